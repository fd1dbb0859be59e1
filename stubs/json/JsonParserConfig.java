/** Stands for kotlinx.serialization's Json under the name json.JsonParserConfig (extends rh.JsonParserConfig; parseToJsonElement). */
package json;

public class JsonParserConfig extends rh.JsonParserConfig {
    public JsonParserConfig(rh.h_2 settings) {
        super(settings);
    }

    public rh.JsonElement parseToJsonElement(String text) {
        return a(text);
    }
}
