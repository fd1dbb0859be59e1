/** Stands for OkHttp's RequestBody.Companion (e = create(text, mediaType); hands on to okhttp3.RequestBody). */
package ql;

public class a0_2 {
    protected a0_2() {
    }

    /** create(text, mediaType). */
    public static uh.k_2 e(String text, uh.n_2 mediaType) {
        return new uh.k_2(okhttp3.RequestBody.create(text, mediaType == null ? null : mediaType.type));
    }
}
