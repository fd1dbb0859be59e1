/*
 * Holds one immutable set of image-generation values next to the MainUiState snapshot they belong
 * to, and exposes that snapshot through SettingsSnapshotSource. New versions come from copy, which
 * keeps the snapshot, mixes source fields with new arguments by bit mask, then builds the result
 * through the constructor. equals and hashCode cover all eight fields in the same order, so two
 * instances with equal fields hash alike and can serve as map keys or change-detection values.
 */
package com.ralbetro.mca;

import java.util.List;
import java.util.Set;

/**
 * Immutable bundle of image-generation state tied to one MainUiState snapshot. statusMessage may be
 * null; hashCode reads every other field directly, so those must never be null.
 */
public final class ImageGenerationFields implements SettingsSnapshotSource {
    public final MainUiState snapshot;

    public final List imageJobs;

    public final Set activeLocalImageLoraIds;

    public final Set activeLocalImageTextualInversionIds;

    public final boolean deferGenerationImageGrantRelease;

    public final List localImageLoras;

    public final String localImageTextualInversionMessage;

    public final String statusMessage;

    /**
     * Every argument except the boolean and statusMessage goes through ee.l_2.i before it is
     * stored, and the references are kept as given, with no copying here.
     */
    public ImageGenerationFields(MainUiState snapshot, List imageJobs, Set activeLocalImageLoraIds, Set activeLocalImageTextualInversionIds, boolean deferGenerationImageGrantRelease, List localImageLoras, String localImageTextualInversionMessage, String statusMessage) {
        ee.l_2.i("snapshot", snapshot);
        ee.l_2.i("imageJobs", imageJobs);
        ee.l_2.i("activeLocalImageLoraIds", activeLocalImageLoraIds);
        ee.l_2.i("activeLocalImageTextualInversionIds", activeLocalImageTextualInversionIds);
        ee.l_2.i("localImageLoras", localImageLoras);
        ee.l_2.i("localImageTextualInversionMessage", localImageTextualInversionMessage);
        this.snapshot = snapshot;
        this.imageJobs = imageJobs;
        this.activeLocalImageLoraIds = activeLocalImageLoraIds;
        this.activeLocalImageTextualInversionIds = activeLocalImageTextualInversionIds;
        this.deferGenerationImageGrantRelease = deferGenerationImageGrantRelease;
        this.localImageLoras = localImageLoras;
        this.localImageTextualInversionMessage = localImageTextualInversionMessage;
        this.statusMessage = statusMessage;
    }

    // Each bit of mask selects the current value of the matching field instead of the given one.
    public static ImageGenerationFields copy(ImageGenerationFields imageGenerationFields, List newImageJobs, Set newLoraIds, Set newTextualInversionIds, boolean newDeferRelease, List newLoras, String newTextualInversionMessage, String newStatusMessage, int mask) {
        MainUiState appState;
        List imageJobs;
        Set activeLocalImageLoraIds;
        Set activeLocalImageTextualInversionIds;
        boolean deferRelease;
        List localImageLoras;
        String localImageTextualInversionMessage;
        String statusMessage;
        // snapshot always comes from the source, since no mask bit replaces it and bit 1 is never
        // tested.
        appState = imageGenerationFields.snapshot;
        // Example: mask 130 (2 + 128) keeps the source's imageJobs and statusMessage, while the
        // LoRA ids, textual-inversion ids, defer flag, LoRA list and message come from the
        // arguments; mask 0 takes every field but the snapshot from the arguments.
        imageJobs = ((mask & 2) != 0) ? imageGenerationFields.imageJobs : newImageJobs;
        activeLocalImageLoraIds = ((mask & 4) != 0) ? imageGenerationFields.activeLocalImageLoraIds : newLoraIds;
        activeLocalImageTextualInversionIds = ((mask & 8) != 0) ? imageGenerationFields.activeLocalImageTextualInversionIds : newTextualInversionIds;
        // The defer flag is a primitive, so bit 16 picks between two booleans and no ee.l_2.i call
        // follows for it.
        deferRelease = ((mask & 16) != 0) ? imageGenerationFields.deferGenerationImageGrantRelease : newDeferRelease;
        localImageLoras = ((mask & 32) != 0) ? imageGenerationFields.localImageLoras : newLoras;
        localImageTextualInversionMessage = ((mask & 64) != 0) ? imageGenerationFields.localImageTextualInversionMessage : newTextualInversionMessage;
        statusMessage = ((mask & 128) != 0) ? imageGenerationFields.statusMessage : newStatusMessage;
        imageGenerationFields.getClass();
        // The chosen values pass through ee.l_2.i under the same names the constructor uses, and
        // the constructor then repeats those calls.
        ee.l_2.i("snapshot", appState);
        ee.l_2.i("imageJobs", imageJobs);
        ee.l_2.i("activeLocalImageLoraIds", activeLocalImageLoraIds);
        ee.l_2.i("activeLocalImageTextualInversionIds", activeLocalImageTextualInversionIds);
        ee.l_2.i("localImageLoras", localImageLoras);
        ee.l_2.i("localImageTextualInversionMessage", localImageTextualInversionMessage);
        return new ImageGenerationFields(appState, imageJobs, activeLocalImageLoraIds, activeLocalImageTextualInversionIds, deferRelease, localImageLoras, localImageTextualInversionMessage, statusMessage);
    }

