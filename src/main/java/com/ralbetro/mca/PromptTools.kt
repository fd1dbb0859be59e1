package com.ralbetro.mca

import imagemodel.ImageModelHost

/**
 * The image prompt tools as TwoArgFunctionReference 17 / 18 reach them (the view model's controllers.promptTools):
 * the prompt translation runs through [host] (imagemodel.PromptPrefetch).
 */
class PromptTools(@JvmField val host: ImageModelHost) {
    companion object {
        /**
         * The view model's prompt tools: a host over [store] whose translator is the view model's offline prompt
         * translator (OfflineTranslator2, its lazyUserPrefs, as StateSupplier 3 / 17 / 22 hand it on). The view model
         * holds no verified translation engine, so the translator is asked without one (it answers its own fallback).
         */
        @JvmStatic
        fun of(viewModel: MainViewModel, store: Any?): PromptTools =
            PromptTools(ImageModelHost(store) { request -> (viewModel.lazyUserPrefs.value as OfflineTranslator2).translate(null, request) })
    }
}
