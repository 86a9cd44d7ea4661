package unnamed;

import unnamed.UnplacedLibraryTypes.ProviderBase;

/**
 * Adds no members; all behaviour comes from the ProviderBase base class.
 */
public final class KeyFactoryProvider extends ProviderBase {}
