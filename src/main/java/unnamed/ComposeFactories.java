package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** The layout-node constructor handed to Composer.createNode, under the name the Java code reads. */
public final class ComposeFactories {
    public static final Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();

    private ComposeFactories() {
    }
}
