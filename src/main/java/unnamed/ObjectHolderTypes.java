package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

import java.math.BigInteger;
import java.util.Collection;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.math.ec.ECLookupTable;
import org.bouncycastle.math.ec.PreCompInfo;

/**
 * The names ObjectHolder (R8's merge of many libraries' small callbacks) uses beside the real
 * library types, imported there one by one. They stand for library classes that Java cannot
 * reach as they are (final classes, enums, private members, signatures R8 rewrote) or that no
 * analysis identified, said at each; they only declare what the piece's lines need, and a member
 * the piece calls throws, as the library's own code is not here.
 */
public final class ObjectHolderTypes {
    private ObjectHolderTypes() {
    }

    private static UnsupportedOperationException library() {
        return new UnsupportedOperationException("library code");
    }

    // The interfaces R8 merged into ObjectHolder.

    /** Not identified: the set-pruning observer and its value and release callbacks. */
    public interface StateObserver {
        void prune(ObservedSet set);

        void onValue(Object obj);

        void release();

        boolean isEnabled();
    }

    /**
     * BouncyCastle's BaseBlockCipher.GenericBlockCipher (BufferedFPEBlockCipher's interface),
     * private to BaseBlockCipher; updateAAD is processAadBytes.
     */
    public interface AadCipher {
        void processAadBytes(byte[] bytes, int off, int len);

        String getAlgorithmName();

        int getUpdateOutputSize(int len);

        void init(boolean forEncryption, CipherParameters params);

        int getOutputSize(int len);

        int doFinal(byte[] output, int offset);

        BlockCipher getUnderlyingCipher();

        int processBytes(byte[] input, int inOff, int len, byte[] output, int outOff);
    }

    /** Compose runtime's RecomposeScopeOwner, whose invalidate R8 retyped. */
    public interface InvalidationHandler {
        InvalidationOutcome invalidate(RecomposeScopeRef scope, Object instance);
    }

    /**
     * emoji2's EmojiProcessor.EmojiProcessCallback, private to EmojiProcessor, so Java cannot
     * reach it.
     */
    public interface EmojiProcessCallback {
        boolean handleEmoji(CharSequence text, int start, int end, TypefaceEmojiRasterizer rasterizer);

        Object getResult();
    }

    // ModeFunction: the built app's merged function class, constructed by its case number.

    /** Not identified: the merged function class of the initialized holder. */
    public static final class ModeFunction {
        public final int mode;

        public ModeFunction(int mode) {
            this.mode = mode;
        }
    }

    // Set pruning (prune, equivalent).

    /** Not identified: the observed set, its backing store and removal. */
    public abstract static class ObservedSet {
        public Object backing;

        public abstract boolean remove(Object element);
    }

    /** Not identified: an insertion-ordered set of linked slots. */
    public abstract static class LinkedArraySet {
        public Object[] elements;
        public long[] links;
        public int head;
    }

    /** Not identified (an object-to-int map as androidx.collection's MutableObjectIntMap inlined). */
    public abstract static class CountMap {
        public int[] values;

        public abstract void clear();

        public abstract int indexOf(Object key);

        public abstract void put(int value, Object key);
    }

    /** Not identified: a key of an element. */
    public interface KeySelector {
        Object keyOf(Object element);
    }

    // BouncyCastle's BufferedFPEBlockCipher.

    /**
     * BouncyCastle's BaseBlockCipher.ErasableOutputStream (private to BaseBlockCipher); clear is
     * its erase.
     */
    public static final class ByteStore {
        public int size() {
            throw library();
        }

        public void write(byte[] data, int off, int len) {
            throw library();
        }

        public void clear() {
            throw library();
        }
    }

    // Compose runtime's invalidation of a recompose scope.

    /** Compose runtime's InvalidationResult (an enum, so Java cannot take it under this name). */
    public enum InvalidationOutcome {
        IGNORED,
        SCHEDULED
    }

