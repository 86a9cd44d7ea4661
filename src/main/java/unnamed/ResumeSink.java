package unnamed;

import unnamed.KotlinLibraryTypes.k50;
import unnamed.KotlinLibraryTypes.aa1;
import unnamed.KotlinLibraryTypes.im0;
import kotlin.coroutines.CoroutineContext;

public final class ResumeSink implements k50 {
    public k50 next;
    public Object result;
    public aa1 owner;

    @Override
    public final CoroutineContext g() {
        return im0.d;
    }

    @Override
    public final void h(Object obj) {
        next = null;
        result = obj;
    }
}
