/*
 * Holds an immutable description of one selectable model: identity and display text, size and load
 * state, and the image-generation capabilities, defaults and numeric bounds that go with it. The
 * single constructor fills omitted arguments from two bit masks, derives the VAE tile size from
 * the default dimensions, stores everything in final fields and then rejects inconsistent
 * combinations with IllegalArgumentException, so any instance that exists has passed those checks.
 * The defaulting steps run in a fixed order because some defaults read other arguments that may
 * themselves have just been defaulted. equals, hashCode and toString cover every field except
 * title and note, which only mirror displayName and quant.
 */
package app.chat3;

import java.util.List;
import java.util.Set;

public final class ChatModelChoice {
    public final String id;
    public final String displayName;
    /** The display name under the name the model row reads it by (SwitchingComposeLambda). */
    public final String title;
    public final String quant;
    /** quant under the name the model row reads it by (SwitchingComposeLambda: subtitle · note, the note left out when blank). */
    public final String note;
    /**
     * Becomes 0 when bit 0x8 of defaults is set, whatever the caller passed.
     */
    public final long sizeBytes;
    public final boolean loaded;
    public final String subtitle;
    public final boolean cloud;
    /**
     * When bit 0x80 of defaults is set this holds the result of
     * ci.d_2.F(GenerationMode.TEXT_TO_IMAGE) instead of the caller's set.
     */
    public final Set supportedImageTaskModes;
    public final boolean supportsImageNegativePrompt;
    public final boolean supportsImageClipSkip;
    public final boolean supportsImageVaeTiling;
    public final boolean supportsImageTextualInversion;
    public final Set supportedImageTextualInversionFormats;
    public final boolean supportsImageUltraFix;
    public final boolean supportsImageLora;
    public final boolean isQwenImage21Gguf;
    public final int maxImageBatchCount;
    public final int imageDefaultWidth;
    public final int imageDefaultHeight;
    /**
     * Not a constructor argument: it is 1024 only when both default width and default height are
     * at least 1024, otherwise 512.
     */
    public final int imageDefaultVaeTileSize;
    /**
     * Set to 0.5 for every instance, yet it is still checked to be finite and takes part in equals
     * and hashCode.
     */
    public final double imageDefaultVaeTileOverlap;
    public final int imageDefaultSteps;
    public final int imageMinSteps;
    public final int imageMaxSteps;
    public final double imageDefaultCfgScale;
    public final double imageMinCfgScale;
    public final double imageMaxCfgScale;
    public final int imageDefaultSeed;
    public final String imageDefaultSampler;
    public final int imageMinWidth;
    public final int imageMaxWidth;
    public final int imageMinHeight;
    public final int imageMaxHeight;
    public final int imageWidthMultiple;
    public final int imageHeightMultiple;
    public final int imageUltraFixMinWidth;
    public final int imageUltraFixMaxWidth;
    public final int imageUltraFixMinHeight;
    public final int imageUltraFixMaxHeight;
    public final int imageUltraFixWidthMultiple;
    public final int imageUltraFixHeightMultiple;
    /**
     * Zero means no fixed tile; a nonzero value is accepted only when UltraFix is supported, and
     * it must then fit both UltraFix ranges and divide by both UltraFix multiples.
     */
    public final int imageUltraFixRequiredTileSize;
    public final List imageSupportedSamplers;
    /**
     * When bit 0x800 of defaults2 is set this is the same list reference as
     * imageSupportedSamplers, not a separate list.
     */
    public final List imageImg2ImgSupportedSamplers;
    /**
     * May be null, and the constructor ties its nullness to supportsImageLivePreview.
     */
    public final ToolType imagePreviewMode;
    public final int imageDefaultPreviewInterval;
    /**
     * Must be true exactly when imagePreviewMode is non-null, or the constructor throws.
     */
    public final boolean supportsImageLivePreview;
    public final List backendOptions;
    public final String selectedBackendId;
    /**
     * Null when bit 0x20000 of defaults2 is set; hashCode guards it for null.
     */
    public final Integer customGpuLayers;

