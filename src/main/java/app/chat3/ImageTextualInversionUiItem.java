/*
 * Holds eight display fields as an immutable value: the constructor checks four of the strings,
 * and equals, hashCode and toString each cover all eight fields in declaration order.
 */
package app.chat3;

public final class ImageTextualInversionUiItem {

    public final String id;
    public final String name;
    public final String trigger;
    public final String format;
    public final String sizeText;
    public final String sha256;
    public final boolean inUse;
    public final boolean compatibleWithSelectedModel;

    public ImageTextualInversionUiItem(String str, String str2, String str3, String str4, String str5, String str6, boolean z, boolean z2) {
        // name, trigger, sizeText and sha256 go through ee.l_2.i together with their field names.
        // id and format do not, and hashCode maps a null id to 0.
        ee.l_2.i("name", str2);
        ee.l_2.i("trigger", str3);
        ee.l_2.i("sizeText", str5);
        ee.l_2.i("sha256", str6);
        this.id = str;
        this.name = str2;
        this.trigger = str3;
        this.format = str4;
        this.sizeText = str5;
        this.sha256 = str6;
        this.inUse = z;
        this.compatibleWithSelectedModel = z2;
    }

    // Copies the item, replacing only the model compatibility flag.
    public static ImageTextualInversionUiItem copyWithCompatibility(ImageTextualInversionUiItem imageTextualInversionUiItem, boolean z2) {
        // The source item is left as is; because every field is final, a different compatibility
        // flag always means a new instance.
        return new ImageTextualInversionUiItem(imageTextualInversionUiItem.id, imageTextualInversionUiItem.name, imageTextualInversionUiItem.trigger, imageTextualInversionUiItem.format, imageTextualInversionUiItem.sizeText, imageTextualInversionUiItem.sha256, imageTextualInversionUiItem.inUse, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageTextualInversionUiItem)) {
            return false;
        }
        ImageTextualInversionUiItem imageTextualInversionUiItem = (ImageTextualInversionUiItem) obj;
        // Both flags are compared with ==, while all six strings, including the unchecked id and
        // format, go through ee.l_2.e.
        return ee.l_2.e(this.id, imageTextualInversionUiItem.id) && ee.l_2.e(this.name, imageTextualInversionUiItem.name) && ee.l_2.e(this.trigger, imageTextualInversionUiItem.trigger) && ee.l_2.e(this.format, imageTextualInversionUiItem.format) && ee.l_2.e(this.sizeText, imageTextualInversionUiItem.sizeText) && ee.l_2.e(this.sha256, imageTextualInversionUiItem.sha256) && this.inUse == imageTextualInversionUiItem.inUse && this.compatibleWithSelectedModel == imageTextualInversionUiItem.compatibleWithSelectedModel;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31, and each l.e0_2 step then takes the running value, 31
        // and the next field from name through inUse. Boolean.hashCode of the last flag is added
        // at the end.
        int iHashCode = l.e0_2.e(l.e0_2.d(l.e0_2.d(l.e0_2.d(l.e0_2.d(l.e0_2.d((this.id == null ? 0 : this.id.hashCode()) * 31, 31, this.name), 31, this.trigger), 31, this.format), 31, this.sizeText), 31, this.sha256), 31, this.inUse);
        return Boolean.hashCode(this.compatibleWithSelectedModel) + iHashCode;
    }

    @Override
    public final String toString() {
        // The output reads ImageTextualInversionUiItem(id=…, name=…, …,
        // compatibleWithSelectedModel=…) with the fields in declaration order.
        StringBuilder sb = l.e0_2.v("ImageTextualInversionUiItem(id=", this.id, ", name=", this.name, ", trigger=");
        d2.y_2.t(sb, this.trigger, ", format=", this.format, ", sizeText=");
        d2.y_2.t(sb, this.sizeText, ", sha256=", this.sha256, ", inUse=");
        return vk.x_2.k(", compatibleWithSelectedModel=", ")", sb, this.inUse, this.compatibleWithSelectedModel);
    }
}
