package unnamed;

import unnamed.UnplacedLibraryTypes.qs2;

/**
 * Declares no members of its own; everything comes from qs2.
 */
public abstract class LayoutModifierBase extends qs2 {}
