/*
 * Downloads a zip through the API and maps the BaseRepository conversion into a Resource. A
 * successful result yields Success with the converted data; otherwise Error carries the converted
 * message, or the unknown-error string when that message is null.
 */
package com.sytebex.topview.network.media

import com.sytebex.topview.R
import com.sytebex.topview.network.BaseRepository
import com.sytebex.topview.util.Resource
import com.sytebex.topview.util.ResourceManager
import javax.inject.Inject
import okhttp3.ResponseBody

class TopViewMediaRepositoryImpl @Inject constructor(
    private val api: TopViewMediaApi,
    private val resourceManager: ResourceManager
) : BaseRepository(), TopViewMediaRepository {
    override suspend fun downloadZipFile(zipNumber: String): Resource<ResponseBody>
       = convert(api.downloadZipFile(zipNumber))
        .let {
            if (it.successful)
                Resource.Success(it.data) as Resource<ResponseBody>
            else
                it.message?.let { message -> Resource.Error(message) }
                    ?: Resource.Error(resourceManager.getString(R.string.error_unknown))
        }
}
