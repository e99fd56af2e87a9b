package app.savedstate

import androidx.lifecycle.SavedStateHandle
import params.ArgsHolder
import kotlin.reflect.KClass
import org.koin.core.error.DefinitionParameterException

class SavedStateParams(
    val state: SavedStateHandle,
    values: List<Any> = emptyList(),
) : ArgsHolder(values) {

    @Throws(DefinitionParameterException::class)
    override fun <T : Any> resolve(clazz: KClass<T>): T? {
        return when(clazz) {
            // The handle answers for SavedStateHandle; every other class is resolved from values
            // by ArgsHolder.
            SavedStateHandle::class -> state as T
            else -> super.resolve(clazz)
        }
    }

    companion object {
        fun create(state: SavedStateHandle, params: ArgsHolder): SavedStateParams {
            // Carries the values of params over, with state added.
            return SavedStateParams(state, params.values)
        }
    }
}
