package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Sets a layout node's composite key hash and reconciles the node, as Layout does. */
public final class NodeKeys {
    private NodeKeys() {
    }

    public static void setCompositeKey(int keyHash, Composer composer, Function2 setter, Composer nodeComposer) {
        ComposeNodeUpdater.set(setter, composer, keyHash);
        ComposeNodeUpdater.reconcile(nodeComposer);
    }
}
