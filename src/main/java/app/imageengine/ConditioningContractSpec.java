/*
 * Describes a text-conditioning contract by its disk data type, conversion strategy, encoder input
 * and output shapes, two flags and a concatenation order. equals, hashCode and toString each read
 * all seven final fields.
 */
package app.imageengine;

import java.util.List;

import app.localapi.Utils;
import com.ralbetro.mca.ConversionStrategy;
import com.ralbetro.mca.DiskDataType;
import hashing.HashUtils;
import helpers.BooleanLabelAppender;
import pointer.icon.StringBuilderUtils;

public final class ConditioningContractSpec {
    public final ConversionStrategy conversionStrategy;
    public final DiskDataType diskDataType;
    public final boolean dualEncoder;
    public final List concatenationOrder;
    public final boolean pooledOutput;
    public final List textEncoderInputShape;
    public final List textEncoderOutputShapes;

    /**
     * Arguments run data type, strategy, input shape, output shapes, the two flags, then
     * concatenation order. The lists are stored as given, not copied.
     */
    public ConditioningContractSpec(DiskDataType stepKind, ConversionStrategy checkRunner, List inputShape, List outputShapes, boolean dualEncoder, boolean pooledOutput, List concatenationOrder) {
        this.diskDataType = stepKind;
        this.conversionStrategy = checkRunner;
        this.textEncoderInputShape = inputShape;
        this.textEncoderOutputShapes = outputShapes;
        this.dualEncoder = dualEncoder;
        this.pooledOutput = pooledOutput;
        this.concatenationOrder = concatenationOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConditioningContractSpec)) {
            return false;
        }
        ConditioningContractSpec conditioningContractSpec = (ConditioningContractSpec) obj;
        // Type and strategy compare with ==, the flags compare by value, and the three lists go
        // through ee.l_2.e. The check stops at the first mismatch.
        return this.diskDataType == conditioningContractSpec.diskDataType && this.conversionStrategy == conditioningContractSpec.conversionStrategy && ee.l_2.e(this.textEncoderInputShape, conditioningContractSpec.textEncoderInputShape) && ee.l_2.e(this.textEncoderOutputShapes, conditioningContractSpec.textEncoderOutputShapes) && this.dualEncoder == conditioningContractSpec.dualEncoder && this.pooledOutput == conditioningContractSpec.pooledOutput && ee.l_2.e(this.concatenationOrder, conditioningContractSpec.concatenationOrder);
    }

    @Override
    public final int hashCode() {
        // The seed is (strategy hash + 31 × type hash) × 31, so hashes 2 and 5 give (5 + 62) × 31
        // = 2077. The shapes and flags are then folded in with factor 31, and the
        // concatenationOrder hash is added last. A null concatenationOrder, conversionStrategy or
        // diskDataType throws NullPointerException.
        return this.concatenationOrder.hashCode() + HashUtils.mixBooleanHash(HashUtils.mixBooleanHash(BooleanLabelAppender.mixListHash(BooleanLabelAppender.mixListHash((this.conversionStrategy.hashCode() + (this.diskDataType.hashCode() * 31)) * 31, 31, this.textEncoderInputShape), 31, this.textEncoderOutputShapes), 31, this.dualEncoder), 31, this.pooledOutput);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageEngineConditioningContractSpec(diskDataType=");
        sb.append(this.diskDataType);
        sb.append(", conversionStrategy=");
        sb.append(this.conversionStrategy);
        sb.append(", textEncoderInputShape=");
        // Each helper gets the label of the field after its own values, ending with the ")" passed
        // to appendList.
        Utils.appendListPair(sb, this.textEncoderInputShape, ", textEncoderOutputShapes=", this.textEncoderOutputShapes, ", dualEncoder=");
        StringBuilderUtils.appendTwoBooleans(", pooledOutput=", ", concatenationOrder=", sb, this.dualEncoder, this.pooledOutput);
        return Utils.appendList(sb, this.concatenationOrder, ")");
    }
}
