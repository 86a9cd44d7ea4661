/*
 * Each slot number holds a primary and a secondary value in separate int-keyed maps. Presence is
 * recorded in presenceMask for slots below 50 and in bit 2 of flags for slot 51. setPair and
 * update resolve UNSPECIFIED inputs from the stored maps, recompute presence and store the pair
 * through putPair. flush then diffs the present slots between fallback and inner, pushes each
 * present slot's value into the notifier store under its lock and collects the slots whose update
 * reported a change into scratch. merge folds a delta into inner and forwards the changed slots of
 * the requested kinds, while count summarizes the store's keys. pending must be set before flush
 * or apply, and flush consumes it.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;
import unnamed.UnplacedLibraryTypes.AttachedNode;
import unnamed.UnplacedLibraryTypes.AutofillNotifier;
import unnamed.UnplacedLibraryTypes.EntryState;
import unnamed.UnplacedLibraryTypes.LazyLoading;
import unnamed.UnplacedLibraryTypes.LocalKey;
import unnamed.UnplacedLibraryTypes.LocalReader;
import unnamed.UnplacedLibraryTypes.Locals;
import unnamed.UnplacedLibraryTypes.SlotBits;
import unnamed.UnplacedLibraryTypes.SlotEntry;
import unnamed.UnplacedLibraryTypes.SlotSet;
import unnamed.UnplacedLibraryTypes.SlotValue;
import unnamed.UnplacedLibraryTypes.SlotValues;
import unnamed.UnplacedLibraryTypes.Weighted;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Keeps per-slot value pairs in typed maps and reports the slots whose values changed
 * through a lazily created {@link AutofillNotifier}.
 */
public final class MappedSlots implements LocalReader, Weighted {
    /**
     * Set that merge folds deltas into and update dispatches to; flush returns early while it is
     * null.
     */
    public SlotSet inner;
    /**
     * Diffed against inner by flush and used to collect changed slots; merge uses it when scratch
     * is null.
     */
    public SlotSet fallback;
    /**
     * Created lazily by flush to receive changed slots, and cleared by merge together with the
     * notifier once the store is empty.
     */
    public SlotSet scratch;

    /**
     * Node that flush binds to the notifier and apply reads locals through; both require it
     * non-null, and flush resets it to null before anything else.
     */
    public AttachedNode pending;

    public float weight;

    /**
     * Created lazily by flush and reset to null whenever its store is found empty, so a null value
     * means no slots are tracked.
     */
    public AutofillNotifier table;

    /**
     * Bit n set means slot n, below 50, resolved to a non-null primary and secondary value on its
     * last setPair.
     */
    public long presenceMask;
    /**
     * Bit 2 records presence for slot 51 the way presenceMask does for lower slots; flush combines
     * this field with presenceMask through SlotBits.
     */
    public int flags;
    /**
     * update writes this pair, together with secondaryValue, to both slot 34 and slot 51; either
     * may be UNSPECIFIED to keep the stored value.
     */
    public SlotValue primaryValue;
    public SlotValue secondaryValue;

    public MutableIntObjectMap primaryMap;

    public MutableIntObjectMap secondaryMap;

    public MutableIntObjectMap tertiaryMap;

    /**
     * Extra set that flush collects changed slots from once, then drops.
     */
    public SlotSet overflow;

    /**
     * Each UNSPECIFIED argument resolves to the stored map value if the slot is marked present, to
     * DEFAULT if it is marked present but missing from the map, and to null otherwise. For
     * example, setPair(3, UNSPECIFIED, v) with bit 3 set and no primaryMap entry resolves primary
     * to DEFAULT. Bit 3 stays set, and putPair removes slot 3 from primaryMap.
     */
    public final void setPair(byte slot, SlotValue primary, SlotValue secondary) {
        if (primary == LazyLoading.UNSPECIFIED) {
            long presenceMask = this.presenceMask;
            // Slots 50 and above are never looked up here, so UNSPECIFIED resolves to null for
            // them.
            if (slot < 50 && (presenceMask & 1L << slot) != 0L) {
                primary = primaryMap == null ? null : (SlotValue) primaryMap.get(slot);
                if (primary == null) primary = SlotValues.DEFAULT;
            } else {
                primary = null;
            }
        }
        if (secondary == LazyLoading.UNSPECIFIED) {
            long presenceMask = this.presenceMask;
            if (slot < 50 && (presenceMask & 1L << slot) != 0L) {
                secondary = secondaryMap == null ? null : (SlotValue) secondaryMap.get(slot);
                if (secondary == null) secondary = SlotValues.DEFAULT;
            } else {
                secondary = null;
            }
        }
        // Both present → present; either absent → cleared.
        presenceMask = (primary != null && secondary != null)
                ? presenceMask | (1L << slot)
                : presenceMask & ~(1L << slot);
        putPair(slot, primary, secondary);
    }

