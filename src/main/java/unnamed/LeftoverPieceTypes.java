package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.coroutines.Continuation;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.Mac;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.util.Pack;

/**
 * The names that AppLifecycleOwner (lifecycle-process), DeferredTask (core's request executor and
 * an unidentified task), ResumingContinuation, SuspendContinuation, F2mCurve, EncryptedKeyInfo and
 * CmacMac use, imported there one by one. Where Java can take the real library type under the
 * piece's name, the type here is that type; the others stand for the built app's merged classes
 * whose bodies are library code, for library classes Java cannot reach (private constructors and
 * fields), or for parts no analysis identified, said at each; they only declare what the pieces'
 * lines need, and a member a piece calls throws, as the library's own code is not here.
 */
public final class LeftoverPieceTypes {
    private LeftoverPieceTypes() {
    }

    private static UnsupportedOperationException library() {
        return new UnsupportedOperationException("library code");
    }

    // AppLifecycleOwner: lifecycle-process's ProcessLifecycleOwner.

    /** lifecycle's LifecycleOwner. */
    public interface LifecycleHost extends LifecycleOwner {}

    /**
     * lifecycle-runtime's LifecycleRegistry; the constructor that takes enforceMainThread is
     * private there, and the public one enforces the main thread, as the piece asks.
     */
    public static class LifecycleTracker extends LifecycleRegistry {
        public LifecycleTracker(LifecycleOwner provider, boolean enforceMainThread) {
            super(provider);
        }
    }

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
    public static final class jv implements Runnable {
        public final int kind;
        public Object X;
        public Object Y;

        public jv(int kind) {
            this.kind = kind;
        }

        @Override
        public void run() {
            throw library();
        }
    }

    /** Not identified: makes the body for a value. */
    public interface l52 {
        Runnable b(f6 value);
    }

    /** Not identified: the value case 0 hands on. */
    public interface f6 {}

    /** Not identified: a cancellation flag (c) that holds the body (b) not yet run. */
    public abstract static class uc2 {
        public boolean c;
        public Runnable b;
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

    /** BouncyCastle's ASN1Object: toPrimitive is toASN1Primitive. */
    public abstract static class Asn1Encodable extends ASN1Object {
        public abstract ASN1Primitive toPrimitive();

        @Override
        public ASN1Primitive toASN1Primitive() {
            return toPrimitive();
        }
    }

    /** BouncyCastle's ASN1Integer.getInstance. */
    public static final class Asn1Integer {
        private Asn1Integer() {
        }

        public static ASN1Integer getInstance(Object obj) {
            return ASN1Integer.getInstance(obj);
        }
    }

    /** BouncyCastle's ASN1EncodableVector. */
    public static class Asn1EncodableVector extends ASN1EncodableVector {
        public Asn1EncodableVector(int initialCapacity) {
            super(initialCapacity);
        }
    }

    /**
     * BouncyCastle's DERSequence; the last argument is the built app's (its merged constructors'
     * case), and the constructor sets the cached length the built app set after it.
     */
    public static class DerSequence extends DERSequence {
        public DerSequence(ASN1EncodableVector elements, int unused) {
            super(elements);
        }
    }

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

    // CmacMac: BouncyCastle's CMac (on the real Mac, BlockCipher and CBCBlockCipher) merged with
    // XMSSPrivateKeyParameters.Builder.build and XMSSMTPrivateKeyParameters.Builder.build; the
    // XMSS key and BDS state classes build through private constructors and private fields,
    // which Java cannot reach, so those are declared (XMSSUtil comes through
    // org.bouncycastle.crypto.signers.xmss.XmssAccess).

    /** BouncyCastle's Mac; R8 dropped CMac's getAlgorithmName from the piece. */
    public interface MacEngine extends Mac {
        @Override
        default String getAlgorithmName() {
            throw library();
        }
    }

    /**
     * BouncyCastle's CBCBlockCipher, as CMac calls it: processBlock with the offsets first, and
     * the underlying cipher as a field.
     */
    public static class ChainedCipher extends CBCBlockCipher {
        public final BlockCipher cipher;

        public ChainedCipher(BlockCipher cipher) {
            super(cipher);
            this.cipher = cipher;
        }

