/*
 * Holds one shared instance of an EmptyBase subclass, created when the class loads.
 */
package unnamed;

import unnamed.UnplacedLibraryTypes.EmptyBase;

public final class EmptyObject extends EmptyBase {
    public static final EmptyObject instance;

    static {
        instance = new EmptyObject();
    }
}