    /** Compose runtime's RecomposeScopeImpl. */
    public abstract static class RecomposeScopeRef {}

    /** Compose runtime's RecomposeScopeOwner as the piece holds it. */
    public interface InvalidationNode {
        InvalidationOutcome invalidate(RecomposeScopeRef scope, Object instance);
    }

    /** Not identified: the holder of the pending invalidations. */
    public abstract static class PendingInvalidations {
        public Object pending;
    }

    /** Not identified: adds an invalidation to the pending ones. */
    public static final class ListOps {
        private ListOps() {
        }

        public static Object plus(Object pending, Object invalidation) {
            throw library();
        }
    }

    // BouncyCastle's fixed-point and GLV precomputation (FixedPointUtil, WNafUtil, GLV splitting).

    /** BouncyCastle's ScaleXPointMap precomputation record (WNafUtil's). */
    public static final class ScaledPointHolder implements PreCompInfo {
        public ObjectHolder owner;
        public EcPoint point;
    }

    /** BouncyCastle's FixedPointPreCompInfo, whose fields the piece sets directly. */
    public static final class FixedPointPrecomp implements PreCompInfo {
        public EcPoint offset;
        public ECLookupTable lookupTable;
        public int width;
    }

    /** BouncyCastle's ECPoint as R8 retyped its arithmetic. */
    public abstract static class EcPoint {
        public abstract EcPoint scaleX(ValueHolder scale);

        public abstract EcPoint timesPow2(int e);

        public abstract EcPoint subtract(EcPoint b);

        public abstract EcPoint add(EcPoint b);
    }

    /** BouncyCastle's ECCurve as R8 retyped it. */
    public abstract static class EcCurve {
        public abstract void normalizeAll(EcPoint[] points, int off, int len, ValueHolder iso);

        public abstract ECLookupTable createLookupTable(EcPoint[] points, int len);
    }

    /** BouncyCastle's FixedPointUtil. */
    public static final class FixedPointSupport {
        private FixedPointSupport() {
        }

        public static int getBitLength(EcCurve curve) {
            throw library();
        }
    }

    /** BouncyCastle's ECCurve as the GLV key holder uses it (fromBigInteger gives a field element). */
    public interface CurveFieldFactory {
        ValueHolder fromBigInteger(BigInteger x);
    }

    /** Not identified: a merged holder of one value (a field element, a view's extension). */
    public abstract static class ValueHolder {
        public Object value;

        public static ValueHolder ofView(View view) {
            throw library();
        }
    }

    /** Not identified: a merged slot class constructed by its case number. */
    public static final class SlotHolder {
        public final int mode;
        public Object value;

        public SlotHolder(int mode, char unused) {
            this.mode = mode;
        }
    }

    /** BouncyCastle's GLVTypeBParameters and ScalarSplitParameters, as R8 flattened them. */
    public abstract static class GlvParameters {
        public int bits;
        public BigInteger g1;
        public BigInteger g2;
        public BigInteger v1a;
        public BigInteger v1b;
        public BigInteger v2a;
        public BigInteger v2b;
    }

    /** BouncyCastle's EndoUtil.calculateB (private there) and Compose's PointerId equality. */
    public static final class MathUtil {
        private MathUtil() {
        }

        public static BigInteger calculateB(int bits, BigInteger k, BigInteger g) {
            throw library();
        }

        public static boolean idEquals(long a, long b) {
            throw library();
        }
    }

    // emoji2 and emoji2-views-helper.

    /**
     * emoji2's TypefaceEmojiSpan with its EmojiSpan constructor inlined: those fields are
     * private and final there, so Java cannot set them.
     */
    public static final class MetadataSpan {
        public Paint.FontMetricsInt fontMetrics;
        public int width;
        public float ratio;
        public Object metadata;
    }

