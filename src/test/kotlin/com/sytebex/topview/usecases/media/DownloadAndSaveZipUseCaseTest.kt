/*
 * Runs DownloadAndSaveZipUseCase against a fake media repository that returns a fixed Resource,
 * with ZIP bodies built in memory, and checks the files left under the app's
 * filesDir/packages/package<id>. One test expects a good archive to replace the folder's old
 * contents and expects the ../escape.txt entry not to be written outside the folder. The other
 * expects an empty body or a repository error to give Resource.Error and to write no package
 * files.
 */
package com.sytebex.topview.usecases.media

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.sytebex.topview.network.media.TopViewMediaRepository
import com.sytebex.topview.util.Resource
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A package ZIP is downloaded, stored and unpacked into filesDir/packages/package<id>/. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadAndSaveZipUseCaseTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * also runs first, so use has closed the ZipOutputStream before toByteArray reads the bytes.
     * Closing writes the archive's central directory; bytes taken earlier would not form a
     * readable ZIP.
     */
    private fun zip(vararg entries: Pair<String, String>) = ByteArrayOutputStream().also { bytes ->
        ZipOutputStream(bytes).use { z -> entries.forEach { (name, text) -> z.putNextEntry(ZipEntry(name)); z.write(text.toByteArray()) } }
    }.toByteArray()

    /**
     * The fake ignores the zip number and returns the same answer for every call.
     */
    private fun useCase(answer: Resource<ResponseBody>) = DownloadAndSaveZipUseCase(object : TopViewMediaRepository {
        override suspend fun downloadZipFile(zipNumber: String) = answer
    })

    @Test
    fun unpacksThePackageAndReplacesTheOldOne() = runBlocking {
        val dir = File(app.filesDir, "packages/package7")
        dir.mkdirs()
        // This file stands for an earlier download and is expected to be gone afterwards.
        File(dir, "stale.html").writeText("old")
        // The entry ../escape.txt would resolve one level above package7, to packages/escape.txt,
        // which the last check expects not to exist.
        val body = zip("packageImage.jpeg" to "img", "NYHOHO.html" to "<p>tour</p>", "../escape.txt" to "x").toResponseBody()

        val result = useCase(Resource.Success(body))(app, 7)

        assertTrue(result is Resource.Success)
        assertEquals("<p>tour</p>", File(dir, "NYHOHO.html").readText())
        assertTrue(File(dir, "packageImage.jpeg").exists())
        assertFalse(File(dir, "stale.html").exists())
        assertFalse(File(app.filesDir, "packages/escape.txt").exists())
    }

    @Test
    fun anEmptyBodyOrARepositoryErrorIsAnError() = runBlocking {
        // A zero-byte body counts as an error, not as an empty package.
        assertTrue(useCase(Resource.Success(ByteArray(0).toResponseBody()))(app, 8) is Resource.Error)
        assertTrue(useCase(Resource.Error("offline"))(app, 8) is Resource.Error)
        // Neither failure may leave files in package8.
        assertFalse(File(app.filesDir, "packages/package8/NYHOHO.html").exists())
    }
}
