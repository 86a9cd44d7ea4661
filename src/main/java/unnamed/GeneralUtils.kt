@file:JvmName("GeneralUtils")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.widget.EdgeEffect
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.ScrollScope as zl2
import androidx.compose.ui.graphics.Color as fz
import androidx.compose.ui.graphics.SolidColor as rx2
import androidx.compose.ui.graphics.vector.ImageVector as e31
import androidx.compose.ui.layout.Measurable as ho1
import androidx.compose.ui.unit.Density as uc0
import androidx.lifecycle.ViewModel as ih3
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope as sy
import kotlin.NotImplementedError as tw1
import kotlin.coroutines.CoroutineContext as s50
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers as xm1
import kotlinx.serialization.descriptors.SerialDescriptor as ar2
import unnamed.UnplacedLibraryNames.C
import unnamed.UnplacedLibraryNames.L
import unnamed.UnplacedLibraryNames.X
import unnamed.UnplacedLibraryNames.a
import unnamed.UnplacedLibraryNames.b
import unnamed.UnplacedLibraryNames.c
import unnamed.UnplacedLibraryNames.d
import unnamed.UnplacedLibraryNames.d0
import unnamed.UnplacedLibraryNames.d31
import unnamed.UnplacedLibraryNames.fl1
import unnamed.UnplacedLibraryNames.h
import unnamed.UnplacedLibraryNames.id
import unnamed.UnplacedLibraryNames.j
import unnamed.UnplacedLibraryNames.k
import unnamed.UnplacedLibraryNames.kd
import unnamed.UnplacedLibraryNames.l13
import unnamed.UnplacedLibraryNames.ld
import unnamed.UnplacedLibraryNames.md
import unnamed.UnplacedLibraryNames.n
import unnamed.UnplacedLibraryNames.qa0
import unnamed.UnplacedLibraryNames.r
import unnamed.UnplacedLibraryNames.s
import unnamed.UnplacedLibraryTypes.dd1
import unnamed.UnplacedLibraryTypes.kk0
import unnamed.UnplacedLibraryTypes.sr1
import unnamed.UnplacedLibraryTypes.tf1
import unnamed.UnplacedLibraryTypes.w9
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.roundToInt

val scratchBuffer = w9(6)

val lock = sr1(29)

var visibilityIcon: e31? = null

/**
 * Absorbs [velocity] into [effect] when the predicted fling distance does not exceed the
 * effect's current distance scaled by [size]. Returns the absorbed velocity, or 0.
 */
