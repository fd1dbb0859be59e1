/*
 * Forwards one image tool request to runImageToolRequest with the controller's state store, image
 * repository and asset pack state, plus the caller's arguments.
 */
package com.ralbetro.mca

import app.inference.GenerationParams

private class AssetPackTransfer(
    private val controller: AssistantImageToolController,
) {
    suspend fun apply(
        assistantMessageId: String,
        config: CloudConfig,
        params: GenerationParams,
        imageUrls: List<String>,
    ): ImageToolRequestResult = runImageToolRequest(
        controller.stateStore,
        controller.imageRepository,
        controller.assetPackState,
        assistantMessageId,
        config,
        params,
        imageUrls,
    )
}
