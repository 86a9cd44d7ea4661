/*
 * Compose modifier node carrying one string, which applySemantics writes into the semantics
 * receiver each time it is called. The node therefore exposes whatever stringValue holds at that
 * moment, and changing the field affects only later calls.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import unnamed.ComposePieceTypes.SemanticsTable;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.reflect.KProperty;

public final class StringWriteAction extends Modifier.Node implements SemanticsModifierNode {
    public String stringValue;

    /**
     * Writes the stored string under the test-tag semantics key.
     */
    @Override
    public final void applySemantics(SemanticsPropertyReceiver writer) {
        String value = this.stringValue;
        KProperty entry = SemanticsTable.entries[15];
        SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getTestTag();
        writer.set(key, value);
    }
}
