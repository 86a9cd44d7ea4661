/*
 * Makes a group node that can be iterated and compared by value. Each iterator call starts a new
 * ChainIterator at index within data, passing key and a null third argument.
 */
package unnamed;

import java.util.Iterator;
import androidx.compose.runtime.composer.gapbuffer.SlotTableAccess.ChainIterator;
import androidx.compose.runtime.composer.gapbuffer.SlotTableAccess.GroupKey;
import androidx.compose.runtime.composer.gapbuffer.SlotTableAccess.SlotData;
import unnamed.ComposePieceTypes.GroupNode;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ChainIterable implements GroupNode, Iterable, KMappedMarker {
    public GroupKey key;
	public SlotData data;
	public int index;

    @Override
    public boolean equals(Object other) {
        // data is compared by reference and key with equals. hashCode mixes the same three values,
        // so nodes that are equal hash alike.
        return other instanceof ChainIterable &&
                ((ChainIterable)other).index == index &&
                ((ChainIterable)other).data == data &&
                ((ChainIterable)other).key.equals(key);
    }

    @Override
    public int hashCode() {
        int result = index;
        result = 31 * result + data.hashCode();
        result = 31 * result + key.hashCode();
        return result;
    }

    @Override
    public final Iterator iterator() {
        return new ChainIterator(data, index, null, key);
    }
}
