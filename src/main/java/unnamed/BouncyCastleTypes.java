package unnamed;

import java.security.InvalidKeyException;

/**
 * What the BouncyCastle pieces in this package use (imported there one by one) beside the real
 * BouncyCastle types they name directly: the built app's outlined failures, a constant that
 * BouncyCastle keeps private, and a class Java cannot reach.
 */
public final class BouncyCastleTypes {
    private BouncyCastleTypes() {
    }

    /** A null argument, as BouncyCastle reports it. */
    public static final class NullErrors {
        private NullErrors() {
        }

        public static void fail(String message) {
            throw new NullPointerException(message);
        }
    }

    /** The hex digits of BouncyCastle's Fingerprint (its encodingTable, which it keeps private). */
    public static final class HexChars {
        public static final char[] digits = "0123456789abcdef".toCharArray();

        private HexChars() {
        }
    }

    /** The built app's outlined key-translation failure. */
    public static final class KeyErrors {
        private KeyErrors() {
        }

        public static void failInvalidKey(String message) throws InvalidKeyException {
            throw new InvalidKeyException(message);
        }
    }

    /**
     * The SPHINCS+ engine provider of a parameter set (ParameterSet, legacy SPHINCSPlusParameters'
     * id map). BouncyCastle keeps its providers package-private in a signed package, which Java
     * cannot reach, so this only declares what the piece builds: the security parameter n and
     * the hash family the built app kept (2 Haraka, 3 SHA-2, 4 SHAKE256).
     */
    public static final class ParameterSpec {
        public final int n;
        public final int family;

        public ParameterSpec(int n, int family) {
            this.n = n;
            this.family = family;
        }
    }
}
