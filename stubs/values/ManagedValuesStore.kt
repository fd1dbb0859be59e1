/** Stands for Compose runtime's ManagedRetainedValuesStore under the name values.ManagedValuesStore (stand-in: the stand-in retains no values across compositions, so entering marks the store only). */
package values

open class ManagedValuesStore {
    /** Whether the store was released (it is never entered again). */
    var isReleased: Boolean = false

    /** Whether the store is entered in a composition. */
    var isEntered: Boolean = false

    /** onEnterComposition: the store's retained values become available again (none in the stand-in). */
    open fun onEnterComposition() {
    }
}
