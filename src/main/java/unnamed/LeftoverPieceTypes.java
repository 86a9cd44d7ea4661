package unnamed;

import kotlin.coroutines.Continuation;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.crypto.Mac;

/**
 * The names that AppLifecycleOwner (lifecycle-process), DeferredTask (core's request executor and
 * an unidentified task), ResumingContinuation, SuspendContinuation, F2mCurve, EncryptedKeyInfo and
 * CmacMac use beside the real library types they name directly, imported there one by one. They
 * stand for the built app's merged classes whose bodies are library code, for its outlined
 * failures, for library classes Java cannot reach (private constructors and fields), or for parts
 * no analysis identified, said at each; they only declare what the pieces' lines need, and a
 * member a piece calls throws, as the library's own code is not here.
 */
public final class LeftoverPieceTypes {
    private LeftoverPieceTypes() {
    }

    private static UnsupportedOperationException library() {
        return new UnsupportedOperationException("library code");
    }

    // AppLifecycleOwner: lifecycle-process's ProcessLifecycleOwner, on the real LifecycleOwner and
    // LifecycleRegistry (whose public constructor enforces the main thread, as the piece asked).

    /**
     * The built app's merged Runnable; case 9 is ProcessLifecycleOwner's delayed pause and stop
     * dispatch, library code that runs on the owner's private state.
     */
    public static final class IndexedAction implements Runnable {
        public final int kind;
        public Object target;

        public IndexedAction(int kind) {
            this.kind = kind;
        }

        @Override
        public void run() {
            throw library();
        }
    }

    // DeferredTask: case 1 is core's RequestExecutor.ReplyRunnable, case 0 not identified.

    /**
     * The built app's merged Runnable; case 2 hands the result to the consumer
     * (RequestExecutor.ReplyRunnable's posted lambda), library code.
     */
    public static final class PostedAction implements Runnable {
        public final int kind;
        public Object consumer;
        public Object result;

        public PostedAction(int kind) {
            this.kind = kind;
        }

        @Override
        public void run() {
            throw library();
        }
    }

    /** Not identified: makes the body for a value. */
    public interface BodyFactory {
        Runnable create(BodyInput value);
    }

    /** Not identified: the value case 0 hands on. */
    public interface BodyInput {}

    /**
     * Not identified: a flag (open) and the body not yet run (pending); a body given once the flag
     * is set is run at once, before that it is kept.
     */
    public abstract static class RunLatch {
        public boolean open;
        public Runnable pending;
    }

    // ResumingContinuation and SuspendContinuation: continuations of unidentified suspend functions.

    /** Not identified: the suspend function whose state machine ResumingContinuation re-enters. */
    public interface SuspendOwner {
        Object step(boolean flag, Continuation continuation);
    }

    /** Not identified: the suspend function whose state machine SuspendContinuation re-enters. */
    public static final class SuspendTask {
        private SuspendTask() {
        }

        public static Object execute(Object a, Object b, Object c, Object d, Continuation continuation) {
            throw library();
        }
    }

    // F2mCurve: BouncyCastle's ECCurve.F2m (the real classes in org.bouncycastle.math.ec.F2mAccess).

    /** An invalid field value, as BouncyCastle reports it. */
    public static final class Checks {
        private Checks() {
        }

        public static void fail(String message) {
            throw new IllegalArgumentException(message);
        }
    }

    // EncryptedKeyInfo: a BouncyCastle-style ASN.1 object of a library not identified here (not in
    // bcprov), on BouncyCastle's real ASN.1 classes.

    /** A bad sequence size, as BouncyCastle reports it. */
    public static final class Asn1Check {
        private Asn1Check() {
        }

        public static void failWithSize(int size, String message) {
            throw new IllegalArgumentException(message + size);
        }
    }

    /**
     * Not identified (not BouncyCastle's AlgorithmIdentifier, which holds an object identifier):
     * the algorithm name and integer parameter EncryptedKeyInfo reads.
     */
    public static final class AlgorithmIdentifier extends ASN1Object {
        public Object algorithm;
        public ASN1Integer parameters;

        @Override
        public ASN1Primitive toASN1Primitive() {
            throw library();
        }
    }

    /** Not identified: the ASN.1 string type of the algorithm name. */
    public static final class Asn1String {
        private Asn1String() {
        }

        public static Object getInstance(Object obj) {
            throw library();
        }
    }

    // CmacMac: BouncyCastle's CMac (on the real Mac, BlockCipher, CBCBlockCipher and Pack) merged
    // with XMSSPrivateKeyParameters.Builder.build and XMSSMTPrivateKeyParameters.Builder.build (on
    // the real Exceptions); the XMSS key and BDS state classes build through private constructors
    // and private fields, which Java cannot reach, so those are declared (XMSSUtil comes through
    // org.bouncycastle.crypto.signers.xmss.XmssAccess, a tree digest is its ASN1ObjectIdentifier).

    /** BouncyCastle's Mac; R8 dropped CMac's getAlgorithmName from the piece. */
    public interface MacEngine extends Mac {
        @Override
        default String getAlgorithmName() {
            throw library();
        }
    }

