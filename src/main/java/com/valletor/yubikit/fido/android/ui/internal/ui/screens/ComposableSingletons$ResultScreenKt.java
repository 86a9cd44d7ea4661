package com.valletor.yubikit.fido.android.ui.internal.ui.screens;

import kotlin.jvm.functions.Function3;

/** The result screen's button labels: b Close, c Cancel, d Retry. */
public final class ComposableSingletons$ResultScreenKt {
    public static final Function3 b = ResultScreenLabelsKt.closeLabel;
    public static final Function3 c = ResultScreenLabelsKt.cancelLabel;
    public static final Function3 d = ResultScreenLabelsKt.retryLabel;

    private ComposableSingletons$ResultScreenKt() {}
}
