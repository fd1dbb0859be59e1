/*
 * Describes one tensor by name, role, data type, shape list and fill, plus optional scale and zero
 * point, as a value object whose equals compares all seven fields.
 */
package com.ralbetro.mca;

import java.util.List;

public final class QnnSmokeTensorSpec {
    public final String name;
    public final String role;
    public final String dataType;
    public final List shape;
    public final String fill;
    public final Float scale;
    public final Integer zeroPoint;

    /**
     * Only dataType and shape go through ee.l_2.i. The other five may arrive as null, but hashCode
     * calls name.hashCode() directly, so name must be non-null before hashing.
     */
    public QnnSmokeTensorSpec(String str, String str2, String str3, List list, String str4, Float f, Integer num) {
        ee.l_2.i("dataType", str3);
        ee.l_2.i("shape", list);
        this.name = str;
        this.role = str2;
        this.dataType = str3;
        this.shape = list;
        this.fill = str4;
        this.scale = f;
        this.zeroPoint = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QnnSmokeTensorSpec)) {
            return false;
        }
        QnnSmokeTensorSpec other = (QnnSmokeTensorSpec) obj;
        if (!ee.l_2.e(this.name, other.name)) {
            return false;
        }
        if (!ee.l_2.e(this.role, other.role)) {
            return false;
        }
        if (!ee.l_2.e(this.dataType, other.dataType)) {
            return false;
        }
        if (!ee.l_2.e(this.shape, other.shape)) {
            return false;
        }
        if (!ee.l_2.e(this.fill, other.fill)) {
            return false;
        }
        if (!ee.l_2.e(this.scale, other.scale)) {
            return false;
        }
        if (!ee.l_2.e(this.zeroPoint, other.zeroPoint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields combine in declaration order: name times 31, then role, dataType, shape and fill
        // through l.e0_2.d and vk.x_2.b, then scale and zeroPoint, each adding 0 when null.
        int i = l.e0_2.d(l.e0_2.d(this.name.hashCode() * 31, 31, this.role), 31, this.dataType);
        int iD = l.e0_2.d(vk.x_2.b(i, 31, this.shape), 31, this.fill);
        Float f = this.scale;
        int iHashCode = (iD + (f == null ? 0 : f.hashCode())) * 31;
        Integer num = this.zeroPoint;
        return iHashCode + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builderV = l.e0_2.v("QnnSmokeTensorSpec(name=", this.name, ", role=", this.role, ", dataType=");
        // Formatting continues through j9.g.u with dataType, shape and their labels before fill,
        // scale and zeroPoint are appended.
        j9.g.u(this.dataType, ", shape=", ", fill=", builderV, this.shape);
        return builderV.append(this.fill).append(", scale=").append(this.scale).append(", zeroPoint=").append(this.zeroPoint).append(")").toString();
    }
}
