/*
 * Answers every read by forcing its Lazy source. The read scope is ignored, so repeated reads
 * return one value.
 */
package unnamed;

import kotlin.Lazy;

import unnamed.ComposePieceTypes.ReadScope;
import unnamed.ComposePieceTypes.StateReader;

public final class StateDelegate implements StateReader {
   
    public Lazy source;
    @Override
    public final Object read(ReadScope reader) {
        return this.source.getValue();
    }
}
