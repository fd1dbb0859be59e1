/*
 * Immutable value describing an assistant session for display: an optional assistant id, a
 * required name and an optional summary. Equality, hashing and the text form all use these three
 * fields, and equals compares them with the null-aware Intrinsics.areEqual, so two null ids or
 * summaries count as equal.
 */
package com.ralbetro.mca;

import internal.Intrinsics;

public final class AssistantSessionPresentation {
    public final String assistantId;
    public final String name;
    public final String summary;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AssistantSessionPresentation)) return false;
        AssistantSessionPresentation assistantSessionPresentation=(AssistantSessionPresentation)o;
        if (!Intrinsics.areEqual( assistantId,  assistantSessionPresentation.assistantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, assistantSessionPresentation.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(summary, assistantSessionPresentation.summary)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object obj = assistantId;
        // The hash folds the fields left to right with a multiplier of 31. For example, if each
        // field hashes to 1, the result is (1*31 + 1)*31 + 1 = 993.
        int j = obj == null ? 0 : obj.hashCode();
        // assistantId and summary are null-guarded here and hash as 0 when null.
        return (((j * 31) + name.hashCode()) * 31) + (summary == null ? 0 : summary.hashCode());
    }

    @Override
    public String toString() {
        return "AssistantSessionPresentation(assistantId=" + assistantId + ", name=" + name + ", summary=" + summary + ')';
    }
    public AssistantSessionPresentation(String assistantId, String name, String summary) {
        // Only name is checked for null, which is why hashCode may call name.hashCode() without a
        // guard.
        Intrinsics.checkNotNullParameter("name", name);
        this.assistantId = assistantId;
        this.name = name;
        this.summary = summary;
    }

}
