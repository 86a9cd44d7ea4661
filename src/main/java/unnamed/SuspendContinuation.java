/*
 * A continuation frame that keeps a suspending task's locals, including its lists, set, indices,
 * iterator and state machine, across suspension points. On resumption, invokeSuspend stores the
 * delivered result in input, sets the top bit of resumeLabel while leaving its lower bits, and
 * re-enters SuspendTask.execute. This frame is the only non-null argument it passes.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import unnamed.LeftoverPieceTypes.SuspendTask;

public final class SuspendContinuation extends ContinuationImpl {
    public String label;
    public List items;
    public Set pending;
    public int[] indices;
    public Function2 stateMachine;
    public Object input;
    public Collection values;
    public Iterator iterator;
    public int resumeLabel;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return SuspendTask.execute(null, null, null, null, this);
    }

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
