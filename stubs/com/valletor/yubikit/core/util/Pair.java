package com.valletor.yubikit.core.util;

/** Stand-in for the key SDK's pair of values a and b. */
public class Pair<A, B> {
    public final A a;
    public final B b;

    public Pair(A a, B b) {
        this.a = a;
        this.b = b;
    }
}
