// Part of the stand-ins for the payment SDKs (sqip, com.google.android.gms.wallet): it ends their screens, which
// are not shown here, by handing a result code straight back to the calling activity.
package stubs

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper

/** Calls [activity]'s onActivityResult on the main thread, as the framework does when a started screen finishes. */
internal fun sendActivityResult(activity: Activity, requestCode: Int, resultCode: Int) {
    val onActivityResult = Activity::class.java
        .getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
        .apply { isAccessible = true }
    Handler(Looper.getMainLooper()).post { onActivityResult.invoke(activity, requestCode, resultCode, Intent()) }
}