    @Override
    public MainUiState getSnapshot() {
        // Returns the snapshot this bundle was built against, as SettingsSnapshotSource requires.
        return this.snapshot;
    }

    @Override
    public boolean equals(Object obj) {
        ImageGenerationFields imageGenerationFields;
        // Identity returns true at once; otherwise each field is compared in declaration order and
        // the first mismatch returns false, with the boolean compared directly by value.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageGenerationFields)) {
            return false;
        }
        imageGenerationFields = (ImageGenerationFields) obj;
        if (!ee.l_2.e(this.snapshot, imageGenerationFields.snapshot)) {
            return false;
        }
        if (!ee.l_2.e(this.imageJobs, imageGenerationFields.imageJobs)) {
            return false;
        }
        if (!ee.l_2.e(this.activeLocalImageLoraIds, imageGenerationFields.activeLocalImageLoraIds)) {
            return false;
        }
        if (!ee.l_2.e(this.activeLocalImageTextualInversionIds, imageGenerationFields.activeLocalImageTextualInversionIds)) {
            return false;
        }
        if (this.deferGenerationImageGrantRelease != imageGenerationFields.deferGenerationImageGrantRelease) {
            return false;
        }
        if (!ee.l_2.e(this.localImageLoras, imageGenerationFields.localImageLoras)) {
            return false;
        }
        if (!ee.l_2.e(this.localImageTextualInversionMessage, imageGenerationFields.localImageTextualInversionMessage)) {
            return false;
        }
        if (!ee.l_2.e(this.statusMessage, imageGenerationFields.statusMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field into a running total with multiplier 31 in declaration order, and int
        // overflow simply wraps.
        int jobsHash = ((this.snapshot.hashCode() * 31) + this.imageJobs.hashCode()) * 31;
        int loraIdsHash = this.activeLocalImageLoraIds.hashCode();
        int idsHash = ((jobsHash + loraIdsHash) * 31) + this.activeLocalImageTextualInversionIds.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        int deferHash = Boolean.hashCode(this.deferGenerationImageGrantRelease);
        // A null statusMessage adds 0 at the final step instead of calling hashCode on it.
        return (((((((idsHash * 31) + deferHash) * 31) + this.localImageLoras.hashCode()) * 31) + this.localImageTextualInversionMessage.hashCode()) * 31) + (this.statusMessage == null ? 0 : this.statusMessage.hashCode());
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order, and nested values print through their
        // own toString.
        return "ImageGenerationFields(snapshot=" + this.snapshot + ", imageJobs=" + this.imageJobs + ", activeLocalImageLoraIds=" + this.activeLocalImageLoraIds + ", activeLocalImageTextualInversionIds=" + this.activeLocalImageTextualInversionIds + ", deferGenerationImageGrantRelease=" + this.deferGenerationImageGrantRelease + ", localImageLoras=" + this.localImageLoras + ", localImageTextualInversionMessage=" + this.localImageTextualInversionMessage + ", statusMessage=" + this.statusMessage + ")";
    }
}
