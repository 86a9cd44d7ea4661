package com.valletor.yubikit.android.transport.usb;

/** Stand-in for the key SDK's USB device filter; the default filter lets every key through. */
public final class DeviceFilter {
}