    /** The built app's outlined argument failures. */
    public static final class ArgumentErrors {
        private ArgumentErrors() {
        }

        public static void failArgument(String message) {
            throw new IllegalArgumentException(message);
        }

        public static void failMissing(String message) {
            throw new NullPointerException(message);
        }
    }

    /** The built app's outlined size failure. */
    public static final class RangeErrors {
        private RangeErrors() {
        }

        public static void failWithLimit(int limit, String message) {
            throw new IllegalArgumentException(message + limit);
        }
    }

    /** The built app's outlined message concatenation. */
    public static final class MessageStrings {
        private MessageStrings() {
        }

        public static String appendNumber(int value, String prefix) {
            return prefix + value;
        }
    }

    /** BouncyCastle's XMSSParameters as R8 flattened its fields. */
    public abstract static class TreeKeyParameters {
        public String algorithmName;
        public int digestSize;
        public int height;
        public int k;
        public ASN1ObjectIdentifier digest;
        public OtsParameters frame;
    }

    /** BouncyCastle's XMSSMTParameters as R8 flattened its fields. */
    public abstract static class IndexedKeyParameters {
        public String algorithmName;
        public int digestSize;
        public int height;
        public int k;
        public ASN1ObjectIdentifier digest;
    }

    /** The digest size BouncyCastle looks up for a tree digest. */
    public interface DigestSize {
        int size();
    }

    /** BouncyCastle's digest-size lookup (DigestUtil). */
    public static final class DigestLookup {
        private DigestLookup() {
        }

        public static DigestSize find(ASN1ObjectIdentifier digest) {
            throw library();
        }
    }

    /** BouncyCastle's WOTSPlusParameters (package-private class). */
    public static final class OtsParameters {
        public OtsParameters(ASN1ObjectIdentifier digest, int digestSize) {
        }
    }

    /** BouncyCastle's WOTSPlus (package-private). */
    public static final class OtsScheme {
        public OtsScheme(OtsParameters params) {
        }
    }

    /** BouncyCastle's OTSHashAddress (final, built by its Builder). */
    public abstract static class TreeAddress {}

    /** BouncyCastle's OTSHashAddress.Builder, merged. */
    public static final class AddressBuilder {
        public AddressBuilder(int kind) {
        }

        public Object build() {
            throw library();
        }
    }

    /** BouncyCastle's OTS hash address bytes for layer, tree and index. */
    public static final class AddressEncoder {
        private AddressEncoder() {
        }

        public static byte[] encode(int layer, int tree, long index) {
            throw library();
        }
    }

    /**
     * BouncyCastle's BDS as the XMSS and XMSS^MT builders use it (final; private constructors,
     * fields, initialize and nextAuthenticationPath).
     */
    public static final class TreeState {
        public int index;
        public int maxIndex;
        public boolean used;

        public TreeState(TreeState state, OtsScheme scheme, int maxIndex, boolean used) {
            throw library();
        }

        public TreeState(TreeState state, ASN1ObjectIdentifier digest, int digestSize) {
            throw library();
        }

        public TreeState(OtsScheme scheme, int height, int k, int maxIndex) {
            throw library();
        }

        public void refresh() {
            throw library();
        }

        public void validate(TreeKeyParameters params) {
            throw library();
        }

        public void validate(IndexedKeyParameters params) {
            throw library();
        }

        public void validateRoot(byte[] root) {
            throw library();
        }

        public void initialize(byte[] publicSeed, byte[] secretKeySeed, TreeAddress address) {
            throw library();
        }

        public void initialize(byte[] publicSeed, byte[] secretKeySeed, byte[] address) {
            throw library();
        }

        public void nextAuthenticationPath(byte[] publicSeed, byte[] secretKeySeed, TreeAddress address) {
            throw library();
        }

        public void nextAuthenticationPath(byte[] publicSeed, byte[] secretKeySeed, byte[] address) {
            throw library();
        }
    }

    /** BouncyCastle's XMSSPrivateKeyParameters (private constructor and final fields). */
    public static final class TreePrivateKey {
        public TreeKeyParameters params;
        public byte[] secretKeySeed;
        public byte[] secretKeyPrf;
        public byte[] publicSeed;
        public byte[] root;
        public TreeState state;

        public TreePrivateKey(String algorithmName, boolean isPrivate) {
            throw library();
        }
    }

    /** BouncyCastle's XMSSMTPrivateKeyParameters (private constructor and final fields). */
    public static final class IndexedPrivateKey {
        public IndexedKeyParameters params;
        public byte[] secretKeySeed;
        public byte[] secretKeyPrf;
        public byte[] publicSeed;
        public byte[] root;
        public TreeState state;

        public IndexedPrivateKey(String algorithmName, boolean isPrivate) {
            throw library();
        }
    }

    /** BouncyCastle's parse of an encoded XMSS^MT private key (not public there). */
    public static final class ParsedPrivateKey {
        public long index;
        public byte[] secretKeySeed;
        public byte[] secretKeyPrf;
        public byte[] publicSeed;
        public byte[] root;
        public byte[] state;

        public static ParsedPrivateKey parse(byte[] encoded, int offset, int height, int digestSize) {
            throw library();
        }
    }
}
