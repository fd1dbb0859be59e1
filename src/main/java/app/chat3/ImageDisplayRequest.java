/*
 * Value object describing a request to show an image by URI, normalized at construction. The
 * revision source becomes a string, the requested size is clamped to at least 1, and whether the
 * URI is empty is recorded. Equality and hash cover the URI, the clamped size, the revision string
 * and the task; requestedSize, revisionSource and hasUri are left out.
 */
package app.chat3;

import app.checks.Checks;
import app.outline.Outlines;
import app.text.StringUtils;

import java.io.Serializable;

public final class ImageDisplayRequest {
    public final boolean hasUri;
    public final Object revisionSource;
    public final String revision;
    public final Integer requestedSize;
    public final Integer size;
    public final Object task;
    public final String uriString;

    public ImageDisplayRequest(String uriString, Integer requestedSize, Serializable revisionSource, Object task) {
        Checks.checkParameter("uriString", uriString);
        this.uriString = uriString;
        this.requestedSize = requestedSize;
        this.revisionSource = revisionSource;
        this.task = task;
        // Equality compares this derived string, not revisionSource itself.
        this.revision = AssistantSettingsKt.safeToString(revisionSource);
        // requestedSize is unboxed here, so a null value throws NullPointerException. Values below
        // 1 become 1: 0 or -5 give 1, and 512 stays 512.
        int intValue = requestedSize.intValue();
        this.size = Integer.valueOf(intValue < 1 ? 1 : intValue);
        this.hasUri = !StringUtils.isEmpty(uriString);
    }

    public final boolean equals(Object obj) {
        // Delegates to matches, so two requests whose different requestedSize values clamp to the
        // same size are equal.
        return (obj instanceof ImageDisplayRequest) && matches((ImageDisplayRequest) obj);
    }

    public final int hashCode() {
        int hashCode = this.uriString.hashCode() * 31;
        Integer size = this.size;
        // Folds the URI, the size and the revision with multiplier 31, then adds the task's hash,
        // which is 0 when the task is null.
        int combined = Outlines.hashString((hashCode + (size != null ? size.intValue() : 0)) * 31, 31, this.revision);
        Object obj2 = this.task;
        return combined + (obj2 != null ? obj2.hashCode() : 0);
    }

    public final boolean matches(ImageDisplayRequest imageDisplayRequest) {
        return imageDisplayRequest != null && Checks.equal(this.uriString, imageDisplayRequest.uriString) && Checks.equal(this.size, imageDisplayRequest.size) && Checks.equal(this.revision, imageDisplayRequest.revision) && Checks.equal(this.task, imageDisplayRequest.task);
    }

    public final String toString() {
        Object obj = this.task;
        StringBuilder sb = new StringBuilder("ImageDisplayRequest(uri=");
        sb.append(this.uriString);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", revision=");
        sb.append(this.revision);
        sb.append(", task=");
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }

}
