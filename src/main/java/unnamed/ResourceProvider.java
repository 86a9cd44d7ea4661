/*
 * A value source that also exposes its underlying source data.
 */
package unnamed;

import unnamed.UnplacedLibraryTypes.ValueSource;
import unnamed.UnplacedLibraryTypes.SourceData;

public interface ResourceProvider extends ValueSource {
    SourceData getSource();
}
