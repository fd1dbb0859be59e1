package app.chat3;

/**
 * Two items are equal only when all seven fields match. Toggling selected, inUse or deleting gives
 * an unequal item.
 */
public final class UpscalerItem {
    public final String id;
    public final String name;
    public final String sizeText;
    public final String sha256;
    public final boolean selected;
    public final boolean inUse;
    public final boolean deleting;
    /**
     * Whether the upscaler is deleted, as the upscale screen's start check reads it (UpscaleSettingsContent: start
     * needs an upscaler neither deleted nor being deleted). Items are built from the current upscaler list
     * (StateProjection), which holds no deleted upscaler, so an item never is.
     */
    public final boolean deleted = false;

    public UpscalerItem(String id, String name, String sizeText, String sha256, boolean selected, boolean inUse, boolean deleting) {
        this.id = id;
        this.name = name;
        this.sizeText = sizeText;
        this.sha256 = sha256;
        this.selected = selected;
        this.inUse = inUse;
        this.deleting = deleting;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpscalerItem)) return false;
        UpscalerItem upscalerItem = (UpscalerItem) o;
        return ee.l_2.e(this.id, upscalerItem.id) && ee.l_2.e(this.name, upscalerItem.name) && ee.l_2.e(this.sizeText, upscalerItem.sizeText) && ee.l_2.e(this.sha256, upscalerItem.sha256) && this.selected == upscalerItem.selected && this.inUse == upscalerItem.inUse && this.deleting == upscalerItem.deleting;
    }

    @Override
    public int hashCode() {
        // Every field compared in equals also feeds the hash, so equal items always get equal
        // hashes.
        return Boolean.hashCode(this.deleting) + l.e0_2.e(
                l.e0_2.e(l.e0_2.d(l.e0_2.d(l.e0_2.d(this.id.hashCode() * 31, 31, this.name), 31, this.sizeText), 31, this.sha256), 31, this.selected),
                31, this.inUse);
    }

    @Override
    public String toString() {
        // The printed prefix is ImageUpscalerUiItem, not the class name.
        StringBuilder builder = l.e0_2.v("ImageUpscalerUiItem(id=", this.id, ", name=", this.name, ", sizeText=");
        d2.y_2.t(builder, this.sizeText, ", sha256=", this.sha256, ", selected=");
        d2.y_2.r(", inUse=", ", deleting=", builder, this.selected, this.inUse);
        return a7.e_2.m(")", builder, this.deleting);
    }
}
