/*
 * Immutable description of how an image VAE's tensors are shaped and read: where scaling applies
 * and by what factor, input and output shapes, tensor layouts, output pixel range and channel
 * order. copy$default derives a variant that keeps the scaling and takes new shapes. equals and
 * hashCode cover all eight fields, so two contracts that differ only in channel order are
 * distinct.
 */
package com.ralbetro.mca;

import java.util.List;

import hashing.HashMixer;
import jvmsupport.Preconditions;
import support.ValueHelpers;

public final class ImageVaeContract {
    public final ScalingLocation scalingLocation;
    public final double scalingFactor;
    public final List inputShape;
    public final List outputShape;
    public final TensorLayout inputLayout;
    public final TensorLayout outputLayout;
    public final PixelRange outputRange;
    public final ChannelOrder channelOrder;

    /**
     * scalingLocation and the layout, range and order fields must be non-null; the shape lists are
     * not checked here and may be null.
     */
    public ImageVaeContract(ScalingLocation scalingLocation, double scalingFactor, List inputShape, List outputShape,
            TensorLayout inputLayout, TensorLayout outputLayout, PixelRange outputRange, ChannelOrder channelOrder) {
        Preconditions.requireArg("scalingLocation", scalingLocation);
        Preconditions.requireArg("inputLayout", inputLayout);
        Preconditions.requireArg("outputLayout", outputLayout);
        Preconditions.requireArg("outputRange", outputRange);
        Preconditions.requireArg("channelOrder", channelOrder);
        this.scalingLocation = scalingLocation;
        this.scalingFactor = scalingFactor;
        this.inputShape = inputShape;
        this.outputShape = outputShape;
        this.inputLayout = inputLayout;
        this.outputLayout = outputLayout;
        this.outputRange = outputRange;
        this.channelOrder = channelOrder;
    }

    // Bits 16..128 of the mask keep this contract's layout, range and order; cleared bits fall back to RUNTIME_NATIVE.
    public static ImageVaeContract copy$default(ImageVaeContract contract, List list, List list2, int mask) {
        // Scaling location and factor always come from contract, and the shapes always come from
        // list and list2, which, unlike in the constructor, must be non-null. Mask bits below 16
        // are not read. With mask 80 (16 plus 64), inputLayout and outputRange are kept while
        // outputLayout and channelOrder become RUNTIME_NATIVE; mask 0 resets all four.
        TensorLayout nativeLayout = TensorLayout.RUNTIME_NATIVE;
        PixelRange nativeRange = PixelRange.RUNTIME_NATIVE;
        ChannelOrder nativeOrder = ChannelOrder.RUNTIME_NATIVE;
        ScalingLocation location = contract.scalingLocation;
        double factor = contract.scalingFactor;
        TensorLayout inLayout = (mask & 16) != 0 ? contract.inputLayout : nativeLayout;
        TensorLayout outLayout = (mask & 32) != 0 ? contract.outputLayout : nativeLayout;
        PixelRange range = (mask & 64) != 0 ? contract.outputRange : nativeRange;
        ChannelOrder order = (mask & 128) != 0 ? contract.channelOrder : nativeOrder;
        contract.getClass();
        Preconditions.requireArg("scalingLocation", location);
        Preconditions.requireArg("inputShape", list);
        Preconditions.requireArg("outputShape", list2);
        Preconditions.requireArg("inputLayout", inLayout);
        Preconditions.requireArg("outputLayout", outLayout);
        Preconditions.requireArg("outputRange", range);
        Preconditions.requireArg("channelOrder", order);
        return new ImageVaeContract(location, factor, list, list2, inLayout, outLayout, range, order);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ImageVaeContract))
            return false;
        ImageVaeContract other = (ImageVaeContract) obj;
        if (this.scalingLocation != other.scalingLocation)
            return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        if (Double.compare(this.scalingFactor, other.scalingFactor) != 0)
            return false;
        if (!Preconditions.equal(this.inputShape, other.inputShape))
            return false;
        if (!Preconditions.equal(this.outputShape, other.outputShape))
            return false;
        if (this.inputLayout != other.inputLayout)
            return false;
        if (this.outputLayout != other.outputLayout)
            return false;
        if (this.outputRange != other.outputRange)
            return false;
        return this.channelOrder == other.channelOrder;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in constructor order with factor 31: scalingLocation,
        // scalingFactor, the two shapes, then the layouts and range, with channelOrder added last
        // without a multiplier.
        int hashCode = this.scalingLocation.hashCode() * 31;
        int mixed = HashMixer.mix(HashMixer.mix(ValueHelpers.hashDouble(this.scalingFactor, hashCode, 31), 31,
                this.inputShape), 31, this.outputShape);
        return this.channelOrder.hashCode() + ((this.outputRange.hashCode() + ((this.outputLayout.hashCode()
                + ((this.inputLayout.hashCode() + mixed) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text lists all eight fields in constructor order.
        return "ImageVaeContract(scalingLocation=" + this.scalingLocation + ", scalingFactor=" + this.scalingFactor
                + ", inputShape=" + this.inputShape + ", outputShape=" + this.outputShape + ", inputLayout="
                + this.inputLayout + ", outputLayout=" + this.outputLayout + ", outputRange=" + this.outputRange
                + ", channelOrder=" + this.channelOrder + ")";
    }
}
