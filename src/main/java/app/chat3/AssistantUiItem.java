/*
 * Immutable value object carrying one assistant's identity and display strings, system prompt,
 * model defaults, sampling numbers (temperature, topP, topK, minP, the penalties, nPredict),
 * feature toggles, a selection flag, an export string, stop words and a set of override field
 * names. The constructor stores every argument unchanged in a public final field, after handing
 * nine of the reference arguments with their names to l_2.i. equals, hashCode and toString each
 * walk the same 26 fields in declaration order, so two items are equal only when every field
 * matches. A field added to the class has to be added to all three methods to keep them
 * consistent.
 */
package app.chat3;

import ee.l_2;
import helpers.HashUtils;
import app.inference.ReasoningMode;
import java.util.AbstractSet;
import java.util.List;
import java.util.Set;
import lists.BooleanLabelAppender;
import pointer.icon.StringBuilderUtils;

public final class AssistantUiItem {
    public final String id;
    public final String name;
    public final String avatar;
    public final String tag;
    public final String systemPrompt;
    /**
     * modelSummary, defaultModelId and exportJson are the only String fields whose constructor
     * arguments are not passed to l_2.i.
     */
    public final String modelSummary;
    public final String defaultModelMode;
    /**
     * hashCode gives a null value here its own branch and hashes it as 0.
     */
    public final String defaultModelId;
    public final float temperature;
    public final float topP;
    public final int nPredict;
    public final ReasoningMode reasoningMode;
    public final boolean memoryEnabled;
    public final boolean webSearchEnabled;
    public final boolean fileContextEnabled;
    public final boolean selected;
    public final String exportJson;
    public final int topK;
    public final float minP;
    public final float repeatPenalty;
    public final float presencePenalty;
    public final float frequencyPenalty;
    /**
     * Raw List kept by reference with no copy, so later changes made through the caller's list
     * also change what equals, hashCode and toString report for this item.
     */
    public final List stopWords;
    public final int memorySummaryInterval;
    public final boolean characterCardImported;
    /**
     * Raw Set held the same way as stopWords; in hashCode its hash is added last, outside the
     * chained helper calls.
     */
    public final Set generationOverrideFields;

