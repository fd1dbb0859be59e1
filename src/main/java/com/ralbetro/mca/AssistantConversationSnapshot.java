/*
 * Holds an immutable record of one assistant profile: its id, name, system prompt, three feature
 * switches, capture time, earlier prompt fingerprints and prompt provenance. The constructor
 * stores every field first, derives version and toolsEnabled from the prompt and file-context
 * switch, and then validates, so any instance that escapes it has passed the checks. copy rebuilds
 * through that same constructor, which means a replaced prompt or hash list is validated again.
 * applyTo, extraPrompt and toJson expose the snapshot to generation and to storage. equals,
 * hashCode and toString cover the nine constructor arguments but not the two derived fields.
 */
package com.ralbetro.mca;

import builders.BuilderOutlines;
import app.inference.GenerationParams;
import inference.PromptHashing;
import json.JsonOutlines;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import shared.SharedOutlines;
import support.DataClassOutlines;
import text.StringSearch;
import text.TextRegex;
import validation.PromptFingerprints;

public final class AssistantConversationSnapshot {
    public final String assistantId;
    public final String name;
    public final String systemPrompt;
    public final boolean memoryEnabled;
    public final boolean webSearchEnabled;
    public final boolean fileContextEnabled;
    /** fileContextEnabled under the name CoroutineWorker2 reads it by (as AssistantConfig carries the switch as toolsEnabled). */
    public final boolean toolsEnabled;
    public final long capturedAt;
    /**
     * Holds at most 32 entries, each accepted by PromptFingerprints.isValid. The list is stored as
     * passed in, so this class keeps a reference to the caller's list rather than a copy.
     */
    public final List<String> priorSystemPromptHashes;
    public final ModelRequest systemPromptProvenance;
    /**
     * This snapshot's system prompt fingerprint (lower-case SHA-256 hex of its UTF-8 text, the form
     * priorSystemPromptHashes keeps and validation.PromptFingerprints checks): the version ViewModelActionHandler's
     * assistant save appends to the history when it rebuilds the snapshot.
     */
    public final String version;

    public AssistantConversationSnapshot(String assistantId, String name, String systemPrompt, boolean memoryEnabled,
            boolean webSearchEnabled, boolean fileContextEnabled, long capturedAt, List<String> priorSystemPromptHashes,
            ModelRequest systemPromptProvenance) {
        this.assistantId = assistantId;
        this.name = name;
        this.systemPrompt = systemPrompt;
        // A null prompt is hashed as the empty string so that this line cannot fail. The blank
        // check below then rejects that same null prompt.
        this.version = HashHelper.sha256Hex(systemPrompt == null ? "" : systemPrompt);
        this.memoryEnabled = memoryEnabled;
        this.webSearchEnabled = webSearchEnabled;
        this.fileContextEnabled = fileContextEnabled;
        this.toolsEnabled = fileContextEnabled;
        this.capturedAt = capturedAt;
        this.priorSystemPromptHashes = priorSystemPromptHashes;
        this.systemPromptProvenance = systemPromptProvenance;
        if (StringSearch.isBlank(assistantId)) {
            throw new IllegalArgumentException("Assistant snapshot requires an assistant id.");
        }
        if (StringSearch.isBlank(systemPrompt)) {
            throw new IllegalArgumentException("Assistant snapshot requires a system prompt.");
        }
        if (capturedAt < 0L) {
            throw new IllegalArgumentException("Assistant snapshot capture time must not be negative.");
        }
        // A list of 33 or more entries skips this block and reaches the throw below, so it fails
        // with the same message as a list containing a malformed entry.
        if (priorSystemPromptHashes.size() <= 32) {
            // Read kept for its class-initialization side effect.
            TextRegex hashPattern = PromptHashing.HASH_PATTERN;
            // An empty history is allowed, for example for an assistant whose prompt has never
            // been edited.
            if (!priorSystemPromptHashes.isEmpty()) {
                Iterator<String> iterator = priorSystemPromptHashes.iterator();
                while (iterator.hasNext()) {
                    if (!PromptFingerprints.isValid(iterator.next())) {
                        throw new IllegalArgumentException("Invalid earlier prompt fingerprints.");
                    }
                }
            }
            // This early return is the only way the constructor completes normally.
            return;
        }
        throw new IllegalArgumentException("Invalid earlier prompt fingerprints.");
    }

    // Bit 4 keeps the current system prompt, bit 0x80 keeps the current hash list.
    public static AssistantConversationSnapshot copy(AssistantConversationSnapshot snapshot, String systemPrompt,
            List<String> priorSystemPromptHashes, int mask) {
        String assistantId = snapshot.assistantId;
        String name = snapshot.name;
        String newSystemPrompt = (mask & 4) != 0 ? snapshot.systemPrompt : systemPrompt;
        boolean memoryEnabled = snapshot.memoryEnabled;
        boolean webSearchEnabled = snapshot.webSearchEnabled;
        boolean fileContextEnabled = snapshot.fileContextEnabled;
        long capturedAt = snapshot.capturedAt;
        List<String> newHashes = (mask & 0x80) != 0 ? snapshot.priorSystemPromptHashes : priorSystemPromptHashes;
        ModelRequest systemPromptProvenance = snapshot.systemPromptProvenance;
        return new AssistantConversationSnapshot(assistantId, name, newSystemPrompt, memoryEnabled, webSearchEnabled,
                fileContextEnabled, capturedAt, newHashes, systemPromptProvenance);
    }

