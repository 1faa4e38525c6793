/*
 * Checks the start values for the constructor arguments 1 (Loading) and 0 (LoginChoice). Calls the
 * masked copy directly with two masks, one for each group of fields. Compares named copies built
 * in different orders.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home screen's state: where it starts, how copies keep or replace fields, equality. */
class HomeStateTest {

    @Test
    fun startsLoadingOrAtLoginChoiceOffWithAnUnknownChipAndRussianDirectOn() {
        // Only the constructor argument differs between the loading start and the login start.
        val loading = HomeState(1)
        assertSame(LoginStage.Loading, loading.screen)
        assertSame(LoginStage.LoginChoice, HomeState(0).screen)
        assertSame(VpnMode.Off, loading.conn)
        assertEquals("", loading.choice)
        assertTrue(loading.locations.isEmpty())
        assertSame(ChipKind.Unknown, loading.chip.state)
        assertTrue(loading.ruDirect)
        assertFalse(loading.autoConnect)
        assertSame(ConfigOrigin.Ter, loading.subKind)
    }

    @Test
    fun maskedCopyKeepsSetBitsTakesClearOnesAndDropsThePicker() {
        // picked has a choice and an open picker, so each later copy shows what it keeps.
        val picked = HomeState(1).copy(choice = "de", showPicker = true)
        // Every bit set but conn (0x2) and showPicker (0x80000); in the high mask every bit but
        // autoConnect (0x1).
        val next = HomeState.`copy$default`(picked, null, VpnMode.On, 0L, null, null, null, null, null, false,
            null, 0L, 0L, null, 0L, false, false, null, false, null, false, false, 0, null, false, null,
            false, 0L, null, null, true, false, null, null, null, 0L, (0x2 or 0x80000).inv(), 0x1.inv())
        // Fields whose bit is clear take the passed argument, so conn and autoConnect change; set
        // bits keep choice, ruDirect and screen from picked.
        assertSame(VpnMode.On, next.conn)
        assertTrue(next.autoConnect)
        assertEquals("de", next.choice)
        assertTrue(next.ruDirect)
        assertSame(LoginStage.Loading, next.screen)
        // showPicker has no argument of its own: a masked copy that clears its bit closes the picker.
        assertFalse(next.showPicker)
        // With both masks -1 every bit is set, so every field comes from picked, showPicker
        // included, and the copy equals it.
        val kept = HomeState.`copy$default`(picked, null, null, 0L, null, null, null, null, null, false, null,
            0L, 0L, null, 0L, false, false, null, false, null, false, false, 0, null, false, null, false, 0L,
            null, null, false, false, null, null, null, 0L, -1, -1)
        assertTrue(kept.showPicker)
        assertEquals(picked, kept)
    }

    @Test
    fun namedCopyChangesOnlyTheNamedFieldsAndEqualStatesHashAlike() {
        val base = HomeState(1)
        val on = base.copy(conn = VpnMode.On, connectedAtMs = 42L)
        assertSame(VpnMode.On, on.conn)
        assertEquals(42L, on.connectedAtMs)
        assertSame(base.chip, on.chip)
        assertEquals(base.choice, on.choice)
        assertNotEquals(base, on)

        // Named copies applied in the other order give an equal state with an equal hash, while
        // changing testing gives a different hash.
        val same = HomeState(1).copy(connectedAtMs = 42L).copy(conn = VpnMode.On)
        assertEquals(on, same)
        assertEquals(on.hashCode(), same.hashCode())
        assertNotEquals(on.hashCode(), on.copy(testing = true).hashCode())
        // The chip keeps its start value through the copies: Unknown, with the start label and a
        // null third value.
        assertEquals(Chip(ChipKind.Unknown, "подписка", null), on.chip)
    }
}
