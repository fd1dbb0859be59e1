/*
 * Describes one image-generation job as an immutable value: prompt, backend, a snapshot of either
 * the local model record or the cloud config, model id and name, the input draft, generation
 * options, optional local prompt-execution evidence, and optional chat session and message ids.
 * The main constructor checks the job's invariants and throws IllegalArgumentException on any
 * breach. The mask constructor and copy both build new specs through it, so every instance
 * satisfies those checks. toGenerationRequest turns a spec into an ImageGenerationRequest shaped
 * by its backend, and equals, hashCode and toString cover all eleven fields.
 */
package com.ralbetro.mca;

import ah.StringUtils;
import app.metadata.MetadataUtils;
import pointer.icon.StringBuilderUtils;
import ee.Intrinsics;
import l.HashUtils;

public final class ImageGenerationJobSpec {
    public final String prompt;
    public final ImageBackend backend;
    /**
     * Non-null exactly when backend is LOCAL, and then cloudConfigSnapshot is null; the
     * constructor enforces this pairing.
     */
    public final LocalImageModelRecord localModelSnapshot;
    /**
     * Non-null exactly when backend is CLOUD, and then localModelSnapshot is null.
     */
    public final CloudApiConfig cloudConfigSnapshot;
    public final String modelId;
    public final String modelName;
    public final ImageSource inputDraft;
    public final LocalImageGenerationOptions options;
    /**
     * Allowed only on LOCAL jobs, and only when it echoes both prompt and options.negativePrompt.
     */
    public final LocalImagePromptExecution promptExecution;
    public final String chatSessionId;
    public final String chatMessageId;

    public ImageGenerationJobSpec(String string, ImageBackend imageBackend, LocalImageModelRecord localImageModelRecord, CloudApiConfig cloudApiConfig, String string2, String string3, ImageSource chatRequest, LocalImageGenerationOptions localImageGenerationOptions, LocalImagePromptExecution localImagePromptExecution, String string4, String string5) {
        Intrinsics.i("prompt", string);
        Intrinsics.i("backend", imageBackend);
        Intrinsics.i("modelId", string2);
        Intrinsics.i("modelName", string3);
        Intrinsics.i("inputDraft", chatRequest);
        Intrinsics.i("options", localImageGenerationOptions);
        this.prompt = string;
        this.backend = imageBackend;
        this.localModelSnapshot = localImageModelRecord;
        this.cloudConfigSnapshot = cloudApiConfig;
        this.modelId = string2;
        this.modelName = string3;
        this.inputDraft = chatRequest;
        this.options = localImageGenerationOptions;
        this.promptExecution = localImagePromptExecution;
        this.chatSessionId = string4;
        this.chatMessageId = string5;
        // Fields are assigned before validation, but any failing check throws, so an invalid spec
        // never leaves the constructor; prompt, modelId and modelName each get the same
        // StringUtils.J0 test.
        if (StringUtils.J0(string)) {
            throw new IllegalArgumentException("Image generation job prompt must not be blank.");
        }
        if (StringUtils.J0(string2)) {
            throw new IllegalArgumentException("Image generation job modelId must not be blank.");
        }
        if (StringUtils.J0(string3)) {
            throw new IllegalArgumentException("Image generation job modelName must not be blank.");
        }
        // Only two shapes are accepted: LOCAL with a local record and no cloud config, or CLOUD
        // with a cloud config and no local record. For example, CLOUD with both snapshots set
        // fails both arms, and so does any backend value other than these two.
        if (!(imageBackend == ImageBackend.LOCAL && localImageModelRecord != null && cloudApiConfig == null) && !(imageBackend == ImageBackend.CLOUD && cloudApiConfig != null && localImageModelRecord == null)) {
            throw new IllegalArgumentException("Image generation job backend must have exactly one matching model snapshot.");
        }
        // Evidence on a non-LOCAL job is rejected even when it would match the prompt.
        if (localImagePromptExecution != null && imageBackend != ImageBackend.LOCAL) {
            throw new IllegalArgumentException("Only a local image job may carry local prompt execution evidence.");
        }
        if (localImagePromptExecution != null) {
            // The evidence must match both the job prompt and the negative prompt inside options,
            // as Intrinsics.e compares them; the early return just ends construction when they
            // match.
            if (Intrinsics.e(localImagePromptExecution.originalPrompt, string) && Intrinsics.e(localImagePromptExecution.originalNegativePrompt, localImageGenerationOptions.negativePrompt)) {
                return;
            }
            throw new IllegalArgumentException("Image generation prompt execution must match the captured request.");
        }
    }

