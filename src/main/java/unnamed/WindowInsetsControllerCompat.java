/*
 * Sets light or dark styling of the status and navigation bars through the platform
 * WindowInsetsController held by the base class.
 */
package unnamed;

import unnamed.AndroidxLibraryTypes.InsetsControllerImpl;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat extends InsetsControllerImpl {

   public WindowInsetsControllerCompat(Window window) {
      super(window);
   }

   /**
    * The same value serves as the mask, so only that bit changes: enabled sets it and disabled
    * clears it.
    */
   @Override
   public final void setLightNavigationBars(boolean enabled) {
      ((WindowInsetsController)this.controller).setSystemBarsAppearance(enabled ? 16 : 0, 16);
   }

   @Override
   public final void setLightStatusBars(boolean enabled) {
      ((WindowInsetsController)this.controller).setSystemBarsAppearance(enabled ? 8 : 0, 8);
   }
}
