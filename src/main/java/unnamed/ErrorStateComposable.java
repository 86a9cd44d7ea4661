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
 * the error cursor colour when {@link #showRetry} is set, and wires the container and
 * decorator lambdas.
 */
public final class ErrorStateComposable implements Function2 {
    public Modifier modifier;
    public Function3 state;
    public TextFieldLabelPosition value;
    public boolean showRetry;
    public TextFieldColors colors;
    public Shape contentPadding;
    public Function2 onRetry;
    public TextFieldState scope;
    public boolean enabled;
    public MutableInteractionSource shape;
    public PaddingValues textStyle;
    public TextStyle interactionSource;
    public KeyboardOptions keyboardOptions;
    public KeyboardActionHandler keyboardActions;
    public char mask;
    public int maxLines;

    @Override
    public final Object invoke(Object o, Object o1) {
        final Modifier dlgModifier = this.modifier;
        final Function3 dlgState = this.state;
        final TextFieldLabelPosition dlgValue = this.value;
        final boolean dlgShowRetry = this.showRetry;
        final TextFieldColors dlgColors = this.colors;
        final TextFieldState dlgScope = this.scope;
        final boolean dlgEnabled = this.enabled;
        final MutableInteractionSource dlgShape = this.shape;
        final Function2 dlgRetryAction = this.onRetry;
        final PaddingValues dlgTextStyle = this.textStyle;
        final TextStyle dlgInteractionSource = this.interactionSource;
        final KeyboardOptions dlgKeyboardOptions = this.keyboardOptions;
        final KeyboardActionHandler dlgKeyboardActions = this.keyboardActions;
        final int dlgMaxLines = this.maxLines;
        final char dlgMask = this.mask;
        final Shape dlgContentPadding = this.contentPadding;
        Composer composer = (Composer) o;
        int changedBits = (Integer) o1;
        // When the composer reports nothing to run, the whole group is skipped at the else branch.
        if (composer.shouldExecute((changedBits & 3) != 2, changedBits & 1)) {
            Modifier overlay = Modifier.Companion;
            // Label padding is added only when state is set and value is the Above position;
            // instanceof also rules out null.
            if (dlgState != null && dlgValue instanceof TextFieldLabelPosition.Above) {
                // Both branches open and close a group under different keys, so remembered state
                // from one branch is never read by the other across recompositions.
                composer.startReplaceGroup(-2119688641);
                Object properties = composer.rememberedValue();
                // The PropertyBuilder is created on first composition only and reused after that.
                if (properties == Composer.Companion.getEmpty()) {
                    properties = new PropertyBuilder(27);
                    composer.updateRememberedValue(properties);
                }
                overlay = StringResources.padding(ModifierUtils.withFlag(overlay, true, (Function1) properties),
                        0.0F, Dimens.labelPadding(composer), 0.0F, 0.0F, 13);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2119398202);
                composer.endReplaceGroup();
            }
            Modifier fieldModifier = dlgModifier.then(overlay);
            String message = StringResources.stringResource(R.string.default_error_message, composer);
            if (dlgShowRetry) {
                SemanticsLambda semantics = new SemanticsLambda(6);
                semantics.message = message;
                // Orders the field writes before the lambda is handed to the modifier.
                VarHandle.storeStoreFence();
                fieldModifier = ModifierUtils.withFlag(fieldModifier, false, semantics);
            }
            // The minimum size of 280 by 56 is applied after the error semantics, so it holds
            // whether or not showRetry is set.
            Modifier sizedModifier = Modifiers.minSize(fieldModifier, 280.0F, 56.0F);
            // The error cursor colour replaces the normal one only while showRetry is set.
            SolidColorBrush cursorBrush = new SolidColorBrush(dlgShowRetry ? FieldColors.errorCursorColor(dlgColors) : FieldColors.cursorColor(dlgColors));
            ContainerContent container = new ContainerContent(1);
            container.enabled = dlgEnabled;
            container.showRetry = dlgShowRetry;
            container.shape = dlgShape;
            container.colors = dlgColors;
            container.contentPadding = dlgContentPadding;
            // Same ordering as above: the container fields are written before the container is
            // remembered as a lambda.
            VarHandle.storeStoreFence();
            ComposableLambda containerLambda = ComposableLambdas.rememberLambda(-1406782897, container, composer);
            DecoratorContent decorator = new DecoratorContent();
            decorator.scope = dlgScope;
            decorator.value = dlgValue;
            decorator.state = dlgState;
            decorator.onRetry = dlgRetryAction;
            decorator.enabled = dlgEnabled;
            decorator.showRetry = dlgShowRetry;
            decorator.shape = dlgShape;
            decorator.textStyle = dlgTextStyle;
            decorator.colors = dlgColors;
            decorator.container = containerLambda;
            VarHandle.storeStoreFence();
            SecureTextField.compose(dlgScope, sizedModifier, dlgEnabled, dlgInteractionSource, dlgKeyboardOptions,
                    dlgKeyboardActions, dlgShape, cursorBrush, decorator, dlgMaxLines, dlgMask, null, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
