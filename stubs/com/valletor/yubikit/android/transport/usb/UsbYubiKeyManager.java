package com.valletor.yubikit.android.transport.usb;

import android.content.Context;

import com.valletor.yubikit.core.util.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the key SDK's USB detection. While enabled, its callback hears of each stand-in key
 * plugged into this application's phone, also of those already plugged in when it is enabled.
 * Pulling a key out runs its device's removal listeners.
 */
public final class UsbYubiKeyManager {
    // Per application: the managers that are enabled and the devices that are plugged in.
    private static final Map<Context, List<UsbYubiKeyManager>> ENABLED = new WeakHashMap<>();
    private static final Map<Context, List<UsbYubiKeyDevice>> ATTACHED = new WeakHashMap<>();

    private final Context context;
    private Callback<? super UsbYubiKeyDevice> callback;

    public UsbYubiKeyManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public void enable(UsbConfiguration configuration, Callback<? super UsbYubiKeyDevice> callback) {
        List<UsbYubiKeyDevice> attached;
        synchronized (UsbYubiKeyManager.class) {
            this.callback = callback;
            List<UsbYubiKeyManager> enabled = ENABLED.computeIfAbsent(context, c -> new ArrayList<>());
            if (!enabled.contains(this)) {
                enabled.add(this);
            }
            attached = new ArrayList<>(ATTACHED.getOrDefault(context, List.of()));
        }
        for (UsbYubiKeyDevice device : attached) {
            callback.invoke(device);
        }
    }

    public void disable() {
        synchronized (UsbYubiKeyManager.class) {
            callback = null;
            List<UsbYubiKeyManager> enabled = ENABLED.get(context);
            if (enabled != null) {
                enabled.remove(this);
            }
        }
    }

    /** A stand-in key was plugged in: every enabled manager of this application reports it. */
    public static void plugIn(Context context, UsbYubiKeyDevice device) {
        Context application = context.getApplicationContext();
        List<Callback<? super UsbYubiKeyDevice>> callbacks = new ArrayList<>();
        synchronized (UsbYubiKeyManager.class) {
            ATTACHED.computeIfAbsent(application, c -> new ArrayList<>()).add(device);
            for (UsbYubiKeyManager manager : ENABLED.getOrDefault(application, List.of())) {
                callbacks.add(manager.callback);
            }
        }
        for (Callback<? super UsbYubiKeyDevice> callback : callbacks) {
            callback.invoke(device);
        }
    }

    /** A stand-in key was pulled out: its device runs its removal listeners. */
    public static void pullOut(Context context, UsbYubiKeyDevice device) {
        synchronized (UsbYubiKeyManager.class) {
            List<UsbYubiKeyDevice> attached = ATTACHED.get(context.getApplicationContext());
            if (attached != null) {
                attached.remove(device);
            }
        }
        device.removed();
    }
}
