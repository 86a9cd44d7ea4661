package unnamed;

import unnamed.UnplacedLibraryTypes.Interpolator;
import unnamed.UnplacedLibraryTypes.Asn1Value;

public final class ScrollConfig {
    /**
     * Mutable settings; reversed starts false and the other fields null.
     */
    public boolean reversed;
    public Interpolator easing;
    public Asn1Value from;
    public Asn1Value to;
}
