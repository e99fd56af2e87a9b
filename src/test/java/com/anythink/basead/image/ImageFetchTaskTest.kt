/*
 * Checks that ImageFetchTask, started on a local file URL, writes that file's bytes to the disk
 * cache entry ResourceDiskCache gives for the URL; the write happens after start() returns, so the
 * test polls for it.
 */
package com.anythink.basead.image

import com.anythink.basead.resource.ResourceDiskCache
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class ImageFetchTaskTest {
    @Test
    fun downloadIsWrittenToTheDiskCacheUnderItsUrl() {
        val image = File.createTempFile("adimage", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)); deleteOnExit() }
        val url = image.toURI().toString()
        // Deleted first, so the file existing afterwards shows this run wrote it.
        val cached = ResourceDiskCache.fileFor(3, url).apply { delete() }

        ImageFetchTask(url).start()

        val deadline = System.currentTimeMillis() + 5000
        while (!cached.exists() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(cached.exists())
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), cached.readBytes())
    }
}
