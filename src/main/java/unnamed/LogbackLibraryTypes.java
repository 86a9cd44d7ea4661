package unnamed;

import ch.qos.logback.core.Context;
import ch.qos.logback.core.joran.action.AbstractIncludeAction;
import ch.qos.logback.core.joran.event.SaxEvent;
import ch.qos.logback.core.joran.event.SaxEventRecorder;
import ch.qos.logback.core.joran.spi.JoranException;
import ch.qos.logback.core.joran.spi.ElementPath;
import ch.qos.logback.core.joran.spi.EventPlayer;
import ch.qos.logback.core.joran.spi.InterpretationContext;
import ch.qos.logback.core.joran.spi.Interpreter;
import ch.qos.logback.core.joran.spi.RuleStore;
import ch.qos.logback.core.spi.ContextAwareImpl;

import java.net.URL;
import java.util.ArrayList;

import org.xml.sax.InputSource;

/**
 * The names that the logback-android pieces in this package (Joran's IncludeAction and the fields
 * of its Interpreter, SaxParseState) use, imported there one by one: the real Joran types, with
 * the members the pieces override or call under other names mapped onto the real ones.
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

    /** Joran's AbstractIncludeAction: includeFile is processInclude. */
    public abstract static class IncludeBase extends AbstractIncludeAction {
        public abstract void includeFile(InterpretationContext ec, URL url);

        @Override
        protected void processInclude(InterpretationContext ec, URL url) throws JoranException {
            includeFile(ec, url);
        }
    }

    /** Joran's SaxEventRecorder: parse records the events, elementList is the recorded list. */
    public static class ConfigParser extends SaxEventRecorder {
        public ArrayList<SaxEvent> elementList = new ArrayList<>();

        public ConfigParser(Context context) {
            super(context);
        }

        public void parse(InputSource source) throws JoranException {
            elementList = (ArrayList<SaxEvent>) recordEvents(source);
        }
    }
}
