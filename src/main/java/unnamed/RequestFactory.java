package unnamed;

import androidx.compose.animation.core.RepeatMode;
import java.lang.invoke.VarHandle;
import unnamed.UnplacedLibraryTypes.ProviderFactory;
import unnamed.UnplacedLibraryTypes.ProviderSource;
import unnamed.UnplacedLibraryTypes.Timing;
import unnamed.UnplacedLibraryTypes.FeatureRequest;
import unnamed.UnplacedLibraryTypes.FeatureSource;
import unnamed.UnplacedLibraryTypes.CreationContext;

public final class RequestFactory implements ProviderFactory {
    public ProviderSource provider;
    public RepeatMode scheduler;

    @Override
    public final FeatureSource create(CreationContext context) {
        Timing interval = provider.get();

        RepeatMode scheduler = this.scheduler;

        FeatureRequest request = new FeatureRequest();
        request.timing = interval;
        request.scheduler = scheduler;
        // Worked example: base 100 and jitter 20 give a timeout of 120,000,000.
        request.timeout = (interval.base + interval.jitter) * 1000000L;
        request.offset = 0L;
        // Orders the field writes before the request reference is returned and published.
        VarHandle.storeStoreFence();

        return request;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof RequestFactory) {
            RequestFactory factory = (RequestFactory) other;
            // Providers compare by equals, schedulers by identity; hashCode follows the same two
            // fields.
            if (factory.provider.equals(this.provider) && factory.scheduler == this.scheduler) {
                result = true;

                return result;
            }
        }

        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        int providerHash = this.provider.hashCode();
        int result = (providerHash * 31 + this.scheduler.hashCode()) * 31;
        long offset = 0;
        // offset is always 0 here, so this term adds nothing.
        return result + (int) (offset ^ offset >>> 32);
    }
}
