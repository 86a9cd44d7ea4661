/*
 * Adds text-change flags to an accessibility event from a node's semantics: whether editable text
 * is set, and whether text was added or removed.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class TextChangeHelper {
    public static final void populateTextChangeTypes(NodeInfo node, AccessibilityEvent event) {
        SemanticsNodeData semanticsNode = node.semanticsNode;
        SemanticsKey typesKey = SemanticsKeys.TEXT_CHANGE_TYPES;
        // A node without the change-types entry gives null here, so only the editable bit can be
        // set.
        TextChangeInfo types = (TextChangeInfo)semanticsNode.config.get(typesKey);

        EditableValue editable = (EditableValue)semanticsNode.config.get(SemanticsKeys.EDITABLE_TEXT);
        // Bit flags: 1 editable text present, 2 text added, 4 text removed.
        int changeTypes;
        if (editable != null) {
            changeTypes = 1;
        } else {
            changeTypes = 0;
        }

        if (types != null && types.removed) {
            changeTypes |= 4;
        }

        if (types != null && types.added) {
            changeTypes |= 2;
        }

        // The flags are ORed into the event's existing ones, so earlier bits stay; editable text
        // plus removed text gives 1 | 4 = 5.
        event.setTextChangeTypes(changeTypes | event.getTextChangeTypes());
    }
}
