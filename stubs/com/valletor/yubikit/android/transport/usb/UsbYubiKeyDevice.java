package com.valletor.yubikit.android.transport.usb;

import com.valletor.yubikit.android.StandInKey;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the key SDK's USB device: one stand-in key, from being plugged in until it is
 * pulled out. Callers compare devices by identity.
 */
public final class UsbYubiKeyDevice {
    private final StandInKey key;
    private final List<Function0<?>> removalListeners = new ArrayList<>();
    private boolean removed;

    public UsbYubiKeyDevice(StandInKey key) {
        this.key = key;
    }

    /** The stand-in key that is plugged in. */
    public StandInKey getKey() {
        return key;
    }

    /** Runs the listener when the key is pulled out, or at once if it already was. */
    public void addRemovalListener(Function0<?> listener) {
        synchronized (this) {
            if (!removed) {
                removalListeners.add(listener);
                return;
            }
        }
        listener.invoke();
    }

    /** The key was pulled out: runs the removal listeners, in the order they were added. */
    void removed() {
        List<Function0<?>> listeners;
        synchronized (this) {
            removed = true;
            listeners = new ArrayList<>(removalListeners);
            removalListeners.clear();
        }
        for (Function0<?> listener : listeners) {
            listener.invoke();
        }
    }
}
