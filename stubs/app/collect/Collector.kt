/** Stands for Compose's PlatformTextInputMethodRequest under the name app.collect.Collector (stand-in interface): what a platform text-input session is started with, the InputConnection maker for the editor. */
package app.collect

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

fun interface Collector {
    fun createInputConnection(outAttributes: EditorInfo): InputConnection?
}
