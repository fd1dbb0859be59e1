/*
 * Describes one upscale job: a source image snapshot, a prepared upscaler snapshot, a target scale
 * and a thread count, all checked in the constructor. equals, hashCode and toString treat the tile
 * size as the constant 128, so it forms part of the identity without being stored.
 */
package com.ralbetro.mca;

public final class ImageUpscaleJobSpec {
    public final ImageAssetRecord sourceImageSnapshot;
    public final LocalImagePreparedUpscaler upscalerSnapshot;
    public final int targetScale;
    public final int threads;
    /** Other name of threads, as UpscaleImageCoroutine reads it. */
    public final int threadCount;

    public ImageUpscaleJobSpec(ImageAssetRecord imageAssetRecord, LocalImagePreparedUpscaler localImagePreparedUpscaler, int targetScale, int threads) {
        this.sourceImageSnapshot = imageAssetRecord;
        this.upscalerSnapshot = localImagePreparedUpscaler;
        this.targetScale = targetScale;
        this.threads = threads;
        // threadCount is always set equal to threads, so equals and hashCode read only threads.
        this.threadCount = threads;
        // The fields are assigned before the checks, but a failing check throws, so no invalid
        // instance is returned; a scale not contained in what od.l_2.p1 builds from 2, 3 and 4
        // throws IllegalArgumentException.
        if (!od.l_2.p1(new Integer[]{2, 3, 4}).contains(targetScale)) {
            throw new IllegalArgumentException("Upscale target scale must be 2, 3, or 4.");
        }
        // The accepted thread range is 1 to 64 inclusive: 64 returns here, while 0 or 65 falls
        // through to the exception.
        if (1 <= threads && threads < 65) {
            return;
        }
        throw new IllegalArgumentException("Invalid upscale thread count.");
    }

    public final ImageAssetRecord getSourceImageSnapshot() {
        return this.sourceImageSnapshot;
    }

    public final int getTargetScale() {
        return this.targetScale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageUpscaleJobSpec) {
                ImageUpscaleJobSpec imageUpscaleJobSpec = (ImageUpscaleJobSpec) obj;
                // Both snapshots are dereferenced with equals, so they must be non-null to
                // compare, and the scale and thread count compare as ints.
                if (this.sourceImageSnapshot.equals(imageUpscaleJobSpec.sourceImageSnapshot)) {
                    if (this.upscalerSnapshot.equals(imageUpscaleJobSpec.upscalerSnapshot)) {
                        if (this.targetScale == imageUpscaleJobSpec.targetScale) {
                            if (this.threads == imageUpscaleJobSpec.threads) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    // The tile size is fixed at 128.
    @Override
    public int hashCode() {
        int snapshotsHash = ((this.sourceImageSnapshot.hashCode() * 31) + this.upscalerSnapshot.hashCode()) * 31;
        int scaleHash = Integer.hashCode(this.targetScale);
        int tileSizeHash = Integer.hashCode(128);
        return ((((snapshotsHash + scaleHash) * 31) + tileSizeHash) * 31) + Integer.hashCode(this.threads);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ImageUpscaleJobSpec(sourceImageSnapshot=");
        builder.append(this.sourceImageSnapshot);
        builder.append(", upscalerSnapshot=");
        builder.append(this.upscalerSnapshot);
        builder.append(", targetScale=");
        builder.append(this.targetScale);
        builder.append(", tileSize=128, threads=");
        builder.append(this.threads);
        builder.append(")");
        return builder.toString();
    }
}
