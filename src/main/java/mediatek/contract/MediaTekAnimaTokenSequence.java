/*
 * Holds the token ids and attention masks for the Qwen and T5 paths, plus per-token T5 weights, as
 * plain arrays. hashCode and toString read array contents through java.util.Arrays, while equality
 * sends each of the five arrays through ee.l_2.e.
 */
package mediatek.contract;

import java.util.Arrays;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

final public class MediaTekAnimaTokenSequence {
    public final int[] qwenAttentionMask;
    public final int[] qwenTokenIds;
    public final int[] t5AttentionMask;
    public final int[] t5TokenIds;
    public final float[] t5TokenWeights;

    /**
     * Parameters arrive as qwen ids, qwen mask, t5 ids, t5 weights, t5 mask, unlike the field
     * declaration order. The arrays are kept as passed, not copied, and no lengths are checked, so
     * a caller writing into one later changes hashCode and the text form.
     */
    public MediaTekAnimaTokenSequence(int[] iArr, int[] iArr2, int[] iArr3, float[] fArr, int[] iArr4) {
        this.qwenTokenIds = iArr;
        this.qwenAttentionMask = iArr2;
        this.t5TokenIds = iArr3;
        this.t5TokenWeights = fArr;
        this.t5AttentionMask = iArr4;
    }

    @Override
    final public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaTekAnimaTokenSequence)) {
            return false;
        }
        MediaTekAnimaTokenSequence mediaTekAnimaTokenSequence = (MediaTekAnimaTokenSequence) obj;
        return ee.l_2.e(this.qwenTokenIds, mediaTekAnimaTokenSequence.qwenTokenIds) && ee.l_2.e(this.qwenAttentionMask, mediaTekAnimaTokenSequence.qwenAttentionMask) && ee.l_2.e(this.t5TokenIds, mediaTekAnimaTokenSequence.t5TokenIds) && ee.l_2.e(this.t5TokenWeights, mediaTekAnimaTokenSequence.t5TokenWeights) && ee.l_2.e(this.t5AttentionMask, mediaTekAnimaTokenSequence.t5AttentionMask);
    }

    @Override
    final public int hashCode() {
        // Combines the arrays in constructor order with factor 31; Arrays.hashCode gives 0 for a
        // null array.
        return Arrays.hashCode(this.t5AttentionMask) + ((Arrays.hashCode(this.t5TokenWeights) + ((Arrays.hashCode(this.t5TokenIds) + ((Arrays.hashCode(this.qwenAttentionMask) + (Arrays.hashCode(this.qwenTokenIds) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    final public String toString() {
        String arrays = Arrays.toString(this.qwenTokenIds);
        String arrays2 = Arrays.toString(this.qwenAttentionMask);
        String arrays3 = Arrays.toString(this.t5TokenIds);
        String arrays4 = Arrays.toString(this.t5TokenWeights);
        String arrays5 = Arrays.toString(this.t5AttentionMask);
        StringBuilder v = HashUtils.builderOf("MediaTekAnimaTokenSequence(qwenTokenIds=", arrays, ", qwenAttentionMask=", arrays2, ", t5TokenIds=");
        StringBuilderUtils.appendParts(v, arrays3, ", t5TokenWeights=", arrays4, ", t5AttentionMask=");
        v.append(arrays5);
        v.append(")");
        return v.toString();
    }
}
