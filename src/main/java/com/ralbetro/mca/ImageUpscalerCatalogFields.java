/*
 * Holds the local image upscaler catalog state next to a MainUiState snapshot, which getSnapshot
 * returns for LocalImageStateSource. That state is the deleting and selected ids, an importing
 * flag, a message and the upscaler list. All fields are final, and copy builds a new instance in
 * which mask bits decide, field by field, whether the old value or the argument is used. equals
 * and hashCode cover all six fields, and the two ids may be null.
 */
package com.ralbetro.mca;

import java.util.List;

public final class ImageUpscalerCatalogFields implements LocalImageStateSource {
    public final MainUiState snapshot;
    public final String localImageUpscalerDeletingId;
    public final boolean localImageUpscalerImporting;
    public final String localImageUpscalerMessage;
    public final List localImageUpscalers;
    public final String selectedLocalImageUpscalerId;

    /**
     * snapshot, localImageUpscalerMessage and localImageUpscalers are passed to ee.l_2.i by name.
     * The deleting and selected ids are not, and hashCode gives a null id the value 0.
     */
    public ImageUpscalerCatalogFields(MainUiState appState, String str, boolean z, String str2, List list, String str3) {
        ee.l_2.i("snapshot", appState);
        ee.l_2.i("localImageUpscalerMessage", str2);
        ee.l_2.i("localImageUpscalers", list);
        this.snapshot = appState;
        this.localImageUpscalerDeletingId = str;
        this.localImageUpscalerImporting = z;
        this.localImageUpscalerMessage = str2;
        this.localImageUpscalers = list;
        this.selectedLocalImageUpscalerId = str3;
    }

    // Set bits in mask keep the current field value instead of the given argument; the snapshot is always kept.
    public static ImageUpscalerCatalogFields copy(ImageUpscalerCatalogFields fields, String str, boolean z, String str2, List list, String str3, int mask) {
        // Bit 0x2 keeps the deleting id, 0x4 the importing flag, 0x8 the message, 0x10 the list
        // and 0x20 the selected id; bit 0x1 is never read. For example, mask 0x3C takes only the
        // deleting id from the arguments, so copy(f, "u1", false, "", null, null, 0x3C) is f with
        // localImageUpscalerDeletingId set to "u1".
        String deletingId = str;
        MainUiState appState = fields.snapshot;
        if ((mask & 2) != 0) {
            deletingId = fields.localImageUpscalerDeletingId;
        }
        if ((mask & 4) != 0) {
            z = fields.localImageUpscalerImporting;
        }
        if ((mask & 8) != 0) {
            str2 = fields.localImageUpscalerMessage;
        }
        if ((mask & 0x10) != 0) {
            list = fields.localImageUpscalers;
        }
        String selectedId = (mask & 0x20) != 0 ? fields.selectedLocalImageUpscalerId : str3;
        ee.l_2.i("snapshot", appState);
        ee.l_2.i("localImageUpscalerMessage", str2);
        ee.l_2.i("localImageUpscalers", list);
        return new ImageUpscalerCatalogFields(appState, deletingId, z, str2, list, selectedId);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    /**
     * Fields are compared in declaration order, and the first difference returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageUpscalerCatalogFields)) {
            return false;
        }
        ImageUpscalerCatalogFields imageUpscalerCatalogFields = (ImageUpscalerCatalogFields) obj;
        if (!ee.l_2.e(this.snapshot, imageUpscalerCatalogFields.snapshot)) {
            return false;
        }
        if (!ee.l_2.e(this.localImageUpscalerDeletingId, imageUpscalerCatalogFields.localImageUpscalerDeletingId)) {
            return false;
        }
        if (this.localImageUpscalerImporting != imageUpscalerCatalogFields.localImageUpscalerImporting) {
            return false;
        }
        if (!ee.l_2.e(this.localImageUpscalerMessage, imageUpscalerCatalogFields.localImageUpscalerMessage)) {
            return false;
        }
        if (!ee.l_2.e(this.localImageUpscalers, imageUpscalerCatalogFields.localImageUpscalers)) {
            return false;
        }
        return ee.l_2.e(this.selectedLocalImageUpscalerId, imageUpscalerCatalogFields.selectedLocalImageUpscalerId);
    }

    @Override
    public int hashCode() {
        // Each field is folded in declaration order with multiplier 31, the importing flag
        // included. A null deleting or selected id contributes 0 instead of calling hashCode.
        int hashCode = this.snapshot.hashCode() * 31;
        String str = this.localImageUpscalerDeletingId;
        int d = l.e0_2.d(l.e0_2.e((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.localImageUpscalerImporting), 31, this.localImageUpscalerMessage);
        int b = vk.x_2.b(d, 31, this.localImageUpscalers);
        String str2 = this.selectedLocalImageUpscalerId;
        return b + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ImageUpscalerCatalogFields(snapshot=");
        sb.append(this.snapshot);
        sb.append(", localImageUpscalerDeletingId=");
        sb.append(this.localImageUpscalerDeletingId);
        sb.append(", localImageUpscalerImporting=");
        nb.i_2.s(", localImageUpscalerMessage=", this.localImageUpscalerMessage, ", localImageUpscalers=", sb, this.localImageUpscalerImporting);
        sb.append(this.localImageUpscalers);
        sb.append(", selectedLocalImageUpscalerId=");
        sb.append(this.selectedLocalImageUpscalerId);
        sb.append(")");
        return sb.toString();
    }
}
