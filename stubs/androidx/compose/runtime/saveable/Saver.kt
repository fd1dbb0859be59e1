/** Stands for Compose's Saver and SaverScope (runtime-saveable) for source-level Kotlin callers (stand-in: the interfaces and the Saver(save, restore) factory). */
package androidx.compose.runtime.saveable

/** What a saver may ask while saving: whether a value can be saved as it is. */
fun interface SaverScope {
    fun canBeSaved(value: Any): Boolean
}

/** Turns an Original into a Saveable value and back. */
interface Saver<Original, Saveable : Any> {
    fun SaverScope.save(value: Original): Saveable?

    fun restore(value: Saveable): Original?
}

/** A Saver from its two functions. */
fun <Original, Saveable : Any> Saver(
    save: SaverScope.(value: Original) -> Saveable?,
    restore: (value: Saveable) -> Original?,
): Saver<Original, Saveable> = object : Saver<Original, Saveable> {
    override fun SaverScope.save(value: Original): Saveable? = save.invoke(this, value)

    override fun restore(value: Saveable): Original? = restore.invoke(value)
}
