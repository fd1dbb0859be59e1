/** Stands for Compose's ScrollScope under the short name app.runtime3.u2_2 (stand-in): a(pixels) is scrollBy, giving the pixels consumed. Extends ChatBackground, the same scope under another name. */
package app.runtime3;

public interface u2_2 extends ChatBackground {
    float a(float pixels);

    @Override
    default float scrollBy(float pixels) {
        return a(pixels);
    }
}
