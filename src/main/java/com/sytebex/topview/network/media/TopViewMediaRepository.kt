/*
 * Downloads a zip by number, wrapped as a success or error Resource.
 */
package com.sytebex.topview.network.media

import com.sytebex.topview.util.Resource
import okhttp3.ResponseBody

interface TopViewMediaRepository {
    suspend fun downloadZipFile(zipNumber: String): Resource<ResponseBody>
}
