@file:JvmName("GeneralUtils")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.widget.EdgeEffect
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.AnimationResultAccess
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.descriptors.SerialDescriptor
import unnamed.UnplacedLibraryTypes.EdgeFlingConstants
import unnamed.UnplacedLibraryTypes.ParentDataHolder
import unnamed.UnplacedLibraryTypes.ScopeLock
import unnamed.UnplacedLibraryTypes.ScratchBuffer
import unnamed.UnplacedLibraryTypes.SizePair
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.roundToInt

val scratchBuffer = ScratchBuffer(6)

val lock = ScopeLock(29)

var visibilityIcon: ImageVector? = null

/**
 * Absorbs [velocity] into [effect] when the predicted fling distance does not exceed the
 * effect's current distance scaled by [size]. Returns the absorbed velocity, or 0.
 */
fun absorbIfWithinDistance(
    effect: EdgeEffect,
    velocity: Float,
    size: Float,
    density: Density,
): Float {
    // density.density scales the coefficient that the predicted distance is measured against.
    val physicalCoefficient = (density.density * 386.0878f * 160.0f * 0.84f).toDouble()
    val scaledVelocity = (abs(velocity) * 0.35f).toDouble()
    val scaledCoefficient = EdgeFlingConstants.friction * physicalCoefficient
    // exp(x * ln y) computes (scaledVelocity / scaledCoefficient) raised to exponentNumerator / exponentDenominator.
    val flingDistance = (exp(EdgeFlingConstants.exponentNumerator / EdgeFlingConstants.exponentDenominator * ln(scaledVelocity / scaledCoefficient)) * scaledCoefficient).toFloat()
    // If reading the distance fails, it counts as 0.
    val distance = try {
        effect.distance
    } catch (e: Throwable) {
        0.0f
    }
    if (flingDistance <= distance * size) {
        effect.onAbsorb(velocity.roundToInt())
        return velocity
    }
    return 0.0f
}

/**
 * Animates [animationState] towards [target], scrolling by the delta of every frame.
 * Returns the offset left unconsumed together with the animation state.
 */
suspend fun ScrollScope.animateToTarget(
    target: Float,
    animationState: AnimationState<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
    onStep: Function1<Any?, Any?>,
): Any {
    var consumedUpToNow = 0.0f
    val sequential = animationState.velocity != 0.0f
    animationState.animateTo(target, animationSpec, sequential) {
        // Clamping stops the scroll from overshooting target. Each frame scrolls only the change
        // since the previous frame.
        val current = clampToLimit(value, target)
        snapAndNotify(this, this@animateToTarget, onStep, current - consumedUpToNow)
        consumedUpToNow = current
    }
    // For example, a target of 100 that stops at 60 returns 40 left over.
    return AnimationResultAccess.create(target - consumedUpToNow, animationState)
}

/**
 * Scrolls by [delta], reports the consumed amount to [onStep] and cancels the animation
 * when the scroll was cancelled or consumed noticeably less than requested.
 */
fun snapAndNotify(
    animationScope: AnimationScope<Float, AnimationVector1D>,
    scope: ScrollScope,
    onStep: Function1<Any?, Any?>,
    delta: Float,
) {
    val consumed = try {
        scope.scrollBy(delta)
    } catch (e: CancellationException) {
        // A cancelled scroll is not rethrown. It cancels the animation and reports 0 consumed.
        animationScope.cancelAnimation()
        0.0f
    }
    onStep.invoke(consumed)
    // Gaps of half a pixel or less are tolerated. For example, a delta of 10 with 9.4 consumed
    // stops the animation.
    if (abs(delta - consumed) > 0.5f) {
        animationScope.cancelAnimation()
    }
}

/**
 * Runs a decay animation on [animationState], scrolling by the delta of every frame and
 * keeping values within [cancelOffset]. Returns the offset left unconsumed together with
 * the state whose velocity is clamped to the initial velocity.
 */
suspend fun ScrollScope.animateDecay(
    target: Float,
    cancelOffset: Float,
    animationState: AnimationState<Float, AnimationVector1D>,
    decaySpec: DecayAnimationSpec<Float>,
    onStep: Function1<Any?, Any?>,
): Any {
    var consumedUpToNow = 0.0f
    val initialVelocity = animationState.velocity
    val sequential = animationState.velocity != 0.0f
    animationState.animateDecay(decaySpec, sequential) decay@{
        val current = clampToLimit(value, cancelOffset)
        snapAndNotify(this, this@animateDecay, onStep, current - consumedUpToNow)
        consumedUpToNow = current
    }
    // The final velocity cannot pass the initial one in its direction, and is 0 when the initial
    // velocity was 0.
    val finalVelocity = clampToLimit(animationState.velocity, initialVelocity)
    return AnimationResultAccess.create(target - consumedUpToNow, animationState.copy(velocity = finalVelocity))
}

