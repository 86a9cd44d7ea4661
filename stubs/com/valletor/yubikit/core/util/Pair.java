package com.valletor.yubikit.core.util;

/** Stand-in for the key SDK's pair of values first and second. */
public class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
