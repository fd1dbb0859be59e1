/*
 * Holds one fixed snapshot of 22 assistant settings: text fields, the model choice, sampling
 * numbers, feature flags, stop words and a set of generation override fields. Every field is final
 * and is set once in the constructor. equals compares all 22 fields, hashCode folds the same
 * fields into one int, and toString prints them. All three use the constructor's field order, so a
 * new field has to be added in each of them.
 */
package app.chat3;

import ee.l_2;
import hashing.BooleanLabelAppender;
import java.util.List;
import java.util.Set;
import app.inference.ReasoningMode;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class AssistantEditorDraft {
    public final String avatar;
    public final boolean fileContextEnabled;
    /**
     * The field is declared as a Set but is filled from a pd.i_2 argument, so pd.i_2 must be
     * assignable to Set. hashCode adds this set's own hashCode() last.
     */
    public final Set generationOverrideFields;
    public final String id;
    public final int memorySummaryInterval;
    public final boolean memoryEnabled;
    public final String name;
    public final String tag;
    public final float temperature;
    public final ReasoningMode reasoningMode;
    public final int nPredict;
    public final float topP;
    public final int topK;
    public final float minP;
    public final float repeatPenalty;
    public final float presencePenalty;
    public final float frequencyPenalty;
    public final List stopWords;
    public final boolean webSearchEnabled;
    public final String systemPrompt;
    public final String defaultModelId;
    public final String defaultModelMode;

    public AssistantEditorDraft(String id, String name, String avatar, String tag, String systemPrompt, String defaultModelMode, String defaultModelId, float temperature, float topP, int nPredict, ReasoningMode reasoningMode, boolean memoryEnabled, boolean webSearchEnabled, boolean fileContextEnabled, int topK, float minP, float repeatPenalty, float presencePenalty, float frequencyPenalty, List stopWords, int memorySummaryInterval, pd.i_2 generationOverrideFields) {
        // l_2.i is given each parameter's name for seven reference parameters; id, defaultModelId
        // and stopWords are not passed to it. hashCode calls hashCode() directly on reasoningMode
        // and generationOverrideFields, so a null in either of them makes hashCode throw
        // NullPointerException.
        l_2.i("name", name);
        l_2.i("avatar", avatar);
        l_2.i("tag", tag);
        l_2.i("systemPrompt", systemPrompt);
        l_2.i("defaultModelMode", defaultModelMode);
        l_2.i("reasoningMode", reasoningMode);
        l_2.i("generationOverrideFields", generationOverrideFields);
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.tag = tag;
        this.systemPrompt = systemPrompt;
        this.defaultModelMode = defaultModelMode;
        this.defaultModelId = defaultModelId;
        this.temperature = temperature;
        this.topP = topP;
        this.nPredict = nPredict;
        this.reasoningMode = reasoningMode;
        this.memoryEnabled = memoryEnabled;
        this.webSearchEnabled = webSearchEnabled;
        this.fileContextEnabled = fileContextEnabled;
        this.topK = topK;
        this.minP = minP;
        this.repeatPenalty = repeatPenalty;
        this.presencePenalty = presencePenalty;
        this.frequencyPenalty = frequencyPenalty;
        this.stopWords = stopWords;
        this.memorySummaryInterval = memorySummaryInterval;
        this.generationOverrideFields = generationOverrideFields;
    }

    public final boolean equals(Object obj) {
        // The checks run in constructor field order and return false at the first mismatch, so
        // true needs all 22 fields to match. Object fields go through l_2.e, the enum
        // reasoningMode is compared by reference, and ints and booleans are compared with ==.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantEditorDraft)) {
            return false;
        }
        AssistantEditorDraft assistantEditorDraft = (AssistantEditorDraft) obj;
        if (!l_2.e(this.id, assistantEditorDraft.id)) {
            return false;
        }
        if (!l_2.e(this.name, assistantEditorDraft.name)) {
            return false;
        }
        if (!l_2.e(this.avatar, assistantEditorDraft.avatar)) {
            return false;
        }
        if (!l_2.e(this.tag, assistantEditorDraft.tag)) {
            return false;
        }
        if (!l_2.e(this.systemPrompt, assistantEditorDraft.systemPrompt)) {
            return false;
        }
        if (!l_2.e(this.defaultModelMode, assistantEditorDraft.defaultModelMode)) {
            return false;
        }
        if (!l_2.e(this.defaultModelId, assistantEditorDraft.defaultModelId)) {
            return false;
        }
        // Float fields use Float.compare, not ==, so NaN matches NaN while 0.0f does not match
        // -0.0f. A draft with temperature -0.0f is therefore unequal to one with 0.0f.
        if (Float.compare(this.temperature, assistantEditorDraft.temperature) != 0) {
            return false;
        }
        if (Float.compare(this.topP, assistantEditorDraft.topP) != 0) {
            return false;
        }
        if (this.nPredict != assistantEditorDraft.nPredict) {
            return false;
        }
        if (this.reasoningMode != assistantEditorDraft.reasoningMode) {
            return false;
        }
        if (this.memoryEnabled != assistantEditorDraft.memoryEnabled) {
            return false;
        }
        if (this.webSearchEnabled != assistantEditorDraft.webSearchEnabled) {
            return false;
        }
        if (this.fileContextEnabled != assistantEditorDraft.fileContextEnabled) {
            return false;
        }
        if (this.topK != assistantEditorDraft.topK) {
            return false;
        }
        if (Float.compare(this.minP, assistantEditorDraft.minP) != 0) {
            return false;
        }
        if (Float.compare(this.repeatPenalty, assistantEditorDraft.repeatPenalty) != 0) {
            return false;
        }
        if (Float.compare(this.presencePenalty, assistantEditorDraft.presencePenalty) != 0) {
            return false;
        }
        if (Float.compare(this.frequencyPenalty, assistantEditorDraft.frequencyPenalty) != 0) {
            return false;
        }
        if (!l_2.e(this.stopWords, assistantEditorDraft.stopWords)) {
            return false;
        }
        if (this.memorySummaryInterval != assistantEditorDraft.memorySummaryInterval) {
            return false;
        }
        if (l_2.e(this.generationOverrideFields, assistantEditorDraft.generationOverrideFields)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Covers exactly the fields that equals compares, in the same order, with 31 as the
        // multiplier at each step. A field added to equals or hashCode must be added to the other
        // as well, so that the hash never depends on a field that equals ignores.
        String id = this.id;
        // A null id contributes 0 to the seed, so the name step starts from 0 * 31 = 0.
        int hash = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString((id == null ? 0 : id.hashCode()) * 31, 31, this.name), 31, this.avatar), 31, this.tag), 31, this.systemPrompt), 31, this.defaultModelMode);
        String defaultModelId = this.defaultModelId;
        // This step accepts null: a null defaultModelId adds 0, so a running hash of 10 becomes
        // (10 + 0) * 31 = 310.
        hash = (hash + (defaultModelId != null ? defaultModelId.hashCode() : 0)) * 31;
        hash = HashUtils.mixFloat(this.temperature, hash, 31);
        hash = HashUtils.mixFloat(this.topP, hash, 31);
        hash = IntHasher.mixInt(this.nPredict, hash, 31);
        // The enum's hashCode is the identity-based Object hash, which can change between JVM
        // runs. This value is therefore only good within one run and should not be stored.
        hash = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean((this.reasoningMode.hashCode() + hash) * 31, 31, this.memoryEnabled), 31, this.webSearchEnabled), 31, this.fileContextEnabled);
        hash = IntHasher.mixInt(this.topK, hash, 31);
        hash = HashUtils.mixFloat(this.minP, hash, 31);
        hash = HashUtils.mixFloat(this.repeatPenalty, hash, 31);
        hash = HashUtils.mixFloat(this.presencePenalty, hash, 31);
        hash = BooleanLabelAppender.mixList(HashUtils.mixFloat(this.frequencyPenalty, hash, 31), 31, this.stopWords);
        hash = IntHasher.mixInt(this.memorySummaryInterval, hash, 31);
        // Unlike the steps before it, the last field is added without a further multiply by 31.
        return this.generationOverrideFields.hashCode() + hash;
    }

    public final String toString() {
        // Labels and values alternate across the helper calls. Each call ends with the label of
        // the next field, and the next call or append starts with that field's value, for example
        // ", avatar=" and then avatar.
        StringBuilder builder = HashUtils.startBuilder("AssistantEditorDraft(id=", id, ", name=", name, ", avatar=");
        StringBuilderUtils.appendParts(builder, avatar, ", tag=", tag, ", systemPrompt=");
        StringBuilderUtils.appendParts(builder, systemPrompt, ", defaultModelMode=", defaultModelMode, ", defaultModelId=");
        builder.append(defaultModelId);
        builder.append(", temperature=");
        builder.append(temperature);
        builder.append(", topP=");
        builder.append(topP);
        builder.append(", nPredict=");
        builder.append(nPredict);
        builder.append(", reasoningMode=");
        builder.append(reasoningMode);
        builder.append(", memoryEnabled=");
        builder.append(memoryEnabled);
        builder.append(", webSearchEnabled=");
        // The ", webSearchEnabled=" label is appended just above. The ", topK=" label is handed to
        // appendFlags together with the two flags, so the append on the next line writes topK's
        // value straight after its label.
        StringBuilderUtils.appendFlags(", fileContextEnabled=", ", topK=", builder, webSearchEnabled, fileContextEnabled);
        builder.append(topK);
        builder.append(", minP=");
        builder.append(minP);
        builder.append(", repeatPenalty=");
        builder.append(repeatPenalty);
        builder.append(", presencePenalty=");
        builder.append(presencePenalty);
        builder.append(", frequencyPenalty=");
        builder.append(frequencyPenalty);
        builder.append(", stopWords=");
        // The list is printed through its own toString; a null list prints as "null".
        builder.append(stopWords);
        builder.append(", memorySummaryInterval=");
        builder.append(memorySummaryInterval);
        builder.append(", generationOverrideFields=");
        builder.append(generationOverrideFields);
        builder.append(")");
        return builder.toString();
    }
}
