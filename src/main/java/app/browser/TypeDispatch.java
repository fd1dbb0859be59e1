/*
 * Value holding a value string, a via string and a dispatched flag, with all three compared in
 * equals. toString prints them under the name DshBrowserTypeDispatch in field order.
 */
package app.browser;

import app.tasks.Formatter;
import ee.l_2;
import util.HashUtils;

public final class TypeDispatch {
    public final String value;
    public final String via;
    public final boolean dispatched;

    public TypeDispatch(String value, String via, boolean dispatched) {
        this.value = value;
        this.via = via;
        this.dispatched = dispatched;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeDispatch)) {
            return false;
        }
        TypeDispatch other = (TypeDispatch)obj;
        return l_2.e(this.value, other.value) && l_2.e(this.via, other.via) && this.dispatched == other.dispatched;
    }

    @Override
    public int hashCode() {
        // value is dereferenced, so it must be non-null to hash. via is handed to
        // HashUtils.stringHash, and dispatched is added last without a multiply.
        return Boolean.hashCode(this.dispatched) + HashUtils.stringHash(this.value.hashCode() * 0x1F, 0x1F, this.via);
    }

    @Override
    public String toString() {
        return Formatter.finishBool(")", HashUtils.startFields("DshBrowserTypeDispatch(value=", this.value, ", via=", this.via, ", dispatched="), this.dispatched);
    }
}
