package com.ralbetro.mca

/** The root UI state store under the name the generation hub's Kotlin gives it (one class: MainStore). */
typealias AppStore = MainStore
