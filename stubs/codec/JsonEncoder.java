/** Stands for Gson's TypeAdapters.JSON_ELEMENT, the adapter that writes a JsonElement tree (stand-in: INSTANCE; JsonFormat.write does the writing; Gson is not on the class path). */
package codec;

public final class JsonEncoder {
    public static final JsonEncoder INSTANCE = new JsonEncoder();

    private JsonEncoder() {
    }
}
