package agent.toolpackage;

/** The dependency version spec '*': any version of the package is accepted. */
public final class AnyVersionConstraint {
    public static final AnyVersionConstraint INSTANCE = new AnyVersionConstraint();

    private AnyVersionConstraint() {
    }

    public final String toString() {
        return "Any";
    }
}
