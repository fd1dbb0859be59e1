/*
 * Describes one trashed directory as an immutable value. The constructor passes the three name
 * fields to requireArgument before storing anything, while the times, size and File are stored as
 * given. Equality and hashing cover all six fields, including the File itself. Because File
 * compares pathnames, two entries that reach the same directory through different pathnames
 * compare unequal.
 */
package app.recovery;

import runtime.Intrinsics;
import java.io.File;
import util.HashUtils;
import app.localapi.Utils;
import app.tasks.Formatter;

/**
 * A directory moved to the trash: its entry name, slug and directory name, when it
 * was removed and how many bytes it holds.
 */
public final class TrashEntry {
    public final String entryName;
    public final String slug;
    public final String dirName;
    public final long removedAtMillis;
    public final long bytes;
    public final File directory;

    public TrashEntry(String entryName, String slug, String dirName, long removedAtMillis, long bytes,
            File directory) {
        Intrinsics.requireArgument("entryName", entryName);
        Intrinsics.requireArgument("slug", slug);
        Intrinsics.requireArgument("dirName", dirName);
        this.entryName = entryName;
        this.slug = slug;
        this.dirName = dirName;
        this.removedAtMillis = removedAtMillis;
        this.bytes = bytes;
        this.directory = directory;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TrashEntry)) {
            return false;
        }
        TrashEntry trashEntry = (TrashEntry) object;
        return Intrinsics.equal(this.entryName, trashEntry.entryName) && Intrinsics.equal(this.slug, trashEntry.slug) && Intrinsics.equal(this.dirName, trashEntry.dirName) && this.removedAtMillis == trashEntry.removedAtMillis && this.bytes == trashEntry.bytes && Intrinsics.equal(this.directory, trashEntry.directory);
    }

    public final int hashCode() {
        // Mixes the three names and then removedAtMillis and bytes, weighting each step by 31, and
        // adds the directory's hash last.
        return this.directory.hashCode() + HashUtils.mixLong(this.bytes, HashUtils.mixLong(this.removedAtMillis, HashUtils.mixString(HashUtils.mixString(this.entryName.hashCode() * 31, 31, this.slug), 31, this.dirName), 31), 31);
    }

    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("DshTrashEntry(entryName=", this.entryName, ", slug=", this.slug, ", dirName=");
        // The helper receives dirName and the removedAtMillis label with its value, carrying on
        // the text from where startBuilder stopped at the dirName label.
        Utils.appendLong(this.removedAtMillis, this.dirName, ", removedAtMillis=", builder);
        Formatter.appendLabeledLong(this.bytes, ", bytes=", ", directory=", builder);
        builder.append(this.directory);
        builder.append(")");
        return builder.toString();
    }
}
