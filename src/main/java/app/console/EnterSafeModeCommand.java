/*
 * Stateless console action of kind ENTER_SAFE_MODE, shared as INSTANCE; equality is by type alone,
 * so any two instances match, and hashCode returns a fixed constant consistent with that.
 */
package app.console;

public final class EnterSafeModeCommand implements ConsoleAction {
    /**
     * INSTANCE is built before operation is assigned, which does no harm because the constructor
     * never reads operation.
     */
    public static final EnterSafeModeCommand INSTANCE = new EnterSafeModeCommand();

    public static final ConsoleActionKind operation = ConsoleActionKind.ENTER_SAFE_MODE;

    @Override // app.console.ConsoleAction
    public final ConsoleActionKind getOperation() {
        return operation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnterSafeModeCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1601686529;
    }

    @Override
    public final String toString() {
        return "EnterSafeMode";
    }
}
