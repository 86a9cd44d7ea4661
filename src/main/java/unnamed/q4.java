package unnamed;

import androidx.compose.ui.Alignment;

/** Alignments under the short names the Java code reads. */
public final class q4 {
    public static final Alignment Y = Alignment.Companion.getTopCenter();
    public static final Alignment g0 = Alignment.Companion.getBottomCenter();

    private q4() {
    }
}
