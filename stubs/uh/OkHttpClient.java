/** Stands for OkHttp's OkHttpClient under its own name (extends uh.p_2). */
package uh;

public class OkHttpClient extends p_2 {
    public OkHttpClient() {
    }

    public OkHttpClient(o_2 builder) {
        super(builder);
    }
}
