/** Stands for Compose foundation's ContentInViewNode.Request (the rect to bring into view, as a provider, and the waiting continuation) under the name app.runtime3.BringIntoViewRequest (stand-in). */
package app.runtime3;

public final class BringIntoViewRequest {
    public final de.a_2 rectProvider;
    public final Object continuation;

    public BringIntoViewRequest(de.a_2 rectProvider, Object continuation) {
        this.rectProvider = rectProvider;
        this.continuation = continuation;
    }
}
