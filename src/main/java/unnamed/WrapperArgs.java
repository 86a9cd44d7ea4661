/*
 * Holds the arguments of one ContentWrapper call so Compose can run it again: invoke feeds each
 * recorded field, with the composer it is handed, back into ContentWrapperKt.ContentWrapper.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.valletor.yubikit.fido.android.ui.internal.FidoClientService;
import com.valletor.yubikit.fido.android.ui.internal.ui.components.ContentWrapperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart record of ContentWrapperKt.ContentWrapper: reruns it with the recorded arguments.
 * kind tells which presentation recorded it (0 full screen, 1 dialog, 2 the third one or a skip).
 */
public final class WrapperArgs implements Function2<Composer, Integer, Unit> {
    public Modifier modifier;
    public FidoClientService.Operation operation;
    public AnnotatedString title;
    public String subtitle;
    public Function0<Unit> action;
    public boolean hideIcon;
    public float dialogHeight;
    public ComposableLambda content;
    /**
     * changed and defaultFlags are the call's Compose bit masks: changed holds the per-parameter
     * change state, and defaultFlags marks the parameters that took their default values.
     */
    public int changed;
    public int defaultFlags;

    public final int kind;

    public WrapperArgs(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored; changed | 1 sets the low force bit before
        // updateChangedFlags, while defaultFlags passes through as recorded.
        ContentWrapperKt.ContentWrapper(this.modifier, this.operation, this.title, this.subtitle, this.action, this.hideIcon, this.dialogHeight, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
