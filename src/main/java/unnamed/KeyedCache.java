/*
 * Caches one SnapshotHolder per key in entries and hands out that holder's flow function.
 * getOrCreate keeps a cached holder only while its recorded index and value still match the
 * request; otherwise it publishes a new holder under the same key. getValue returns a cached
 * holder's value. On a miss, getValue asks the pool function for a LazyItemProvider, looks up the
 * key's position and calls getContentType for it, then returns null.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UnplacedLibraryTypes.LazyItemProvider;

public final class KeyedCache {
    public SaveableStateHolder owner;
    public Function0<?> pool;
    public MutableScatterMap<Object, Object> entries;

    public final Function2 getOrCreate(final int index, final Object key, final Object value) {
        MutableScatterMap<Object, Object> cache = entries;
        SnapshotHolder cached = (SnapshotHolder) cache.get(key);
        // A holder is reused only when both its count equals index and Intrinsics.areEqual finds
        // the values equal, which treats two nulls as equal. Any mismatch replaces the entry
        // rather than updating it in place.
        if (cached == null ||
                cached.count != index ||
                !Intrinsics.areEqual(cached.value, value))
        {
            SnapshotHolder created =  new SnapshotHolder();
            created.owner = this;
            created.key = key;
            created.value = value;
            created.count = index;
            // The store-store fence orders the four field writes before the holder is put into the
            // map, so the map never exposes a partly filled holder.
            VarHandle.storeStoreFence();
            cache.put(key, created);
            return created.getFlow();
        }
        return cached.getFlow();
    }

    public final Object getValue(Object key) {
        if (key != null) {
            SnapshotHolder cached = (SnapshotHolder) entries.get(key);
            if (cached != null) return cached.value;

            LazyItemProvider snapshot = (LazyItemProvider) pool.invoke();
            int position = snapshot.keyIndex.getIndex(key);
            if (position != -1) snapshot.getContentType(position);
        }
        return null;
    }
}
