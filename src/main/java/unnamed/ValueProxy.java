/*
 * Presents an AsyncFontListLoader as a TypefaceResult and reads cacheability and the value from it
 * on every call, so owner must be set before either getter is used.
 */
package unnamed;

import androidx.compose.ui.text.font.AsyncFontListLoader;
import androidx.compose.ui.text.font.TypefaceResult;

public final class ValueProxy implements TypefaceResult {
    public AsyncFontListLoader owner;

    @Override
    public final boolean getCacheable() {
        return owner.getCacheable$ui_text();
    }

    @Override
    public final Object getValue() {
        return owner.getValue();
    }
}
