/*
 * Bridges plain Java values to Compose calls for a drop-down menu. Sizes arrive as Float dp and
 * colours as packed Long, and each adapter converts them before calling foundation or material3.
 * The lambda classes hold their inputs in public fields that must be set before use. StateLambda
 * and MenuLayerLambda read the menu transition and animations, and the two update lambdas call
 * DropDownMenu or ContentPanel again with their stored arguments.
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.Indication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.dp

// The material3 and foundation calls of DropDownMenus (material3's menu content and menu item) and
// its lambdas, under the names it uses; sizes and colours come as plain Float dp and packed Long.

object DropDownMenuComposables {
    @JvmStatic
    fun padding(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /**
     * maxHeight is not passed, so sizeIn's default leaves the height unbounded from above.
     */
    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float): Modifier =
        modifier.sizeIn(minWidth = minWidth.dp, minHeight = minHeight.dp, maxWidth = maxWidth.dp)

    /**
     * The Unit-returning wrapper drops whatever onClick returns. A non-null indication that is not
     * an Indication makes the cast throw.
     */
    @JvmStatic
    fun clickable(modifier: Modifier, indication: Any?, enabled: Boolean, onClick: () -> Any?): Modifier =
        modifier.clickable(interactionSource = null, indication = indication as Indication?, enabled = enabled, onClick = { onClick() })

    /**
     * Returned as Any so Java can pass it to clickable's indication parameter, where it is cast
     * back.
     */
    @JvmStatic
    fun ripple(bounded: Boolean): Any = androidx.compose.material3.ripple(bounded = bounded)

    /** material3 Surface; the content colour defaults to the one for [color]. */
    @JvmStatic
    @Composable
    fun surface(
        modifier: Modifier, shape: Shape, color: Long, contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
        tonalElevation: Float, shadowElevation: Float, content: @Composable () -> Unit,
    ) {
        // Packed colours turn back into Color through toULong, which keeps every bit, so a value
        // from ColorValues arrives unchanged.
        Surface(modifier, shape, Color(color.toULong()), Color(contentColor.toULong()), tonalElevation.dp, shadowElevation.dp, content = content)
    }

    /** The menu's column: vertical padding, as wide as its widest item, scrolling. */
    @JvmStatic
    @Composable
    fun menuColumn(modifier: Modifier, scrollState: ScrollState, content: @Composable ColumnScope.() -> Unit) {
        // The vertical padding sits outside verticalScroll, so it stays fixed while the items
        // scroll. IntrinsicSize.Max makes the column as wide as its widest item's maximum
        // intrinsic width.
        Column(modifier.padding(vertical = DropDownMenus.SPACING_SMALL.dp).width(IntrinsicSize.Max).verticalScroll(scrollState), content = content)
    }

    /** A menu item's leading or trailing icon. */
    @JvmStatic
    @Composable
    fun iconSlot(content: @Composable () -> Unit) {
        // Only the width has a 24 dp floor; the height follows the icon.
        Box(Modifier.defaultMinSize(minWidth = 24.dp)) { content() }
    }

    /** A menu item's text, between its icons. */
    @JvmStatic
    @Composable
    fun RowScope.textSlot(leading: Boolean, trailing: Boolean, content: @Composable () -> Unit) {
        // weight(1f) gives the text all leftover row width. The 12 dp gap appears only beside an
        // icon: leading true and trailing false give start 12 dp and end 0 dp.
        Box(Modifier.weight(1f).padding(start = if (leading) 12.dp else 0.dp, end = if (trailing) 12.dp else 0.dp)) { content() }
    }

    /** The item colours as ResultScreenLambda's item row reads them. */
    @JvmStatic
    fun itemColors(colors: MenuItemColors): DropDownMenusTypes.MenuItems = DropDownMenusTypes.MenuItems(
        colors.textColor.value.toLong(), colors.leadingIconColor.value.toLong(), colors.trailingIconColor.value.toLong(),
        colors.disabledTextColor.value.toLong(), colors.disabledLeadingIconColor.value.toLong(), colors.disabledTrailingIconColor.value.toLong(),
    )
}

