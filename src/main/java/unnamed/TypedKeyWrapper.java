package unnamed;

/**
 * Adds nothing to DigestBase and only passes the HashFunction on.
 */
public final class TypedKeyWrapper extends DigestBase {
    public TypedKeyWrapper(HashFunction types) {
        super(types);
    }
}
