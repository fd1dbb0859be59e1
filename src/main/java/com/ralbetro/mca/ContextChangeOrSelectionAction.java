/*
 * Single-argument callback whose mode picks one of two jobs. Mode 0 turns an
 * AssistantProfileFields into a copy carrying a pending profile and a message built from the two
 * int fields. Any other mode draws the selection between two text offsets into a target r1.i_2
 * path. The ints act as context sizes in mode 0 and as start and end positions otherwise.
 */
package com.ralbetro.mca;

import app.agent3.AgentPendingProfile;
import agent.AgentPhase;
import android.graphics.Path;
import app.inference.ExecutionProfile;

public final class ContextChangeOrSelectionAction implements app.callbacks.UnaryFunction
{
    public final int mode;
    public final Object payload;
    public final int startOrContextSize;
    public final int endOrContextSize;

    public ContextChangeOrSelectionAction(final Object payload, final int startOrContextSize, final int endOrContextSize, final int mode) {
        this.mode = mode;
        this.payload = payload;
        this.startOrContextSize = startOrContextSize;
        this.endOrContextSize = endOrContextSize;
    }

    @Override
    public final Object c(final Object o) {
        final int mode = this.mode;
        final int endOrContextSize = this.endOrContextSize;
        final Object payload = this.payload;
        final int startOrContextSize = this.startOrContextSize;
        switch (mode) {
            default: {
                final r1.i_2 targetPath = (r1.i_2)payload;
                final u2.p_2 textRange = (u2.p_2)o;
                final u2.a_2 paragraph = textRange.a;
                final int min = textRange.d(startOrContextSize);
                final int max = textRange.d(endOrContextSize);
                final CharSequence text = paragraph.e;
                // A negative start, a start after the end, or an end past the paragraph text makes
                // a3.a_2.a receive a message naming both offsets and the text length.
                if (min < 0 || min > max || max > text.length()) {
                    a3.a_2.a(l.e0_2.t(min, "start(", ") or end(", ") is out of range [0..", max).append(text.length()).append("], or start > end!").toString());
                }
                final Path path = new Path();
                final v2.k_2 layout = paragraph.d;
                layout.f.getSelectionPath(min, max, path);
                final int topPadding = layout.h;
                // The path is offset along y by layout.h only when that value is non-zero and the
                // path has segments, since an empty path or a zero offset would be left unchanged
                // anyway.
                if (topPadding != 0 && !path.isEmpty()) {
                    path.offset(0.0f, (float)topPadding);
                }
                final r1.i_2 selectionPath = new r1.i_2(path);
                // textRange.f becomes the y half of the packed offset. Masking with 0xFFFFFFFFL
                // keeps a negative float's sign bits out of the x half. For offsetY 1.0f the
                // packed value is 0x3F800000, because 0.0f has all-zero bits.
                final float offsetY = textRange.f;
                // Packed offset: x (0) in the high 32 bits, y in the low 32 bits.
                selectionPath.j((long)Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(offsetY) & 0xFFFFFFFFL));
                r1.j0_2.b(targetPath, selectionPath);
                return nd.a0_2.a;
            }
            case 0: {
                final ExecutionProfile executionProfile = (ExecutionProfile)payload;
                final AssistantProfileFields assistantProfileFields = (AssistantProfileFields)o;
                // The pending profile takes the execution profile's id, its revision boxed as a
                // Long, a label with startOrContextSize in the first slot and endOrContextSize in
                // the second, and true.
                final AgentPendingProfile pendingProfile = new AgentPendingProfile(executionProfile.profileId, Long.valueOf(executionProfile.revision), cf.a_2.h(startOrContextSize,
                                "\u5f53\u524d n_ctx=", " \u00b7 \u5f85\u5e94\u7528 n_ctx=", endOrContextSize), true);
                final AgentPhase idlePhase = AgentPhase.IDLE;
                // The copy passes null for the first six fields, then true and the pending
                // profile, then a message that places endOrContextSize before startOrContextSize.
                return AssistantProfileFields.copy(assistantProfileFields, null, null, null, null, null, null, true, pendingProfile,
                        s.z_2.i(endOrContextSize, "\u4e0a\u4e0b\u6587\u5df2\u4fee\u6539\u4e3a ", "\uff0c\u9700\u8981\u91cd\u65b0\u52a0\u8f7d\u540e\u751f\u6548\uff1b\u5f53\u524d\u804a\u5929\u4ecd\u4f7f\u7528 ",
                                "\u3002",
                                startOrContextSize), 127);
            }
        }
    }
}
