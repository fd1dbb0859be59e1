/*
 * Applies an imported set of image generation parameters to the editor by calling one setter
 * callback per selected field kind. invoke first checks that the UltraFix size still fits and asks
 * for confirmation, and it returns before touching any field if either step fails. It then visits
 * each kind in a fixed order, skipping absent values and, for restricted imports, the size, steps,
 * batch, VAE tiling and strength kinds. Lora and embedding lists are reconciled against the
 * current selections. UltraFix values are written after the plain size, and a summary goes out
 * through onError at the end.
 */
package app.chat3;

import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.task.CollectionUtils;
import app.tasks.Formatter;
import text.IntegerParser;
import ee.FunctionReferenceBase;
import app.internal.Intrinsics;
import app.internal.MediaTekGraphGenerator;
import app.math.MathUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Every constructor argument is stored unchanged. Numeric values are passed to their setters as
 * text, except the batch count, which goes out as an Integer.
 */
public final class ParameterImportAction extends FunctionReferenceBase implements UnaryFunction {
    public final ChatModelChoice modelChoice;
    public final int targetWidth;
    public final int targetHeight;
    public final UnaryFunction onError;
    public final UnaryFunction confirmUltraFix;
    public final UnaryFunction onPrompt;
    public final UnaryFunction onNegativePrompt;
    public final UnaryFunction onNegativePromptEmpty;
    public final UnaryFunction onSampler;
    public final UnaryFunction onVaeTiling;
    /**
     * Holds the currently selected UiLoraDraft entries, which are matched to imported loras only
     * by id.
     */
    public final List availableLoras;
    /**
     * Holds the currently selected embedding ids as Strings, which are compared directly with the
     * imported textual inversion ids.
     */
    public final List availableEmbeddings;
    public final UnaryFunction onEmbeddingMissing;
    public final UnaryFunction onWidth;
    public final UnaryFunction onHeight;
    public final UnaryFunction onUltraFixSteps;
    public final UnaryFunction onUltraFixCfg;
    public final UnaryFunction onUltraFixPrompt;
    public final UnaryFunction onUltraFixNegativePrompt;
    /**
     * Holds the editor's current steps text, parsed only as a fallback for UltraFix steps when the
     * preset carries none.
     */
    public final String stepsText;
    public final UnaryFunction onSteps;
    public final UnaryFunction onCfg;
    public final UnaryFunction onSeed;
    public final GenerationMode samplerCatalog;
    public final UnaryFunction onClipSkip;
    public final UnaryFunction onBatch;
    /**
     * Sets the upper bound for the imported batch count; the lower bound is fixed at 1.
     */
    public final int maxBatch;
    public final UnaryFunction onLoraMissing;
    public final BinaryFunction onLora;
    public final UnaryFunction onStrength;
    public final UnaryFunction onControlStrength;

