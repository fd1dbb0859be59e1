/*
 * Implements the callbacks for an image-generation screen. One class serves several purposes,
 * picked by an integer variant. Variants 0, 2 and 3 pass the shared ImageGenerationState to a
 * composable renderer. Variant 1 edits one LoRA draft's multiplier text inside the JSON-serialized
 * draft list. Every other variant validates a prompt and the form settings in a fixed order,
 * builds an ImageGenerationUiOptions request and then either queues it as an UltraFix submission
 * or starts generation through the state; the first failing check reports a message and stops. All
 * variants read and write only through the state object given at construction.
 */
package app.chat3;

import agent.lease.McaAgentSupport;
import androidx.compose.runtime.Composer;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.intrinsics.Intrinsics;
import app.metadata.MetadataUtils;
import app.ranges.MathUtils;
import kotlin.reflect.KProperty;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import kotlin.collections.EmptyList;
import app.task.MapCapacity;
import app.task.MapUtils;
import app.task.SetFactory;
import app.tasks.Formatter;
import text.IntegerParser;
import ah.NumberParser;
import app.text.StringUtils;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Pair;

/**
 * A two-argument callback whose behaviour depends on variant. The first argument is a Composer for
 * the render variants, an id for the LoRA edit, and the prompt for the generate path. The second
 * argument is the new value for the LoRA edit and a notification callback for the generate path.
 */
public final class GenerateAction implements BinaryFunction {

    /**
     * Selects the switch branch in invoke. Values other than 0 to 3 all run the generate path.
     */
    public final int variant;
    /**
     * Shared state that every branch reads or mutates. It is also the target of all error messages
     * and submissions.
     */
    public final ImageGenerationState state;

    public GenerateAction(ImageGenerationState imageGenerationState, int i) {
        this.variant = i;
        this.state = imageGenerationState;
    }