    // Each set bit of defaults / defaults2 marks a parameter that takes its default value.
    public ChatModelChoice(String id, String displayName, String quant, long sizeBytes, boolean loaded,
            String subtitle, boolean cloud, Set supportedImageTaskModes, boolean supportsImageNegativePrompt,
            boolean supportsImageClipSkip, boolean supportsImageVaeTiling, boolean supportsImageTextualInversion,
            Set supportedImageTextualInversionFormats, boolean supportsImageUltraFix, boolean supportsImageLora,
            boolean isQwenImage21Gguf, int maxImageBatchCount, int imageDefaultWidth, int imageDefaultHeight,
            int imageDefaultSteps, int imageMinSteps, int imageMaxSteps, double imageDefaultCfgScale,
            double imageMinCfgScale, double imageMaxCfgScale, int imageDefaultSeed, String imageDefaultSampler,
            int imageMinWidth, int imageMaxWidth, int imageMinHeight, int imageMaxHeight, int imageWidthMultiple,
            int imageHeightMultiple, int imageUltraFixMinWidth, int imageUltraFixMaxWidth,
            int imageUltraFixMinHeight, int imageUltraFixMaxHeight, int imageUltraFixWidthMultiple,
            int imageUltraFixHeightMultiple, int imageUltraFixRequiredTileSize, List imageSupportedSamplers,
            List imageImg2ImgSupportedSamplers, ToolType imagePreviewMode, int imageDefaultPreviewInterval,
            boolean supportsImageLivePreview, List backendOptions, String selectedBackendId, Integer customGpuLayers,
            int defaults, int defaults2) {
        // A set bit replaces whatever the caller passed for that argument, so the caller's value
        // in that position has no effect.
        if ((defaults & 0x80) != 0) {
            supportedImageTaskModes = ci.d_2.F(GenerationMode.TEXT_TO_IMAGE);
        }
        if ((defaults & 0x1000) != 0) {
            supportedImageTextualInversionFormats = od.y_2.a;
        }
        if ((defaults & 0x4000) != 0) {
            supportsImageLora = false;
        }
        if ((defaults & 0x8000) != 0) {
            isQwenImage21Gguf = false;
        }
        // The width and height defaults must be resolved before the tile-size step below reads
        // them, so a defaulted 512×512 yields a 512 tile.
        if ((defaults & 0x20000) != 0) {
            imageDefaultWidth = 512;
        }
        if ((defaults & 0x40000) != 0) {
            imageDefaultHeight = 512;
        }
        // Smaller VAE tiles when either default side is below 1024.
        int vaeTileSize = 1024;
        // For 1024×1024 the tile stays 1024, while 2048×768 drops to 512 because one side is
        // short.
        if (imageDefaultWidth < 1024 || imageDefaultHeight < 1024) {
            vaeTileSize = 512;
        }
        if ((defaults & 0x10000000) != 0) {
            imageDefaultSampler = "euler";
        }
        if ((defaults & 0x20000000) != 0) {
            imageMinWidth = 512;
        }
        if ((defaults & 0x40000000) != 0) {
            imageMaxWidth = 512;
        }
        // 0x80000000 is the sign bit of an int, so the literal is negative, but the bitwise AND
        // still isolates that one bit; the test works because it compares with != 0 rather than >
        // 0.
        if ((defaults & 0x80000000) != 0) {
            imageMinHeight = 512;
        }
        // The second mask numbers its bits from 1 again and covers the arguments the first mask
        // has no room for.
        if ((defaults2 & 1) != 0) {
            imageMaxHeight = 512;
        }
        if ((defaults2 & 2) != 0) {
            imageWidthMultiple = 8;
        }
        if ((defaults2 & 4) != 0) {
            imageHeightMultiple = 8;
        }
        if ((defaults2 & 0x400) != 0) {
            imageSupportedSamplers = ad.n0_2.O("euler");
        }
        // Must follow the sampler default just above, so when both bits are set the img2img list
        // picks up the defaulted sampler list rather than the caller's.
        if ((defaults2 & 0x800) != 0) {
            imageImg2ImgSupportedSamplers = imageSupportedSamplers;
        }
        if ((defaults2 & 0x1000) != 0) {
            imagePreviewMode = null;
        }
        // Runs after the preview-mode default, so the derived flag matches the final preview mode;
        // with both bits set the mode is null, the flag is false, and the consistency check at the
        // end passes.
        if ((defaults2 & 0x4000) != 0) {
            supportsImageLivePreview = imagePreviewMode != null;
        }
        if ((defaults2 & 0x8000) != 0) {
            backendOptions = od.w_2.a;
        }
        // Each call gets a parameter name and its value after defaulting, so for a defaulted
        // argument it sees the default rather than the caller's value; quant, imagePreviewMode,
        // selectedBackendId and customGpuLayers, which hashCode guards for null, are not among
        // them.
        ee.l_2.i("id", id);
        ee.l_2.i("displayName", displayName);
        ee.l_2.i("subtitle", subtitle);
        ee.l_2.i("supportedImageTaskModes", supportedImageTaskModes);
        ee.l_2.i("supportedImageTextualInversionFormats", supportedImageTextualInversionFormats);
        ee.l_2.i("imageDefaultSampler", imageDefaultSampler);
        ee.l_2.i("imageSupportedSamplers", imageSupportedSamplers);
        ee.l_2.i("imageImg2ImgSupportedSamplers", imageImg2ImgSupportedSamplers);
        // The defaults from here on only need to come before the UltraFix block further down,
        // which reads supportsImageUltraFix and the image bounds.
        if ((defaults & 8) != 0) {
            sizeBytes = 0L;
        }
        if ((defaults & 0x40) != 0) {
            cloud = false;
        }
        if ((defaults & 0x100) != 0) {
            supportsImageNegativePrompt = false;
        }
        if ((defaults & 0x200) != 0) {
            supportsImageClipSkip = false;
        }
        if ((defaults & 0x400) != 0) {
            supportsImageVaeTiling = false;
        }
        if ((defaults & 0x800) != 0) {
            supportsImageTextualInversion = false;
        }
        if ((defaults & 0x2000) != 0) {
            supportsImageUltraFix = false;
        }
        if ((defaults & 0x10000) != 0) {
            maxImageBatchCount = 1;
        }
        if ((defaults & 0x200000) != 0) {
            // Fully defaulted step arguments (20 within 1..1000) always satisfy the step checks
            // below.
            imageDefaultSteps = 20;
        }
        if ((defaults & 0x400000) != 0) {
            imageMinSteps = 1;
        }
        if ((defaults & 0x800000) != 0) {
            imageMaxSteps = 1000;
        }
        // Fully defaulted CFG arguments (7.0 within 0.0..30.0) likewise pass the CFG check.
        if ((defaults & 0x1000000) != 0) {
            imageDefaultCfgScale = 7.0;
        }
        if ((defaults & 0x2000000) != 0) {
            imageMinCfgScale = 0.0;
        }
        if ((defaults & 0x4000000) != 0) {
            imageMaxCfgScale = 30.0;
        }
        if ((defaults & 0x8000000) != 0) {
            imageDefaultSeed = 42;
        }
        // UltraFix bounds default to the image bounds when UltraFix is supported, otherwise to 0.
        if ((defaults2 & 8) != 0) {
            // Reads supportsImageUltraFix and imageMinWidth after their own defaults were applied
            // above; with UltraFix supported and a defaulted minimum width this gives 512, which
            // clears the 64 lower limit checked later.
            imageUltraFixMinWidth = supportsImageUltraFix ? imageMinWidth : 0;
        }
        if ((defaults2 & 0x10) != 0) {
            imageUltraFixMaxWidth = supportsImageUltraFix ? imageMaxWidth : 0;
        }
        if ((defaults2 & 0x20) != 0) {
            imageUltraFixMinHeight = supportsImageUltraFix ? imageMinHeight : 0;
        }
        if ((defaults2 & 0x40) != 0) {
            imageUltraFixMaxHeight = supportsImageUltraFix ? imageMaxHeight : 0;
        }
        if ((defaults2 & 0x80) != 0) {
            imageUltraFixWidthMultiple = supportsImageUltraFix ? imageWidthMultiple : 0;
        }
        if ((defaults2 & 0x100) != 0) {
            imageUltraFixHeightMultiple = supportsImageUltraFix ? imageHeightMultiple : 0;
        }
        // The default 0 is the value that means no fixed tile and the only one allowed when
        // UltraFix is unsupported.
        if ((defaults2 & 0x200) != 0) {
            imageUltraFixRequiredTileSize = 0;
        }
        if ((defaults2 & 0x2000) != 0) {
            imageDefaultPreviewInterval = 1;
        }
        if ((defaults2 & 0x10000) != 0) {
            selectedBackendId = null;
        }
        if ((defaults2 & 0x20000) != 0) {
            customGpuLayers = null;
        }
        // Fields are assigned only after all defaulting, and the checks below read the fields, so
        // they validate the final values.
        this.id = id;
        this.displayName = displayName;
        // title and note receive the same references as displayName and quant.
        this.title = displayName;
        this.note = quant;
        this.quant = quant;
        this.sizeBytes = sizeBytes;
        this.loaded = loaded;
        this.subtitle = subtitle;
        this.cloud = cloud;
        this.supportedImageTaskModes = supportedImageTaskModes;
        this.supportsImageNegativePrompt = supportsImageNegativePrompt;
        this.supportsImageClipSkip = supportsImageClipSkip;
        this.supportsImageVaeTiling = supportsImageVaeTiling;
        this.supportsImageTextualInversion = supportsImageTextualInversion;
        this.supportedImageTextualInversionFormats = supportedImageTextualInversionFormats;
        this.supportsImageUltraFix = supportsImageUltraFix;
        this.supportsImageLora = supportsImageLora;
        this.isQwenImage21Gguf = isQwenImage21Gguf;
        this.maxImageBatchCount = maxImageBatchCount;
        this.imageDefaultWidth = imageDefaultWidth;
        this.imageDefaultHeight = imageDefaultHeight;
        // The tile size comes from the local derived above, not from any argument.
        this.imageDefaultVaeTileSize = vaeTileSize;
        this.imageDefaultVaeTileOverlap = 0.5;
        this.imageDefaultSteps = imageDefaultSteps;
        this.imageMinSteps = imageMinSteps;
        this.imageMaxSteps = imageMaxSteps;
        this.imageDefaultCfgScale = imageDefaultCfgScale;
        this.imageMinCfgScale = imageMinCfgScale;
        this.imageMaxCfgScale = imageMaxCfgScale;
        this.imageDefaultSeed = imageDefaultSeed;
        this.imageDefaultSampler = imageDefaultSampler;
        this.imageMinWidth = imageMinWidth;
        this.imageMaxWidth = imageMaxWidth;
        this.imageMinHeight = imageMinHeight;
        this.imageMaxHeight = imageMaxHeight;
        this.imageWidthMultiple = imageWidthMultiple;
        this.imageHeightMultiple = imageHeightMultiple;
        this.imageUltraFixMinWidth = imageUltraFixMinWidth;
        this.imageUltraFixMaxWidth = imageUltraFixMaxWidth;
        this.imageUltraFixMinHeight = imageUltraFixMinHeight;
        this.imageUltraFixMaxHeight = imageUltraFixMaxHeight;
        this.imageUltraFixWidthMultiple = imageUltraFixWidthMultiple;
        this.imageUltraFixHeightMultiple = imageUltraFixHeightMultiple;
        this.imageUltraFixRequiredTileSize = imageUltraFixRequiredTileSize;
        this.imageSupportedSamplers = imageSupportedSamplers;
        this.imageImg2ImgSupportedSamplers = imageImg2ImgSupportedSamplers;
        this.imagePreviewMode = imagePreviewMode;
        this.imageDefaultPreviewInterval = imageDefaultPreviewInterval;
        this.supportsImageLivePreview = supportsImageLivePreview;
        this.backendOptions = backendOptions;
        this.selectedBackendId = selectedBackendId;
        this.customGpuLayers = customGpuLayers;
        // Checks the stored flag against the stored mode, e.g. passing true for the flag with a
        // null mode throws, as does false with a non-null mode.
        if (supportsImageLivePreview != (this.imagePreviewMode != null)) {
            throw new IllegalArgumentException("Image live-preview support must match its concrete preview mode.");
        }
        // Example: min 1, max 1000, default 20 passes; min 0, or max below min, throws here, and a
        // default of 0 or 1001 throws at the next check.
        if (this.imageMinSteps <= 0 || this.imageMaxSteps < this.imageMinSteps) {
            throw new IllegalArgumentException("Image step bounds must form a positive range.");
        }
        if (this.imageMinSteps > this.imageDefaultSteps || this.imageDefaultSteps > this.imageMaxSteps) {
            throw new IllegalArgumentException("Default image steps must be inside the supported range.");
        }
        // Each condition is negated so that NaN, for which every comparison is false, fails the
        // check, and Math.abs(x) <= Double.MAX_VALUE is false for NaN and both infinities, so all
        // three values must be finite. The minimum must also be non-negative and min <= default <=
        // max must hold, e.g. 0.0 <= 7.0 <= 30.0.
        if (!(Math.abs(this.imageMinCfgScale) <= Double.MAX_VALUE)
                || !(Math.abs(this.imageMaxCfgScale) <= Double.MAX_VALUE)
                || !(this.imageMinCfgScale >= 0.0)
                || !(this.imageMaxCfgScale >= this.imageMinCfgScale)
                || !(Math.abs(this.imageDefaultCfgScale) <= Double.MAX_VALUE)
                || !(this.imageMinCfgScale <= this.imageDefaultCfgScale)
                || !(this.imageDefaultCfgScale <= this.imageMaxCfgScale)) {
            throw new IllegalArgumentException("CFG defaults and bounds must form a finite, ordered range.");
        }
        if (this.imageDefaultVaeTileSize % 8 != 0 || !(Math.abs(this.imageDefaultVaeTileOverlap) <= Double.MAX_VALUE)) {
            throw new IllegalArgumentException("Default VAE tiling controls must satisfy the native product contract.");
        }
        // With UltraFix, each side needs a range starting at 64 or more and ending at 8192 or
        // less, plus positive multiples; because the multiple checks come earlier in the || chain,
        // the modulo steps never divide by zero. A nonzero required tile must also lie inside both
        // ranges, so tile 1024 with ranges 512..2048 and multiples 64 passes, while tile 1000
        // fails because 1000 % 64 is 40.
        if (this.supportsImageUltraFix) {
            if (64 > this.imageUltraFixMinWidth || this.imageUltraFixMinWidth > this.imageUltraFixMaxWidth
                    || 64 > this.imageUltraFixMinHeight || this.imageUltraFixMinHeight > this.imageUltraFixMaxHeight
                    || this.imageUltraFixMaxWidth > 8192 || this.imageUltraFixMaxHeight > 8192
                    || this.imageUltraFixWidthMultiple <= 0 || this.imageUltraFixHeightMultiple <= 0
                    || this.imageUltraFixRequiredTileSize != 0
                            && (this.imageUltraFixMinWidth > this.imageUltraFixRequiredTileSize
                                    || this.imageUltraFixRequiredTileSize > this.imageUltraFixMaxWidth
                                    || this.imageUltraFixMinHeight > this.imageUltraFixRequiredTileSize
                                    || this.imageUltraFixRequiredTileSize > this.imageUltraFixMaxHeight
                                    || this.imageUltraFixRequiredTileSize % this.imageUltraFixWidthMultiple != 0
                                    || this.imageUltraFixRequiredTileSize % this.imageUltraFixHeightMultiple != 0)) {
                throw new IllegalArgumentException("UltraFix UI dimensions must expose a bounded executable range.");
            }
        } else if (this.imageUltraFixRequiredTileSize != 0) {
            throw new IllegalArgumentException("A model without UltraFix support cannot publish a fixed UltraFix graph tile.");
        }
    }

