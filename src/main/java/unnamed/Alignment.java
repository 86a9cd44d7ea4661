/*
 * Declares two shared alignment instances, Start and End, built on EmptyBase.
 */
package unnamed;

import unnamed.UnplacedLibraryTypes.EmptyBase;

public final class Alignment extends EmptyBase {
    public static final Alignment Start = new Alignment();
    public static final Alignment End = new Alignment();
}
