/** Stands for the class-name description Bouncy Castle's ASN1UniversalType puts in its "unexpected object" message. */
package debug;

public final class Describer {
    private Describer() {
    }

    /** The class name of the object ("null" for none). */
    public static String describe(Object object) {
        return object == null ? "null" : object.getClass().getName();
    }
}
