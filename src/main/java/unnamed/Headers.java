package unnamed;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * A composable whose restart lambda captures one callback (ComposeSlotContent case 2):
 * activity-compose ReportDrawnWhen, one of the library composables with that restart shape.
 */
public final class Headers {
    private Headers() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void show(Function0 predicate, Composer composer, int changed) {
        ReportDrawnKt.ReportDrawnWhen(predicate, composer, changed);
    }
}
