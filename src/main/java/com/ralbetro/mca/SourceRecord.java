package com.ralbetro.mca;

import java.util.List;

/**
 * How an image came about, as its asset's generationMetadataJson keeps it (SourceRecordReader /
 * SourceRecordWriter): the backend and model that made it (modelId, displayName), the prompt, the
 * local generation options and input draft, the LoRAs and prompt execution of the run, and the
 * later processing it went through (metadata: UpscaleExecution entries, oldest first).
 * UpscaleImageCoroutine builds a LOCAL placeholder for a source image without one and appends each
 * upscale. The fields are the ones ChatActionHandler2 reads from its reproducible image profile
 * (ImageBackendProfile) to run an image again.
 */
public final class SourceRecord {
    public final ImageBackend backend;
    public final String modelId;
    public final String displayName;
    public final String prompt;
    public final LocalImageGenerationOptions options;
    public final ImageSource inputDraft;
    public final List loras;
    public final LocalImagePromptExecution promptExecution;
    public final List metadata;

    public SourceRecord(ImageBackend backend, String modelId, String displayName, String prompt,
            LocalImageGenerationOptions options, ImageSource inputDraft, List loras, LocalImagePromptExecution promptExecution,
            List metadata) {
        ee.l_2.i("backend", backend);
        ee.l_2.i("modelId", modelId);
        ee.l_2.i("displayName", displayName);
        ee.l_2.i("prompt", prompt);
        ee.l_2.i("loras", loras);
        ee.l_2.i("metadata", metadata);
        this.backend = backend;
        this.modelId = modelId;
        this.displayName = displayName;
        this.prompt = prompt;
        this.options = options;
        this.inputDraft = inputDraft;
        this.loras = loras;
        this.promptExecution = promptExecution;
        this.metadata = metadata;
    }

    /**
     * The form UpscaleImageCoroutine builds its placeholder with: a set mask bit takes the default
     * instead of the argument (0x40 no LoRAs, 0x80 no prompt execution); the metadata starts empty.
     */
    public SourceRecord(ImageBackend backend, String modelId, String displayName, String prompt,
            LocalImageGenerationOptions options, ImageSource inputDraft, List loras, LocalImagePromptExecution promptExecution,
            int mask) {
        this(backend, modelId, displayName, prompt, options, inputDraft, (mask & 0x40) != 0 ? od.w_2.a : loras,
                (mask & 0x80) != 0 ? null : promptExecution, od.w_2.a);
    }

    /**
     * A copy with some fields replaced: a set mask bit keeps the record's own value (0x2 modelId,
     * 0x4 displayName, 0x8 prompt, 0x10 options, 0x20 input draft, 0x400 metadata); backend, LoRAs and
     * prompt execution are always kept. UpscaleImageCoroutine's 3071 replaces only the metadata.
     */
    public static SourceRecord copy(SourceRecord record, String modelId, String displayName, String prompt,
            LocalImageGenerationOptions options, List metadata, ImageSource inputDraft, int mask) {
        return new SourceRecord(record.backend, (mask & 0x2) != 0 ? record.modelId : modelId,
                (mask & 0x4) != 0 ? record.displayName : displayName, (mask & 0x8) != 0 ? record.prompt : prompt,
                (mask & 0x10) != 0 ? record.options : options, (mask & 0x20) != 0 ? record.inputDraft : inputDraft,
                record.loras, record.promptExecution, (mask & 0x400) != 0 ? record.metadata : metadata);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceRecord)) {
            return false;
        }
        SourceRecord record = (SourceRecord) other;
        return this.backend == record.backend && this.modelId.equals(record.modelId)
                && this.displayName.equals(record.displayName) && this.prompt.equals(record.prompt)
                && java.util.Objects.equals(this.options, record.options) && java.util.Objects.equals(this.inputDraft, record.inputDraft)
                && this.loras.equals(record.loras) && java.util.Objects.equals(this.promptExecution, record.promptExecution)
                && this.metadata.equals(record.metadata);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.backend, this.modelId, this.displayName, this.prompt, this.options, this.inputDraft,
                this.loras, this.promptExecution, this.metadata);
    }

    @Override
    public final String toString() {
        return "SourceRecord(backend=" + this.backend + ", modelId=" + this.modelId + ", displayName=" + this.displayName
                + ", prompt=" + this.prompt + ", options=" + this.options + ", inputDraft=" + this.inputDraft + ", loras="
                + this.loras + ", promptExecution=" + this.promptExecution + ", metadata=" + this.metadata + ")";
    }
}
