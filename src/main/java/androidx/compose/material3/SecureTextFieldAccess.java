package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/**
 * material3's outlined secure text field container lambda (package-private, in SecureTextField.kt),
 * made for the library piece unnamed.ErrorStateComposable, whose container content composes it.
 */
public final class SecureTextFieldAccess {
    private SecureTextFieldAccess() {
    }

    public static Function2 container(boolean enabled, boolean isError, MutableInteractionSource interactionSource,
            TextFieldColors colors, Shape shape) {
        return new SecureTextFieldKt$OutlinedSecureTextField$1$2(enabled, isError, interactionSource, colors, shape);
    }
}
