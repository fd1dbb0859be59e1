/** Stands for kotlinx.serialization's Json under a long name (extends rh.o_2; parse = parseToJsonElement). */
package rh;

public class JsonParserConfig extends o_2 {
    public JsonParserConfig(h_2 settings) {
        super(settings);
    }

    public JsonElement parse(String text) {
        return a(text);
    }
}
