package com.sytebex.topview.util

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipFile

object UnzipUtils {

    private const val BUFFER_SIZE = 4096
    private const val MACOSX = "__MACOSX"

    fun unzip(zipFilePath: File, destDirectory: String) {
        val destDir = File(destDirectory)

        if (!destDir.exists()) {
            destDir.mkdirs()
        }

        // use closes the archive even when reading or writing an entry throws, so the zip file is
        // never left open.
        ZipFile(zipFilePath).use { zip ->
            zip.entries().asSequence().forEach { entry ->
                //skip from making directory if it is __MACOSX
                if (entry.name.contains(MACOSX)) {
                    return@forEach
                }
                // skip entries that would land outside the destination directory
                if (!File(destDir, entry.name).canonicalPath.startsWith(destDir.canonicalPath + File.separator)) {
                    return@forEach
                }
                // Each output path is built from the destination string as passed in. A file entry
                // needs its parent directory to exist already, because only directory entries
                // create directories here.
                zip.getInputStream(entry).use { input ->
                    val filePath = destDirectory + File.separator + entry.name

                    if (!entry.isDirectory)
                    // if the entry is a file, extract it
                        extractFile(input, filePath)
                    else
                    // if the entry is a directory, make the directory
                        File(filePath).mkdir()
                }
            }
        }
    }

    fun extractFile(inputStream: InputStream, destFilePath: String) {
        // The file at destFilePath is created or truncated, then filled in 4096-byte chunks.
        val bos = BufferedOutputStream(FileOutputStream(destFilePath))
        inputStream.copyTo(bos, BUFFER_SIZE)
        bos.close()
    }
}
