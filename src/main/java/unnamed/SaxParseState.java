/*
 * Plain mutable holder for the state of a SAX-driven Joran configuration parse, with no behaviour
 * of its own. It keeps the element stack, implicit actions, event player, current and skipped
 * element paths, locator, rule store and interpretation context.
 */
package unnamed;

import ch.qos.logback.core.joran.spi.ElementPath;
import ch.qos.logback.core.joran.spi.EventPlayer;
import ch.qos.logback.core.joran.spi.InterpretationContext;
import ch.qos.logback.core.joran.spi.RuleStore;
import ch.qos.logback.core.spi.ContextAwareImpl;

import java.util.ArrayList;
import java.util.Stack;
import java.util.Vector;

import org.xml.sax.helpers.LocatorImpl;

public final class SaxParseState {
    public static final Vector EMPTY_STACK = new Vector<>(0);
    public Stack elementStack;
    public ArrayList implicitActions;
    public EventPlayer eventPlayer;
    public ContextAwareImpl pathContext;
    public LocatorImpl locator;
    public ElementPath currentPath;
    public ElementPath skipPath;
    public RuleStore ruleStore;
    public InterpretationContext context;
}
