/** Stands for Compose's AndroidUriHandler under its short name (stand-in): a is the context that opens URIs. */
package k2;

public class o0 {
    public final android.content.Context a;

    public o0(android.content.Context context) {
        this.a = context;
    }
}
