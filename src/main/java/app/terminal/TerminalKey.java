/*
 * Holds one key as three strings, an id, a label and a payload, with value equality over all
 * three, a matching hash and a text form for debugging.
 */
package app.terminal;

import checks.ParamChecks;

import helpers.HashUtils;

import text.StringJoins;

public final class TerminalKey {
    public final String id;
    public final String label;
    public final String payload;

    public TerminalKey(String id, String label, String payload) {
        this.id = id;
        this.label = label;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TerminalKey)) {
            return false;
        }
        TerminalKey terminalKey = (TerminalKey) obj;
        return ParamChecks.isEqual(this.id, terminalKey.id) && ParamChecks.isEqual(this.label, terminalKey.label) && ParamChecks.isEqual(this.payload, terminalKey.payload);
    }

    @Override
    public final int hashCode() {
        // Adds the constant Boolean.hashCode(false), 1237, to a mix of all three fields. A null id
        // throws NullPointerException here because its hashCode is called directly.
        return Boolean.hashCode(false) + HashUtils.mixHash(HashUtils.mixHash(this.id.hashCode() * 31, 31, this.label), 31, this.payload);
    }

    @Override
    public final String toString() {
        // The trailing modifier=false is fixed text and is not read from any field.
        return StringJoins.finish(HashUtils.beginBuilder("DshTerminalKey(id=", this.id, ", label=", this.label, ", payload="), this.payload, ", modifier=false)");
    }
}
