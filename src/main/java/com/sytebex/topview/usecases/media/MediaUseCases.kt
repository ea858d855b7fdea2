package com.sytebex.topview.usecases.media

/**
 * Groups the media use cases so callers hold one object.
 */
data class MediaUseCases(
    val downloadAndSaveZipUseCase: DownloadAndSaveZipUseCase
)
