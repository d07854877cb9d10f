/*
 * Gives screens a shared way to run network work off the main thread and report its progress and
 * failures through LiveData that the UI observes. runWithNetwork checks connectivity, optionally
 * raises isLoading around the block, then delivers the result or exception on the main thread.
 * Failures go to the caller's onFailure first, and unhandled ones go to onError, which sorts them
 * into one of three single-shot events and clears loading.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vn.co.ralvivia.hondacrm.net.core.NetworkInfo
import vn.co.ralvivia.hondacrm.utils.SingleLiveEvent

abstract class BaseViewModel: ViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val message = SingleLiveEvent<String>()
    val noInternetConnectionEvent = SingleLiveEvent<Throwable>()
    val connectTimeoutEvent = SingleLiveEvent<Throwable>()
    val unknownErrorEvent = SingleLiveEvent<Throwable>()

    /**
     * Starts false so observers get a defined value before any request runs.
     */
    init {
        isLoading.value = false
    }

    /**
     * Hops to Main because LiveData values must be set on the main thread, so callers on any
     * thread can use it.
     */
    fun handleShowLoading() = viewModelScope.launch(Dispatchers.IO) {
        withContext(Dispatchers.Main) {
            showLoading()
        }
    }


    fun handleHideLoading() = viewModelScope.launch(Dispatchers.IO) {
        withContext(Dispatchers.Main) {
            hideLoading()
        }
    }


    // onFailure returns true when it has handled the error; otherwise onError reports it.
    protected fun <T: Any> runWithNetwork(
        block: suspend () -> T,
        onSuccess: (T) -> Unit,
        onFailure: ((Exception) -> Boolean)? = null,
        showLoading: Boolean = true
    ) = viewModelScope.launch(Dispatchers.IO) {

        // The offline check runs before loading is shown, so this path never raises isLoading.
        if (!NetworkInfo.isConnected()) {
            val e = ConnectException()
            withContext(Dispatchers.Main) {
                // A null onFailure and one returning false both fall through to onError.
                if (onFailure?.invoke(e) != true) {
                    onError(e)
                }
            }
            return@launch
        }

        if (showLoading) {
            withContext(Dispatchers.Main) {
                this@BaseViewModel.showLoading()
            }
        }

        try {

            // Runs on the IO dispatcher.
            val result = block()

            withContext(Dispatchers.Main) {
                onSuccess(result)
                if (showLoading) {
                    this@BaseViewModel.hideLoading()
                }
            }

        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                // Exceptions thrown by onSuccess also end up here. On this path, onError clears
                // the loading flag, or it is cleared here when onFailure handles the error.
                if (onFailure?.invoke(e) != true) {
                    onError(e)
                } else if (showLoading) {
                    this@BaseViewModel.hideLoading()
                }
            }
        }
    }

    open fun showError(e: Throwable) {
        // A throwable without a message posts null.
        message.value = e.message
    }

    fun showMessage(message: String) {
        this@BaseViewModel.message.value = message
    }

    fun showLoading() {
        isLoading.value = true
    }

    fun hideLoading() {
        isLoading.value = false
    }

    open suspend fun onError(throwable: Throwable) =
        withContext(Dispatchers.Main) {
            // UnknownHostException and ConnectException share one event, so the ConnectException
            // built by the offline check lands in noInternetConnectionEvent.
            when (throwable) {
                is UnknownHostException -> {
                    noInternetConnectionEvent.call(throwable)
                }
                is ConnectException -> {
                    noInternetConnectionEvent.call(throwable)
                }
                is SocketTimeoutException -> {
                    connectTimeoutEvent.call(throwable)
                }
                else -> unknownErrorEvent.call(throwable)
            }
            // Clears loading even when the caller passed showLoading false.
            hideLoading()
        }
}