    /**
     * Parameters follow field declaration order. Runs of neighbours share a type, such as the
     * eight leading Strings or the four floats from minP to frequencyPenalty, so swapped arguments
     * still compile and callers must keep the order exactly.
     */
    public AssistantUiItem(String id, String name, String avatar, String tag, String systemPrompt, String modelSummary, String defaultModelMode, String defaultModelId, float temperature, float topP, int nPredict, ReasoningMode reasoningMode, boolean memoryEnabled, boolean webSearchEnabled, boolean fileContextEnabled, boolean selected, String exportJson, int topK, float minP, float repeatPenalty, float presencePenalty, float frequencyPenalty, List stopWords, int memorySummaryInterval, boolean characterCardImported, Set generationOverrideFields) {
        // Every l_2.i call runs before the first assignment, and only these nine reference
        // arguments go through it.
        l_2.i("id", id);
        l_2.i("name", name);
        l_2.i("avatar", avatar);
        l_2.i("tag", tag);
        l_2.i("systemPrompt", systemPrompt);
        l_2.i("defaultModelMode", defaultModelMode);
        l_2.i("reasoningMode", reasoningMode);
        l_2.i("stopWords", stopWords);
        l_2.i("generationOverrideFields", generationOverrideFields);
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.tag = tag;
        this.systemPrompt = systemPrompt;
        this.modelSummary = modelSummary;
        this.defaultModelMode = defaultModelMode;
        this.defaultModelId = defaultModelId;
        this.temperature = temperature;
        this.topP = topP;
        this.nPredict = nPredict;
        this.reasoningMode = reasoningMode;
        this.memoryEnabled = memoryEnabled;
        this.webSearchEnabled = webSearchEnabled;
        this.fileContextEnabled = fileContextEnabled;
        this.selected = selected;
        this.exportJson = exportJson;
        this.topK = topK;
        this.minP = minP;
        this.repeatPenalty = repeatPenalty;
        this.presencePenalty = presencePenalty;
        this.frequencyPenalty = frequencyPenalty;
        this.stopWords = stopWords;
        this.memorySummaryInterval = memorySummaryInterval;
        this.characterCardImported = characterCardImported;
        this.generationOverrideFields = generationOverrideFields;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Compares fields one by one in declaration order and returns false at the first mismatch.
     * Reference fields go through l_2.e, ints and booleans through !=, and floats through
     * Float.compare.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; because the class is final,
        // no subclass can break symmetry.
        if (!(object instanceof AssistantUiItem)) {
            return false;
        }
        object = (AssistantUiItem)object;
        if (!l_2.e(this.id, ((AssistantUiItem)object).id)) {
            return false;
        }
        if (!l_2.e(this.name, ((AssistantUiItem)object).name)) {
            return false;
        }
        if (!l_2.e(this.avatar, ((AssistantUiItem)object).avatar)) {
            return false;
        }
        if (!l_2.e(this.tag, ((AssistantUiItem)object).tag)) {
            return false;
        }
        if (!l_2.e(this.systemPrompt, ((AssistantUiItem)object).systemPrompt)) {
            return false;
        }
        if (!l_2.e(this.modelSummary, ((AssistantUiItem)object).modelSummary)) {
            return false;
        }
        if (!l_2.e(this.defaultModelMode, ((AssistantUiItem)object).defaultModelMode)) {
            return false;
        }
        if (!l_2.e(this.defaultModelId, ((AssistantUiItem)object).defaultModelId)) {
            return false;
        }
        // Unlike ==, Float.compare treats two NaN temperatures as equal and treats 0.0f and -0.0f
        // as different; the other float fields below use the same rule.
        if (Float.compare(this.temperature, ((AssistantUiItem)object).temperature) != 0) {
            return false;
        }
        if (Float.compare(this.topP, ((AssistantUiItem)object).topP) != 0) {
            return false;
        }
        if (this.nPredict != ((AssistantUiItem)object).nPredict) {
            return false;
        }
        // reasoningMode is compared by reference, not through l_2.e.
        if (this.reasoningMode != ((AssistantUiItem)object).reasoningMode) {
            return false;
        }
        if (this.memoryEnabled != ((AssistantUiItem)object).memoryEnabled) {
            return false;
        }
        if (this.webSearchEnabled != ((AssistantUiItem)object).webSearchEnabled) {
            return false;
        }
        if (this.fileContextEnabled != ((AssistantUiItem)object).fileContextEnabled) {
            return false;
        }
        if (this.selected != ((AssistantUiItem)object).selected) {
            return false;
        }
        if (!l_2.e(this.exportJson, ((AssistantUiItem)object).exportJson)) {
            return false;
        }
        if (this.topK != ((AssistantUiItem)object).topK) {
            return false;
        }
        if (Float.compare(this.minP, ((AssistantUiItem)object).minP) != 0) {
            return false;
        }
        if (Float.compare(this.repeatPenalty, ((AssistantUiItem)object).repeatPenalty) != 0) {
            return false;
        }
        if (Float.compare(this.presencePenalty, ((AssistantUiItem)object).presencePenalty) != 0) {
            return false;
        }
        if (Float.compare(this.frequencyPenalty, ((AssistantUiItem)object).frequencyPenalty) != 0) {
            return false;
        }
        if (!l_2.e(this.stopWords, ((AssistantUiItem)object).stopWords)) {
            return false;
        }
        if (this.memorySummaryInterval != ((AssistantUiItem)object).memorySummaryInterval) {
            return false;
        }
        if (this.characterCardImported != ((AssistantUiItem)object).characterCardImported) {
            return false;
        }
        if (!l_2.e(this.generationOverrideFields, ((AssistantUiItem)object).generationOverrideFields)) {
            return false;
        }
        return true;
    }

