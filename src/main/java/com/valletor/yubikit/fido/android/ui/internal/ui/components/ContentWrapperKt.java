/*
 * Lays out FIDO screen content in one of three frames, chosen by the FidoPresentation read from
 * LocalFidoPresentation (FidoUiHostKt): a full-screen column under a top bar, a dialog card with an
 * optional title-and-icon header row, or a third card whose header row holds only the icon.
 * ContentWrapper packs per-argument change bits, skips all work when nothing tracked changed, and
 * otherwise emits nested layout nodes through the Composer, running the caller's content lambda
 * inside a scrolling column. Every exit path records its arguments in a restart scope so the
 * composer can call it again. ContentPlaceholder draws a fixed-height surface box with a text
 * label.
 */
package com.valletor.yubikit.fido.android.ui.internal.ui.components;

import com.valletor.yubikit.fido.android.ui.internal.FidoClientService;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function0;
import unnamed.Arrangements;
import unnamed.Backgrounds;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Boxes;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import unnamed.Columns;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeBlocks;
import unnamed.ComposeFactories;
import unnamed.ComposeLocals;
import unnamed.ComposeNodeUpdater;
import unnamed.ComposeSlotContent;
import unnamed.Composables;
import androidx.compose.runtime.Composer;
import unnamed.CompositeKeys;
import unnamed.ContentLabelArgs;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.HeaderContent;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.IconButtonColors;
import unnamed.IconContent;
import unnamed.IconDefaults;
import unnamed.Layout;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import unnamed.Paddings;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import unnamed.RowPolicies;
import unnamed.RowWeights;
import unnamed.Scrolling;
import androidx.compose.ui.graphics.Shape;
import unnamed.Shapes;
import unnamed.Sizes;
import unnamed.SurfaceHost;
import unnamed.TextComposable;
import unnamed.TextModifiers;
import unnamed.TextSetting;
import androidx.compose.ui.text.TextStyle;
import unnamed.ThemeHolder;
import unnamed.ThemeLocals;
import androidx.compose.ui.text.AnnotatedString;
import unnamed.TopBarDefaults;
import unnamed.WrapperArgs;

