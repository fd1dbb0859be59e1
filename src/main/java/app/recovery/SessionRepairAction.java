/*
 * Immutable description of one repair inside a session, located by frame index, line index and a
 * path of parts, with the attachment id, its status and the replacement text. Equality, hashing
 * and toString cover all six fields in the same order.
 */
package app.recovery;

import app.chat3.ComposeUtilsKt;
import ee.l_2;
import java.util.List;
import support.BooleanLabelAppender;
import util.HashUtils;

/**
 * One repair in a session: the part at [partPath] of the frame at [frameIndex] on line [lineIndex],
 * with the part's attachment id and status and the text that replaces it.
 */
public final class SessionRepairAction {
    public final int frameIndex;
    public final int lineIndex;
    public final List partPath;
    public final String attachmentId;
    public final AttachmentStatus status;
    public final String replacementText;

    /**
     * Only partPath and replacementText go through the argument check; the other four values are
     * stored as given.
     */
    public SessionRepairAction(int frameIndex, int lineIndex, List partPath, String attachmentId, AttachmentStatus status, String replacementText) {
        l_2.i("partPath", partPath);
        l_2.i("replacementText", replacementText);
        this.frameIndex = frameIndex;
        this.lineIndex = lineIndex;
        this.partPath = partPath;
        this.attachmentId = attachmentId;
        this.status = status;
        this.replacementText = replacementText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Both indexes are compared with == first, so actions at different frame or line positions
        // are rejected before the list comparison runs.
        if (!(other instanceof SessionRepairAction _o) || frameIndex != _o.frameIndex || lineIndex != _o.lineIndex || !l_2.e(partPath, _o.partPath)
            || !l_2.e(attachmentId, _o.attachmentId) || status != _o.status) return false;
        return l_2.e(replacementText, _o.replacementText);
    }

    @Override
    public int hashCode() {
        int _t = Integer.hashCode(frameIndex) * 31;
        _t = ComposeUtilsKt.hashCombine(lineIndex, _t, 31);
        _t = BooleanLabelAppender.hashWithList(_t, 31, partPath);
        _t = HashUtils.combineString(_t, 31, attachmentId);
        _t = (_t + status.hashCode()) * 31;
        return _t + replacementText.hashCode();
    }

    @Override
    public String toString() {
        // Builds DshSessionRepairAction(frameIndex=…, lineIndex=…, partPath=…, attachmentId=…,
        // status=…, replacementText=…) in three steps: the index pair, then the list and
        // attachment id, then the remaining fields appended below.
        StringBuilder _sb = HashUtils.startIntPair(frameIndex, "DshSessionRepairAction(frameIndex=", ", lineIndex=", ", partPath=", lineIndex);
        ComposeUtilsKt.appendList(", attachmentId=", attachmentId, ", status=", _sb, partPath);
        return _sb.append(status).append(", replacementText=").append(replacementText).append(")").toString();
    }
}
