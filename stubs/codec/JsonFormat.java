/** Stands for the write of Gson's JSON_ELEMENT adapter (Streams.write): writes a JsonElement tree (com.google.gson.c_2 and its kinds) as compact JSON to the JsonWriter's target (stand-in). */
package codec;

import com.google.gson.b_2;
import com.google.gson.c_2;
import com.google.gson.f_2;
import com.google.gson.h_2;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;
import stream.JsonWriter;

public final class JsonFormat {
    private JsonFormat() {
    }

    public static void write(JsonWriter writer, c_2 element) throws IOException {
        write(writer.out, element);
        writer.out.flush();
    }

    private static void write(Writer out, c_2 element) throws IOException {
        if (element == null || !(element instanceof h_2 || element instanceof b_2 || element instanceof f_2)) {
            out.write("null");
        } else if (element instanceof h_2) {
            Object value = ((h_2) element).a;
            if (value instanceof String) {
                string(out, (String) value);
            } else {
                out.write(value.toString());
            }
        } else if (element instanceof b_2) {
            out.write('[');
            boolean first = true;
            for (c_2 item : ((b_2) element).a) {
                if (!first) {
                    out.write(',');
                }
                first = false;
                write(out, item);
            }
            out.write(']');
        } else {
            out.write('{');
            boolean first = true;
            for (Map.Entry<String, c_2> entry : ((f_2) element).a.entrySet()) {
                if (!first) {
                    out.write(',');
                }
                first = false;
                string(out, entry.getKey());
                out.write(':');
                write(out, entry.getValue());
            }
            out.write('}');
        }
    }

    /** A quoted string, escaped as Gson's JsonWriter does without HTML escaping. */
    private static void string(Writer out, String value) throws IOException {
        out.write('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"': out.write("\\\""); break;
                case '\\': out.write("\\\\"); break;
                case '\t': out.write("\\t"); break;
                case '\b': out.write("\\b"); break;
                case '\n': out.write("\\n"); break;
                case '\r': out.write("\\r"); break;
                case '\f': out.write("\\f"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        out.write(String.format("\\u%04x", (int) c));
                    } else {
                        out.write(c);
                    }
            }
        }
        out.write('"');
    }
}
