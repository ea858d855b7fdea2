/*
 * Groups the media use cases so they can be injected as one object.
 */
package com.sytebex.topview.usecases.media

import javax.inject.Inject

data class MediaUseCases @Inject constructor(
    val downloadAndSaveZipUseCase: DownloadAndSaveZipUseCase
)
