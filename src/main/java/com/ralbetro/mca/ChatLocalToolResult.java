/*
 * Immutable result of one local tool run: a name, an ok flag and an output text, with value
 * equality, hashing and text output over all three.
 */
package com.ralbetro.mca;

import ee.l_2;
import hashing.HashUtils;
import app.localapi.Utils;
import app.metadata.MetadataUtils;

public final class ChatLocalToolResult {

    public final String name;
    public final boolean ok;
    public final String text;

    /**
     * The argument order is name, text, ok, which differs from the field order name, ok, text, so
     * callers must pass the boolean last.
     */
    public ChatLocalToolResult(String name, String text, boolean ok) {
        l_2.i("name", name);
        l_2.i("text", text);
        this.name = name;
        this.ok = ok;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChatLocalToolResult) {
                ChatLocalToolResult result = (ChatLocalToolResult) other;
                if (l_2.e(this.name, result.name) && this.ok == result.ok && l_2.e(this.text, result.text)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds name, then ok, then text, with 31 as the multiplier. name and text are
        // dereferenced directly, so neither may be null when hashing.
        int hash = HashUtils.hashBoolean(this.name.hashCode() * 31, 31, this.ok);
        return this.text.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = Utils.buildBool("ChatLocalToolResult(name=", this.name, ", ok=", this.ok, ", text=");
        return MetadataUtils.appendTwo(builder, this.text, ")");
    }
}