    /**
     * Always returns Unit. Results are delivered only as side effects on state or through the
     * notify callback.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                AssistantSettingsKt.showItemCard(this.state, composer, androidx.compose.runtime.s_2.R(1));
                return Unit.INSTANCE;
            }
            case 1: {
                String id = (String) obj;
                String value = (String) obj2;
                ImageGenerationState imageGenerationState = this.state;
                List<UiLoraDraft> loraDrafts = ReferenceUris.parseLoraAdapters(imageGenerationState.getImageLoraDraftJson());
                // The list is presized from the draft count, with 10 as the fallback. Draft order
                // is kept, so only the matching entry's text changes in the serialized form.
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(loraDrafts, 10));
                for (UiLoraDraft uiLoraDraft : loraDrafts) {
                    // Every draft with a matching id is replaced, so duplicate ids are all
                    // updated. An id that matches nothing rewrites the JSON unchanged.
                    if (Intrinsics.areEqual(uiLoraDraft.id, id)) {
                        // The multiplier text is cut to at most 32 characters. It is kept as text
                        // and not parsed here. Range checking of the number happens only in the
                        // generate path.
                        String multiplierText = StringUtils.limitLength(32, value);
                        uiLoraDraft = new UiLoraDraft(uiLoraDraft.id, multiplierText);
                    }
                    arrayList.add(uiLoraDraft);
                }
                imageGenerationState.setImageLoraDraftJson(ReferenceUris.serializeLoraAdapters(arrayList));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                AssistantSettingsKt.showItemDetails(this.state, composer, androidx.compose.runtime.s_2.R(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                AssistantSettingsKt.renderMessageInfo(this.state, composer, androidx.compose.runtime.s_2.R(1));
                return Unit.INSTANCE;
            }
            default: {
                // This delegate holds a numeric start signal. It is incremented only after
                // tryStartImagePrompt succeeds.
                androidx.compose.runtime.MutableState attemptCounter = this.state.imageGenerationStartSignal$delegate;
                String prompt = (String) obj;
                UnaryFunction notify = (UnaryFunction) obj2;
                KProperty[] properties = ImageGenerationState.$$delegatedProperties;
                boolean pendingRecreate = this.state.isPendingRecreate;
                boolean upscaleRunning = this.state.isUpscaleRunning;
                ChatUiState chatUiState = this.state.coordinator;
                ChatModelChoice chatModelChoice = this.state.modelChoice;
                GenerationMode generationMode = this.state.generationMode;
                // Any earlier error is cleared first, so a run that passes every check leaves no
                // stale message. A blank prompt returns right after this with the error empty.
                this.state.setImageValidationError(null);
                String trimmedPrompt = StringUtils.trim(prompt).toString();
                if (StringUtils.isBlank(trimmedPrompt)) {
                    return Unit.INSTANCE;
                }
                // The mode must be in the state's selectedLoras collection before any per-mode
                // input is looked at.
                if (!this.state.selectedLoras.contains(generationMode)) {
                    this.state.setImageValidationError("当前模型不支持此生成方式");
                    return Unit.INSTANCE;
                }
                // Each mode needs its own image inputs before the remaining settings are checked.
                switch (generationMode.ordinal()) {
                    // Mode ordinal 0 needs no image input. Ordinals 1 and 4 need an input image.
                    // Ordinal 2 needs both input and mask. Ordinal 3 needs a control image. Any
                    // other ordinal throws.
                    case 0:
                        break;
                    case 1:
                    case 4:
                        if (this.state.getImageInputUri() == null) {
                            this.state.setImageValidationError("请先选择当前模式需要的图片输入");
                            return Unit.INSTANCE;
                        }
                        break;
                    case 2:
                        if (this.state.getImageInputUri() == null || this.state.getImageMaskUri() == null) {
                            this.state.setImageValidationError("请先选择当前模式需要的图片输入");
                            return Unit.INSTANCE;
                        }
                        break;
                    case 3:
                        if (this.state.getImageControlUri() == null) {
                            this.state.setImageValidationError("请先选择当前模式需要的图片输入");
                            return Unit.INSTANCE;
                        }
                        break;
                    default:
                        throw new androidx.media3.exoplayer.q0(false);
                }
                // Each role is paired with its current URI and filtered by the handler. Any roles
                // reported as missing are cleared from state. The first message is shown as the
                // error and also passed to notify; a null message becomes an empty string.
                List<String> missingInputs = ErrorMessages.filterMissingInputs(MapUtils.mapOf(new Pair(ImageInputType.INPUT, this.state.getImageInputUri()), new Pair(ImageInputType.MASK, this.state.getImageMaskUri()), new Pair(ImageInputType.CONTROL, this.state.getImageControlUri())), new ChatActionHandler(this.state, 1));
                if (!missingInputs.isEmpty()) {
                    AssistantSettingsKt.clearByRoles(this.state, missingInputs);
                    String firstMissingInputMessage = ErrorMessages.firstMissingInputMessage(missingInputs);
                    String message = firstMissingInputMessage == null ? "" : firstMissingInputMessage;
                    this.state.setImageValidationError(message);
                    notify.invoke(message);
                    return Unit.INSTANCE;
                }
                Double denoiseStrength = NumberParser.parseDoubleOrNull(this.state.getImageStrengthText());
                // Only IMG2IMG and INPAINT check denoise strength. It must parse, be finite and
                // lie in [0, 1]. For example, "1.5" and "NaN" both fail, while "0" passes.
                if (SetFactory.setOf(new GenerationMode[]{GenerationMode.IMG2IMG, GenerationMode.INPAINT}).contains(generationMode) && (denoiseStrength == null || !Double.isFinite(denoiseStrength.doubleValue()) || denoiseStrength.doubleValue() < 0.0d || denoiseStrength.doubleValue() > 1.0d)) {
                    this.state.setImageValidationError("重绘强度必须在 [0, 1]");
                    return Unit.INSTANCE;
                }
                Double controlStrength = NumberParser.parseDoubleOrNull(this.state.getImageControlStrengthText());
                // Only CONTROL mode checks control strength, and the range is [0, 2]. Other modes
                // ignore unparsable text here and send null later.
                if (generationMode == GenerationMode.CONTROL && (controlStrength == null || !Double.isFinite(controlStrength.doubleValue()) || controlStrength.doubleValue() < 0.0d || controlStrength.doubleValue() > 2.0d)) {
                    this.state.setImageValidationError("控制强度必须在 [0, 2]");
                    return Unit.INSTANCE;
                }
                // Clip skip is read only when upscaleRunning is set. Trimmed empty text becomes
                // null, so a blank field is accepted and sends no value.
                String clipSkipText = upscaleRunning ? StringUtils.trim(this.state.getImageClipSkipText()).toString() : null;
                if (clipSkipText != null && (clipSkipText.length() <= 0)) {
                    clipSkipText = null;
                }
                Integer clipSkip = clipSkipText != null ? IntegerParser.parseIntOrNull(clipSkipText) : null;
                // Accepted values are -1 through 32 inclusive. For example, "33" and "-2" fail,
                // and so does any text that parseIntOrNull cannot read.
                if (upscaleRunning && !StringUtils.isBlank(this.state.getImageClipSkipText()) && (clipSkip == null || -1 > clipSkip.intValue() || clipSkip.intValue() >= 33)) {
                    this.state.setImageValidationError("CLIP skip 参数必须为 -1 或 0-32");
                    return Unit.INSTANCE;
                }
                // Only a non-null model that is not a cloud model counts as local. For cloud or
                // missing models, the size, steps, CFG, seed and sampler checks are skipped, and
                // those request fields stay null.
                ChatModelChoice localModel = (chatModelChoice == null || chatModelChoice.cloud) ? null : chatModelChoice;
                Integer width = localModel != null ? IntegerParser.parseIntOrNull(this.state.getImageWidthText()) : null;
                Integer height = localModel != null ? IntegerParser.parseIntOrNull(this.state.getImageHeightText()) : null;
                // The minimum UltraFix size is computed only once probing has finished. Probing
                // must have been for the current input URI, and both source dimensions must be
                // positive. Otherwise the value is null, which makes the UltraFix size check fail.
                Pair<Integer, Integer> ultraFixMinimumSize = (this.state.getImageUltraFixEnabled() && !this.state.getImageInputDimensionsProbing() && Intrinsics.areEqual(this.state.getImageInputDimensionsUri(), this.state.getImageInputUri()) && this.state.getImageInputSourceWidth() > 0 && this.state.getImageInputSourceHeight() > 0 && localModel != null) ? ErrorMessages.ultraFixMinimumSize(localModel, this.state.getImageInputSourceWidth(), this.state.getImageInputSourceHeight()) : null;
                boolean sizeValid;
                // The UltraFix bounds apply to width and height together with the source-derived
                // minimum and the per-axis multiples. The product is taken as a long so that large
                // sides cannot overflow int. For example, 8192 by 8192 equals the limit exactly
                // and passes.
                if (this.state.getImageUltraFixEnabled()) {
                    // The UltraFix target is capped at 64 megapixels.
                    sizeValid = localModel != null && width != null && height != null && ultraFixMinimumSize != null && localModel.imageUltraFixMinWidth <= width.intValue() && width.intValue() <= localModel.imageUltraFixMaxWidth && localModel.imageUltraFixMinHeight <= height.intValue() && height.intValue() <= localModel.imageUltraFixMaxHeight && width.intValue() >= ultraFixMinimumSize.getFirst().intValue() && height.intValue() >= ultraFixMinimumSize.getSecond().intValue() && width.intValue() % localModel.imageUltraFixWidthMultiple == 0 && height.intValue() % localModel.imageUltraFixHeightMultiple == 0 && height.intValue() * (long) width.intValue() <= 67108864L;
                } else if (localModel != null) {
                    // For a local model without UltraFix, each side must be in range and divisible
                    // by its multiple. For example, a width of 1000 with a multiple of 64 leaves
                    // 40 and fails. When isQwenImage21Gguf is set, the exact pair must also appear
                    // in SizeUtils.SIZES.
                    sizeValid = width != null && height != null && localModel.imageMinWidth <= width.intValue() && width.intValue() <= localModel.imageMaxWidth && localModel.imageMinHeight <= height.intValue() && height.intValue() <= localModel.imageMaxHeight && width.intValue() % localModel.imageWidthMultiple == 0 && height.intValue() % localModel.imageHeightMultiple == 0 && (!localModel.isQwenImage21Gguf || SizeUtils.SIZES.contains(new Pair(width, height)));
                } else {
                    sizeValid = true;
                }
                if (!sizeValid) {
                    // The message is chosen in this order: the Qwen size list, UltraFix probing
                    // still running, no UltraFix minimum, a target smaller than the source
                    // minimum, and finally a generic range or step message.
                    notify.invoke(localModel != null && localModel.isQwenImage21Gguf ? "Qwen-Image-2.1 当前 runtime 提供 21 个尺寸组合，请按比例/档位选择；本机结果以实际生成为准" : (this.state.getImageUltraFixEnabled() && this.state.getImageInputDimensionsProbing()) ? "正在检查 UltraFix 源图尺寸，请稍后重试" : (this.state.getImageUltraFixEnabled() && ultraFixMinimumSize == null) ? "无法为当前源图选择不缩小的 UltraFix 目标，请先裁剪图片" : (this.state.getImageUltraFixEnabled() && ultraFixMinimumSize != null && width != null && height != null && (width.intValue() < ultraFixMinimumSize.getFirst().intValue() || height.intValue() < ultraFixMinimumSize.getSecond().intValue())) ? "UltraFix 目标尺寸不能小于源图" : "图片尺寸不符合当前模型的范围或步进要求");
                    return Unit.INSTANCE;
                }
                Integer steps = localModel != null ? IntegerParser.parseIntOrNull(this.state.getImageStepsText()) : null;
                if (localModel != null) {
                    int maxSteps = localModel.imageMaxSteps;
                    int minSteps = localModel.imageMinSteps;
                    // Steps must parse and lie within the model's inclusive range. When min equals
                    // max, the single-value message is used instead of the range message.
                    if (steps == null || minSteps > steps.intValue() || steps.intValue() > maxSteps) {
                        notify.invoke(minSteps == maxSteps ? Formatter.format(minSteps, "当前模型只支持 ", " 步采样") : MetadataUtils.concatWithInt(minSteps, "采样步数必须为 ", "-", maxSteps));
                        return Unit.INSTANCE;
                    }
                }
                Double cfgScale = localModel != null ? NumberParser.parseDoubleOrNull(this.state.getImageCfgScaleText()) : null;
                if (localModel != null) {
                    double minCfg = localModel.imageMinCfgScale;
                    double maxCfg = localModel.imageMaxCfgScale;
                    // CFG must be finite and inside the inclusive model range. The error text
                    // gives one value or a range, formatted with formatNumber.
                    if (!(cfgScale != null && Double.isFinite(cfgScale.doubleValue()) && cfgScale.doubleValue() >= minCfg && cfgScale.doubleValue() <= maxCfg)) {
                        this.state.setImageValidationError(minCfg == maxCfg ? "当前模型只支持 CFG ".concat(AssistantSettingsKt.formatNumber(minCfg)) : Formatter.formatRange("CFG 必须为 ", AssistantSettingsKt.formatNumber(minCfg), "-", AssistantSettingsKt.formatNumber(maxCfg), " 的有限数值"));
                        return Unit.INSTANCE;
                    }
                }
                // As with clip skip, trimmed empty seed text becomes null. A blank seed is
                // therefore accepted and sent as null.
                String seedText = localModel != null ? StringUtils.trim(this.state.getImageSeedText()).toString() : null;
                if (seedText != null && (seedText.length() <= 0)) {
                    seedText = null;
                }
                Integer seed = seedText != null ? IntegerParser.parseIntOrNull(seedText) : null;
                // A seed that is present must parse and be non-negative.
                if (localModel != null && !StringUtils.isBlank(this.state.getImageSeedText()) && (seed == null || seed.intValue() < 0)) {
                    this.state.setImageValidationError("Seed 必须为非负 32 位整数");
                    return Unit.INSTANCE;
                }
                String sampler = localModel != null ? StringUtils.trim(this.state.getImageSampler()).toString() : null;
                // The trimmed sampler must be non-blank and be contained in the state's upscalers
                // collection.
                if (localModel != null && (sampler == null || StringUtils.isBlank(sampler) || !this.state.upscalers.contains(sampler))) {
                    this.state.setImageValidationError("当前采样器不可用，请选择模型支持的采样器");
                    return Unit.INSTANCE;
                }
                List loraSelections;
                // LoRA selections are built only when isOfflineTranslationDownloading is set;
                // otherwise the request carries an empty list. Each draft id must still exist in
                // the coordinator's imageLoras.
                if (this.state.isOfflineTranslationDownloading) {
                    List<ImageLoraUiItem> imageLoras = chatUiState.imageLoras;
                    LinkedHashSet availableLoraIds = new LinkedHashSet();
                    for (ImageLoraUiItem imageLoraUiItem : imageLoras) {
                        availableLoraIds.add(imageLoraUiItem.id);
                    }
                    List<UiLoraDraft> loraDrafts = ReferenceUris.parseLoraAdapters(this.state.getImageLoraDraftJson());
                    for (UiLoraDraft uiLoraDraft : loraDrafts) {
                        if (!availableLoraIds.contains(uiLoraDraft.id)) {
                            notify.invoke("所选 LoRA 已删除，请重新选择");
                            return Unit.INSTANCE;
                        }
                    }
                    UiLoraDraft invalidDraft = null;
                    for (UiLoraDraft uiLoraDraft : loraDrafts) {
                        Double multiplier = NumberParser.parseDoubleOrNull(uiLoraDraft.multiplierText);
                        // A multiplier must be finite, lie within [-4, 4] and have magnitude at
                        // least 0.01. For example, "0.005" fails, while "-0.01" and "4" pass. The
                        // first bad draft stops the search.
                        if (multiplier == null || !Double.isFinite(multiplier.doubleValue()) || multiplier.doubleValue() < -4.0d || multiplier.doubleValue() > 4.0d || Math.abs(multiplier.doubleValue()) < 0.01d) {
                            invalidDraft = uiLoraDraft;
                            break;
                        }
                    }
                    if (invalidDraft != null) {
                        notify.invoke("LoRA 倍率必须在 [-4, -0.01] 或 [0.01, 4]");
                        return Unit.INSTANCE;
                    }
                    ArrayList selections = new ArrayList(CollectionUtils2.collectionSizeOrDefault(loraDrafts, 10));
                    for (UiLoraDraft uiLoraDraft : loraDrafts) {
                        String loraId = uiLoraDraft.id;
                        Double multiplier = NumberParser.parseDoubleOrNull(uiLoraDraft.multiplierText);
                        // The loops above have already rejected any multiplier that cannot be
                        // parsed. This null check only guards the second parse of the same text.
                        if (multiplier == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // Selections keep the draft order and pair each id with its parsed
                        // multiplier.
                        selections.add(new LoraSelection(multiplier.doubleValue(), loraId));
                    }
                    loraSelections = selections;
                } else {
                    loraSelections = EmptyList.INSTANCE;
                }
                // Textual inversion ids are parsed and checked only when isGenerating is set.
                // Selected ids are refused while the coordinator reports
                // imageTextualInversionImporting.
                List textualInversionIds = this.state.isGenerating ? ReferenceUris.parseTextualInversionIds(this.state.getImageTextualInversionIdsJson()) : EmptyList.INSTANCE;
                if (this.state.isGenerating) {
                    if (!textualInversionIds.isEmpty() && chatUiState.imageTextualInversionImporting) {
                        notify.invoke("Textual Inversion 库仍在加载或更新，请稍后重试");
                        return Unit.INSTANCE;
                    }
                    List<ImageTextualInversionUiItem> textualInversions = chatUiState.imageTextualInversions;
                    ArrayList matchingInversions = new ArrayList();
                    for (Object candidate : textualInversions) {
                        // Only inversions that match a format in the state's pendingResult set can
                        // be selected.
                        if (ImageDimensions.matchesAnyFormat((ImageTextualInversionUiItem) candidate, (Set) this.state.pendingResult)) {
                            matchingInversions.add(candidate);
                        }
                    }
                    // The map is presized from the match count, and the capacity is never less
                    // than 16. For duplicate ids, a later entry replaces the earlier one.
                    int capacity = MapCapacity.mapCapacity(CollectionUtils2.collectionSizeOrDefault(matchingInversions, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap inversionsById = new LinkedHashMap(capacity);
                    for (Object inversion : matchingInversions) {
                        inversionsById.put(((ImageTextualInversionUiItem) inversion).id, inversion);
                    }
                    // More than 8 selected ids, or any id not among the matching inversions,
                    // produces the same invalid-selection message.
                    if (textualInversionIds.size() > 8) {
                        notify.invoke("所选 Textual Inversion 已失效，请重新选择");
                        return Unit.INSTANCE;
                    }
                    for (Object inversionId : textualInversionIds) {
                        if (!inversionsById.containsKey((String) inversionId)) {
                            notify.invoke("所选 Textual Inversion 已失效，请重新选择");
                            return Unit.INSTANCE;
                        }
                    }
                    ArrayList selectedInversions = new ArrayList();
                    for (Object inversionId : textualInversionIds) {
                        // Every id was confirmed present above, so this lookup keeps the order of
                        // the selection.
                        ImageTextualInversionUiItem imageTextualInversionUiItem = (ImageTextualInversionUiItem) inversionsById.get((String) inversionId);
                        if (imageTextualInversionUiItem != null) {
                            selectedInversions.add(imageTextualInversionUiItem);
                        }
                    }
                    ArrayList triggers = new ArrayList(CollectionUtils2.collectionSizeOrDefault(selectedInversions, 10));
                    for (Object inversion : selectedInversions) {
                        triggers.add(((ImageTextualInversionUiItem) inversion).trigger);
                    }
                    ArrayList missingTriggers = new ArrayList();
                    for (Object triggerObject : triggers) {
                        String trigger = (String) triggerObject;
                        // A trigger counts as present if it appears in either the trimmed prompt
                        // or the negative prompt. At most the first three missing triggers are
                        // listed in the message.
                        if (!(ReferenceUris.containsTrigger(trimmedPrompt, trigger) || ReferenceUris.containsTrigger(this.state.getImageNegativePrompt(), trigger))) {
                            missingTriggers.add(triggerObject);
                        }
                    }
                    if (!missingTriggers.isEmpty()) {
                        notify.invoke("请在提示词中保留触发词：" + CollectionUtils.joinToString(CollectionUtils.take(missingTriggers, 3), null, null, null, null, 63));
                        return Unit.INSTANCE;
                    }
                }
                ImageGenerationUiUltraFixOptions ultraFixOptions;
                if (this.state.getImageUltraFixEnabled()) {
                    // UltraFix also requires the isBackupRunning flag, IMG2IMG mode, an input
                    // image, parsed width and height, and a local model.
                    if (!this.state.isBackupRunning || generationMode != GenerationMode.IMG2IMG || this.state.getImageInputUri() == null || width == null || height == null || localModel == null) {
                        notify.invoke("当前输入或模型不能执行 UltraFix");
                        return Unit.INSTANCE;
                    }
                    Double ultraFixStrength = NumberParser.parseDoubleOrNull(this.state.getImageUltraFixStrengthText());
                    Integer refinementSteps = IntegerParser.parseIntOrNull(this.state.getImageUltraFixRefinementStepsText());
                    Integer inversionSteps = IntegerParser.parseIntOrNull(this.state.getImageUltraFixInversionStepsText());
                    Integer tileSize = IntegerParser.parseIntOrNull(this.state.getImageUltraFixTileSizeText());
                    Double overlap = NumberParser.parseDoubleOrNull(this.state.getImageUltraFixOverlapText());
                    // The expected inversion step count comes from fractionToIndex applied to
                    // strength and refinement steps. It is -1 when either value is missing,
                    // non-finite or non-positive, and -1 can never satisfy the equality check
                    // below.
                    int inversionIndex = (ultraFixStrength == null || refinementSteps == null || !Double.isFinite(ultraFixStrength.doubleValue()) || refinementSteps.intValue() <= 0) ? -1 : AssistantEditor.fractionToIndex(ultraFixStrength, refinementSteps.intValue());
                    // Strength must be in (0, 1] and refinement steps in 1 to 20. Inversion steps
                    // must equal the derived index and be at most min(10, refinement). The tile
                    // must be 128 to 2048, divisible by both multiples, equal to any required tile
                    // size, and no larger than the shorter side. Overlap must be in [0, 0.5].
                    if (!(ultraFixStrength != null && Double.isFinite(ultraFixStrength.doubleValue()) && ultraFixStrength.doubleValue() > 0.0d && ultraFixStrength.doubleValue() <= 1.0d && refinementSteps != null && 1 <= refinementSteps.intValue() && refinementSteps.intValue() < 21 && inversionSteps != null && 1 <= inversionSteps.intValue() && inversionSteps.intValue() <= Math.min(10, refinementSteps.intValue()) && inversionSteps.intValue() == inversionIndex && tileSize != null && 128 <= tileSize.intValue() && tileSize.intValue() < 2049 && tileSize.intValue() % localModel.imageUltraFixWidthMultiple == 0 && tileSize.intValue() % localModel.imageUltraFixHeightMultiple == 0 && (localModel.imageUltraFixRequiredTileSize <= 0 || tileSize.intValue() == localModel.imageUltraFixRequiredTileSize) && tileSize.intValue() <= Math.min(width.intValue(), height.intValue()) && overlap != null && Double.isFinite(overlap.doubleValue()) && overlap.doubleValue() >= 0.0d && overlap.doubleValue() <= 0.5d)) {
                        notify.invoke("UltraFix 参数不符合执行合同");
                        return Unit.INSTANCE;
                    }
                    ultraFixOptions = new ImageGenerationUiUltraFixOptions(width.intValue(), height.intValue(), ultraFixStrength.doubleValue(), inversionIndex, refinementSteps.intValue(), tileSize.intValue(), overlap.doubleValue());
                } else {
                    ultraFixOptions = null;
                }
                // Live preview is turned off whenever UltraFix is active. A preview request is
                // built only if the chosen model has a preview mode. The interval is clamped to 1
                // to 10; for example, 15 becomes 10.
                boolean livePreview = this.state.getImageLivePreviewEnabled() && ultraFixOptions == null;
                int imageLivePreviewInterval = this.state.getImageLivePreviewInterval();
                ImageGenerationUiPreviewRequest previewRequest = null;
                if (chatModelChoice != null) {
                    ToolType previewMode = chatModelChoice.imagePreviewMode;
                    if (previewMode != null && livePreview) {
                        previewRequest = new ImageGenerationUiPreviewRequest(previewMode, MathUtils.clampInt(imageLivePreviewInterval, 1, 10));
                    }
                }
                String negativePrompt;
                // The negative prompt is sent only when isModelImportRunning is set. Blank text
                // becomes null, or an empty string when the model's negative prompt is disabled,
                // so null and empty reach the request as distinct values.
                if (this.state.isModelImportRunning) {
                    String imageNegativePrompt = this.state.getImageNegativePrompt();
                    negativePrompt = StringUtils.isBlank(imageNegativePrompt) ? null : imageNegativePrompt;
                    if (negativePrompt == null) {
                        if (this.state.getImageDisableModelNegativePrompt()) {
                            negativePrompt = "";
                        } else {
                            negativePrompt = null;
                        }
                    }
                } else {
                    negativePrompt = null;
                }
                String imageInputUri = this.state.getImageInputUri();
                String imageMaskUri = this.state.getImageMaskUri();
                String imageControlUri = this.state.getImageControlUri();
                // Denoise strength is sent only for IMG2IMG and INPAINT, and the UltraFix strength
                // overrides the parsed field value.
                Double requestDenoiseStrength = SetFactory.setOf(new GenerationMode[]{GenerationMode.IMG2IMG, GenerationMode.INPAINT}).contains(generationMode) ? ultraFixOptions != null ? Double.valueOf(ultraFixOptions.strength) : denoiseStrength : null;
                Double requestControlStrength = generationMode == GenerationMode.CONTROL ? controlStrength : null;
                // UltraFix forces a single image. Otherwise the batch count is clamped to 1
                // through batchCountLimit; for example, 0 becomes 1.
                int batchCount = ultraFixOptions != null ? 1 : MathUtils.clampInt(this.state.getImageBatchCount(), 1, this.state.batchCountLimit);
                // UltraFix tile size and overlap take precedence. Without UltraFix, the model's
                // default VAE tiling is used only when pendingRecreate and VAE tiling are both
                // enabled.
                Integer vaeTileSize = ultraFixOptions != null ? Integer.valueOf(ultraFixOptions.tileSize) : (pendingRecreate && this.state.getImageVaeTilingEnabled() && chatModelChoice != null) ? Integer.valueOf(chatModelChoice.imageDefaultVaeTileSize) : null;
                Double vaeTileOverlap = ultraFixOptions != null ? Double.valueOf(ultraFixOptions.overlap) : (pendingRecreate && this.state.getImageVaeTilingEnabled() && chatModelChoice != null) ? Double.valueOf(chatModelChoice.imageDefaultVaeTileOverlap) : null;
                // UltraFix sends its refinement steps in place of the parsed step count.
                Integer requestSteps = ultraFixOptions != null ? Integer.valueOf(ultraFixOptions.refinementSteps) : steps;
                ToolType toolType = previewRequest != null ? previewRequest.mode : null;
                Integer previewInterval = previewRequest != null ? Integer.valueOf(previewRequest.interval) : null;
                ImageGenerationUiOptions imageGenerationUiOptions = new ImageGenerationUiOptions(generationMode, negativePrompt, imageInputUri, imageMaskUri, imageControlUri, requestDenoiseStrength, requestControlStrength, clipSkip, batchCount, loraSelections, vaeTileSize, vaeTileOverlap, width, height, requestSteps, cfgScale, seed, sampler, toolType, previewInterval, textualInversionIds, ultraFixOptions);
                if (ultraFixOptions != null) {
                    // An UltraFix request is not started here. It is stored as a prompt and
                    // options pair in the pending submission delegate, for other code to pick up.
                    AssistantSettingsKt.setDelegateValue(this.state.pendingUltraFixSubmission$delegate, properties[49], new Pair(trimmedPrompt, imageGenerationUiOptions));
                } else if (this.state.tryStartImagePrompt(trimmedPrompt, imageGenerationUiOptions)) {
                    long attempts = ((Number) AssistantSettingsKt.getDelegateValue(attemptCounter, ImageGenerationState.$$delegatedProperties[50])).longValue() + 1L;
                    AssistantSettingsKt.setDelegateValue(attemptCounter, properties[50], attempts);
                } else {
                    String startError;
                    // A generic start error is written only if tryStartImagePrompt left no error
                    // of its own, so a more specific message is not overwritten.
                    if ((String) AssistantSettingsKt.getDelegateValue(this.state.imageValidationError$delegate, ImageGenerationState.$$delegatedProperties[1]) == null) {
                        startError = "无法开始图片生成，请检查已选模型与生成设置。";
                    } else {
                        startError = null;
                    }
                    if (startError != null) {
                        this.state.setImageValidationError(startError);
                    }
                }
                // This point is reached only after every check has passed. The saved prompt is
                // trimmed whether the request was queued, started or refused at start.
                this.state.setImagePrompt(trimmedPrompt);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets the same two fields as the other constructor; the second int argument is not stored.
     */
    public GenerateAction(ImageGenerationState imageGenerationState, int i, int variant) {
        this.variant = variant;
        this.state = imageGenerationState;
    }
}