    /** emoji2-views-helper's EmojiKeyListener, whose delegate the piece sets directly. */
    public static final class EmojiKeyListener implements KeyListener {
        public KeyListener delegate;

        @Override
        public int getInputType() {
            throw library();
        }

        @Override
        public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
            throw library();
        }

        @Override
        public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
            throw library();
        }

        @Override
        public boolean onKeyOther(View view, Editable text, KeyEvent event) {
            throw library();
        }

        @Override
        public void clearMetaKeyState(View view, Editable content, int states) {
            throw library();
        }
    }

    /** emoji2-views-helper's EmojiTextWatcher/EmojiInputFilter state, whose fields are private. */
    public abstract static class EmojiEnabler {
        public boolean enabled;
        public Object initCallback;
        public Object target;

        public static void applyLoadState(Object target, int loadState) {
            throw library();
        }
    }

    /** Not identified: the helper wrapper that holds the emoji helper. */
    public abstract static class HelperWrapper {
        public Object impl;
    }

    /** emoji2's EmojiCompat, whose lock and callback list the piece reads (private there). */
    public abstract static class EmojiRegistry {
        public ReentrantReadWriteLock lock;
        public Collection<Object> initCallbacks;

        public static EmojiRegistry get() {
            throw library();
        }

        public abstract int getLoadState();
    }

    // Foundation's text ChangeTracker, ui's pointer, autofill and clipboard helpers, core's font
    // callback, kotlin's text and datetime helpers.

    /** Compose runtime's MutableVector (final, its fields private), as the piece reads it. */
    public static final class ObjectVector {
        public Object[] content;
        public int size;

        public ObjectVector(int size, Object[] content) {
            this.size = size;
            this.content = content;
        }

        public boolean add(Object element) {
            throw library();
        }

        public void clear() {
            throw library();
        }
    }

    /** Foundation's ChangeTracker.Change (private to ChangeTracker). */
    public static final class TextChange {
        public boolean flag;
        public int start;
        public int end;
        public int originalStart;
        public int originalEnd;

        public TextChange(boolean flag, int start, int end, int originalStart, int originalEnd) {
            this.flag = flag;
            this.start = start;
            this.end = end;
            this.originalStart = originalStart;
            this.originalEnd = originalEnd;
        }
    }

    /** Compose ui's PointerEvent (its changes). */
    public abstract static class PointerEventData {
        public Object changes;
    }

    /** Compose ui's PointerInputChange (its id and pressed state). */
    public abstract static class PointerChange {
        public long id;
        public boolean pressed;
    }

    /** Not identified: the value of the lazy holder. */
    public interface ResolvedValue {}

    /** core's FontsContractCompat.TypefaceResult (its result code and typeface). */
    public abstract static class FontResult {
        public int status;
        public Typeface typeface;
    }

    /** core's CallbackWithHandler executor as the piece holds it. */
    public interface CallbackExecutor {
        void execute(Runnable runnable);
    }

    /** Not identified: the built app's merged Runnable that delivers the typeface. */
    public static final class DispatchTask implements Runnable {
        public final int mode;
        public Object target;
        public Object payload;

        public DispatchTask(int mode) {
            this.mode = mode;
        }

        @Override
        public void run() {
            throw library();
        }
    }

    /** Not identified: the built app's Runnable that delivers a failure code. */
    public static final class FailureTask implements Runnable {
        public Object target;
        public int code;

        @Override
        public void run() {
            throw library();
        }
    }

    /**
     * The standard library's truncation of the input an Instant parse failure quotes (a
     * synthetic accessor of InstantKt, which Java cannot call).
     */
    public static final class TextUtil {
        private TextUtil() {
        }

        public static String truncate(int maxLength, String input) {
            throw library();
        }
    }

    /** The standard library's InstantFormatException (package-private in kotlin.time). */
    public static final class DateTimeParseError extends IllegalArgumentException {
        public DateTimeParseError(String message) {
            super(message);
        }
    }
}
