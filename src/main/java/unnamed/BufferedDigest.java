/*
 * Holds an IV, key and digest buffer on a CipherBase; isServer goes straight to the superclass.
 */
package unnamed;

import unnamed.UnplacedLibraryTypes.CipherBase;
import unnamed.UnplacedLibraryTypes.DigestBuffer;

public final class BufferedDigest extends CipherBase {

    public byte[] iv;

    public byte[] key;

    public DigestBuffer buffer;

    public BufferedDigest(boolean isServer) {
        super(isServer);
    }
}
