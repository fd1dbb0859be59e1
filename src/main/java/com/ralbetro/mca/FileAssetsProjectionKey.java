/*
 * Value object grouping a file list with the locales and time zone used to render it, so two
 * projections built from the same inputs compare and hash alike. equals checks the four fields one
 * by one, and hashCode folds them in the same order.
 */
package com.ralbetro.mca;

import java.util.List;
import java.util.Locale;

public final class FileAssetsProjectionKey {

    public final List files;
    public final Locale timestampLocale;
    public final TimeZoneInfo timestampTimeZone;
    public final Locale defaultFormatLocale;

    public FileAssetsProjectionKey(List files, Locale timestampLocale, TimeZoneInfo timestampTimeZone, Locale defaultFormatLocale) {
        ee.l_2.i("files", files);
        ee.l_2.i("timestampLocale", timestampLocale);

        this.files = files;
        this.timestampLocale = timestampLocale;
        this.timestampTimeZone = timestampTimeZone;
        this.defaultFormatLocale = defaultFormatLocale;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuit first, then a type check that rejects null and other classes
        // before the field-by-field comparison.
        if (this == other) return true;
        if (!(other instanceof FileAssetsProjectionKey)) return false;

        FileAssetsProjectionKey file_assets_projection_key =
                (FileAssetsProjectionKey) other;

        if (!ee.l_2.e(files, file_assets_projection_key.files)) return false;

        if (!ee.l_2.e(timestampLocale, file_assets_projection_key.timestampLocale))
            return false;

        if (!ee.l_2.e(timestampTimeZone, file_assets_projection_key.timestampTimeZone))
            return false;

        if (!ee.l_2.e(defaultFormatLocale, file_assets_projection_key.defaultFormatLocale))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((files*31 + timestampLocale)*31 + timestampTimeZone)*31 + defaultFormatLocale,
        // matching the order equals checks so equal keys hash equally. Every field is
        // dereferenced, so none may be null when hashing.
        return defaultFormatLocale.hashCode() + (timestampTimeZone.hashCode()
                + (timestampLocale.hashCode() + files.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "FileAssetsProjectionKey(files=" + files + ", timestampLocale="
                + timestampLocale + ", timestampTimeZone=" + timestampTimeZone
                + ", defaultFormatLocale=" + defaultFormatLocale + ")";
    }
}
