/*
 * Plain JUnit tests of the home screen's helper rules, run without Robolectric. They cover
 * splitting a flag off a location name and picking the fastest server of a location from measured
 * delays. They also cover version comparison, ConnectionLock's target matching and reset,
 * ServerTester's freshness filter over measurements, and runExclusive turning away a second run
 * while one is in progress.
 */
package unnamed

import com.belvetec.ang.dto.RealPingIdentity
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.enums.EConfigType
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeRulesTest {
    /**
     * Two locations: Germany, with a flag prefix and two servers, and Russia, with one server and
     * its third field true.
     */
    private val groups = listOf(
        LocationInfo("\uD83C\uDDE9\uD83C\uDDEA Germany", listOf("de1", "de2"), false),
        LocationInfo("Russia", listOf("ru1"), true),
    )

    @Test
    fun aFlagIsSplitOffTheGroupName() {
        // The leading flag is returned as the second value and the bare name as the first; a name
        // without a flag gives null as the second value.
        assertEquals(Pair("Germany", "\uD83C\uDDE9\uD83C\uDDEA"), ProfileStore.splitName("\uD83C\uDDE9\uD83C\uDDEA Germany"))
        assertEquals(Pair("Russia", null), ProfileStore.splitName("Russia"))
    }

    @Test
    fun choicesResolveToTheFastestServerWithAPositiveDelay() {
        val delays = mapOf("de1" to 300L, "de2" to 80L, "ru1" to -1L)
        // An empty choice resolves to de2, the lowest positive delay among 300, 80 and -1; Russia,
        // whose only delay is -1, and an unknown name both resolve to null.
        assertEquals("de2", ProfileStore.resolveGuid("", groups, delays))
        assertNull(ProfileStore.resolveGuid("Russia", groups, delays))
        assertNull(ProfileStore.resolveGuid("Nowhere", groups, delays))
        // groupPing gives 80 for Germany, its lowest delay, and 0 for Russia, whose only delay is
        // -1.
        assertEquals(80L, ProfileStore.groupPing(groups[0], delays))
        assertEquals(0L, ProfileStore.groupPing(groups[1], delays))
    }

    @Test
    fun versionsCompareAsNumbersWhenBothAreNumbers() {
        // "10" beats "9" as numbers, letters compare as text, and a blank version sorts below "1";
        // normalize trims the surrounding spaces.
        assertTrue(Versions.compare("10", "9") > 0)
        assertTrue(Versions.compare("b", "a") > 0)
        assertTrue(Versions.compare(Versions.normalize("  "), "1") < 0)
        assertEquals("7", Versions.normalize(" 7 "))
    }

    @Test
    fun aNewAttemptOrAResetEndsTheOldTarget() {
        // With a pending target, matches is true for the same choice and target but false for
        // another choice; reset drops the target and moves generation from 0 to 1.
        val lock = ConnectionLock()
        val target = ProbeTarget("", "de2", "key")
        lock.pendingTarget = target
        assertTrue(lock.matches("", target))
        assertFalse(lock.matches("Germany", target))
        lock.reset()
        assertFalse(lock.matches("", target))
        assertEquals(1L, lock.generation)
    }

    @Test
    fun onlyFreshMeasurementsOfTheStoredProfileAndProbeCount() {
        // The clock reads a variable so the test can age the measurements.
        var now = 1_000_000L
        val tester = ServerTester { now }
        val item = ProfileItem(EConfigType.VLESS, "sub", "Germany", "1.2.3.4", "443", null, null)
        val key = RealPingIdentity.INSTANCE.profile(item)
        val group = PolicyState("sub", null, mapOf("de1" to item, "de2" to item.copy(server = "5.6.7.8")), "target")
        // Both measurements carry the key of item, but de2's stored profile has another server, so
        // only de1 matches its stored profile.
        tester.measurements["de1"] = Measurement(90L, now, key, "policy", "target", false)
        tester.measurements["de2"] = Measurement(50L, now, key, "policy", "target", false)
        assertEquals(setOf("de1"), tester.results(group, true).keys)
        // After 600000 ms the de1 measurement is no longer fresh, and no result remains.
        now += 600_000L
        assertTrue(tester.results(group, true).isEmpty())
    }

    @Test
    fun aSecondRunWaitsForNoneAndDoesNotRun() = runBlocking {
        val tester = ServerTester { 0L }
        val release = CompletableDeferred<Boolean>()
        val results = ArrayList<Boolean>()
        // The first run holds the exclusive slot until release completes, and yield lets it start
        // before the second call.
        val first = async { tester.runExclusive({}, { results.add(it) }, { release.await() }) }
        yield()
        var secondRan = false
        // The second call returns without running its block, so only the first run's result, true,
        // is recorded.
        tester.runExclusive({}, { results.add(it) }, { secondRan = true; true })
        release.complete(true)
        first.await()
        assertFalse(secondRan)
        assertEquals(listOf(true), results)
    }
}
