package app.process2;

import ee.l_2;

/**
 * The bundled skills install found nothing to install: the asset directory or its files are
 * absent (DshHomeInstaller.installBundledSkills logs the detail). Equality and hash depend on
 * detail alone, like FailedResult beside it.
 */
public final class Missing {
    public final String detail;

    public Missing(String detail) {
        l_2.i("detail", detail);
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Missing)) {
            return false;
        }
        return l_2.e(this.detail, ((Missing) other).detail);
    }

    @Override
    public final int hashCode() {
        return this.detail.hashCode();
    }

    @Override
    public final String toString() {
        return "Missing(detail=" + this.detail + ")";
    }
}
