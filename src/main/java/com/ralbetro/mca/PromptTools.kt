package com.ralbetro.mca

import imagemodel.ImageModelHost

/**
 * The image prompt tools as TwoArgFunctionReference 17 / 18 reach them (the view model's controllers.promptTools):
 * the prompt translation runs through [host] (imagemodel.PromptPrefetch).
 */
class PromptTools(@JvmField val host: ImageModelHost)