fun requireValidRadix(radix: Int) {
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
    }
}

/**
 * Returns [limit] when [value] has passed it in the limit's direction, 0 for a zero limit,
 * and [value] otherwise.
 */
fun clampToLimit(
    value: Float,
    limit: Float,
): Float = when {
    limit == 0.0f -> 0.0f
    // For example, (5, 3) gives 3, (-5, -3) gives -3, and (2, 3) gives 2.
    if (limit > 0.0f) value > limit else value < limit -> limit
    else -> value
}

fun charsMatch(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    if (first == second) {
        return true
    }
    if (!ignoreCase) {
        return false
    }
    val upperFirst = first.uppercaseChar()
    val upperSecond = second.uppercaseChar()
    // The lowercase comparison catches characters whose uppercase forms differ but whose lowercase
    // forms agree.
    return upperFirst == upperSecond || upperFirst.lowercaseChar() == upperSecond.lowercaseChar()
}

fun valueOrNull(node: Measurable): Any? = (node.parentData as? ParentDataHolder)?.value

/**
 * Returns the coroutine scope stored under the job key, creating and storing one
 * on the main dispatcher (or an empty context if none is available) when missing.
 */
fun ViewModel.viewModelScopeJob(): CloseableCoroutineScope {
    // Holding the lock makes the lookup and the store one step, so concurrent callers get the same
    // scope.
    synchronized(lock) {
        val scope = this.getCloseable<AutoCloseable>(
            "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
        ) as CloseableCoroutineScope?

        if (scope != null) {
            return scope
        }

        val dispatcher: CoroutineContext = try {
            Dispatchers.Main.immediate
        } catch (e: NotImplementedError) {
            EmptyCoroutineContext
        } catch (e: IllegalStateException) {
            EmptyCoroutineContext
        }

        return CloseableCoroutineScope(
            dispatcher.plus(
                SupervisorJob(null),
            ),
        ).also {
            this.addCloseable(
                "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
                it,
            )
        }
    }
}

fun getVisibility(): ImageVector {
    visibilityIcon?.let { return it }
    val builder = ImageVector.Builder("Filled.Visibility", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
    val fill = SolidColor(Color.Black)
    val path = PathBuilder()
    path.moveTo(12.0f, 4.5f)
    path.curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
    path.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
    path.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f)
    path.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
    path.close()
    path.moveTo(12.0f, 17.0f)
    path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
    path.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f)
    path.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f)
    path.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f)
    path.close()
    path.moveTo(12.0f, 9.0f)
    path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
    path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
    path.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f)
    path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
    path.close()
    builder.addPath(path.nodes, fill = fill)
    return builder.build().also { visibilityIcon = it }
}

/**
 * Combines the descriptor's name, [typeParameters], and the names and kinds of its elements.
 */
fun hashCodeOf(
    descriptor: SerialDescriptor,
    typeParameters: Array<SerialDescriptor>,
): Int {
    var result = descriptor.serialName.hashCode()
    result = 31 * result + typeParameters.contentHashCode()
    var namesHash = 1
    for (index in 0 until descriptor.elementsCount) {
        val name = descriptor.getElementDescriptor(index).serialName
        // A null name contributes 0.
        namesHash = namesHash * 31 + (name?.hashCode() ?: 0)
    }
    var kindsHash = 1
    for (index in 0 until descriptor.elementsCount) {
        val kind = descriptor.getElementDescriptor(index).kind
        kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
    }
    result = 31 * result + namesHash
    result = 31 * result + kindsHash
    return result
}

/**
 * isSpaceChar also accepts no-break spaces, which isWhitespace excludes.
 */
fun isBlankChar(c: Char): Boolean = Character.isWhitespace(c) || Character.isSpaceChar(c)

fun totalSize(sizes: SizePair): Int = sizes.j + sizes.k

/**
 * Subtracts [amount] from [value] without going below zero; [Int.MAX_VALUE] stays unchanged.
 */
fun saturatingSub(
    value: Int,
    amount: Int,
): Int {
    // Int.MAX_VALUE is treated as unbounded. Otherwise, for example, (5, 8) gives 0.
    if (value == Int.MAX_VALUE) {
        return value
    }
    val result = value - amount
    return if (result < 0) 0 else result
}

fun describe(descriptor: SerialDescriptor): String =
    (0 until descriptor.elementsCount).joinToString(", ", descriptor.serialName + "(", ")") { index ->
        "${descriptor.getElementDescriptor(index).serialName}"
    }
