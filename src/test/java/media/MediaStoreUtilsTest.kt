package media

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaStoreUtilsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun privatePathIsWrittenDirectlyIntoNewFolder() {
        val dir = File(folder.root, "a/b").path
        assertTrue(MediaStoreUtils.saveStream(dir, "x.txt", "text/plain", "hello".byteInputStream()))
        assertEquals("hello", File(dir, "x.txt").readText())
        assertEquals("Download/app", MediaStoreUtils.removeRootPrefix(zb.StorageConstants.ROOT_PATH + "Download/app"))
    }
}
