/*
 * Lets Java callers use material3's TopAppBar. Each compiled slot object becomes a composable
 * lambda again, and the Float height becomes Dp.
 */
@file:JvmName("SurfaceHost")

package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * material3 TopAppBar, with the expanded height in dp as Float and the slots as composable
 * lambda objects. The parameters and their defaults are TopAppBar's own, in its order.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topBar(
    title: ComposableLambda,
    modifier: Modifier = Modifier,
    navigationIcon: ComposableLambda? = null,
    actions: ComposableLambda? = null,
    expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // Each slot invokes its object with the current composer and changed 0, and actions also
    // passes its RowScope receiver first. A null navigation or actions object still gives
    // TopAppBar a lambda, one that composes nothing.
    TopAppBar(
        title = { title.invoke(currentComposer, 0) },
        modifier = modifier,
        navigationIcon = { navigationIcon?.invoke(currentComposer, 0) },
        actions = { actions?.invoke(this, currentComposer, 0) },
        expandedHeight = expandedHeight.dp,
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}

