/*
 * Supplies the app version text, an OS label and a per-install identifier. The identifier is kept
 * in a Paper book and created on the first read.
 */
package com.sytebex.topview.util

import android.os.Build
import io.paperdb.Paper
import io.paperdb.PaperDbException
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppUtils @Inject constructor() {

  val appVersionName: String?
    get() = "2.0.184-release".substring(0, "2.0.184-release".indexOf("-"))

  val osVersionRequestString: String?
    get() = "Android " + Build.VERSION.SDK_INT

  val deviceUniqueIdentifier: String
    get() = try {
      Paper.book(INSTALLATIONS).read<String>(INSTALLATION_ID)
    } catch (e: PaperDbException) {
      // A read that throws PaperDbException is retried once, and a second failure propagates.
      Paper.book(INSTALLATIONS).read<String>(INSTALLATION_ID)
    }
        ?: UUID.randomUUID().toString().apply {
          Paper.book(INSTALLATIONS).write(INSTALLATION_ID, this)
        }

  companion object {
    private const val INSTALLATIONS = "installations"
    private const val INSTALLATION_ID = "installationId"
  }

}
