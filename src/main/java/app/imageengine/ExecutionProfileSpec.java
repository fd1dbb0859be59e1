/*
 * Gathers one image-generation profile (id, revision, family, variant, task, and the tokenizer,
 * conditioning, scheduler, VAE, graph, defaults and capabilities contracts) and checks in its
 * constructor that these parts agree with each other. The constructor throws
 * IllegalArgumentException at the first mismatch. copy rebuilds a profile with some replaced parts
 * and sends them through the same checks. The masked constructor settles revision and task before
 * delegating. equals, hashCode and toString cover every field.
 */
package app.imageengine;

import app.task.CollectionUtils;
import com.ralbetro.mca.ModelVariant;
import com.ralbetro.mca.SdxlPhase;
import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import jvmsupport.Intrinsics;
import text.StringUtils;
import java.util.Iterator;
import java.util.List;

public final class ExecutionProfileSpec {
    public final String profileId;
    public final int profileRevision;
    public final SdxlPhase family;
    public final ModelVariant variant;
    public final ImageTask task;
    public final TokenizerContractSpec tokenizer;
    public final ConditioningContractSpec conditioning;
    public final ImageSchedulerContractSpec scheduler;
    public final VaeContractSpec vae;
    public final ImageEngineGraphContract graph;
    public final ImageEngineGenerationDefaults defaults;
    public final ImageEngineGenerationCapabilities capabilities;