    /**
     * These getters return the field references themselves, so callers get the same set and list
     * objects that this instance holds.
     */
    public final String getImageDefaultSampler() {
        return this.imageDefaultSampler;
    }

    public final int getMaxImageBatchCount() {
        return this.maxImageBatchCount;
    }

    public final Set getSupportedImageTaskModes() {
        return this.supportedImageTaskModes;
    }

    public final Set getSupportedImageTextualInversionFormats() {
        return this.supportedImageTextualInversionFormats;
    }

    public final boolean getSupportsImageClipSkip() {
        return this.supportsImageClipSkip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatModelChoice)) {
            return false;
        }
        ChatModelChoice chatModelChoice = (ChatModelChoice) obj;
        if (!ee.l_2.e(this.id, chatModelChoice.id) || !ee.l_2.e(this.displayName, chatModelChoice.displayName) || !ee.l_2.e(this.quant, chatModelChoice.quant) || this.sizeBytes != chatModelChoice.sizeBytes || this.loaded != chatModelChoice.loaded || !ee.l_2.e(this.subtitle, chatModelChoice.subtitle) || this.cloud != chatModelChoice.cloud || !ee.l_2.e(this.supportedImageTaskModes, chatModelChoice.supportedImageTaskModes) || this.supportsImageNegativePrompt != chatModelChoice.supportsImageNegativePrompt || this.supportsImageClipSkip != chatModelChoice.supportsImageClipSkip || this.supportsImageVaeTiling != chatModelChoice.supportsImageVaeTiling || this.supportsImageTextualInversion != chatModelChoice.supportsImageTextualInversion || !ee.l_2.e(this.supportedImageTextualInversionFormats, chatModelChoice.supportedImageTextualInversionFormats) || this.supportsImageUltraFix != chatModelChoice.supportsImageUltraFix || this.supportsImageLora != chatModelChoice.supportsImageLora || this.isQwenImage21Gguf != chatModelChoice.isQwenImage21Gguf || this.maxImageBatchCount != chatModelChoice.maxImageBatchCount || this.imageDefaultWidth != chatModelChoice.imageDefaultWidth || this.imageDefaultHeight != chatModelChoice.imageDefaultHeight || this.imageDefaultVaeTileSize != chatModelChoice.imageDefaultVaeTileSize || Double.compare(this.imageDefaultVaeTileOverlap, chatModelChoice.imageDefaultVaeTileOverlap) != 0 || this.imageDefaultSteps != chatModelChoice.imageDefaultSteps || this.imageMinSteps != chatModelChoice.imageMinSteps || this.imageMaxSteps != chatModelChoice.imageMaxSteps || Double.compare(this.imageDefaultCfgScale, chatModelChoice.imageDefaultCfgScale) != 0 || Double.compare(this.imageMinCfgScale, chatModelChoice.imageMinCfgScale) != 0 || Double.compare(this.imageMaxCfgScale, chatModelChoice.imageMaxCfgScale) != 0 || this.imageDefaultSeed != chatModelChoice.imageDefaultSeed || !ee.l_2.e(this.imageDefaultSampler, chatModelChoice.imageDefaultSampler) || this.imageMinWidth != chatModelChoice.imageMinWidth || this.imageMaxWidth != chatModelChoice.imageMaxWidth || this.imageMinHeight != chatModelChoice.imageMinHeight || this.imageMaxHeight != chatModelChoice.imageMaxHeight || this.imageWidthMultiple != chatModelChoice.imageWidthMultiple || this.imageHeightMultiple != chatModelChoice.imageHeightMultiple || this.imageUltraFixMinWidth != chatModelChoice.imageUltraFixMinWidth || this.imageUltraFixMaxWidth != chatModelChoice.imageUltraFixMaxWidth || this.imageUltraFixMinHeight != chatModelChoice.imageUltraFixMinHeight || this.imageUltraFixMaxHeight != chatModelChoice.imageUltraFixMaxHeight || this.imageUltraFixWidthMultiple != chatModelChoice.imageUltraFixWidthMultiple || this.imageUltraFixHeightMultiple != chatModelChoice.imageUltraFixHeightMultiple || this.imageUltraFixRequiredTileSize != chatModelChoice.imageUltraFixRequiredTileSize || !ee.l_2.e(this.imageSupportedSamplers, chatModelChoice.imageSupportedSamplers) || !ee.l_2.e(this.imageImg2ImgSupportedSamplers, chatModelChoice.imageImg2ImgSupportedSamplers) || this.imagePreviewMode != chatModelChoice.imagePreviewMode || this.imageDefaultPreviewInterval != chatModelChoice.imageDefaultPreviewInterval || this.supportsImageLivePreview != chatModelChoice.supportsImageLivePreview || !ee.l_2.e(this.backendOptions, chatModelChoice.backendOptions) || !ee.l_2.e(this.selectedBackendId, chatModelChoice.selectedBackendId) || !ee.l_2.e(this.customGpuLayers, chatModelChoice.customGpuLayers)) {
            return false;
        }
        return true;
    }

    public final boolean getSupportsImageLora() {
        return this.supportsImageLora;
    }

    public final boolean getSupportsImageNegativePrompt() {
        return this.supportsImageNegativePrompt;
    }

    public final boolean getSupportsImageTextualInversion() {
        return this.supportsImageTextualInversion;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31 + this.displayName.hashCode();
        result = result * 31 + (this.quant == null ? 0 : this.quant.hashCode());
        result = result * 31 + Long.hashCode(this.sizeBytes);
        result = result * 31 + Boolean.hashCode(this.loaded);
        result = result * 31 + this.subtitle.hashCode();
        result = result * 31 + Boolean.hashCode(this.cloud);
        result = result * 31 + this.supportedImageTaskModes.hashCode();
        result = result * 31 + Boolean.hashCode(this.supportsImageNegativePrompt);
        result = result * 31 + Boolean.hashCode(this.supportsImageClipSkip);
        result = result * 31 + Boolean.hashCode(this.supportsImageVaeTiling);
        result = result * 31 + Boolean.hashCode(this.supportsImageTextualInversion);
        result = result * 31 + this.supportedImageTextualInversionFormats.hashCode();
        result = result * 31 + Boolean.hashCode(this.supportsImageUltraFix);
        result = result * 31 + Boolean.hashCode(this.supportsImageLora);
        result = result * 31 + Boolean.hashCode(this.isQwenImage21Gguf);
        result = result * 31 + Integer.hashCode(this.maxImageBatchCount);
        result = result * 31 + Integer.hashCode(this.imageDefaultWidth);
        result = result * 31 + Integer.hashCode(this.imageDefaultHeight);
        result = result * 31 + Integer.hashCode(this.imageDefaultVaeTileSize);
        result = result * 31 + Double.hashCode(this.imageDefaultVaeTileOverlap);
        result = result * 31 + Integer.hashCode(this.imageDefaultSteps);
        result = result * 31 + Integer.hashCode(this.imageMinSteps);
        result = result * 31 + Integer.hashCode(this.imageMaxSteps);
        result = result * 31 + Double.hashCode(this.imageDefaultCfgScale);
        result = result * 31 + Double.hashCode(this.imageMinCfgScale);
        result = result * 31 + Double.hashCode(this.imageMaxCfgScale);
        result = result * 31 + Integer.hashCode(this.imageDefaultSeed);
        result = result * 31 + this.imageDefaultSampler.hashCode();
        result = result * 31 + Integer.hashCode(this.imageMinWidth);
        result = result * 31 + Integer.hashCode(this.imageMaxWidth);
        result = result * 31 + Integer.hashCode(this.imageMinHeight);
        result = result * 31 + Integer.hashCode(this.imageMaxHeight);
        result = result * 31 + Integer.hashCode(this.imageWidthMultiple);
        result = result * 31 + Integer.hashCode(this.imageHeightMultiple);
        result = result * 31 + Integer.hashCode(this.imageUltraFixMinWidth);
        result = result * 31 + Integer.hashCode(this.imageUltraFixMaxWidth);
        result = result * 31 + Integer.hashCode(this.imageUltraFixMinHeight);
        result = result * 31 + Integer.hashCode(this.imageUltraFixMaxHeight);
        result = result * 31 + Integer.hashCode(this.imageUltraFixWidthMultiple);
        result = result * 31 + Integer.hashCode(this.imageUltraFixHeightMultiple);
        result = result * 31 + Integer.hashCode(this.imageUltraFixRequiredTileSize);
        result = result * 31 + this.imageSupportedSamplers.hashCode();
        result = result * 31 + this.imageImg2ImgSupportedSamplers.hashCode();
        result = result * 31 + (this.imagePreviewMode == null ? 0 : this.imagePreviewMode.hashCode());
        result = result * 31 + Integer.hashCode(this.imageDefaultPreviewInterval);
        result = result * 31 + Boolean.hashCode(this.supportsImageLivePreview);
        result = result * 31 + this.backendOptions.hashCode();
        result = result * 31 + (this.selectedBackendId == null ? 0 : this.selectedBackendId.hashCode());
        result = result * 31 + (this.customGpuLayers == null ? 0 : this.customGpuLayers.hashCode());
        return result;
    }

    public final boolean getSupportsImageUltraFix() {
        return this.supportsImageUltraFix;
    }

    public final boolean getSupportsImageVaeTiling() {
        return this.supportsImageVaeTiling;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ChatModelChoice(id=");
        builder.append(this.id);
        builder.append(", displayName=");
        builder.append(this.displayName);
        builder.append(", quant=");
        builder.append(this.quant);
        builder.append(", sizeBytes=");
        builder.append(this.sizeBytes);
        builder.append(", loaded=");
        builder.append(this.loaded);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", cloud=");
        builder.append(this.cloud);
        builder.append(", supportedImageTaskModes=");
        builder.append(this.supportedImageTaskModes);
        builder.append(", supportsImageNegativePrompt=");
        builder.append(this.supportsImageNegativePrompt);
        builder.append(", supportsImageClipSkip=");
        builder.append(this.supportsImageClipSkip);
        builder.append(", supportsImageVaeTiling=");
        builder.append(this.supportsImageVaeTiling);
        builder.append(", supportsImageTextualInversion=");
        builder.append(this.supportsImageTextualInversion);
        builder.append(", supportedImageTextualInversionFormats=");
        builder.append(this.supportedImageTextualInversionFormats);
        builder.append(", supportsImageUltraFix=");
        builder.append(this.supportsImageUltraFix);
        builder.append(", supportsImageLora=");
        builder.append(this.supportsImageLora);
        builder.append(", isQwenImage21Gguf=");
        builder.append(this.isQwenImage21Gguf);
        builder.append(", maxImageBatchCount=");
        builder.append(this.maxImageBatchCount);
        builder.append(", imageDefaultWidth=");
        builder.append(this.imageDefaultWidth);
        builder.append(", imageDefaultHeight=");
        builder.append(this.imageDefaultHeight);
        builder.append(", imageDefaultVaeTileSize=");
        builder.append(this.imageDefaultVaeTileSize);
        builder.append(", imageDefaultVaeTileOverlap=");
        builder.append(this.imageDefaultVaeTileOverlap);
        builder.append(", imageDefaultSteps=");
        builder.append(this.imageDefaultSteps);
        builder.append(", imageMinSteps=");
        builder.append(this.imageMinSteps);
        builder.append(", imageMaxSteps=");
        builder.append(this.imageMaxSteps);
        builder.append(", imageDefaultCfgScale=");
        builder.append(this.imageDefaultCfgScale);
        builder.append(", imageMinCfgScale=");
        builder.append(this.imageMinCfgScale);
        builder.append(", imageMaxCfgScale=");
        builder.append(this.imageMaxCfgScale);
        builder.append(", imageDefaultSeed=");
        builder.append(this.imageDefaultSeed);
        builder.append(", imageDefaultSampler=");
        builder.append(this.imageDefaultSampler);
        builder.append(", imageMinWidth=");
        builder.append(this.imageMinWidth);
        builder.append(", imageMaxWidth=");
        builder.append(this.imageMaxWidth);
        builder.append(", imageMinHeight=");
        builder.append(this.imageMinHeight);
        builder.append(", imageMaxHeight=");
        builder.append(this.imageMaxHeight);
        builder.append(", imageWidthMultiple=");
        builder.append(this.imageWidthMultiple);
        builder.append(", imageHeightMultiple=");
        builder.append(this.imageHeightMultiple);
        builder.append(", imageUltraFixMinWidth=");
        builder.append(this.imageUltraFixMinWidth);
        builder.append(", imageUltraFixMaxWidth=");
        builder.append(this.imageUltraFixMaxWidth);
        builder.append(", imageUltraFixMinHeight=");
        builder.append(this.imageUltraFixMinHeight);
        builder.append(", imageUltraFixMaxHeight=");
        builder.append(this.imageUltraFixMaxHeight);
        builder.append(", imageUltraFixWidthMultiple=");
        builder.append(this.imageUltraFixWidthMultiple);
        builder.append(", imageUltraFixHeightMultiple=");
        builder.append(this.imageUltraFixHeightMultiple);
        builder.append(", imageUltraFixRequiredTileSize=");
        builder.append(this.imageUltraFixRequiredTileSize);
        builder.append(", imageSupportedSamplers=");
        builder.append(this.imageSupportedSamplers);
        builder.append(", imageImg2ImgSupportedSamplers=");
        builder.append(this.imageImg2ImgSupportedSamplers);
        builder.append(", imagePreviewMode=");
        builder.append(this.imagePreviewMode);
        builder.append(", imageDefaultPreviewInterval=");
        builder.append(this.imageDefaultPreviewInterval);
        builder.append(", supportsImageLivePreview=");
        builder.append(this.supportsImageLivePreview);
        builder.append(", backendOptions=");
        builder.append(this.backendOptions);
        builder.append(", selectedBackendId=");
        builder.append(this.selectedBackendId);
        builder.append(", customGpuLayers=");
        builder.append(this.customGpuLayers);
        builder.append(")");
        return builder.toString();
    }
}
