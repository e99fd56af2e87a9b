/*
 * Checks that SavedStateParams.create resolves both the SavedStateHandle and each value carried in
 * the Koin parameters by their class.
 */
package app.savedstate

import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.core.parameter.parametersOf

class SavedStateParamsTest {
    @Test
    fun handleAndCarriedValuesAreResolvedByType() {
        val state = SavedStateHandle()
        // Lookup is by type, so "doc" and 3 are found separately, as a String and an Int.
        val params = SavedStateParams.create(state, parametersOf("doc", 3))
        assertSame(state, params.getOrNull<SavedStateHandle>(SavedStateHandle::class))
        assertEquals("doc", params.getOrNull<String>(String::class))
        assertEquals(3, params.getOrNull<Int>(Int::class))
    }
}
