/*
 * Immutable description of one element on a browser page: a ref, role and name, optional bounds
 * and three flags. The constructor enforces length limits and a single-line role, so any instance
 * that exists has passed them. Equals, hashCode and toString cover all seven fields.
 */
package app.browser;

import app.tasks.Formatter;
import ee.l_2;
import pointer.icon.StringBuilderUtils;
import text.StringUtils;
import util.HashUtils;

public final class BrowserNode {
    public final String ref;
    public final String role;
    public final String name;
    public final BrowserBounds bounds;
    public final boolean inView;
    public final boolean disabled;
    public final boolean dup;

    /**
     * Fields are assigned before the checks, but a failed check throws, so a caller never receives
     * a node that broke a rule. A null role or name throws NullPointerException at its length
     * check, while an empty role or name passes.
     */
    public BrowserNode(String ref, String role, String name, BrowserBounds bounds, boolean inView, boolean disabled, boolean dup) {
        this.ref = ref;
        this.role = role;
        this.name = name;
        this.bounds = bounds;
        this.inView = inView;
        this.disabled = disabled;
        this.dup = dup;
        
        // A ref must be non-blank and at most 40 characters long: a 41-character ref is rejected
        // and a 40-character one is kept. The role and name limits below are likewise inclusive.
        if (StringUtils.isBlank(ref) || ref.length() > 40) {
            throw new IllegalArgumentException("browser node ref must be 1..40 characters");
        }
        if (role.length() > 32) {
            throw new IllegalArgumentException("browser node role is too long");
        }
        if (name.length() > 120) {
            throw new IllegalArgumentException("browser node name is too long");
        }
        // Control characters (C0 and C1) are not allowed in the role.
        for (int i = 0; i < role.length(); i++) {
            char c = role.charAt(i);
            // A character passes when it is above 31 and either below 127 or at 160 or over. A tab
            // (9) or DEL (127) fails, while 'é' (233) passes.
            if ((c > 31 && (127 > c || c >= 160))) continue;
            throw new IllegalArgumentException("browser node role must be a single line");
        }
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BrowserNode)) {
            return false;
        }
        BrowserNode n = (BrowserNode)object;
        if (!l_2.e(this.ref, n.ref)) {
            return false;
        }
        if (!l_2.e(this.role, n.role)) {
            return false;
        }
        if (!l_2.e(this.name, n.name)) {
            return false;
        }
        if (!l_2.e(this.bounds, n.bounds)) {
            return false;
        }
        if (this.inView != n.inView) {
            return false;
        }
        if (this.disabled != n.disabled) {
            return false;
        }
        return this.dup == n.dup;
    }

    public int hashCode() {
        int hash = HashUtils.hashString(HashUtils.hashString(this.ref.hashCode() * 31, 31, this.role), 31, this.name);
        BrowserBounds browserBounds = this.bounds;
        // Null bounds contribute 0, so a node without bounds still hashes without error.
        int flagsHash = HashUtils.hashBoolean(HashUtils.hashBoolean((hash + (browserBounds == null ? 0 : browserBounds.hashCode())) * 31, 31, this.inView), 31, this.disabled);
        return Boolean.hashCode(this.dup) + flagsHash;
    }

    public String toString() {
        StringBuilder builder = HashUtils.startBuilder("DshBrowserNode(ref=", this.ref, ", role=", this.role, ", name=");
        builder.append(this.name);
        builder.append(", bounds=");
        builder.append((Object)this.bounds);
        builder.append(", inView=");
        StringBuilderUtils.appendBooleans(", disabled=", ", dup=", builder, this.inView, this.disabled);
        return Formatter.appendBooleanAndFinish(")", builder, this.dup);
    }
}
