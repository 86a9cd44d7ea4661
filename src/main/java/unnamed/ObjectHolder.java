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

import androidx.emoji2.text.TypefaceEmojiRasterizer;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.joran.JoranConfigurator;
import ch.qos.logback.core.joran.spi.JoranException;
import ch.qos.logback.core.spi.ContextAware;
import ch.qos.logback.core.spi.LifeCycle;
import ch.qos.logback.core.status.StatusListener;
import ch.qos.logback.core.status.StatusManager;

import kotlin.ranges.IntRange;
import kotlin.time.Instant;

import org.bouncycastle.crypto.fpe.FPEEngine;
import org.bouncycastle.crypto.params.DHParameters;
import org.bouncycastle.crypto.params.DSAParameters;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ObjectHolderTypes.AadCipher;
import unnamed.ObjectHolderTypes.BlockCipherCore;
import unnamed.ObjectHolderTypes.ByteStore;
import unnamed.ObjectHolderTypes.CallbackExecutor;
import unnamed.ObjectHolderTypes.Checks;
import unnamed.ObjectHolderTypes.CipherParams;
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
import unnamed.ObjectHolderTypes.Equivalence;
import unnamed.ObjectHolderTypes.Errors;
import unnamed.ObjectHolderTypes.FailureTask;
import unnamed.ObjectHolderTypes.FixedPointPrecomp;
import unnamed.ObjectHolderTypes.FixedPointSupport;
import unnamed.ObjectHolderTypes.FontResult;
import unnamed.ObjectHolderTypes.GlvParameters;
import unnamed.ObjectHolderTypes.HelperWrapper;
import unnamed.ObjectHolderTypes.InstantParseResult;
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
import unnamed.ObjectHolderTypes.OptionUtil;
import unnamed.ObjectHolderTypes.PendingInvalidations;
import unnamed.ObjectHolderTypes.PointLookupTable;
import unnamed.ObjectHolderTypes.PointerChange;
import unnamed.ObjectHolderTypes.PointerEventData;
import unnamed.ObjectHolderTypes.PrecomputeCallback;
import unnamed.ObjectHolderTypes.PrecomputedInfo;
import unnamed.ObjectHolderTypes.Ranges;
import unnamed.ObjectHolderTypes.RecomposeScopeRef;
import unnamed.ObjectHolderTypes.ResolvedValue;
import unnamed.ObjectHolderTypes.ScaledPointHolder;
import unnamed.ObjectHolderTypes.SlotHolder;
import unnamed.ObjectHolderTypes.SpannableWrapper;
import unnamed.ObjectHolderTypes.StateObserver;
import unnamed.ObjectHolderTypes.StatusEntry;
import unnamed.ObjectHolderTypes.Strings;
import unnamed.ObjectHolderTypes.TextChange;
import unnamed.ObjectHolderTypes.TextUtil;
import unnamed.ObjectHolderTypes.ValueHolder;
import unnamed.ObjectHolderTypes.ValuePair;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Matcher;

/**
 * Each instance plays one role, set by its constructor and mode; first and second are cast to
 * whatever that role expects, so calling a method of another role fails with ClassCastException.
 */
public final class ObjectHolder implements StateObserver, AadCipher, InvalidationHandler, Equivalence, PrecomputeCallback, InstantParseResult, EmojiProcessCallback {
    public static final ObjectHolder dhParams = new ObjectHolder(0, "dhDefaultParams", DHParameters.class);
    public static final ObjectHolder dsaParams = new ObjectHolder(0, "dsaDefaultParams", DSAParameters.class);
    public static final ObjectHolder initialized;
    public final int mode;
    public Object first;
    public Object second;

    static {
        ModeFunction firstFunction = new ModeFunction(6);
        ModeFunction secondFunction = new ModeFunction(7);
        ObjectHolder holder = new ObjectHolder(1);
        holder.first = firstFunction;
        holder.second = secondFunction;
        // Orders the stores into holder before the reference is published in the static field.
        VarHandle.storeStoreFence();
        initialized = holder;
    }

