/*
 * Static wrappers for two newer platform calls: one turns off bounds-based width on a StaticLayout
 * builder, and one reads whether a picture-in-picture state is transitioning, without returning
 * the result.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.text.StaticLayout;

public abstract class PipCompat {
    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    public static void checkPipTransition(PictureInPictureUiState pipState) {
        pipState.isTransitioningToPip();
    }
}
