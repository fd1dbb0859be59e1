/** Stands for kotlinx.serialization's SerializationException (stand-in; an IllegalArgumentException as in the library). */
package nh;

public class c_2 extends IllegalArgumentException {
    public c_2(String message) {
        super(message);
    }
}
