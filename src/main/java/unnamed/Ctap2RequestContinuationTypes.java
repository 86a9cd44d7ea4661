package unnamed;

import kotlin.jvm.functions.Function1;

/** The names that {@link Ctap2RequestContinuation} uses (imported there one by one). */
public final class Ctap2RequestContinuationTypes {
    /** kotlin Function1: the block takes the WebAuthn client; the built app named its invoke invokeSuspend. */
    public interface CoroutineContext extends Function1 {
        Object invokeSuspend(Object obj);

        @Override
        default Object invoke(Object obj) {
            return invokeSuspend(obj);
        }
    }

    private Ctap2RequestContinuationTypes() {}
}