    // Keeps at most seven elements of the set for each key.
    @Override
    public void prune(ObservedSet set) {
        CountMap counts = (CountMap)this.second;
        // Counts start from zero on every call, so pruning depends only on the set's current
        // contents.
        counts.clear();
        LinkedArraySet elementSet = (LinkedArraySet)set.backing;
        var keys = elementSet.elements;
        var controls = elementSet.links;
        int next;
        for (int index = elementSet.head; index != Integer.MAX_VALUE; index = next) {
            // The next index sits in bits 31 to 61 of the link word, and Integer.MAX_VALUE ends
            // the chain; it is read before any removal so removing the current key keeps the walk
            // intact.
            next = (int)(controls[index] >> 31 & 0x7FFF_FFFFL);
            var key = keys[index];
            KeySelector selector = (KeySelector)this.first;
            var hash = selector.keyOf(key);
            var it = counts.indexOf(hash);
            int value = it >= 0 ? counts.values[it] : 0;
            // Elements are visited in link order, so the first seven per key survive and every
            // later one with that key is removed.
            if (value == 7) {
                set.remove(key);
                continue;
            }
            counts.put(value + 1, hash);
        }
    }

    @Override
    public void processAadBytes(byte[] bytes, int off, int len) {
        // Associated data cannot be fed in this mode; any call fails.
        throw new UnsupportedOperationException("AAD is not supported in the current mode.");
    }

    @Override
    public void onValue(Object obj) {
    }

    @Override
    public void release() {
    }

    @Override
    public InvalidationOutcome invalidate(RecomposeScopeRef listener, Object data) {
        InvalidationNode node = (InvalidationNode)this.first;

        InvalidationOutcome result = null;
        if (node == null) {
            node = null;
        }

        // A missing node and a node that returns null are both treated as IGNORED.
        if (node == null || (result = node.invalidate(listener, data)) == null) {
            result = InvalidationOutcome.IGNORED;
        }

        // An ignored invalidation is queued on the pending list and reported to the caller as
        // SCHEDULED.
        if (result == InvalidationOutcome.IGNORED) {
            PendingInvalidations pendingList = (PendingInvalidations)this.second;
            pendingList.pending = ListOps.plus(pendingList.pending, new ValuePair(listener, data));
            result = InvalidationOutcome.SCHEDULED;
        }

        return result;
    }

    @Override
    public boolean handleEmoji(CharSequence s, int i, int i2, TypefaceEmojiRasterizer metadata) {
        // When the emoji prefers system rendering no span is added; returning true still lets
        // processing go on.
        if (metadata.isPreferredSystemRender()) {
            return true;
        } else {
            // The wrapper is made on the first span only; a Spannable input is wrapped directly,
            // other text is copied into a SpannableString.
            if (this.first == null) {
                this.first = new SpannableWrapper(s instanceof Spannable ? (Spannable)s : new SpannableString(s));
            }

            MetadataSpan span = new MetadataSpan();
            span.fontMetrics = new Paint.FontMetricsInt();
            span.width = -1;
            span.ratio = 1.0F;
            span.metadata = metadata;
            // The fence publishes the span's fields before it is attached; 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            VarHandle.storeStoreFence();
            ((SpannableWrapper)this.first).setSpan(span, i, i2, 33);
            return true;
        }
    }

    @Override
    public String getAlgorithmName() {
        return ((FPEEngine)this.first).getAlgorithmName();
    }

    @Override
    public int getUpdateOutputSize(int len) {
        // processBytes only buffers, so no output is produced before doFinal.
        return 0;
    }

    @Override
    public void init(boolean forEncryption, CipherParams params) {
        ((FPEEngine)this.first).init(forEncryption, params);
    }

