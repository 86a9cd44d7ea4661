package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** SupportActivity's view model: the log level (through LevelState) and the app's version. */
class SupportViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val levelState = LevelState(application)

    /** The app's version name, empty when the package reports none. */
    @JvmField
    val version: String = application.packageManager.getPackageInfo(application.packageName, 0).versionName.orEmpty()
}
