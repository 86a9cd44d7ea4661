package unnamed

import android.util.Base64

/** Base64url without padding, as WebAuthn writes binary values in JSON. */
object Base64Url {
    @JvmStatic
    fun encode(bytes: ByteArray): String =
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}
