/*
 * Describes an adapter graph by naming its five inputs (the hidden input, two attention masks,
 * token ids and weights) and its one output, along with the output sequence length and the pad and
 * prefix modes. The constructor only stores values. The static matches helper checks one tensor's
 * dtype, layout and shape against expected values. Equality, hashing and toString cover all ten
 * fields, so two contracts built from the same values compare and hash alike.
 */
package mediatek.contract;

import ah.x_2;
import app.chat3.ComposeUtilsKt;
import ee.l_2;
import java.util.List;
import support.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class AnimaContextAdapterContract {

    public final GraphContract graph;
    public final String hiddenInput;
    public final String qwenAttentionMaskInput;
    public final String t5TokenIdsInput;
    public final String t5AttentionMaskInput;
    public final String t5WeightsInput;
    public final String adaptedContextOutput;
    public final int outputSequenceLength;
    public final AdapterPadMode paddingPolicy;
    public final AdapterPrefixMode truncationPolicy;

    /**
     * outputSequenceLength goes to no helper and has no range check, so zero or negative lengths
     * are stored as given.
     */
    public AnimaContextAdapterContract(GraphContract graph, String hiddenInput, String qwenAttentionMaskInput, String t5TokenIdsInput, String t5AttentionMaskInput, String t5WeightsInput, String adaptedContextOutput, int outputSequenceLength, AdapterPadMode paddingPolicy, AdapterPrefixMode truncationPolicy) {
        l_2.i("hiddenInput", hiddenInput);
        l_2.i("qwenAttentionMaskInput", qwenAttentionMaskInput);
        l_2.i("t5TokenIdsInput", t5TokenIdsInput);
        l_2.i("t5AttentionMaskInput", t5AttentionMaskInput);
        l_2.i("t5WeightsInput", t5WeightsInput);
        l_2.i("adaptedContextOutput", adaptedContextOutput);
        this.graph = graph;
        this.hiddenInput = hiddenInput;
        this.qwenAttentionMaskInput = qwenAttentionMaskInput;
        this.t5TokenIdsInput = t5TokenIdsInput;
        this.t5AttentionMaskInput = t5AttentionMaskInput;
        this.t5WeightsInput = t5WeightsInput;
        this.adaptedContextOutput = adaptedContextOutput;
        this.outputSequenceLength = outputSequenceLength;
        this.paddingPolicy = paddingPolicy;
        this.truncationPolicy = truncationPolicy;
    }

    /**
     * This helper is static, so it needs no contract instance. All three tests must pass. Shape is
     * compared with List.equals, so it must match element by element and in order: a tensor of
     * shape [1, 77, 1024] does not match an expected [1, 1024, 77]. The tensor's shape list must
     * be non-null, because equals is called on it.
     */
    public static boolean matches(MediaTekTensorContract tensor, String dtype, String layout, List shape) {
        return x_2.d0(tensor.dtype, dtype, true) && x_2.d0(tensor.layout, layout, true) && tensor.shape.equals(shape);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnimaContextAdapterContract)) {
            return false;
        }
        AnimaContextAdapterContract animaContextAdapterContract = (AnimaContextAdapterContract) o;
        if (!l_2.e(this.graph, animaContextAdapterContract.graph)) {
            return false;
        }
        if (!l_2.e(this.hiddenInput, animaContextAdapterContract.hiddenInput)) {
            return false;
        }
        if (!l_2.e(this.qwenAttentionMaskInput, animaContextAdapterContract.qwenAttentionMaskInput)) {
            return false;
        }
        if (!l_2.e(this.t5TokenIdsInput, animaContextAdapterContract.t5TokenIdsInput)) {
            return false;
        }
        if (!l_2.e(this.t5AttentionMaskInput, animaContextAdapterContract.t5AttentionMaskInput)) {
            return false;
        }
        if (!l_2.e(this.t5WeightsInput, animaContextAdapterContract.t5WeightsInput)) {
            return false;
        }
        if (!l_2.e(this.adaptedContextOutput, animaContextAdapterContract.adaptedContextOutput)) {
            return false;
        }
        // The int length and the two enum policies are compared with ==, which is exact for
        // primitives and for enum constants.
        if (this.outputSequenceLength != animaContextAdapterContract.outputSequenceLength) {
            return false;
        }
        if (this.paddingPolicy != animaContextAdapterContract.paddingPolicy) {
            return false;
        }
        return this.truncationPolicy == animaContextAdapterContract.truncationPolicy;
    }

    @Override
    public final int hashCode() {
        // Folds the seven reference fields in declaration order, with multiplier 31 at each step,
        // starting from graph's hash times 31. graph must be non-null here.
        int d = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(this.graph.hashCode() * 31, 31, this.hiddenInput), 31, this.qwenAttentionMaskInput), 31, this.t5TokenIdsInput), 31, this.t5AttentionMaskInput), 31, this.t5WeightsInput), 31, this.adaptedContextOutput);
        // Then mixes in outputSequenceLength, paddingPolicy and truncationPolicy, so both policies
        // must be non-null. The hash uses exactly the fields that equals compares, so equal
        // contracts share a hash.
        return this.truncationPolicy.hashCode() + ((this.paddingPolicy.hashCode() + ComposeUtilsKt.hashCombine(this.outputSequenceLength, d, 31)) * 31);
    }

    @Override
    public final String toString() {
        // The label at the start of the text differs from the class name, so anything that matches
        // on logged output must use this label.
        StringBuilder sb = new StringBuilder("MediaTekAnimaContextAdapterContract(graph=");
        sb.append(this.graph);
        sb.append(", hiddenInput=");
        sb.append(this.hiddenInput);
        sb.append(", qwenAttentionMaskInput=");
        StringBuilderUtils.appendFields(sb, this.qwenAttentionMaskInput, ", t5TokenIdsInput=", this.t5TokenIdsInput, ", t5AttentionMaskInput=");
        StringBuilderUtils.appendFields(sb, this.t5AttentionMaskInput, ", t5WeightsInput=", this.t5WeightsInput, ", adaptedContextOutput=");
        ComposeUtilsKt.appendWithInt(sb, this.adaptedContextOutput, ", outputSequenceLength=", this.outputSequenceLength, ", paddingPolicy=");
        sb.append(this.paddingPolicy);
        sb.append(", truncationPolicy=");
        sb.append(this.truncationPolicy);
        sb.append(")");
        return sb.toString();
    }

}
