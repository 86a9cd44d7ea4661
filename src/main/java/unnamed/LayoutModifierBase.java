package unnamed;

/**
 * Declares no members of its own; everything comes from qs2.
 */
public abstract class LayoutModifierBase extends qs2 {}
