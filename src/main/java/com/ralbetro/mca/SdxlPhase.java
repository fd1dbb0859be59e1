package com.ralbetro.mca;

/**
 * Image model families and the graph parts of one (encoder, unet, vae). CUSTOM is any model not recognised by name.
 * The families stand at the positions the ordinal switches over them read (LocalImageModelUtils.getValidationError's
 * parts each needs, CompatProfiles' default steps and CFG): 0 Z-Image (a Qwen3 encoder, 8 steps), 1 Qwen-Image
 * (Qwen2.5-VL, 40 steps, CFG 2.5), 3 LongCat-Image (FLUX VAE and Qwen2.5-VL, CFG 5.0), 5 Sana, 6 FLUX (flux2 AE and
 * Qwen3 4B, 4 steps), 7 SD-Turbo (a full checkpoint, 4 steps), 12 Anima (Qwen-Image VAE and Qwen3-0.6B); GLM-Image and
 * DreamLite between them in the order the file-name hints list them; the full SD checkpoints and CUSTOM need nothing more.
 */
public enum SdxlPhase {
    Z_IMAGE("z_image"),
    QWEN_IMAGE("qwen_image"),
    GLM_IMAGE("glm_image"),
    LONGCAT_IMAGE("longcat_image"),
    DREAMLITE("dreamlite"),
    SANA("sana"),
    FLUX("flux"),
    SD_TURBO("sd_turbo"),
    SD15("sd15"),
    SD21("sd21"),
    SDXL("sdxl"),
    /** The family those switches hold at 11 (a separate VAE/AE and text encoder) but no code names or detects. */
    UNNAMED("unnamed"),
    ANIMA("anima"),
    CUSTOM("custom"),
    ENCODER("encoder"),
    UNET("unet"),
    VAE("vae");

    public static final kotlin.enums.EnumEntries<SdxlPhase> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String value;
    /** Other name of value, as ModelManagerPage reads it for a row's label. */
    public final String label;

    SdxlPhase(String value) {
        this.value = value;
        this.label = value;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Guesses the family from a model file or folder name, ignoring case, separators and the
     * extension. The more specific names are tried first; no match gives CUSTOM.
     */
    public static SdxlPhase fromFileName(String name) {
        String n = name.toLowerCase(java.util.Locale.ROOT).replace('-', '_').replace(' ', '_').replace('.', '_');
        if (n.contains("longcat")) {
            return LONGCAT_IMAGE;
        }
        if (n.contains("qwen")) {
            return QWEN_IMAGE;
        }
        if (n.contains("z_image") || n.contains("zimage")) {
            return Z_IMAGE;
        }
        if (n.contains("glm")) {
            return GLM_IMAGE;
        }
        if (n.contains("flux")) {
            return FLUX;
        }
        if (n.contains("sana")) {
            return SANA;
        }
        if (n.contains("anima")) {
            return ANIMA;
        }
        if (n.contains("dreamlite")) {
            return DREAMLITE;
        }
        if (n.contains("turbo") && !n.contains("xl")) {
            return SD_TURBO;
        }
        if (n.contains("sdxl") || n.contains("sd_xl") || n.contains("_xl")) {
            return SDXL;
        }
        if (n.contains("sd21") || n.contains("v2_1") || n.contains("sd2_1") || n.contains("sd_2_1")) {
            return SD21;
        }
        if (n.contains("sd15") || n.contains("v1_5") || n.contains("sd1_5") || n.contains("sd_1_5")) {
            return SD15;
        }
        return CUSTOM;
    }
}