    public ParameterImportAction(ChatModelChoice modelChoice, int targetWidth, int targetHeight, UnaryFunction onError, UnaryFunction confirmUltraFix, UnaryFunction onPrompt, UnaryFunction onNegativePrompt, UnaryFunction onNegativePromptEmpty, UnaryFunction onSampler, UnaryFunction onVaeTiling, List availableLoras, List availableEmbeddings, UnaryFunction onEmbeddingMissing, UnaryFunction onWidth, UnaryFunction onHeight, UnaryFunction onUltraFixSteps, UnaryFunction onUltraFixCfg, UnaryFunction onUltraFixPrompt, UnaryFunction onUltraFixNegativePrompt, String stepsText, UnaryFunction onSteps, UnaryFunction onCfg, UnaryFunction onSeed, GenerationMode samplerCatalog, UnaryFunction onClipSkip, UnaryFunction onBatch, int maxBatch, UnaryFunction onLoraMissing, BinaryFunction onLora, UnaryFunction onStrength, UnaryFunction onControlStrength) {
        // Registers this object as a one-argument reference named applyParameterImport on
        // MediaTekGraphGenerator. invoke never reads the descriptor string or the trailing 0.
        super(1, MediaTekGraphGenerator.class, "applyParameterImport", "ImageInputOptionsPanel$applyParameterImport(Lcom/ralbetro/feature/chat/ChatModelChoice;IILkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Ljava/util/List;Ljava/util/List;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Ljava/lang/String;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lcom/ralbetro/feature/chat/ImageGenerationUiTaskMode;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;ILkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function2;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lcom/ralbetro/feature/chat/ImageGenerationParameterImportApplication;)V", 0);
        this.modelChoice = modelChoice;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.onError = onError;
        this.confirmUltraFix = confirmUltraFix;
        this.onPrompt = onPrompt;
        this.onNegativePrompt = onNegativePrompt;
        this.onNegativePromptEmpty = onNegativePromptEmpty;
        this.onSampler = onSampler;
        this.onVaeTiling = onVaeTiling;
        this.availableLoras = availableLoras;
        this.availableEmbeddings = availableEmbeddings;
        this.onEmbeddingMissing = onEmbeddingMissing;
        this.onWidth = onWidth;
        this.onHeight = onHeight;
        this.onUltraFixSteps = onUltraFixSteps;
        this.onUltraFixCfg = onUltraFixCfg;
        this.onUltraFixPrompt = onUltraFixPrompt;
        this.onUltraFixNegativePrompt = onUltraFixNegativePrompt;
        this.stepsText = stepsText;
        this.onSteps = onSteps;
        this.onCfg = onCfg;
        this.onSeed = onSeed;
        this.samplerCatalog = samplerCatalog;
        this.onClipSkip = onClipSkip;
        this.onBatch = onBatch;
        this.maxBatch = maxBatch;
        this.onLoraMissing = onLoraMissing;
        this.onLora = onLora;
        this.onStrength = onStrength;
        this.onControlStrength = onControlStrength;
    }

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object obj) {
        // The argument must be a non-null ParameterImportApplication. Its fields set decides which
        // kinds are applied, and imported supplies the values.
        ParameterImportApplication application = (ParameterImportApplication) obj;
        Intrinsics.i("p0", application);
        ImageParameterImport parameterImport = application.imported;
        ImageGenerationUiPreset preset = parameterImport.preset;
        Iterable embeddings = preset.textualInversionIds;
        Iterable loras = preset.loras;
        Integer steps = preset.steps;
        String negativePrompt = preset.negativePrompt;
        ImageGenerationUiUltraFixOptions ultraFixOptions = preset.ultraFix;
        Number strength = parameterImport.strength;
        Set selectedKinds = application.fields;
        // When restricted is true, exactly five kinds are skipped even if selected: SIZE, STEPS,
        // BATCH, VAE_TILING and STRENGTH.
        boolean restricted = CanvasZoomUtils.isRestricted(parameterImport);
        ParameterKind ultraFixKind = ParameterKind.ULTRAFIX;
        boolean ultraFixSelected = selectedKinds.contains(ultraFixKind);
        EngineType engineType = parameterImport.engineType;
        // All three conditions must hold: the engine is LOCAL_DREAM, the task name matches
        // ULTRAFIX, and ULTRAFIX is a supported kind. This flag matters only when the preset has
        // no UltraFix options.
        boolean localDreamUltraFix = engineType == EngineType.LOCAL_DREAM && (IntegerParser.contains(parameterImport.taskName, "ULTRAFIX", true) && parameterImport.supportedKinds.contains(ultraFixKind));
        ChatModelChoice chatModelChoice = this.modelChoice;
        Pair ultraFixSize;
        // The fitted source size exists only when UltraFix is selected and a model is chosen.
        // Otherwise it stays null, and the next check treats null as a mismatch.
        if (ultraFixSelected && chatModelChoice != null) {
            ultraFixSize = CanvasZoomUtils.fitSourceDimensions(chatModelChoice, this.targetWidth, this.targetHeight);
        } else {
            ultraFixSize = null;
        }
        UnaryFunction onMessage = this.onError;
        if (ultraFixSelected) {
            // For example, a fitted size of 512x768 with options targeting 1024x512 fails, because
            // 512 is less than 768. The error is sent and nothing is applied. With no options,
            // only a null fitted size fails.
            if (ultraFixSize == null || (ultraFixOptions != null && (ultraFixOptions.targetWidth < ((Number) ultraFixSize.getFirst()).intValue() || ultraFixOptions.targetHeight < ((Number) ultraFixSize.getSecond()).intValue()))) {
                onMessage.invoke("源图或目标尺寸已变化，无法安全应用 UltraFix 参数");
                return Unit.INSTANCE;
            }
            // If the confirmation callback returns false, the action stops silently with no field
            // changed and no summary. Any return value other than a Boolean throws on the cast.
            if (!((Boolean) this.confirmUltraFix.invoke(Boolean.TRUE)).booleanValue()) {
                return Unit.INSTANCE;
            }
        }
        if (selectedKinds.contains(ParameterKind.PROMPT)) {
            this.onPrompt.invoke(preset.prompt);
        }
        ParameterKind negativePromptKind = ParameterKind.NEGATIVE_PROMPT;
        if (selectedKinds.contains(negativePromptKind)) {
            UnaryFunction onNegativePromptText = this.onNegativePrompt;
            // A null negative prompt is sent as empty text, but the empty flag is true only when
            // the prompt was exactly "". A null prompt therefore yields false.
            onNegativePromptText.invoke(negativePrompt == null ? "" : negativePrompt);
            this.onNegativePromptEmpty.invoke(Boolean.valueOf(Intrinsics.areEqual(negativePrompt, "")));
        }
        ParameterKind sizeKind = ParameterKind.SIZE;
        UnaryFunction widthSetter = this.onWidth;
        UnaryFunction heightSetter = this.onHeight;
        // Width and height are applied independently. For example, width 768 with a null height
        // sets only the width and leaves the height text as it was.
        if (selectedKinds.contains(sizeKind) && !restricted) {
            Number width = preset.width;
            if (width != null) {
                widthSetter.invoke(String.valueOf(width.intValue()));
            }
            Number height = preset.height;
            if (height != null) {
                heightSetter.invoke(String.valueOf(height.intValue()));
            }
        }
        if (selectedKinds.contains(ParameterKind.STEPS) && !restricted && steps != null) {
            this.onSteps.invoke(String.valueOf(steps.intValue()));
        }
        if (selectedKinds.contains(ParameterKind.CFG)) {
            Number cfgScale = preset.cfgScale;
            if (cfgScale != null) {
                // CFG goes out as double text, so 7 becomes "7.0". Seed and clip skip use their
                // int value as text.
                this.onCfg.invoke(String.valueOf(cfgScale.doubleValue()));
            }
        }
        if (selectedKinds.contains(ParameterKind.SEED)) {
            Number seed = preset.seed;
            if (seed != null) {
                this.onSeed.invoke(String.valueOf(seed.intValue()));
            }
        }
        if (selectedKinds.contains(ParameterKind.SAMPLER)) {
            String sampler = preset.sampleMethod;
            if (sampler != null) {
                // Only samplers offered by the current model are applied.
                if (chatModelChoice == null || !CanvasZoomUtils.supportedSamplersFor(chatModelChoice, this.samplerCatalog).contains(sampler)) {
                    sampler = null;
                }
                if (sampler != null) {
                    this.onSampler.invoke(sampler);
                }
            }
        }
        if (selectedKinds.contains(ParameterKind.CLIP_SKIP)) {
            Number clipSkip = preset.clipSkip;
            if (clipSkip != null) {
                this.onClipSkip.invoke(String.valueOf(clipSkip.intValue()));
            }
        }
        if (selectedKinds.contains(ParameterKind.BATCH) && !restricted) {
            Number batchCount = preset.batchCount;
            if (batchCount != null) {
                // Clamps the batch count into 1..maxBatch. With maxBatch 4, an import of 8 gives 4
                // and an import of 0 gives 1.
                this.onBatch.invoke(Integer.valueOf(MathUtils.coerceIn(batchCount.intValue(), 1, this.maxBatch)));
            }
        }
        if (selectedKinds.contains(ParameterKind.VAE_TILING) && !restricted) {
            // VAE tiling is switched on exactly when the preset has a tile size. A null size
            // actively switches it off rather than leaving it unchanged.
            this.onVaeTiling.invoke(Boolean.valueOf(preset.vaeTileSize != null));
        }
        if (selectedKinds.contains(ParameterKind.LORA)) {
            // Toggle off selected loras missing from the import, toggle on imported ones not yet selected, then apply weights.
            LinkedHashSet importedNames = new LinkedHashSet();
            Iterator it = loras.iterator();
            while (it.hasNext()) {
                // Imported lora ids are collected into a set, so duplicates collapse before the
                // removal check.
                importedNames.add(((LoraSelection) it.next()).id);
            }
            List currentLoras = this.availableLoras;
            // The loras to remove are gathered into a separate list before any callback runs, so
            // callbacks that change the selection do not disturb the scan of availableLoras.
            ArrayList removedLoras = new ArrayList();
            for (Object lora : currentLoras) {
                if (!importedNames.contains(((UiLoraDraft) lora).id)) {
                    removedLoras.add(lora);
                }
            }
            Iterator removedIterator = removedLoras.iterator();
            while (removedIterator.hasNext()) {
                this.onLoraMissing.invoke(((UiLoraDraft) removedIterator.next()).id);
            }
            Iterator importedIterator = loras.iterator();
            while (importedIterator.hasNext()) {
                LoraSelection loraSelection = (LoraSelection) importedIterator.next();
                // With an empty selection, every imported lora goes through onLoraMissing.
                // Otherwise only ids with no matching draft do.
                if (currentLoras.isEmpty()) {
                    this.onLoraMissing.invoke(loraSelection.id);
                } else {
                    Iterator currentIterator = currentLoras.iterator();
                    while (true) {
                        if (currentIterator.hasNext()) {
                            if (Intrinsics.areEqual(((UiLoraDraft) currentIterator.next()).id, loraSelection.id)) {
                                break;
                            }
                        } else {
                            this.onLoraMissing.invoke(loraSelection.id);
                            break;
                        }
                    }
                }
                // Each imported lora then gets its multiplier sent as text, whether or not it was
                // already selected.
                this.onLora.invoke(loraSelection.id, String.valueOf(loraSelection.multiplier));
            }
        }
        if (selectedKinds.contains(ParameterKind.TEXTUAL_INVERSION)) {
            // The imported ids become a set for the removal scan. The addition scan below walks
            // the original iterable instead.
            Set importedEmbeddings = CollectionUtils.toSet(embeddings);
            List currentEmbeddings = this.availableEmbeddings;
            ArrayList removedEmbeddings = new ArrayList();
            for (Object embedding : currentEmbeddings) {
                if (!importedEmbeddings.contains((String) embedding)) {
                    removedEmbeddings.add(embedding);
                }
            }
            Iterator removedIterator = removedEmbeddings.iterator();
            while (removedIterator.hasNext()) {
                this.onEmbeddingMissing.invoke(removedIterator.next());
            }
            // Ids present in only one of the two collections are passed to onEmbeddingMissing,
            // whether they are being dropped or added. Ids present in both produce no call.
            ArrayList addedEmbeddings = new ArrayList();
            for (Object embedding : embeddings) {
                if (!currentEmbeddings.contains((String) embedding)) {
                    addedEmbeddings.add(embedding);
                }
            }
            Iterator addedIterator = addedEmbeddings.iterator();
            while (addedIterator.hasNext()) {
                this.onEmbeddingMissing.invoke(addedIterator.next());
            }
        }
        if (ultraFixSelected) {
            // This throw cannot trigger: the check above already returned when UltraFix was
            // selected and the fitted size was null.
            if (ultraFixSize == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            UnaryFunction ultraFixStepsSetter = this.onUltraFixSteps;
            UnaryFunction ultraFixCfgSetter = this.onUltraFixCfg;
            if (ultraFixOptions != null) {
                // These values overwrite any width and height set by SIZE above, so the UltraFix
                // targets win. The six option values go to the six setters in this fixed pairing.
                widthSetter.invoke(String.valueOf(ultraFixOptions.targetWidth));
                heightSetter.invoke(String.valueOf(ultraFixOptions.targetHeight));
                ultraFixStepsSetter.invoke(String.valueOf(ultraFixOptions.refinementSteps));
                ultraFixCfgSetter.invoke(String.valueOf(ultraFixOptions.inversionSteps));
                this.onUltraFixPrompt.invoke(String.valueOf(ultraFixOptions.tileSize));
                this.onUltraFixNegativePrompt.invoke(String.valueOf(ultraFixOptions.overlap));
            } else if (localDreamUltraFix) {
                // This branch runs with no UltraFix options on a Local Dream UltraFix task. It
                // uses the fitted source size as width and height.
                widthSetter.invoke(String.valueOf(((Number) ultraFixSize.getFirst()).intValue()));
                heightSetter.invoke(String.valueOf(((Number) ultraFixSize.getSecond()).intValue()));
                int ultraFixSteps;
                if (steps != null) {
                    // Steps are clamped into 1..20. A preset value of 35 gives 20. With no preset
                    // steps, a stepsText of "5" gives 5, and unparsable text gives 10.
                    ultraFixSteps = MathUtils.coerceIn(steps, 1, 20);
                } else {
                    Integer parsedSteps = IntegerParser.toIntOrNull(this.stepsText);
                    ultraFixSteps = parsedSteps != null ? MathUtils.coerceIn(parsedSteps, 1, 20) : 10;
                }
                ultraFixStepsSetter.invoke(String.valueOf(ultraFixSteps));
                if (strength != null) {
                    // Whatever fractionToIndex returns for this strength and step count is capped
                    // at 10 before being sent to the UltraFix CFG setter. A null strength skips
                    // the setter entirely.
                    int strengthIndex = AssistantEditor.fractionToIndex(strength.doubleValue(), ultraFixSteps);
                    if (strengthIndex > 10) {
                        strengthIndex = 10;
                    }
                    ultraFixCfgSetter.invoke(String.valueOf(strengthIndex));
                }
            }
        }
        // Strength is applied after the UltraFix block, so it is unaffected by the UltraFix index
        // derived from the same strength.
        if (selectedKinds.contains(ParameterKind.STRENGTH) && !restricted && strength != null) {
            this.onStrength.invoke(String.valueOf(strength.doubleValue()));
        }
        if (selectedKinds.contains(ParameterKind.CONTROL_STRENGTH)) {
            Number controlStrength = parameterImport.controlStrength;
            if (controlStrength != null) {
                this.onControlStrength.invoke(String.valueOf(controlStrength.doubleValue()));
            }
        }
        // The count is the number of selected kinds, including kinds skipped as restricted or with
        // null values. For example, selecting PROMPT and SEED with no seed still reports 2.
        int size = selectedKinds.size();
        int engineOrdinal = engineType.ordinal();
        String engineName = "MCA";
        // Ordinal 0 maps to MCA and ordinal 1 to Local Dream; any other ordinal throws before the
        // summary is sent.
        if (engineOrdinal != 0) {
            if (engineOrdinal != 1) {
                throw new androidx.media3.exoplayer.q0(false);
            }
            engineName = "Local Dream";
        }
        // The summary names the engine and the selected-kind count, and goes through the same
        // onError callback that reported size mismatches.
        onMessage.invoke(Formatter.format(size, "已从 ", engineName, " 应用 ", " 项参数。"));
        return Unit.INSTANCE;
    }
}
