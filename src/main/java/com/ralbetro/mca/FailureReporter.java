/*
 * Turns a caught exception into a user-facing failure message and stores that message in an
 * ImageAssetDeletionFields value through its copy method. kind chooses one of two message
 * prefixes: 0 selects the first and any other value selects the second, while the rest of the
 * logic is identical. The exception's message, or a fixed fallback text when it is null, follows
 * the prefix. A positive pendingCount then adds a separator, the count and a trailing phrase
 * through s.z_2.A.
 */
package com.ralbetro.mca;

public final class FailureReporter implements app.callbacks.UnaryFunction {
    public final Throwable cause;
    public final int pendingCount;
    public final int kind;

    public FailureReporter(Throwable th, int pendingCount, int kind) {
        this.kind = kind;
        this.cause = th;
        this.pendingCount = pendingCount;
    }

    /**
     * The argument is cast to ImageAssetDeletionFields before the switch, so any other type fails
     * with ClassCastException whatever kind is.
     */
    @Override
    public final Object c(Object obj) {
        int i = this.kind;
        ImageAssetDeletionFields imageAssetDeletionFields = (ImageAssetDeletionFields) obj;
        switch (i) {
            case 0:
                StringBuilder sb = new StringBuilder("\u56fe\u7247\u5e93\u6e05\u7a7a\u5931\u8d25\uff1a");
                String message = this.cause.getMessage();
                // Exceptions created without a message return null from getMessage, and the fixed
                // fallback text is used in their place.
                if (message == null) {
                    message = "\u6570\u636e\u5e93\u63d0\u4ea4\u5931\u8d25";
                }
                sb.append(message);
                int i2 = this.pendingCount;
                // A count of 0 or below adds nothing, so the message ends right after the
                // exception text.
                if (i2 > 0) {
                    s.z_2.A(sb, "\uff1b", i2, " \u4e2a\u6587\u4ef6\u7b49\u5f85\u542f\u52a8\u6062\u590d");
                }
                return ImageAssetDeletionFields.copy(imageAssetDeletionFields, null, null, sb.toString(), 7);
            // Every kind other than 0 lands here, so adding a third message would need a new case
            // rather than a new value alone.
            default:
                StringBuilder sb2 = new StringBuilder("\u56fe\u7247\u5220\u9664\u5931\u8d25\uff1a");
                String message2 = this.cause.getMessage();
                if (message2 == null) {
                    message2 = "\u6570\u636e\u5e93\u63d0\u4ea4\u5931\u8d25";
                }
                sb2.append(message2);
                int i3 = this.pendingCount;
                if (i3 > 0) {
                    s.z_2.A(sb2, "\uff1b", i3, " \u4e2a\u6587\u4ef6\u7b49\u5f85\u542f\u52a8\u6062\u590d");
                }
                return ImageAssetDeletionFields.copy(imageAssetDeletionFields, null, null, sb2.toString(), 7);
        }
    }
}
