package unnamed

import android.content.Context
import com.valletor.fido.provider.R
import org.json.JSONObject

/** One library the app ships: its Maven name and version, its licence and where that licence is published. */
class OssLibrary(val name: String, val version: String, val license: String, val licenseName: String, val url: String, val text: String?)

/** The licences screen's data: the libraries the app ships, read from res/raw/oss_licenses.json. */
class LicensesState(val libraries: List<OssLibrary>) {
    companion object {
        @JvmStatic
        fun load(context: Context): LicensesState {
            val json = JSONObject(context.resources.openRawResource(R.raw.oss_licenses).bufferedReader().use { it.readText() })
            val texts = json.getJSONObject("texts")
            val list = json.getJSONArray("libraries")
            return LicensesState((0 until list.length()).map { list.getJSONObject(it) }.map {
                OssLibrary(
                    it.getString("name"), it.getString("version"), it.getString("license"),
                    it.getString("licenseName"), it.getString("url"),
                    if (it.has("text")) texts.getString(it.getString("text")) else null,
                )
            })
        }
    }
}
