package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node companion under the name the Java code reads. */
public final class Composables {
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;

    private Composables() {
    }
}
