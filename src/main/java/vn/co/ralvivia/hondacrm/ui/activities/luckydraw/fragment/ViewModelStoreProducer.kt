/*
 * Resolves a ViewModelStore from an owner supplied lazily through the wrapped producer.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> Any) :
    (() -> ViewModelStore) {
    /**
     * The producer is called on every invocation, and its result must implement
     * ViewModelStoreOwner, or the cast throws.
     */
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
