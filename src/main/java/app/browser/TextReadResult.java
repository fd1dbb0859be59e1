/*
 * Holds what was read from a page element: its text, whether it is a field, its tag, type, value
 * and placeholder, and a disabled flag. equals checks the seven fields in declaration order and
 * stops at the first mismatch. hashCode folds the fields in the same order, and toString prints
 * them under the name DshBrowserTextRead.
 */
package app.browser;

import app.localapi.Utils;
import app.tasks.Formatter;
import ee.l_2;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class TextReadResult {
    public final String text;
    public final boolean isField;
    public final String tag;
    public final String type;
    public final String value;
    public final String placeholder;
    public final boolean disabled;

    public TextReadResult(String text, boolean isField, String tag, String type, String value, String placeholder, boolean disabled) {
        this.text = text;
        this.isField = isField;
        this.tag = tag;
        this.type = type;
        this.value = value;
        this.placeholder = placeholder;
        this.disabled = disabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextReadResult)) {
            return false;
        }
        TextReadResult other = (TextReadResult)obj;
        if(!l_2.e(this.text, other.text)) {
            return false;
        }
        if(this.isField != other.isField) {
            return false;
        }
        if(!l_2.e(this.tag, other.tag)) {
            return false;
        }
        if(!l_2.e(this.type, other.type)) {
            return false;
        }
        if(!l_2.e(this.value, other.value)) {
            return false;
        }
        if(!l_2.e(this.placeholder, other.placeholder)) {
            return false;
        }
        return this.disabled == other.disabled;
    }

    @Override
    public int hashCode() {
        // text is dereferenced directly, so it must be non-null to hash. isField is mixed next,
        // then tag, type, value and placeholder through HashUtils.stringHash, each with multiplier
        // 31.
        int fieldsHash = HashUtils.stringHash(HashUtils.stringHash(HashUtils.stringHash(HashUtils.stringHash(HashUtils.mixBoolean(this.text.hashCode() * 0x1F, 0x1F, this.isField), 0x1F, this.tag), 0x1F, this.type), 0x1F, this.value), 0x1F, this.placeholder);
        // disabled is added without a final multiply, adding 1231 when true or 1237 when false.
        return Boolean.hashCode(this.disabled) + fieldsHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = Utils.buildBool("DshBrowserTextRead(text=", this.text, ", isField=", this.isField, ", tag=");
        StringBuilderUtils.appendStrings(sb, this.tag, ", type=", this.type, ", value=");
        StringBuilderUtils.appendStrings(sb, this.value, ", placeholder=", this.placeholder, ", disabled=");
        return Formatter.finishBool(")", sb, this.disabled);
    }
}
