package com.valletor.fido.provider.mdm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.invoke.VarHandle;

import unnamed.GoAsyncThread;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ReceiverWorker;

/**
 * A BroadcastReceiver that handles Mobile Device Management (MDM) application restriction changes.
 * <p>
 * On {@link Intent#ACTION_APPLICATION_RESTRICTIONS_CHANGED} broadcasts the change is processed
 * asynchronously on a worker thread.
 *
 * @see BroadcastReceiver
 */
public final class MdmRestrictionsReceiver extends BroadcastReceiver {
    /** Auto-marker for stable composition data. */
    public static final int $stable = 0;

    /**
     * Receives broadcast Intents and processes MDM restriction changes.
     * <p>
     * When triggered by {@link Intent#ACTION_APPLICATION_RESTRICTIONS_CHANGED}, this method
     * initiates an asynchronous operation using {@code goAsync()} and hands the pending result
     * to a worker thread, to avoid blocking the main thread.
     *
     * @param ctx The Context in which the receiver is running
     * @param intent The Intent being received
     */
    @Override
    public final void onReceive(Context ctx, Intent intent) {

        // Every other action is ignored. areEqual also accepts a null action.
        if (Intrinsics.areEqual(
                intent.getAction(),
                Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED
        )) {
            // The broadcast stays pending after onReceive returns, until finish() is called on
            // this PendingResult. The worker receives it for that reason.
            final PendingResult result = goAsync();
            ReceiverWorker worker = new ReceiverWorker(24);
            worker.context = ctx;
            worker.pendingResult = result;
            // Orders the context and result writes before the worker is handed to the new thread.
            VarHandle.storeStoreFence();
            new GoAsyncThread(worker).start();
        }
    }
}
