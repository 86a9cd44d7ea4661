package unnamed;

/**
 * Sizes in dp read by FidoScreenContent key 0: its vertical padding and its height. That body has
 * no caller, and the library it came from was not identified, so both are left at 0.
 */
public final class Dimens {
    public static final float verticalPadding = 0.0f;
    public static final float height = 0.0f;

    private Dimens() {
    }

    /** material3's text-field label padding: half the minimized label's height, in dp. */
    public static float labelPadding(androidx.compose.runtime.Composer composer) {
        return androidx.compose.material3.internal.TextFieldImplKt.minimizedLabelHalfHeight(composer, 0);
    }
}
