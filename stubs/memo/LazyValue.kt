/** Stands for kotlin-reflect's NotNullLazyValue (StorageManager.createLazyValue) under the name memo.LazyValue (stand-in: computed once, on first read). */
package memo

class LazyValue<T>(@Suppress("UNUSED_PARAMETER") storage: deser.StorageManager, compute: () -> T) : () -> T {
    private val value by lazy(compute)

    override fun invoke(): T = value
}
