/*
 * Stand-in for androidx.lifecycle.ViewModelLazy: the view model of a store, made once by the
 * factory (the project's ViewModelDelegate does the work).
 */
package androidx.lifecycle

import kotlin.reflect.KClass
import unnamed.ViewModelDelegate

class ViewModelLazy<VM : ViewModel>(
    viewModelClass: KClass<VM>,
    storeProducer: () -> Any,
    factoryProducer: () -> Any,
    extrasProducer: () -> Any,
) : Lazy<VM> {
    private val delegate = ViewModelDelegate(viewModelClass, storeProducer, factoryProducer, extrasProducer)

    @Suppress("UNCHECKED_CAST")
    override val value: VM
        get() = delegate.value as VM

    override fun isInitialized(): Boolean = delegate.isInitialized()
}
