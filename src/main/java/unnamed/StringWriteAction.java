package unnamed;

import unnamed.ComposePieceTypes.ModifierNode;
import unnamed.ComposePieceTypes.Writable;
import unnamed.ComposePieceTypes.PropertyWriter;
import unnamed.ComposePieceTypes.SemanticsTable;
import unnamed.ComposePieceTypes.SemanticsKeys;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.reflect.KProperty;

public final class StringWriteAction extends ModifierNode implements Writable {
    public String stringValue;

    /**
     * Writes the stored string under the string-value semantics key.
     */
    @Override
    public final void writeTo(PropertyWriter writer) {
        String value = this.stringValue;
        KProperty entry = SemanticsTable.entries[15];
        SemanticsPropertyKey key = SemanticsKeys.STRING_VALUE;
        writer.write(key, value);
    }
}
