@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.TooltipState as ta3
import androidx.compose.ui.input.pointer.PointerInputScope as o62
import androidx.compose.ui.input.pointer.PointerInputScope as p23
import kotlinx.coroutines.CoroutineScope as b60
import unnamed.TooltipGestureNames.awaitEachGesture
import unnamed.TooltipGestureNames.awaitPointerEventScopeOf
import unnamed.TooltipGestureNames.hoverGesture
import unnamed.TooltipGestureNames.longPressGesture

/**
 * Block that runs awaitEachGesture on the pointer input scope [flow] with the [longPressGesture]
 * gesture block bound to the running scope and [target].
 */
internal fun collectFlowBlock(
    flow: o62,
    target: ta3,
): suspend b60.() -> Unit = {
    awaitEachGesture(flow, longPressGesture(this, target, null))
}

/**
 * Block that runs awaitPointerEventScope on the pointer input scope [flow] with the [hoverGesture]
 * gesture block bound to the running scope and [target].
 */
internal fun collectSharedFlowBlock(
    flow: o62,
    target: ta3,
): suspend b60.() -> Unit = {
    (flow as p23).awaitPointerEventScopeOf(hoverGesture(this, target, null, 0))
}
