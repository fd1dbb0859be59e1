/** Stands for kotlinx.serialization's JsonNull (INSTANCE; a primitive whose content is "null"; every JsonNull equals every other). */
package rh;

public class s_2 extends JsonPrimitive {
    public static final s_2 INSTANCE = new s_2();

    s_2() {
        super("null", false);
    }
}
