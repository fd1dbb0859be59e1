/** Stands for kotlinx.serialization's JsonDecodingException (extends nh.JsonParseException). */
package sh;

public class c_2 extends nh.JsonParseException {
    public c_2(String message) {
        super(message);
    }
}
