package com.valletor.fido.provider.support;

import android.os.Bundle;

import java.lang.invoke.VarHandle;

import unnamed.ComposableLambda;
import unnamed.ComposeHost;
import unnamed.Owner;
import unnamed.Reflection;
import unnamed.SupportBaseActivity;
import unnamed.SupportContent;
import unnamed.SupportInitializer;
import unnamed.SupportViewModel;
import unnamed.ViewModelKClass;

/**
 * Activity hosting the support screens, backed by a {@link SupportViewModel}.
 */
public final class SupportActivity extends SupportBaseActivity {
    public static final int $stable = 0;

    public final Owner viewModelLazy;

    public SupportActivity() {
        // Each producer captures this activity, and the fence after each capture orders that write
        // before the producer is handed to the Owner.
        SupportInitializer factoryProducer = new SupportInitializer(0);
        factoryProducer.activity = this;
        VarHandle.storeStoreFence();
        // The view model type resolved here is SupportViewModel. The Owner is built from it and
        // the three producers.
        ViewModelKClass viewModelClass = Reflection.getOrCreateKotlinClass(SupportViewModel.class);
        SupportInitializer storeProducer = new SupportInitializer(1);
        storeProducer.activity = this;
        VarHandle.storeStoreFence();
        SupportInitializer extrasProducer = new SupportInitializer(2);
        extrasProducer.activity = this;
        VarHandle.storeStoreFence();
        viewModelLazy = new Owner(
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
        // The support screen is set as content only after super.onCreate.
        ComposeHost.setContent(this, new ComposableLambda(1604921066, true, content));
    }
}
