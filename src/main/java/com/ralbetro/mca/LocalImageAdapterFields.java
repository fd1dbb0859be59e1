/*
 * Holds LoRA and textual inversion state (flags, messages, lists and ids) tied to a MainUiState
 * snapshot that LocalImageStateSource exposes. The constructor stores eight given values and
 * derives five alias fields from them, so the aliases always mirror the LoRA importing flag, the
 * LoRA list and the snapshot's active LoRA ids. copy$default makes a changed instance by running
 * the constructor again, which recomputes the aliases. equals, hashCode and toString consider only
 * the eight given values.
 */
package com.ralbetro.mca;

import a7.e_2;
import ee.l_2;
import app.localapi.g;
import l.e0_2;
import vk.x_2;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class LocalImageAdapterFields implements LocalImageStateSource {

    public final MainUiState snapshot;
    public final boolean localImageLoraImporting;
    public final String localImageLoraMessage;
    public final List localImageLoras;
    public final Set deletingLocalImageTextualInversionIds;
    /**
     * The textual inversion side has its own flag and message, but no alias field copies either of
     * them.
     */
    public final boolean localImageTextualInversionImporting;
    public final String localImageTextualInversionMessage;
    public final List localImageTextualInversions;
    /*
     * The LoRA part under the names ChatActionHandler2 reads it by through SkillManager.currentState() (kind 3, delete
     * a LoRA: refused while busy; kind 6, import one: dropped while importing, the present LoRAs' ids taken first).
     * READING: the LoRA library's one running state is its import, so busy and importing are both
     * localImageLoraImporting; loras = localImageLoras.
     */
    public final boolean busy;
    public final boolean importing;
    public final List loras;
    /**
     * The LoRA library's settings as SkillManager.getSettings() gives them to the LoRA delete (lazy.layout.l1_2 kind 20):
     * enabledIds the LoRAs the running local image job uses (the state's activeLocalImageLoraIds: such a LoRA is refused),
     * records the installed LoRAs (localImageLoras).
     */
    public final Set enabledIds;
    public final List records;

    public LocalImageAdapterFields(
        MainUiState snapshot,
        boolean localImageLoraImporting,
        String localImageLoraMessage,
        List localImageLoras,
        Set deletingLocalImageTextualInversionIds,
        boolean localImageTextualInversionImporting,
        String localImageTextualInversionMessage,
        List localImageTextualInversions
    ) {
        // Each of the six reference arguments is handed to l_2.i with its parameter name; the two
        // booleans are not.
        l_2.i("snapshot", snapshot);
        l_2.i("localImageLoraMessage", localImageLoraMessage);
        l_2.i("localImageLoras", localImageLoras);
        l_2.i("deletingLocalImageTextualInversionIds", deletingLocalImageTextualInversionIds);
        l_2.i("localImageTextualInversionMessage", localImageTextualInversionMessage);
        l_2.i("localImageTextualInversions", localImageTextualInversions);
        this.snapshot = snapshot;
        this.localImageLoraImporting = localImageLoraImporting;
        this.localImageLoraMessage = localImageLoraMessage;
        this.localImageLoras = localImageLoras;
        this.deletingLocalImageTextualInversionIds = deletingLocalImageTextualInversionIds;
        this.localImageTextualInversionImporting = localImageTextualInversionImporting;
        this.localImageTextualInversionMessage = localImageTextualInversionMessage;
        this.localImageTextualInversions = localImageTextualInversions;
        // The aliases share references with the inputs rather than copying them, so loras, records
        // and localImageLoras are one and the same list object.
        this.busy = localImageLoraImporting;
        this.importing = localImageLoraImporting;
        this.loras = localImageLoras;
        // Reading activeLocalImageLoraIds dereferences snapshot, so a null snapshot throws
        // NullPointerException here at the latest; the set is captured once and not re-read later.
        this.enabledIds = snapshot.activeLocalImageLoraIds;
        this.records = localImageLoras;
    }

    // Takes over the fields whose mask bit is set; the snapshot is always taken over.
    public static LocalImageAdapterFields copy$default(
        LocalImageAdapterFields fields,
        boolean localImageLoraImporting,
        String localImageLoraMessage,
        List localImageLoras,
        LinkedHashSet deletingLocalImageTextualInversionIds,
        boolean localImageTextualInversionImporting,
        String localImageTextualInversionMessage,
        List localImageTextualInversions,
        int n
    ) {
        // Bits: 2 import flag, 4 LoRA message, 8 LoRA list, 16 deleting ids, 32 inversion flag, 64
        // inversion message, 128 inversion list; a set bit takes the source's value and discards
        // the argument, and bit 1 is never tested. Example: n = 2 | 8 = 10 keeps the source's LoRA
        // flag and LoRA list and takes the other five from the arguments.
        Set deletingIds = deletingLocalImageTextualInversionIds;
        MainUiState snapshot = fields.snapshot;
        if ((n & 2) != 0) {
            localImageLoraImporting = fields.localImageLoraImporting;
        }
        if ((n & 4) != 0) {
            localImageLoraMessage = fields.localImageLoraMessage;
        }
        if ((n & 8) != 0) {
            localImageLoras = fields.localImageLoras;
        }
        if ((n & 16) != 0) {
            deletingIds = fields.deletingLocalImageTextualInversionIds;
        }
        if ((n & 32) != 0) {
            localImageTextualInversionImporting = fields.localImageTextualInversionImporting;
        }
        if ((n & 64) != 0) {
            localImageTextualInversionMessage = fields.localImageTextualInversionMessage;
        }
        if ((n & 128) != 0) {
            localImageTextualInversions = fields.localImageTextualInversions;
        }
        fields.getClass();
        l_2.i("snapshot", snapshot);
        l_2.i("localImageLoraMessage", localImageLoraMessage);
        l_2.i("localImageLoras", localImageLoras);
        l_2.i("deletingLocalImageTextualInversionIds", deletingIds);
        l_2.i("localImageTextualInversionMessage", localImageTextualInversionMessage);
        l_2.i("localImageTextualInversions", localImageTextualInversions);
        // Going through the constructor recomputes busy, importing, loras, enabledIds and records
        // from the chosen values, so a copy never carries stale aliases; enabledIds still comes
        // from the same snapshot as the source's.
        return new LocalImageAdapterFields(snapshot, localImageLoraImporting, localImageLoraMessage, localImageLoras, deletingIds, localImageTextualInversionImporting, localImageTextualInversionMessage, localImageTextualInversions);
    }

    @Override
    public final MainUiState getSnapshot() {
        return snapshot;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof LocalImageAdapterFields)) {
            return false;
        }

        LocalImageAdapterFields other = (LocalImageAdapterFields) object;

        // Only the eight inputs are compared, in declaration order; the aliases are skipped
        // because each copies an input or is read from the snapshot.
        if (!l_2.e(snapshot, other.snapshot)) {
            return false;
        }

        // Booleans are compared directly with != while references go through l_2.e.
        if (localImageLoraImporting != other.localImageLoraImporting) {
            return false;
        }

        if (!l_2.e(localImageLoraMessage, other.localImageLoraMessage)) {
            return false;
        }

        if (!l_2.e(localImageLoras, other.localImageLoras)) {
            return false;
        }

        if (!l_2.e(deletingLocalImageTextualInversionIds, other.deletingLocalImageTextualInversionIds)) {
            return false;
        }

        if (localImageTextualInversionImporting != other.localImageTextualInversionImporting) {
            return false;
        }

        if (!l_2.e(localImageTextualInversionMessage, other.localImageTextualInversionMessage)) {
            return false;
        }

        if (!l_2.e(localImageTextualInversions, other.localImageTextualInversions)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the inputs in the order equals checks them: the snapshot hash times 31, then each
        // further input with a 31 passed to the helper call, and finally the inversion list's hash
        // added unscaled; aliases are left out, matching equals.
        int i = snapshot.hashCode();
        int i2 = i * 31;
        int i3 = e0_2.e(i2, 31, localImageLoraImporting);
        int i4 = e0_2.d(i3, 31, localImageLoraMessage);
        int i5 = x_2.b(i4, 31, localImageLoras);
        int i6 = e_2.a(deletingLocalImageTextualInversionIds, i5, 31);
        int i7 = e0_2.e(i6, 31, localImageTextualInversionImporting);
        int i8 = e0_2.d(i7, 31, localImageTextualInversionMessage);
        return localImageTextualInversions.hashCode() + i8;
    }

    @Override
    public final String toString() {
        // Labels and values are appended in field order, and the aliases never appear.
        StringBuilder sb = new StringBuilder("LocalImageAdapterFields(snapshot=");
        sb.append(snapshot);
        sb.append(", localImageLoraImporting=");
        sb.append(localImageLoraImporting);
        sb.append(", localImageLoraMessage=");
        // The remaining fields are read into locals first; the LoRA message, the LoRA list and the
        // two labels around the list go to g.u with the builder, and the deleting ids are appended
        // right after that call.
        String loraMessage = localImageLoraMessage;
        List loras = localImageLoras;
        Set deletingIds = deletingLocalImageTextualInversionIds;
        boolean inversionImporting = localImageTextualInversionImporting;
        String inversionMessage = localImageTextualInversionMessage;
        List inversions = localImageTextualInversions;
        g.u(loraMessage, ", localImageLoras=", ", deletingLocalImageTextualInversionIds=", sb, loras);
        sb.append(deletingIds);
        sb.append(", localImageTextualInversionImporting=");
        sb.append(inversionImporting);
        sb.append(", localImageTextualInversionMessage=");
        sb.append(inversionMessage);
        sb.append(", localImageTextualInversions=");
        sb.append(inversions);
        sb.append(")");
        return sb.toString();
    }
}
