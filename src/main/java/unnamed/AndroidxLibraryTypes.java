package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.view.Window;

import androidx.credentials.CredentialOption;
import androidx.lifecycle.Lifecycle;
import androidx.navigationevent.NavigationEventInfo;
import androidx.navigationevent.NavigationEventInput;

import java.util.Set;

/**
 * The names that the AndroidX pieces in this package (activity, navigationevent, core, credentials)
 * use (imported there one by one), under the names they use them: the real library types, with the
 * members the pieces override under other names mapped onto the real ones.
 */
public final class AndroidxLibraryTypes {
    private AndroidxLibraryTypes() {
    }

    /** navigationevent's NavigationEventInput: onEnabledChanged is onHasEnabledHandlersChanged. */
    public abstract static class NavigationCallback extends NavigationEventInput {
        public abstract void onEnabledChanged(boolean enabled);

        @Override
        protected void onHasEnabledHandlersChanged(boolean hasEnabledHandlers) {
            onEnabledChanged(hasEnabledHandlers);
        }
    }

    /** navigationevent's NavigationEventInfo. */
    public abstract static class HandlerInfo extends NavigationEventInfo {}

    /**
     * credentials' CredentialOption; the built app dropped the constant isSystemProviderRequired
     * (false for an option that any provider may answer).
     */
    public abstract static class RequestOption extends CredentialOption {
        protected RequestOption(String type, Bundle requestData, Bundle candidateQueryData,
                boolean isAutoSelectAllowed, Set<ComponentName> allowedProviders, int typePriorityHint) {
            super(type, requestData, candidateQueryData, false, isAutoSelectAllowed, allowedProviders,
                    typePriorityHint);
        }
    }

    /**
     * core's WindowInsetsControllerCompat.Impl over the platform WindowInsetsController
     * (controller). core keeps Impl private, which Java cannot reach, so this only declares what
     * its Impl30 piece uses.
     */
    public abstract static class AutofillNotifier {
        public final Object controller;

        protected AutofillNotifier(Window window) {
            this.controller = window.getInsetsController();
        }

        public abstract void setLightStatusBars(boolean enabled);

        public abstract void setLightNavigationBars(boolean enabled);
    }

    /** lifecycle's Lifecycle.Event values that LifecycleEventHandler compares against. */
    public static final class LifecycleEvent {
        public static final Lifecycle.Event ON_START = Lifecycle.Event.ON_START;
        public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;
        public static final Lifecycle.Event ON_DESTROY = Lifecycle.Event.ON_DESTROY;

        private LifecycleEvent() {
        }
    }
}
