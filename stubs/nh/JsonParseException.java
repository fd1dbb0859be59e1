/** Stands for kotlinx.serialization's SerializationException under a long name (extends nh.c_2). */
package nh;

public class JsonParseException extends c_2 {
    public JsonParseException(String message) {
        super(message);
    }
}
