/*
 * Immutable pair of ctrl and alt flags with equality, hashing and a string form based on both
 * values.
 */
package app.terminal;

public final class TerminalModifiers {
    
    public final boolean ctrl;
    
    public final boolean alt;
    
    public TerminalModifiers(boolean ctrl, boolean alt) {
        this.ctrl = ctrl;
        this.alt = alt;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TerminalModifiers)) {
            return false;
        }
        TerminalModifiers other = (TerminalModifiers)obj;
        return this.ctrl != other.ctrl ? false : this.alt == other.alt;
    }
    
    @Override
    public final int hashCode() {
        // The hash is alt's hash plus 31 times ctrl's hash, so equal pairs hash alike.
        return Boolean.hashCode(this.alt) + Boolean.hashCode(this.ctrl) * 31;
    }
    
    @Override
    public final String toString() {
        return "DshTerminalModifiers(ctrl=" + this.ctrl + ", alt=" + this.alt + ")";
    }
}
