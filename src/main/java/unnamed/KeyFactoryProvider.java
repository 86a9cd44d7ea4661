package unnamed;

import unnamed.UnplacedLibraryTypes.q2;

/**
 * Adds no members; all behaviour comes from the q2 base class.
 */
public final class KeyFactoryProvider extends q2 {}
