package unnamed;

import unnamed.UnplacedLibraryTypes.y40;
import unnamed.UnplacedLibraryTypes.kg1;

/**
 * Adds no members; combines the y40 base with the kg1 interface.
 */
public abstract class ScopedViewBase extends y40 implements kg1 {}
