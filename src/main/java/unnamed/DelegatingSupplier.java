/*
 * A ValueSupplier that forwards a() and c() to whichever supplier source returns at the moment of
 * the call.
 */
package unnamed;

import unnamed.UnplacedLibraryTypes.ValueSupplier;
import unnamed.UnplacedLibraryTypes.SupplierSource;
import unnamed.UnplacedLibraryTypes.SupplierCache;
import unnamed.UnplacedLibraryTypes.SupplierHolder;

public final class DelegatingSupplier implements ValueSupplier {
    /**
     * source is dereferenced without a check, so it must be set before either accessor is called.
     */
    public SupplierSource source;
    public SupplierCache cache;
    public SupplierHolder holder;

    /**
     * Both accessors call source.supplier() afresh on every call and forward its result.
     */
    @Override
    public final Object a() {
        return source.supplier().a();
    }
    @Override
    public final Object c() {
        return source.supplier().c();
    }
}
