package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Updater.set and Updater.reconcile for the layout node being emitted. */
public final class ComposeNodeUpdater {
    private ComposeNodeUpdater() {
    }

    /** Applies setter to the node when the composer inserts or value differs from the remembered one. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void set(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Runs the deactivated-node assertion on the node, as Layout does. */
    public static void refresh(Composer composer) {
        Function1<ComposeUiNode, Unit> assertion = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        composer.apply(Unit.INSTANCE, (ComposeUiNode node, Unit unit) -> assertion.invoke(node));
    }
}
