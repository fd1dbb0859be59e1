package app.process2;

import ee.l_2;

/**
 * One bundled skill file that could not be written (a symlink or non-regular target, no parent
 * directory, a failed file sync, an I/O failure); DshHomeInstaller ends the install with a
 * FailedResult naming the asset and this detail. Equality and hash depend on detail alone.
 */
public final class Failed {
    public final String detail;

    public Failed(String detail) {
        l_2.i("detail", detail);
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failed)) {
            return false;
        }
        return l_2.e(this.detail, ((Failed) other).detail);
    }

    @Override
    public final int hashCode() {
        return this.detail.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(detail=" + this.detail + ")";
    }
}
