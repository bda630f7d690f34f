package com.ai.marki.common.util

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileUtilTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun writtenTextReadsBackAndDirectorySizeCountsItsFilesUntilDeleted() {
        val dir = File(context.cacheDir, "pkg")
        assertTrue(FileUtil.writeStringToFile("{\"a\":1}", File(dir, "sub/color.json").path))
        assertTrue(FileUtil.writeBytesToFile(File(dir, "b.bin"), ByteArray(5), readable = false, append = false))
        assertTrue(FileUtil.writeBytesToFile(File(dir, "b.bin"), ByteArray(3), readable = false, append = true))
        assertEquals("{\"a\":1}", FileUtil.readFileSafely(File(dir, "sub/color.json").path))
        assertEquals(7L + 8L, FileUtil.getFileSize(dir))
        assertEquals("", FileUtil.readFile(File(dir, "missing.txt").path))

        FileUtil.deleteRecursively(dir)
        assertFalse(dir.exists())
        assertFalse(FileUtil.fileExists(dir.path))
    }

    @Test
    fun assetFileAndAssetFolderAreCopied() {
        val size = context.assets.open("fonts/inkmark_number.ttf").use { it.readBytes().size.toLong() }
        val one = File(context.filesDir, "copy/logo.ttf")
        assertTrue(FileUtil.copyAssetFolder(context, "fonts/inkmark_number.ttf", one.path))
        assertEquals(size, one.length())

        val dir = File(context.filesDir, "fonts_copy")
        assertTrue(FileUtil.copyAssetFolder(context, "fonts", dir.path))
        assertEquals(size, File(dir, "inkmark_number.ttf").length())
    }

    @Test
    fun appFilesGetProviderUrisAndOutsideFilesNone() {
        val inCache = File(context.cacheDir, "share/photo.jpg").apply { parentFile!!.mkdirs(); writeText("x") }
        val uri = FileUtil.getAppFileUri(context, inCache)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.ai.marki.fileprovider", uri.authority)
        assertEquals(listOf(uri), FileUtil.getImageUris(context, listOf(inCache)))

        val outside = File.createTempFile("outside", ".jpg", File("/tmp"))
        try {
            assertNull(FileUtil.getAppFileUri(context, outside))
            assertEquals("file", FileUtil.getFileUri(context, outside).scheme)
        } finally {
            outside.delete()
        }
    }
}
