package com.ralbetro.mca

/** Kotlin callers' copy with named arguments; hands on to CloudApiConfig.copy (mask 0: every value as passed). */
internal fun CloudApiConfig.copy(
    enabled: Boolean = this.enabled,
    apiFormat: ApiProtocol? = this.apiFormat,
    providerName: String? = this.providerName,
    displayName: String? = this.displayName,
    baseUrl: String? = this.baseUrl,
    apiKey: String? = this.apiKey,
    chatModel: String? = this.chatModel,
    supportsVision: Boolean = this.supportsVision,
    supportsTools: Boolean = this.supportsTools,
    responsesReasoningEnabled: Boolean = this.responsesReasoningEnabled,
    streaming: Boolean = this.streaming,
    imageApiFormat: ProviderProtocol? = this.imageApiFormat,
    imageModel: String? = this.imageModel,
    imageSize: String? = this.imageSize,
    imageEndpointPath: String? = this.imageEndpointPath,
): CloudApiConfig = CloudApiConfig.copy(this, enabled, apiFormat, providerName, displayName, baseUrl, apiKey, chatModel, supportsVision, supportsTools, responsesReasoningEnabled, streaming, imageApiFormat, imageModel, imageSize, imageEndpointPath, 0)
