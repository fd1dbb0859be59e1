/*
 * Applies a user-chosen subset of a saved image-generation preset to the generation panel by
 * pushing each value through setter callbacks captured at construction. invoke receives the preset
 * and a Set of PresetField. If the preset carries UltraFix options and that field is selected,
 * they are first checked against the source image size and confirmed, and a failure or refusal
 * returns before anything changes. The remaining fields are then applied in a fixed order, each
 * only if selected, present and, for some, shown in the panel, with UltraFix values written last.
 * Completion runs onFinish and then shows a message.
 */
package app.chat3;

import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.task.CollectionUtils;
import ee.Intrinsics;
import ge.MathUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Most numeric values reach their callbacks as strings; batch count goes as an Integer, and the
 * negative reset and VAE tiling callbacks receive Booleans.
 */
public final class PresetApplyAction implements BinaryFunction {
    public final ChatModelChoice $imageToImageSource;
    public final int $customWidth;
    public final int $customHeight;
    public final UnaryFunction $onShowMessage;
    public final UnaryFunction $confirmUltraFix;
    public final UnaryFunction $onPromptChange;
    public final UnaryFunction $onNegativePromptChange;
    public final UnaryFunction $onNegativeResetChange;
    public final List $samplerChoices;
    public final UnaryFunction $onSamplerChange;
    public final boolean $showClipSkip;
    public final boolean $showMsD;
    public final UnaryFunction $onVaeTilingChange;
    public final boolean $showLoraControls;
    public final List $uiLoras;
    public final boolean $showTextualInversionControls;
    public final List $uiTextualInversions;
    public final UnaryFunction $onTextualInversionToggle;
    public final boolean $showUltraFix;
    public final ValueSupplier $onFinish;
    public final UnaryFunction $onStrengthChange;
    public final UnaryFunction $onControlNetWeightChange;
    public final UnaryFunction $onWidthChange;
    public final UnaryFunction $onHeightChange;
    public final UnaryFunction $onSteps;
    public final UnaryFunction $onCfgScaleChange;
    public final UnaryFunction $onApplySeedChange;
    public final String $selectedSampler;
    public final GenerationMode $samplerModel;
    public final UnaryFunction $onClipSkipChange;
    public final UnaryFunction $onBatchChange;
    public final int $maxBatchCount;
    public final UnaryFunction $onLoraToggle;
    public final BinaryFunction $setLoraMultiplier;
    public final UnaryFunction $onUltraFixScaleChange;
    public final UnaryFunction $onUltraFixDenoiseChange;
    public final UnaryFunction $onUltraFixSamplerChange;
    public final UnaryFunction $onUltraFixUpscalerChange;

