/*
 * A shared placeholder animation spec reached through INSTANCE; vectorize always throws, so any
 * attempt to animate with it fails at once.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

public final class UnspecifiedSpec implements FiniteAnimationSpec {

    public static final UnspecifiedSpec INSTANCE = new UnspecifiedSpec();

    @Override
    public final VectorizedFiniteAnimationSpec vectorize(TwoWayConverter input) {
        throw new IllegalStateException("UnspecifiedSpec should never be used as a spec");
    }
}
