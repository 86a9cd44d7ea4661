package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** The shape Modifier.background uses by default. */
public final class Shapes {
    public static final Shape backgroundShape = RectangleShapeKt.getRectangleShape();

    private Shapes() {
    }
}
