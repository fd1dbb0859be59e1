/*
 * Titled group of console rows that refuses an empty row list at construction, and compares and
 * hashes by title and rows.
 */
package app.download;

import java.util.List;

import ee.Intrinsics;

/**
 * 维护面板中的一个分组，至少带一行。
 */
public final class ConsoleSection {
    public final String title;
    public final List rows;

    public ConsoleSection(String title, List rows) {
        this.title = title;
        this.rows = rows;
        // The check runs after both fields are set, but a failing call throws before the object is
        // returned. A null rows list fails here with NullPointerException rather than
        // IllegalArgumentException.
        if (rows.isEmpty()) {
            throw new IllegalArgumentException("console section must carry at least one row");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConsoleSection)) return false;
        ConsoleSection section = (ConsoleSection) other;
        if (!Intrinsics.e(this.title, section.title)) return false;
        if (!Intrinsics.e(this.rows, section.rows)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.rows.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "DshConsoleSection(title=" + this.title + ", rows=" + this.rows + ")";
    }
}
