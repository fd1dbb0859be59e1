/*
 * Describes one model tensor by name, dtype, layout and shape; validate collects a labelled
 * message for each failed rule and returns them instead of throwing.
 */
package mediatek.contract;

import app.chat3.ComposeUtilsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import util.HashUtils;

final public class MediaTekTensorContract {
    /**
     * Shared by every instance; unlike the shaped asset check, float16 is not listed.
     */
    public static final Set supportedDtypes = od.l_2.p1(new String[]{"float32", "int8", "int32"});
    public final String dtype;
    public final String layout;
    public final String name;
    public final ArrayList shape;

    public MediaTekTensorContract(String str, String str2, String str3, ArrayList arrayList) {
        ee.l_2.i("name", str);
        ee.l_2.i("dtype", str2);
        ee.l_2.i("layout", str3);
        this.name = str;
        this.dtype = str2;
        this.layout = str3;
        this.shape = arrayList;
    }

    public final pd.b_2 validate(String str) {
        ee.l_2.i("label", str);
        pd.b_2 newBuilderList = ad.n0_2.r();
        // Adds the empty-name message when ah.q_2.J0 accepts the name; the layout check below uses
        // the same test.
        if (ah.q_2.J0(this.name)) {
            newBuilderList.add(str + ": tensor name is empty");
        }
        if (!ComposeUtilsKt.containsLower(this.dtype, Locale.ROOT, "toLowerCase(...)", supportedDtypes)) {
            newBuilderList.add(str + ": unsupported dtype '" + this.dtype + "'");
        }
        if (ah.q_2.J0(this.layout)) {
            newBuilderList.add(str + ": layout is empty");
        }
        ArrayList iterable = this.shape;
        // Rules here: 1 to 8 entries, each either positive or exactly -1 for a dynamic axis. The
        // loop stops at the first 0 or value below -1, so [4, 0, -3] reports once.
        if (iterable.isEmpty() || this.shape.size() > 8) {
            newBuilderList.add(str + ": shape must contain 1..8 dimensions; -1 may mark a dynamic axis");
        } else if (!iterable.isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                int intValue = ((Number) it.next()).intValue();
                if (intValue != 0 && intValue >= -1) {
                    continue;
                }
                newBuilderList.add(str + ": shape must contain 1..8 dimensions; -1 may mark a dynamic axis");
                break;
            }
        }
        // Runs whatever the rank check found and must stay last, because the loop returns at the
        // first dimension other than -1. Only an all -1 or empty shape reaches the message below:
        // [-1, -1] gets only it, [] gets both shape messages, and [1, -1, 224] gets neither.
        ArrayList iterable2 = this.shape;
        if (!iterable2.isEmpty()) {
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                if (((Number) it2.next()).intValue() != -1) {
                    return ad.n0_2.l(newBuilderList);
                }
            }
        }
        newBuilderList.add(str + ": shape cannot be fully dynamic");
        return ad.n0_2.l(newBuilderList);
    }

    @Override
    final public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MediaTekTensorContract)) {
                return false;
            }
            MediaTekTensorContract mediaTekTensorContract = (MediaTekTensorContract) obj;
            // Shape lists are compared with equals, so the same dimensions in the same order are
            // required.
            if (!ee.l_2.e(this.name, mediaTekTensorContract.name) || !ee.l_2.e(this.dtype, mediaTekTensorContract.dtype) || !ee.l_2.e(this.layout, mediaTekTensorContract.layout) || !this.shape.equals(mediaTekTensorContract.shape)) {
                return false;
            }
        }
        return true;
    }

    @Override
    final public int hashCode() {
        return this.shape.hashCode() + HashUtils.mixHash(HashUtils.mixHash((this.name.hashCode() * 31) + 0, 31, this.dtype), 31, this.layout);
    }

    @Override
    final public String toString() {
        StringBuilder v = HashUtils.builderOf("MediaTekTensorContract(name=", this.name, ", dtype=", this.dtype, ", layout=");
        v.append(this.layout);
        v.append(", shape=");
        v.append(this.shape);
        v.append(")");
        return v.toString();
    }
}
