/*
 * Holds a MainUiState snapshot together with the active LoRA ids, the active textual inversion ids
 * and the LoRA list, and exposes the snapshot through LocalImageStateSource. All fields are final,
 * so a change means a new instance: copy$default builds one from an old one, and equals, hashCode
 * and toString cover all four fields.
 */
package com.ralbetro.mca;

import a7.e_2;
import ee.l_2;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class LocalApiImageFields implements LocalImageStateSource {

    public final MainUiState snapshot;
    public final Set activeLocalImageLoraIds;
    public final Set activeLocalImageTextualInversionIds;
    public final List localImageLoras;

    public LocalApiImageFields(
        MainUiState snapshot,
        Set activeLocalImageLoraIds,
        Set activeLocalImageTextualInversionIds,
        List localImageLoras
    ) {
        // Each reference argument is handed to l_2.i with its parameter name before any field is
        // assigned.
        l_2.i("snapshot", snapshot);
        l_2.i("activeLocalImageLoraIds", activeLocalImageLoraIds);
        l_2.i("activeLocalImageTextualInversionIds", activeLocalImageTextualInversionIds);
        l_2.i("localImageLoras", localImageLoras);
        this.snapshot = snapshot;
        this.activeLocalImageLoraIds = activeLocalImageLoraIds;
        this.activeLocalImageTextualInversionIds = activeLocalImageTextualInversionIds;
        this.localImageLoras = localImageLoras;
    }

    // Takes over the fields whose mask bit is set; the snapshot is always taken over.
    public static LocalApiImageFields copy$default(
        LocalApiImageFields fields,
        LinkedHashSet activeLocalImageLoraIds,
        Set activeLocalImageTextualInversionIds,
        List localImageLoras,
        int n
    ) {
        // Mask bits: 2 keeps the source's LoRA ids, 4 its textual inversion ids and 8 its LoRA
        // list, while a clear bit uses the argument; bit 1 is never tested. Example: n = 6 keeps
        // both id sets and takes the new localImageLoras.
        Set loraIds = activeLocalImageLoraIds;
        MainUiState snapshot = fields.snapshot;
        if ((n & 2) != 0) {
            loraIds = fields.activeLocalImageLoraIds;
        }
        if ((n & 4) != 0) {
            activeLocalImageTextualInversionIds = fields.activeLocalImageTextualInversionIds;
        }
        if ((n & 8) != 0) {
            localImageLoras = fields.localImageLoras;
        }
        fields.getClass();
        l_2.i("snapshot", snapshot);
        l_2.i("activeLocalImageLoraIds", loraIds);
        l_2.i("activeLocalImageTextualInversionIds", activeLocalImageTextualInversionIds);
        l_2.i("localImageLoras", localImageLoras);
        return new LocalApiImageFields(snapshot, loraIds, activeLocalImageTextualInversionIds, localImageLoras);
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

        if (!(object instanceof LocalApiImageFields)) {
            return false;
        }

        LocalApiImageFields other = (LocalApiImageFields) object;

        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!l_2.e(snapshot, other.snapshot)) {
            return false;
        }

        if (!l_2.e(activeLocalImageLoraIds, other.activeLocalImageLoraIds)) {
            return false;
        }

        if (!l_2.e(activeLocalImageTextualInversionIds, other.activeLocalImageTextualInversionIds)) {
            return false;
        }

        if (!l_2.e(localImageLoras, other.localImageLoras)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The snapshot's hash is scaled by 31, the two id sets are folded in through e_2.a with 31
        // each, and the LoRA list's hash is added last without scaling.
        int i = snapshot.hashCode() * 31;
        int i2 = e_2.a(activeLocalImageLoraIds, i, 31);
        int i3 = e_2.a(activeLocalImageTextualInversionIds, i2, 31);
        return localImageLoras.hashCode() + i3;
    }

    @Override
    public final String toString() {
        return "LocalApiImageFields(snapshot=" + snapshot + ", activeLocalImageLoraIds=" + activeLocalImageLoraIds + ", activeLocalImageTextualInversionIds=" + activeLocalImageTextualInversionIds + ", localImageLoras=" + localImageLoras + ")";
    }
}
