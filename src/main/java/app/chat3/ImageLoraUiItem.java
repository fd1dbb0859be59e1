/*
 * Value object holding an id, a name, a size text, a sha256 string and two flags. Two items are
 * equal exactly when all six fields are equal, and hashCode is consistent with that.
 */
package app.chat3;

public final class ImageLoraUiItem {
    public final String id;

    public final String name;

    public final String sizeText;

    public final String sha256;

    public final boolean inUse;

    public final boolean isQwenImage21ViggleV021;

    public ImageLoraUiItem(String str, String str2, String str3, String str4, boolean z, boolean z2) {
        // Only sizeText and sha256 go through the ee.l_2.i check. id and name are stored without
        // it.
        ee.l_2.i("sizeText", str3);
        ee.l_2.i("sha256", str4);
        this.id = str;
        this.name = str2;
        this.sizeText = str3;
        this.sha256 = str4;
        this.inUse = z;
        this.isQwenImage21ViggleV021 = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageLoraUiItem)) {
            return false;
        }
        ImageLoraUiItem imageLoraUiItem = (ImageLoraUiItem) obj;
        // Fields are compared in declaration order with ee.l_2.e, and the two booleans are
        // compared with ==.
        if (!ee.l_2.e(this.id, imageLoraUiItem.id)) {
            return false;
        }
        if (!ee.l_2.e(this.name, imageLoraUiItem.name)) {
            return false;
        }
        if (!ee.l_2.e(this.sizeText, imageLoraUiItem.sizeText)) {
            return false;
        }
        if (!ee.l_2.e(this.sha256, imageLoraUiItem.sha256)) {
            return false;
        }
        if (this.inUse != imageLoraUiItem.inUse) {
            return false;
        }
        return this.isQwenImage21ViggleV021 == imageLoraUiItem.isQwenImage21ViggleV021;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 scheme over the fields in declaration order, so equal
        // items hash equally. id.hashCode() is called directly, so a null id throws here.
        return Boolean.hashCode(this.isQwenImage21ViggleV021) + l.e0_2.e(l.e0_2.d(l.e0_2.d(l.e0_2.d(this.id.hashCode() * 31, 31, this.name), 31, this.sizeText), 31, this.sha256), 31, this.inUse);
    }

    @Override
    public final String toString() {
        // Builds the text in stages through helpers: ImageLoraUiItem(id=..., name=..., ...) with
        // the fields in declaration order.
        StringBuilder v = l.e0_2.v("ImageLoraUiItem(id=", this.id, ", name=", this.name, ", sizeText=");
        d2.y_2.t(v, this.sizeText, ", sha256=", this.sha256, ", inUse=");
        return vk.x_2.k(", isQwenImage21ViggleV021=", ")", v, this.inUse, this.isQwenImage21ViggleV021);
    }
}
