package app.chat3;

/**
 * A parameter found in imported generation parameters. ClipboardParamsImporter reads ordinals:
 * 3 is the steps (checked 1 to 20 for a local UltraFix import), 10 UltraFix, and 2, 3, 11, 12, 13
 * (size, steps, clip skip, VAE tiling, LoRA) are not preselected when the import limits its
 * fields. presetField is the preset field the parameter fills, label what the import list shows.
 */
public enum ParameterKind {
    PROMPT(PresetField.PROMPT),
    NEGATIVE_PROMPT(PresetField.NEGATIVE_PROMPT),
    SIZE(PresetField.SIZE),
    STEPS(PresetField.STEPS),
    CFG(PresetField.CFG),
    SAMPLER(PresetField.SAMPLER),
    SEED(PresetField.SEED),
    STRENGTH(PresetField.STRENGTH),
    CONTROL_STRENGTH(PresetField.CONTROL_STRENGTH),
    BATCH(PresetField.BATCH),
    ULTRAFIX(PresetField.ULTRAFIX),
    CLIP_SKIP(PresetField.CLIP_SKIP),
    VAE_TILING(PresetField.VAE_TILING),
    LORA(PresetField.LORA),
    TEXTUAL_INVERSION(PresetField.TEXTUAL_INVERSION);

    public final PresetField presetField;
    public final String label;

    ParameterKind(PresetField presetField) {
        this.presetField = presetField;
        this.label = presetField.label;
    }
}
