package com.ralbetro.mca;

/**
 * Which inputs each local image task takes (SupportUtils.validateImageRequest and
 * validateImageHistory): text-to-image takes no source or mask image, img2img one source image and
 * no mask, inpainting a source image and its mask; a ControlNet image goes with any task. A
 * strength must lie in (0, 1] and a guidance scale be finite and not negative. Image history keeps
 * no images, so for it only the numbers are checked.
 */
public final class ImageRequestRules {
    private ImageRequestRules() {
    }

    public static void validateInputs(LoadPhase task, boolean hasInputImage, boolean hasMaskImage, boolean hasControlImage,
            Double strength, Double guidance, boolean history) {
        if (task == null) {
            throw new IllegalArgumentException("Image task must be set.");
        }
        if (!history) {
            switch (task) {
                case TEXT_TO_IMAGE:
                    if (hasInputImage || hasMaskImage) {
                        throw new IllegalArgumentException("Text-to-image does not accept a source or mask image.");
                    }
                    break;
                case IMG2IMG:
                    if (!hasInputImage) {
                        throw new IllegalArgumentException("img2img requires a source image.");
                    }
                    if (hasMaskImage) {
                        throw new IllegalArgumentException("img2img does not accept a mask image.");
                    }
                    break;
                case INPAINT:
                    if (!hasInputImage || !hasMaskImage) {
                        throw new IllegalArgumentException("Inpainting requires a source image and a mask image.");
                    }
                    break;
                default:
                    break;
            }
        }
        if (strength != null) {
            double value = strength.doubleValue();
            if (!(value > 0.0d && value <= 1.0d)) {
                throw new IllegalArgumentException("strength must be greater than 0 and at most 1.");
            }
        }
        if (guidance != null) {
            double value = guidance.doubleValue();
            if (Double.isNaN(value) || Double.isInfinite(value) || value < 0.0d) {
                throw new IllegalArgumentException("Guidance scale must be a finite, non-negative number.");
            }
        }
    }
}
