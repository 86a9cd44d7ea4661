package unnamed;

import androidx.compose.runtime.Composer;

import com.valletor.yubikit.fido.android.ui.internal.ui.components.ContentWrapperKt;
import com.valletor.yubikit.fido.android.ui.internal.ui.components.FidoContentWrapperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The shared composable lambdas of the FIDO UI's ComposableSingletons classes, by kind: 6, 7 and
 * 8 are the content wrapper's close icons (top bar, dialog header, third header); 9, 10 and 15
 * are the placeholder content of the wrapper and host.
 */
public final class SingletonLambda implements Function2<Composer, Integer, Unit> {
    public final int kind;

    public SingletonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        switch (this.kind) {
            case 6:
            case 7:
            case 8:
                FidoContentWrapperKt.CloseIcon(composer, 0);
                break;
            default:
                ContentWrapperKt.ContentPlaceholder(0.0f, composer, 0, 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
