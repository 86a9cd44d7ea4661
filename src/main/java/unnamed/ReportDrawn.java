package unnamed;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * activity-compose ReportDrawnWhen, for ComposeSlotContent cases 2 and 3 (composables whose restart
 * lambda captures one callback), which hold the predicate as a Function0 of Unit.
 */
public final class ReportDrawn {
    private ReportDrawn() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void reportDrawnWhen(Function0 predicate, Composer composer, int changed) {
        ReportDrawnKt.ReportDrawnWhen(predicate, composer, changed);
    }
}
