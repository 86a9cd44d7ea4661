/*
 * Holds one shared ComposableLambda, hostContent, built once at class load around
 * SingletonLambda(15).
 */
package com.valletor.yubikit.fido.android.ui.internal.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.SingletonLambda;

public abstract class ComposableSingletons$FidoUiHostKt {
    public static final ComposableLambda hostContent = new ComposableLambdaImpl(213405111, false, new SingletonLambda(15));
}
