/*
 * Plain holder of an app.video2.RetryCoroutine key and a dh.s_2 timeline; without an equals
 * override, two instances are equal only when they are the same object.
 */
package agent.runtime;

public final class Pair2 {
    public final app.video2.RetryCoroutine key;
    public final dh.s_2 timeline;

    public Pair2(final app.video2.RetryCoroutine key, final dh.s_2 timeline) {
        this.key = key;
        this.timeline = timeline;
    }
}
