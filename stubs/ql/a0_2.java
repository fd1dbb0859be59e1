/** Stands for OkHttp's RequestBody.Companion (e = create(text, mediaType); hands on to okhttp3.RequestBody). */
package ql;

public class a0_2 {
    protected a0_2() {
    }

    /** Json(builderAction): kotlinx.serialization's Json factory (the code's short names merge it here). */
    public static rh.JsonParserConfig a(kotlin.jvm.functions.Function1<? super rh.h_2, ?> builderAction) {
        rh.h_2 settings = new rh.h_2();
        builderAction.invoke(settings);
        return new rh.JsonParserConfig(settings);
    }

    /** create(text, mediaType). */
    public static uh.k_2 e(String text, uh.n_2 mediaType) {
        return new uh.k_2(okhttp3.RequestBody.create(text, mediaType == null ? null : mediaType.type));
    }
}
