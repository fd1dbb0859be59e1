/** Stands for OkHttp's RequestBody.Companion (e = create(text, mediaType); hands on to okhttp3.RequestBody); the short name also carries kotlinx.serialization's Json factory (a) and Compose's LazyColumn (b: hands on to the stand-in y.LazyColumns.column). */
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

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, overscrollEffect, content).
     */
    public static void b(k1.q_2 modifier, y.p_2 state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            de.k_2 content, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        y.LazyColumns.column(modifier == null ? k1.n_2.a : modifier, state, contentPadding, verticalArrangement,
                horizontalAlignment, content, composer);
    }
}
