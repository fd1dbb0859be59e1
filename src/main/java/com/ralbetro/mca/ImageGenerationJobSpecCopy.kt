package com.ralbetro.mca

/** Kotlin callers' copy with named arguments; hands on to ImageGenerationJobSpec.copy (mask 0: every value as passed). */
internal fun ImageGenerationJobSpec.copy(
    localModelSnapshot: LocalImageModelRecord? = this.localModelSnapshot,
    cloudConfigSnapshot: CloudApiConfig? = this.cloudConfigSnapshot,
    options: LocalImageGenerationOptions? = this.options,
    promptExecution: LocalImagePromptExecution? = this.promptExecution,
    chatSessionId: String? = this.chatSessionId,
    chatMessageId: String? = this.chatMessageId,
): ImageGenerationJobSpec = ImageGenerationJobSpec.copy(this, localModelSnapshot, cloudConfigSnapshot, options, promptExecution, chatSessionId, chatMessageId, 0)
