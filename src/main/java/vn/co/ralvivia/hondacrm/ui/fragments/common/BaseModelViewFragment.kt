/*
 * Base fragment that connects a view model's loading, message and error streams to the screen.
 * onCreate reports the concrete fragment's class name through sendTracking. onActivityCreated
 * subscribes to the view model's observables: loading state toggles the progress UI, messages go
 * to handleErrorMessage, and connectivity, timeout and unknown errors each open a network error
 * dialog. Subclasses only supply mViewModel, and the observers are registered again on each
 * activity creation.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.common

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import vn.co.ralvivia.hondacrm.net.exception.NoConnectivityException
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.NetworkUtil
import vn.co.ralvivia.hondacrm.utils.StringUtils
import vn.co.ralvivia.hondacrm.utils.extension.observe
import vn.co.ralvivia.hondacrm.utils.extension.sendTracking

abstract class BaseModelViewFragment<ViewBinding : ViewDataBinding, ViewModel : BaseViewModel>(
    @LayoutRes override val layoutRes: Int
) :
    BaseDataBindingFragment<ViewBinding, ViewModel>(layoutRes) {

    protected abstract val mViewModel: ViewModel

    @Deprecated(
        message = "Use mViewModel instead.",
        replaceWith = ReplaceWith("mViewModel"),
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Hidden from callers so that code goes through mViewModel, but it still satisfies the
     * parent's mData member by returning that same instance.
     */
    override val mData: ViewModel
        get() = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().sendTracking(javaClass.simpleName)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(mViewModel) {
            observe(
                isLoading
            ) {
                if (it) this@BaseModelViewFragment.showLoading() else this@BaseModelViewFragment.hideLoading()
            }
            observe(message) {
                handleErrorMessage(it)
            }
            observe(noInternetConnectionEvent) {
                DialogUtils.showNetworkError(
                    context,
                    NoConnectivityException().getMessage(context),
                    true
                )
            }
            observe(connectTimeoutEvent) {
                // Shows the same no-connectivity message as the event above, but passes false
                // instead of true as the last argument.
                DialogUtils.showNetworkError(
                    context,
                    NoConnectivityException().getMessage(context),
                    false
                )
            }
            observe(unknownErrorEvent) {
                NetworkUtil.getErrorCode(it)
                DialogUtils.showNetworkError(
                    context,
                    StringUtils.formatMessageServerErrorCode(context),
                    false
                )
            }
        }
    }
}
