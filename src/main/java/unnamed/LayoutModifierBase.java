package unnamed;

import unnamed.UnplacedLibraryTypes.LayoutModifierParent;

/**
 * Declares no members of its own; everything comes from LayoutModifierParent.
 */
public abstract class LayoutModifierBase extends LayoutModifierParent {}
