/*
 * Checks MediaStoreUtils under Robolectric. Saving a stream to a plain path creates the missing
 * folders, and the storage root prefix can be stripped from a path. insertImage names, types and
 * places the rows it adds to the shadow content resolver.
 */
package media

import android.app.Application
import android.graphics.Bitmap
import android.provider.MediaStore
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaStoreUtilsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun privatePathIsWrittenDirectlyIntoNewFolder() {
        // a/b does not exist yet under the temporary folder, so saveStream must create both
        // levels.
        val dir = File(folder.root, "a/b").path
        assertTrue(MediaStoreUtils.saveStream(dir, "x.txt", "text/plain", "hello".byteInputStream()))
        assertEquals("hello", File(dir, "x.txt").readText())
        // removeRootPrefix drops zb.StorageConstants.ROOT_PATH from the front and leaves the
        // relative part.
        assertEquals("Download/app", MediaStoreUtils.removeRootPrefix(zb.StorageConstants.ROOT_PATH + "Download/app"))
    }

    @Test
    fun imageNameGetsTheFormatsExtensionCaseSensitively() {
        val app = RuntimeEnvironment.getApplication()
        // a.PNG lacks the lowercase extension, so .png is appended; b.jpg already ends in .jpg and
        // is left as it is.
        MediaStoreUtils.insertImage("scan", "a.PNG", Bitmap.CompressFormat.PNG)
        MediaStoreUtils.insertImage("scan", "b.jpg", Bitmap.CompressFormat.JPEG)
        val rows = shadowOf(app.contentResolver).insertStatements.map { it.contentValues }
        assertEquals(listOf("a.PNG.png", "b.jpg"), rows.map { it.getAsString(MediaStore.Images.Media.DISPLAY_NAME) })
        assertEquals("image/png", rows[0].getAsString(MediaStore.Images.Media.MIME_TYPE))
        // The folder argument lands under DCIM.
        assertEquals("DCIM/scan", rows[0].getAsString(MediaStore.Images.Media.RELATIVE_PATH))
    }
}
