/*
 * Value key over the upscaler list, the selected, active and deleting ids, and the formatting
 * Locale. equals and hashCode use all five fields, so a change to any one of them, even the locale
 * alone with the same list and ids, gives an unequal key. The constructor stores its arguments
 * without any checks.
 */
package com.ralbetro.mca;

import java.util.List;
import java.util.Locale;

import pointer.icon.StringBuilderUtils;
import ee.Intrinsics;

public final class UpscalersProjectionKey {
    public final List localImageUpscalers;
    public final String selectedLocalImageUpscalerId;
    public final String activeLocalImageUpscalerId;
    public final String localImageUpscalerDeletingId;
    public final Locale defaultFormatLocale;

    public UpscalersProjectionKey(List localImageUpscalers, String selectedLocalImageUpscalerId, String activeLocalImageUpscalerId, String localImageUpscalerDeletingId, Locale defaultFormatLocale) {
        this.localImageUpscalers = localImageUpscalers;
        this.selectedLocalImageUpscalerId = selectedLocalImageUpscalerId;
        this.activeLocalImageUpscalerId = activeLocalImageUpscalerId;
        this.localImageUpscalerDeletingId = localImageUpscalerDeletingId;
        this.defaultFormatLocale = defaultFormatLocale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpscalersProjectionKey)) {
            return false;
        }
        UpscalersProjectionKey other = (UpscalersProjectionKey) obj;
        return Intrinsics.e(this.localImageUpscalers, other.localImageUpscalers) && Intrinsics.e(this.selectedLocalImageUpscalerId, other.selectedLocalImageUpscalerId) && Intrinsics.e(this.activeLocalImageUpscalerId, other.activeLocalImageUpscalerId) && Intrinsics.e(this.localImageUpscalerDeletingId, other.localImageUpscalerDeletingId) && Intrinsics.e(this.defaultFormatLocale, other.defaultFormatLocale);
    }

    @Override
    public final int hashCode() {
        // localImageUpscalers and defaultFormatLocale have no null guards, so both must be
        // non-null for hashing, while the three ids may be null and then add 0. Fields are
        // combined in constructor order with multiplier 31, the same order equals compares them.
        int result = this.localImageUpscalers.hashCode() * 31;
        String selectedId = this.selectedLocalImageUpscalerId;
        int withSelected = (result + (selectedId == null ? 0 : selectedId.hashCode())) * 31;
        String activeId = this.activeLocalImageUpscalerId;
        int withActive = (withSelected + (activeId == null ? 0 : activeId.hashCode())) * 31;
        String deletingId = this.localImageUpscalerDeletingId;
        return this.defaultFormatLocale.hashCode() + ((withActive + (deletingId != null ? deletingId.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpscalersProjectionKey(localImageUpscalers=");
        sb.append(this.localImageUpscalers);
        sb.append(", selectedLocalImageUpscalerId=");
        sb.append(this.selectedLocalImageUpscalerId);
        sb.append(", activeLocalImageUpscalerId=");
        // The helper call writes the active id, the deleting-id label and value, and the locale
        // label, so only the locale value and the closing parenthesis follow.
        StringBuilderUtils.appendTwoFields(sb, this.activeLocalImageUpscalerId, ", localImageUpscalerDeletingId=", this.localImageUpscalerDeletingId, ", defaultFormatLocale=");
        sb.append(this.defaultFormatLocale);
        sb.append(")");
        return sb.toString();
    }
}
