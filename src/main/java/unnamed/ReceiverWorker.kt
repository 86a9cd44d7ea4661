package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.RestrictionsManager
import android.os.Bundle
import com.valletor.yubikit.fido.android.ui.internal.config.FidoConfigStore
import kotlinx.coroutines.flow.update
import org.slf4j.LoggerFactory

/**
 * MdmRestrictionsReceiver's worker (kind 24): reads the app's restrictions, applies them, and
 * always finishes the pending broadcast, also when applying failed.
 */
class ReceiverWorker(@JvmField val kind: Int) : () -> Unit {
    @JvmField
    var context: Context? = null

    @JvmField
    var pendingResult: BroadcastReceiver.PendingResult? = null

    override fun invoke() {
        try {
            applyRestrictions(context!!)
            logger.info("MDM restrictions applied")
        } catch (e: RuntimeException) {
            logger.error("MDM restrictions not applied", e)
        } finally {
            pendingResult!!.finish()
        }
    }

    companion object {
        private val logger = LoggerFactory.getLogger(ReceiverWorker::class.java)

        /** The restriction keys, as res/xml/app_restrictions.xml declares them. */
        const val ALLOW_LIST = "allow_list"
        const val PRIORITIZE_PIN = "prioritize_pin"
        const val USE_CUSTOM_THEME = "use_custom_theme"

        /**
         * Applies the administrator's restrictions: the allow list (entries separated by commas or
         * white space; empty clears it) to the FIDO configuration, the booleans to the preferences
         * MainActivity reads and to the configuration. A key that is absent leaves its setting as it is.
         */
        @JvmStatic
        fun applyRestrictions(context: Context) {
            val manager = context.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager
            // null when the app has no restrictions: then every key is absent.
            val restrictions: Bundle = manager.applicationRestrictions ?: Bundle.EMPTY
            val prefs = LoggingBootstrap.preferences(context)
            val editor = prefs.edit()
            for (key in listOf(PRIORITIZE_PIN, USE_CUSTOM_THEME)) {
                if (restrictions.containsKey(key)) {
                    editor.putBoolean(key, restrictions.getBoolean(key))
                }
            }
            editor.commit()
            FidoConfigStore.config.update { config ->
                config.copy(
                    allowList = if (restrictions.containsKey(ALLOW_LIST)) {
                        restrictions.getString(ALLOW_LIST).orEmpty().split(',', ' ', '\n', '\t').filter { it.isNotEmpty() }
                    } else {
                        config.allowList
                    },
                    prioritizePin = restrictions.getBoolean(PRIORITIZE_PIN, config.prioritizePin),
                    useCustomTheme = restrictions.getBoolean(USE_CUSTOM_THEME, config.useCustomTheme),
                )
            }
        }
    }
}
