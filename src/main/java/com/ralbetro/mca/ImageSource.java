package com.ralbetro.mca;

import java.util.Objects;

/**
 * The input draft an image job starts from: the task mode and the images and strengths that go
 * with it (input, mask and control image references, strength, control strength). Worked out from
 * ImageGenerationJobSpec.toGenerationRequest (a local job copies taskMode, strength and
 * controlStrength from the draft into its options; the images are prepared from the references
 * later), ChatActionHandler2 (the empty draft of a cloud job), ImageWorkerClient.generate (no
 * source image by default) and LocalUpscaleCoroutine (an input image reference at strength 1.0,
 * which the input dispatcher prepares into options.inputImage).
 */
public final class ImageSource {
    public final LoadPhase taskMode;
    public final String inputImageUri;
    public final String maskImageUri;
    public final String controlImageUri;
    public final Double strength;
    public final Double controlStrength;

    public ImageSource(LoadPhase taskMode, String inputImageUri, String maskImageUri, String controlImageUri,
                       Double strength, Double controlStrength) {
        ee.l_2.i("taskMode", taskMode);
        this.taskMode = taskMode;
        this.inputImageUri = inputImageUri;
        this.maskImageUri = maskImageUri;
        this.controlImageUri = controlImageUri;
        this.strength = strength;
        this.controlStrength = controlStrength;
    }

    /**
     * The defaults form the callers use: bits 0-5 stand for taskMode, inputImageUri, maskImageUri,
     * controlImageUri, strength and controlStrength; a set bit leaves that field at its default
     * (text to image, no image, no strength). A draft with its mode bit clear has an input image,
     * so its mode is image to image; the fields without an argument here are then left unset.
     */
    public ImageSource(String inputImageUri, Double strength, int mask) {
        this((mask & 1) != 0 ? LoadPhase.TEXT_TO_IMAGE : LoadPhase.IMG2IMG, (mask & 2) != 0 ? null : inputImageUri,
                null, null, (mask & 0x10) != 0 ? null : strength, null);
    }

    /** An empty draft: text to image, no images. */
    public ImageSource() {
        this(LoadPhase.TEXT_TO_IMAGE, null, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageSource)) {
            return false;
        }
        ImageSource other = (ImageSource) obj;
        return this.taskMode == other.taskMode && Objects.equals(this.inputImageUri, other.inputImageUri)
                && Objects.equals(this.maskImageUri, other.maskImageUri)
                && Objects.equals(this.controlImageUri, other.controlImageUri)
                && Objects.equals(this.strength, other.strength)
                && Objects.equals(this.controlStrength, other.controlStrength);
    }

    @Override
    public final int hashCode() {
        int result = this.taskMode.hashCode();
        result = result * 31 + Objects.hashCode(this.inputImageUri);
        result = result * 31 + Objects.hashCode(this.maskImageUri);
        result = result * 31 + Objects.hashCode(this.controlImageUri);
        result = result * 31 + Objects.hashCode(this.strength);
        return result * 31 + Objects.hashCode(this.controlStrength);
    }

    @Override
    public final String toString() {
        return "ImageSource(taskMode=" + this.taskMode + ", inputImageUri=" + this.inputImageUri
                + ", maskImageUri=" + this.maskImageUri + ", controlImageUri=" + this.controlImageUri
                + ", strength=" + this.strength + ", controlStrength=" + this.controlStrength + ")";
    }
}
