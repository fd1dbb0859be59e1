package com.ralbetro.mca;

import java.util.List;

/**
 * A local image model's defaults as the local image API's catalog reports them
 * (NativeImagePreviews): size, steps, cfg scale, seed and sampler, the UltraFix size bounds with
 * its tile size (minWidth .. requiredTileSize, read only when UltraFix is supported), and the
 * sampler wire names for text to image and for image to image / inpainting.
 */
public final class LocalImageDefaults {
    public final int width;
    public final int height;
    public final int steps;
    public final double cfgScale;
    public final long seed;
    public final String sampler;
    public final int minWidth;
    public final int maxWidth;
    public final int minHeight;
    public final int maxHeight;
    public final int widthMultiple;
    public final int heightMultiple;
    public final int requiredTileSize;
    public final List samplers;
    public final List imageToImageSamplers;

    public LocalImageDefaults(int width, int height, int steps, double cfgScale, long seed, String sampler, int minWidth, int maxWidth,
            int minHeight, int maxHeight, int widthMultiple, int heightMultiple, int requiredTileSize, List samplers, List imageToImageSamplers) {
        this.width = width;
        this.height = height;
        this.steps = steps;
        this.cfgScale = cfgScale;
        this.seed = seed;
        this.sampler = sampler;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.widthMultiple = widthMultiple;
        this.heightMultiple = heightMultiple;
        this.requiredTileSize = requiredTileSize;
        this.samplers = samplers;
        this.imageToImageSamplers = imageToImageSamplers;
    }

    @Override
    public final String toString() {
        return "LocalImageDefaults(width=" + width + ", height=" + height + ", steps=" + steps + ", cfgScale=" + cfgScale + ", seed=" + seed
                + ", sampler=" + sampler + ", minWidth=" + minWidth + ", maxWidth=" + maxWidth + ", minHeight=" + minHeight + ", maxHeight="
                + maxHeight + ", widthMultiple=" + widthMultiple + ", heightMultiple=" + heightMultiple + ", requiredTileSize=" + requiredTileSize
                + ", samplers=" + samplers + ", imageToImageSamplers=" + imageToImageSamplers + ")";
    }
}