    /**
     * Threads one running int through nested HashUtils, ComposeUtilsKt and BooleanLabelAppender
     * helper calls, each given 31 and the next field, visiting the fields in the same order that
     * equals compares them.
     */
    public final int hashCode() {
        int defaultModelIdHash;
        // id is dereferenced directly, so hashCode throws NullPointerException if id is null; the
        // running value starts as this hash times 31.
        int idHash = this.id.hashCode();
        int result = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(idHash * 31, 31, this.name), 31, this.avatar), 31, this.tag), 31, this.systemPrompt), 31, this.modelSummary), 31, this.defaultModelMode);
        String defaultModelId = this.defaultModelId;
        // defaultModelId is the only field with an explicit null branch. The two return statements
        // are identical except for the value added to result: 0 here and defaultModelId.hashCode()
        // below.
        if (defaultModelId == null) {
            defaultModelIdHash = 0;
            // reasoningMode.hashCode() and generationOverrideFields.hashCode() are also called
            // directly on the fields.
            return this.generationOverrideFields.hashCode() + HashUtils.hashBoolean(ComposeUtilsKt.hashInt(this.memorySummaryInterval, BooleanLabelAppender.hashList(HashUtils.hashFloat(this.frequencyPenalty, HashUtils.hashFloat(this.presencePenalty, HashUtils.hashFloat(this.repeatPenalty, HashUtils.hashFloat(this.minP, ComposeUtilsKt.hashInt(this.topK, HashUtils.hashString(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean((this.reasoningMode.hashCode() + ComposeUtilsKt.hashInt(this.nPredict, HashUtils.hashFloat(this.topP, HashUtils.hashFloat(this.temperature, (result + defaultModelIdHash) * 31, 31), 31), 31)) * 31, 31, this.memoryEnabled), 31, this.webSearchEnabled), 31, this.fileContextEnabled), 31, this.selected), 31, this.exportJson), 31), 31), 31), 31), 31), 31, this.stopWords), 31), 31, this.characterCardImported);
        }
        defaultModelIdHash = defaultModelId.hashCode();
        return this.generationOverrideFields.hashCode() + HashUtils.hashBoolean(ComposeUtilsKt.hashInt(this.memorySummaryInterval, BooleanLabelAppender.hashList(HashUtils.hashFloat(this.frequencyPenalty, HashUtils.hashFloat(this.presencePenalty, HashUtils.hashFloat(this.repeatPenalty, HashUtils.hashFloat(this.minP, ComposeUtilsKt.hashInt(this.topK, HashUtils.hashString(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean((this.reasoningMode.hashCode() + ComposeUtilsKt.hashInt(this.nPredict, HashUtils.hashFloat(this.topP, HashUtils.hashFloat(this.temperature, (result + defaultModelIdHash) * 31, 31), 31), 31)) * 31, 31, this.memoryEnabled), 31, this.webSearchEnabled), 31, this.fileContextEnabled), 31, this.selected), 31, this.exportJson), 31), 31), 31), 31), 31), 31, this.stopWords), 31), 31, this.characterCardImported);
    }

    /**
     * Builds AssistantUiItem(id=..., name=..., ...) with a label before each of the 26 fields in
     * declaration order, closing with a right parenthesis.
     */
    public final String toString() {
        StringBuilder stringBuilder = HashUtils.newBuilder("AssistantUiItem(id=", this.id, ", name=", this.name, ", avatar=");
        // The last string given to each helper call is the label of the field that the following
        // statement appends, so labels and values stay interleaved; moving a field means editing
        // both neighbouring calls.
        StringBuilderUtils.appendPair(stringBuilder, this.avatar, ", tag=", this.tag, ", systemPrompt=");
        StringBuilderUtils.appendPair(stringBuilder, this.systemPrompt, ", modelSummary=", this.modelSummary, ", defaultModelMode=");
        stringBuilder.append(this.defaultModelMode);
        stringBuilder.append(", defaultModelId=");
        // defaultModelId goes to append directly, so a null value prints as the text null.
        stringBuilder.append(this.defaultModelId);
        stringBuilder.append(", temperature=");
        stringBuilder.append(this.temperature);
        stringBuilder.append(", topP=");
        stringBuilder.append(this.topP);
        stringBuilder.append(", nPredict=");
        stringBuilder.append(this.nPredict);
        stringBuilder.append(", reasoningMode=");
        // The Object cast selects StringBuilder.append(Object), which prints reasoningMode through
        // String.valueOf.
        stringBuilder.append((Object)this.reasoningMode);
        stringBuilder.append(", memoryEnabled=");
        // The memoryEnabled label was appended just above. This call and the next cover the four
        // boolean fields two at a time, each ending with the next label.
        StringBuilderUtils.appendBooleans(", webSearchEnabled=", ", fileContextEnabled=", stringBuilder, this.memoryEnabled, this.webSearchEnabled);
        StringBuilderUtils.appendBooleans(", selected=", ", exportJson=", stringBuilder, this.fileContextEnabled, this.selected);
        // exportJson and topK are appended together, and the trailing label leaves minP for the
        // next append.
        ComposeUtilsKt.appendStringInt(stringBuilder, this.exportJson, ", topK=", this.topK, ", minP=");
        stringBuilder.append(this.minP);
        stringBuilder.append(", repeatPenalty=");
        stringBuilder.append(this.repeatPenalty);
        stringBuilder.append(", presencePenalty=");
        stringBuilder.append(this.presencePenalty);
        stringBuilder.append(", frequencyPenalty=");
        stringBuilder.append(this.frequencyPenalty);
        stringBuilder.append(", stopWords=");
        stringBuilder.append(this.stopWords);
        stringBuilder.append(", memorySummaryInterval=");
        stringBuilder.append(this.memorySummaryInterval);
        stringBuilder.append(", characterCardImported=");
        stringBuilder.append(this.characterCardImported);
        stringBuilder.append(", generationOverrideFields=");
        stringBuilder.append(this.generationOverrideFields);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
