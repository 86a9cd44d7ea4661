package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One statement of a Digital Asset Links file, or an include of another file. */
@Serializable
data class AssetLinksEntry(
    val relation: List<String> = emptyList(),
    val target: Target = Target(),
    val include: String? = null,
) {
    @Serializable
    data class Target(
        val namespace: String = "",
        @SerialName("package_name") val packageName: String? = null,
        @SerialName("sha256_cert_fingerprints") val sha256Fingerprints: List<String> = emptyList(),
    )
}
