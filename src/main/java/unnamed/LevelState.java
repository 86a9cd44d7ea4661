package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The chosen log level: saved for the next start and applied to the root logger at once. level
 * holds it for the screens (the saved one when built).
 */
public final class LevelState {
    private final Context context;
    public final MutableState<LogLevel> level;

    public LevelState(Context context) {
        this.context = context;
        this.level = SnapshotStateKt.mutableStateOf(LoggingBootstrap.loadSettings(context), SnapshotStateKt.structuralEqualityPolicy());
    }

    public void setLevel(LogLevel level) {
        LoggingBootstrap.preferences(context).edit().putString(LoggingBootstrap.LEVEL_KEY, level.name()).apply();
        LoggingBootstrap.root().setLevel(level.level);
        this.level.setValue(level);
    }
}
