/*
 * Named constant type whose instances pass their name and ordinal to NamedConstant.
 */
package unnamed;

import unnamed.UnplacedLibraryTypes.NamedConstant;

public final class SelectionMode extends NamedConstant {
    public SelectionMode(String name, int ordinal) {
        super(name, ordinal);
    }
}
