package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.concurrent's thread { }: a thread that runs the block once started. */
public final class GoAsyncThread extends Thread {
    private final Function0<?> block;

    public GoAsyncThread(Function0<?> block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
