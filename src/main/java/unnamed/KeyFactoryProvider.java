package unnamed;

/**
 * Adds no members; all behaviour comes from the q2 base class.
 */
public final class KeyFactoryProvider extends q2 {}
