package androidx.compose.foundation.gestures.snapping;

import androidx.compose.animation.core.AnimationState;

/**
 * foundation's snapping AnimationResult (file-private in SnapFlingBehavior.kt, so package-private
 * here), made for the library piece unnamed.GeneralUtils (SnapFlingBehavior's animateWithTarget
 * and animateDecay), which returns it.
 */
public final class AnimationResultAccess {
    private AnimationResultAccess() {
    }

    public static Object create(Object remainingOffset, AnimationState currentAnimationState) {
        return new AnimationResult(remainingOffset, currentAnimationState);
    }
}
