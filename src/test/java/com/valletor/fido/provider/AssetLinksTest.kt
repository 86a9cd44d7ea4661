/*
 * Tests asset-links verification in two ways: verifyAssetLinks walks statement files through a
 * fetch function that the test serves from a map, and the HTTPS fetch's redirect checks run
 * against a local relying-party server. fetched records each URL in the order it was asked for, so
 * the tests check which files were read and not only the outcome.
 */
package com.valletor.fido.provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import relyingparty.StandInRelyingParty
import unnamed.AssetLinksException
import unnamed.AssetLinksVerifier
import unnamed.BackgroundWorker

/** The asset-links include rules, and the HTTPS fetch's redirect rules against the stand-in server. */
class AssetLinksTest {
    private val fetched = mutableListOf<String>()

    private fun verify(files: Map<String, String>, fingerprint: String = "AB:CD"): String = runBlocking {
        // The domain is mixed-case with a trailing dot, yet the first fetch is TOP, so the
        // verifier lowercases it and drops the dot; a URL missing from the map throws, as an
        // unreachable file would.
        AssetLinksVerifier.verifyAssetLinks("Example.TEST.", "com.example.caller", arrayListOf(fingerprint)) { url ->
            fetched += url
            files[url] ?: throw IllegalStateException("404 $url")
        }
    }

    private fun include(url: String) = """{"include":"$url"}"""

    private val statement = StandInRelyingParty.statement("com.example.caller", "abcd").removeSurrounding("[", "]")

    @Test
    fun includesAreFollowedOverHttpsOnlyEachOnceAndAtMostTenFetches() {
        // A cycle and a failing include are skipped; the statement one include down is found.
        assertEquals("ABCD", verify(mapOf(
            TOP to "[${include("https://a.test/1")},${include("https://gone.test/x")}]",
            "https://a.test/1" to "[${include(TOP)},$statement]",
        )))
        // a.test/1 includes TOP again, yet TOP appears only once; the failing gone.test include is
        // fetched but does not stop the match.
        assertEquals(listOf(TOP, "https://a.test/1", "https://gone.test/x"), fetched)

        fetched.clear()
        assertThrows(AssetLinksException::class.java) {
            verify(mapOf(TOP to "[${include("http://a.test/1")}]", "http://a.test/1" to "[$statement]"))
        }
        // The http include is never fetched, and with no statement reachable the check throws.
        assertEquals(listOf(TOP), fetched)

        // A chain of includes: the statement at the eleventh file is never fetched.
        fetched.clear()
        // Each a.test/n includes n+1, and the later mapOf entry replaces a.test/10's include with
        // the statement, giving TOP, then a.test/1 to a.test/10: eleven files.
        val chain = (1..10).associate { "https://a.test/$it" to "[${include("https://a.test/${it + 1}")}]" } +
            mapOf(TOP to "[${include("https://a.test/1")}]", "https://a.test/10" to "[$statement]")
        // With the statement moved to a.test/9 there are ten files in all, so it is found.
        assertEquals("ABCD", verify(chain.filterKeys { it != "https://a.test/10" } + ("https://a.test/9" to "[$statement]")))
        fetched.clear()
        assertThrows(AssetLinksException::class.java) { verify(chain) }
        // Ten fetches: TOP and a.test/1 to a.test/9; a.test/10 is never read.
        assertEquals(10, fetched.size)
    }

    @Test
    fun aMismatchingFingerprintIsRejected() {
        assertThrows(AssetLinksException::class.java) { verify(mapOf(TOP to "[$statement]"), fingerprint = "AB:CE") }
    }

    private fun fetch(url: String): String = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (BackgroundWorker(url, null, 2) as suspend CoroutineScope.() -> String).invoke(this)
    }

    @Test
    fun redirectsMayNotLeaveTheHostOrHttps() {
        StandInRelyingParty.start("example.test").use { rp ->
            rp.serve("/statement.json", "application/json; charset=utf-8", "[$statement]")
            rp.redirect("/moved", "/statement.json")
            rp.redirect("/away", "https://elsewhere.test/statement.json")
            rp.redirect("/plain", "http://example.test/statement.json")
            assertEquals("[$statement]", fetch("https://example.test/moved"))
            val away = assertThrows(IllegalArgumentException::class.java) { fetch("https://example.test/away") }
            assertTrue(away.message!!.startsWith("Refusing cross-host redirect"))
            val plain = assertThrows(IllegalArgumentException::class.java) { fetch("https://example.test/plain") }
            assertTrue(plain.message!!.startsWith("Refusing to follow non-HTTPS redirect"))
        }
    }

    companion object {
        const val TOP = "https://example.test/.well-known/assetlinks.json"
    }
}
