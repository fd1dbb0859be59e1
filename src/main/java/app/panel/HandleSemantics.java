package app.panel;

/**
 * The floating handle's semantics block (kind 3: app.ui2.ModelConfigContent index 2, built nowhere;
 * over the menu state, the handle's position fractions and the preferences it is saved in). The
 * first commit holds no description text for this handle, so it sets nothing.
 */
public final class HandleSemantics implements app.callbacks.UnaryFunction {
    public final Object expanded;
    public final Object xFraction;
    public final Object yFraction;
    public final Object preferences;
    public final int kind;

    public HandleSemantics(Object expanded, Object xFraction, Object yFraction, Object preferences, int kind) {
        this.expanded = expanded;
        this.xFraction = xFraction;
        this.yFraction = yFraction;
        this.preferences = preferences;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object semantics) {
        return kotlin.Unit.INSTANCE;
    }
}
