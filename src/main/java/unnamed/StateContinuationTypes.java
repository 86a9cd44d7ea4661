package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The names that {@link StateContinuation} uses (imported there one by one). Cases 0 to 4 are
 * library lambdas (activity result launch, material3 sheet expand, text field callbacks, the
 * runtime's nested recompose, a slider's range): the types here only declare the members those
 * cases use, abstract where the library does the work; the running app uses the library's own
 * classes and never reaches those cases.
 */
public final class StateContinuationTypes {
    // Case 0: activity result launch.
    public interface Launcher {
        void launch(Object callback, LaunchParams params, LaunchOptions options);
    }

    public interface LaunchParams {}

    public interface LaunchOptions {}

    // Case 1: material3 bottom sheet.
    public abstract static class ExpandableState {
        public DraggableState draggableState;

        public abstract Object getState();
    }

    public interface DraggableState {
        AnchorSet getAnchors();
    }

    public interface AnchorSet {
        boolean contains(Object value);
    }

    public interface PartialExpander {}

    public static final class ExpandCollapse implements Function2 {
        public ExpandCollapse(ExpandableState state, Object continuation, int kind) {}

        @Override
        public Object invoke(Object scope, Object continuation) {
            throw new UnsupportedOperationException("library code");
        }
    }

    public static final class PartialExpand implements Function2 {
        public PartialExpand(PartialExpander expander, Object continuation, int kind) {}

        @Override
        public Object invoke(Object scope, Object continuation) {
            throw new UnsupportedOperationException("library code");
        }
    }

    public static final class ExpandListener implements Function1 {
        public ExpandableState state;
        public Object action;

        public ExpandListener(int kind) {}

        @Override
        public Object invoke(Object cause) {
            throw new UnsupportedOperationException("library code");
        }
    }

    // Case 2: text field callbacks.
    public interface Editor {
        EditorState state();
    }

    public abstract static class EditorState {
        public CharSequence text;
    }

    // Case 3: runtime nested recompose.
    public abstract static class UiComposer {
        public ComposerScope scope;
        public RecomposeContext recomposeContext;
        public int[] pending;
        public ProvidedValues providedValues;

        public abstract void recompose(int group, int key, boolean force, boolean nested);
    }

    public abstract static class ComposerScope {
        public SnapshotHandle current;
        public boolean ignoreWrites;
    }

    public interface SnapshotHandle {}

    public interface RecomposeContext {}

    public interface ProvidedValues {}

    public abstract static class RecomposeArgs {
        public int group;
        public int key;
        public boolean force;
    }

    // Case 4: a value range's evaluation.
    public abstract static class ControllerState {
        public Float minValue;
        public Float maxValue;
        public Evaluation result;
        public Object owner;
        public FlowHolder flow;
        public boolean loading;
        public boolean dirty;
    }

    public abstract static class FlowHolder {
        public androidx.compose.runtime.MutableState state;
    }

    public interface RequestFactory {}

    public static final class Evaluation {
        public Evaluation(RequestFactory factory, Object owner, Float min, Float max, Object extra) {}
    }

    private StateContinuationTypes() {}
}
