package app.recovery;

/**
 * A console theme passed every check. Worked out from ThemeValidator.validateTheme, which returns
 * this one value when no check rejects the theme (an InvalidRecovery otherwise).
 */
public final class Accepted implements RepairSignal {
    public static final Accepted INSTANCE = new Accepted();

    private Accepted() {
    }

    @Override
    public String toString() {
        return "Accepted";
    }
}
