/** Stands for Compose's pointer-input scope (AwaitPointerEventScope) under app.pointer.PointerSession (stand-in marker type). */
package app.pointer

open class PointerSession
