package common;

/** Checks shared by the numeric helpers. */
public final class IdValidator {
    private IdValidator() {
    }

    /** For RoundingMode.UNNECESSARY: throws ArithmeticException when rounding was necessary after all. */
    public static void check(boolean exact) {
        if (!exact) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
