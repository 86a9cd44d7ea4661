/*
 * Robolectric tests of how MainActivity connects NFC state, key discovery and its Session to the
 * activity lifecycle, and how saved preferences merge into the FidoConfig state. Each test
 * launches through Launcher.start with an NFC mode string and drives the activity with its
 * ActivityController. The tests then inspect the view model's session, its job and generation
 * counter, and its observable state holders directly. A stop resets the session, while a recreate
 * keeps the same view model and running job, so the order of controller calls decides what each
 * assertion sees.
 */
package com.valletor.fido.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;

import com.valletor.yubikit.android.StandInKey;
import com.valletor.yubikit.android.transport.nfc.NfcYubiKeyDevice;
import com.valletor.yubikit.android.transport.usb.UsbYubiKeyDevice;
import com.valletor.yubikit.fido.android.ui.FidoConfig;

import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.FidoViewModel;
import unnamed.Session;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Launches with the MAIN action and LAUNCHER category; nfc is one of "on", "off" or "absent",
     * as the first test exercises.
     */
    private static ActivityController<MainActivity> start(String nfc) {
        return Launcher.start(nfc, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void nfcIsOnOffOrAbsentAndDiscoveryRunsOnlyWhenOn() {
        MainActivity on = start("on").get();
        assertEquals(Boolean.TRUE, on.getViewModel().nfcEnabled.getValue());
        assertTrue(on.yubiKitStarted);
        MainActivity off = start("off").get();
        assertEquals(Boolean.FALSE, off.getViewModel().nfcEnabled.getValue());
        assertFalse(off.yubiKitStarted);
        // "absent" is the only mode that leaves nfcEnabled null, while "off" gives FALSE, so the
        // view model keeps three NFC states. Discovery runs in neither of them.
        MainActivity absent = start("absent").get();
        assertNull(absent.getViewModel().nfcEnabled.getValue());
        assertFalse(absent.yubiKitStarted);
    }

    @Test
    public void turningNfcOnIsFollowedByTheViewModel() {
        MainActivity activity = start("off").get();
        // setPackage limits delivery of the adapter-state broadcast to this app's own receivers.
        activity.sendBroadcast(new Intent(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
                .putExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_ON).setPackage(activity.getPackageName()));
        // Runs the delivery queued on the paused main looper, so the receiver has updated
        // nfcEnabled before the check; without it the value would still be FALSE.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, activity.getViewModel().nfcEnabled.getValue());
    }

    @Test
    public void aTappedKeyReachesTheSessionAndOnlyWhileResumed() {
        ActivityController<MainActivity> controller = start("on");
        Session session = controller.get().getViewModel().session;
        StandInKey key = new StandInKey();
        // tap returns whether the tag reached the activity. The resulting NFC device in
        // deviceState wraps this very key object.
        assertTrue(key.tap(controller.get()));
        assertTrue(session.device instanceof NfcYubiKeyDevice);
        assertSame(key, ((NfcYubiKeyDevice) session.deviceState.getValue()).getKey());
        // Once paused, a tap is no longer delivered, so tap returns false.
        controller.pause();
        assertFalse(new StandInKey().tap(controller.get()));
    }

    @Test
    public void pullingAKeyClearsItUnlessAnotherKeyIsTheSessionsNow() {
        ActivityController<MainActivity> controller = start("on");
        Session session = controller.get().getViewModel().session;
        StandInKey first = new StandInKey();
        UsbYubiKeyDevice firstDevice = first.plugIn(controller.get());
        assertSame(firstDevice, session.device);
        // Captured while the first key is the session's, so its cancellation can be checked after
        // the second key arrives and the first is pulled.
        Job firstJob = session.job;
        StandInKey second = new StandInKey();
        UsbYubiKeyDevice secondDevice = second.plugIn(controller.get());
        // Pulling the first key cancels its job but leaves the second device in place. Only
        // pulling the key the session currently holds clears device and deviceState.
        first.pullOut();
        assertTrue(firstJob.isCancelled());
        assertSame(secondDevice, session.device);
        second.pullOut();
        assertNull(session.device);
        assertNull(session.deviceState.getValue());
    }

    @Test
    public void aStopResetsTheSessionButAConfigurationChangeKeepsIt() {
        ActivityController<MainActivity> controller = start("on");
        FidoViewModel model = controller.get().getViewModel();
        Session session = model.session;
        new StandInKey().plugIn(controller.get());
        Job job = session.job;
        // A configuration change keeps the same view model, so its session, job and device state
        // survive untouched.
        controller.recreate();
        assertSame(model, controller.get().getViewModel());
        assertFalse(job.isCancelled());
        assertNotNull(session.deviceState.getValue());
        // Baseline read after the recreate, so the stop below must raise generation by exactly
        // one, e.g. 3 becomes 4.
        int generation = session.generation;
        Job current = session.job;
        // The stop cancels the current job, bumps generation and clears both device and
        // deviceState.
        controller.pause().stop();
        assertTrue(current.isCancelled());
        assertEquals(generation + 1, session.generation);
        assertNull(session.device);
        assertNull(session.deviceState.getValue());
        // USB detection is off while stopped.
        UsbYubiKeyDevice late = new StandInKey().plugIn(controller.get());
        // A key plugged in while stopped never becomes the session's device.
        assertNotSame(late, session.device);
    }

    @Test
    public void savedPreferencesReachTheFidoConfigKeepingTheAllowList() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so both flags are stored before the activity starts and
        // reads them.
        context.getSharedPreferences("fido_provider_service_prefs", 0).edit()
                .putBoolean("prioritize_pin", true).putBoolean("use_custom_theme", true).commit();
        ActivityController<MainActivity> controller = start("on");
        MainActivity activity = controller.get();
        java.util.List<String> allowList = java.util.List.of("example.com");
        // Both flags are set false and an allow list is given. The pause and resume then reload
        // the two booleans from preferences, giving true, while the allow list set here is kept.
        activity.getViewModel().configState.setValue(new FidoConfig(allowList, false, false));
        controller.pause().resume();
        FidoConfig config = activity.getViewModel().configState.getValue();
        assertTrue(config.getPrioritizePin());
        assertTrue(config.getUseCustomTheme());
        assertEquals(allowList, config.getAllowList());
    }
}
