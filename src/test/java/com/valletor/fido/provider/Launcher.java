package com.valletor.fido.provider;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.nfc.NfcAdapter;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.lifecycle.ViewModelProvider;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import com.valletor.fido.providerservice.YubiKitProviderService;
import com.valletor.yubikit.android.StandInKey;
import com.valletor.yubikit.fido.android.ui.internal.FidoClientService;

import androidx.compose.ui.test.junit4.ComposeTestRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNfcAdapter;

/**
 * The README's start command: does the host's part (Android under Robolectric) and no more. It starts
 * the Application, sends the launcher intent to MainActivity, prints what the screen shows and saves a
 * PNG of it. -Dnfc=on|off|absent sets the device's NFC (default on); -Dkey=nfc|usb|usb-pull taps or
 * plugs in the stand-in key; -Dprovider=enabled makes this app the enabled passkey provider first;
 * -Dtap=TEXT,... taps buttons by their text in turn; -Dpng=FILE (default target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    /** Drives the FIDO screens of the create and get entries. */
    @Rule
    public final ComposeTestRule compose = FidoRun.rule();

    @Test
    public void launch() throws Exception {
        String entry = System.getProperty("entry", "main");
        switch (entry) {
            case "main":
                main(compose);
                break;
            case "support":
                SupportEntries.support(compose);
                break;
            case "licenses":
                SupportEntries.licenses(compose);
                break;
            case "mdm":
                SupportEntries.mdm();
                break;
            case "create":
                FidoRun.launch(compose, FidoClientService.Operation.MAKE_CREDENTIAL);
                break;
            case "get":
                FidoRun.launch(compose, FidoClientService.Operation.GET_ASSERTION);
                break;
            case "provider-create":
                ProviderRun.launch(compose, true);
                break;
            case "provider-get":
                ProviderRun.launch(compose, false);
                break;
            default:
                throw new IllegalArgumentException("no entry " + entry);
        }
    }

    /** The launcher intent to the main screen. */
    static void main(ComposeTestRule compose) throws IOException {
        if (System.getProperty("provider", "").equals("enabled")) {
            // What the user does in the system's passkey settings: this app's service becomes a credential service.
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "credential_service",
                    new ComponentName(RuntimeEnvironment.getApplication(), YubiKitProviderService.class).flattenToString());
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<MainActivity> controller = start(System.getProperty("nfc", "on"), intent);
        String key = System.getProperty("key", "");
        StandInKey standInKey = new StandInKey();
        if (key.equals("nfc")) {
            System.out.println("tapped: " + standInKey.tap(controller.get()));
        } else if (key.startsWith("usb")) {
            standInKey.plugIn(controller.get());
            if (key.equals("usb-pull")) {
                standInKey.pullOut();
            }
        }
        ShadowLooper.idleMainLooper();
        Object device = controller.get().getViewModel().session.device;
        System.out.println("security key in the session: " + (device == null ? "none" : device.getClass().getSimpleName()));
        SupportEntries.show(compose, controller.get());
    }

    /**
     * The host's part: a device whose NFC is "on", "off" or "absent", the app installed, then the
     * activity started with the intent and shown.
     */
    static ActivityController<MainActivity> start(String nfc, Intent intent) {
        install();
        ShadowNfcAdapter.setNfcHardwareExists(!nfc.equals("absent"));
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_NFC, !nfc.equals("absent"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).create().start();
        if (!nfc.equals("absent")) {
            Shadows.shadowOf(NfcAdapter.getDefaultAdapter(controller.get())).setEnabled(nfc.equals("on"));
        }
        return controller.resume().visible();
    }

    /** The app installed on a fresh device: a new process, with the manifest's install-time permissions granted. */
    static void install() {
        forgetTheLastApplication();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
    }

    /**
     * AndroidViewModelFactory keeps the first Application it is given in a static, and Robolectric
     * makes a new Application for each test: forget it, as a new process would.
     */
    static void forgetTheLastApplication() {
        try {
            ViewModelProvider.AndroidViewModelFactory.class
                    .getMethod("access$set_instance$cp", ViewModelProvider.AndroidViewModelFactory.class)
                    .invoke(null, (Object) null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void print(View view) {
        if (view instanceof RootForTest) {
            print(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), "");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    static void print(SemanticsNode node, String indent) {
        List<?> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        boolean clickable = node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
        boolean disabled = node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
        if (text != null || clickable) {
            System.out.println(indent + (clickable ? "[button" + (disabled ? ", disabled] " : "] ") : "") + (text == null ? "" : String.join(" ", text.stream().map(Object::toString).toList())));
        }
        for (SemanticsNode child : node.getChildren()) {
            print(child, indent + "  ");
        }
    }

    static void save(View root, String file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
