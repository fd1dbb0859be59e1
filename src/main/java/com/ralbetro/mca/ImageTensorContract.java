/*
 * Describes one tensor by role, name, shape and data type, plus an optional scale and zero point,
 * as an immutable value whose equality and hash cover all six fields.
 */
package com.ralbetro.mca;

import java.util.ArrayList;

public final class ImageTensorContract {
    public final String role;
    public final String name;
    public final ArrayList shape;
    public final TensorDataType dataType;
    public final Double scale;
    public final Integer zeroPoint;

    public ImageTensorContract(String role, String name, ArrayList shape, TensorDataType dataType, Double scale, Integer zeroPoint) {
        this.role = role;
        this.name = name;
        this.shape = shape;
        this.dataType = dataType;
        this.scale = scale;
        this.zeroPoint = zeroPoint;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageTensorContract)) {
            return false;
        }
        ImageTensorContract imageTensorContract = (ImageTensorContract) other;
        // role, name and shape are compared with their own equals and so must be non-null;
        // dataType is compared by identity, while scale and zeroPoint go through ee.l_2.e.
        return this.role.equals(imageTensorContract.role) && this.name.equals(imageTensorContract.name) && this.shape.equals(imageTensorContract.shape) && this.dataType == imageTensorContract.dataType && ee.l_2.e(this.scale, imageTensorContract.scale) && ee.l_2.e(this.zeroPoint, imageTensorContract.zeroPoint);
    }

    public int hashCode() {
        // Folds role, name, shape and dataType with factor 31, then scale and zeroPoint, each
        // adding 0 when null; a null in any of the first four throws.
        int hash = (this.dataType.hashCode() + d2.y_2.a(this.shape, l.e0_2.d(this.role.hashCode() * 31, 31, this.name), 31)) * 31;
        Double scale = this.scale;
        int scaledHash = (hash + (scale == null ? 0 : scale.hashCode())) * 31;
        Integer zeroPoint = this.zeroPoint;
        return scaledHash + (zeroPoint != null ? zeroPoint.hashCode() : 0);
    }

    public String toString() {
        return "ImageTensorContract(role=" + this.role + ", name=" + this.name + ", shape=" + this.shape + ", dataType=" + this.dataType + ", scale=" + this.scale + ", zeroPoint=" + this.zeroPoint + ")";
    }
}
