@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.TooltipState as ta3
import androidx.compose.ui.input.pointer.PointerInputScope as o62
import androidx.compose.ui.input.pointer.PointerInputScope as p23
import kotlinx.coroutines.CoroutineScope as b60
import unnamed.TooltipGestureNames.cp
import unnamed.TooltipGestureNames.d1
import unnamed.TooltipGestureNames.na1
import unnamed.TooltipGestureNames.zo

/**
 * Block that runs awaitEachGesture (na1.c) on the pointer input scope [flow] with the [zo]
 * gesture block bound to the running scope and [target].
 */
internal fun collectFlowBlock(
    flow: o62,
    target: ta3,
): suspend b60.() -> Unit = {
    na1.c(flow, zo(this, target, null))
}

/**
 * Block that runs awaitPointerEventScope (d1) on the pointer input scope [flow] with the [cp]
 * gesture block bound to the running scope and [target].
 */
internal fun collectSharedFlowBlock(
    flow: o62,
    target: ta3,
): suspend b60.() -> Unit = {
    (flow as p23).d1(cp(this, target, null, 0))
}