    /**
     * All twelve fields are assigned before validation, so the checks can read a parameter or its
     * field interchangeably. Only task gets an explicit null check, while the checks read
     * defaults, scheduler, conditioning and capabilities unconditionally. vae is never read here,
     * and graph is read only when a control image is required.
     */
    public ExecutionProfileSpec(String profileId, int profileRevision, SdxlPhase family, ModelVariant variant, ImageTask imageTask, TokenizerContractSpec tokenizerContractSpec, ConditioningContractSpec conditioning, ImageSchedulerContractSpec imageSchedulerContractSpec, VaeContractSpec vae, ImageEngineGraphContract imageEngineGraphContract, ImageEngineGenerationDefaults imageEngineGenerationDefaults, ImageEngineGenerationCapabilities imageEngineGenerationCapabilities) {
        Intrinsics.checkNotNull("task", imageTask);
        this.profileId = profileId;
        this.profileRevision = profileRevision;
        this.family = family;
        this.variant = variant;
        this.task = imageTask;
        this.tokenizer = tokenizerContractSpec;
        this.conditioning = conditioning;
        this.scheduler = imageSchedulerContractSpec;
        this.vae = vae;
        this.graph = imageEngineGraphContract;
        this.defaults = imageEngineGenerationDefaults;
        this.capabilities = imageEngineGenerationCapabilities;
        if (StringUtils.isBlank(profileId)) {
            throw new IllegalArgumentException("Image execution profile id must not be blank.");
        }
        if (profileRevision <= 0) {
            throw new IllegalArgumentException("Image execution profile revision must be positive.");
        }
        // The default step count must equal the scheduler's defaultSteps. For example,
        // defaults.steps of 20 against a scheduler defaultSteps of 30 throws.
        if (imageEngineGenerationDefaults.steps != imageSchedulerContractSpec.defaultSteps) {
            throw new IllegalArgumentException("Image defaults and scheduler steps must match.");
        }
        // Index 1 of the text encoder input shape is treated as the sequence axis. getOrNull
        // yields null for a shape shorter than two entries, which fails just like a mismatch. For
        // a shape [2, 64], tokenizer maxLength must be 64.
        Integer inputSequence = (Integer) CollectionUtils.getOrNull(conditioning.textEncoderInputShape, 1);
        if (inputSequence == null || inputSequence.intValue() != tokenizerContractSpec.maxLength) {
            throw new IllegalArgumentException("Tokenizer length and conditioning input sequence axis must match.");
        }
        List outputShapes = conditioning.textEncoderOutputShapes;
        // Each output shape gets the same index-1 test against maxLength. An empty output shape
        // list skips the loop and passes.
        if (!outputShapes.isEmpty()) {
            Iterator iterator = outputShapes.iterator();
            while (iterator.hasNext()) {
                Integer outputSequence = (Integer) CollectionUtils.getOrNull((List) iterator.next(), 1);
                int tokenizerLength = this.tokenizer.maxLength;
                if (outputSequence == null || outputSequence.intValue() != tokenizerLength) {
                    throw new IllegalArgumentException("Tokenizer length and conditioning output sequence axes must match.");
                }
            }
        }
        // The default scheduler's algorithm has to appear in the capability set, so the defaults
        // cannot name a scheduler the profile does not offer.
        if (!this.capabilities.supportedSchedulers.contains(imageSchedulerContractSpec.algorithm)) {
            throw new IllegalArgumentException("Default scheduler must be supported.");
        }
        ImageEngineGenerationCapabilities caps = this.capabilities;
        int minWidth = caps.minWidth;
        boolean requiresControlImage = caps.requiresControlImage;
        int maxWidth = caps.maxWidth;
        int width = imageEngineGenerationDefaults.width;
        // Both bounds are inclusive. With minWidth 256 and maxWidth 1024, a default width of 1024
        // passes and 1040 throws. Height below follows the same rule.
        if (minWidth > width || width > maxWidth) {
            throw new IllegalArgumentException("Default width is unsupported.");
        }
        int minHeight = caps.minHeight;
        int maxHeight = caps.maxHeight;
        int height = imageEngineGenerationDefaults.height;
        if (minHeight > height || height > maxHeight) {
            throw new IllegalArgumentException("Default height is unsupported.");
        }
        // The multiple test runs after the range test. Width 520 with widthMultiple 8 passes,
        // since 520 = 65 × 8, while 516 throws. A widthMultiple or heightMultiple of 0 makes the
        // modulo throw ArithmeticException.
        if (width % caps.widthMultiple != 0) {
            throw new IllegalArgumentException("Default width violates the profile multiple.");
        }
        if (height % caps.heightMultiple != 0) {
            throw new IllegalArgumentException("Default height violates the profile multiple.");
        }
        // Prompt weighting may be advertised only when the tokenizer supports it. The reverse,
        // tokenizer support without the capability, is allowed.
        if (caps.supportsPromptWeighting && !tokenizerContractSpec.supportsPromptWeighting) {
            throw new IllegalArgumentException("Image capabilities cannot advertise prompt weighting without tokenizer support.");
        }
        // When negative prompts are unsupported, the profile may declare neither a default
        // negative prompt nor a separate negative branch in the tokenizer.
        boolean supportsNegativePrompt = caps.supportsNegativePrompt;
        if (!supportsNegativePrompt && imageEngineGenerationDefaults.defaultNegativePrompt != null) {
            throw new IllegalArgumentException("A conditional-only image profile cannot declare a default negative prompt.");
        }
        if (!supportsNegativePrompt && tokenizerContractSpec.hasNegativePromptBranch) {
            throw new IllegalArgumentException("A conditional-only image profile cannot declare a separate negative prompt branch.");
        }
        ImageTask controlTask = this.task;
        ImageTask controlImage = ImageTask.CONTROL_IMAGE;
        // This case is checked first so it gets its own message. The exact-match test below also
        // rejects requiresControlImage on a task that is not CONTROL_IMAGE.
        if (controlTask == controlImage && !requiresControlImage) {
            throw new IllegalArgumentException("Control-image profiles must require a control image.");
        }
        // == binds tighter than !=, so this reads (task == CONTROL_IMAGE) != requiresControlImage.
        if (controlTask == controlImage != requiresControlImage) {
            throw new IllegalArgumentException("Control-image capability and profile task must match exactly.");
        }
        // Whenever requiresControlImage is set, graph.controlNet must be non-null and non-blank.
        if (requiresControlImage) {
            String controlNet = imageEngineGraphContract.controlNet;
            if (controlNet == null || StringUtils.isBlank(controlNet)) {
                throw new IllegalArgumentException("Control-image profiles must declare a ControlNet graph.");
            }
        }
        ImageTask taskNow = this.task;
        ImageTask imageEdit = ImageTask.IMAGE_EDIT;
        if (taskNow == imageEdit && !imageEngineGenerationCapabilities.requiresInputImage) {
            throw new IllegalArgumentException("Image-edit profiles must require an input image.");
        }
        // Image-edit task and requiresInputImage must agree in both directions, in the same way as the
        // control-image pair above.
        boolean isImageEdit = taskNow == imageEdit;
        boolean requiresInputImage = imageEngineGenerationCapabilities.requiresInputImage;
        if (isImageEdit != requiresInputImage) {
            throw new IllegalArgumentException("Input-image capability and profile task must match exactly.");
        }
        // Because the check above forces requiresInputImage to equal (task == IMAGE_EDIT), only
        // image-edit profiles can advertise mask support.
        if (caps.supportsMask && !requiresInputImage) {
            throw new IllegalArgumentException("Mask support requires an input-image task.");
        }
        // With CFG off, cfgScale must be exactly 1.0 under double inequality, so even 1.0000001
        // throws.
        if (!imageEngineGenerationDefaults.useCfg && imageEngineGenerationDefaults.cfgScale != 1.0d) {
            throw new IllegalArgumentException("CFG-disabled defaults must retain the conditional branch at scale 1.0.");
        }
    }

