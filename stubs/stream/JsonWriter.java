/** Stands for Gson's stream.JsonWriter (stand-in: the target writer and the flags field callers set; Gson is not on the class path). */
package stream;

import java.io.Writer;

public class JsonWriter {
    public final Writer out;
    public int flags;

    public JsonWriter(Writer out) {
        this.out = out;
    }
}
