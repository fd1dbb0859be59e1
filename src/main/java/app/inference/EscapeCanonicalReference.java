/*
 * Function object for ModelUtils.escapeCanonical; the shared ESCAPE_CANONICAL instance lets that
 * method be passed where a UnaryFunction is expected.
 */
package app.inference;

public final class EscapeCanonicalReference extends ee.j_2 implements app.callbacks.UnaryFunction {
    public static final EscapeCanonicalReference ESCAPE_CANONICAL = new EscapeCanonicalReference(1, ModelUtils.class, "escapeCanonical", "escapeCanonical(Ljava/lang/String;)Ljava/lang/String;", 1);

    public EscapeCanonicalReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object c(Object value) {
        // A non-String argument fails this cast with ClassCastException before
        // ModelUtils.escapeCanonical runs.
        String text = (String) value;
        ee.l_2.i("p0", text);
        return ModelUtils.escapeCanonical(text);
    }
}
