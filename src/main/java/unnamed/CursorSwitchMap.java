/*
 * Builds a lookup table when the class loads. The table is sized to the number of Handle constants
 * and holds switch labels 1, 2 and 3 at indexes 0, 1 and 2.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

// Maps TextHandle ordinals to switch case labels.
public abstract class CursorSwitchMap {
    public static final int[] $SwitchMap$unnamed$TextHandle;

    static {
        int[] map = new int[Handle.values().length];
        // A NoSuchFieldError while resolving Handle.Cursor is swallowed, and that entry stays 0,
        // which matches no label.
        try {
            Handle handle = Handle.Cursor;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Handle handle = Handle.Cursor;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            Handle handle = Handle.Cursor;
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$TextHandle = map;
    }
}
