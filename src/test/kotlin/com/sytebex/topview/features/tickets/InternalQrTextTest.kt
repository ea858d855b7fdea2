/*
 * Checks that the internal QR text is the ticket number plus a suffix from QRUtil.getNKfromAuth,
 * fed by Utils.getDiff from the redemption time with 30. Texts 31 and 59 seconds after redemption
 * must match, 61 seconds must differ, and the exact texts are pinned.
 */
package com.sytebex.topview.features.tickets

import com.sytebex.topview.util.QRUtil
import com.sytebex.topview.util.Utils
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class InternalQrTextTest {
    @Test
    fun theSuffixMovesOnFromOneRefreshSlotToTheNext() {
        val redeemed = Date(1_000_000L)
        fun text(secondsLater: Long) = "NYC1001000010001" +
            QRUtil().getNKfromAuth("NYC100100001", 1201, 3407, Utils.getDiff(redeemed, Date(1_000_000L + secondsLater * 1000), 30))
        assertEquals(text(31), text(59))
        assertNotEquals(text(59), text(61))
        assertEquals("NYC1001000010001-08", text(31))
        assertEquals("NYC1001000010001-50", text(61))
    }
}
