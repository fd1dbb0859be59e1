/*
 * Reports the result of typing into an element ref: the value, the via string, dispatched and
 * changed flags, and three generation numbers (page, from and to). equals compares the fields in
 * declaration order and returns false at the first mismatch. hashCode folds them in the same order
 * with multiplier 31, and toString prints them under TypeOutcome.
 */
package app.browser;

import app.tasks.Formatter;
import ee.l_2;
import text.BooleanLabelAppender;
import util.HashUtils;

public final class TypeOutcome implements BrowserOutcome {
    public final String ref;
    public final String value;
    public final String via;
    public final boolean dispatched;
    public final boolean changed;
    public final long pageGeneration;
    public final long fromGeneration;
    public final long toGeneration;

    /**
     * Stores all eight fields without any checks, so ref, value and via may be null here even
     * though hashCode needs a non-null ref.
     */
    public TypeOutcome(String ref, String value, String via, boolean dispatched, boolean changed, long pageGeneration, long fromGeneration, long toGeneration) {
        this.ref = ref;
        this.value = value;
        this.via = via;
        this.dispatched = dispatched;
        this.changed = changed;
        this.pageGeneration = pageGeneration;
        this.fromGeneration = fromGeneration;
        this.toGeneration = toGeneration;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeOutcome)) {
            return false;
        }
        TypeOutcome other = (TypeOutcome)obj;
        if(!l_2.e(this.ref, other.ref)) {
            return false;
        }
        if(!l_2.e(this.value, other.value)) {
            return false;
        }
        if(!l_2.e(this.via, other.via)) {
            return false;
        }
        if(this.dispatched != other.dispatched) {
            return false;
        }
        if(this.changed != other.changed) {
            return false;
        }
        if(this.pageGeneration != other.pageGeneration) {
            return false;
        }
        if(this.fromGeneration != other.fromGeneration) {
            return false;
        }
        return this.toGeneration == other.toGeneration;
    }

    @Override
    public int hashCode() {
        // ref is dereferenced first, so hashing needs a non-null ref. toGeneration is added last
        // with no multiply; for example, a toGeneration of 7 adds Long.hashCode(7), which is 7.
        return Long.hashCode(this.toGeneration) + HashUtils.mixLong(this.fromGeneration, HashUtils.mixLong(this.pageGeneration, HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.stringHash(HashUtils.stringHash(this.ref.hashCode() * 0x1F, 0x1F, this.value), 0x1F, this.via), 0x1F, this.dispatched), 0x1F, this.changed), 0x1F), 0x1F);
    }

    @Override
    public String toString() {
        StringBuilder sb = HashUtils.startFields("TypeOutcome(ref=", this.ref, ", value=", this.value, ", via=");
        BooleanLabelAppender.appendStringThenBool(this.via, ", dispatched=", ", changed=", sb, this.dispatched);
        sb.append(this.changed);
        sb.append(", pageGeneration=");
        sb.append(this.pageGeneration);
        Formatter.appendLongPair(this.fromGeneration, ", fromGeneration=", ", toGeneration=", sb);
        // The final helper call closes the text with the toGeneration value and the closing
        // parenthesis.
        return HashUtils.appendLongEnd(this.toGeneration, ")", sb);
    }
}
