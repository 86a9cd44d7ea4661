package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The title and the navigation icon of the top bar in ComposeSlotContent cases 4 and 5. Nothing in
 * the tree builds those cases, and the screen they belong to is not in the tree: both are unknown
 * here and stay unset until that screen is written.
 */
public final class Menus {
    public static final ComposableLambda DefaultTitle = null;
    public static final ComposableLambda DefaultNavigationIcon = null;

    private Menus() {
    }
}
