/*
 * Base activity that builds a subclass-supplied view binding in onCreate and shows its root;
 * binding is unusable until super.onCreate returns.
 */
package vn.co.ralvivia.hondacrm.ui.activities

import android.os.Bundle
import androidx.viewbinding.ViewBinding

abstract class BaseBindingActivity<B: ViewBinding> : BaseActivity() {

    protected lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)
    }

    abstract fun getViewBinding() : B
}
