@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.TooltipState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import unnamed.TooltipGestureNames.awaitEachGesture
import unnamed.TooltipGestureNames.awaitPointerEventScopeOf
import unnamed.TooltipGestureNames.hoverGesture
import unnamed.TooltipGestureNames.longPressGesture

/**
 * Block that runs awaitEachGesture on the pointer input scope [pointerScope] with the
 * [longPressGesture] gesture block bound to the running scope and [tooltipState].
 */
internal fun longPressGesturesBlock(
    pointerScope: PointerInputScope,
    tooltipState: TooltipState,
): suspend CoroutineScope.() -> Unit = {
    awaitEachGesture(pointerScope, longPressGesture(this, tooltipState, null))
}

/**
 * Block that runs awaitPointerEventScope on the pointer input scope [pointerScope] with the
 * [hoverGesture] gesture block bound to the running scope and [tooltipState].
 */
internal fun hoverGesturesBlock(
    pointerScope: PointerInputScope,
    tooltipState: TooltipState,
): suspend CoroutineScope.() -> Unit = {
    pointerScope.awaitPointerEventScopeOf(hoverGesture(this, tooltipState, null, 0))
}
