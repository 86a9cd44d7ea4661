package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Layout node setters and alignments under the names the Java code reads. */
public final class ComposeLocals {
    public static final Function2 localComposition = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 localReadScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 localKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 localModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 measurePolicySetter = localComposition;
    public static final Function2 localMapSetter = localReadScope;
    public static final Function2 keyHashSetter = localKey;
    public static final Function2 modifierSetter = localModifier;
    public static final Alignment.Horizontal layoutLocal = Alignment.Companion.getStart();
    public static final Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
    public static final Alignment defaultAlignment = Alignment.Companion.getTopStart();
    /** Layout's reconcile step; read by ComposeNodeUpdater, which cannot name ComposeUiNode. */
    public static final Function1 deactivatedNodeAssertion = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();

    private ComposeLocals() {
    }
}
