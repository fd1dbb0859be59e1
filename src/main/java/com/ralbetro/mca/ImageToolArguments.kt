package com.ralbetro.mca

/** The accepted arguments of a generate_image tool call: the trimmed prompt and the optional negative prompt (ImageBundleSupport's tool-call parsing). */
data class ImageToolArguments(val prompt: String, val negativePrompt: String?)
