package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** The layout node factory under the name the Java code reads. */
public final class ComposeFactories {
    public static final Function0<ComposeUiNode> layoutNodeFactory = ComposeUiNode.Companion.getConstructor();

    private ComposeFactories() {
    }
}
