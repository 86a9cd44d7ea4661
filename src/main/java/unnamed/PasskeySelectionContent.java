/*
 * Composes a passkey picker: a title showing how many entities there are, then a fixed-height box
 * containing a column with one clickable row per PublicKeyCredentialUserEntity, plus gradient
 * fades at the top and bottom edges when scrolling is possible. invoke reads its four fields and
 * emits the box, the column and each row by hand. The nodes are nested so that the fades are
 * siblings of the column inside the box. Clicking a row runs a remembered UserSelectedHandler
 * holding onSelected and that row's index.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import com.valletor.fido.provider.R;
import com.valletor.yubikit.fido.android.ui.internal.ui.screens.MultipleAssertionsScreenKt;
import com.valletor.yubikit.fido.webauthn.PublicKeyCredentialUserEntity;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasskeySelectionContent implements Function2 {
    /**
     * Fixed height given to the box that holds the list and its edge fades.
     */
    public float listHeight;
    /**
     * Turns on vertical scrolling of the column and allows the two edge fades.
     */
    public boolean showSelector;
    /**
     * Each element is cast to PublicKeyCredentialUserEntity; the size supplies the title's format
     * argument and marks the last row.
     */
    public List entities;
    /**
     * Copied into every row's click handler together with that row's index.
     */
    public Function1 onSelected;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Function2 setModifier = ComposeLocals.setModifier;
        Function2 setCompositeKeyHash = ComposeLocals.setCompositeKey;
        Function2 setLocalMap = ComposeLocals.setLocalMap;
        Function2 setMeasurePolicy = ComposeLocals.setMeasurePolicy;
        List entities = this.entities;
        float listHeight = this.listHeight;
        boolean showSelector = this.showSelector;
        Function1 onSelected = this.onSelected;
        Composer $composer = (Composer) composerArg;
        int $changed = (Integer) changedArg;
        // The body runs only when shouldExecute returns true; its first argument is false only when the low
        // two bits of $changed equal 2. Otherwise skipToGroupEnd runs instead.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            String title = StringResources_androidKt.stringResource(R.string.yk_fido_select_passkey, new Object[]{entities.size()}, $composer, 0);
            TextStyle titleStyle = ((ThemeHolder) $composer.consume(ThemeLocals.theme)).typography.bodyMedium;
            Modifier fillMaxWidth = Sizes.fillWidth;
            TextComposable.text(title, Paddings.paddingDefault(fillMaxWidth, 0.0F, 16.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, TextSetting.of(3), 0L, 0,
                    false, 0, 0, titleStyle, $composer, 48, 0, 130044);
            Modifier companion = Modifier.Companion;
            // Height is applied first, then full width, then paddingDefault with 40 in the
            // argument where the title uses 16.
            Modifier listContainer = Paddings.paddingDefault(Sizes.height(companion, listHeight).then(fillMaxWidth), 0.0F, 40.0F, 0.0F, 0.0F, 13);
            // Each node below follows the same order: read the policy, hash, local map and
            // modifier, call startNode, create the node when inserting or reuse it otherwise, then apply
            // the four setters.
            MeasurePolicy boxPolicy = Boxes.measurePolicy(ComposeLocals.topStart, false);
            int boxHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = Layout.materialize($composer, listContainer);
            $composer.startNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeFactory = ComposeFactories.nodeConstructor;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, $composer, boxPolicy);
            ComposeNodeUpdater.set(setLocalMap, $composer, boxLocalMap);
            CompositeKeys.update(boxHash, $composer, setCompositeKeyHash, $composer);
            ComposeNodeUpdater.set(setModifier, $composer, boxModifier);
            // The remembered state is read here, during composition, so the two booleans and the
            // fades below follow the scroll position of this pass; for example, with value 0 and
            // max 300 only canScrollForward is true.
            ScrollState scrollState = Scrolling.rememberState($composer);
            boolean canScrollBack = scrollState.getValue() > 0;
            boolean canScrollForward = scrollState.getValue() < scrollState.getMaxValue();
            // The list only scrolls when the selector is shown
            Modifier columnModifier = (showSelector ? Scrolling.vertical(companion, scrollState) : companion).then(fillMaxWidth);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.columnArrangement, ComposeLocals.start, $composer, 0);
            int columnHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnNodeModifier = Layout.materialize($composer, columnModifier);
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, $composer, columnPolicy);
            ComposeNodeUpdater.set(setLocalMap, $composer, columnLocalMap);
            CompositeKeys.update(columnHash, $composer, setCompositeKeyHash, $composer);
            ComposeNodeUpdater.set(setModifier, $composer, columnNodeModifier);
            // One replace group holds all rows, so the list can grow or shrink between passes
            // without moving the groups that follow it.
            $composer.startReplaceGroup(-138549865);
            Iterator iterator = entities.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index is the value before incrementing; it only turns negative after the counter
                // wraps past Integer.MAX_VALUE, and then throwIndexOverflow throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PublicKeyCredentialUserEntity entity = (PublicKeyCredentialUserEntity) item;
                // With three entities, index 0 gets 12 in the first two corner arguments, index 2
                // gets 12 in the last two, and index 1 gets none; a single entity gets 12 in all
                // four.
                boolean first = index == 0;
                boolean last = index == entities.size() - 1;
                // Only the outer corners of the first and last entry are rounded
                Shape shape = FoundationAdapters.roundedCorners(first ? 12.0F : 0.0F, first ? 12.0F : 0.0F, last ? 12.0F : 0.0F,
                        last ? 12.0F : 0.0F);
                Modifier clipped = ClipKt.clip(Sizes.fillWidth, shape);
                CompositionLocal<ThemeHolder> themeKey = ThemeLocals.theme;
                // The row background is drawn after the clip, so it takes the rounded shape chosen
                // above.
                Modifier background = Backgrounds.background(clipped, $composer.consume(themeKey).palette.surfaceContainerHighest, Shapes.backgroundShape);
                // The handler is rebuilt only when onSelected or index changed or nothing is cached
                // yet. Otherwise the cached instance is reused.
                boolean changed = $composer.changedInstance(onSelected) | $composer.changed(index);
                Object onClick = $composer.rememberedValue();
                if (changed || onClick == Composer.Companion.getEmpty()) {
                    UserSelectedHandler handler = new UserSelectedHandler(0);
                    onClick = handler;
                    handler.callback = onSelected;
                    handler.index = index;
                    // Orders the writes to callback and index before the handler is published
                    // through updateRememberedValue.
                    VarHandle.storeStoreFence();
                    $composer.updateRememberedValue(onClick);
                }
                // The clickable is applied before the padding of 16, so the padded area is part of
                // the click target; the test tag is "user_button_" plus entity.name, so entities
                // sharing a name share a tag.
                Modifier userButton = TestTagKt.testTag(FoundationLayoutAdapters.padding(FoundationAdapters.clickable(background, (Function0) onClick), 16.0F, 16.0F, 0),
                        "user_button_".concat(entity.name));
                Alignment.Vertical centerVertically = ComposeLocals.centerVertically;
                // Row children are laid out from the start and centred vertically: icon, spacer,
                // then display name.
                RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 54);
                int rowHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = Layout.materialize($composer, userButton);
                $composer.startNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposeNodeUpdater.set(setMeasurePolicy, $composer, rowPolicy);
                ComposeNodeUpdater.set(setLocalMap, $composer, rowLocalMap);
                CompositeKeys.update(rowHash, $composer, setCompositeKeyHash, $composer);
                ComposeNodeUpdater.set(setModifier, $composer, rowModifier);
                // A 24-size passkey icon tinted with onSurface, followed by a 12-wide spacer
                // before the name.
                Icon.icon(TextModifiers.painterResource(R.drawable.passkey_24px, $composer), null, Sizes.size(companion, 24.0F),
                        $composer.consume(themeKey).palette.onSurface, $composer, 440, 0);
                ComposeBlocks.spacer($composer, Sizes.width(companion, 12.0F));
                String displayName = entity.displayName;
                TextStyle nameStyle = $composer.consume(themeKey).typography.bodyLarge;
                TextComposable.text(displayName, null, $composer.consume(themeKey).palette.onSurface, 0L, null, null, 0L, null, 0L, 2, false, 1,
                        0, nameStyle, $composer, 0, 24960, 110586);
                // Closes the row node; the spacer group that follows sits in the column, between
                // rows.
                $composer.endNode();
                // A 2-high spacer follows every row but the last; the last row opens an empty
                // group under a different key, so each branch keeps its own group identity.
                if (!last) {
                    $composer.startReplaceGroup(-561498210);
                    ComposeBlocks.spacer($composer, Sizes.height(companion, 2.0F));
                } else {
                    $composer.startReplaceGroup(-567490851);
                }
                $composer.endReplaceGroup();
                index = nextIndex;
            }
            // Closes the row group and then the column node; the box stays open so the fades are
            // added as its children after the column.
            $composer.endReplaceGroup();
            $composer.endNode();
            // The top fade runs from surfaceContainerLow to transparent and appears only when the
            // selector is shown and the list has scrolled away from its start.
            if (showSelector && canScrollBack) {
                $composer.startReplaceGroup(-1271945442);
                MultipleAssertionsScreenKt.ListEdgeFade(Alignment.Companion.getTopCenter(),
                        (List) CollectionsKt.listOf(new Object[]{ColorValues.box($composer.consume(ThemeLocals.theme).palette.surfaceContainerLow), ColorValues.box(ColorValues.transparent)}), 0.0F, $composer, 54);
            } else {
                // Both no-fade branches open an empty group with this same key.
                $composer.startReplaceGroup(-1278114721);
            }
            $composer.endReplaceGroup();
            // The bottom fade reverses the colours and appears only while more content lies below
            // the visible part.
            if (showSelector && canScrollForward) {
                $composer.startReplaceGroup(-1271613029);
                MultipleAssertionsScreenKt.ListEdgeFade(Alignment.Companion.getBottomCenter(),
                        (List) CollectionsKt.listOf(new Object[]{ColorValues.box(ColorValues.transparent), ColorValues.box($composer.consume(ThemeLocals.theme).palette.surfaceContainerLow)}), 0.0F, $composer, 54);
            } else {
                $composer.startReplaceGroup(-1278114721);
            }
            $composer.endReplaceGroup();
            // Closes the box opened before the column.
            $composer.endNode();
        } else {
            // When execution is skipped, the whole group keeps what the previous composition
            // emitted.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