    public final GenerationParams applyTo(GenerationParams generationParams) {
        // Only this snapshot's system prompt is passed as a real value. The other arguments are
        // zeros, nulls and false next to the fixed mask, so which fields carry over from
        // generationParams depends on GenerationParams.copy.
        return GenerationParams.copy(generationParams, 0, 0, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null,
                this.systemPrompt, null, null, null, null, false, 129023);
    }

    /**
     * The profile's part beside its system prompt, which ChatActionHandler's context summary search joins to the
     * effective system prompt to form a summary's scope: the snapshot's JSON, as the summary's writer
     * (ChatActionLambda.summaryScope) joins it.
     */
    public final String extraPrompt() {
        // Because the whole JSON is used, changing any serialized field, such as a switch, the
        // hash list or the provenance, changes the summary scope string.
        return toJson();
    }

    public final String getSystemPrompt() {
        return this.systemPrompt;
    }

    public final String toJson() {
        try {
            // The derived version and toolsEnabled are not written. The provenance is written as
            // its name(), so a null provenance fails at this point.
            String json = JsonOutlines.newObject(1, "schema", "mca.assistant.conversation_snapshot", "version")
                    .put("assistantId", this.assistantId).put("name", this.name).put("systemPrompt", this.systemPrompt)
                    .put("memoryEnabled", this.memoryEnabled).put("webSearchEnabled", this.webSearchEnabled)
                    .put("fileContextEnabled", this.fileContextEnabled).put("capturedAt", this.capturedAt)
                    .put("priorSystemPromptHashes", new JSONArray(this.priorSystemPromptHashes))
                    .put("systemPromptProvenance", this.systemPromptProvenance.name()).toString();
            return json;
        } catch (Throwable thrown) {
            // Any failure, including a checked JSONException, is rethrown unchanged without toJson
            // having to declare it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Field comparisons are ordered as in the constructor and stop at the first difference.
        // Leaving out version and toolsEnabled is consistent because they follow from systemPrompt
        // and fileContextEnabled.
        if (!(obj instanceof AssistantConversationSnapshot)) {
            return false;
        }
        AssistantConversationSnapshot assistantConversationSnapshot = (AssistantConversationSnapshot) obj;
        if (!Objects.equals(this.assistantId, assistantConversationSnapshot.assistantId)) {
            return false;
        }
        if (!Objects.equals(this.name, assistantConversationSnapshot.name)) {
            return false;
        }
        if (!Objects.equals(this.systemPrompt, assistantConversationSnapshot.systemPrompt)) {
            return false;
        }
        if (this.memoryEnabled != assistantConversationSnapshot.memoryEnabled) {
            return false;
        }
        if (this.webSearchEnabled != assistantConversationSnapshot.webSearchEnabled) {
            return false;
        }
        if (this.fileContextEnabled != assistantConversationSnapshot.fileContextEnabled) {
            return false;
        }
        if (this.capturedAt != assistantConversationSnapshot.capturedAt) {
            return false;
        }
        if (!Objects.equals(this.priorSystemPromptHashes, assistantConversationSnapshot.priorSystemPromptHashes)) {
            return false;
        }
        // The provenance is compared with ==, not equals.
        return this.systemPromptProvenance == assistantConversationSnapshot.systemPromptProvenance;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier chain over the same fields, in the same order, that equals uses.
        // assistantId is hashed directly because the constructor guarantees it is not null.
        int flagsHash = DataClassOutlines.addBooleanHash(DataClassOutlines.addBooleanHash(DataClassOutlines.addBooleanHash(
                DataClassOutlines.addStringHash(DataClassOutlines.addStringHash(this.assistantId.hashCode() * 31, 31, this.name),
                        31, this.systemPrompt),
                31, this.memoryEnabled), 31, this.webSearchEnabled), 31, this.fileContextEnabled);
        int listHash = SharedOutlines.addListHash(DataClassOutlines.addLongHash(this.capturedAt, flagsHash, 31), 31,
                this.priorSystemPromptHashes);
        // The provenance hash is added last without a further multiplication by 31.
        return this.systemPromptProvenance.hashCode() + listHash;
    }

    @Override
    public final String toString() {
        // Built in pieces through the helper classes, listing the same fields that equals
        // compares.
        StringBuilder builder = DataClassOutlines.newBuilder("AssistantConversationSnapshot(assistantId=", this.assistantId,
                ", name=", this.name, ", systemPrompt=");
        SharedOutlines.appendValueAndFlag(this.systemPrompt, ", memoryEnabled=", ", webSearchEnabled=", builder,
                this.memoryEnabled);
        BuilderOutlines.appendFlags(", fileContextEnabled=", ", capturedAt=", builder, this.webSearchEnabled,
                this.fileContextEnabled);
        return builder.append(this.capturedAt).append(", priorSystemPromptHashes=").append(this.priorSystemPromptHashes)
                .append(", systemPromptProvenance=").append(this.systemPromptProvenance).append(")").toString();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so this cast performs no check. The
        // original exception object reaches the caller.
        throw (T) thrown;
    }
}
