package com.valletor.yubikit.android;

import android.content.Context;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import com.valletor.yubikit.android.transport.usb.UsbYubiKeyDevice;
import com.valletor.yubikit.android.transport.usb.UsbYubiKeyManager;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.NfcReaderCallback;

/**
 * The stand-in security key: a software device in place of a real key, for runs and tests (runs
 * under Robolectric only: it makes tags with the platform's hidden Tag.createMockTag). It reaches
 * the program where a real key would: tap(context) hands a tag to the NFC reader callback that is on
 * in that application; plugIn(context) reports a USB device to the enabled USB managers, and
 * pullOut() runs that device's removal listeners; call these from one thread. The devices lead back
 * here through getKey(). All of the key's own state is kept in this class.
 */
public final class StandInKey {
    // The tags made by tap(), so a device built around one finds the key behind it.
    private static final Map<Tag, StandInKey> TAGS = Collections.synchronizedMap(new WeakHashMap<>());

    private final byte[] tagId = new byte[7];
    private Context pluggedInto;
    private UsbYubiKeyDevice usbDevice;

    public StandInKey() {
        new SecureRandom().nextBytes(tagId);
    }

    /**
     * Holds the key to the phone: the reader callback in use, if any, gets a new tag on the calling
     * thread. False when no activity of this application is in reader mode.
     */
    public boolean tap(Context context) {
        NfcReaderCallback reader = YubiKitManager.reader(context);
        if (reader == null) {
            return false;
        }
        Tag tag = Tag.createMockTag(tagId, new int[] {TagTechnology.ISO_DEP}, new Bundle[] {new Bundle()}, 0L);
        TAGS.put(tag, this);
        reader.onTagDiscovered(tag);
        return true;
    }

    /** The stand-in key that made the tag, or null. */
    public static StandInKey behind(Tag tag) {
        return tag != null ? TAGS.get(tag) : null;
    }

    /**
     * Plugs the key into the phone: a new device, reported on the calling thread to every enabled USB
     * manager of this application (and to those enabled later, until it is pulled out).
     */
    public UsbYubiKeyDevice plugIn(Context context) {
        if (usbDevice != null) {
            throw new IllegalStateException("The key is already plugged in");
        }
        usbDevice = new UsbYubiKeyDevice(this);
        pluggedInto = context;
        UsbYubiKeyManager.plugIn(context, usbDevice);
        return usbDevice;
    }

    /** Pulls the key out: its device's removal listeners run on the calling thread. */
    public void pullOut() {
        UsbYubiKeyDevice device = usbDevice;
        if (device == null) {
            return;
        }
        usbDevice = null;
        UsbYubiKeyManager.pullOut(pluggedInto, device);
        pluggedInto = null;
    }
}
