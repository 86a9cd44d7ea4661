/*
 * A plain mutable holder of a layout's size, clip, transform, anchor and depth.
 */
package unnamed;

import unnamed.UnplacedLibraryTypes.ClipShape;
import unnamed.UnplacedLibraryTypes.Matrix;
import unnamed.UnplacedLibraryTypes.LayoutAnchor;

public final class LayoutState {
    public int width;
    public int height;
   
    public ClipShape clip;
   
    public Matrix transform;

   
    public LayoutAnchor anchor;

   
    public int depth;
}
