package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.view.Window;

import androidx.credentials.CredentialOption;

import java.util.Set;

/**
 * The bases that the AndroidX pieces in this package (core, credentials) extend, imported there one
 * by one: a real library type with a constant the built app dropped, and what the pieces use of a
 * type that Java cannot reach.
 */
public final class AndroidxLibraryTypes {
    private AndroidxLibraryTypes() {
    }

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
    public abstract static class InsetsControllerImpl {
        public final Object controller;

        protected InsetsControllerImpl(Window window) {
            this.controller = window.getInsetsController();
        }

        public abstract void setLightStatusBars(boolean enabled);

        public abstract void setLightNavigationBars(boolean enabled);
    }
}
