/*
 * Shows the app's open-source licenses on a Compose screen. The licenses state is created lazily
 * by a factory bound to this activity, and the content set in onCreate is also bound to the
 * activity.
 */
package com.valletor.fido.provider.support;

import android.os.Bundle;

import java.lang.invoke.VarHandle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;
import unnamed.LicensesContent;
import unnamed.LicensesStateFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.activity.ComponentActivity;

/**
 * Activity to showcase libraries used in the app and their license.
 */
public final class OssLicensesActivity extends ComponentActivity {
    public static final int $stable = 0;

    public final Lazy licensesViewModel;

    public OssLicensesActivity() {
        LicensesStateFactory stateFactory = new LicensesStateFactory(26);
        stateFactory.activity = this;
        VarHandle.storeStoreFence();
        // Nothing is built here: LazyKt.lazy runs the factory on the first getValue and caches the
        // result.
        this.licensesViewModel = LazyKt.lazy(stateFactory);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content is bound to this activity before the composable lambda wraps it.
        LicensesContent content = new LicensesContent(0);
        content.activity = this;
        VarHandle.storeStoreFence();
        ComponentActivityKt.setContent(
                this,
                null,
                (Function2) new ComposableLambdaImpl(1543422854, true, content)
        );
    }
}
