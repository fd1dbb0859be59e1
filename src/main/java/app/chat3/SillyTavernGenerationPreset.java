/*
 * Immutable value describing a generation preset: a name, optional sampling values such as
 * temperature, topP, topK and penalties, an optional token limit, stop words and a prompt
 * appendix, plus prompt identifiers and ignored prompt fields. equals, hashCode and toString each
 * cover all thirteen values in constructor order, so two presets are equal only when every value
 * matches.
 */
package app.chat3;

import ee.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import pd.MutableFileList;

public final class SillyTavernGenerationPreset {
    /**
     * The boxed numeric fields use null for a value the preset leaves unset; hashCode maps null to
     * 0 for them.
     */
    public final Float frequencyPenalty;
    public final ArrayList ignoredPromptFields;
    public final Float minP;
    public final MutableFileList promptIdentifiers;
    public final String promptAppendix;
    public final Float presencePenalty;
    public final Float repeatPenalty;
    public final Float temperature;
    public final List stopWords;
    public final Integer topK;
    public final Float topP;
    public final Integer maxTokens;
    public final String name;

    /**
     * Argument order follows toString rather than field declaration order, e.g. temperature is
     * second here. name, promptIdentifiers and ignoredPromptFields must be non-null, since equals
     * and hashCode call methods on them directly and would throw NullPointerException.
     */
    public SillyTavernGenerationPreset(String str, Float f, Float f2, Integer num, Float f3, Float f4, Float f5, Float f6, Integer num2, List list, String str2, MutableFileList mutableFileList, ArrayList arrayList) {
        this.name = str;
        this.temperature = f;
        this.topP = f2;
        this.topK = num;
        this.minP = f3;
        this.repeatPenalty = f4;
        this.presencePenalty = f5;
        this.frequencyPenalty = f6;
        this.maxTokens = num2;
        this.stopWords = list;
        this.promptAppendix = str2;
        this.promptIdentifiers = mutableFileList;
        this.ignoredPromptFields = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SillyTavernGenerationPreset) {
                SillyTavernGenerationPreset sillyTavernGenerationPreset = (SillyTavernGenerationPreset) obj;
                // The three non-null fields call equals directly and the nullable ones go through
                // Intrinsics.e; any single differing value, such as topK 40 versus 50, makes the
                // presets unequal.
                if (this.name.equals(sillyTavernGenerationPreset.name) && Intrinsics.e(this.temperature, sillyTavernGenerationPreset.temperature) && Intrinsics.e(this.topP, sillyTavernGenerationPreset.topP) && Intrinsics.e(this.topK, sillyTavernGenerationPreset.topK) && Intrinsics.e(this.minP, sillyTavernGenerationPreset.minP) && Intrinsics.e(this.repeatPenalty, sillyTavernGenerationPreset.repeatPenalty) && Intrinsics.e(this.presencePenalty, sillyTavernGenerationPreset.presencePenalty) && Intrinsics.e(this.frequencyPenalty, sillyTavernGenerationPreset.frequencyPenalty) && Intrinsics.e(this.maxTokens, sillyTavernGenerationPreset.maxTokens) && Intrinsics.e(this.stopWords, sillyTavernGenerationPreset.stopWords) && Intrinsics.e(this.promptAppendix, sillyTavernGenerationPreset.promptAppendix) && this.promptIdentifiers.equals(sillyTavernGenerationPreset.promptIdentifiers) && this.ignoredPromptFields.equals(sillyTavernGenerationPreset.ignoredPromptFields)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard multiply-by-31 fold over the fields in constructor order: starting from name's
        // hash h, a null temperature gives h*31 + 0, and that result is multiplied by 31 before
        // topP is added.
        int iHashCode = this.name.hashCode() * 31;
        Float f = this.temperature;
        int iHashCode2 = (iHashCode + (f == null ? 0 : f.hashCode())) * 31;
        Float f2 = this.topP;
        int iHashCode3 = (iHashCode2 + (f2 == null ? 0 : f2.hashCode())) * 31;
        Integer num = this.topK;
        int iHashCode4 = (iHashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Float f3 = this.minP;
        int iHashCode5 = (iHashCode4 + (f3 == null ? 0 : f3.hashCode())) * 31;
        Float f4 = this.repeatPenalty;
        int iHashCode6 = (iHashCode5 + (f4 == null ? 0 : f4.hashCode())) * 31;
        Float f5 = this.presencePenalty;
        int iHashCode7 = (iHashCode6 + (f5 == null ? 0 : f5.hashCode())) * 31;
        Float f6 = this.frequencyPenalty;
        int iHashCode8 = (iHashCode7 + (f6 == null ? 0 : f6.hashCode())) * 31;
        Integer num2 = this.maxTokens;
        int iHashCode9 = (iHashCode8 + (num2 == null ? 0 : num2.hashCode())) * 31;
        List list = this.stopWords;
        int iHashCode10 = (iHashCode9 + (list == null ? 0 : list.hashCode())) * 31;
        String str = this.promptAppendix;
        // The last line unrolls the final three steps: promptAppendix (0 when null), then
        // promptIdentifiers, then ignoredPromptFields, each after a multiply by 31.
        return this.ignoredPromptFields.hashCode() + ((this.promptIdentifiers.hashCode() + ((iHashCode10 + (str != null ? str.hashCode() : 0)) * 31)) * 31);
    }

    public final String toString() {
        // Null values print as "null" through string concatenation.
        return "SillyTavernGenerationPreset(name=" + this.name + ", temperature=" + this.temperature + ", topP=" + this.topP + ", topK=" + this.topK + ", minP=" + this.minP + ", repeatPenalty=" + this.repeatPenalty + ", presencePenalty=" + this.presencePenalty + ", frequencyPenalty=" + this.frequencyPenalty + ", maxTokens=" + this.maxTokens + ", stopWords=" + this.stopWords + ", promptAppendix=" + this.promptAppendix + ", promptIdentifiers=" + this.promptIdentifiers + ", ignoredPromptFields=" + this.ignoredPromptFields + ")";
    }
}
