/*
 * Hosts the main Compose screen and ties YubiKit NFC and USB discovery to the activity lifecycle.
 * The YubiKitManager made in onCreate is used by the later callbacks: USB is enabled in onStart
 * and disabled in onStop, and NFC discovery starts in onResume and is stopped in onPause only if
 * it started. onResume also pushes the NFC adapter state and the stored preferences into the
 * shared FidoViewModel. Unless the stop is a configuration change, onStop cancels the view model's
 * session work.
 */
package com.valletor.fido.provider;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.WindowManager;

import com.valletor.yubikit.android.YubiKitManager;
import com.valletor.yubikit.android.transport.nfc.NfcConfiguration;
import com.valletor.yubikit.android.transport.nfc.NfcNotAvailable;
import com.valletor.yubikit.android.transport.usb.DeviceFilter;
import com.valletor.yubikit.android.transport.usb.UsbConfiguration;
import com.valletor.yubikit.fido.android.ui.FidoConfig;

import java.lang.invoke.VarHandle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.ContentBlock;
import unnamed.FidoViewModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MainScreenSetup;
import unnamed.ManagerCallback;
import androidx.compose.runtime.MutableState;
import unnamed.NfcStateReceiver;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import unnamed.Session;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.Job;
import unnamed.ViewModelInitializer;
import kotlin.reflect.KClass;
import androidx.activity.EdgeToEdge;

public final class MainActivity extends ComponentActivity {
    public static final int $stable = 0;

    /**
     * Resolves the FidoViewModel on first access through getViewModel and returns the same
     * instance afterwards; the three producers built in the constructor supply its store, factory
     * and creation extras.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Assigned in onCreate. onStart, onResume and onStop throw an uninitialized property error
     * named "yubikit" while it is null, and onPause does so only after NFC discovery has started.
     */
    public YubiKitManager yubiKitManager;
    /**
     * Shared NFC settings, reused for every startNfcDiscovery call in onResume; the timeout of
     * 1000 is set once in the constructor.
     */
    public final NfcConfiguration nfcConfiguration;
    /**
     * Compose-observable flag, true only when the current intent is a MAIN action with the
     * LAUNCHER category; checkLauncherIntent recomputes it.
     */
    public final MutableState launcherState;
    /**
     * True only after the last onResume started NFC discovery without NfcNotAvailable, so onPause
     * never stops discovery that was not started.
     */
    public boolean yubiKitStarted;
    /**
     * Watches NFC adapter state changes; it is registered in onStart and unregistered in onStop,
     * both only when the device has a default NFC adapter.
     */
    public final NfcStateReceiver nfcStateReceiver;

    /**
     * Each producer gets this activity before ViewModelLazy receives it; the store-store fence
     * orders that field write before the producer is passed on.
     */
    public MainActivity() {
        ViewModelInitializer factoryProducer = new ViewModelInitializer(0);
        factoryProducer.activity = this;
        VarHandle.storeStoreFence();
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(FidoViewModel.class);
        ViewModelInitializer storeProducer = new ViewModelInitializer(1);
        storeProducer.activity = this;
        VarHandle.storeStoreFence();
        ViewModelInitializer extrasProducer = new ViewModelInitializer(2);
        extrasProducer.activity = this;
        VarHandle.storeStoreFence();
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        nfcConfiguration = new NfcConfiguration();
        nfcConfiguration.timeout = 1000;
        // Under the structural equality policy, writing a value equal to the current one does not
        // count as a change.
        launcherState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        nfcStateReceiver = new NfcStateReceiver(this);
    }

    public final FidoViewModel getViewModel() {
        return (FidoViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ContentBlock content = new ContentBlock(14, false);
        content.activity = this;
        VarHandle.storeStoreFence();
        // Must exist before onStart and onResume run, since both throw when it is null.
        yubiKitManager = new YubiKitManager(this);
        checkLauncherIntent();
        EdgeToEdge.enable(this);
        // Block screenshots and overlay windows unless the app is debuggable.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
            getWindow().setHideOverlayWindows(true);
        }
        MainScreenSetup screen = new MainScreenSetup(24);
        screen.activity = this;
        screen.content = content;
        VarHandle.storeStoreFence();
        // No parent composition is passed; the root composable wraps the screen setup, which
        // carries both this activity and the content block.
        ComponentActivityKt.setContent(
                this,
                null,
                (Function2) new ComposableLambdaImpl(99904835, true, screen)
        );
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets checkLauncherIntent, which reads getIntent, see the new
        // intent instead of the one that first created the activity.
        setIntent(intent);
        checkLauncherIntent();
    }

