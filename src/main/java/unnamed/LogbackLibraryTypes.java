package unnamed;

import ch.qos.logback.core.Context;
import ch.qos.logback.core.joran.spi.ElementPath;
import ch.qos.logback.core.joran.spi.EventPlayer;
import ch.qos.logback.core.joran.spi.InterpretationContext;
import ch.qos.logback.core.joran.spi.Interpreter;
import ch.qos.logback.core.joran.spi.RuleStore;
import ch.qos.logback.core.spi.ContextAwareImpl;

/**
 * The names that the logback-android pieces in this package use for the fields of Joran's
 * Interpreter (SaxParseState), imported there one by one: the real Joran types.
 */
public final class LogbackLibraryTypes {
    private LogbackLibraryTypes() {
    }

    /** Joran's EventPlayer. */
    public abstract static class SaxInterpreter extends EventPlayer {
        protected SaxInterpreter(Interpreter interpreter) {
            super(interpreter);
        }
    }

    /** Joran's context-aware helper with locator support (its ContextAwareImpl). */
    public abstract static class PathTracker extends ContextAwareImpl {
        protected PathTracker(Context context, Object declaredOrigin) {
            super(context, declaredOrigin);
        }
    }

    /** Joran's ElementPath (the current path and the one being skipped). */
    public abstract static class ModelNode extends ElementPath {}

    /** Joran's RuleStore. */
    public interface RuleRegistry extends RuleStore {}

    /** Joran's InterpretationContext. */
    public abstract static class ParseContext extends InterpretationContext {
        protected ParseContext(Context context, Interpreter interpreter) {
            super(context, interpreter);
        }
    }
}
