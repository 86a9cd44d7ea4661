/*
 * Context-menu component for one text classification result, holding its position index and icon
 * alongside the key kept by the superclass; toString lists all four values.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class TextClassificationItem extends TextContextMenuComponent {
    public TextClassification classification;
    public int index;
    public Drawable icon;

    @Override
    public final String toString() {
        return "TextContextMenuTextClassificationItem(key=" + getKey() + ", textClassification=" + this.classification
                + ", index=" + this.index + ", icon=" + this.icon + ")";
    }

    /**
     * The key goes to the superclass and is read back through getKey in toString.
     */
    public TextClassificationItem(Object key) {
        super(key);
    }
}
