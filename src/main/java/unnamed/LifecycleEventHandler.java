package unnamed;

/**
 * Lifecycle callback whose reaction is selected by {@link #kind}: {@code 0} releases the
 * target on destroy, otherwise the target's active flag follows start and stop.
 */
public final class LifecycleEventHandler implements LifecycleEventObserver {
    /**
     * Must be set before the first event, with a type that matches kind, or the cast in
     * onStateChanged fails.
     */
    public Object target; // the resource or listener acted on
    public final int kind;

    public LifecycleEventHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        // Kind 0 reacts only to ON_DESTROY. Any other kind reacts only to ON_START and ON_STOP,
        // and every other event leaves the flag as it is.
        switch (kind) {
            case 0: {
                LifecycleBoundResource host = (LifecycleBoundResource) target;
                if (event == LifecycleEvent.ON_DESTROY) {
                    host.release();
                }
                return;
            }
            default: {
                ActiveStateListener host = (ActiveStateListener) target;
                if (event == LifecycleEvent.ON_START) {
                    host.active = true;
                } else if (event == LifecycleEvent.ON_STOP) {
                    host.active = false;
                }
                return;
            }
        }
    }
}