    /**
     * This mask constructor uses bits 4, 8, 0x100 and 0x400 to replace localModelSnapshot,
     * cloudConfigSnapshot, promptExecution and chatMessageId with null; other bits are ignored.
     * For n = 0x108, the cloud config and the prompt execution become null. The result still
     * passes every check of the main constructor.
     */
    public ImageGenerationJobSpec(String string, ImageBackend imageBackend, LocalImageModelRecord localImageModelRecord, CloudApiConfig cloudApiConfig, String string2, String string3, ImageSource chatRequest, LocalImageGenerationOptions localImageGenerationOptions, LocalImagePromptExecution localImagePromptExecution, String string4, String string5, int n) {
        this(string, imageBackend, (n & 4) != 0 ? null : localImageModelRecord, (n & 8) != 0 ? null : cloudApiConfig, string2, string3, chatRequest, localImageGenerationOptions, (n & 0x100) != 0 ? null : localImagePromptExecution, string4, (n & 0x400) != 0 ? null : string5);
    }

    /**
     * Builds a modified copy. prompt, backend, modelId, modelName and inputDraft always come from
     * the source. For the other fields, a set mask bit keeps the source value and a clear bit
     * takes the argument: 4 local snapshot, 8 cloud config, 0x80 options, 0x100 prompt execution,
     * 0x200 session id, 0x400 message id. With n = 0x784, only cloudConfigSnapshot is replaced.
     * The result is rebuilt through the main constructor, so a copy that breaks the backend
     * pairing throws.
     */
    public static ImageGenerationJobSpec copy(ImageGenerationJobSpec imageGenerationJobSpec, LocalImageModelRecord localImageModelRecord, CloudApiConfig cloudApiConfig, LocalImageGenerationOptions localImageGenerationOptions, LocalImagePromptExecution localImagePromptExecution, String string, String string2, int n) {
        String prompt = imageGenerationJobSpec.prompt;
        ImageBackend backend = imageGenerationJobSpec.backend;
        LocalImageModelRecord localModelSnapshot = (n & 4) != 0 ? imageGenerationJobSpec.localModelSnapshot : localImageModelRecord;
        CloudApiConfig cloudConfigSnapshot = (n & 8) != 0 ? imageGenerationJobSpec.cloudConfigSnapshot : cloudApiConfig;
        String modelId = imageGenerationJobSpec.modelId;
        String modelName = imageGenerationJobSpec.modelName;
        ImageSource inputDraft = imageGenerationJobSpec.inputDraft;
        LocalImageGenerationOptions options = (n & 0x80) != 0 ? imageGenerationJobSpec.options : localImageGenerationOptions;
        LocalImagePromptExecution promptExecution = (n & 0x100) != 0 ? imageGenerationJobSpec.promptExecution : localImagePromptExecution;
        String chatSessionId = (n & 0x200) != 0 ? imageGenerationJobSpec.chatSessionId : string;
        String chatMessageId = (n & 0x400) != 0 ? imageGenerationJobSpec.chatMessageId : string2;
        Intrinsics.i("prompt", prompt);
        Intrinsics.i("backend", backend);
        Intrinsics.i("modelId", modelId);
        Intrinsics.i("modelName", modelName);
        Intrinsics.i("inputDraft", inputDraft);
        Intrinsics.i("options", options);
        return new ImageGenerationJobSpec(prompt, backend, localModelSnapshot, cloudConfigSnapshot, modelId, modelName, inputDraft, options, promptExecution, chatSessionId, chatMessageId);
    }

    /**
     * Converts the job into an ImageGenerationRequest carrying the backend, model id and name,
     * prompt and prompt execution; the options and the image source passed along depend on the
     * backend.
     */
    public static ImageGenerationRequest toGenerationRequest(ImageGenerationJobSpec imageGenerationJobSpec) {
        ImageSource chatRequest = imageGenerationJobSpec.inputDraft;
        ImageBackend imageBackend = imageGenerationJobSpec.backend;
        String string = imageGenerationJobSpec.modelId;
        String string2 = imageGenerationJobSpec.modelName;
        String string3 = imageGenerationJobSpec.prompt;
        // Only local jobs carry the draft's values and the captured options; cloud jobs start from defaults.
        LocalImageGenerationOptions localImageGenerationOptions = imageBackend == ImageBackend.LOCAL ? LocalImageGenerationOptions.copy(imageGenerationJobSpec.options, null, null, null, null, null, null, null, null, null, null, chatRequest.taskMode, null, null, null, chatRequest.strength, chatRequest.controlStrength, null, 0, null, null, null, false, 535265279) : new LocalImageGenerationOptions(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, 536870911);
        // Cloud jobs drop the draft and use an empty ImageSource, matching the default options
        // above.
        ImageSource chatRequest2 = imageGenerationJobSpec.backend != ImageBackend.LOCAL ? new ImageSource(null, null, 63) : chatRequest;
        // promptExecution is forwarded for both backends, but the constructor already guarantees
        // it is null for any non-LOCAL job.
        return new ImageGenerationRequest(imageBackend, string, string2, string3, localImageGenerationOptions, chatRequest2, imageGenerationJobSpec.promptExecution, "", 3712);
    }

