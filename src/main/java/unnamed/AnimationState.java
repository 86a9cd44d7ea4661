/*
 * Mutable record of one animation run: start time, finished flag and its source.
 */
package unnamed;

import unnamed.UnplacedLibraryTypes.AnimationSpec;
import unnamed.UnplacedLibraryTypes.AnimationSource;

public final class AnimationState extends AnimationSpec {
   
    public long startTime;

   
    public boolean finished;

    public AnimationSource spec;
}
