/*
 * Mutable scroll settings: a reversal flag, easing, and start and end values.
 */
package unnamed;

import unnamed.UnplacedLibraryTypes.Interpolator;
import unnamed.UnplacedLibraryTypes.HolderValue;

public final class ScrollConfig {
    public boolean reversed;
    public Interpolator easing;
    public HolderValue from;
    public HolderValue to;
}
