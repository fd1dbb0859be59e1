/** Stands for OkHttp's RequestBody (hands on to okhttp3.RequestBody). */
package uh;

public class k_2 {
    public final okhttp3.RequestBody body;

    public k_2(okhttp3.RequestBody body) {
        this.body = body;
    }
}
