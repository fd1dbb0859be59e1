/** Stands for OkHttp's MediaType under its own name (extends uh.n_2). */
package uh;

public class MediaType extends n_2 {
    public MediaType(okhttp3.MediaType type) {
        super(type);
    }
}
