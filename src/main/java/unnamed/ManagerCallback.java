package unnamed;

import com.valletor.fido.provider.MainActivity;
import com.valletor.yubikit.android.transport.usb.UsbYubiKeyDevice;
import com.valletor.yubikit.core.util.Callback;

import java.lang.invoke.VarHandle;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** A key was tapped over NFC (kind 0) or plugged in over USB (kind 1): it becomes the session's key. */
public final class ManagerCallback implements Callback<Object> {
    public final int kind;
    public MainActivity activity;

    public ManagerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object device) {
        Session session = activity.getViewModel().session;
        if (kind == 1) {
            // The USB key's work runs under its own job. Pulling the key out cancels the job and
            // clears the key from the session if it is still the session's.
            Job job = JobKt.Job(null);
            DispatchingAction removed = new DispatchingAction(12);
            removed.arg0 = job;
            removed.arg1 = session;
            removed.arg2 = device;
            VarHandle.storeStoreFence();
            synchronized (session.lock) {
                session.job = job;
            }
            ((UsbYubiKeyDevice) device).addRemovalListener(removed);
        }
        session.device = device;
        session.deviceState.setValue(device);
    }
}