    /**
     * DEFAULT is never stored: a null or DEFAULT value removes the slot's entry. A cleared
     * secondary value moves to tertiaryMap, which flush reads before secondaryMap, until a new
     * secondary value is set.
     */
    public final void putPair(final int slot, final SlotValue primary, final SlotValue secondary) {
        if (primary == null || primary.equals(SlotValues.DEFAULT)) {
            if (primaryMap != null) primaryMap.remove(slot);
        } else {
            if (primaryMap == null) primaryMap = new MutableIntObjectMap();
            primaryMap.set(slot, primary);
        }
        if (secondary != null && !secondary.equals(SlotValues.DEFAULT)) {
            if (secondaryMap == null) secondaryMap = new MutableIntObjectMap();
            secondaryMap.set(slot, secondary);
            // A fresh secondary value supersedes any value parked in tertiaryMap, which flush
            // would otherwise read first.
            if (tertiaryMap != null) tertiaryMap.remove(slot);
        } else if (secondaryMap != null) {
            // Only a value that was actually stored gets parked; clearing an empty slot, or
            // clearing with no secondaryMap at all, leaves tertiaryMap unchanged.
            SlotValue old = (SlotValue) secondaryMap.get(slot);
            secondaryMap.remove(slot);
            if (old != null) {
                if (tertiaryMap == null) tertiaryMap = new MutableIntObjectMap();
                tertiaryMap.set(slot, old);
            }
        }
    }

    /** Folds {@code delta} into {@link #inner} and reports the tracked slots selected by {@code deltaFlags}. */
    public final void merge(int deltaFlags, SlotSet delta) {
        // When inner is null, the delta is folded into SlotBits.EMPTY instead, and inner itself
        // stays null.
        SlotSet target = inner;
        if (target == null) target = SlotBits.EMPTY;
        target.include(delta);
        AutofillNotifier notifier = table;
        if (notifier == null) return;
        SlotSet scratch = this.scratch;
        if (scratch == null) scratch = fallback;
        if (scratch == null) return;
        boolean empty;
        // The store size is read under the notifier's lock, the same lock flush holds while it
        // edits the store.
        synchronized (notifier.lock) {
            empty = ((MutableIntObjectMap) notifier.store).getSize() == 0;
        }
        // No tracked slots left → drop the notifier and its scratch set.
        if (empty) { this.scratch = null; table = null; return; }
        // Each of the deltaFlags bits 1, 2, 4, 8, 16 and 32 adds one SlotBits mask to the low and
        // to the high half. For example, deltaFlags 9 selects the FLAG_1 and FLAG_8 masks in both
        // halves.
        long kindMask =
                ((deltaFlags & 1) != 0 ? SlotBits.FLAG_1_LOW : 0)
                        | ((deltaFlags & 8) != 0 ? SlotBits.FLAG_8_LOW : 0)
                        | ((deltaFlags & 2) != 0 ? SlotBits.FLAG_2_LOW : 0)
                        | ((deltaFlags & 4) != 0 ? SlotBits.FLAG_4_LOW : 0)
                        | ((deltaFlags & 32) != 0 ? SlotBits.FLAG_32_LOW : 0)
                        | ((deltaFlags & 16) != 0 ? SlotBits.FLAG_16_LOW : 0);
        int kindMaskHigh = ((deltaFlags & 1) != 0 ? SlotBits.FLAG_1_HIGH : 0)
                | ((deltaFlags & 8) != 0 ? SlotBits.FLAG_8_HIGH : 0)
                | ((deltaFlags & 2) != 0 ? SlotBits.FLAG_2_HIGH : 0)
                | ((deltaFlags & 4) != 0 ? SlotBits.FLAG_4_HIGH : 0)
                | ((deltaFlags & 32) != 0 ? SlotBits.FLAG_32_HIGH : 0)
                | ((deltaFlags & 16) != 0 ? SlotBits.FLAG_16_HIGH : 0);
        // changes is split into the part above bit 50 and the bits under mask 0x7ffffffffffffL,
        // the layout flush uses for its slot sets, before both halves are filtered by the kind
        // masks.
        long changes = notifier.changes();
        int changesHigh = (int) (changes >> 50);
        long changedLow = SlotBits.low(changesHigh, 0x7ffffffffffffL & changes) & kindMask;
        int changedHigh = SlotBits.high(changesHigh, changedLow) & kindMaskHigh;
        // Only a non-empty intersection reaches report, which also receives scratch, the target
        // set and the original delta.
        if (changedLow != 0L || changedHigh != 0) {
            SlotBits.report(scratch, target, notifier, changedLow, changedHigh, delta);
        }
    }

