package app.chat3;

/** A field of an image generation preset that can be applied on its own; label is what the field list shows. */
public enum PresetField {
    PROMPT("提示词"),
    NEGATIVE_PROMPT("负面提示词"),
    SIZE("尺寸"),
    STEPS("步数"),
    CFG("CFG"),
    SAMPLER("采样器"),
    SEED("种子"),
    STRENGTH("重绘强度"),
    CONTROL_STRENGTH("控制强度"),
    BATCH("批量"),
    ULTRAFIX("UltraFix"),
    CLIP_SKIP("Clip Skip"),
    VAE_TILING("VAE 分块"),
    LORA("LoRA"),
    TEXTUAL_INVERSION("Textual Inversion");

    public final String label;

    PresetField(String label) {
        this.label = label;
    }
}
