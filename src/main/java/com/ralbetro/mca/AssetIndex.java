package com.ralbetro.mca;

/**
 * The fingerprints (FileEntry) of every file an offline translator bundle uses.
 */
public final class AssetIndex {
    public final java.util.List entries;

    public AssetIndex(java.util.List entries) {
        ee.l_2.i("entries", entries);
        this.entries = entries;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssetIndex)) {
            return false;
        }
        AssetIndex that = (AssetIndex) other;
        return java.util.Objects.equals(this.entries, that.entries);
    }

    @Override
    public int hashCode() {
        return (this.entries == null ? 0 : this.entries.hashCode());
    }

    @Override
    public String toString() {
        return "AssetIndex(entries=" + this.entries + ")";
    }
}
