@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.copy
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.AnimationResultAccess
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.coroutines.CoroutineContext

// The library names that GeneralUtils (foundation's snap fling steps and edge-effect absorb check,
// lifecycle's viewModelScope, material-icons' Visibility, kotlinx.serialization descriptor helpers)
// uses under other names; it imports them one by one. The classes R8 merged beyond recognition are
// declared in UnplacedLibraryTypes.
object UnplacedLibraryNames {
    // animation-core and foundation's snapping.
    typealias md = AnimationState<Float, AnimationVector1D>

    typealias qa0 = AnimationSpec<Float>

    typealias ld = DecayAnimationSpec<Float>

    typealias kd = AnimationScope<Float, AnimationVector1D>

    /** foundation's snapping AnimationResult, which that package keeps to itself. */
    typealias id = Any

    fun id(remainingOffset: Float, currentAnimationState: md): id =
        AnimationResultAccess.create(remainingOffset, currentAnimationState)

    /** AnimationState.velocity. */
    fun md.a(): Any = velocity

    /**
     * AnimationState.animateDecay. The built app passes the snap target first; the decay itself
     * does not take it (the block compares against it).
     */
    suspend fun md.d(targetOffset: Float, animationSpec: ld, sequentialAnimation: Boolean, block: kd.() -> Unit) =
        animateDecay(animationSpec, sequentialAnimation, block)

    /** AnimationState.copy with a new velocity. */
    fun md.h(velocity: Float): md = copy(velocity = velocity)

    /** AnimationScope.cancelAnimation. */
    fun kd.a() = cancelAnimation()

    /** ScrollScope.scrollBy. */
    fun ScrollScope.a(pixels: Float): Float = scrollBy(pixels)

    /** Density.density. */
    fun Density.b(): Float = density

    /** Measurable.parentData. */
    fun Measurable.j(): Any? = parentData

    // lifecycle's viewModelScope and kotlinx.coroutines.

    /** ViewModel.getCloseable. */
    fun ViewModel.c(key: String): AutoCloseable? = getCloseable(key)

    /** ViewModel.addCloseable. */
    fun ViewModel.a(key: String, closeable: AutoCloseable) = addCloseable(key, closeable)

    /** The main dispatcher (MainDispatcherLoader's, which Dispatchers.Main is). */
    val Dispatchers.a: MainCoroutineDispatcher
        get() = Main

    /** MainCoroutineDispatcher.immediate. */
    val MainCoroutineDispatcher.d0: MainCoroutineDispatcher
        get() = immediate

    /** CoroutineContext.plus. */
    fun CoroutineContext.k(context: CoroutineContext): CoroutineContext = plus(context)

    /** A SupervisorJob with the given parent. */
    fun l13(parent: Job?): CompletableJob = SupervisorJob(parent)

    // material-icons: ImageVector.Builder, PathBuilder, Color.

    object d31 {
        /** ImageVector.Builder with the default size and viewport in dp and pixels. */
        operator fun invoke(
            name: String,
            defaultWidth: Float,
            defaultHeight: Float,
            viewportWidth: Float,
            viewportHeight: Float,
            autoMirror: Boolean,
        ): ImageVector.Builder =
            ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

        /** ImageVector.Builder.addPath with a fill. */
        @Suppress("UNCHECKED_CAST")
        fun b(builder: ImageVector.Builder, pathData: ArrayList<*>, fill: SolidColor): ImageVector.Builder =
            builder.addPath(pathData as List<PathNode>, fill = fill)
    }

    /** ImageVector.Builder.build. */
    fun ImageVector.Builder.d(): ImageVector = build()

    /** A new PathBuilder (the built app's merged constructor also took a kind and a capacity). */
    fun fl1(kind: Byte, capacity: Int): PathBuilder = PathBuilder()

    fun PathBuilder.C(x: Float, y: Float) = moveTo(x, y)

    fun PathBuilder.r(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)

    fun PathBuilder.s(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

    fun PathBuilder.L(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)

    fun PathBuilder.n() = close()

    val PathBuilder.X: List<PathNode>
        get() = nodes

    /** Color.Black. */
    val Color.Companion.b: Color
        get() = Black

    // kotlinx.serialization's SerialDescriptor.

    fun SerialDescriptor.b(): String = serialName

    fun SerialDescriptor.c(): Any = kind

    fun SerialDescriptor.d(): Int = elementsCount

    fun SerialDescriptor.j(index: Int): SerialDescriptor = getElementDescriptor(index)
}
