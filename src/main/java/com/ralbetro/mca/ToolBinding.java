package com.ralbetro.mca;

/** Ties an image job to the assistant tool call it answers. */
public final class ToolBinding {
    public final String toolCallId;

    public ToolBinding(String toolCallId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toolCallId, "toolCallId");
        this.toolCallId = toolCallId;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ToolBinding && this.toolCallId.equals(((ToolBinding) obj).toolCallId));
    }

    public final int hashCode() {
        return this.toolCallId.hashCode();
    }

    public final String toString() {
        return "ToolBinding(toolCallId=" + this.toolCallId + ")";
    }
}