    /**
     * Compares all eleven fields, backend with != and the rest through Intrinsics.e, returning at
     * the first difference.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageGenerationJobSpec)) {
            return false;
        }
        ImageGenerationJobSpec other = (ImageGenerationJobSpec)object;
        if (!Intrinsics.e(this.prompt, other.prompt)) {
            return false;
        }
        if (this.backend != other.backend) {
            return false;
        }
        if (!Intrinsics.e(this.localModelSnapshot, other.localModelSnapshot)) {
            return false;
        }
        if (!Intrinsics.e(this.cloudConfigSnapshot, other.cloudConfigSnapshot)) {
            return false;
        }
        if (!Intrinsics.e(this.modelId, other.modelId)) {
            return false;
        }
        if (!Intrinsics.e(this.modelName, other.modelName)) {
            return false;
        }
        if (!Intrinsics.e(this.inputDraft, other.inputDraft)) {
            return false;
        }
        if (!Intrinsics.e(this.options, other.options)) {
            return false;
        }
        if (!Intrinsics.e(this.promptExecution, other.promptExecution)) {
            return false;
        }
        if (!Intrinsics.e(this.chatSessionId, other.chatSessionId)) {
            return false;
        }
        return Intrinsics.e(this.chatMessageId, other.chatMessageId);
    }

    /**
     * Folds the same eleven fields in the same order with a multiplier of 31. prompt, backend,
     * inputDraft and options are hashed without a null guard, while the five nullable fields add 0
     * when null, so specs equal under equals hash alike.
     */
    @Override
    public final int hashCode() {
        int n = this.prompt.hashCode() * 31;
        int n2 = (this.backend.hashCode() + n) * 31;
        LocalImageModelRecord localImageModelRecord = this.localModelSnapshot;
        int n3 = (n2 + (localImageModelRecord == null ? 0 : localImageModelRecord.hashCode())) * 31;
        CloudApiConfig cloudApiConfig = this.cloudConfigSnapshot;
        int n4 = HashUtils.mixString(HashUtils.mixString((n3 + (cloudApiConfig == null ? 0 : cloudApiConfig.hashCode())) * 31, 31, this.modelId), 31, this.modelName);
        int n5 = (this.inputDraft.hashCode() + n4) * 31;
        int n6 = (this.options.hashCode() + n5) * 31;
        LocalImagePromptExecution localImagePromptExecution = this.promptExecution;
        int n7 = (n6 + (localImagePromptExecution == null ? 0 : localImagePromptExecution.hashCode())) * 31;
        String string = this.chatSessionId;
        int n8 = (n7 + (string == null ? 0 : string.hashCode())) * 31;
        String string2 = this.chatMessageId;
        return n8 + (string2 != null ? string2.hashCode() : 0);
    }

    /**
     * Renders every field as name=value in declaration order, including the full prompt text.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ImageGenerationJobSpec(prompt=");
        stringBuilder.append(this.prompt);
        stringBuilder.append(", backend=");
        stringBuilder.append(this.backend);
        stringBuilder.append(", localModelSnapshot=");
        stringBuilder.append(this.localModelSnapshot);
        stringBuilder.append(", cloudConfigSnapshot=");
        stringBuilder.append(this.cloudConfigSnapshot);
        stringBuilder.append(", modelId=");
        StringBuilderUtils.appendFour(stringBuilder, this.modelId, ", modelName=", this.modelName, ", inputDraft=");
        stringBuilder.append(this.inputDraft);
        stringBuilder.append(", options=");
        stringBuilder.append(this.options);
        stringBuilder.append(", promptExecution=");
        stringBuilder.append(this.promptExecution);
        stringBuilder.append(", chatSessionId=");
        stringBuilder.append(this.chatSessionId);
        stringBuilder.append(", chatMessageId=");
        return MetadataUtils.appendTwo(stringBuilder, this.chatMessageId, ")");
    }
}
