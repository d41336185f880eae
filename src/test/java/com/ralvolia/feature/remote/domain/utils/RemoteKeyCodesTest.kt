/*
 * Checks how RemoteKeyCodes translates remote commands for each make, and how it parses a MAC
 * address, using plain JUnit with no device.
 */
package com.ralvolia.feature.remote.domain.utils

import com.ralvolia.feature.remote.network.utils.DeviceType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class RemoteKeyCodesTest {

    @Test
    fun eachMakeGetsItsOwnKeyName() {
        // Results come in DeviceType's declaration order, so the expected list assumes Roku,
        // Samsung, LG, Vizio; adding or reordering a type changes it.
        val codes = DeviceType.values().map { RemoteKeyCodes.keyToCommand(VolumeUpCommand.INSTANCE, it) }
        assertEquals(
            listOf("VolumeUp", "KEY_VOLUP", "VOLUMEUP", """{"KEYLIST":[{"CODESET":5,"CODE":1,"ACTION":"KEYPRESS"}]}"""),
            codes
        )
    }

    @Test
    fun muteAndNumbersMapPerMake() {
        // ClearCacheAction maps to each make's mute key.
        assertEquals("VolumeMute", RemoteKeyCodes.keyToCommand(ClearCacheAction.INSTANCE, DeviceType.Roku))
        assertEquals("KEY_MUTE", RemoteKeyCodes.keyToCommand(ClearCacheAction.INSTANCE, DeviceType.Samsung))
        assertEquals("Lit_7", RemoteKeyCodes.keyToCommand(NumberCommand(7), DeviceType.Roku))
        assertEquals("KEY_7", RemoteKeyCodes.keyToCommand(NumberCommand(7), DeviceType.Samsung))
        assertEquals("7", RemoteKeyCodes.keyToCommand(NumberCommand(7), DeviceType.LG))
        // Vizio has no number key name here, so it gets an empty string.
        assertEquals("", RemoteKeyCodes.keyToCommand(NumberCommand(7), DeviceType.Vizio))
    }

    @Test
    fun macAddressIsReadAsHexBytes() {
        // Hex digits are read in either case, and FF becomes -1 because Kotlin bytes are signed.
        assertArrayEquals(byteArrayOf(0, 0x11, -1, 0x0A, 0x22, 0x7F), RemoteKeyCodes.parseMacAddress("00:11:FF:0a:22:7f"))
    }
}
