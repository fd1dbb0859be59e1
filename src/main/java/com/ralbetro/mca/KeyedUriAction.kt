package com.ralbetro.mca

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * MainActivity's result actions that carry a key beside the picked uri (worked out from
 * UriResultHandler kinds 3 and 8, the launchers MainActivityCallback fills the key for, and the
 * work they start). Kind 0: export the chat whose id is key as markdown into uri (the
 * CreateDocument("text/markdown") launcher; CoroutineWorker2 label 2 writes it and reports).
 * Kind 1: import the picked file (application/octet-stream) as a textual inversion named key,
 * the only (uri, name) import the image side has (TextualInversionStore.importFromUri).
 */
class KeyedUriAction(@JvmField val key: String, @JvmField val uri: Uri, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        val vm = target as MainViewModel
        when (kind) {
            0 -> {
                val export = CoroutineWorker2(2, vm.store, vm.container.application, uri, MainViewModelFunctionRef(vm, 0), key, null)
                app.ui.compose.CoroutineLauncher.launch(vm.viewModelScope, Dispatchers.IO, null, export, 2)
            }
            else -> vm.viewModelScope.launch(Dispatchers.IO) {
                val fail = MainViewModelFunctionRef(vm, 0)
                try {
                    vm.container.textualInversionStore.importFromUri(uri, key)
                } catch (error: kotlinx.coroutines.CancellationException) {
                    throw error
                } catch (error: Exception) {
                    fail.c("Textual inversion import failed: " + error.message)
                }
            }
        }
        return Unit
    }
}
