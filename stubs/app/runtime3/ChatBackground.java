/** Stands for Compose's ScrollScope under the name app.runtime3.ChatBackground (stand-in; LambdaDispatcher's fling step, branch 1, holds it by this name): scrollBy(pixels) gives the pixels consumed. The short-named stand-in u2_2 extends it. */
package app.runtime3;

public interface ChatBackground {
    float scrollBy(float pixels);
}
