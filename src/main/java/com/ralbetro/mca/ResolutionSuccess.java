package com.ralbetro.mca;

/**
 * A folder read as an image bundle.
 */
public final class ResolutionSuccess implements ProfileResolution {
    public final ImageBundle bundle;

    public ResolutionSuccess(ImageBundle bundle) {
        ee.l_2.i("bundle", bundle);
        this.bundle = bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolutionSuccess)) {
            return false;
        }
        ResolutionSuccess that = (ResolutionSuccess) other;
        return java.util.Objects.equals(this.bundle, that.bundle);
    }

    @Override
    public int hashCode() {
        return (this.bundle == null ? 0 : this.bundle.hashCode());
    }

    @Override
    public String toString() {
        return "ResolutionSuccess(bundle=" + this.bundle + ")";
    }
}
