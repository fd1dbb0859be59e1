/*
 * Describes a bundle asset with its element dtype and shape; validate turns the contract into a
 * list of labelled error messages instead of throwing.
 */
package mediatek.contract;

import app.chat3.ComposeUtilsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import util.HashUtils;

final public class MediaTekShapedAssetContract {
    public final BundleAsset asset;
    public final String dtype;
    public final ArrayList shape;

    public MediaTekShapedAssetContract(BundleAsset bundleAsset, String str, ArrayList arrayList) {
        ee.l_2.i("dtype", str);
        this.asset = bundleAsset;
        this.dtype = str;
        this.shape = arrayList;
    }

    /**
     * Messages begin with those from asset.validate for the same label, then each check below adds
     * at most one message prefixed by the label.
     */
    public final pd.b_2 validate(String str) {
        ee.l_2.i("label", str);
        pd.b_2 newBuilderList = ad.n0_2.r();
        newBuilderList.addAll(this.asset.validate(str));
        // Accepted dtypes are float16, float32, int8 and int32, checked through
        // ComposeUtilsKt.containsLower with Locale.ROOT.
        if (!ComposeUtilsKt.containsLower(this.dtype, Locale.ROOT, "toLowerCase(...)", od.l_2.p1(new String[]{"float16", "float32", "int8", "int32"}))) {
            newBuilderList.add(str + ": unsupported asset dtype '" + this.dtype + "'");
        }
        ArrayList iterable = this.shape;
        // An empty shape or one with more than 8 entries is rejected without reading values;
        // otherwise the loop stops at the first dimension of 0 or below, so [3, 0, -2] reports
        // once. Elements are read as Number, so another element type throws ClassCastException.
        if (iterable.isEmpty() || this.shape.size() > 8) {
            newBuilderList.add(str + ": shape must contain 1..8 positive dimensions");
        } else if (!iterable.isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (((Number) it.next()).intValue() <= 0) {
                    newBuilderList.add(str + ": shape must contain 1..8 positive dimensions");
                    break;
                }
            }
        }
        return ad.n0_2.l(newBuilderList);
    }

    @Override
    final public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MediaTekShapedAssetContract)) {
                return false;
            }
            MediaTekShapedAssetContract mediaTekShapedAssetContract = (MediaTekShapedAssetContract) obj;
            if (!this.asset.equals(mediaTekShapedAssetContract.asset) || !ee.l_2.e(this.dtype, mediaTekShapedAssetContract.dtype) || !this.shape.equals(mediaTekShapedAssetContract.shape)) {
                return false;
            }
        }
        return true;
    }

    @Override
    final public int hashCode() {
        return this.shape.hashCode() + HashUtils.mixHash((this.asset.hashCode() * 31) + 0, 31, this.dtype);
    }

    @Override
    final public String toString() {
        return "MediaTekShapedAssetContract(asset=" + this.asset + ", dtype=" + this.dtype + ", shape=" + this.shape + ")";
    }
}
