package com.valletor.yubikit.android.transport.usb;

/** Stand-in for the key SDK's USB detection settings. */
public final class UsbConfiguration {
    /** Which devices are reported. */
    public DeviceFilter deviceFilter;
}
