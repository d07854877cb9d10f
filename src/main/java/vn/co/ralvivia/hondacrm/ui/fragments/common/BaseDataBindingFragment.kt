/*
 * Base fragment for data-binding layouts. It inflates layoutRes, binds the subclass's mData into
 * it, ties the binding to the view lifecycle and releases it when the view is destroyed. It also
 * offers loading and error helpers through DialogUtils. viewBinding may only be used between
 * onCreateView and onDestroyView.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import vn.co.ralvivia.hondacrm.utils.DialogUtils

@Suppress("PropertyName", "MemberVisibilityCanBePrivate")
abstract class BaseDataBindingFragment<ViewBinding : ViewDataBinding, Data>(
    open val layoutRes: Int
) : Fragment() {

    private var _binding: ViewBinding? = null
    /**
     * The !! throws NullPointerException if this is read before onCreateView or after
     * onDestroyView.
     */
    protected val viewBinding get() = _binding!!
    /**
     * False when the view is rebuilt from saved state, so subclasses can skip work they do only on
     * a first creation.
     */
    protected var isFirstTimeCreated = true

    /**
     * Read once in onCreateView, so it must be ready before the view is created; null is allowed.
     */
    protected abstract val mData: Data?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        isFirstTimeCreated = savedInstanceState == null
        _binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        // Bind mData to the layout's binding variable
        viewBinding.setVariable(4, mData)
        // Lets LiveData used in the layout update the views only while the fragment's view is
        // alive.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        // A clickable root takes the touches it gets, so they do not fall through to views beneath
        // it.
        viewBinding.root.isClickable = true
        // Applies the bindings now, not on the next frame, so the view is filled in when it is
        // returned.
        viewBinding.executePendingBindings()

        return viewBinding.root
    }

    open fun showLoading() {
        DialogUtils.showDialogLoadProgress(context)
    }

    open fun hideLoading() {
        DialogUtils.hideDialogLoadProgress()
    }

    fun handleErrorMessage(message: String?) {
        // A null, empty or whitespace-only message shows nothing.
        if (message.isNullOrBlank()) return
        DialogUtils.showMessage(context, message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding happens while the reference is still set, since clearing it first would make
        // viewBinding throw.
        viewBinding.unbind()
        _binding = null
    }
}