    @Override
    public final void onPause() {
        // Guarding on yubiKitStarted keeps onPause from stopping NFC discovery when onResume hit
        // NfcNotAvailable.
        if (yubiKitStarted) {
            if (yubiKitManager != null) {
                yubiKitManager.stopNfcDiscovery(this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("yubikit");
                throw null;
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        FidoViewModel viewModel = getViewModel();
        NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(this);
        // A null value means the device has no NFC adapter, which is distinct from FALSE for an
        // adapter that is switched off.
        viewModel.nfcEnabled.setValue(
                defaultAdapter != null ? Boolean.valueOf(defaultAdapter.isEnabled()) : null
        );
        FidoViewModel configViewModel = getViewModel();
        MutableStateFlow configState = configViewModel.configState;
        Context context = configViewModel.context;
        // Read the stored UI preferences to build the current FIDO configuration.
        SharedPreferences sharedPreferences = context.getApplicationContext()
                .getSharedPreferences("fido_provider_service_prefs", Context.MODE_PRIVATE);
        // Keeps the current allow list and replaces only the two flags, each false when its key is
        // absent; the current value must already be a FidoConfig.
        configState.setValue(new FidoConfig(((FidoConfig) configState.getValue()).getAllowList(),
                sharedPreferences.getBoolean("prioritize_pin", false),
                sharedPreferences.getBoolean("use_custom_theme", false)));
        try {
            YubiKitManager yubiKitManager = this.yubiKitManager;
            if (yubiKitManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("yubikit");
                throw null;
            }
            ManagerCallback nfcCallback = new ManagerCallback(0);
            nfcCallback.activity = this;
            VarHandle.storeStoreFence();
            yubiKitManager.startNfcDiscovery(this.nfcConfiguration, this, nfcCallback);
            // Set only after startNfcDiscovery returns; if it throws NfcNotAvailable, the catch
            // clears the flag instead.
            this.yubiKitStarted = true;
        } catch (NfcNotAvailable nfcNotAvailable) {
            this.yubiKitStarted = false;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStop checks the same condition before unregistering, so registration and
        // unregistration stay paired; unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        if (NfcAdapter.getDefaultAdapter(this) != null) {
            registerReceiver(
                    this.nfcStateReceiver,
                    new IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED),
                    null,
                    null,
                    Context.RECEIVER_NOT_EXPORTED
            );
        }
        YubiKitManager yubiKitManager = this.yubiKitManager;
        if (yubiKitManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yubikit");
            throw null;
        }
        // A default DeviceFilter is attached; USB handling stays enabled until disable is called
        // in onStop.
        UsbConfiguration configuration = new UsbConfiguration();
        configuration.deviceFilter = new DeviceFilter();
        ManagerCallback usbCallback = new ManagerCallback(1);
        usbCallback.activity = this;
        VarHandle.storeStoreFence();
        yubiKitManager.usbYubiKeyManager.enable(configuration, usbCallback);
    }

    @Override
    public final void onStop() {
        if (NfcAdapter.getDefaultAdapter(this) != null) {
            unregisterReceiver(nfcStateReceiver);
        }
        YubiKitManager yubiKitManager = this.yubiKitManager;
        if (yubiKitManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yubikit");
            throw null;
        }
        yubiKitManager.usbYubiKeyManager.disable();
        // A stop for a configuration change keeps the view model, so its session is left
        // untouched.
        if (!isChangingConfigurations()) {
            // Cancel pending session work and reset the session state.
            Session session = getViewModel().session;
            // The job cancel and the generation increment happen together under session.lock.
            // device and deviceState are cleared after the lock is released.
            synchronized (session.lock) {
                Job job = session.job;
                if (job != null) {
                    job.cancel(null);
                }
                session.generation++;
            }
            session.device = null;
            session.deviceState.setValue(null);
        }
        super.onStop();
    }

    /**
     * Example: an intent with action MAIN and category LAUNCHER yields true; a null intent makes
     * the action null and the equality check false, so the short-circuit skips hasCategory.
     */
    public final void checkLauncherIntent() {
        Intent intent = getIntent();
        this.launcherState.setValue(Boolean.valueOf(
                Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.MAIN")
                        && intent.hasCategory("android.intent.category.LAUNCHER")
        ));
    }
}
