package unnamed;

import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A composable whose restart lambda captures one callback (ComposeSlotContent case 1): material3
 * OnPlatformWindowBoundsChange, one of the library composables with that restart shape.
 */
public final class Dialogs {
    private Dialogs() {
    }

    public static void show(Function0<Unit> onChange, Composer composer, int changed) {
        ExposedDropdownMenu_androidKt.OnPlatformWindowBoundsChange(onChange, composer, changed);
    }
}
