/*
 * Hosts the support screens in Compose, backed by a SupportViewModel obtained through a
 * ViewModelLazy. The constructor wires three producers, each bound to this activity, and onCreate
 * sets content that holds the activity.
 */
package com.valletor.fido.provider.support;

import android.os.Bundle;

import java.lang.invoke.VarHandle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import androidx.activity.ComponentActivity;
import unnamed.SupportContent;
import unnamed.ViewModelInitializer;
import unnamed.SupportViewModel;
import kotlin.reflect.KClass;

/**
 * Activity hosting the support screens, backed by a {@link SupportViewModel}.
 */
public final class SupportActivity extends ComponentActivity {
    public static final int $stable = 0;

    /**
     * Creates the SupportViewModel on the first getValue and then returns the same instance.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Each producer's activity field is written before a store-store fence, so the write is
     * ordered before the producer is passed to ViewModelLazy.
     */
    public SupportActivity() {
        ViewModelInitializer factoryProducer = new ViewModelInitializer(0);
        factoryProducer.activity = this;
        VarHandle.storeStoreFence();
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SupportViewModel.class);
        ViewModelInitializer storeProducer = new ViewModelInitializer(1);
        storeProducer.activity = this;
        VarHandle.storeStoreFence();
        ViewModelInitializer extrasProducer = new ViewModelInitializer(2);
        extrasProducer.activity = this;
        VarHandle.storeStoreFence();
        viewModelLazy = new ViewModelLazy(
                viewModelClass,
                storeProducer,
                factoryProducer,
                extrasProducer
        );
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SupportContent content = new SupportContent(0);
        content.activity = this;
        VarHandle.storeStoreFence();
        // No parent composition is passed; the root composable wraps the content that holds this
        // activity.
        ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(1604921066, true, content));
    }
}
