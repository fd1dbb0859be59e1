/*
 * Immutable record of one file-system entry, compared and hashed over all seven fields: the File,
 * whether it is a directory, an optional key, its byte count, modified and created FileTime values
 * and an optional list of children. Nothing is null-checked at construction. hashCode treats key
 * and children as nullable but calls hashCode on file, modified and created directly, so those
 * three must be non-null before the entry is hashed or placed in a hash-based collection.
 */
package com.ralbetro.mca;

import app.localapi.Utils;
import hashing.HashUtils;
import java.io.File;
import java.nio.file.attribute.FileTime;
import java.util.List;
import support.Intrinsics;

public final class FileEntry {
    public final long bytes;
    /**
     * Compared with List equality, so two entries match only if their children are equal element
     * by element and in the same order.
     */
    public final List children;
    public final FileTime created;
    public final boolean directory;
    public final File file;
    public final String key;
    public final FileTime modified;

    public FileEntry(File file, boolean z, String str, long j, FileTime fileTime, FileTime fileTime2, List list) {
        this.file = file;
        this.directory = z;
        this.key = str;
        this.bytes = j;
        this.modified = fileTime;
        this.created = fileTime2;
        this.children = list;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FileEntry) {
                FileEntry fileEntry = (FileEntry) obj;
                if (!Intrinsics.areEqual(this.file, fileEntry.file)) {
                    return false;
                }
                if (this.directory != fileEntry.directory) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.key, fileEntry.key)) {
                    return false;
                }
                if (this.bytes != fileEntry.bytes) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.modified, fileEntry.modified)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.created, fileEntry.created)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.children, fileEntry.children)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashBoolean = HashUtils.hashBoolean(this.file.hashCode() * 31, 31, this.directory);
        String str = this.key;
        List list = this.children;
        return (list != null ? list.hashCode() : 0) + ((this.created.hashCode() + ((this.modified.hashCode() + HashUtils.hashLong(this.bytes, (hashBoolean + (str == null ? 0 : str.hashCode())) * 31, 31)) * 31)) * 31);
    }

    public final String toString() {
        // The printed label is Entry, not the class name, so log text shows that shorter name.
        StringBuilder sb = new StringBuilder("Entry(file=");
        sb.append(this.file);
        sb.append(", directory=");
        sb.append(this.directory);
        sb.append(", key=");
        // appendLong is handed key, the bytes label and bytes, and continues the text after the
        // key label.
        Utils.appendLong(this.bytes, this.key, ", bytes=", sb);
        sb.append(", modified=");
        sb.append(this.modified);
        sb.append(", created=");
        sb.append(this.created);
        sb.append(", children=");
        sb.append(this.children);
        sb.append(")");
        return sb.toString();
    }
}
