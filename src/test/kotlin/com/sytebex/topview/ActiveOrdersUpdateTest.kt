package com.sytebex.topview

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** MainActivity updates the active orders at most once a minute (one app per JVM, as Firebase needs). */
@RunWith(HostRunner::class)
class ActiveOrdersUpdateTest {
    @Test
    fun activeOrdersAreUpdatedAtMostOncePerMinute() {
        val activity = startMainActivity()
        val lastPass = activity.lastUpdateMillis
        assertNotEquals(0L, lastPass)
        activity.updateActiveOrders()
        settle(300)
        assertEquals(lastPass, activity.lastUpdateMillis)
        activity.lastUpdateMillis = lastPass - activity.UPDATE_INTERVAL_MILLIS - 1
        activity.updateActiveOrders()
        settle(300)
        assertTrue(activity.lastUpdateMillis >= lastPass)
    }
}
