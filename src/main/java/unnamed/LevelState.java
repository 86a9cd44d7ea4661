package unnamed;

import android.content.Context;

/** The chosen log level: saved for the next start and applied to the root logger at once. */
public final class LevelState {
    private final Context context;

    public LevelState(Context context) {
        this.context = context;
    }

    public void setLevel(LogLevel level) {
        LoggingBootstrap.preferences(context).edit().putString(LoggingBootstrap.LEVEL_KEY, level.name()).apply();
        LoggingBootstrap.root().setLevel(level.level);
    }
}
