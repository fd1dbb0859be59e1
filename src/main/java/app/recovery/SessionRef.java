/*
 * Immutable description of one session on disk: identifiers, directory name, the directory and
 * file as java.io.File, the storage format, the size in bytes and the last modification time. All
 * eight fields take part in equals, hashCode and toString, so the same session with a changed size
 * or time is a different value.
 */
package app.recovery;

import app.chat3.ComposeUtilsKt;
import ee.l_2;
import java.io.File;
import support.BooleanLabelAppender;
import util.HashUtils;

/** A session on disk: its ids, directory and file, format, size and modification time. */
public final class SessionRef {
    public final String sessionId;
    public final String slug;
    public final String dirName;
    public final File directory;
    public final File file;
    public final SessionFormat format;
    public final long bytes;
    public final long modifiedAtMillis;

    public SessionRef(String sessionId, String slug, String dirName, File directory, File file, SessionFormat format, long bytes, long modifiedAtMillis) {
        this.sessionId = sessionId;
        this.slug = slug;
        this.dirName = dirName;
        this.directory = directory;
        this.file = file;
        this.format = format;
        this.bytes = bytes;
        this.modifiedAtMillis = modifiedAtMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionRef _o)) return false;
        if (!l_2.e(sessionId, _o.sessionId) || !l_2.e(slug, _o.slug) || !l_2.e(dirName, _o.dirName)
            || !l_2.e(directory, _o.directory) || !l_2.e(file, _o.file) || format != _o.format) return false;
        if (bytes != _o.bytes) return false;
        return modifiedAtMillis == _o.modifiedAtMillis;
    }

    @Override
    public int hashCode() {
        // sessionId.hashCode() is called directly, while slug and dirName go through the string
        // combine helper and the two File fields go through the object combine helper.
        int _t = sessionId.hashCode() * 31;
        _t = HashUtils.combineString(_t, 31, slug);
        _t = HashUtils.combineString(_t, 31, dirName);
        _t = BooleanLabelAppender.hashWithObject(directory, _t, 31);
        _t = BooleanLabelAppender.hashWithObject(file, _t, 31);
        // Folds format in as (hash + format.hashCode()) * 31, then the size, and adds
        // Long.hashCode of the modification time last.
        _t = (_t + format.hashCode()) * 31;
        _t = HashUtils.combineLong(bytes, _t, 31);
        return _t + Long.hashCode(modifiedAtMillis);
    }

    @Override
    public String toString() {
        // Output lists the fields in declaration order, e.g. DshSessionRef(sessionId=…, slug=…, …,
        // modifiedAtMillis=…).
        StringBuilder _sb = HashUtils.startLabeled("DshSessionRef(sessionId=", sessionId, ", slug=", slug, ", dirName=").append(dirName)
            .append(", directory=").append(directory)
            .append(", file=").append(file)
            .append(", format=").append(format)
            .append(", bytes=").append(bytes);
        return ComposeUtilsKt.appendLongParts(modifiedAtMillis, ", modifiedAtMillis=", ")", _sb);
    }
}