    /**
     * Parameters are stored in the same order as the fields are declared; many share a type, so
     * swapping two arguments at a call site would compile and silently misroute values.
     */
    public PresetApplyAction(ChatModelChoice chatModelChoice, int i, int i2, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, UnaryFunction unaryFunction3, UnaryFunction unaryFunction4, UnaryFunction unaryFunction5, List list, UnaryFunction unaryFunction6, boolean z, boolean z2, UnaryFunction unaryFunction7, boolean z3, List list2, boolean z4, List list3, UnaryFunction unaryFunction8, boolean z5, ValueSupplier valueSupplier, UnaryFunction unaryFunction9, UnaryFunction unaryFunction10, UnaryFunction unaryFunction11, UnaryFunction unaryFunction12, UnaryFunction unaryFunction13, UnaryFunction unaryFunction14, UnaryFunction unaryFunction15, String str, GenerationMode generationMode, UnaryFunction unaryFunction16, UnaryFunction unaryFunction17, int i3, UnaryFunction unaryFunction18, BinaryFunction binaryFunction, UnaryFunction unaryFunction19, UnaryFunction unaryFunction20, UnaryFunction unaryFunction21, UnaryFunction unaryFunction22) {
        this.$imageToImageSource = chatModelChoice;
        this.$customWidth = i;
        this.$customHeight = i2;
        this.$onShowMessage = unaryFunction;
        this.$confirmUltraFix = unaryFunction2;
        this.$onPromptChange = unaryFunction3;
        this.$onNegativePromptChange = unaryFunction4;
        this.$onNegativeResetChange = unaryFunction5;
        this.$samplerChoices = list;
        this.$onSamplerChange = unaryFunction6;
        this.$showClipSkip = z;
        this.$showMsD = z2;
        this.$onVaeTilingChange = unaryFunction7;
        this.$showLoraControls = z3;
        this.$uiLoras = list2;
        this.$showTextualInversionControls = z4;
        this.$uiTextualInversions = list3;
        this.$onTextualInversionToggle = unaryFunction8;
        this.$showUltraFix = z5;
        this.$onFinish = valueSupplier;
        this.$onStrengthChange = unaryFunction9;
        this.$onControlNetWeightChange = unaryFunction10;
        this.$onWidthChange = unaryFunction11;
        this.$onHeightChange = unaryFunction12;
        this.$onSteps = unaryFunction13;
        this.$onCfgScaleChange = unaryFunction14;
        this.$onApplySeedChange = unaryFunction15;
        this.$selectedSampler = str;
        this.$samplerModel = generationMode;
        this.$onClipSkipChange = unaryFunction16;
        this.$onBatchChange = unaryFunction17;
        this.$maxBatchCount = i3;
        this.$onLoraToggle = unaryFunction18;
        this.$setLoraMultiplier = binaryFunction;
        this.$onUltraFixScaleChange = unaryFunction19;
        this.$onUltraFixDenoiseChange = unaryFunction20;
        this.$onUltraFixSamplerChange = unaryFunction21;
        this.$onUltraFixUpscalerChange = unaryFunction22;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        ImageGenerationUiPreset preset = (ImageGenerationUiPreset) obj;
        Set fields = (Set) obj2;
        Intrinsics.i("preset", preset);
        Iterable presetTextualInversionIds = preset.textualInversionIds;
        Iterable presetLoras = preset.loras;
        String presetNegativePrompt = preset.negativePrompt;
        Intrinsics.i("fields", fields);
        ImageGenerationUiUltraFixOptions ultraFix = preset.ultraFix;
        // presetUltraFix is set only when the preset has UltraFix options and ULTRAFIX is
        // selected, while the raw ultraFix gates strength, size, steps, batch and VAE tiling below
        // whether or not ULTRAFIX was chosen.
        ImageGenerationUiUltraFixOptions presetUltraFix = ultraFix != null && fields.contains(PresetField.ULTRAFIX) ? ultraFix : null;
        UnaryFunction showMessage = this.$onShowMessage;
        if (presetUltraFix != null) {
            ChatModelChoice chatModelChoice = this.$imageToImageSource;
            // With no image-to-image source there is no size to compare, so the preset is rejected
            // as incompatible.
            Pair currentImageSize = chatModelChoice != null ? ErrorMessages.resolveSourceImageSize(chatModelChoice, this.$customWidth, this.$customHeight) : null;
            // Both target sides must be at least the source sides: a 1024x768 source accepts a
            // 1536x1024 or 1024x768 target but rejects 960x1280, since 960 is below 1024.
            if (currentImageSize == null || presetUltraFix.targetWidth < ((Number) currentImageSize.getFirst()).intValue() || presetUltraFix.targetHeight < ((Number) currentImageSize.getSecond()).intValue()) {
                // Returns before any setter or onFinish runs, so a rejected preset leaves the
                // panel unchanged.
                showMessage.invoke("\u5f53\u524d\u6e90\u56fe\u5c3a\u5bf8\u4e0e\u8fd9\u7ec4 UltraFix \u53c2\u6570\u4e0d\u517c\u5bb9");
                return Unit.INSTANCE;
            }
            // A false answer from the confirmation callback cancels the whole apply with no
            // message and no fields changed.
            if (!((Boolean) this.$confirmUltraFix.invoke(Boolean.TRUE)).booleanValue()) {
                return Unit.INSTANCE;
            }
        }
        if (fields.contains(PresetField.PROMPT)) {
            this.$onPromptChange.invoke(preset.prompt);
        }
        if (fields.contains(PresetField.NEGATIVE_PROMPT)) {
            // A missing negative prompt clears the field, while the reset flag is computed from
            // the original value rather than the defaulted empty string.
            String negative = presetNegativePrompt == null ? "" : presetNegativePrompt;
            this.$onNegativePromptChange.invoke(negative);
            this.$onNegativeResetChange.invoke(Boolean.valueOf(Intrinsics.e(presetNegativePrompt, "")));
        }
        // Presets carrying UltraFix options leave strength, size, steps, batch and VAE tiling untouched
        if (fields.contains(PresetField.STRENGTH) && ultraFix == null) {
            // Each numeric field is skipped when the preset leaves it null, so selecting an absent
            // field changes nothing.
            Number number = preset.strength;
            if (number != null) {
                // Decimal values are stringified from doubleValue, so a strength of 0.75 becomes
                // "0.75" and an integral 1 becomes "1.0".
                this.$onStrengthChange.invoke(String.valueOf(number.doubleValue()));
            }
        }
        // Control strength is applied regardless of UltraFix options, unlike plain strength above.
        if (fields.contains(PresetField.CONTROL_STRENGTH)) {
            Number number2 = preset.controlStrength;
            if (number2 != null) {
                this.$onControlNetWeightChange.invoke(String.valueOf(number2.doubleValue()));
            }
        }
        if (fields.contains(PresetField.SIZE) && ultraFix == null) {
            // Width and height are applied independently, so a preset with only one dimension
            // updates only that one; intValue drops any fraction, e.g. 512.9 becomes "512".
            Number targetWidth = preset.width;
            if (targetWidth != null) {
                this.$onWidthChange.invoke(String.valueOf(targetWidth.intValue()));
            }
            Number targetHeight = preset.height;
            if (targetHeight != null) {
                this.$onHeightChange.invoke(String.valueOf(targetHeight.intValue()));
            }
        }
        if (fields.contains(PresetField.STEPS) && ultraFix == null) {
            Number number3 = preset.steps;
            if (number3 != null) {
                this.$onSteps.invoke(String.valueOf(number3.intValue()));
            }
        }
        // CFG and seed are applied even when the preset has UltraFix options.
        if (fields.contains(PresetField.CFG)) {
            Number number4 = preset.cfgScale;
            if (number4 != null) {
                this.$onCfgScaleChange.invoke(String.valueOf(number4.doubleValue()));
            }
        }
        if (fields.contains(PresetField.SEED)) {
            Number number5 = preset.seed;
            if (number5 != null) {
                this.$onApplySeedChange.invoke(String.valueOf(number5.intValue()));
            }
        }
        if (fields.contains(PresetField.SAMPLER)) {
            // Finds the first sampler choice whose id equals the currently selected sampler;
            // matchedChoice stays null when none matches.
            Iterator it = this.$samplerChoices.iterator();
            Object matchedChoice;
            while (true) {
                if (!it.hasNext()) {
                    matchedChoice = null;
                    break;
                }
                Object next = it.next();
                if (Intrinsics.e(((ChatModelChoice) next).id, this.$selectedSampler)) {
                    matchedChoice = next;
                    break;
                }
            }
            ChatModelChoice chatModelChoice2 = (ChatModelChoice) matchedChoice;
            // An unmatched or unsupported sampler is dropped without any message, leaving the
            // current sampler as it is.
            String str = preset.sampleMethod;
            if (str != null) {
                // Only apply a sampler that the matched model supports
                if (!(chatModelChoice2 != null && ErrorMessages.supportedSamplers(chatModelChoice2, this.$samplerModel).contains(str))) {
                    str = null;
                }
                if (str != null) {
                    this.$onSamplerChange.invoke(str);
                }
            }
        }
        // Clip skip, VAE tiling, LoRA, textual inversion and UltraFix are applied only when their
        // controls are shown, so hidden controls keep their values even if selected.
        if (fields.contains(PresetField.CLIP_SKIP) && this.$showClipSkip) {
            Number number6 = preset.clipSkip;
            if (number6 != null) {
                this.$onClipSkipChange.invoke(String.valueOf(number6.intValue()));
            }
        }
        if (fields.contains(PresetField.BATCH) && ultraFix == null) {
            Number batchCount = preset.batchCount;
            if (batchCount != null) {
                // The count passes through MathUtils.clamp with bounds 1 and maxBatchCount before
                // reaching the callback.
                this.$onBatchChange.invoke(Integer.valueOf(MathUtils.clamp(batchCount.intValue(), 1, this.$maxBatchCount)));
            }
        }
        if (fields.contains(PresetField.VAE_TILING) && this.$showMsD && ultraFix == null) {
            // Tiling is switched on exactly when the preset stores a tile size; the size value
            // itself is not applied here.
            this.$onVaeTilingChange.invoke(Boolean.valueOf(preset.vaeTileSize != null));
        }
        if (fields.contains(PresetField.LORA) && this.$showLoraControls) {
            // A LinkedHashSet removes duplicate preset LoRA ids for the membership test below.
            LinkedHashSet selectedIds = new LinkedHashSet();
            Iterator<LoraSelection> iterator = presetLoras.iterator();
            while (iterator.hasNext()) {
                selectedIds.add(iterator.next().id);
            }
            List list3 = this.$uiLoras;
            // Despite its name, selected collects the panel LoRAs absent from the preset.
            ArrayList selected = new ArrayList();
            for (Object obj3 : list3) {
                if (!selectedIds.contains(((UiLoraDraft) obj3).id)) {
                    selected.add(obj3);
                }
            }
            // Toggle off LoRAs that the preset does not use
            Iterator it2 = selected.iterator();
            while (it2.hasNext()) {
                this.$onLoraToggle.invoke(((UiLoraDraft) it2.next()).id);
            }
            // Each preset LoRA that is absent from the panel list is toggled, then its multiplier
            // is set in every case. With panel [a, b] and preset [b, c]: a is toggled above, c is
            // toggled here, b is not toggled, and b and c both get their multipliers.
            Iterator it3 = presetLoras.iterator();
            while (it3.hasNext()) {
                LoraSelection lora = (LoraSelection) it3.next();
                boolean z = false;
                if (!list3.isEmpty()) {
                    Iterator it4 = list3.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            break;
                        }
                        if (Intrinsics.e(((UiLoraDraft) it4.next()).id, lora.id)) {
                            z = true;
                            break;
                        }
                    }
                }
                if (!z) {
                    this.$onLoraToggle.invoke(lora.id);
                }
                this.$setLoraMultiplier.invoke(lora.id, String.valueOf(lora.multiplier));
            }
        }
        if (fields.contains(PresetField.TEXTUAL_INVERSION) && this.$showTextualInversionControls) {
            // Same two-way diff as for LoRAs: panel ids missing from the preset are toggled, then
            // preset ids missing from the panel are toggled, and ids in both are left alone. Panel
            // [x, y] with preset [y, z] toggles x and then z.
            Set currentIds = CollectionUtils.toSet(presetTextualInversionIds);
            List list4 = this.$uiTextualInversions;
            // Despite its name, currentId holds the panel ids to toggle away.
            ArrayList currentId = new ArrayList();
            for (Object obj4 : list4) {
                if (!currentIds.contains((String) obj4)) {
                    currentId.add(obj4);
                }
            }
            Iterator it5 = currentId.iterator();
            while (it5.hasNext()) {
                this.$onTextualInversionToggle.invoke(it5.next());
            }
            // newId keeps the preset's order.
            ArrayList newId = new ArrayList();
            Iterator it6 = presetTextualInversionIds.iterator();
            while (it6.hasNext()) {
                Object next2 = it6.next();
                if (!list4.contains((String) next2)) {
                    newId.add(next2);
                }
            }
            Iterator it7 = newId.iterator();
            while (it7.hasNext()) {
                this.$onTextualInversionToggle.invoke(it7.next());
            }
        }
        // Runs after the SIZE step, which a preset with UltraFix skips, so width and height here
        // come from the UltraFix target; presetUltraFix was already checked and confirmed above.
        if (fields.contains(PresetField.ULTRAFIX) && this.$showUltraFix && presetUltraFix != null) {
            this.$onWidthChange.invoke(String.valueOf(presetUltraFix.targetWidth));
            this.$onHeightChange.invoke(String.valueOf(presetUltraFix.targetHeight));
            this.$onUltraFixScaleChange.invoke(String.valueOf(presetUltraFix.refinementSteps));
            this.$onUltraFixDenoiseChange.invoke(String.valueOf(presetUltraFix.inversionSteps));
            this.$onUltraFixSamplerChange.invoke(String.valueOf(presetUltraFix.tileSize));
            this.$onUltraFixUpscalerChange.invoke(String.valueOf(presetUltraFix.overlap));
        }
        // Reached only when no early return happened; onFinish runs before the closing message is
        // shown.
        this.$onFinish.invoke();
        showMessage.invoke("\u5df2\u5c06\u6240\u9009\u53c2\u6570\u5e94\u7528\u5230\u751f\u6210\u9762\u677f");
        return Unit.INSTANCE;
    }
}
