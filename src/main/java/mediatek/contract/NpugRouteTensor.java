/*
 * Immutable record of one tensor entry in a route: its route index and tensor id, its rank and
 * dimension list, a quantization tag with scale and zero point, and the offset and size of its
 * data. Equality and hashing cover all nine fields.
 */
package mediatek.contract;

import java.util.ArrayList;

public final class NpugRouteTensor {
    public final double scale;
    /**
     * Holds the caller's list as given; nothing ties its size to rank, and equals compares the two
     * separately.
     */
    public final ArrayList dims;
    public final long dataOffset;
    public final long dataSize;
    public final int quantTag;
    public final int rank;
    public final int routeIndex;
    public final int tensorId;
    public final int zeroPoint;

    /**
     * No argument is validated, but dims must be non-null because equals and hashCode call methods
     * on it.
     */
    public NpugRouteTensor(int routeIndex, int tensorId, int rank, ArrayList dims, int quantTag, double scale, int zeroPoint, long dataOffset, long dataSize) {
        this.routeIndex = routeIndex;
        this.tensorId = tensorId;
        this.rank = rank;
        this.dims = dims;
        this.quantTag = quantTag;
        this.scale = scale;
        this.zeroPoint = zeroPoint;
        this.dataOffset = dataOffset;
        this.dataSize = dataSize;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NpugRouteTensor)) {
            return false;
        }
        NpugRouteTensor npugRouteTensor = (NpugRouteTensor) other;
        // Scale uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which keeps
        // equals consistent with Double.hashCode.
        return this.routeIndex == npugRouteTensor.routeIndex && this.tensorId == npugRouteTensor.tensorId && this.rank == npugRouteTensor.rank && this.dims.equals(npugRouteTensor.dims) && this.quantTag == npugRouteTensor.quantTag && Double.compare(this.scale, npugRouteTensor.scale) == 0 && this.zeroPoint == npugRouteTensor.zeroPoint && this.dataOffset == npugRouteTensor.dataOffset && this.dataSize == npugRouteTensor.dataSize;
    }

    public int hashCode() {
        // Integer.hashCode(routeIndex) is simply routeIndex; each later field is added after
        // multiplying by 31, with the double and the longs reduced through their wrapper hashCode
        // methods.
        return (((((((((((((((Integer.hashCode(this.routeIndex) * 31) + this.tensorId) * 31) + this.rank) * 31) + this.dims.hashCode()) * 31) + this.quantTag) * 31) + Double.hashCode(this.scale)) * 31) + this.zeroPoint) * 31) + Long.hashCode(this.dataOffset)) * 31) + Long.hashCode(this.dataSize);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MediaTekNpugRouteTensor(routeIndex=");
        sb.append(this.routeIndex);
        sb.append(", tensorId=");
        sb.append(this.tensorId);
        sb.append(", rank=");
        sb.append(this.rank);
        sb.append(", dims=");
        sb.append(this.dims);
        sb.append(", quantTag=");
        sb.append(this.quantTag);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(", zeroPoint=");
        sb.append(this.zeroPoint);
        sb.append(", dataOffset=");
        sb.append(this.dataOffset);
        sb.append(", dataSize=");
        sb.append(this.dataSize);
        sb.append(')');
        return sb.toString();
    }
}
