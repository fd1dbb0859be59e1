/*
 * Immutable value holding one piece of a cloud response: text, reasoning, a done flag, an optional
 * error and token usage. The constructor's int mask decides which arguments are replaced by
 * defaults. equals, hashCode and toString cover all five fields.
 */
package com.ralbetro.mca;

import ee.l_2;
import hash.HashUtils;
import app.chat3.ComposeUtilsKt;

public final class CloudChunk {
    public final String text;
    public final String reasoning;
    public final boolean done;
    public final String error;
    public final CloudTokenUsage usage;

    public CloudChunk(String str, String str2, String str3, CloudTokenUsage tokenUsage, int i) {
        // Each set bit of the mask selects the default value for that field.
        str = (i & 1) != 0 ? "" : str;
        str2 = (i & 2) != 0 ? "" : str2;
        // Bit 4 works the other way round: when set, done is false; when clear, done is true. For
        // example, mask 27 (1+2+8+16) gives empty text and reasoning, a null error, a fresh usage
        // object and done true.
        boolean z = (i & 4) == 0;
        str3 = ((i & 8) != 0) ? null : str3;
        // When bit 16 is set, the passed usage is ignored and a new CloudTokenUsage of three nulls
        // is used, so usage is then non-null.
        tokenUsage = (i & 16) != 0 ? new CloudTokenUsage(null, null, null) : tokenUsage;
        this.text = str;
        this.reasoning = str2;
        this.done = z;
        this.error = str3;
        this.usage = tokenUsage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudChunk)) {
            return false;
        }
        String str = this.text;
        CloudChunk other = (CloudChunk) obj;
        if (!l_2.e(str, other.text)) {
            return false;
        }
        String str2 = this.reasoning;
        if (!l_2.e(str2, other.reasoning)) {
            return false;
        }
        if (this.done != other.done) {
            return false;
        }
        String str3 = this.error;
        if (!l_2.e(str3, other.error)) {
            return false;
        }
        CloudTokenUsage tokenUsage = this.usage;
        if (!l_2.e(tokenUsage, other.usage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in declaration order with multiplier 31. A null error adds 0, but text
        // and usage are dereferenced directly, so hashCode needs both to be non-null.
        int e = HashUtils.mixBooleanHash(HashUtils.mixStringHash(this.text.hashCode() * 31, 31, this.reasoning), 31, this.done);
        String str = this.error;
        return this.usage.hashCode() + ((e + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.startToString("CloudChunk(text=", this.text, ", reasoning=", this.reasoning, ", done=");
        ComposeUtilsKt.appendNullableField(", error=", this.error, ", usage=", sb, this.done);
        sb.append(this.usage);
        sb.append(")");
        return sb.toString();
    }
}