fun absorbIfWithinDistance(
    effect: EdgeEffect,
    velocity: Float,
    size: Float,
    density: uc0,
): Float {
    // density.b() scales the coefficient that the predicted distance is measured against.
    val physicalCoefficient = (density.b() * 386.0878f * 160.0f * 0.84f).toDouble()
    val scaledVelocity = (abs(velocity) * 0.35f).toDouble()
    val scaledCoefficient = kk0.a * physicalCoefficient
    // exp(x * ln y) computes (scaledVelocity / scaledCoefficient) raised to kk0.b / kk0.c.
    val flingDistance = (exp(kk0.b / kk0.c * ln(scaledVelocity / scaledCoefficient)) * scaledCoefficient).toFloat()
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
suspend fun zl2.animateToTarget(
    target: Float,
    animationState: md,
    animationSpec: qa0,
    onStep: Function1<Any?, Any?>,
): id {
    var consumedUpToNow = 0.0f
    val sequential = (animationState.a() as Number).toFloat() != 0.0f
    animationState.animateTo(target, animationSpec, sequential) {
        // Clamping stops the scroll from overshooting target. Each frame scrolls only the change
        // since the previous frame.
        val current = clampToLimit((value as Number).toFloat(), target)
        snapAndNotify(this, this@animateToTarget, onStep, current - consumedUpToNow)
        consumedUpToNow = current
    }
    // For example, a target of 100 that stops at 60 returns 40 left over.
    return id(target - consumedUpToNow, animationState)
}

/**
 * Scrolls by [delta], reports the consumed amount to [onStep] and cancels the animation
 * when the scroll was cancelled or consumed noticeably less than requested.
 */
fun snapAndNotify(
    animationScope: kd,
    scope: zl2,
    onStep: Function1<Any?, Any?>,
    delta: Float,
) {
    val consumed = try {
        scope.a(delta)
    } catch (e: CancellationException) {
        // A cancelled scroll is not rethrown. It cancels the animation and reports 0 consumed.
        animationScope.a()
        0.0f
    }
    onStep.invoke(consumed)
    // Gaps of half a pixel or less are tolerated. For example, a delta of 10 with 9.4 consumed
    // stops the animation.
    if (abs(delta - consumed) > 0.5f) {
        animationScope.a()
    }
}

/**
 * Runs a decay animation on [animationState], scrolling by the delta of every frame and
 * keeping values within [cancelOffset]. Returns the offset left unconsumed together with
 * the state whose velocity is clamped to the initial velocity.
 */
suspend fun zl2.animateDecay(
    target: Float,
    cancelOffset: Float,
    animationState: md,
    decaySpec: ld,
    onStep: Function1<Any?, Any?>,
): id {
    var consumedUpToNow = 0.0f
    val initialVelocity = (animationState.a() as Number).toFloat()
    val sequential = (animationState.a() as Number).toFloat() != 0.0f
    animationState.d(target, decaySpec, sequential) {
        val current = clampToLimit((value as Number).toFloat(), cancelOffset)
        snapAndNotify(this, this@animateDecay, onStep, current - consumedUpToNow)
        consumedUpToNow = current
    }
    // The final velocity cannot pass the initial one in its direction, and is 0 when the initial
    // velocity was 0.
    val finalVelocity = clampToLimit((animationState.a() as Number).toFloat(), initialVelocity)
    return id(target - consumedUpToNow, animationState.h(velocity = finalVelocity))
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

fun valueOrNull(node: ho1): Any? = (node.j() as? dd1)?.m0

/**
 * Returns the coroutine scope stored under the job key, creating and storing one
 * on the main dispatcher (or an empty context if none is available) when missing.
 */
fun ih3.viewModelScopeJob(): sy {
    // Holding the lock makes the lookup and the store one step, so concurrent callers get the same
    // scope.
    synchronized(lock) {
        val scope = this.c(
            "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
        ) as sy?

        if (scope != null) {
            return scope
        }

        val dispatcher: s50 = try {
            xm1.a.d0
        } catch (e: tw1) {
            EmptyCoroutineContext
        } catch (e: IllegalStateException) {
            EmptyCoroutineContext
        }

        return sy(
            dispatcher.k(
                l13(null),
            ),
        ).also {
            this.a(
                "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
                it,
            )
        }
    }
}

fun getVisibility(): e31 {
    visibilityIcon?.let { return it }
    val builder = d31("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
    val fill = rx2(fz.b)
    val path = fl1(0.toByte(), 5)
    path.C(12.0f, 4.5f)
    path.r(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
    path.s(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
    path.L(9.27f, -3.11f, 11.0f, -7.5f)
    path.s(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
    path.n()
    path.C(12.0f, 17.0f)
    path.s(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
    path.L(2.24f, -5.0f, 5.0f, -5.0f)
    path.L(5.0f, 2.24f, 5.0f, 5.0f)
    path.L(-2.24f, 5.0f, -5.0f, 5.0f)
    path.n()
    path.C(12.0f, 9.0f)
    path.s(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
    path.L(1.34f, 3.0f, 3.0f, 3.0f)
    path.L(3.0f, -1.34f, 3.0f, -3.0f)
    path.L(-1.34f, -3.0f, -3.0f, -3.0f)
    path.n()
    d31.b(builder, path.X as ArrayList<*>, fill)
    return builder.d().also { visibilityIcon = it }
}

/**
 * Combines the descriptor's name, [typeParameters], and the names and kinds of its elements.
 */
fun hashCodeOf(
    descriptor: ar2,
    typeParameters: Array<ar2>,
): Int {
    var result = descriptor.b().hashCode()
    result = 31 * result + typeParameters.contentHashCode()
    var namesHash = 1
    for (index in 0 until descriptor.d()) {
        val name = descriptor.j(index).b()
        // A null name contributes 0.
        namesHash = namesHash * 31 + (name?.hashCode() ?: 0)
    }
    var kindsHash = 1
    for (index in 0 until descriptor.d()) {
        val kind = descriptor.j(index).c()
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

fun totalSize(tf: tf1): Int = tf.j + tf.k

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

fun describe(descriptor: ar2): String =
    (0 until descriptor.d()).joinToString(", ", descriptor.b() + "(", ")") { index ->
        "${descriptor.j(index).b()}"
    }
