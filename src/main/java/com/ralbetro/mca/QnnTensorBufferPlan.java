/*
 * Describes the planned buffer for one tensor: its name, role, data type, shape, element count,
 * bytes per element, total byte size, a supported flag and a reason. Every field is set once in
 * the constructor. equals and hashCode cover all nine fields, and toString prints them in
 * declaration order.
 */
package com.ralbetro.mca;

import java.util.List;

public final class QnnTensorBufferPlan {

    public final String name;

    public final String role;

    public final String dataType;

    public final List shape;

    public final long elementCount;

    public final int bytesPerElement;

    /**
     * Nothing here checks that byteSize equals elementCount times bytesPerElement. For example,
     * 1024 elements of 2 bytes give 2048 only if the caller passes 2048.
     */
    public final long byteSize;

    public final boolean supported;

    public final String reason;

    public QnnTensorBufferPlan(String name, String role, String dataType, List shape, long elementCount, int bytesPerElement, long byteSize, boolean supported, String reason) {
        ee.l_2.i("shape", shape);
        this.name = name;
        this.role = role;
        this.dataType = dataType;
        this.shape = shape;
        this.elementCount = elementCount;
        this.bytesPerElement = bytesPerElement;
        this.byteSize = byteSize;
        this.supported = supported;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QnnTensorBufferPlan) {
                QnnTensorBufferPlan qnnTensorBufferPlan = (QnnTensorBufferPlan) other;
                // name, role, dataType and reason are compared by calling equals on this object's
                // values, so a null in any of them throws NullPointerException. shape,
                // elementCount, bytesPerElement, byteSize and supported are compared with
                // null-tolerant or primitive checks.
                if (this.name.equals(qnnTensorBufferPlan.name) && this.role.equals(qnnTensorBufferPlan.role) && this.dataType.equals(qnnTensorBufferPlan.dataType) && ee.l_2.e(this.shape, qnnTensorBufferPlan.shape) && this.elementCount == qnnTensorBufferPlan.elementCount && this.bytesPerElement == qnnTensorBufferPlan.bytesPerElement && this.byteSize == qnnTensorBufferPlan.byteSize && this.supported == qnnTensorBufferPlan.supported && this.reason.equals(qnnTensorBufferPlan.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The nested helper calls fold the fields in declaration order, from name through
        // supported, with a multiplier of 31, and reason.hashCode() is added last. As in equals, a
        // null reason throws.
        return this.reason.hashCode() + l.e0_2.e(l.e0_2.f(this.byteSize, nb.i_2.a(this.bytesPerElement, l.e0_2.f(this.elementCount, vk.x_2.b(l.e0_2.d(l.e0_2.d(this.name.hashCode() * 31, 31, this.role), 31, this.dataType), 31, this.shape), 31), 31), 31), 31, this.supported);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QnnTensorBufferPlan(name=");
        sb.append(this.name);
        sb.append(", role=");
        sb.append(this.role);
        sb.append(", dataType=");
        sb.append(this.dataType);
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", elementCount=");
        sb.append(this.elementCount);
        sb.append(", bytesPerElement=");
        sb.append(this.bytesPerElement);
        sb.append(", byteSize=");
        sb.append(this.byteSize);
        sb.append(", supported=");
        sb.append(this.supported);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(")");
        return sb.toString();
    }
}
