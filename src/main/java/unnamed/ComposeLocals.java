/*
 * Reads ComposeUiNode's companion setters and four Alignment constants once, at class load, into
 * static fields. Hand-built layout nodes can then be configured from Java without going through
 * the companion each time.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The layout-node setters and the alignments that the hand-built layout nodes use, under the names the Java code reads. */
public final class ComposeLocals {
    /**
     * Every setter takes the node first and the value second, in Function2's argument order.
     */
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
    /**
     * The composite key hash is boxed to Integer because Function2 is generic.
     */
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    /**
     * Column alignments and Box alignments share this table.
     */
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment center = Alignment.Companion.getCenter();
    /** Layout's reconcile step; read by ComposeNodeUpdater, which cannot name ComposeUiNode. */
    public static final Function1 deactivatedNodeAssertion = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();

    /**
     * There are no instances; every member is static.
     */
    private ComposeLocals() {
    }
}
