package unnamed

import android.content.Context

/**
 * The relying party ID was refused, or its asset links do not let the calling app use it. The
 * public message, when there is one, is what the calling app is told.
 */
class AssetLinksException(
    message: String?,
    val publicMessageResId: Int? = null,
    vararg val formatArgs: Any?,
) : Exception(message) {
    constructor() : this("Invalid relying party ID")

    fun publicMessage(context: Context): String? =
        publicMessageResId?.let { context.getString(it, *formatArgs) } ?: message
}
