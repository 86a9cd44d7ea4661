@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.TooltipState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import unnamed.TooltipGestureNames.cp
import unnamed.TooltipGestureNames.d1
import unnamed.TooltipGestureNames.na1
import unnamed.TooltipGestureNames.zo

/**
 * Block that runs awaitEachGesture (na1.c) on the pointer input scope [pointerScope] with the [zo]
 * gesture block bound to the running scope and [tooltipState].
 */
internal fun longPressGesturesBlock(
    pointerScope: PointerInputScope,
    tooltipState: TooltipState,
): suspend CoroutineScope.() -> Unit = {
    na1.c(pointerScope, zo(this, tooltipState, null))
}

/**
 * Block that runs awaitPointerEventScope (d1) on the pointer input scope [pointerScope] with the [cp]
 * gesture block bound to the running scope and [tooltipState].
 */
internal fun hoverGesturesBlock(
    pointerScope: PointerInputScope,
    tooltipState: TooltipState,
): suspend CoroutineScope.() -> Unit = {
    pointerScope.d1(cp(this, tooltipState, null, 0))
}