public abstract class ContentWrapperKt {
    /**
     * changed carries the caller's per-argument change bits, three bits per argument, and
     * defaultFlags marks omitted arguments: title (4), subtitle (8), hideIconFlag (32) and
     * dialogHeight (64). Omitted ones become null, null, false and 160. The modifier parameter is
     * never read while composing; every frame starts from Modifier.Companion, and modifier is only
     * passed on in the skip path's restart record.
     */
    public static final void ContentWrapper(Modifier modifier, FidoClientService.Operation operation, AnnotatedString title, String subtitle, Function0<Unit> actionFunction, boolean hideIconFlag, float dialogHeight, ComposableLambda content, Composer composer, int changed, int defaultFlags) {
        Function0<Unit> action = actionFunction;
        boolean hideIcon = hideIconFlag;
        float dialogHeight2 = dialogHeight;
        // Node setters, the shared background shape and the row and column alignments are read
        // once into locals, so each of the repeated node-building blocks below can reuse them.
        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeLocals.setModifier;
        Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeLocals.setCompositeKey;
        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeLocals.setLocalMap;
        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeLocals.setMeasurePolicy;
        Shape backgroundShape = Shapes.backgroundShape;
        Alignment.Vertical rowAlignment = ComposeLocals.centerVertically;
        Alignment.Horizontal columnAlignment = ComposeLocals.start;
        // Each exit path below later asks composer.endRestartGroup() for the scope of this restart
        // group and stores the rerun arguments in it.
        composer.startRestartGroup(-1345190248);
        // OR-ing 6 fills bits 1-2, the modifier's slot, so the modifier is never compared. The
        // operation slot (bits 4-6) is never filled or tested. Bit 0 comes only from the caller's
        // changed value.
        int mergedChanged = changed | 6;
        // Title's slot is bits 7-9. A default sets 384. Otherwise, unless the caller already
        // filled the slot, composer.changed picks 256 when the value differs from the remembered
        // one and 128 when it matches.
        int titleDefaulted = defaultFlags & 4;
        if (titleDefaulted != 0) {
            mergedChanged |= 384;
        } else if ((changed & 384) == 0) {
            mergedChanged |= composer.changed(title) ? 256 : 128;
        }
        // Subtitle uses the same scheme one slot higher: 3072 when defaulted, otherwise 2048 when
        // changed or 1024 when equal.
        int subtitleDefaulted = defaultFlags & 8;
        if (subtitleDefaulted != 0) {
            mergedChanged |= 3072;
        } else if ((changed & 3072) == 0) {
            mergedChanged |= composer.changed(subtitle) ? 2048 : 1024;
        }
        // The action and content lambdas have no default. They are only checked with
        // changedInstance when the caller left their slot (bits 13-14, bits 22-23) empty.
        if ((changed & 24576) == 0) {
            mergedChanged |= composer.changedInstance(actionFunction) ? 16384 : 8192;
        }
        // hideIconFlag sits at bits 16-17 and dialogHeight at bits 19-20, with the same default,
        // changed and equal values as title.
        if ((defaultFlags & 32) != 0) {
            mergedChanged |= 196608;
        } else if ((changed & 196608) == 0) {
            mergedChanged |= composer.changed(hideIconFlag) ? 131072 : 65536;
        }
        if ((defaultFlags & 64) != 0) {
            mergedChanged |= 1572864;
        } else if ((changed & 1572864) == 0) {
            mergedChanged |= composer.changed(dialogHeight) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            mergedChanged |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        int dirty = mergedChanged;
        // The second argument is false only when every masked slot holds just its lower bit: 2 for
        // the modifier slot plus 128, 1024, 8192, 65536, 524288 and 4194304, which sum to 4793474.
        // A defaulted slot such as 384 masks to 128 and counts as equal. Example: if only subtitle
        // changed, its slot holds 2048, which the mask drops, leaving 4792450, so the body runs. A
        // set bit 0 also makes the value differ.
        if (composer.shouldExecute((dirty & 4793475) != 4793474, dirty & 1)) {
            // Defaults are applied only after the skip check, so a skipped pass records the
            // caller's raw values.
            if (titleDefaulted != 0) {
                title = null;
            }
            if (subtitleDefaulted != 0) {
                subtitle = null;
            }
            if ((defaultFlags & 32) != 0) {
                hideIcon = false;
            }
            if ((defaultFlags & 64) != 0) {
                dialogHeight2 = 160.0f;
            }
            // The action is dropped when none was given, or when a Dialog hides its icon. The raw
            // actionFunction is still what gets recorded for restart, so this rule is worked out
            // again on every rerun.
            FidoPresentation presentation = composer.consume(FidoUiHostKt.getLocalFidoPresentation());
            if (actionFunction == null || (presentation == FidoPresentation.Dialog && hideIcon)) {
                action = null;
            }
            Arrangement.Vertical columnArrangement = Arrangements.columnArrangement;
            Function0<ComposeUiNode> nodeConstructor = ComposeFactories.nodeConstructor;
            Modifier emptyModifier = Modifier.Companion;
            // FullScreen path: an outer full-size surface column holding a top bar, then a
            // scrolling column with the content. It returns early, so the Dialog and third paths
            // never run for this presentation.
            if (presentation == FidoPresentation.FullScreen) {
                composer.startReplaceableGroup(1777856729);
                Modifier fillSize = Sizes.fillSize;
                CompositionLocal<ThemeHolder> themeKey = ThemeLocals.theme;
                Modifier background = Backgrounds.background(fillSize, composer.consume(themeKey).palette.surface, backgroundShape);
                ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(columnArrangement, columnAlignment, composer, 48);
                // Every node below is emitted in the same order. Capture the composite key hash
                // and current locals, materialize the modifier, then start a node. The node is
                // created only while the composer is inserting and reused otherwise. Finally the
                // measure policy, locals, key and modifier are pushed into the node just started.
                int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier composedModifier = Layout.materialize(composer, background);
                Composables.companion.getClass();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                ComposeNodeUpdater.set(setLocalMap, composer, localMap);
                CompositeKeys.update(compositeHash, composer, setCompositeKey, composer);
                ComposeNodeUpdater.set(setModifier, composer, composedModifier);
                // Title and subtitle, and the possibly-null action, are packed into holder objects
                // that back the top bar's title and actions slots. Each store fence keeps the
                // field writes ordered before the holder is handed to the lambda factory.
                HeaderContent headerContent = new HeaderContent(11);
                headerContent.title = title;
                headerContent.subtitle = subtitle;
                VarHandle.storeStoreFence();
                ComposableLambda titleSlot = ComposableLambdaKt.rememberComposableLambda(800458085, true, headerContent, composer, 54);
                ComposeSlotContent slotContent = new ComposeSlotContent(0);
                slotContent.content = action;
                VarHandle.storeStoreFence();
                ComposableLambda actionsSlot = ComposableLambdaKt.rememberComposableLambda(697161891, true, slotContent, composer, 54);
                // The top bar colors are built from the theme surface color, matching the column
                // background.
                SurfaceHost.topBar(titleSlot, null, actionsSlot, null, 0.0f, null, TopBarDefaults.colors(composer.consume(themeKey).palette.surface, composer), null, composer, 390, 442);
                // The content column fills the width and scrolls vertically with remembered scroll
                // state. Its padding values are 16, 0, 16 and 16.
                Modifier padding = Paddings.paddingDefault(Scrolling.vertical(Sizes.fillWidth, Scrolling.rememberState(composer)), 16.0f, 0.0f, 16.0f, 16.0f, 2);
                ColumnMeasurePolicy columnPolicy2 = Columns.measurePolicy(columnArrangement, columnAlignment, composer, 54);
                int compositeHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier composedModifier2 = Layout.materialize(composer, padding);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(setMeasurePolicy, composer, columnPolicy2);
                ComposeNodeUpdater.set(setLocalMap, composer, localMap2);
                CompositeKeys.update(compositeHash2, composer, setCompositeKey, composer);
                ComposeNodeUpdater.set(setModifier, composer, composedModifier2);
                // (dirty >> 21) & 14 moves content's slot bits 22-23 down to bits 1-2. The content
                // lambda therefore gets 2 when it matched and 4 when it changed; for example
                // 4194304 >> 21 is 2.
                content.invoke(composer, (dirty >> 21) & 14);
                // These close the inner column node, the outer column node, and then the
                // FullScreen replaceable group, in reverse of the order they were opened.
                composer.endNode();
                composer.endNode();
                composer.endReplaceableGroup();
                // The rerun record holds the already-defaulted title, subtitle, hideIcon and
                // height, the raw actionFunction, and the caller's original changed and
                // defaultFlags, so the next call repeats the same checks.
                ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    WrapperArgs lambda = new WrapperArgs(0);
                    lambda.modifier = emptyModifier;
                    lambda.operation = operation;
                    lambda.title = title;
                    lambda.subtitle = subtitle;
                    lambda.action = actionFunction;
                    lambda.hideIcon = hideIcon;
                    lambda.dialogHeight = dialogHeight2;
                    lambda.content = content;
                    lambda.changed = changed;
                    lambda.defaultFlags = defaultFlags;
                    VarHandle.storeStoreFence();
                    endRestartGroup.updateScope(lambda);
                    return;
                }
                return;
            }
            // An empty group is opened and closed before the Dialog test; the same key appears
            // again before the third path.
            composer.startReplaceableGroup(1774458602);
            composer.endReplaceableGroup();
            Arrangement.HorizontalOrVertical contentArrangement = Arrangements.contentArrangement;
            if (presentation == FidoPresentation.Dialog) {
                composer.startReplaceableGroup(1779883819);
                // Card modifier: padding of 8 on every side, full width, then wrapContent, and the
                // theme surface background in the shared shape.
                Modifier cardPadding = Paddings.padding(emptyModifier, 8.0f, 8.0f, 8.0f, 8.0f);
                Modifier fillWidth = Sizes.fillWidth;
                Modifier cardSize = Sizes.wrapContent(cardPadding.then(fillWidth));
                CompositionLocal<ThemeHolder> themeKey = ThemeLocals.theme;
                Modifier cardBackground = Backgrounds.background(cardSize, composer.consume(themeKey).palette.surface, backgroundShape);
                ColumnMeasurePolicy colsPolicy2 = Columns.measurePolicy(columnArrangement, columnAlignment, composer, 54);
                int compositeHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier composedModifier2 = Layout.materialize(composer, cardBackground);
                Composables.companion.getClass();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(setMeasurePolicy, composer, colsPolicy2);
                ComposeNodeUpdater.set(setLocalMap, composer, localMap2);
                CompositeKeys.update(compositeHash2, composer, setCompositeKey, composer);
                ComposeNodeUpdater.set(setModifier, composer, composedModifier2);
                // With neither a title nor an action, only an empty group is emitted and no header
                // row is built.
                if (title == null && action == null) {
                    composer.startReplaceableGroup(-398579486);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-392724857);
                    // The header row uses headerArrangement and, like the node blocks above,
                    // materializes a full-width modifier.
                    RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.headerArrangement, rowAlignment, composer, 48);
                    int compositeHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier3 = Layout.materialize(composer, fillWidth);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeNodeUpdater.set(setLocalMap, composer, localMap3);
                    CompositeKeys.update(compositeHash3, composer, setCompositeKey, composer);
                    ComposeNodeUpdater.set(setModifier, composer, composedModifier3);
                    // The title takes the row's remaining width through RowWeights.fill, with
                    // padding of 16 passed as the first value. A subtitle is not drawn as separate
                    // text; it is attached to the title's modifier through TextModifiers.withTag.
                    if (title != null) {
                        composer.startReplaceableGroup(-1193359266);
                        TextStyle textStyle = composer.consume(themeKey).typography.titleStyle;
                        Modifier titleModifier = Paddings.paddingDefault(RowWeights.fill(), 16.0f, 0.0f, 0.0f, 0.0f, 14);
                        if (subtitle != null) {
                            titleModifier = TextModifiers.withTag(titleModifier, subtitle);
                        }
                        // (dirty >> 6) & 14 moves title's slot bits 7-8 down to bits 1-2 for the
                        // text call: 128 becomes 2 and 256 becomes 4.
                        TextComposable.annotatedText(title, titleModifier, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, null, textStyle, composer, (dirty >> 6) & 14, 24576, 245756);
                        composer.endReplaceableGroup();
                    } else {
                        // Without a title, a weighted spacer takes the space the title would have
                        // used.
                        composer.startReplaceableGroup(-1192884563);
                        ComposeBlocks.spacer(composer, RowWeights.fill());
                        composer.endReplaceableGroup();
                    }
                    // The icon button is 40 by 40 after 4 of padding, colored from the theme
                    // primary and secondary colors, draws dialogIcon and receives the action.
                    if (action != null) {
                        composer.startReplaceableGroup(-1192719922);
                        Modifier iconPadding = Paddings.paddingAll(emptyModifier, 4.0f);
                        Modifier iconWidth = Sizes.width(iconPadding, 40.0f);
                        Modifier iconSize = Sizes.height(iconWidth, 40.0f);
                        IconButtonColors colors = IconDefaults.colors(composer.consume(themeKey).palette.primary, composer.consume(themeKey).palette.secondary, composer);
                        IconContent.iconButton(1572912, ComposableSingletons$ContentWrapperKt.dialogIcon, action, composer, colors, iconSize, null, false);
                    } else {
                        // Both this group and the button's group are closed by the single
                        // endReplaceableGroup() after the if/else.
                        composer.startReplaceableGroup(-1199378877);
                    }
                    composer.endReplaceableGroup();
                    // This closes the header row node and then the header's replaceable group.
                    composer.endNode();
                    composer.endReplaceableGroup();
                }
                // The content column fills the width, scrolls vertically, and has its height
                // limited by the range 0 to dialogHeight (160 by default), so taller content
                // scrolls inside the card.
                Modifier scrollModifier = Scrolling.vertical(fillWidth, Scrolling.rememberState(composer));
                Modifier heightLimit = Sizes.heightRange(scrollModifier, 0.0f, dialogHeight2, 1);
                Modifier contentPadding = Paddings.paddingDefault(heightLimit, 16.0f, 0.0f, 16.0f, 16.0f, 2);
                // The content column uses contentArrangement, not the columnArrangement of the
                // outer card.
                ColumnMeasurePolicy contentPolicy = Columns.measurePolicy(contentArrangement, columnAlignment, composer, 54);
                int compositeHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                Modifier composedModifier4 = Layout.materialize(composer, contentPadding);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(setMeasurePolicy, composer, contentPolicy);
                ComposeNodeUpdater.set(setLocalMap, composer, localMap4);
                CompositeKeys.update(compositeHash4, composer, setCompositeKey, composer);
                ComposeNodeUpdater.set(setModifier, composer, composedModifier4);
                // The content receives the same 2 or 4 derived from its slot as on the FullScreen
                // path.
                content.invoke(composer, (dirty >> 21) & 14);
                composer.endNode();
                composer.endNode();
                composer.endReplaceableGroup();
                // The Dialog path records the same rerun arguments as the FullScreen path, in a
                // WrapperArgs(1).
                ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
                if (endRestartGroup2 != null) {
                    WrapperArgs lambda2 = new WrapperArgs(1);
                    lambda2.modifier = emptyModifier;
                    lambda2.operation = operation;
                    lambda2.title = title;
                    lambda2.subtitle = subtitle;
                    lambda2.action = actionFunction;
                    lambda2.hideIcon = hideIcon;
                    lambda2.dialogHeight = dialogHeight2;
                    lambda2.content = content;
                    lambda2.changed = changed;
                    lambda2.defaultFlags = defaultFlags;
                    VarHandle.storeStoreFence();
                    endRestartGroup2.updateScope(lambda2);
                    return;
                }
                return;
            }
            // Third path, taken when the presentation is neither FullScreen nor Dialog. The title
            // moves into the scrolling column, and the header row holds only the icon or a spacer
            // box.
            composer.startReplaceableGroup(1774458602);
            composer.endReplaceableGroup();
            // The card has padding values 8, 8, 8 and 0, full width then wrapContent, and the
            // theme surface background.
            Modifier cardPadding2 = Paddings.paddingDefault(emptyModifier, 8.0f, 8.0f, 8.0f, 0.0f, 8);
            Modifier fillWidth = Sizes.fillWidth;
            Modifier cardSize2 = Sizes.wrapContent(cardPadding2.then(fillWidth));
            CompositionLocal<ThemeHolder> themeKey = ThemeLocals.theme;
            Modifier cardBackground2 = Backgrounds.background(cardSize2, composer.consume(themeKey).palette.surface, backgroundShape);
            ColumnMeasurePolicy colsPolicy4 = Columns.measurePolicy(columnArrangement, columnAlignment, composer, 54);
            int compositeHash5 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier5 = Layout.materialize(composer, cardBackground2);
            Composables.companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, colsPolicy4);
            ComposeNodeUpdater.set(setLocalMap, composer, localMap5);
            CompositeKeys.update(compositeHash5, composer, setCompositeKey, composer);
            ComposeNodeUpdater.set(setModifier, composer, composedModifier5);
            // The header row uses sheetHeaderArrangement over a full-width modifier with zero
            // padding.
            Modifier paddedElement = Paddings.paddingAll(fillWidth, 0.0f);
            RowMeasurePolicy rowPolicy2 = RowPolicies.measurePolicy(Arrangements.sheetHeaderArrangement, rowAlignment, composer, 54);
            int compositeHash6 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap6 = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier6 = Layout.materialize(composer, paddedElement);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, rowPolicy2);
            ComposeNodeUpdater.set(setLocalMap, composer, localMap6);
            CompositeKeys.update(compositeHash6, composer, setCompositeKey, composer);
            ComposeNodeUpdater.set(setModifier, composer, composedModifier6);
            // The icon button has the same size and colors as on the Dialog path but draws
            // bottomSheetIcon.
            if (action != null) {
                composer.startReplaceableGroup(-2123471119);
                Modifier iconPadding2 = Paddings.paddingAll(emptyModifier, 4.0f);
                Modifier iconWidth2 = Sizes.width(iconPadding2, 40.0f);
                Modifier iconSize2 = Sizes.height(iconWidth2, 40.0f);
                IconButtonColors colors2 = IconDefaults.colors(composer.consume(themeKey).palette.primary, composer.consume(themeKey).palette.secondary, composer);
                IconContent.iconButton(1572912, ComposableSingletons$ContentWrapperKt.bottomSheetIcon, action, composer, colors2, iconSize2, null, false);
                composer.endReplaceableGroup();
            } else {
                // Without an action, an empty box 16 wide and 48 high stands in the header row in
                // the button's place.
                composer.startReplaceableGroup(-2122783632);
                Modifier spacerWidth = Sizes.width(emptyModifier, 16.0f);
                Modifier spacerSize = Sizes.height(spacerWidth, 48.0f);
                BoxKt.Box(spacerSize, composer, 6);
                composer.endReplaceableGroup();
            }
            // This closes the header row node; the outer card column stays open for the content
            // column.
            composer.endNode();
            // Same scrolling column as on the Dialog path, height limited by the range 0 to
            // dialogHeight.
            Modifier scrollModifier2 = Scrolling.vertical(fillWidth, Scrolling.rememberState(composer));
            Modifier heightLimit2 = Sizes.heightRange(scrollModifier2, 0.0f, dialogHeight2, 1);
            Modifier contentPadding2 = Paddings.paddingDefault(heightLimit2, 16.0f, 0.0f, 16.0f, 16.0f, 2);
            ColumnMeasurePolicy contentPolicy2 = Columns.measurePolicy(contentArrangement, columnAlignment, composer, 54);
            int compositeHash7 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap7 = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier7 = Layout.materialize(composer, contentPadding2);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, contentPolicy2);
            ComposeNodeUpdater.set(setLocalMap, composer, localMap7);
            CompositeKeys.update(compositeHash7, composer, setCompositeKey, composer);
            ComposeNodeUpdater.set(setModifier, composer, composedModifier7);
            // The title is drawn above the content inside the scrolling column, styled with
            // subtitleStyle and given TextSetting.of(3). A subtitle is again attached through
            // withTag.
            if (title != null) {
                composer.startReplaceableGroup(-1364634142);
                TextStyle textStyle2 = composer.consume(themeKey).typography.subtitleStyle;
                Modifier subtitleModifier = subtitle != null ? TextModifiers.withTag(fillWidth, subtitle) : fillWidth;
                TextComposable.annotatedText(title, subtitleModifier, 0L, 0L, 0L, TextSetting.of(3), 0L, 0, false, 0, 0, null, null, textStyle2, composer, (dirty >> 6) & 14, 0, 261116);
            } else {
                composer.startReplaceableGroup(-1374620482);
            }
            // This single endGroup closes whichever group the title if/else opened.
            composer.endReplaceableGroup();
            // The content follows the title in the same column, receiving the 2 or 4 derived from
            // its slot.
            content.invoke(composer, (dirty >> 21) & 14);
            // This closes the content column node and then the outer card column node.
            composer.endNode();
            composer.endNode();
            // The third path records its rerun arguments in a WrapperArgs(2).
            ScopeUpdateScope endRestartGroup3 = composer.endRestartGroup();
            if (endRestartGroup3 != null) {
                WrapperArgs lambda3 = new WrapperArgs(2);
                lambda3.modifier = emptyModifier;
                lambda3.operation = operation;
                lambda3.title = title;
                lambda3.subtitle = subtitle;
                lambda3.action = actionFunction;
                lambda3.hideIcon = hideIcon;
                lambda3.dialogHeight = dialogHeight2;
                lambda3.content = content;
                lambda3.changed = changed;
                lambda3.defaultFlags = defaultFlags;
                VarHandle.storeStoreFence();
                endRestartGroup3.updateScope(lambda3);
                return;
            }
            return;
        }
        // Skip path: nothing is emitted. The restart record gets the raw, undefaulted arguments,
        // including modifier and hideIconFlag as passed.
        composer.skipToGroupEnd();
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            WrapperArgs lambda = new WrapperArgs(2);
            lambda.modifier = modifier;
            lambda.operation = operation;
            lambda.title = title;
            lambda.subtitle = subtitle;
            lambda.action = actionFunction;
            lambda.hideIcon = hideIconFlag;
            lambda.dialogHeight = dialogHeight;
            lambda.content = content;
            lambda.changed = changed;
            lambda.defaultFlags = defaultFlags;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(lambda);
        }
    }

    /**
     * Draws a full-width box dialogHeight high, 160 when bit 0 of defaultFlags is set, on the
     * theme surface color in the shared background shape, with a literal "Content" text.
     * dialogHeight owns bits 1-2: 6 when defaulted, otherwise 4 if changed or 2 if equal. Example:
     * with bit 0 clear, an equal height gives dirty & 3 == 2 and the box is skipped, and a
     * defaulted height (6 & 3 == 2) is skipped the same way.
     */
    public static final void ContentPlaceholder(float dialogHeight, Composer composer, int changed, int defaultFlags) {
        composer.startRestartGroup(-565945044);
        int heightDefaulted = defaultFlags & 1;
        int dirty;
        if (heightDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(dialogHeight) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The default is applied only when the body runs, so the restart record then stores
            // 160 while defaultFlags still marks the height as omitted.
            if (heightDefaulted != 0) {
                dialogHeight = 160.0f;
            }
            Modifier modifier = Backgrounds.background(Sizes.height(Sizes.fillWidth, dialogHeight), composer.consume(ThemeLocals.theme).palette.surface, Shapes.backgroundShape);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(ComposeLocals.topStart, false);
            int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = Layout.materialize(composer, modifier);
            Composables.companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFactories.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(ComposeLocals.setMeasurePolicy, composer, boxPolicy);
            ComposeNodeUpdater.set(ComposeLocals.setLocalMap, composer, localMap);
            // Here the key hash is set directly, and ComposeNodeUpdater.reconcile runs before the
            // modifier is set, rather than going through CompositeKeys.update.
            ComposeNodeUpdater.set(ComposeLocals.setCompositeKey, composer, compositeHash);
            ComposeNodeUpdater.reconcile(composer);
            ComposeNodeUpdater.set(ComposeLocals.setModifier, composer, composedModifier);
            TextComposable.text("Content", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart record is stored on both the run and skip paths, holding the height as it
        // stands at this point together with the original changed and defaultFlags.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ContentLabelArgs lambda = new ContentLabelArgs();
            lambda.height = dialogHeight;
            lambda.changed = changed;
            lambda.defaultFlags = defaultFlags;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(lambda);
        }
    }
}
