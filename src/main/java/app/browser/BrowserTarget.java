/*
 * Describes one page element reached through a ref: whether it was found, its disabled, editable
 * and in-view flags, its name and role, and optional bounds. equals, hashCode and toString all
 * cover the eight fields in declaration order. When hashing, bounds is the only field allowed to
 * be null.
 */
package app.browser;

import app.chat3.ComposeUtilsKt;
import app.localapi.Utils;
import ee.l_2;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class BrowserTarget {
    public final String ref;
    public final boolean found;
    public final boolean disabled;
    public final boolean editable;
    public final boolean inView;
    public final String name;
    public final String role;
    public final BrowserBounds bounds;

    public BrowserTarget(String ref, boolean found, boolean disabled, boolean editable, boolean inView, String name, String role, BrowserBounds bounds) {
        this.ref = ref;
        this.found = found;
        this.disabled = disabled;
        this.editable = editable;
        this.inView = inView;
        this.name = name;
        this.role = role;
        this.bounds = bounds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowserTarget)) {
            return false;
        }
        BrowserTarget other = (BrowserTarget)obj;
        // ref, name and role use their own equals, so this object's values must be non-null;
        // bounds goes through l_2.e instead.
        return (this.ref.equals(other.ref)) && this.found == other.found && this.disabled == other.disabled && this.editable == other.editable && this.inView == other.inView && (this.name.equals(other.name)) && (this.role.equals(other.role)) && (l_2.e(this.bounds, other.bounds));
    }

    @Override
    public int hashCode() {
        // ref is hashed and multiplied by 0x1F (31). Then each of the four flags is mixed in
        // through HashUtils.mixBoolean, in field order.
        int flagsHash = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(this.ref.hashCode() * 0x1F, 0x1F, this.found), 0x1F, this.disabled), 0x1F, this.editable), 0x1F, this.inView);
        int fieldsHash = HashUtils.stringHash(HashUtils.stringHash(flagsHash, 0x1F, this.name), 0x1F, this.role);
        // bounds is added without a further multiply, and a null bounds adds 0.
        return fieldsHash + (this.bounds == null ? 0 : this.bounds.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = Utils.buildBool("DshBrowserTarget(ref=", this.ref, ", found=", this.found, ", disabled=");
        StringBuilderUtils.appendTwoBools(", editable=", ", inView=", sb, this.disabled, this.editable);
        ComposeUtilsKt.appendBool(", name=", this.name, ", role=", sb, this.inView);
        // role and bounds are appended directly after the helper above writes the role label.
        sb.append(this.role);
        sb.append(", bounds=");
        sb.append(this.bounds);
        sb.append(")");
        return sb.toString();
    }
}
