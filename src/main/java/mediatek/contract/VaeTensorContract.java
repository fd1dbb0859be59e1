/*
 * Immutable description of a tensor: its dimensions, input dtype, layout name, scale and zero
 * point. validate checks each rule on its own and returns every failing message, prefixed with the
 * caller's label, in a read-only list; an empty list means the contract passed.
 */
package mediatek.contract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class VaeTensorContract {
    public final ArrayList dims;
    public final InputDtype dtype;
    public final String layout;
    public final double scale;
    public final int zeroPoint;

    public VaeTensorContract(ArrayList dims, InputDtype dtype, String layout, double scale, int zeroPoint) {
        Objects.requireNonNull(layout, "layout");
        this.dims = dims;
        this.dtype = dtype;
        this.layout = layout;
        this.scale = scale;
        this.zeroPoint = zeroPoint;
    }

    /**
     * With label "latent", dims [1, 0, 64], dtype SCALED_SIGNED_INT16, layout "nhwc", scale 0.5
     * and zeroPoint 40000, the result is "latent: dims must be positive" and "latent: zeroPoint is
     * outside int16"; the lower-case layout passes.
     */
    public final List<String> validate(String label) {
        Objects.requireNonNull(label, "label");
        List<String> newBuilderList = new ArrayList<>();
        ArrayList list = this.dims;
        // An empty dims list fails with the same message as a non-positive entry.
        if (list.isEmpty()) {
            newBuilderList.add(label.concat(": dims must be positive"));
        } else {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((Number) it.next()).intValue() <= 0) {
                    newBuilderList.add(label.concat(": dims must be positive"));
                    // Stops at the first non-positive entry, so the dims message is added at most
                    // once.
                    break;
                }
            }
        }
        if (this.dtype != InputDtype.SCALED_SIGNED_INT16) {
            newBuilderList.add(label.concat(": VAE tensors must be SCALED_SIGNED_INT16"));
        }
        if (!this.layout.equalsIgnoreCase("NHWC")) {
            newBuilderList.add(label.concat(": VAE tensors must be NHWC"));
        }
        double d = this.scale;
        // NaN and infinities fail the magnitude test
        boolean scaleValid = Math.abs(d) <= Double.MAX_VALUE && d > 0.0d;
        if (!scaleValid) {
            newBuilderList.add(label.concat(": scale must be finite and positive"));
        }
        int i = this.zeroPoint;
        // The valid range is the signed 16-bit span from -32768 to 32767 inclusive.
        if (-32768 > i || i > 32767) {
            newBuilderList.add(label.concat(": zeroPoint is outside int16"));
        }
        return Collections.unmodifiableList(newBuilderList);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VaeTensorContract)) {
            return false;
        }
        VaeTensorContract vaeTensorContract = (VaeTensorContract) other;
        // Scale is compared with Double.compare, which matches the Double.hashCode used in
        // hashCode.
        return this.dims.equals(vaeTensorContract.dims) && this.dtype == vaeTensorContract.dtype && Objects.equals(this.layout, vaeTensorContract.layout) && Double.compare(this.scale, vaeTensorContract.scale) == 0 && this.zeroPoint == vaeTensorContract.zeroPoint;
    }

    public int hashCode() {
        return (((((((this.dims.hashCode() * 31) + this.dtype.hashCode()) * 31) + this.layout.hashCode()) * 31) + Double.hashCode(this.scale)) * 31) + this.zeroPoint;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MediaTekAotVaeTensorContract(dims=");
        sb.append(this.dims);
        sb.append(", dtype=");
        sb.append(this.dtype);
        sb.append(", layout=");
        sb.append(this.layout);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(", zeroPoint=");
        sb.append(this.zeroPoint);
        sb.append(')');
        return sb.toString();
    }
}
