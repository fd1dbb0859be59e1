/** Stands for kotlinx.serialization's JsonNull under its own name (extends rh.s_2; the parser gives JsonNull.INSTANCE, equal to s_2.INSTANCE). */
package rh;

public final class JsonNull extends s_2 {
    public static final JsonNull INSTANCE = new JsonNull();

    JsonNull() {
    }
}