    @Override
    public int getOutputSize(int len) {
        // Buffered bytes plus the new input, e.g. 10 buffered and len 6 gives 16.
        int i = ((ByteStore)this.second).size();
        return i + len;
    }

    @Override
    public int doFinal(byte[] output, int offset) {
        ByteStore buf = (ByteStore)this.second;

        // The buffer is cleared on every exit, including the exception.
        try {
            int len = buf.size();
            throw new IllegalStateException("FPE engine not initialized");
        } finally {
            buf.clear();
        }
    }

    @Override
    public BlockCipherCore getUnderlyingCipher() {
        throw new IllegalStateException("not applicable for FPE");
    }

    @Override
    public int processBytes(byte[] input, int i, int i1, byte[] output, int i2) {
        // Input is only appended to the buffer; output is untouched and 0 bytes are reported.
        try {
            ((ByteStore)this.second).write(input, i, i1);
            return 0;
        } catch (Throwable thrown) {
            // Rethrows the original exception unchanged, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object getResult() {
        return (SpannableWrapper)this.first;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public PrecomputedInfo precompute(PrecomputedInfo existing) {
        switch (this.mode) {
            case 16:
                ObjectHolder holder = (ObjectHolder)first;
                var annotation = existing instanceof ScaledPointHolder ? (ScaledPointHolder)existing : null;

                // An existing result is reused only if it belongs to the same owner holder and
                // already has a point.
                if (annotation == null || annotation.owner != holder || annotation.point == null) {
                    SlotHolder wnafFactor = (SlotHolder)holder.second;
                    EcPoint scaled = ((EcPoint)second).scaleX((ValueHolder)wnafFactor.value);
                    annotation = new ScaledPointHolder();
                    annotation.owner = holder;
                    annotation.point = scaled;
                }

                return annotation;
            default:
                EcCurve curve = (EcCurve)first;
                FixedPointPrecomp wnafPreCompInfo = existing instanceof FixedPointPrecomp ? (FixedPointPrecomp)existing : null;

                int fieldSize = FixedPointSupport.getBitLength(curve);
                // Comb width is 6 for fields over 250 bits, otherwise 5, giving a table of 64 or
                // 32 points.
                int bits = (fieldSize > 250) ? 6 : 5;
                int bits2 = 1 << bits;
                if (wnafPreCompInfo != null) {
                    PointLookupTable set = wnafPreCompInfo.lookupTable;
                    // A table with at least that many entries is reused as is.
                    if (set != null && set.getSize() >= bits2) {
                        return wnafPreCompInfo;
                    }
                }

                // Number of bit columns, rounded up: a 256-bit field with width 6 gives 43.
                int i = (fieldSize + bits - 1) / bits;

                EcPoint[] preComp = new EcPoint[bits + 1];

                preComp[0] = (EcPoint)second;
                // Entry k holds the point times 2^(k·i).
                for (int i2 = 1; i2 < bits; i2++) {
                    preComp[i2] = preComp[i2 - 1].timesPow2(i);
                }

                // The extra entry holds P minus 2^i·P and becomes the offset.
                preComp[bits] = preComp[0].subtract(preComp[1]);
                // Normalizes all points in one batch before they are combined.
                curve.normalizeAll(preComp, 0, bits + 1, null);

                EcPoint[] preCompLast = new EcPoint[bits2];
                preCompLast[0] = preComp[0];

                // Entry j ends up as P plus the sum of preComp[k] for each set bit k of j; entry 5
                // is P + preComp[0] + preComp[2].
                for (int i2 = bits - 1; i2 >= 0; i2--) {
                    EcPoint twice = preComp[i2];
                    int i3 = 1 << i2;
                    for (int i4 = i3; i4 < bits2; i4 += i3 << 1) {
                        preCompLast[i4] = preCompLast[i4 - i3].add(twice);
                    }
                }

                curve.normalizeAll(preCompLast, 0, bits2, null);

                wnafPreCompInfo = new FixedPointPrecomp();
                wnafPreCompInfo.offset = null;
                wnafPreCompInfo.lookupTable = null;
                wnafPreCompInfo.width = -1;

                wnafPreCompInfo.lookupTable = curve.createLookupTable(preCompLast, bits2);
                wnafPreCompInfo.offset = preComp[bits];
                wnafPreCompInfo.width = bits;
                return wnafPreCompInfo;
        }
    }

    /**
     * Adds a status entry saying whether the resource was found; a null url means not found.
     */
    public void logResourceLookup(String fileName, String url) {
        LoggerContext context = (LoggerContext)this.second;
        if (url == null) {
            StatusManager observer = context.getStatusManager();
            StatusEntry item = new StatusEntry(Strings.join3("Could NOT find resource [", fileName, "]"), context, 1);
            observer.add(item);
        } else {
            StatusManager observer2 = context.getStatusManager();
            StatusEntry item2 = new StatusEntry(Strings.join5("Found resource [", fileName, "] at [", url, "]"), context, 1);
            observer2.add(item2);
        }
    }

    /**
     * Optional status listener first, then logback.configurationFile tried as a file path, a URL,
     * then a class-loader resource; if none resolves, assets/logback.xml is used, and if that is
     * missing nothing is configured.
     */
    public void configureLogback() throws JoranException {
        var classLoader = (ClassLoader)first;
        var context = (LoggerContext)second;

        String statusListenerClass = OptionUtil.getSystemProperty("logback.statusListenerClass");
        if (!OptionUtil.isEmpty(statusListenerClass)) {
            StatusListener statusListener = null;
            try {
                statusListener = (StatusListener)OptionUtil.instantiate(statusListenerClass, StatusListener.class, context);
            } catch (Exception e) {
                // A listener that cannot be created is reported and configuration carries on
                // without it.
                e.printStackTrace();
            }

            if (statusListener != null) {
                if (statusListener instanceof ContextAware) {
                    ((ContextAware)statusListener).setContext(context);
                }
                StatusManager adapter = context.getStatusManager();

                // The listener is started only if it was newly added and is Startable.
                if (adapter.add(statusListener) && statusListener instanceof LifeCycle) {
                    var lifecycle = (LifeCycle) statusListener;
                    lifecycle.start();
                }
            }

        }

        JoranConfigurator configurator = new JoranConfigurator();
        configurator.setContext(context);

        URL url = null;

        var configFileProperty = OptionUtil.getSystemProperty("logback.configurationFile");
        if (configFileProperty != null) {
            try {
                var tmp = new File(configFileProperty);
                // An existing regular file wins; anything else is parsed as a URL.
                if (tmp.exists() && tmp.isFile()) {
                    this.logResourceLookup(configFileProperty, configFileProperty);
                    url = tmp.toURI().toURL();
                } else {
                    url = new URL(configFileProperty);
                }
            } catch (MalformedURLException e) {
                // A string that is not a URL is looked up as a class-loader resource; any failure
                // there leaves url null.
                url = null;
                try {
                    url = classLoader.getResource(configFileProperty);
                } catch (Throwable ignored) {
                }
            } finally {
                // The outcome is logged whether or not a URL was found.
                this.logResourceLookup(configFileProperty, url == null ? null : url.toString());
            }
        }

        if (url != null) {
            configurator.doConfigure(url);
        } else {
            URL assetsUrl = classLoader.getResource("assets/logback.xml");
            this.logResourceLookup("assets/logback.xml", assetsUrl == null ? null : "assets/logback.xml");
            if (assetsUrl != null) {
                configurator.doConfigure(assetsUrl);
            }
        }
    }

    public void setRegistered(boolean registered) {
        var wifiNsdManager = (EmojiEnabler)((ObjectHolder)((HelperWrapper)this.second).impl).second;
        // Only a change of state does anything; repeating the current value is a no-op.
        if (wifiNsdManager.enabled != registered) {
            if (wifiNsdManager.initCallback != null) {
                EmojiRegistry adapter = EmojiRegistry.get();
                var initCallback = wifiNsdManager.initCallback;
                Checks.notNull(initCallback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = adapter.lock;
                // The registry's callback list is changed only under its write lock.
                lock.writeLock().lock();
                try {
                    adapter.initCallbacks.remove(initCallback);
                } finally {
                    lock.writeLock().unlock();
                }
            }

            wifiNsdManager.enabled = registered;
            if (registered) {
                // Enabling applies the registry's current load state right away.
                EmojiEnabler.applyLoadState(wifiNsdManager.target, EmojiRegistry.get().getLoadState());
            }
        }
    }

    @Override
    public Instant toInstant() {
        // Always throws; the input is cut to 64 characters in the message.
        throw new DateTimeParseError(new StringBuilder((String)this.first).append(" when parsing an Instant from \"").append(
                TextUtil.truncate(64, (String)this.second)).append('\"').toString());
    }

    public boolean isPointerDown(long id) {
        var mixer = (PointerEventData)this.second;
        ArrayList channels = (ArrayList)mixer.changes;
        int size = channels.size();
        PointerChange channel = null;
        for (int i = 0; i < size; i++) {
            Object element = channels.get(i);
            // Returns false when no change carries this id.
            if (MathUtil.idEquals(((PointerChange)element).id, id)) {
                channel = (PointerChange)element;
                break;
            }
        }

        return channel != null ? channel.pressed : false;
    }

    public ClipboardManager getClipboardManager() {
        ClipboardManager manager = (ClipboardManager)this.second;
        if (manager == null) {
            Context context = (Context)this.first;
            // Fetched once and cached in second; "clipboard" is Context.CLIPBOARD_SERVICE.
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
     * Both lists start empty with capacity 16; changes of the given list are copied as new objects
     * so later merges here do not alter the source.
     */
    public ObjectHolder(ObjectHolder transformation) {
        mode = 8;
        first = new ObjectVector(0, new TextChange[16]);
        second = new ObjectVector(0, new TextChange[16]);

        if (transformation != null) {
            ObjectVector source = (ObjectVector)transformation.first;
            if (source != null) {
                Object[] content = source.content;
                int count = source.size;
                for (int i = 0; i < count; ++i) {
                    TextChange change = (TextChange)content[i];
                    ObjectVector changes = (ObjectVector)first;
                    int sourceStart = change.start;
                    int sourceEnd = change.end;
                    int sourceLength = change.originalStart;
                    int destLength = change.originalEnd;
                    boolean rtl = change.flag;
                    changes.add(new TextChange(rtl, sourceStart, sourceEnd, sourceLength, destLength));
                }
            }
        }
    }

    public ObjectHolder(FPEEngine engine) {
        this.mode = 6;
        this.second = new ByteStore();
        this.first = engine;
    }

    /**
     * key.first must be a BigInteger; the fence publishes the filled slot before it is stored.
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

    public void addWeightedItem(Object obj, float weight) {
        ArrayList list = (ArrayList)this.first;
        list.add(obj);
        // Weights stay parallel to the list; a full array is grown to size + 2, so a 4-slot array
        // becomes 7 slots on the fifth add.
        if (((float[])this.second).length < list.size()) {
            float[] data = (float[])this.second;
            int size = list.size() + 2;
            this.second = Arrays.copyOf(data, size);
        }

        ((float[])this.second)[list.size() - 1] = weight;
    }

    public ObjectHolder(int mode) {
        this.mode = mode;
    }

    public void addChange(TextChange nextChange, int sourceStart, int sourceEnd, int lengthDiff, boolean rtl) {
        ObjectVector changes = (ObjectVector)this.second;

        int destStart = 0;
        if (changes.size != 0) {
            if (changes.size == 0) {
                Errors.fail("MutableVector is empty.");
                return;
            } else {
                TextChange prevChange = (TextChange)((ObjectVector)this.second).content[changes.size - 1];
                // The offset carried by the last change, end minus originalEnd; 0 when there is
                // none.
                destStart = prevChange.end - prevChange.originalEnd;
            }
        }

        // With previous end 10 and originalEnd 8 (offset 2), source 5 to 7 and lengthDiff 3 gives
        // range 5 to 10 and original range 3 to 5.
        if (nextChange == null) {
            nextChange = new TextChange(
                    rtl,
                    sourceStart,
                    sourceEnd + lengthDiff,
                    sourceStart - destStart,
                    sourceEnd - sourceStart + (sourceStart - destStart)
            );
        } else {
            // A merged change is right-to-left if either part is.
            nextChange.flag = (nextChange.flag || rtl);
            if (nextChange.start > sourceStart) {
                nextChange.start = sourceStart;
                nextChange.originalStart = sourceStart;
            }

            int originalEnd = nextChange.end;
            // When extending the end, the existing end-to-originalEnd delta is kept.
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
     * Splits the scalar into two shorter parts using the lattice vectors v1, v2 and rounding
     * constants g1, g2.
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

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        // Number listeners and already-wrapped listeners are returned unchanged, and null stays
        // null.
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
        // The fence publishes the delegate before the wrapper is returned.
        VarHandle.storeStoreFence();
        return listener;
    }

    public ResolvedValue getCurrentValue() {
        var current = (LazyValue)this.second;
        return (ResolvedValue) current.getValue();
    }

    public AutofillId autofillIdFor(long virtualId) {
        ContentCaptureSession session = (ContentCaptureSession)this.first;
        View view = (View)this.second;
        ValueHolder managerExtension = ValueHolder.ofView(view);
        return session.newAutofillId((AutofillId)managerExtension.value, virtualId);
    }

    public void dispatchResult(FontResult result) {
        CallbackExecutor executor = (CallbackExecutor)this.second;
        SlotHolder cont = (SlotHolder) this.first;
        int strategy = result.status;
        // Status 0 delivers the typeface; any other status is delivered as a failure code; both
        // run on the executor.
        if (strategy == 0) {
            Typeface typeface = result.typeface;
            DispatchTask runnable = new DispatchTask(0);
            runnable.target = cont;
            runnable.payload = typeface;
            VarHandle.storeStoreFence();
            executor.execute(runnable);
        } else {
            FailureTask runnable = new FailureTask();
            runnable.target = cont;
            runnable.code = strategy;
            VarHandle.storeStoreFence();
            executor.execute(runnable);
        }
    }

    public IntRange getMatchRange() {
        Matcher matcher = (Matcher)this.second;
        // Uses the last match; Matcher throws IllegalStateException if no match has succeeded.
        return Ranges.rangeOf(matcher.start(), matcher.end());
    }

    @Override
    public boolean equivalent(Object b, Object c) {
        KeySelector strategy = (KeySelector)this.first;
        // Objects count as equivalent when their selected keys are equal, even if the objects
        // differ.
        return Intrinsics.areEqual(strategy.keyOf(b), strategy.keyOf(c));
    }

    @Override
    public String toString() {
        switch (mode) {
            case 8:
                // Each change prints its original range, then its new range.
                StringBuilder sb = new StringBuilder("ChangeList(changes=[");
                Object[] content = ((ObjectVector)this.first).content;
                int len = ((ObjectVector)this.first).size;

                for (int i = 0; i < len; ++i) {
                    TextChange c = (TextChange)content[i];
                    String next = Strings.joinInts(c.originalStart, c.originalEnd, "(", ",", ")->(")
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

    public void clearChanges() {
        ((ObjectVector)this.first).clear();
    }

    /**
     * The unchecked cast lets checked exceptions pass without a throws clause; the return type
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
