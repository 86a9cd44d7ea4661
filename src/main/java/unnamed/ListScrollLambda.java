/*
 * Serves as a one-argument callback over a lazy list node, with kind choosing the behaviour: kind
 * 0 turns an item key into its index, and any other kind scrolls to a given index. The node field
 * must be set before invoke, since both branches read its item provider, which is fetched afresh
 * on each call.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.UnplacedLibraryTypes.LazyListNode;
import unnamed.UnplacedLibraryTypes.ScrollToIndexBlock;

public final class ListScrollLambda implements Function1 {
    public LazyListNode node;
    public final int kind;

    public ListScrollLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        LazyListNode node = this.node;
        switch (kind) {
            case 0:
                {
                    // index of the item whose key equals the value, or -1
                    LazyLayoutItemProvider items = (LazyLayoutItemProvider) node.itemProvider.invoke();
                    int count = items.getItemCount();
                    int index = 0;
                    // Linear scan comparing each key with equals; with no match the index reaches
                    // count, becomes -1 and is returned. Example: keys a, b, c with value b give
                    // 1, with value z give -1.
                    while (true) {
                        if (index < count) {
                            if (!items.getKey(index).equals(value)) {
                                index++;
                                continue;
                            }
                        } else {
                            index = -1;
                        }
                        return index;
                    }
                }
            default:
                {
                    int intValue = (Integer) value;
                    LazyLayoutItemProvider items = (LazyLayoutItemProvider) node.itemProvider.invoke();
                    // Valid indexes run from 0 to count minus one; with 3 items, 3 or -1 throws
                    // before any scroll starts.
                    if (intValue < 0 || intValue >= items.getItemCount()) {
                        InlineClassHelperKt.throwIllegalArgumentException("Can't scroll to index " + intValue + ", it is out of bounds [0, " + items.getItemCount() + ")");
                    }
                    // The scroll runs as a coroutine in the node's scope, so TRUE is returned at
                    // once without waiting for it to finish.
                    BuildersKt.launch(node.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToIndexBlock(node, intValue, null));
                    return Boolean.TRUE;
                }
        }
    }
}
