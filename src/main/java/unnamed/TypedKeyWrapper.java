/*
 * Defines a DigestBase built around the given HashFunction, with no behavior added beyond it.
 */
package unnamed;

import unnamed.UnplacedLibraryTypes.DigestBase;
import unnamed.UnplacedLibraryTypes.HashFunction;

public final class TypedKeyWrapper extends DigestBase {
    public TypedKeyWrapper(HashFunction function) {
        super(function);
    }
}
