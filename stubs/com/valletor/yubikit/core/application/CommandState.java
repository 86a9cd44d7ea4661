package com.valletor.yubikit.core.application;

/**
 * Stand-in for the key SDK's command state: hands a running key command a way to be cancelled.
 * The key answers a cancelled command with CTAP status 0x2D (KEEPALIVE_CANCEL).
 */
public class CommandState {
    private volatile boolean cancelled;

    /** Cancels the command that runs with this state, or the next one. */
    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
