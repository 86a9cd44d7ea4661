package unnamed;

import unnamed.LogbackLibraryTypes.SaxInterpreter;
import unnamed.LogbackLibraryTypes.PathTracker;
import unnamed.LogbackLibraryTypes.ModelNode;
import unnamed.LogbackLibraryTypes.RuleRegistry;
import unnamed.LogbackLibraryTypes.ParseContext;

import java.util.ArrayList;
import java.util.Stack;
import java.util.Vector;

import org.xml.sax.helpers.LocatorImpl;

public final class SaxParseState {
    /**
     * One zero-capacity instance is shared by every user, so adding to it would affect them all.
     */
    public static final Vector EMPTY_STACK = new Vector<>(0);
    public Stack elementStack;
    public ArrayList implicitActions;
    public SaxInterpreter interpreter;
    public PathTracker pathContext;
    public LocatorImpl locator;
    public ModelNode currentModel;
    public ModelNode modelStack;
    public RuleRegistry ruleStore;
    public ParseContext context;
}
