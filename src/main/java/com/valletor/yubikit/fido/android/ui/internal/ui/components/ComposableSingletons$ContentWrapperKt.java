/*
 * Holds shared ComposableLambda instances built once at class load. ContentWrapperKt passes
 * dialogIcon as the header icon on its Dialog path and bottomSheetIcon on its third path. Each
 * lambda wraps a SingletonLambda or FidoScreenContent chosen by its integer argument.
 */
package com.valletor.yubikit.fido.android.ui.internal.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.FidoScreenContent;
import unnamed.SingletonLambda;

public abstract class ComposableSingletons$ContentWrapperKt {
    public static final ComposableLambda topBarIcon = new ComposableLambdaImpl(724411914, false, new SingletonLambda(6));
    public static final ComposableLambda dialogIcon = new ComposableLambdaImpl(-1064951471, false, new SingletonLambda(7));
    public static final ComposableLambda bottomSheetIcon = new ComposableLambdaImpl(1426951661, false, new SingletonLambda(8));

    static {
        new ComposableLambdaImpl(997269351, false, new SingletonLambda(9));
    }

    public static final ComposableLambda placeholderContent = new ComposableLambdaImpl(60310658, false, new SingletonLambda(10));

    static {
        new ComposableLambdaImpl(1045478804, false, new FidoScreenContent(2));
    }
}
