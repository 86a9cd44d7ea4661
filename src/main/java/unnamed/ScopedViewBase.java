package unnamed;

import unnamed.UnplacedLibraryTypes.ScopedViewParent;
import unnamed.UnplacedLibraryTypes.ScopedViewInterface;

/**
 * Adds no members; combines the ScopedViewParent base with the ScopedViewInterface interface.
 */
public abstract class ScopedViewBase extends ScopedViewParent implements ScopedViewInterface {}
