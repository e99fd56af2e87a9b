/*
 * Koin parameter holder that also carries a SavedStateHandle. A request for SavedStateHandle
 * returns the stored handle, and any other class is looked up among the positional values.
 */
package app.savedstate

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass
import org.koin.core.error.DefinitionParameterException

class SavedStateParams(
    val state: SavedStateHandle,
    values: List<Any?> = emptyList(),
) : ParametersHolder(values.toMutableList()) {

    @Throws(DefinitionParameterException::class)
    override fun <T> getOrNull(clazz: KClass<*>): T? {
        return when(clazz) {
            // The handle answers for SavedStateHandle; every other class is resolved from values
            // by ParametersHolder.
            SavedStateHandle::class -> state as T
            else -> super.getOrNull(clazz)
        }
    }

    companion object {
        /**
         * Copies an existing holder's values, so injected parameters keep resolving alongside the
         * handle.
         */
        fun create(state: SavedStateHandle, params: ParametersHolder): SavedStateParams {
            return SavedStateParams(state, params.values)
        }
    }
}
