/** Stands for Compose's ScrollScope under the short name app.runtime3.u2_2 (stand-in): a(pixels) is scrollBy, giving the pixels consumed. */
package app.runtime3;

public interface u2_2 {
    float a(float pixels);
}
