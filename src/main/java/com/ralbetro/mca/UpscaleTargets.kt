package com.ralbetro.mca

/**
 * The published size of an upscale: the source size times the target scale (UpscaleCoroutine checks
 * the request with it before the native run and resizes the native output to it afterwards). The
 * scale must be 2 to 4, each side at most 8192 and the image at most 64,000,000 pixels, the bounds
 * UpscaleCoroutine holds the native output to.
 */
internal fun computeUpscaleTarget(width: Int, height: Int, scale: Int): LocalImageUpscalePublicationDimensions {
    require(width > 0 && height > 0) { "Upscale source dimensions must be positive." }
    require(scale in 2..4) { "Upscale target scale must be 2, 3, or 4." }
    val targetWidth = Math.multiplyExact(width, scale)
    val targetHeight = Math.multiplyExact(height, scale)
    require(targetWidth <= 8192 && targetHeight <= 8192) { "Upscale target dimensions exceed 8192 pixels per side." }
    val pixels = Math.multiplyExact(targetWidth.toLong(), targetHeight.toLong())
    require(pixels <= 64_000_000L) { "Upscale target exceeds the 64,000,000 pixel budget." }
    return LocalImageUpscalePublicationDimensions(pixels, targetWidth, targetHeight)
}
