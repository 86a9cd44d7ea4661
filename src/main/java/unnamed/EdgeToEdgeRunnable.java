/*
 * Applies system-bar styling for an activity: it resolves the dark-mode state of both bar styles
 * from the view's resources and hands the styles, window, view and both flags to the styler. All
 * five fields must be set before run is called.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdgeAccess.BarStyle;
import androidx.activity.EdgeToEdgeAccess.SystemBarStyler;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

public final class EdgeToEdgeRunnable implements Runnable {

   public SystemBarStyler callback;
   public BarStyle lightColors;
   public BarStyle darkColors;
   public ComponentActivity activity;
   public View view;

   @Override
   public final void run() {
      SystemBarStyler callback = this.callback;
      BarStyle lightColors = this.lightColors;
      BarStyle darkColors = this.darkColors;
      Activity activity = this.activity;
      View view = this.view;
      Window window = activity.getWindow();
      Function1 lightCheck = lightColors.darkModeCheck;
      Resources resources = view.getResources();
      // Each style supplies its own dark-mode check, so the two flags can differ; the light
      // style's result is passed first.
      boolean lightDark = (Boolean) lightCheck.invoke(resources);
      Function1 darkCheck = darkColors.darkModeCheck;
      Resources resources1 = view.getResources();
      callback.apply(lightColors, darkColors, window, view, lightDark, (Boolean) darkCheck.invoke(resources1));
   }
}
