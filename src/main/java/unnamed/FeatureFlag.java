package unnamed;

import androidx.compose.animation.core.VectorizedAnimationSpec;

public interface FeatureFlag extends VectorizedAnimationSpec {
    /**
     * Finite unless an implementation overrides isInfinite.
     */
    @Override
    default boolean isInfinite() {
        return false;
    }
}
