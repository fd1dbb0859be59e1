/*
 * Holds one immutable set of conditioning parameters: a disk data type, an optional exact byte
 * size and element count, four shape lists, a conversion strategy, two flags and a concatenation
 * order. The nine-argument constructor sets elementCount to null and both table shapes to w_2.a,
 * then delegates to the full constructor. equals compares all eleven fields one by one in
 * declaration order, hashCode folds every field into a 31-based combination, and toString prints
 * each field as name=value.
 */
package com.ralbetro.mca;

import ee.l_2;
import pointer.icon.StringBuilderUtils;
import hashcode.HashUtils;
import hashing.BooleanLabelAppender;
import java.util.List;
import od.w_2;
import app.localapi.Utils;

public final class ImageConditioningContract {
    public final DiskDataType diskDataType;
    public final Long exactByteSize;
    public final Long elementCount;
    public final List tokenTableShape;
    public final List positionTableShape;
    public final List textEncoderInputShape;
    public final List textEncoderOutputShapes;
    public final ConversionStrategy conversionStrategy;
    public final boolean dualEncoder;
    public final boolean pooledOutput;
    public final List concatenationOrder;

    /**
     * Only diskDataType and conversionStrategy are passed to l_2.i before assignment; every other
     * argument, null included, is stored as given. List arguments are kept by reference, so later
     * changes to the caller's lists also change what equals and hashCode return.
     */
    public ImageConditioningContract(DiskDataType diskDataType, Long exactByteSize, Long elementCount, List tokenTableShape, List positionTableShape, List textEncoderInputShape, List textEncoderOutputShapes, ConversionStrategy conversionStrategy, boolean dualEncoder, boolean pooledOutput, List concatenationOrder) {
        l_2.i("diskDataType", diskDataType);
        l_2.i("conversionStrategy", conversionStrategy);
        this.diskDataType = diskDataType;
        this.exactByteSize = exactByteSize;
        this.elementCount = elementCount;
        this.tokenTableShape = tokenTableShape;
        this.positionTableShape = positionTableShape;
        this.textEncoderInputShape = textEncoderInputShape;
        this.textEncoderOutputShapes = textEncoderOutputShapes;
        this.conversionStrategy = conversionStrategy;
        this.dualEncoder = dualEncoder;
        this.pooledOutput = pooledOutput;
        this.concatenationOrder = concatenationOrder;
    }

    // Bit 2 of defaultsMask leaves exactByteSize unset; both table shapes start empty.
    public ImageConditioningContract(DiskDataType diskDataType, Long exactByteSize, List textEncoderInputShape, List textEncoderOutputShapes, ConversionStrategy conversionStrategy, boolean dualEncoder, boolean pooledOutput, List concatenationOrder, int defaultsMask) {
        // For example, a defaultsMask of 2 or 3 turns exactByteSize into null, while 0 or 1 keeps
        // the caller's value; elementCount is null whatever the mask.
        this(diskDataType, (defaultsMask & 2) != 0 ? null : exactByteSize, null, w_2.a, w_2.a, textEncoderInputShape, textEncoderOutputShapes, conversionStrategy, dualEncoder, pooledOutput, concatenationOrder);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageConditioningContract)) {
            return false;
        }
        ImageConditioningContract imageConditioningContract = (ImageConditioningContract) other;
        // The two non-list, non-Long object fields, diskDataType and conversionStrategy, are
        // compared by reference with != rather than through l_2.e.
        if (this.diskDataType != imageConditioningContract.diskDataType) {
            return false;
        }
        if (!l_2.e(this.exactByteSize, imageConditioningContract.exactByteSize)) {
            return false;
        }
        if (!l_2.e(this.elementCount, imageConditioningContract.elementCount)) {
            return false;
        }
        if (!l_2.e(this.tokenTableShape, imageConditioningContract.tokenTableShape)) {
            return false;
        }
        if (!l_2.e(this.positionTableShape, imageConditioningContract.positionTableShape)) {
            return false;
        }
        if (!l_2.e(this.textEncoderInputShape, imageConditioningContract.textEncoderInputShape)) {
            return false;
        }
        if (!l_2.e(this.textEncoderOutputShapes, imageConditioningContract.textEncoderOutputShapes)) {
            return false;
        }
        if (this.conversionStrategy != imageConditioningContract.conversionStrategy) {
            return false;
        }
        if (this.dualEncoder != imageConditioningContract.dualEncoder) {
            return false;
        }
        if (this.pooledOutput != imageConditioningContract.pooledOutput) {
            return false;
        }
        if (!l_2.e(this.concatenationOrder, imageConditioningContract.concatenationOrder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int exactByteSizeHash;
        // hashCode is called directly on diskDataType, conversionStrategy and concatenationOrder,
        // so each must be non-null here; the two Long fields map null to 0 instead.
        int diskDataTypeHash = this.diskDataType.hashCode() * 31;
        int elementCountHash = 0;
        Long exactByteSize = this.exactByteSize;
        if (exactByteSize == null) {
            exactByteSizeHash = 0;
        } else {
            exactByteSizeHash = exactByteSize.hashCode();
        }
        // With exactByteSize null and diskDataType hashing to h, partialHash is (31h + 0) * 31 =
        // 961h; elementCount's hash is added next before another multiply by 31.
        int partialHash = (diskDataTypeHash + exactByteSizeHash) * 31;
        Long elementCount = this.elementCount;
        if (elementCount != null) {
            elementCountHash = elementCount.hashCode();
        }
        // The nested calls take the fields in the same order as equals, innermost first: the four
        // shape lists, then conversionStrategy, then the two flags, and concatenationOrder's hash
        // is added last with no further multiply.
        return this.concatenationOrder.hashCode() + HashUtils.addBooleanHash(HashUtils.addBooleanHash((this.conversionStrategy.hashCode() + BooleanLabelAppender.addHash(BooleanLabelAppender.addHash(BooleanLabelAppender.addHash(BooleanLabelAppender.addHash((partialHash + elementCountHash) * 31, 31, this.tokenTableShape), 31, this.positionTableShape), 31, this.textEncoderInputShape), 31, this.textEncoderOutputShapes)) * 31, 31, this.dualEncoder), 31, this.pooledOutput);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ImageConditioningContract(diskDataType=");
        builder.append(this.diskDataType);
        builder.append(", exactByteSize=");
        builder.append(this.exactByteSize);
        builder.append(", elementCount=");
        builder.append(this.elementCount);
        builder.append(", tokenTableShape=");
        builder.append(this.tokenTableShape);
        builder.append(", positionTableShape=");
        // Utils.appendPair is given positionTableShape, the textEncoderInputShape label and value,
        // and the textEncoderOutputShapes label, which is why the next line appends only that
        // list's value.
        Utils.appendPair(builder, this.positionTableShape, ", textEncoderInputShape=", this.textEncoderInputShape, ", textEncoderOutputShapes=");
        builder.append(this.textEncoderOutputShapes);
        builder.append(", conversionStrategy=");
        builder.append(this.conversionStrategy);
        builder.append(", dualEncoder=");
        // The dualEncoder label is appended above, while both flag values and the next two labels
        // go to StringBuilderUtils.appendFlags; Utils.appendList then takes the list and closing
        // parenthesis and yields the returned string.
        StringBuilderUtils.appendFlags(", pooledOutput=", ", concatenationOrder=", builder, this.dualEncoder, this.pooledOutput);
        return Utils.appendList(builder, this.concatenationOrder, ")");
    }
}
