package com.ralbetro.mca;

/**
 * How a VAE scales between image and latent space: the image and latent tensor shapes, the
 * shapes its graph takes and gives, the scaling factor, and where the scaling runs.
 */
public final class ImageScalingContract {
    public final java.util.List imageShape;
    public final java.util.List latentShape;
    public final java.util.List inputShape;
    public final java.util.List outputShape;
    public final double scalingFactor;
    public final ScalingLocation scalingLocation;

    public ImageScalingContract(java.util.List imageShape, java.util.List latentShape, java.util.List inputShape, java.util.List outputShape, double scalingFactor, ScalingLocation scalingLocation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageShape, "imageShape");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(latentShape, "latentShape");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputShape, "inputShape");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outputShape, "outputShape");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scalingLocation, "scalingLocation");
        this.imageShape = imageShape;
        this.latentShape = latentShape;
        this.inputShape = inputShape;
        this.outputShape = outputShape;
        this.scalingFactor = scalingFactor;
        this.scalingLocation = scalingLocation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageScalingContract)) {
            return false;
        }
        ImageScalingContract o = (ImageScalingContract) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.imageShape, o.imageShape)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.latentShape, o.latentShape)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.inputShape, o.inputShape)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.outputShape, o.outputShape)
                && Double.compare(this.scalingFactor, o.scalingFactor) == 0
                && kotlin.jvm.internal.Intrinsics.areEqual(this.scalingLocation, o.scalingLocation);
    }

    public final int hashCode() {
        int h = 0;
        h = h * 31 + this.imageShape.hashCode();
        h = h * 31 + this.latentShape.hashCode();
        h = h * 31 + this.inputShape.hashCode();
        h = h * 31 + this.outputShape.hashCode();
        h = h * 31 + Double.hashCode(this.scalingFactor);
        h = h * 31 + this.scalingLocation.hashCode();
        return h;
    }

    public final String toString() {
        return "ImageScalingContract(imageShape=" + this.imageShape + ", latentShape=" + this.latentShape + ", inputShape=" + this.inputShape + ", outputShape=" + this.outputShape + ", scalingFactor=" + this.scalingFactor + ", scalingLocation=" + this.scalingLocation + ")";
    }
}
