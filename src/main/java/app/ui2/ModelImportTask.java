/*
 * Immutable record of one model import: its id, message, file name, byte counts and the active and
 * resumable flags. It provides field-by-field equals, hashCode and toString. Seven constructor
 * values take part in equality. done always equals bytes and is not compared separately.
 */
package app.ui2;

import app.localapi.Utils;
import app.tasks.Formatter;
import app.text.BooleanLabelAppender;
import app.util.HashUtils;
import ee.l_2;

public final class ModelImportTask {
    public final String id;
    public final String message;
    public final String file;
    public final long bytes;
    public final long totalBytes;
    public final boolean active;
    public final boolean resumable;
    /** bytes (the bytes done of totalBytes) under the name SwitchTask's progress reads. */
    public final long done;

    public ModelImportTask(String id, String message, String file, long bytes, long totalBytes, boolean active, boolean resumable) {
        // Only id is null-checked. file may be null, and hashCode then uses 0 for it.
        l_2.i("id", id);
        this.id = id;
        this.message = message;
        this.file = file;
        this.bytes = bytes;
        this.done = bytes;
        this.totalBytes = totalBytes;
        this.active = active;
        this.resumable = resumable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelImportTask)) {
            return false;
        }
        ModelImportTask that = (ModelImportTask) other;
        if (!l_2.e(this.id, that.id)) {
            return false;
        }
        if (!l_2.e(this.message, that.message)) {
            return false;
        }
        if (!l_2.e(this.file, that.file)) {
            return false;
        }
        if (this.bytes != that.bytes) {
            return false;
        }
        if (this.totalBytes != that.totalBytes) {
            return false;
        }
        if (this.active != that.active) {
            return false;
        }
        return this.resumable == that.resumable;
    }

    @Override
    public final int hashCode() {
        // The hash folds each field in the same order that equals compares them, passing 31 as the
        // multiplier at each HashUtils step. resumable is added last with no multiply after it.
        int result = HashUtils.hashWithString(this.id.hashCode() * 31, 31, this.message);
        String str = this.file;
        int fileHash = 0;
        if (str != null) {
            fileHash = str.hashCode();
        }
        result = (result + fileHash) * 31;
        result = HashUtils.hashWithLong(this.bytes, result, 31);
        result = HashUtils.hashWithBoolean(HashUtils.hashWithLong(this.totalBytes, result, 31), 31, this.active);
        return Boolean.hashCode(this.resumable) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed prefix reads ModelImportTaskUi, which differs from the class name.
        sb.append("ModelImportTaskUi(id=");
        sb.append(this.id);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", file=");
        // The remaining fields are added through shared helpers, which receive the label strings
        // in the order they appear in the output.
        Utils.appendLong(this.bytes, this.file, ", bytes=", sb);
        Formatter.appendLabeledLong(this.totalBytes, ", totalBytes=", ", active=", sb);
        return BooleanLabelAppender.appendBooleansAndBuild(", resumable=", ")", sb, this.active, this.resumable);
    }
}
