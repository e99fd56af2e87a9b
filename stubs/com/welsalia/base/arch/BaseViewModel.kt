// Replaces the maker's base view model (com.welsalia.base.arch.BaseViewModel, not available): an
// AndroidViewModel that runs work through execute { } in viewModelScope and reports the page state.
package com.welsalia.base.arch

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.welsalia.base.coroutine.cache.CacheStrategy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext

open class BaseViewModel(application: Application) : AndroidViewModel(application), CoroutineScope {

    val app: Application get() = getApplication()

    override val coroutineContext: CoroutineContext get() = viewModelScope.coroutineContext

    /** Shown by BaseVMFragment: LOADING puts a progress bar over the page. */
    val pageState = MutableLiveData<PageState>()

    /** true: the page calls its loadData() once its view is created. */
    open fun isAutoLoadEnabled(): Boolean = true

    /** Receives the page's arguments when the page is created. */
    open fun onArguments(bundle: Bundle?) {}

    fun showLoading() {
        pageState.value = PageState(PageStateType.LOADING)
    }

    fun hideLoading() {
        pageState.value = PageState(PageStateType.NORMAL)
    }

    /** Runs [block] on the main thread after the caller has set up the returned chain. */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Execution<T> = Execution(this, block)
}

/** The callbacks of one execute { } call; each runs on the main thread. */
class Execution<T>(private val vm: BaseViewModel, private val block: suspend CoroutineScope.() -> T) {
    private var success: (suspend CoroutineScope.(T) -> Unit)? = null
    private var error: ((Throwable) -> Unit)? = null
    private var completion: (() -> Unit)? = null
    private var cacheType: Type? = null
    private var cacheKey: String? = null

    init {
        vm.launch(Dispatchers.Main) {
            try {
                val result = try {
                    block().also { save(it) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    cached() ?: throw e
                }
                success?.invoke(this, result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error?.invoke(e) ?: Log.w("BaseViewModel", e)
            } finally {
                completion?.invoke()
            }
        }
    }

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit) = apply { success = block }

    fun onError(block: (Throwable) -> Unit) = apply { error = block }

    fun onCompletion(block: () -> Unit) = apply { completion = block }

    /** Default: a successful result is stored under [key]; when the block fails, the stored one is delivered. */
    fun cache(strategy: CacheStrategy, type: Type, key: String) = apply {
        cacheType = type
        cacheKey = key
    }

    private fun prefs() = vm.app.getSharedPreferences("base_cache", Context.MODE_PRIVATE)

    private fun save(result: T) {
        val key = cacheKey ?: return
        prefs().edit().putString(key, Gson().toJson(result)).apply()
    }

    private fun cached(): T? {
        val key = cacheKey ?: return null
        return prefs().getString(key, null)?.let { Gson().fromJson<T>(it, cacheType) }
    }
}
