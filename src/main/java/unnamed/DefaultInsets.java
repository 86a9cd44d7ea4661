/*
 * Exposes one shared instance of the inset base type as INSTANCE.
 */
package unnamed;

import unnamed.UnplacedLibraryTypes.InsetsBase;

public final class DefaultInsets extends InsetsBase {
    public static final DefaultInsets INSTANCE = new DefaultInsets();
}
