package app.inference

/** Kotlin callers' copy with named arguments; hands on to ChatMessage2.copy (mask 0: every value as passed). */
internal fun ChatMessage2.copy(
    content: String? = this.content,
    tokenCount: Int? = this.tokenCount,
    reasoningContent: String? = this.reasoningContent,
    reasoningDurationMs: Long = this.reasoningDurationMs,
    imageAttachments: List<*>? = this.imageAttachments,
    sourceReferences: List<*>? = this.sourceReferences,
    webSearchTrace: ChatWebSearchTrace? = this.webSearchTrace,
    generationMetrics: ChatGenerationMetrics? = this.generationMetrics,
    generatedImageRequest: GeneratedImageRequest? = this.generatedImageRequest,
    pinned: Boolean = this.pinned,
    contextAssemblyTraceJson: String? = this.contextAssemblyTraceJson,
): ChatMessage2 = ChatMessage2.copy(this, content, tokenCount, reasoningContent, reasoningDurationMs, imageAttachments, sourceReferences, webSearchTrace, generationMetrics, generatedImageRequest, pinned, contextAssemblyTraceJson, 0)
