package com.valletor.fido.provider;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.valletor.fido.provider.mdm.MdmRestrictionsReceiver;

import java.lang.invoke.VarHandle;

import unnamed.LogConfigHolder;
import unnamed.LogConfig;
import unnamed.LoggerFactory;
import unnamed.LoggingBootstrap;
import unnamed.ReceiverWorker;

public final class FidoProviderServiceApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Select the in-memory log backend, then configure logging for this context.
        LogConfig logConfig = new LogConfig(6);
        logConfig.backend = "MEMORY";
        // The fence orders the backend write before the config is published through the static
        // field, so no reader sees it without the backend set.
        VarHandle.storeStoreFence();
        LogConfigHolder.config = logConfig;
        LoggerFactory.delegate = LoggingBootstrap.delegate;
        LoggingBootstrap.configure(this, LoggingBootstrap.loadSettings(this));
        // Android delivers restriction changes only to receivers registered at run time. The
        // restrictions already set are applied now: the FIDO configuration lives in memory only.
        registerReceiver(new MdmRestrictionsReceiver(),
                new IntentFilter(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED), Context.RECEIVER_NOT_EXPORTED);
        ReceiverWorker.applyRestrictions(this);
    }
}
