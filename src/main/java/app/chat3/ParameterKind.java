package app.chat3;

/**
 * A parameter found in imported generation parameters. presetField is the preset field the parameter fills,
 * label what the import list shows. The order is fixed by ClipboardParamsImporter's ordinals (first commit): 2 size
 * and 3 steps (steps checked 1 to 20 for a local UltraFix import), 10 UltraFix, 13 strength (IMG2IMG / INPAINT,
 * 0..1), 14 control strength (CONTROL, 0..2), and 2, 3, 11, 12, 13 are the kinds not preselected when the import
 * limits its fields, which ParameterImportAction names as size, steps, batch, VAE tiling and strength (so 11 batch,
 * 12 VAE tiling). 0 / 1 prompt and negative prompt; 4..9 (CFG, seed, sampler, clip skip, LoRA, textual inversion)
 * follow the order ParameterImportAction applies them in (a reading: no code fixes their ordinals).
 */
public enum ParameterKind {
    PROMPT(PresetField.PROMPT),
    NEGATIVE_PROMPT(PresetField.NEGATIVE_PROMPT),
    SIZE(PresetField.SIZE),
    STEPS(PresetField.STEPS),
    CFG(PresetField.CFG),
    SEED(PresetField.SEED),
    SAMPLER(PresetField.SAMPLER),
    CLIP_SKIP(PresetField.CLIP_SKIP),
    LORA(PresetField.LORA),
    TEXTUAL_INVERSION(PresetField.TEXTUAL_INVERSION),
    ULTRAFIX(PresetField.ULTRAFIX),
    BATCH(PresetField.BATCH),
    VAE_TILING(PresetField.VAE_TILING),
    STRENGTH(PresetField.STRENGTH),
    CONTROL_STRENGTH(PresetField.CONTROL_STRENGTH);

    public final PresetField presetField;
    public final String label;

    ParameterKind(PresetField presetField) {
        this.presetField = presetField;
        this.label = presetField.label;
    }
}
