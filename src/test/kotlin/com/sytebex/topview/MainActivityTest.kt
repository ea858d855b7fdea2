/*
 * Checks what MainActivity shows on first start, then the two update paths. In one, the back end
 * is switched before start to ask for a newer version, and the update dialog must appear. In the
 * other, the system property playstore.versionCode puts a higher version in the store, and the
 * store page must be the activity the app opens. Waits are given in milliseconds to settle.
 */
package com.sytebex.topview

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sytebex.topview.util.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The start: App and MainActivity as Launch hosts them, against the back-end replacement. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainActivityTest {
    @Test
    fun startsOnMyOrdersWithTheBottomNavigation() {
        val activity = startMainActivity()
        // Both the bottom bar's selected item and the navigation controller's current destination
        // are checked, so the tab and the screen shown must agree.
        assertEquals(R.id.item_my_orders, activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId)
        assertEquals(R.id.myOrdersFragment, activity.findNavController(R.id.fcv_navigation).currentDestination?.id)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fcv_web).visibility)
        assertTrue(activity.findViewById<View>(R.id.emptyStateContainer).isShown)
    }

    @Test
    fun aServerThatAsksForANewerVersionGetsTheUpdateDialog() {
        // The switch is posted and its {"ok":true} answer checked before the activity starts, so
        // the setting is already in place when the app starts.
        assertEquals("{\"ok\":true}", postToBackend("_admin/force-update", "{\"enabled\":true}"))
        val activity = startMainActivity()
        settle(1_000)
        val message = activity.getString(R.string.please_update_version)
        // The dialog is matched by its message text against the please_update_version string,
        // among all dialogs shown so far.
        assertTrue(ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(android.R.id.message)?.text == message })
    }

    @Test
    fun aNewerVersionInThePlayStoreOpensItsStorePage() {
        // ShadowAppUpdateManagerFactory offers 185 as an update only when it is above the
        // installed version code, so this test needs an installed code below 185.
        System.setProperty("playstore.versionCode", "185")
        // The property is cleared in finally, even if the start throws, so later tests see an
        // empty value, which means no update.
        val activity = try { startMainActivity() } finally { System.clearProperty("playstore.versionCode") }
        settle(500)
        // nextStartedActivity hands back the earliest started intent not yet read, so the store
        // page must be the first activity the app opened.
        assertEquals(Const.UPDATE_URL, shadowOf(activity.application).nextStartedActivity?.dataString)
    }
}
