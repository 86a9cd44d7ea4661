/*
 * Composes an obscured text field from the values stored in its public fields. invoke copies each
 * field into a local and skips when the composer reports nothing to redo. Otherwise it builds a
 * modifier chain of optional label padding, optional error semantics and a minimum size, and picks
 * the cursor brush. It then packs the container and decorator values into lambda objects and
 * passes everything to SecureTextField.compose.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import com.valletor.fido.provider.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ComposePieceTypes.ComposableLambdas;
import unnamed.SecureFieldPieces.FieldColors;
import unnamed.SecureFieldPieces.SecureTextField;
import unnamed.SecureFieldPieces.SolidColorBrush;
import unnamed.UnplacedLibraryTypes.ContainerContent;
import unnamed.UnplacedLibraryTypes.DecoratorContent;
import unnamed.UnplacedLibraryTypes.PropertyBuilder;
import unnamed.UnplacedLibraryTypes.SemanticsLambda;

import java.lang.invoke.VarHandle;

/**
 * Composable content of an obscured text field: sizes the field, adds error semantics and
 * the error cursor colour when {@link #isError} is set, and wires the container and
 * decorator lambdas.
 */
public final class ErrorStateComposable implements Function2 {
    /**
     * The creator sets these before invoke runs; invoke reads each one once into a local.
     */
    public Modifier modifier;
    public Function3 label;
    public TextFieldLabelPosition labelPosition;
    public boolean isError;
    public TextFieldColors colors;
    public Shape shape;
    public Function2 onRetry;
    public TextFieldState state;
    public boolean enabled;
    public MutableInteractionSource interactionSource;
    public PaddingValues contentPadding;
    public TextStyle textStyle;
    public KeyboardOptions keyboardOptions;
    public KeyboardActionHandler keyboardActions;
    public char obfuscationCharacter;
    public int obfuscationMode;

    @Override
    public final Object invoke(Object o, Object o1) {
        final Modifier modifier = this.modifier;
        final Function3 label = this.label;
        final TextFieldLabelPosition labelPosition = this.labelPosition;
        final boolean isError = this.isError;
        final TextFieldColors colors = this.colors;
        final TextFieldState state = this.state;
        final boolean enabled = this.enabled;
        final MutableInteractionSource interactionSource = this.interactionSource;
        final Function2 onRetry = this.onRetry;
        final PaddingValues contentPadding = this.contentPadding;
        final TextStyle textStyle = this.textStyle;
        final KeyboardOptions keyboardOptions = this.keyboardOptions;
        final KeyboardActionHandler keyboardActions = this.keyboardActions;
        final int obfuscationMode = this.obfuscationMode;
        final char obfuscationCharacter = this.obfuscationCharacter;
        final Shape shape = this.shape;
        Composer composer = (Composer) o;
        int changedBits = (Integer) o1;
        // shouldExecute decides from the low bits of changedBits whether the body runs; when it
        // declines, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changedBits & 3) != 2, changedBits & 1)) {
            Modifier overlay = Modifier.Companion;
            // Label padding is added only when label is set and labelPosition is the Above position;
            // instanceof also rules out null.
            if (label != null && labelPosition instanceof TextFieldLabelPosition.Above) {
                // Both branches open a replace group with its own key, so turning the label on or
                // off swaps the group instead of shifting the remembered slots that follow.
                composer.startReplaceGroup(-2119688641);
                // rememberedValue returns the empty marker only on the first composition at this
                // position, so PropertyBuilder is created once and reused on recomposition.
                Object properties = composer.rememberedValue();
                if (properties == Composer.Companion.getEmpty()) {
                    properties = new PropertyBuilder(27);
                    composer.updateRememberedValue(properties);
                }
                // The label spacing comes from Dimens.labelPadding for the current composer and is
                // applied to the overlay only.
                overlay = Paddings.paddingDefault(ModifierUtils.withFlag(overlay, true, (Function1) properties),
                        0.0F, Dimens.labelPadding(composer), 0.0F, 0.0F, 13);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2119398202);
                composer.endReplaceGroup();
            }
            // The caller's modifier comes first and the label overlay is appended after it.
            Modifier fieldModifier = modifier.then(overlay);
            // The message is resolved on every composition but is used only by the error semantics
            // below.
            String message = StringResources.stringResource(R.string.default_error_message, composer);
            if (isError) {
                SemanticsLambda semantics = new SemanticsLambda(6);
                semantics.message = message;
                // The fence orders the write of message before the semantics object is handed to
                // the modifier.
                VarHandle.storeStoreFence();
                fieldModifier = ModifierUtils.withFlag(fieldModifier, false, semantics);
            }
            // The minimum size of 280 by 56 is applied after the error semantics, so it holds
            // whether or not isError is set.
            Modifier sizedModifier = Modifiers.minSize(fieldModifier, 280.0F, 56.0F);
            // The error cursor colour replaces the normal one only while isError is set.
            SolidColorBrush cursorBrush = new SolidColorBrush(isError ? FieldColors.errorCursorColor(colors) : FieldColors.cursorColor(colors));
            // The container values are copied in, fenced, and wrapped by rememberLambda under a
            // fixed key, so composition keeps one lambda at this position.
            ContainerContent container = new ContainerContent(1);
            container.enabled = enabled;
            container.isError = isError;
            container.interactionSource = interactionSource;
            container.colors = colors;
            container.shape = shape;
            VarHandle.storeStoreFence();
            ComposableLambda containerLambda = ComposableLambdas.rememberLambda(-1406782897, container, composer);
            // The decorator receives the container lambda along with the label, state and colour
            // values.
            DecoratorContent decorator = new DecoratorContent();
            decorator.state = state;
            decorator.labelPosition = labelPosition;
            decorator.label = label;
            decorator.onRetry = onRetry;
            decorator.enabled = enabled;
            decorator.isError = isError;
            decorator.interactionSource = interactionSource;
            decorator.contentPadding = contentPadding;
            decorator.colors = colors;
            decorator.container = containerLambda;
            VarHandle.storeStoreFence();
            // The obscuring mode and character go straight through to the secure field together
            // with the sized modifier, cursor brush and decorator.
            SecureTextField.compose(state, sizedModifier, enabled, textStyle, keyboardOptions,
                    keyboardActions, interactionSource, cursorBrush, decorator, obfuscationMode, obfuscationCharacter, null, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The body's only output is its composition; the return value is always Unit.
        return Unit.INSTANCE;
    }
}
