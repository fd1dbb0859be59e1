/*
 * Immutable console notice that pairs a numeric id with its text, and compares and hashes on both
 * fields.
 */
package app.download;

import ee.Intrinsics;
import app.localapi.Utils;

/**
 * 维护面板通知。
 */
public final class ConsoleNotice {
    public final long noticeId;
    public final String text;

    public ConsoleNotice(long noticeId, String text) {
        this.noticeId = noticeId;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConsoleNotice)) return false;
        ConsoleNotice noticeVar = (ConsoleNotice) other;
        // Two notices with the same text but different ids are unequal.
        if (this.noticeId != noticeVar.noticeId) return false;
        if (!Intrinsics.e(this.text, noticeVar.text)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For example, id 1 with text "a" gives 97 + 1 * 31 = 128.
        return this.text.hashCode() + (Long.hashCode(this.noticeId) * 31);
    }

    @Override
    public String toString() {
        return Utils.buildLong(this.noticeId, "DshConsoleNotice(id=", ", text=", this.text).append(")").toString();
    }
}
