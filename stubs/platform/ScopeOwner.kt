/** Stands for a Compose holder of a coroutine scope (cancelled when the holder is forgotten) under the name platform.ScopeOwner (stand-in). */
package platform

interface ScopeOwner {
    val scope: Any?
}
