package unnamed;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.Modifier;

/** foundation's indication modifier under the name the Java code calls. */
public final class Clickable {
    private Clickable() {
    }

    public static Modifier clickable(Modifier modifier, InteractionSource interactionSource, Indication indication) {
        return IndicationKt.indication(modifier, interactionSource, indication);
    }

    /** Modifier.background(color, shape); the colour as its packed Long. */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return Backgrounds.background(modifier, color, shape);
    }
}