    /**
     * Keeps profileId, family, variant, task and defaults from spec, and takes profileRevision,
     * tokenizer, vae, graph and capabilities as passed. Bit 64 of mask replaces the passed
     * conditioning with spec.conditioning, and bit 128 does the same for the scheduler. No other
     * bit has any effect. The result goes through the full constructor, so a replaced part that
     * breaks a cross-check throws here.
     */
    public static ExecutionProfileSpec copy(ExecutionProfileSpec spec, int profileRevision, TokenizerContractSpec tokenizerContractSpec, ConditioningContractSpec conditioning, ImageSchedulerContractSpec imageSchedulerContractSpec, VaeContractSpec vAEContractSpec, ImageEngineGraphContract graphContract, ImageEngineGenerationCapabilities generationCapabilities, int mask) {
        String profileId = spec.profileId;
        SdxlPhase family = spec.family;
        ModelVariant variant = spec.variant;
        ImageTask task = spec.task;
        if ((mask & 64) != 0) {
            conditioning = spec.conditioning;
        }
        if ((mask & 128) != 0) {
            imageSchedulerContractSpec = spec.scheduler;
        }
        ImageEngineGenerationDefaults defaults = spec.defaults;
        // These checks run after the mask substitution, so a null conditioning or scheduler
        // argument is accepted when its bit is set.
        Intrinsics.checkNotNull("profileId", profileId);
        Intrinsics.checkNotNull("family", family);
        Intrinsics.checkNotNull("variant", variant);
        Intrinsics.checkNotNull("task", task);
        Intrinsics.checkNotNull("conditioning", conditioning);
        Intrinsics.checkNotNull("scheduler", imageSchedulerContractSpec);
        Intrinsics.checkNotNull("defaults", defaults);
        return new ExecutionProfileSpec(profileId, profileRevision, family, variant, task, tokenizerContractSpec, conditioning, imageSchedulerContractSpec, vAEContractSpec, graphContract, defaults, generationCapabilities);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExecutionProfileSpec)) {
            return false;
        }
        ExecutionProfileSpec other = (ExecutionProfileSpec) o;
        // family, variant and task are compared by reference. The other nine fields go through
        // Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.profileId, other.profileId)) {
            return false;
        }
        if (this.profileRevision != other.profileRevision) {
            return false;
        }
        if (this.family != other.family) {
            return false;
        }
        if (this.variant != other.variant) {
            return false;
        }
        if (this.task != other.task) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenizer, other.tokenizer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conditioning, other.conditioning)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduler, other.scheduler)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vae, other.vae)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.graph, other.graph)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaults, other.defaults)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.capabilities, other.capabilities)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields with a multiplier of 31 in the same order equals compares them, so equal
        // specs hash alike. Every field is dereferenced, so all twelve must be non-null for this
        // to return.
        int h0 = this.profileId.hashCode() * 31;
        int h1 = ComposeUtilsKt.hashCombine(this.profileRevision, h0, 31);
        int h2 = (this.family.hashCode() + h1) * 31;
        int h3 = (this.variant.hashCode() + h2) * 31;
        int h4 = (this.task.hashCode() + h3) * 31;
        int h5 = (this.tokenizer.hashCode() + h4) * 31;
        int h6 = (this.conditioning.hashCode() + h5) * 31;
        int h7 = (this.scheduler.hashCode() + h6) * 31;
        int h8 = (this.vae.hashCode() + h7) * 31;
        int h9 = (this.graph.hashCode() + h8) * 31;
        int h10 = (this.defaults.hashCode() + h9) * 31;
        return (this.capabilities.hashCode() + h10) * 31;
    }

    @Override
    public final String toString() {
        // The label reads ImageEngineExecutionProfileSpec. The output ends with a fixed
        // textEncoderLanguage=null entry that no field supplies.
        return StringFormatter.newBuilder(this.profileRevision, "ImageEngineExecutionProfileSpec(profileId=", this.profileId, ", profileRevision=", ", family=").append(this.family).append(", variant=").append(this.variant).append(", task=").append(this.task).append(", tokenizer=").append(this.tokenizer).append(", conditioning=").append(this.conditioning).append(", scheduler=").append(this.scheduler).append(", vae=").append(this.vae).append(", graph=").append(this.graph).append(", defaults=").append(this.defaults).append(", capabilities=").append(this.capabilities).append(", textEncoderLanguage=null)").toString();
    }

    // Bit 2 of defaultsMask selects revision 1, bit 16 selects the text-to-image task.
    public ExecutionProfileSpec(String profileId, int profileRevision, SdxlPhase family, ModelVariant variant, ImageTask imageTask, TokenizerContractSpec tokenizerContractSpec, ConditioningContractSpec conditioning, ImageSchedulerContractSpec imageSchedulerContractSpec, VaeContractSpec vae, ImageEngineGraphContract imageEngineGraphContract, ImageEngineGenerationDefaults imageEngineGenerationDefaults, ImageEngineGenerationCapabilities imageEngineGenerationCapabilities, int defaultsMask) {
        // Other bits of defaultsMask are ignored. For example, mask 18 (2 | 16) yields revision 1
        // and TEXT_TO_IMAGE whatever was passed, and all validation still runs in the target
        // constructor.
        this(profileId, (defaultsMask & 2) != 0 ? 1 : profileRevision, family, variant, (defaultsMask & 16) != 0 ? ImageTask.TEXT_TO_IMAGE : imageTask, tokenizerContractSpec, conditioning, imageSchedulerContractSpec, vae, imageEngineGraphContract, imageEngineGenerationDefaults, imageEngineGenerationCapabilities);
    }
}
