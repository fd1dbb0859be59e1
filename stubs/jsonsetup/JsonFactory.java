/** Stands for kotlinx.serialization's Json(builderAction) factory under the name jsonsetup.JsonFactory (as ql.a0_2.a, giving a json.JsonParserConfig). */
package jsonsetup;

public final class JsonFactory {
    private JsonFactory() {
    }

    public static json.JsonParserConfig create(kotlin.jvm.functions.Function1<? super rh.h_2, ?> builderAction) {
        rh.h_2 settings = new rh.h_2();
        builderAction.invoke(settings);
        return new json.JsonParserConfig(settings);
    }
}
