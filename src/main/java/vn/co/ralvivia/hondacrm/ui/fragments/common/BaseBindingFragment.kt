/*
 * Adapts BaseFragment's layout-id lifecycle to view binding through an inflate function supplied
 * by each subclass. onCreateView inflates the binding, sets rootView, builds the two API services
 * and then still calls the older BaseFragment hooks, which are overridden here as empty and
 * deprecated. onViewCreated then runs initDataOnStart, initListener and requestApiData in that
 * order. Subclasses put their work in those three, where binding, rootView and both services are
 * already set.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.utils.PrefUtils

/**
 * Called with attachToParent false; the fragment framework attaches the returned root itself.
 */
abstract class BaseBindingFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragment() {

    private var _binding : VB? = null
    /**
     * Assigned on each onCreateView; reading it before the first one throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding : VB

    /**
     * Read from preferences once, on first use, and kept for the life of this fragment instance
     * even if the stored preference changes.
     */
    protected val mTypeFullAccessToken by lazy {
        PrefUtils.getFullTypeAccessTokenNonNull(App.getAppContext())
    }

    abstract fun initDataOnStart()

    abstract fun initListener()

    abstract fun requestApiData()

    @Deprecated(message = NOT_USE_FOR_VIEW_BINDING, replaceWith = ReplaceWith("No thing"))
    override fun getLayout(): Int {
        return 0
    }

    @Deprecated(message = NOT_USE_FOR_VIEW_BINDING, replaceWith = ReplaceWith("initDataOnStart"))
    override fun initData() {

    }

    @Deprecated(message = NOT_USE_FOR_VIEW_BINDING, replaceWith = ReplaceWith("No thing"))
    override fun initView(rootView: View) {
    }

    @Deprecated(message = NOT_USE_FOR_VIEW_BINDING, replaceWith = ReplaceWith("initListener"))
    override fun listener() {

    }

    @Deprecated(message = NOT_USE_FOR_VIEW_BINDING, replaceWith = ReplaceWith("requestApiData"))
    override fun requestData() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflate(inflater, container, false)
        binding = _binding!!
        this.rootView = _binding!!.root
        // Both services are built again on every view creation: one from the default client and
        // one from a client with a fixed base URL.
        apiService = ApiClient.getClient(baseContext).create(ApiService::class.java)
        apiGateWayService = ApiClient.getClientWithUrl(
            baseContext, "https://gateway.example/prd/api/"
        ).create(ApiService::class.java)
        // These deprecated hooks do nothing here unless a subclass still overrides them, and they
        // run before onViewCreated.
        initView(binding.root)
        initData()
        listener()
        requestData()

        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has returned, so binding and the services are ready for these
        // three calls.
        initDataOnStart()
        initListener()
        requestApiData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val NOT_USE_FOR_VIEW_BINDING = "Not use for view binding"
        const val NO_THING = "No thing"
    }
}