/** The menu transition read in a derived state: kinds 4 and 6 its target state, 5 and 7 its segment. */
class StateLambda(@JvmField val kind: Int) : () -> Any? {
    /**
     * Must hold a Transition<Boolean> before invoke; null or another type makes the cast throw.
     */
    @JvmField var state: Any? = null

    override fun invoke(): Any? {
        val transition = state as Transition<Boolean>
        return when (kind) {
            // Any kind other than 4 or 6, not just 5 and 7, returns the segment.
            4, 6 -> transition.targetState
            else -> transition.segment
        }
    }
}

/**
 * The menu's graphics layer: scale and alpha from the two animations (in inspection mode, from the
 * target state), scaled about the transform origin.
 */
class MenuLayerLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * When true, the two animations are not read and may stay null; the target state alone picks
     * scale and alpha.
     */
    @JvmField var inspectionMode = false
    @JvmField var expandedState: Any? = null
    @JvmField var transformOriginState: Any? = null
    @JvmField var scaleAnimation: Any? = null
    @JvmField var alphaAnimation: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as GraphicsLayerScope
        val expanded = (expandedState as MutableTransitionState<Boolean>).targetState
        // Example: in inspection mode with expanded false, scale is 0.8 and alpha 0; with expanded
        // true, both are 1.
        val scale = if (!inspectionMode) (scaleAnimation as State<Float>).value else if (expanded) 1f else 0.8f
        scope.scaleX = scale
        scope.scaleY = scale
        scope.alpha = if (!inspectionMode) (alphaAnimation as State<Float>).value else if (expanded) 1f else 0f
        // Read from the state on each invoke, not cached here.
        scope.transformOrigin = (transformOriginState as MutableState<TransformOrigin>).value
        return Unit
    }
}

/** DropDownMenus.DropDownMenu's restart: the same call again. */
class DropDownMenuUpdateLambda(@JvmField val kind: Int) : (Composer, Int) -> Unit {
    @JvmField var modifier: Modifier? = null
    @JvmField var expandedState: MutableTransitionState<Boolean>? = null
    @JvmField var transformOriginState: MutableState<TransformOrigin>? = null
    @JvmField var scrollState: ScrollState? = null
    @JvmField var shape: Shape? = null
    @JvmField var containerColor = 0L
    @JvmField var shadowElevation = 0f
    @JvmField var content: Function3<*, *, *, *>? = null

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is not read. A constant 1 goes through updateChangedFlags, and the
        // nullable fields pass through as they are.
        DropDownMenus.DropDownMenu(modifier, expandedState, transformOriginState, scrollState, shape, containerColor, shadowElevation, content, composer, ComposeUtils.updateChangedFlags(1))
    }
}

/** DropDownMenus.ContentPanel's restart: the same call again. */
class ContentPanelUpdateLambda : (Composer, Int) -> Unit {
    @JvmField var text: ComposableLambda? = null
    @JvmField var onClick: (() -> Any?)? = null
    @JvmField var modifier: Modifier? = null
    @JvmField var leadingIcon: Function2<*, *, *>? = null
    @JvmField var trailingIcon: Function2<*, *, *>? = null
    @JvmField var enabled = false
    @JvmField var colors: DropDownMenusTypes.MenuItems? = null
    @JvmField var contentPadding: PaddingValues? = null
    /**
     * invoke sets bit 0 on these before updateChangedFlags; it does not use the incoming changed
     * argument.
     */
    @JvmField var changedFlags = 0

    override fun invoke(composer: Composer, changed: Int) {
        DropDownMenus.ContentPanel(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer, ComposeUtils.updateChangedFlags(changedFlags or 1))
    }
}
