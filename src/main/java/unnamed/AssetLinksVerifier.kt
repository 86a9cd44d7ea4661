package unnamed

import com.valletor.fido.provider.R
import java.lang.invoke.MethodHandles
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.slf4j.LoggerFactory

/**
 * Verifies Digital Asset Links (`assetlinks.json`) published for a relying party ID.
 */
object AssetLinksVerifier {
    private const val MAX_ASSET_LINKS_FETCHES = 10
    private const val MAX_FQDN_LENGTH = 254

    val logger = LoggerFactory.getLogger(
        MethodHandles.lookup().lookupClass(),
    )

    val allowedPermissions: Set<String> = setOf(
        "delegate_permission/common.get_login_creds",
    )

    val json = Json {
        // Extra fields in an entry do not fail decoding.
        ignoreUnknownKeys = true
    }

    /**
     * Verifies that [rpId] has a valid `assetlinks.json` granting `get_login_creds` to
     * the app identified by [callerPackageName] and one of its [callerCertFingerprints].
     *
     * Validates [rpId] as a hostname and builds the well-known URL.
     *
     * @param rpId Relying party ID (must be a valid hostname, not an IP address).
     * @param callerPackageName Package name of the calling application.
     * @param callerCertFingerprints SHA-256 signing certificate fingerprints of the caller.
     * @param fetchUrl Suspending callback that fetches a URL and returns the response body as a string.
     * @return The matched caller fingerprint if verification succeeds.
     * @throws AssetLinksException if verification fails for any reason including invalid RP ID.
     * @throws CancellationException if the coroutine is cancelled.
     */
    suspend fun verifyAssetLinks(
        rpId: String,
        callerPackageName: String,
        callerCertFingerprints: ArrayList<String>,
        fetchUrl: suspend (url: String) -> String,
    ): String {
// Validate the RP ID and build the well-known URL
        val validatedRpId = validateRpId(rpId)
        val initialUrl = "https://$validatedRpId/.well-known/assetlinks.json"

        val visited = mutableSetOf<String>()
        var fetchCount = 0
        // The one-element array is the single fetch counter shared by every recursive call, so the
        // budget covers the whole include tree; the local fetchCount only supplies its starting
        // value.
        val allEntries = followIncludes(
            initialUrl,
            fetchUrl,
            visited,
            intArrayOf(fetchCount),
        )

// Normalize caller fingerprints to uppercase hex without colons
        val normalizedCallerFps = callerCertFingerprints.mapTo(HashSet()) {
            // For example, "ab:CD" becomes "ABCD", so colon-separated and plain fingerprints
            // compare equal.
            it.replace(":", "").uppercase(Locale.ROOT)
        }

        for (entry in allEntries) {
// Only Android app targets for the calling package are considered
            val isAndroidApp = entry.target.namespace == "android_app"
            val packageMatches = entry.target.packageName == callerPackageName
            if (!(isAndroidApp && packageMatches)) continue
            if (entry.relation.isEmpty()
            ) continue

            val hasWebAuthnPermission =
                entry.relation.any { it in allowedPermissions }
            if (!hasWebAuthnPermission) continue

            val matchedFp = entry.target.sha256Fingerprints.firstNotNullOfOrNull { fp ->
                val normalizedFp = fp.replace(":", "").uppercase(Locale.ROOT)
                if (normalizedFp in normalizedCallerFps) {
                    normalizedFp
                } else {
                    null
                }
            }
            if (matchedFp != null) {
                logger.debug(
                    "Asset links verified for package={} on rpId={}",
                    callerPackageName,
                    rpId,
                )
                // Returns the normalized form from the first matching entry, in fetch order.
                return matchedFp
            }
        }

        logger.debug(
            "No assetlinks.json entry for package={} on rpId={}",
            callerPackageName,
            validatedRpId,
        )
        // Reached only when no entry matched. A fetch or parse failure on the top-level file is
        // not caught and propagates from followIncludes as thrown.
        throw AssetLinksException(
            "Asset links verification failed",
            publicMessageResId = R.string.yk_provider_error_asset_links_rejected,
            validatedRpId,
        )
    }

    /**
     * Follows `include` references in assetlinks.json, collecting all entries up to a total budget
     * of [MAX_ASSET_LINKS_FETCHES].
     */
    suspend fun followIncludes(
        url: String,
        fetchUrl: suspend (String) -> String,
        visited: MutableSet<String>,
        fetchCount: IntArray,
    ): List<AssetLinksEntry> {
        // This check runs before the budget, so a repeated URL uses no budget and include cycles
        // end here. URLs are compared as exact strings.
        if (!visited.add(url)) {
            logger.debug("Skipping already-visited include: {}", url)
            return emptyList()
        }
        // The count rises before the check, so at most 10 fetches ever happen and the 11th URL is
        // skipped with no error.
        if (++fetchCount[0] > MAX_ASSET_LINKS_FETCHES) {
            logger.debug("DAL fetch budget exceeded at {}", url)
            return emptyList()
        }

        val body = fetchUrl(url)
        val entries = json.decodeFromString(ListSerializer(AssetLinksEntry.serializer()), body)
        // Include entries only point to other files and are never returned as matches.
        val allEntries = entries.filter { it.include == null }.toMutableList()

        for (entry in entries) {
            if (entry.include == null) continue
            if (!entry.include.startsWith("https://", ignoreCase = true)) {
                logger.debug("Skipping non-HTTPS include: {}", entry.include)
                continue
            }
            try {
                allEntries.addAll(followIncludes(entry.include, fetchUrl, visited, fetchCount))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logger.debug("Failed to follow include {}", entry.include, e)
            }
        }

        return allEntries
    }

    /**
     * Validates that [rpId] is a valid hostname.
     *
     * Strips trailing dots, rejects IP addresses and invalid DNS labels.
     * Normalizes to lowercase for comparison.
     *
     * @return the normalized rpId if valid.
     * @throws AssetLinksException if rpId is not a valid hostname.
     */
    fun validateRpId(rpId: String): String {
        // For example, "Example.COM." becomes "example.com". An input of only dots becomes empty
        // and is rejected.
        val normalized = rpId.trimEnd('.').lowercase(Locale.ROOT)
        if (normalized.isEmpty() || normalized.length >= MAX_FQDN_LENGTH) {
            logger.debug("requireValidRpId rejected: {}", rpId)
            throw AssetLinksException()
        }


        // Each label is 1 to 63 characters, starting and ending with a letter or digit. Empty
        // labels such as "a..b", underscores and colons all fail.
        if (!rpIdPattern.matcher(normalized)
                .matches()
        ) {
            logger.debug("requireValidRpId rejected: {}", rpId)
            throw AssetLinksException()
        }

// Reject IP addresses
        val labels = normalized.split('.')
        // A name is rejected only when every one of its labels gives a non-null toIntOrNull().
        if (labels.all { it.toIntOrNull() != null }) {
            logger.debug("requireValidRpId rejected IP literal: {}", rpId)
            throw AssetLinksException()
        }

        return normalized
    }

    /**
     * Matches a hostname made of valid DNS labels.
     */
    val rpIdPattern: Pattern =
        Pattern.compile(
            "^[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*$",
        )
}
