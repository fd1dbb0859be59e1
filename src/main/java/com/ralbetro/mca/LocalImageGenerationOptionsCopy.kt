package com.ralbetro.mca

/**
 * Kotlin's copy(negativePrompt = ...) of the Java options (ImageBundleSupport's assistant image tool
 * sets the negative prompt it settled on): LocalImageGenerationOptions.copy with every mask bit but
 * the negative prompt's set, so all other fields are kept.
 */
internal fun LocalImageGenerationOptions.copy(negativePrompt: String?): LocalImageGenerationOptions =
    LocalImageGenerationOptions.copy(
        this, negativePrompt, null, null, null, null, null, null, null, null, null, taskMode,
        null, null, null, null, null, null, batchCount, loras, null, textualInversionIds, allowLowStepSmoke,
        0x1FFFFFFE,
    )
