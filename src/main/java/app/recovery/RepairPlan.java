package app.recovery;

import java.util.List;

/** What a session repair promised: the frame and line counts to keep and the attachments it removed. */
public final class RepairPlan {
    public final int frameCount;
    public final int lineCount;
    public final List<AttachmentRef> removedAttachments;

    public RepairPlan(int frameCount, int lineCount, List<AttachmentRef> removedAttachments) {
        ee.l_2.i("removedAttachments", removedAttachments);
        this.frameCount = frameCount;
        this.lineCount = lineCount;
        this.removedAttachments = removedAttachments;
    }

    @Override
    public final String toString() {
        return "RepairPlan(frameCount=" + this.frameCount + ", lineCount=" + this.lineCount
                + ", removedAttachments=" + this.removedAttachments + ")";
    }
}
