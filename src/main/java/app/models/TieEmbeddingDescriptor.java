/*
 * Immutable description of a tied embedding's stored layout. It holds a weight offset, an alpha
 * offset and size, a quantization bit width and block size, and whether alpha is fp16. equals,
 * hashCode and toString each cover all six fields in constructor order, so adding a field means
 * updating all three.
 */
package app.models;

import app.tasks.Formatter;
import hashing.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class TieEmbeddingDescriptor {
    public final boolean alphaFp16;
    public final long alphaOffset;
    public final long alphaSize;
    public final long quantBit;
    public final long quantBlock;
    public final long weightOffset;

    /**
     * No range checks are made; offsets and sizes are stored as given, even when negative.
     */
    public TieEmbeddingDescriptor(long weightOffset, long alphaOffset, long alphaSize, long quantBit, long quantBlock, boolean alphaFp16) {
        this.weightOffset = weightOffset;
        this.alphaOffset = alphaOffset;
        this.alphaSize = alphaSize;
        this.quantBit = quantBit;
        this.quantBlock = quantBlock;
        this.alphaFp16 = alphaFp16;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TieEmbeddingDescriptor)) {
            return false;
        }
        TieEmbeddingDescriptor tieEmbeddingDescriptor = (TieEmbeddingDescriptor) obj;
        if (this.weightOffset != tieEmbeddingDescriptor.weightOffset) {
            return false;
        }
        if (this.alphaOffset != tieEmbeddingDescriptor.alphaOffset) {
            return false;
        }
        if (this.alphaSize != tieEmbeddingDescriptor.alphaSize) {
            return false;
        }
        if (this.quantBit != tieEmbeddingDescriptor.quantBit) {
            return false;
        }
        if (this.quantBlock != tieEmbeddingDescriptor.quantBlock) {
            return false;
        }
        // The flag is compared last, after the five longs in constructor order.
        return this.alphaFp16 == tieEmbeddingDescriptor.alphaFp16;
    }

    public final int hashCode() {
        // Starts from Long.hashCode(weightOffset)*31 and folds alphaOffset, alphaSize, quantBit
        // and quantBlock with factor 31, innermost first, then adds the flag's hash.
        return Boolean.hashCode(this.alphaFp16) + HashUtils.combine(this.quantBlock, HashUtils.combine(this.quantBit, HashUtils.combine(this.alphaSize, HashUtils.combine(this.alphaOffset, Long.hashCode(this.weightOffset) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        // Each helper call appends a value and the label of the next field, so the text runs from
        // "TieEmbeddingDescriptor(weightOffset=" to ", alphaFp16=" and the flag, then ")".
        StringBuilder builder = StringBuilderUtils.startWithLong(this.weightOffset, "TieEmbeddingDescriptor(weightOffset=", ", alphaOffset=");
        builder.append(this.alphaOffset);
        Formatter.appendLongBetween(this.alphaSize, ", alphaSize=", ", quantBit=", builder);
        builder.append(this.quantBit);
        Formatter.appendLongBetween(this.quantBlock, ", quantBlock=", ", alphaFp16=", builder);
        return Formatter.closeWithBoolean(")", builder, this.alphaFp16);
    }
}
