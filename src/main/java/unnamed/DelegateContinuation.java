/*
 * Carries a suspended animateDecay call. The fields hold values across suspension; invokeSuspend
 * stores the result, sets the sign bit of label and calls animateDecay again with this
 * continuation.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class DelegateContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public AnimationState animationState;
	public float offsetX;
	public float offsetY;
	public Ref.FloatRef consumedUpToNow;

	public DelegateContinuation(Continuation completion) {
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		// Only this continuation carries data into the call; the other arguments are null or zero.
		return GeneralUtils.animateDecay(null, 0f, 0f, null, null, null, this);
	}
}
