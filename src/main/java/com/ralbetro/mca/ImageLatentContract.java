/*
 * Describes a latent tensor: its channel count, downsample factor, the layouts the scheduler and
 * the graph expect, an initial shape and the on-disk data type. All fields are final and set only
 * by the constructors. Equality, hashing and toString use all six fields, and the three-argument
 * constructor fills in default layouts and data type.
 */
package com.ralbetro.mca;

import java.util.List;
import java.util.Objects;

public final class ImageLatentContract {
    public final int channels;
    public final int downsampleFactor;
    public final TensorLayout schedulerLayout;
    public final TensorLayout graphLayout;
    public final List initialShape;
    public final DiskDataType dataType;

    public ImageLatentContract(int channels, int downsampleFactor, TensorLayout schedulerLayout, TensorLayout graphLayout, List initialShape, DiskDataType dataType) {
        this.channels = channels;
        this.downsampleFactor = downsampleFactor;
        this.schedulerLayout = schedulerLayout;
        this.graphLayout = graphLayout;
        this.initialShape = initialShape;
        this.dataType = dataType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageLatentContract)) {
            return false;
        }
        ImageLatentContract imageLatentContract = (ImageLatentContract) other;
        // Layouts and data type are compared with ==, so both sides must hold the same constant.
        // The shape list is compared by content, so two contracts built from equal but separate
        // lists are equal.
        return this.channels == imageLatentContract.channels && this.downsampleFactor == imageLatentContract.downsampleFactor && this.schedulerLayout == imageLatentContract.schedulerLayout && this.graphLayout == imageLatentContract.graphLayout && Objects.equals(this.initialShape, imageLatentContract.initialShape) && this.dataType == imageLatentContract.dataType;
    }

    @Override
    public final int hashCode() {
        // Combines every field that equals compares, using the multiplier 31, so equal contracts
        // hash alike. A null data type or layout throws here.
        return this.dataType.hashCode() + vk.x_2.b((this.graphLayout.hashCode() + ((this.schedulerLayout.hashCode() + nb.i_2.a(this.downsampleFactor, Integer.hashCode(this.channels) * 31, 31)) * 31)) * 31, 31, this.initialShape);
    }

    @Override
    public final String toString() {
        StringBuilder m = l.e0_2.t(this.channels, "ImageLatentContract(channels=", ", downsampleFactor=", ", schedulerLayout=", this.downsampleFactor);
        m.append(this.schedulerLayout);
        m.append(", graphLayout=");
        m.append(this.graphLayout);
        m.append(", initialShape=");
        m.append(this.initialShape);
        m.append(", dataType=");
        m.append(this.dataType);
        m.append(")");
        return m.toString();
    }

    /**
     * Uses NCHW for both the scheduler and graph layouts and FP32 for the data type.
     */
    public ImageLatentContract(int channels, int downsampleFactor, List initialShape) {
        this(channels, downsampleFactor, TensorLayout.NCHW, TensorLayout.NCHW, initialShape, DiskDataType.FP32);
    }
}
