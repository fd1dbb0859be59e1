package wiring

/**
 * A supplier handed on under another function object (MainViewModel builds the update checker's host as
 * AppServiceHub(8, application, SupplierAdapter(StateSupplier(viewModel, 2), 2)): the view model's store
 * supplier). Kind 2 is the only one the code builds; it gives the wrapped supplier's value, read at each call.
 */
class SupplierAdapter(
    @JvmField val supplier: de.a_2<*>,
    @JvmField val kind: Int,
) : de.a_2<Any?> {
    override fun b(): Any? = when (kind) {
        2 -> supplier.b()
        else -> throw IllegalArgumentException("SupplierAdapter kind $kind")
    }
}
