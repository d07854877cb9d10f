/*
 * Small helpers for fragment transactions, LiveData observation, toasts and the soft keyboard,
 * each acting at once on the owner or fragment given.
 */
package vn.co.ralvivia.hondacrm.utils.extension

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Runs func on a new transaction and commits what it returns.
 */
fun FragmentManager.inTransaction(func: (FragmentTransaction) -> FragmentTransaction) {
    // commit, not commitNow, so the change runs later on the main thread; it throws when called
    // after the state has been saved.
    func(beginTransaction()).commit()
}

fun <T : Any> LifecycleOwner.observe(liveData: LiveData<T>, body: (T) -> Unit) {
    liveData.observe(this) { body(it) }
}

fun Fragment.showToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

fun Fragment.hideKeyboard() {
    // With no view there is no window token, so nothing happens.
    val view = view ?: return
    val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("observeOf")
fun <T : Any> observe(owner: LifecycleOwner, liveData: LiveData<T>, body: (T) -> Unit) {
    liveData.observe(owner) { body(it) }
}
