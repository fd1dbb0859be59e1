package com.ralbetro.mca

/**
 * The resolution of a folder that is not an image bundle: no directory, no readable manifest.json, or a
 * manifest that does not opt in to the bundle schema (ImageBundleResolver.resolveBundle/loadBundle compare
 * against it; ImageBundleSupport's discovery starts from it before reading a manifest).
 */
object ProfileResolutions : ProfileResolution {
    /** The object itself under the name LocalImageModelUtils compares a resolution with. */
    @JvmField
    val instance: ProfileResolutions = this

    override fun toString(): String = "NotABundle"
}
