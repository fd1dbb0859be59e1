package com.ralbetro.mca

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/**
 * The view model's scope under the app's AppStorage name, which is what ServiceWiring's create*
 * functions and LocalApiServer take for it (worked out from MainViewModel's init, which hands them
 * viewModelScope). It shares viewModelScope's context, so work launched in it ends with the view model.
 */
val ViewModel.appScope: app.storage.AppStorage
    get() {
        val scope = viewModelScope
        return object : app.storage.AppStorage {
            override val coroutineContext get() = scope.coroutineContext
        }
    }
