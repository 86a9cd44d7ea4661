/*
 * Holds an int mode and two untyped slots, first and second, and implements many unrelated
 * callback interfaces over them. Each method casts the slots to the types its role expects, so a
 * holder only works for the methods whose slot layout its constructor or caller set up. Roles here
 * include a buffering wrapper around an FPEEngine, elliptic-curve precomputation and scalar
 * splitting, text change lists, logback configuration, emoji helpers, invalidation scheduling and
 * lazy service lookup. Only precompute and toString branch on mode; everywhere else the slot
 * contents alone decide behaviour, and a slot of the wrong type fails with ClassCastException.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.core.util.Preconditions;
import androidx.emoji2.text.EmojiProcessAccess;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.joran.JoranConfigurator;
import ch.qos.logback.core.joran.spi.JoranException;
import ch.qos.logback.core.spi.ContextAware;
import ch.qos.logback.core.spi.LifeCycle;
import ch.qos.logback.core.status.StatusListener;
import ch.qos.logback.core.status.InfoStatus;
import ch.qos.logback.core.status.StatusManager;
import ch.qos.logback.core.util.OptionHelper;

import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.time.Instant;
import kotlin.time.InstantParseAccess;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.fpe.FPEEngine;
import org.bouncycastle.crypto.params.DHParameters;
import org.bouncycastle.crypto.params.DSAParameters;
import org.bouncycastle.math.ec.ECLookupTable;
import org.bouncycastle.math.ec.PreCompCallback;
import org.bouncycastle.math.ec.PreCompInfo;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ObjectHolderTypes.AadCipher;
import unnamed.ObjectHolderTypes.ByteStore;
import unnamed.ObjectHolderTypes.CallbackExecutor;
import unnamed.ObjectHolderTypes.CountMap;
import unnamed.ObjectHolderTypes.CurveFieldFactory;
import unnamed.ObjectHolderTypes.DateTimeParseError;
import unnamed.ObjectHolderTypes.DispatchTask;
import unnamed.ObjectHolderTypes.EcCurve;
import unnamed.ObjectHolderTypes.EcPoint;
import unnamed.ObjectHolderTypes.EmojiEnabler;
import unnamed.ObjectHolderTypes.EmojiKeyListener;
import unnamed.ObjectHolderTypes.EmojiProcessCallback;
import unnamed.ObjectHolderTypes.EmojiRegistry;
import unnamed.ObjectHolderTypes.FailureTask;
import unnamed.ObjectHolderTypes.FixedPointPrecomp;
import unnamed.ObjectHolderTypes.FixedPointSupport;
import unnamed.ObjectHolderTypes.FontResult;
import unnamed.ObjectHolderTypes.GlvParameters;
import unnamed.ObjectHolderTypes.HelperWrapper;
import unnamed.ObjectHolderTypes.InvalidationHandler;
import unnamed.ObjectHolderTypes.InvalidationNode;
import unnamed.ObjectHolderTypes.InvalidationOutcome;
import unnamed.ObjectHolderTypes.KeySelector;
import unnamed.ObjectHolderTypes.LinkedArraySet;
import unnamed.ObjectHolderTypes.ListOps;
import unnamed.ObjectHolderTypes.MathUtil;
import unnamed.ObjectHolderTypes.MetadataSpan;
import unnamed.ObjectHolderTypes.ModeFunction;
import unnamed.ObjectHolderTypes.ObjectVector;
import unnamed.ObjectHolderTypes.ObservedSet;
import unnamed.ObjectHolderTypes.PendingInvalidations;
import unnamed.ObjectHolderTypes.PointerChange;
import unnamed.ObjectHolderTypes.PointerEventData;
import unnamed.ObjectHolderTypes.RecomposeScopeRef;
import unnamed.ObjectHolderTypes.ResolvedValue;
import unnamed.ObjectHolderTypes.ScaledPointHolder;
import unnamed.ObjectHolderTypes.SlotHolder;
import unnamed.ObjectHolderTypes.StateObserver;
import unnamed.ObjectHolderTypes.TextChange;
import unnamed.ObjectHolderTypes.TextUtil;
import unnamed.ObjectHolderTypes.ValueHolder;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Matcher;

public final class ObjectHolder implements StateObserver, AadCipher, InvalidationHandler, SnapshotMutationPolicy<Object>, PreCompCallback, InstantParseAccess.Result, EmojiProcessCallback {
    /**
     * Mode-0 holders from the three-argument constructor, each pairing a name string with a
     * parameter class.
     */
    public static final ObjectHolder dhParams = new ObjectHolder(0, "dhDefaultParams", DHParameters.class);
    public static final ObjectHolder dsaParams = new ObjectHolder(0, "dsaDefaultParams", DSAParameters.class);
    public static final ObjectHolder initialized;
    public final int mode;
    public Object first;
    public Object second;

    static {
        ModeFunction firstFunction = new ModeFunction(6);
        ModeFunction secondFunction = new ModeFunction(7);
        // A mode-1 holder carrying two ModeFunction instances; the fence makes the slot writes
        // visible before initialized is published.
        ObjectHolder holder = new ObjectHolder(1);
        holder.first = firstFunction;
        holder.second = secondFunction;
        VarHandle.storeStoreFence();
        initialized = holder;
    }

    // Keeps at most seven elements of the set for each key.
    @Override
    public void prune(ObservedSet set) {
        // The count map is reused from second and cleared first, so counts from an earlier prune
        // do not carry over.
        CountMap counts = (CountMap)this.second;
        counts.clear();
        LinkedArraySet elementSet = (LinkedArraySet)set.backing;
        var keys = elementSet.elements;
        var controls = elementSet.links;
        int next;
        // Walks the set in its linked order from head. The next index sits in bits 31 to 61 of
        // each link word, and Integer.MAX_VALUE ends the chain.
        for (int index = elementSet.head; index != Integer.MAX_VALUE; index = next) {
            // next is read before any removal, so the walk does not depend on the current
            // element's link after it is removed.
            next = (int)(controls[index] >> 31 & 0x7FFF_FFFFL);
            var key = keys[index];
            KeySelector selector = (KeySelector)this.first;
            var elementKey = selector.keyOf(key);
            var slot = counts.indexOf(elementKey);
            // An absent key counts as 0, and the eighth and later elements with one key in walk
            // order are removed. For example, eight elements sharing a key keep the first seven.
            int count = slot >= 0 ? counts.values[slot] : 0;
            if (count == 7) {
                set.remove(key);
                continue;
            }
            counts.put(count + 1, elementKey);
        }
    }

    @Override
    public void processAadBytes(byte[] bytes, int off, int len) {
        // Always throws, so no associated data can be fed through this wrapper.
        throw new UnsupportedOperationException("AAD is not supported in the current mode.");
    }

    @Override
    public void onValue(Object obj) {
    }

    @Override
    public void release() {
    }

    @Override
    public InvalidationOutcome invalidate(RecomposeScopeRef scope, Object instance) {
        InvalidationNode node = (InvalidationNode)this.first;

        InvalidationOutcome result = null;
        if (node == null) {
            node = null;
        }

        if (node == null || (result = node.invalidate(scope, instance)) == null) {
            result = InvalidationOutcome.IGNORED;
        }

        // Anything ignored is queued as a (scope, instance) pair on the pending list and reported
        // as SCHEDULED, so this method never returns IGNORED.
        if (result == InvalidationOutcome.IGNORED) {
            PendingInvalidations pendingList = (PendingInvalidations)this.second;
            pendingList.pending = ListOps.plus(pendingList.pending, new Pair(scope, instance));
            result = InvalidationOutcome.SCHEDULED;
        }

        return result;
    }

    @Override
    public boolean handleEmoji(CharSequence text, int start, int end, TypefaceEmojiRasterizer rasterizer) {
        // When the emoji prefers system rendering no span is added; returning true still lets
        // processing go on.
        if (rasterizer.isPreferredSystemRender()) {
            return true;
        } else {
            // The wrapping spannable is created on the first span and reused after that. Spannable
            // text is wrapped directly, and other text is first copied into a SpannableString.
            if (this.first == null) {
                this.first = new EmojiProcessAccess.UnprecomputeSpannable(text instanceof Spannable ? (Spannable)text : new SpannableString(text));
            }

            MetadataSpan span = new MetadataSpan();
            span.fontMetrics = new Paint.FontMetricsInt();
            span.width = -1;
            span.ratio = 1.0F;
            span.metadata = rasterizer;
            // The fence publishes the span's fields before the span is attached to the text.
            VarHandle.storeStoreFence();
            ((EmojiProcessAccess.UnprecomputeSpannable)this.first).setSpan(span, start, end, 33);
            return true;
        }
    }

    @Override
    public String getAlgorithmName() {
        // Delegates to the FPEEngine held in first.
        return ((FPEEngine)this.first).getAlgorithmName();
    }

    @Override
    public int getUpdateOutputSize(int len) {
        // processBytes only buffers and writes nothing, so an update never produces output.
        return 0;
    }

    @Override
    public void init(boolean forEncryption, CipherParameters params) {
        ((FPEEngine)this.first).init(forEncryption, params);
    }

    @Override
    public int getOutputSize(int len) {
        // Counts the bytes already buffered in the ByteStore plus the new length; for example, 10
        // buffered and 6 more gives 16.
        int i = ((ByteStore)this.second).size();
        return i + len;
    }

    @Override
    public int doFinal(byte[] output, int offset) {
        ByteStore buf = (ByteStore)this.second;

        try {
            int len = buf.size();
            throw new IllegalStateException("FPE engine not initialized");
        } finally {
            buf.clear();
        }
    }

    @Override
    public BlockCipher getUnderlyingCipher() {
        throw new IllegalStateException("not applicable for FPE");
    }

    @Override
    public int processBytes(byte[] input, int inOff, int len, byte[] output, int outOff) {
        // Input is appended to the buffer and nothing is written to output, hence the return of 0.
        // Any throwable from the write is rethrown unchanged through sneakyThrow.
        try {
            ((ByteStore)this.second).write(input, inOff, len);
            return 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object getResult() {
        // Returns the spannable that handleEmoji created lazily in first.
        return (EmojiProcessAccess.UnprecomputeSpannable)this.first;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public PreCompInfo precompute(PreCompInfo existing) {
        // Mode 16 caches a point scaled by a field value; every other mode builds a fixed-point
        // comb table for the base point held in second.
        switch (this.mode) {
            case 16:
                ObjectHolder holder = (ObjectHolder)first;
                var scaledInfo = existing instanceof ScaledPointHolder ? (ScaledPointHolder)existing : null;

                // Reuses the existing info only if it is a ScaledPointHolder made for the same
                // owner and still holds a point. Otherwise the point in second is scaled by the
                // value in the owner's SlotHolder, the shape built by the curve-and-key
                // constructor.
                if (scaledInfo == null || scaledInfo.owner != holder || scaledInfo.point == null) {
                    SlotHolder scaleSlot = (SlotHolder)holder.second;
                    EcPoint scaled = ((EcPoint)second).scaleX((ValueHolder)scaleSlot.value);
                    scaledInfo = new ScaledPointHolder();
                    scaledInfo.owner = holder;
                    scaledInfo.point = scaled;
                }

                return scaledInfo;
            default:
                EcCurve curve = (EcCurve)first;
                FixedPointPrecomp fixedPointInfo = existing instanceof FixedPointPrecomp ? (FixedPointPrecomp)existing : null;

                int fieldSize = FixedPointSupport.getBitLength(curve);
                // Curves above 250 bits use a 6-bit comb and smaller ones a 5-bit comb, giving 64
                // or 32 table entries. A cached table with at least that many entries is returned
                // as is.
                int width = (fieldSize > 250) ? 6 : 5;
                int tableSize = 1 << width;
                if (fixedPointInfo != null) {
                    ECLookupTable table = fixedPointInfo.lookupTable;
                    if (table != null && table.getSize() >= tableSize) {
                        return fixedPointInfo;
                    }
                }

                // Ceiling division: for example, a 256-bit field with width 6 gives 43 columns.
                int columns = (fieldSize + width - 1) / width;

                EcPoint[] preComp = new EcPoint[width + 1];

                preComp[0] = (EcPoint)second;
                // Entry k holds the point times 2^(k·columns).
                for (int k = 1; k < width; k++) {
                    preComp[k] = preComp[k - 1].timesPow2(columns);
                }

                // The extra entry holds P minus 2^columns·P and becomes the offset.
                preComp[width] = preComp[0].subtract(preComp[1]);
                // normalizeAll processes the whole array in one call before the points are
                // combined.
                curve.normalizeAll(preComp, 0, width + 1, null);

                EcPoint[] lookupPoints = new EcPoint[tableSize];
                lookupPoints[0] = preComp[0];

                // Entry j becomes P plus the sum of 2^(k·columns)·P over the set bits k of j.
                // Going from the top bit down, each j in the inner loop has bit k as its lowest
                // set bit, so entry j − 2^k holds only higher bits and is already filled. For
                // example, with width 5, entry 3 = entry 2 + P = P + 2^columns·P + P.
                for (int k = width - 1; k >= 0; k--) {
                    EcPoint pow2Point = preComp[k];
                    int bit = 1 << k;
                    for (int j = bit; j < tableSize; j += bit << 1) {
                        lookupPoints[j] = lookupPoints[j - bit].add(pow2Point);
                    }
                }

                curve.normalizeAll(lookupPoints, 0, tableSize, null);

                fixedPointInfo = new FixedPointPrecomp();
                fixedPointInfo.offset = null;
                fixedPointInfo.lookupTable = null;
                fixedPointInfo.width = -1;

                // The table, the offset point and the width are stored together so that a later
                // call can reuse them.
                fixedPointInfo.lookupTable = curve.createLookupTable(lookupPoints, tableSize);
                fixedPointInfo.offset = preComp[width];
                fixedPointInfo.width = width;
                return fixedPointInfo;
        }
    }

    /**
     * Records an InfoStatus on the LoggerContext from second: a null url logs the resource as not
     * found, and anything else logs it as found at that location.
     */
    public void logResourceLookup(String fileName, String url) {
        LoggerContext context = (LoggerContext)this.second;
        if (url == null) {
            StatusManager statusManager = context.getStatusManager();
            InfoStatus status = new InfoStatus("Could NOT find resource [" + fileName + "]", context);
            statusManager.add(status);
        } else {
            StatusManager statusManager2 = context.getStatusManager();
            InfoStatus status2 = new InfoStatus("Found resource [" + fileName + "] at [" + url + "]", context);
            statusManager2.add(status2);
        }
    }

    /**
     * Reads the ClassLoader from first and the LoggerContext from second. An optional status
     * listener named by a system property is registered first. The configuration file property is
     * then tried as an existing file, then as a URL, then as a classpath resource; with no match,
     * the bundled assets/logback.xml is used. When neither is found nothing is configured, and a
     * JoranException from doConfigure propagates.
     */
    public void configureLogback() throws JoranException {
        var classLoader = (ClassLoader)first;
        var context = (LoggerContext)second;

        String statusListenerClass = OptionHelper.getSystemProperty("logback.statusListenerClass");
        if (!OptionHelper.isEmpty(statusListenerClass)) {
            StatusListener statusListener = null;
            try {
                // Instantiation failures are printed and the listener is skipped, and
                // configuration carries on.
                statusListener = (StatusListener)OptionHelper.instantiateByClassName(statusListenerClass, StatusListener.class, context);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (statusListener != null) {
                if (statusListener instanceof ContextAware) {
                    ((ContextAware)statusListener).setContext(context);
                }
                StatusManager statusManager = context.getStatusManager();

                // The listener is started only when the status manager accepted it and it
                // implements LifeCycle.
                if (statusManager.add(statusListener) && statusListener instanceof LifeCycle) {
                    var lifecycle = (LifeCycle) statusListener;
                    lifecycle.start();
                }
            }

        }

        JoranConfigurator configurator = new JoranConfigurator();
        configurator.setContext(context);

        URL url = null;

        var configFileProperty = OptionHelper.getSystemProperty("logback.configurationFile");
        if (configFileProperty != null) {
            try {
                var configFile = new File(configFileProperty);
                if (configFile.exists() && configFile.isFile()) {
                    this.logResourceLookup(configFileProperty, configFileProperty);
                    url = configFile.toURI().toURL();
                } else {
                    // A path that is not an existing file is parsed as a URL. A malformed one
                    // falls back to the class loader below, whose own failures are ignored.
                    url = new URL(configFileProperty);
                }
            } catch (MalformedURLException e) {
                url = null;
                try {
                    url = classLoader.getResource(configFileProperty);
                } catch (Throwable ignored) {
                }
            } finally {
                // Logs the outcome whichever branch ran, passing null when nothing was resolved.
                this.logResourceLookup(configFileProperty, url == null ? null : url.toString());
            }
        }

        if (url != null) {
            configurator.doConfigure(url);
        } else {
            URL assetsUrl = classLoader.getResource("assets/logback.xml");
            // The resource name, not the URL, is logged as the found location.
            this.logResourceLookup("assets/logback.xml", assetsUrl == null ? null : "assets/logback.xml");
            if (assetsUrl != null) {
                configurator.doConfigure(assetsUrl);
            }
        }
    }

    public void setRegistered(boolean registered) {
        // The enabler sits two holders deep: second is a HelperWrapper whose impl is an
        // ObjectHolder, and that holder's second slot is the EmojiEnabler.
        var enabler = (EmojiEnabler)((ObjectHolder)((HelperWrapper)this.second).impl).second;
        // Nothing happens unless the state changes. On either change, any pending init callback is
        // first removed from the registry while holding its write lock. Enabling then applies the
        // registry's current load state to the target.
        if (enabler.enabled != registered) {
            if (enabler.initCallback != null) {
                EmojiRegistry registry = EmojiRegistry.get();
                var initCallback = enabler.initCallback;
                Preconditions.checkNotNull(initCallback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = registry.lock;
                lock.writeLock().lock();
                try {
                    registry.initCallbacks.remove(initCallback);
                } finally {
                    lock.writeLock().unlock();
                }
            }

            enabler.enabled = registered;
            if (registered) {
                EmojiEnabler.applyLoadState(enabler.target, EmojiRegistry.get().getLoadState());
            }
        }
    }

    @Override
    public Instant toInstant() {
        // Always throws. The message in first is followed by the input from second, passed through
        // TextUtil.truncate with 64 and quoted.
        throw new DateTimeParseError(new StringBuilder((String)this.first).append(" when parsing an Instant from \"").append(
                TextUtil.truncate(64, (String)this.second)).append('\"').toString());
    }

    public boolean isPointerDown(long id) {
        // Scans the changes of the event in second in order and uses the first one whose id
        // matches. An id that matches no change reads as not pressed.
        var event = (PointerEventData)this.second;
        ArrayList changes = (ArrayList)event.changes;
        int size = changes.size();
        PointerChange change = null;
        for (int i = 0; i < size; i++) {
            Object element = changes.get(i);
            if (MathUtil.idEquals(((PointerChange)element).id, id)) {
                change = (PointerChange)element;
                break;
            }
        }

        return change != null ? change.pressed : false;
    }

    public ClipboardManager getClipboardManager() {
        ClipboardManager manager = (ClipboardManager)this.second;
        // The clipboard service is fetched from the Context in first on first use and cached in
        // second; a null result is looked up again on the next call.
        if (manager == null) {
            Context context = (Context)this.first;
            Object service = context.getSystemService("clipboard");
            manager = (ClipboardManager)service;
            this.second = manager;
        }
        return manager;
    }

    public ObjectHolder(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a mode-8 change list whose first and second vectors start empty over 16-slot arrays.
     * It then copies each change from the source's first vector as a new TextChange, so edits to
     * the copy leave the source's entries untouched. A null source or null source vector leaves
     * both lists empty, and the source's second vector is not copied.
     */
    public ObjectHolder(ObjectHolder initialChanges) {
        mode = 8;
        first = new ObjectVector(0, new TextChange[16]);
        second = new ObjectVector(0, new TextChange[16]);

        if (initialChanges != null) {
            ObjectVector source = (ObjectVector)initialChanges.first;
            if (source != null) {
                Object[] content = source.content;
                int count = source.size;
                for (int i = 0; i < count; ++i) {
                    TextChange change = (TextChange)content[i];
                    ObjectVector changes = (ObjectVector)first;
                    int sourceStart = change.start;
                    int sourceEnd = change.end;
                    int originalStart = change.originalStart;
                    int originalEnd = change.originalEnd;
                    boolean rtl = change.flag;
                    changes.add(new TextChange(rtl, sourceStart, sourceEnd, originalStart, originalEnd));
                }
            }
        }
    }

    /**
     * Format-preserving-encryption wrapper: the engine goes in first, and a ByteStore that buffers
     * all processed input goes in second.
     */
    public ObjectHolder(FPEEngine engine) {
        this.mode = 6;
        this.second = new ByteStore();
        this.first = engine;
    }

    /**
     * Mode 19 keeps the key holder in first and stores the field element made from the key's
     * BigInteger in a SlotHolder in second, which mode-16 precompute reads. The fence publishes
     * the value before the slot is set.
     */
    public ObjectHolder(CurveFieldFactory curve, ObjectHolder key) {
        this.mode = 19;
        this.first = key;
        ValueHolder basePoint = curve.fromBigInteger((BigInteger)key.first);
        SlotHolder preCompInfo = new SlotHolder(16, (char)0);
        preCompInfo.value = basePoint;
        VarHandle.storeStoreFence();
        this.second = preCompInfo;
    }

    /**
     * first is the item list and second a parallel weight array, grown to the list size plus 2
     * when too short. For example, a length-2 array and a third item give length 5, and the weight
     * lands at index 2.
     */
    public void addWeightedItem(Object obj, float weight) {
        ArrayList list = (ArrayList)this.first;
        list.add(obj);
        if (((float[])this.second).length < list.size()) {
            float[] weights = (float[])this.second;
            int newSize = list.size() + 2;
            this.second = Arrays.copyOf(weights, newSize);
        }

        ((float[])this.second)[list.size() - 1] = weight;
    }

    /**
     * Leaves both slots null for the caller to fill.
     */
    public ObjectHolder(int mode) {
        this.mode = mode;
    }

    /**
     * Appends a change to the second vector. destStart is the length offset left by the last
     * recorded change, its end minus originalEnd, or 0 when there is none. With no change given, a
     * new one is made. For example, after a change with end 10 and originalEnd 8, source 12–15
     * with lengthDiff 3 gives start 12, end 18, originalStart 10 and originalEnd 13.
     */
    public void addChange(TextChange nextChange, int sourceStart, int sourceEnd, int lengthDiff, boolean rtl) {
        ObjectVector changes = (ObjectVector)this.second;

        int destStart = 0;
        if (changes.size != 0) {
            if (changes.size == 0) {
                throw new NoSuchElementException("MutableVector is empty.");
            } else {
                TextChange prevChange = (TextChange)((ObjectVector)this.second).content[changes.size - 1];
                destStart = prevChange.end - prevChange.originalEnd;
            }
        }

        if (nextChange == null) {
            nextChange = new TextChange(
                    rtl,
                    sourceStart,
                    sourceEnd + lengthDiff,
                    sourceStart - destStart,
                    sourceEnd - sourceStart + (sourceStart - destStart)
            );
        } else {
            // A given change is widened instead. Its flag is ORed with rtl, and its start and
            // originalStart drop to sourceStart when that is smaller. Its end grows to sourceEnd
            // while keeping its length delta, and finally end becomes the larger end plus
            // lengthDiff.
            nextChange.flag = (nextChange.flag || rtl);
            if (nextChange.start > sourceStart) {
                nextChange.start = sourceStart;
                nextChange.originalStart = sourceStart;
            }

            int originalEnd = nextChange.end;
            if (sourceEnd > originalEnd) {
                var deltaLength = nextChange.end - nextChange.originalEnd;
                nextChange.end = sourceEnd;
                nextChange.originalEnd = nextChange.end - deltaLength;
            } else {
                sourceEnd = originalEnd;
            }

            nextChange.end = sourceEnd + lengthDiff;
        }

        changes.add(nextChange);
    }

    /**
     * Splits the scalar k using the lattice parameters from the curve holder in first. b1 and b2
     * come from calculateB with g1, g2 and the bit count; then k1 = k − (b1·v1a + b2·v2a) and k2 =
     * −(b1·v1b + b2·v2b).
     */
    public BigInteger[] splitScalar(BigInteger scalar) {
        var curveHolder = (ObjectHolder)this.first;
        var params = (GlvParameters)curveHolder.second;
        BigInteger b1;
        BigInteger b2;
        int bits = params.bits;
        b1 = MathUtil.calculateB(bits, scalar, params.g1);
        b2 = MathUtil.calculateB(bits, scalar, params.g2);
        BigInteger k1 = scalar.subtract((b1.multiply(params.v1a)).add((b2.multiply(params.v2a))));
        BigInteger k2 = b1.multiply(params.v1b).add((b2.multiply(params.v2b))).negate();
        return new BigInteger[]{k1, k2};
    }

    /**
     * Number key listeners and listeners already wrapped are returned unchanged, and null stays
     * null. Any other listener becomes the delegate of a new EmojiKeyListener, published after a
     * fence.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }

        if (keyListener instanceof EmojiKeyListener) {
            return keyListener;
        }

        if (keyListener == null) {
            return null;
        }

        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }

        EmojiKeyListener listener = new EmojiKeyListener();
        listener.delegate = keyListener;
        VarHandle.storeStoreFence();
        return listener;
    }

    public ResolvedValue getCurrentValue() {
        // The LazyValue in second is read on every call, and its value is cast to ResolvedValue.
        var current = (LazyValue)this.second;
        return (ResolvedValue) current.getValue();
    }

    /**
     * Derives a child AutofillId: the view's own AutofillId, taken through ValueHolder.ofView, is
     * passed as the parent along with the virtual id to the session in first.
     */
    public AutofillId autofillIdFor(long virtualId) {
        ContentCaptureSession session = (ContentCaptureSession)this.first;
        View view = (View)this.second;
        ValueHolder autofillIdHolder = ValueHolder.ofView(view);
        return session.newAutofillId((AutofillId)autofillIdHolder.value, virtualId);
    }

    /**
     * Status 0 posts a DispatchTask carrying the typeface to the executor in second, and any other
     * status posts a FailureTask carrying the code. Both tasks target the callback in first and
     * are fenced before hand-off.
     */
    public void dispatchResult(FontResult result) {
        CallbackExecutor executor = (CallbackExecutor)this.second;
        SlotHolder callback = (SlotHolder) this.first;
        int status = result.status;
        if (status == 0) {
            Typeface typeface = result.typeface;
            DispatchTask runnable = new DispatchTask(0);
            runnable.target = callback;
            runnable.payload = typeface;
            VarHandle.storeStoreFence();
            executor.execute(runnable);
        } else {
            FailureTask runnable = new FailureTask();
            runnable.target = callback;
            runnable.code = status;
            VarHandle.storeStoreFence();
            executor.execute(runnable);
        }
    }

    public IntRange getMatchRange() {
        Matcher matcher = (Matcher)this.second;
        // until makes a half-open range, so a match from 3 to 7 gives 3..6, and an empty match
        // gives an empty range.
        return RangesKt.until(matcher.start(), matcher.end());
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        // Two values are equivalent when their selected keys are equal, with nulls compared by
        // Intrinsics.areEqual.
        KeySelector selector = (KeySelector)this.first;
        return Intrinsics.areEqual(selector.keyOf(a), selector.keyOf(b));
    }

    @Override
    public String toString() {
        // Mode 8 lists each change in first as (originalStart,originalEnd)->(start,end), for
        // example ChangeList(changes=[(0,2)->(0,3)]). Other modes fall back to Object.toString.
        switch (mode) {
            case 8:
                StringBuilder sb = new StringBuilder("ChangeList(changes=[");
                Object[] content = ((ObjectVector)this.first).content;
                int len = ((ObjectVector)this.first).size;

                for (int i = 0; i < len; ++i) {
                    TextChange c = (TextChange)content[i];
                    String next = new StringBuilder("(").append(c.originalStart).append(",").append(c.originalEnd).append(")->(")
                            .append(c.start)
                            .append(",")
                            .append(c.end)
                            .append(")").toString();
                    sb.append(next);
                    if (i < ((ObjectVector)this.first).size - 1) {
                        sb.append(", ");
                    }
                }

                sb.append("])");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Empties only the first vector and leaves the second as it is.
     */
    public void clearChanges() {
        ((ObjectVector)this.first).clear();
    }

    /**
     * The unchecked cast to the type parameter lets a checked throwable escape without being
     * declared or wrapped. The return type lets callers write throw sneakyThrow(...) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
