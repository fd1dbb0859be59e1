package app.chat3;

/**
 * A generated-image item as the image tile (androidx.compose.foundation.lazy.layout.l0_2 kind 19)
 * reads it: b is the text its content description names after the image's number.
 */
public final class nd_2 {
    public final String b;

    public nd_2(String b) {
        this.b = b;
    }
}