    @Override
    public final float getWeight() {
        return weight;
    }

    /**
     * Returns 0 when there is no notifier; otherwise store keys below 50 set bit key in lowBits and the
     * rest set bit (key - 50) in highBits, so key 52 sets highBits bit 2.
     */
    public final int count() {
        AutofillNotifier notifier = table;
        int highBits = 0;
        if (notifier != null) {
            IntObjectMap store = (MutableIntObjectMap) notifier.store;
            int[] keys = store.keys;
            long[] metadata = store.metadata;
            int lastGroup = metadata.length - 2;
            long lowBits = 0L;
            if (lastGroup >= 0) {
                // Walk the occupied entries of the table, eight control bytes per group.
                for (int group = 0; ; group++) {
                    long word = metadata[group];
                    // A group is skipped only when every control byte has its high bit set and its
                    // low bit clear, which ScatterMap uses for slots holding no entry.
                    if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                        // slotsInGroup is 8 for every group before lastGroup and 7 for lastGroup,
                        // after which the loop ends. For example, with lastGroup 1, group 0 scans
                        // 8 bytes and group 1 scans 7.
                        int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                        for (int i = 0; i < slotsInGroup; i++) {
                            // A control byte below 128 marks a full slot, whose key sits at index
                            // group * 8 + i of keys.
                            if ((0xffL & word) < 128L) {
                                int key = keys[(group << 3) + i];
                                if (key < 50) {
                                    lowBits |= 1L << (byte) key;
                                } else {
                                    highBits |= 1 << key - 50;
                                }
                            }
                            word >>= 8;
                        }
                        if (slotsInGroup != 8) break;
                    }
                    if (group == lastGroup) break;
                }
            }
            return SlotBits.fromHigh(highBits) | SlotBits.fromLow(lowBits);
        }
        return 0;
    }

    /**
     * pending is consumed even on the early returns that follow. flush then returns without
     * creating a notifier when nothing is tracked or present, when inner or fallback is null, or
     * when fallback reports no difference against inner for the present slots.
     */
    public final void flush() {
        AttachedNode pending = this.pending;
        Objects.requireNonNull(pending);
        this.pending = null;
        AutofillNotifier existing = table;
        boolean hasEntries = false;
        if (existing != null) {
            synchronized (existing.lock) {
                hasEntries = ((MutableIntObjectMap) existing.store).getSize() != 0;
            }
        }
        if (!hasEntries && presenceMask == 0L && flags == 0) return;
        SlotSet innerSet = inner;
        if (innerSet == null) return;
        SlotSet fallbackMap = fallback;
        if (fallbackMap == null) return;
        long presence = presenceMask;
        int presentHigh = SlotBits.high(flags, presence);
        long presentLow = SlotBits.low(flags, presence);
        int changedHigh = fallbackMap.diffHigh(presentHigh, innerSet);
        long changedLow = fallbackMap.diffLow(innerSet, presentLow);
        if (changedLow == 0L && changedHigh == 0) return;
        AutofillNotifier notifier = table;
        if (notifier == null) {
            // The notifier is created only once a difference exists, and it is published after the
            // fence like holders in KeyedCache.
            notifier = new AutofillNotifier(12);
            notifier.lock = new Object();
            notifier.store = new MutableIntObjectMap();
            VarHandle.storeStoreFence();
            table = notifier;
        }
        // Slots 34 to 37 are never reported as changed.
        long changedSlots = (long) SlotBits.high(changedHigh, changedLow) << 50 | (~0x3c00000000L & changedLow);
        // Present slots use the same layout as changedSlots: the high part is shifted to bit 50
        // and up, and the low part lies below it.
        long presentSlots = (long) presentHigh << 50 | presentLow;
        IntObjectMap primaryMap = this.primaryMap;
        IntObjectMap secondaryMap = this.secondaryMap;
        IntObjectMap tertiaryMap = this.tertiaryMap;
        long changed;
        synchronized (notifier.lock) {
            IntObjectMap store = (MutableIntObjectMap) notifier.store;
            Object[] values = store.values;
            long[] metadata = store.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                // Reset every touched entry before the present slots are reported again.
                for (int group = 0; ; group++) {
                    long word = metadata[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                        int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                        for (int i = 0; i < slotsInGroup; i++) {
                            if ((word & 0xffL) < 128L) {
                                SlotEntry entry = (SlotEntry) values[(group << 3) + i];
                                // Entries in states with ordinal 1, 2 or 3 go back to Untouched,
                                // while entries in other states keep their state.
                                int ordinal = entry.state.ordinal();
                                if (ordinal == 1 || ordinal == 2 || ordinal == 3) {
                                    entry.state = EntryState.Untouched;
                                }
                            }
                            word >>= 8;
                        }
                        if (slotsInGroup != 8) break;
                    }
                    if (group == lastGroup) break;
                }
            }
            changed = 0L;
            long bit;
            // Visits the set bits of presentSlots lowest first, clearing each with XOR. For
            // example, presentSlots 0b1010 visits slot 1, then slot 3.
            for (long remaining = presentSlots; remaining != 0L; remaining ^= bit) {
                int slot = Long.numberOfTrailingZeros(remaining);
                // Value precedence is primaryMap, then tertiaryMap, then secondaryMap, then
                // DEFAULT, so a secondary value parked by putPair is still reported until a new
                // secondary value replaces it.
                SlotValue value = primaryMap == null ? null : (SlotValue) primaryMap.get(slot);
                if (value == null) {
                    value = tertiaryMap == null ? null : (SlotValue) tertiaryMap.get(slot);
                    if (value == null) {
                        value = secondaryMap == null ? null : (SlotValue) secondaryMap.get(slot);
                        if (value == null) value = SlotValues.DEFAULT;
                    }
                }
                bit = 1L << slot;
                // update is told whether the slot is in changedSlots, and its boolean result alone
                // decides whether the slot counts as changed.
                if (notifier.update(slot, (changedSlots & bit) != 0L, value)) {
                    changed |= bit;
                }
            }
            // bind runs inside the same lock, after every present slot has been updated.
            notifier.bind(pending);
        }
        if (changed != 0L) {
            SlotSet scratch = this.scratch;
            if (scratch == null) {
                scratch = new SlotSet();
                this.scratch = scratch;
            }
            long changedLowPart = 0x7ffffffffffffL & changed;
            int changedHighPart = (int) (changed >> 50);
            long lowBits = SlotBits.low(changedHighPart, changedLowPart);
            int highBits = SlotBits.high(changedHighPart, changedLowPart);
            // Changed slots are collected from fallback and, if present, from overflow into
            // scratch. overflow is then dropped, so it contributes only once.
            fallbackMap.collect(scratch, lowBits, highBits);
            SlotSet overflow = this.overflow;
            if (overflow != null) {
                overflow.collect(scratch, lowBits, highBits);
            }
            this.overflow = null;
        }
        boolean empty;
        // A store that is empty after the updates drops the notifier, so the next flush that finds
        // a difference creates a new one.
        synchronized (notifier.lock) {
            empty = ((MutableIntObjectMap) notifier.store).getSize() == 0;
        }
        if (empty) {
            table = null;
        }
    }

    @Override
    public final Object apply(LocalKey path) {
        // Valid only while pending is set, meaning before the next flush consumes it.
        AttachedNode pending = this.pending;
        Objects.requireNonNull(pending);
        return Locals.read(pending, path);
    }

    /**
     * Writes the primaryValue and secondaryValue pair to slot 34 through setPair, then repeats the
     * same resolution for slot 51 using bit 2 of the flags field instead of presenceMask. Finally
     * it passes the flags argument, not the field, to inner.dispatch.
     */
    public final void update(final long flags) {
        this.setPair((byte) 34, this.primaryValue, this.secondaryValue);
        SlotValue primary = this.primaryValue, secondary = this.secondaryValue;
        if (primary == LazyLoading.UNSPECIFIED) {
            if ((this.flags & 2) != 0) {
                primary = primaryMap == null ? null : (SlotValue) primaryMap.get(51);
                if (primary == null) primary = SlotValues.DEFAULT;
            } else {
                primary = null;
            }
        }
        if (secondary == LazyLoading.UNSPECIFIED) {
            if ((this.flags & 2) != 0) {
                secondary = secondaryMap == null ? null : (SlotValue) secondaryMap.get(51);
                if (secondary == null) secondary = SlotValues.DEFAULT;
            } else {
                secondary = null;
            }
        }
        this.flags = primary != null && secondary != null ? (this.flags | 2) : (this.flags & ~2);
        this.putPair(51,
                primary,
                secondary);
        final SlotSet child = this.inner;
        if (child != null) {
            child.dispatch(flags);
        }
    }

    @Override
    public final float getScale() {
        return 1.0F;
    }
}
