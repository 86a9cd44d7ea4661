/*
 * Animation spec that repeats a duration-based animation. vectorize turns the inner animation into
 * a VectorizedTween and wraps it in a VectorizedRepeatableSpec; each iteration's length counts
 * both duration and delay, and the spec starts at offset zero. Two factories are equal when their
 * animations are equal and their repeat modes are the same object, and hashCode is built from the
 * same pair.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import java.lang.invoke.VarHandle;
import unnamed.UnplacedLibraryTypes.DurationBasedSpec;
import unnamed.UnplacedLibraryTypes.VectorizedTween;
import unnamed.UnplacedLibraryTypes.VectorizedRepeatableSpec;

public final class RequestFactory implements AnimationSpec {
    /**
     * Inner animation; vectorize, equals and hashCode all dereference it, so it must be set before
     * any of them is used.
     */
    public DurationBasedSpec animation;
    public RepeatMode repeatMode;

    @Override
    public final VectorizedAnimationSpec vectorize(TwoWayConverter converter) {
        // The converter argument is not used; the inner animation is vectorized on its own.
        VectorizedTween vectorized = animation.vectorize();

        RepeatMode repeatMode = this.repeatMode;

        VectorizedRepeatableSpec request = new VectorizedRepeatableSpec();
        request.animation = vectorized;
        request.repeatMode = repeatMode;
        // Worked example: durationMillis 100 and delayMillis 20 give durationNanos of 120,000,000.
        request.durationNanos = (vectorized.durationMillis + vectorized.delayMillis) * 1000000L;
        request.initialStartOffset = 0L;
        // Publishes the new spec's fields before it is returned.
        VarHandle.storeStoreFence();

        return request;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof RequestFactory) {
            RequestFactory factory = (RequestFactory) other;
            // Animations compare by equals, repeatModes by identity; hashCode follows the same two
            // fields.
            if (factory.animation.equals(this.animation) && factory.repeatMode == this.repeatMode) {
                result = true;

                return result;
            }
        }

        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        int animationHash = this.animation.hashCode();
        // With animation hash 10 and repeat mode hash 3, this gives (10 * 31 + 3) * 31 = 9703.
        int result = (animationHash * 31 + this.repeatMode.hashCode()) * 31;
        long initialStartOffset = 0;
        // initialStartOffset is always 0 here, so this term adds nothing.
        return result + (int) (initialStartOffset ^ initialStartOffset >>> 32);
    }
}
