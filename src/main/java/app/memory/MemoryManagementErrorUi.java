/*
 * Immutable error value pairing a code with a message. Both are required, and equality, hashing
 * and printing use just these two.
 */
package app.memory;

import checks.Checks;

public final class MemoryManagementErrorUi {
    public final String code;
    public final String message;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryManagementErrorUi)) {
            return false;
        }
        MemoryManagementErrorUi memoryManagementErrorUi = (MemoryManagementErrorUi) other;
        return Checks.areEqual(this.code, memoryManagementErrorUi.code) && Checks.areEqual(this.message, memoryManagementErrorUi.message);
    }

    @Override
    public int hashCode() {
        // Both fields pass paramNotNull in the constructor, so this dereferences them directly:
        // the code hash times 31 plus the message hash.
        return (this.code.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "MemoryManagementErrorUi(code=" + this.code + ", message=" + this.message + ")";
    }

    public MemoryManagementErrorUi(String code, String message) {
        Checks.paramNotNull("code", code);
        Checks.paramNotNull("message", message);
        this.code = code;
        this.message = message;
    }
}
