/*
 * Runs one of six composable bodies, chosen by caseIndex, each taking a Composer and a
 * changed-flags integer and returning Unit. The content callback is assigned after construction,
 * and every branch hands it to the composable it calls. Case 4 builds a second instance with index
 * 5, which runs the default branch, gives it the same content, and remembers it as a composable
 * lambda placed into a top bar. Branches 0, 4 and the default check the changed flags and skip
 * their group when the composer allows; branches 1 to 3 always call through.
 */
package unnamed;

import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.valletor.yubikit.fido.android.ui.internal.ui.components.ComposableSingletons$ContentWrapperKt;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotContent implements Function2<Object, Object, Object> {
    /**
     * Passed on by every branch; in case 0 a null value means no icon button is emitted, only an
     * empty group.
     */
    public Function0<Unit> content;

    /**
     * Fixed at construction; 0 to 4 have their own branches, and every other value, such as the 5
     * used by case 4, runs the default branch.
     */
    public final int caseIndex;

    public ComposeSlotContent(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
        case 0: {
            {
                Function0<Unit> content = this.content;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // With changed = 2, (2 & 3) == 2 makes the first argument false, so the composer
                // may skip; with changed = 0 or 1 the body runs. The low bit is passed on as the
                // second argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (content != null) {
                        // The two branches open groups with different keys, so the composer can
                        // tell across recompositions whether the button was present; the single
                        // endReplaceGroup below closes whichever group was opened.
                        composer.startReplaceGroup(-1311879698);
                        CardComponents.iconButton(
                                content, null, false, null, null, ComposableSingletons$ContentWrapperKt.topBarIcon, composer, 1572864, 62
                        );
                    } else {
                        composer.startReplaceGroup(-1316127969);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        case 1: {
            {
                Composer composer = (Composer)composerArg;
                // Cases 1 to 3 ignore changedArg and pass flags computed from 1 instead.
                ExposedDropdownMenu_androidKt.OnPlatformWindowBoundsChange(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
        case 2: {
            {
                Composer composer = (Composer)composerArg;
                ReportDrawn.reportDrawnWhen(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
        case 3: {
            {
                Composer composer = (Composer)composerArg;
                ReportDrawn.reportDrawnWhen(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
        case 4: {
            {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Index 5 routes the inner instance to the default branch, which draws the
                    // navigation icon button with the same content.
                    ComposeSlotContent inner = new ComposeSlotContent(5);
                    inner.content = this.content;
                    // Makes the content write visible before the inner instance is handed to the
                    // composer.
                    VarHandle.storeStoreFence();
                    // Remembered under a fixed key, so recompositions reuse the same lambda
                    // object.
                    ComposableLambda body = ComposableLambdaKt.rememberComposableLambda(-417839009, true, inner, composer, 54);
                    // The bar colors use the surface color of the theme read from
                    // ThemeLocals.theme at this point in the composition.
                    TopAppBarColors colors = TopBarDefaults.colors(
                            ((ThemeHolder)composer.consume(ThemeLocals.theme)).palette.surface, composer
                    );
                    SurfaceHost.topBar(
                            Menus.DefaultTitle,
                            null,
                            body,
                            null,
                            0.0F,
                            null,
                            colors,
                            null,
                            composer,
                            390,
                            442
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
        default: {
            {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Tints the icon with the theme's onSurface color, resolved through the
                    // composer like the surface color in case 4.
                    CardComponents.iconButton(
                            this.content, null, false,
                            ContentColors.tinted(((ThemeHolder)composer.consume(ThemeLocals.theme)).palette.onSurface, composer),
                            null, Menus.DefaultNavigationIcon, composer, 1572864, 54
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        }
    }
}
