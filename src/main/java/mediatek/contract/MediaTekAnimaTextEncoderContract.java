/*
 * Describes a text encoder bundle: its graphs, a Qwen and a T5 tokenizer, the input and output
 * tensor names, the conditioning branches and the conditioning assets. The constructor stores its
 * lists and set as passed, and getAssetNames, also reached through assets(), gathers the tokenizer
 * and conditioning assets. Equality, hashing and text cover all eight constructor values.
 */
package mediatek.contract;

import app.tasks.Formatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

final public class MediaTekAnimaTextEncoderContract {
    public final ArrayList conditioningAssets;
    public final Set conditioningBranches;
    public final String embeddingsOutput;
    public final ArrayList graphs;
    /** The encoder graphs under the name ImageBundleResolver reads (textModel.graph). */
    public final ArrayList graph;
    public final TokenizerContract qwenTokenizer;
    public final TokenizerContract t5Tokenizer;
    public final String tokenIdsInput;

    /**
     * tokenIdsInput, attentionMaskInput and embeddingsOutput are handed with their names to
     * ee.l_2.i; the graph list, tokenizers, branch set and conditioning list are not.
     */
    public MediaTekAnimaTextEncoderContract(ArrayList arrayList, TokenizerContract tokenizerContract, TokenizerContract tokenizerContract2, String str, String str2, String str3, Set set, ArrayList arrayList3) {
        ee.l_2.i("tokenIdsInput", str);
        ee.l_2.i("attentionMaskInput", str2);
        ee.l_2.i("embeddingsOutput", str3);
        this.graphs = arrayList;
        // graph is the same list object as graphs, not a copy, so a change through one is seen
        // through the other; equals, hashCode and toString read only graphs.
        this.graph = arrayList;
        this.qwenTokenizer = tokenizerContract;
        this.t5Tokenizer = tokenizerContract2;
        this.tokenIdsInput = str;
        this.attentionMaskInput = str2;
        this.embeddingsOutput = str3;
        this.conditioningBranches = set;
        this.conditioningAssets = arrayList3;
    }

    /**
     * Declared after the constructor but still a final field assigned there; its position in the
     * class changes nothing in Java.
     */
    public final String attentionMaskInput;

    /** getAssetNames() under the name ImageBundleResolver calls. */
    public final ArrayList assets() {
        return getAssetNames();
    }

    // Tokenizer assets first, then the conditioning assets in order.
    public final ArrayList getAssetNames() {
        List list = od.l_2.P0(new BundleAsset[]{this.qwenTokenizer.asset, this.t5Tokenizer.asset});
        ArrayList arrayList = new ArrayList(od.q_2.t0(this.conditioningAssets, 10));
        // The raw list is cast, so any element that is not a MediaTekConditioningAssetContract
        // throws ClassCastException here, and neither getAssetNames nor assets() returns.
        for (MediaTekConditioningAssetContract conditioningAsset : (ArrayList<MediaTekConditioningAssetContract>) this.conditioningAssets) {
            arrayList.add(conditioningAsset.asset);
        }
        return od.p_2.f1(list, arrayList);
    }

    @Override
    final public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MediaTekAnimaTextEncoderContract)) {
                return false;
            }
            MediaTekAnimaTextEncoderContract mediaTekAnimaTextEncoderContract = (MediaTekAnimaTextEncoderContract) obj;
            // Compares graphs but not its alias graph, then both tokenizers, the three tensor
            // names, the branches and the conditioning assets.
            if (!this.graphs.equals(mediaTekAnimaTextEncoderContract.graphs) || !this.qwenTokenizer.equals(mediaTekAnimaTextEncoderContract.qwenTokenizer) || !this.t5Tokenizer.equals(mediaTekAnimaTextEncoderContract.t5Tokenizer) || !ee.l_2.e(this.tokenIdsInput, mediaTekAnimaTextEncoderContract.tokenIdsInput) || !ee.l_2.e(this.attentionMaskInput, mediaTekAnimaTextEncoderContract.attentionMaskInput) || !ee.l_2.e(this.embeddingsOutput, mediaTekAnimaTextEncoderContract.embeddingsOutput) || !this.conditioningBranches.equals(mediaTekAnimaTextEncoderContract.conditioningBranches) || !this.conditioningAssets.equals(mediaTekAnimaTextEncoderContract.conditioningAssets)) {
                return false;
            }
        }
        return true;
    }

    @Override
    final public int hashCode() {
        // Mixes graphs, the qwen and t5 tokenizers, the three names and the branches in that
        // order, then adds the conditioning assets' hash; graph is left out since it is the same
        // list.
        return this.conditioningAssets.hashCode() + Formatter.mixHash(this.conditioningBranches, HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash((this.t5Tokenizer.hashCode() + ((this.qwenTokenizer.hashCode() + (this.graphs.hashCode() * 31)) * 31)) * 31, 31, this.tokenIdsInput), 31, this.attentionMaskInput), 31, this.embeddingsOutput), 31);
    }

    @Override
    final public String toString() {
        StringBuilder sb = new StringBuilder("MediaTekAnimaTextEncoderContract(graphs=");
        sb.append(this.graphs);
        sb.append(", qwenTokenizer=");
        sb.append(this.qwenTokenizer);
        sb.append(", t5Tokenizer=");
        sb.append(this.t5Tokenizer);
        sb.append(", tokenIdsInput=");
        sb.append(this.tokenIdsInput);
        sb.append(", attentionMaskInput=");
        // The helper takes attentionMaskInput, the embeddingsOutput label and value, and the
        // conditioningBranches label, which the appends below complete.
        StringBuilderUtils.appendParts(sb, this.attentionMaskInput, ", embeddingsOutput=", this.embeddingsOutput, ", conditioningBranches=");
        sb.append(this.conditioningBranches);
        sb.append(", conditioningAssets=");
        sb.append(this.conditioningAssets);
        sb.append(")");
        return sb.toString();
    }
}
