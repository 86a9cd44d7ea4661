package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The names that {@link DropDownMenus} (material3's menu content and menu item) uses, imported
 * there one by one, besides the real Compose classes and calls it makes.
 */
public final class DropDownMenusTypes {
    private DropDownMenusTypes() {}

    public static final class FeatureFlags {
        public static final Lazy<Boolean> lazyFlag = LazyKt.lazy(() -> Boolean.FALSE);
    }

    // The menu item.
    /** A menu item's colours, as ResultScreenLambda's item row reads them. */
    public static final class MenuItems extends ResultScreenLambdaTypes.ItemColors {
        public MenuItems(long text, long leading, long trailing, long disabledText, long disabledLeading, long disabledTrailing) {
            activeMain = text;
            activeLeading = leading;
            activeTrailing = trailing;
            inactiveMain = disabledText;
            inactiveLeading = disabledLeading;
            inactiveTrailing = disabledTrailing;
        }
    }
}
