package unnamed;

import androidx.compose.ui.text.font.AsyncFontListLoader;
import unnamed.UnplacedLibraryTypes.vc3;
import unnamed.UnplacedLibraryTypes.qy2;

public final class ValueProxy implements vc3, qy2 {
    public AsyncFontListLoader owner;

    /**
     * Both members read live from owner, so nothing is cached here.
     */
    @Override
    public final boolean c() {
        return owner.getCacheable$ui_text();
    }

    @Override
    public final Object getValue() {
        return owner.getValue();
    }
}
