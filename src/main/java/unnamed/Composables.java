package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion, read before a layout node is started. */
public final class Composables {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    private Composables() {
    }
}
