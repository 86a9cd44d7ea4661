package unnamed;

import androidx.activity.ComponentActivity;

/** The app's activities are AndroidX ComponentActivities (view models, Compose content, edge to edge). */
public abstract class BaseActivity extends ComponentActivity {
}
