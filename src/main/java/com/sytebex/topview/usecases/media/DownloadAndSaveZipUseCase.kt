/*
 * Downloads a package's ZIP archive through the media repository, writes it under the app's files
 * directory and extracts it into a per-package folder. invoke runs the steps in order: it creates
 * the zips and packages folders, fetches the archive, deletes that package's previous copies,
 * streams the body to disk and unzips it. The shared lastZipChangeMillis timestamp is posted from
 * a finally block, so observers hear about every attempt, successful or not. Any exception becomes
 * a Resource.Error carrying its message.
 */
package com.sytebex.topview.usecases.media

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.sytebex.topview.network.media.TopViewMediaRepository
import com.sytebex.topview.util.Resource
import java.io.File
import java.io.InputStream
import java.util.zip.ZipInputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

@Singleton
class DownloadAndSaveZipUseCase @Inject constructor(
    private val repo: TopViewMediaRepository
) {
    companion object {
        /**
         * Shared through the companion by every instance; holds the epoch millis of the last
         * attempt, or 0 if none has happened yet in this process.
         */
        val lastZipChangeMillis: MutableLiveData<Long> = MutableLiveData(0L)
    }

    /**
     * For packageId 7 the archive goes to filesDir/zips/package7.zip and its contents to
     * filesDir/packages/package7/.
     */
    suspend operator fun invoke(
        application: Application,
        packageId: Int
    ): Resource<ResponseBody> {
        try {
            val zipDirPath = "${application.filesDir?.absolutePath}/zips/"
            val unzipDirPath = "${application.filesDir?.absolutePath}/packages/"

            // Ensure necessary directories exist
            File(zipDirPath).mkdir()
            File(unzipDirPath).mkdir()

            val zipFileName = "package$packageId.zip"
            val unzipFolderName = "package$packageId"

            // Download the ZIP file
            val response = repo.downloadZipFile(packageId.toString())

            when (response) {
                is Resource.Success -> {
                    val inputStream = response.data?.byteStream()
                    if (inputStream != null) {
                        // Clean up old files and save the new ZIP file
                        deleteOldFiles(zipDirPath, unzipDirPath, packageId)

                        val fileSize = saveInputStreamToFile(inputStream, zipDirPath, zipFileName)
                        // A zero-byte body counts as a failed download and is reported as an error
                        // without unzipping.
                        if (fileSize > 0) {
                            // Unzip the file
                            unzipFile(File("$zipDirPath$zipFileName"), unzipDirPath, unzipFolderName)
                        } else {
                            return Resource.Error("Error")
                        }
                    } else {
                        return Resource.Error("Error")
                    }
                    return Resource.Success(response.data)
                }
                is Resource.Error -> {
                    return Resource.Error("Error")
                }
            }
        } catch (e:Exception) {
            return Resource.Error(e.message.toString())
        }finally {
            // Runs on the success, error and exception paths alike.
            notifyOnZipChange()
        }
    }

    private fun notifyOnZipChange() {
        // postValue hands the value to the main thread, so this can be called from IO work; if
        // several posts happen before the main thread runs, observers see only the last one.
        lastZipChangeMillis.postValue(System.currentTimeMillis())
    }

    /**
     * Removing the old archive and the whole extracted folder first keeps files from an earlier
     * version of the package from mixing with the new extraction.
     */
    private fun deleteOldFiles(zipDirPath: String, unzipDirPath: String, packageId: Int) {
        val zipFileName = "package$packageId.zip"
        val unzipFolderName = "package$packageId"

        File("$zipDirPath$zipFileName").delete()
        File("$unzipDirPath$unzipFolderName").deleteRecursively()
    }

    private suspend fun saveInputStreamToFile(
        inputStream: InputStream,
        filePath: String,
        fileName: String
    ): Long {
        // The block's value is the byte count returned by copyTo; use closes both streams,
        // including the network one.
        return withContext(Dispatchers.IO) {
            // Returns the number of bytes written
            inputStream.use { input ->
                File("$filePath$fileName").outputStream().use { output ->
                    input.copyTo(output)
                }
            }
        }
    }

    private suspend fun unzipFile(zipFile: File, unzipDirPath: String, unzipFolderName: String) {
        withContext(Dispatchers.IO) {
            val targetDir = File(unzipDirPath, unzipFolderName)
            targetDir.mkdirs()
            // The trailing separator makes the prefix check exact: a sibling folder such as
            // .../package70 does not start with .../package7/.
            val targetPath = targetDir.canonicalPath + File.separator
            ZipInputStream(zipFile.inputStream()).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    // Entry names resolve relative to the target folder; a name like ../x
                    // canonicalizes to packages/x, fails the check below and is skipped.
                    val outFile = File(targetDir, entry.name)
                    // Skip entries that would land outside the target folder
                    if (outFile.canonicalPath.startsWith(targetPath)) {
                        if (entry.isDirectory) {
                            outFile.mkdirs()
                        } else {
                            outFile.parentFile?.mkdirs()
                            outFile.outputStream().use { output -> zip.copyTo(output) }
                        }
                    }
                    zip.closeEntry()
                    entry = zip.nextEntry
                }
            }
        }
    }
}
