/*
 * Records a profile's VAE tensor contract: where and by how much latents are scaled, input and
 * output shapes and layouts, output pixel range and channel order. The constructor rejects a
 * non-finite or non-positive scaling factor and any shape dimension of zero or below. equals,
 * hashCode and toString cover every field.
 */
package app.imageengine;

import app.runtime3.StringFormatter;
import com.ralbetro.mca.ChannelOrder;
import com.ralbetro.mca.PixelRange;
import com.ralbetro.mca.ScalingLocation;
import com.ralbetro.mca.TensorLayout;
import jvmsupport.Intrinsics;
import java.util.Iterator;
import java.util.List;
import labels.BooleanLabelAppender;

public final class VaeContractSpec {
    public final ScalingLocation scalingLocation;
    public final double scalingFactor;
    public final List inputShape;
    public final List outputShape;
    public final TensorLayout inputLayout;
    public final TensorLayout outputLayout;
    public final PixelRange outputRange;
    public final ChannelOrder channelOrder;

    /**
     * Four enum arguments are null-checked. scalingLocation is not, though hashCode calls its
     * hashCode. Both shape lists must be non-null lists of Number, since each is iterated.
     */
    public VaeContractSpec(ScalingLocation scalingLocation, double scalingFactor, List inputShape, List outputShape, TensorLayout inputLayout, TensorLayout outputLayout, PixelRange outputRange, ChannelOrder channelOrder) {
        Intrinsics.checkNotNull("inputLayout", inputLayout);
        Intrinsics.checkNotNull("outputLayout", outputLayout);
        Intrinsics.checkNotNull("outputRange", outputRange);
        Intrinsics.checkNotNull("channelOrder", channelOrder);
        this.scalingLocation = scalingLocation;
        this.scalingFactor = scalingFactor;
        this.inputShape = inputShape;
        this.outputShape = outputShape;
        this.inputLayout = inputLayout;
        this.outputLayout = outputLayout;
        this.outputRange = outputRange;
        this.channelOrder = channelOrder;
        // Math.abs(x) <= MAX_VALUE is false for infinities and NaN, and together with the > 0 test
        // only finite positive values pass. For example, 0.5 passes, while 0.0, -1.0, NaN and
        // Infinity all throw.
        if (!(Math.abs(scalingFactor) <= Double.MAX_VALUE) || !(scalingFactor > 0.0d)) {
            throw new IllegalArgumentException("VAE scaling factor must be positive.");
        }
        // Each dimension is read through Number.intValue(), so a Double such as 0.5 truncates to 0
        // and is rejected. An empty input shape passes.
        if (!inputShape.isEmpty()) {
            Iterator iterator = inputShape.iterator();
            while (iterator.hasNext()) {
                if (((Number) iterator.next()).intValue() <= 0) {
                    throw new IllegalArgumentException("VAE tensor shapes must be positive.");
                }
            }
        }
        List outputDims = this.outputShape;
        // An empty output shape returns early, so any check added after this point would be
        // skipped for empty output shapes.
        if (outputDims.isEmpty()) {
            return;
        }
        Iterator outputIterator = outputDims.iterator();
        while (outputIterator.hasNext()) {
            if (((Number) outputIterator.next()).intValue() <= 0) {
                throw new IllegalArgumentException("VAE tensor shapes must be positive.");
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VaeContractSpec)) {
            return false;
        }
        VaeContractSpec other = (VaeContractSpec) o;
        if (this.scalingLocation != other.scalingLocation) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        // The constructor already rules out both of those values.
        if (Double.compare(this.scalingFactor, other.scalingFactor) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputShape, other.inputShape)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputShape, other.outputShape)) {
            return false;
        }
        if (this.inputLayout != other.inputLayout) {
            return false;
        }
        if (this.outputLayout != other.outputLayout) {
            return false;
        }
        if (this.outputRange != other.outputRange) {
            return false;
        }
        return this.channelOrder == other.channelOrder;
    }

    @Override
    public final int hashCode() {
        int h2 = this.scalingLocation.hashCode() * 31;
        // The scaling factor and both shape lists continue the chain with a multiplier of 31
        // through the helpers, in the same field order equals uses.
        int h3 = BooleanLabelAppender.hashList(BooleanLabelAppender.hashList(StringFormatter.hashDouble(this.scalingFactor, h2, 31), 31, this.inputShape), 31, this.outputShape);
        int h4 = (this.inputLayout.hashCode() + h3) * 31;
        int h5 = (this.outputLayout.hashCode() + h4) * 31;
        int h6 = (this.outputRange.hashCode() + h5) * 31;
        return this.channelOrder.hashCode() + h6;
    }

    @Override
    public final String toString() {
        return "ImageEngineVaeContractSpec(scalingLocation=" + this.scalingLocation + ", scalingFactor=" + this.scalingFactor + ", inputShape=" + this.inputShape + ", outputShape=" + this.outputShape + ", inputLayout=" + this.inputLayout + ", outputLayout=" + this.outputLayout + ", outputRange=" + this.outputRange + ", channelOrder=" + this.channelOrder + ")";
    }
}
