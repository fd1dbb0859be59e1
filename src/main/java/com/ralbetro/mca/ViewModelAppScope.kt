package com.ralbetro.mca

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/**
 * The view model's scope under the app's AppStorage name, which is what ServiceWiring's create*
 * functions and LocalApiServer take for it (worked out from MainViewModel's init, which hands them
 * viewModelScope). It shares viewModelScope's context, so work launched in it ends with the view model.
 * It is a k4.AppStorage, the scope class that also stands under the other scope names those functions
 * take (ServiceWiring casts it to hand it to McaChatCoordinator, ImageToolGate and LocalImageModelSelector).
 */
val ViewModel.appScope: app.storage.AppStorage
    get() {
        return k4.AppStorage(viewModelScope.coroutineContext)
    }
