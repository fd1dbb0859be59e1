/*
 * Checked exception that carries a MemoryError and uses that error's message as its own.
 */
package agent.memory;

public final class MemoryException extends Exception {
    public final MemoryError error;

    public MemoryException(MemoryError memoryError) {
        super(memoryError.message);
        this.error = memoryError;
    }
}
