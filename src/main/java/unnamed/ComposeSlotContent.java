package unnamed;

import com.valletor.yubikit.fido.android.ui.internal.ui.components.ComposableSingletons$ContentWrapperKt;

import java.lang.invoke.VarHandle;

/**
 * One class serves several composable slots; caseIndex picks which body runs, and content is read
 * at call time.
 */
public final class ComposeSlotContent implements PairFunction {
    public ActionFunction content;

    public final int caseIndex;

    public ComposeSlotContent(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        switch (caseIndex) {
        case 0: {
            {
                ActionFunction content = this.content;
                UiComposer it = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                // Bit 0 of changed and whether its low two bits equal 2 decide if this call can be
                // skipped.
                if (it.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (content != null) {
                        it.startReplaceGroup(-1311879698);
                        CardComponents.draw(
                                content, null, false, null, null, ComposableSingletons$ContentWrapperKt.a, it, 1572864, 62
                        );
                    } else {
                        // Both branches open a replace group, so the endGroup below stays balanced
                        // whether or not content is null.
                        it.startReplaceGroup(-1316127969);
                    }
                    it.endGroup(false);
                } else {
                    it.skipToGroupEnd();
                }
                return unit;
            }
        }
        case 1: {
            {
                UiComposer it = (UiComposer)composerArg;
                // Cases 1 to 3 pass updateChangedFlags(1) in place of the incoming changed value.
                Dialogs.show(this.content, it, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
        }
        case 2: {
            {
                UiComposer it = (UiComposer)composerArg;
                Headers.show(this.content, it, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
        }
        case 3: {
            {
                UiComposer it = (UiComposer)composerArg;
                Footers.show(this.content, it, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
        }
        case 4: {
            {
                UiComposer it = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                if (it.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The inner lambda uses the default case with the same content.
                    ComposeSlotContent inner = new ComposeSlotContent(5);
                    inner.content = this.content;
                    // Makes the inner fields visible before the object is handed to remember.
                    VarHandle.storeStoreFence();
                    RememberedLambda body = ComposableLambdas.remember(-417839009, inner, it);
                    ResolvedColors colors = ThemeDefaults.resolve(
                            ((ThemeHolder)it.consume(ThemeLocals.LocalTheme)).theme.surface, it
                    );
                    Layouts.draw(
                            Menus.DefaultScroll,
                            null,
                            body,
                            null,
                            0.0F,
                            null,
                            colors,
                            null,
                            it,
                            390,
                            442
                    );
                } else {
                    it.skipToGroupEnd();
                }

                return unit;
            }
        }
        default: {
            {
                UiComposer it = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                if (it.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Draws content tinted with the theme's onSurface color.
                    CardComponents.draw(
                            this.content, null, false,
                            ContentColors.tinted(((ThemeHolder)it.consume(ThemeLocals.LocalTheme)).theme.onSurface, it),
                            null, Menus.DefaultIcon, it, 1572864, 54
                    );
                } else {
                    it.skipToGroupEnd();
                }
                return unit;
            }
        }
        }
    }
}