        public int processBlock(int inOff, int outOff, byte[] in, byte[] out) {
            return processBlock(in, inOff, out, outOff);
        }
    }

    /** BouncyCastle's Pack. */
    public static final class ByteConversion {
        private ByteConversion() {
        }

        public static byte[] intToBytes(int n) {
            return Pack.intToBigEndian(n);
        }

        public static int bytesToInt(byte[] bs, int off) {
            return Pack.bigEndianToInt(bs, off);
        }
    }

    /** The built app's outlined argument failures. */
    public static final class CoroutineErrors {
        private CoroutineErrors() {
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
    public static final class ComposeStrings {
        private ComposeStrings() {
        }

        public static String appendNumber(int value, String prefix) {
            return prefix + value;
        }
    }

    /** The built app's outlined wrap of a key-parsing failure. */
    public static final class ComposeBlocks {
        private ComposeBlocks() {
        }

        public static IllegalArgumentException wrapException(String message, Throwable cause) {
            return new IllegalArgumentException(message, cause);
        }
    }

    /** BouncyCastle's XMSSParameters as R8 flattened its fields. */
    public abstract static class TreeKeyParameters {
        public String algorithmName;
        public int digestSize;
        public int height;
        public int k;
        public HashFunction digest;
        public SlotFrame frame;
    }

    /** BouncyCastle's XMSSMTParameters as R8 flattened its fields. */
    public abstract static class IndexedKeyParameters {
        public String algorithmName;
        public int digestSize;
        public int height;
        public int k;
        public HashFunction digest;
    }

    /** BouncyCastle's tree digest (an ASN1ObjectIdentifier there). */
    public interface HashFunction {}

    /** BouncyCastle's WOTSPlusParameters as the XMSS parameters hold them. */
    public interface SlotFrame {}

    /** The digest size BouncyCastle looks up for a tree digest. */
    public interface DigestSize {
        int size();
    }

    /** BouncyCastle's digest-size lookup (DigestUtil). */
    public static final class DigestLookup {
        private DigestLookup() {
        }

        public static DigestSize find(HashFunction digest) {
            throw library();
        }
    }

    /** BouncyCastle's WOTSPlusParameters (package-private constructor). */
    public static final class OtsParameters implements SlotFrame {
        public OtsParameters(HashFunction digest, int digestSize) {
        }
    }

    /** BouncyCastle's WOTSPlus (package-private). */
    public static final class OtsScheme {
        public OtsScheme(SlotFrame params) {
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

    /** BouncyCastle's BDS (final; private constructors, fields and initialize). */
    public static final class TreeState {
        public int index;
        public int maxIndex;
        public boolean used;

        public TreeState(TreeState state, HashFunction digest, int digestSize) {
            throw library();
        }

        public TreeState(OtsScheme scheme, int height, int k, int maxIndex) {
            throw library();
        }

        public void validate(TreeKeyParameters params) {
            throw library();
        }

        public void applyRoot(byte[] root) {
            throw library();
        }

        public void initialize(byte[] publicSeed, byte[] secretKeySeed, TreeAddress address) {
            throw library();
        }

        public void advance(byte[] publicSeed, byte[] secretKeySeed, TreeAddress address) {
            throw library();
        }
    }

    /** BouncyCastle's BDS as the XMSS^MT builder uses it (private constructors and fields). */
    public static final class IndexedTreeState {
        public int index;
        public int maxIndex;
        public boolean used;

        public IndexedTreeState(IndexedTreeState state, OtsScheme scheme, int maxIndex, boolean used) {
            throw library();
        }

        public IndexedTreeState(IndexedTreeState state, HashFunction digest, int digestSize) {
            throw library();
        }

        public IndexedTreeState(OtsScheme scheme, int height, int k, int maxIndex) {
            throw library();
        }

        public void refresh() {
            throw library();
        }

        public void validate(IndexedKeyParameters params) {
            throw library();
        }

        public void applyRoot(byte[] root) {
            throw library();
        }

        public void initialize(byte[] publicSeed, byte[] secretKeySeed, byte[] address) {
            throw library();
        }

        public void advance(byte[] publicSeed, byte[] secretKeySeed, byte[] address) {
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
        public IndexedTreeState state;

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
