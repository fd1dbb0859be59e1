package com.ralbetro.mca;

/**
 * A reference to an asset by its value (a path or key). Worked out from SwitchedFunction kind 24,
 * which maps a reference to its value; nothing else of it is read.
 */
public final class AssetReference {
    public final String value;

    public AssetReference(String value) {
        ee.l_2.i("value", value);
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetReference)) {
            return false;
        }
        return this.value.equals(((AssetReference) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "AssetReference(value=" + this.value + ")";
    }
}
