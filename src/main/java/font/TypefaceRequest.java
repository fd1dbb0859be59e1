/*
 * Immutable cache key for FontLoader, made of family, weight, style, synthesis and a resource
 * loader key. It is compared field by field and hashed over the same five fields, so equal
 * requests always hit the same cache entry. toString spells out the style and synthesis codes by
 * name.
 */
package font;

import app.chat3.ComposeUtilsKt;
import ee.l_2;

public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    /**
     * May be null; FontLoader.resolve always passes null here.
     */
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int i, int i2, Object obj) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = i;
        this.fontSynthesis = i2;
        this.resourceLoaderCacheKey = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
        // All five fields take part in equality, the same fields that hashCode mixes in.
        if (!l_2.e(this.fontFamily, typefaceRequest.fontFamily) || !l_2.e(this.fontWeight, typefaceRequest.fontWeight) || this.fontStyle != typefaceRequest.fontStyle || this.fontSynthesis != typefaceRequest.fontSynthesis || !l_2.e(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        FontFamily fontFamily = this.fontFamily;
        if (fontFamily == null) {
            hashCode = 0;
        } else {
            hashCode = fontFamily.hashCode();
        }
        // The family and the cache key hash as 0 when null, but fontWeight.weight is read
        // directly, so hashing needs a non-null weight; each step multiplies the running value by
        // 31 before the next field is added.
        int i = (hashCode * 31 + this.fontWeight.weight) * 31;
        int m = ComposeUtilsKt.combineHash(this.fontStyle, i, 31);
        int m2 = ComposeUtilsKt.combineHash(this.fontSynthesis, m, 31);
        Object obj = this.resourceLoaderCacheKey;
        return m2 + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        int i = this.fontStyle;
        String str = "Invalid";
        // Style codes 0 and 1 print as Normal and Italic; any other value prints as Invalid.
        if (i == 0) {
            str = "Normal";
        } else if (i == 1) {
            str = "Italic";
        }
        sb.append((Object) str);
        sb.append(", fontSynthesis=");
        str = "Invalid";
        int i2 = this.fontSynthesis;
        // Synthesis codes 0, 1, 2 and 65535 print as None, Weight, Style and All; any other value
        // prints as Invalid.
        if (i2 == 0) {
            str = "None";
        } else if (i2 == 1) {
            str = "Weight";
        } else if (i2 == 2) {
            str = "Style";
        } else if (i2 == 65535) {
            str = "All";
        }
        sb.append((Object) str);
        sb.append(", resourceLoaderCacheKey=");
        sb.append(this.resourceLoaderCacheKey);
        sb.append(')');
        return sb.toString();
    }
}
