package com.valletor.yubikit.core.util;

/** Stand-in for the key SDK's callback: receives one value, e.g. a key that was tapped or plugged in. */
public interface Callback<T> {
    void invoke(T value);
}
