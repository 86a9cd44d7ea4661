package unnamed;

import unnamed.UnplacedLibraryTypes.nc;
import unnamed.UnplacedLibraryTypes.rb3;
import unnamed.UnplacedLibraryTypes.r22;
import unnamed.UnplacedLibraryTypes.vs1;

public final class DelegatingSupplier implements nc {
    public rb3 source;
    public r22 cache;
    public vs1 holder;

    /**
     * Both accessors call source.f() afresh on every call and forward its result.
     */
    @Override
    public final Object a() {
        return source.f().a();
    }
    @Override
    public final Object c() {
        return source.f().c();
    }
}
