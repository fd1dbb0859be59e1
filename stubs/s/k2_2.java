/** Stands for a Compose (foundation/material3/animation) class under its short name s.k2_2 (plain stand-in). */
package s;

public class k2_2 {
    public k2_2() {}
    /** The request channel. */
    public final kotlinx.coroutines.channels.Channel<Object> g = kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    public final Lookup c = new Lookup();
    public Object a_3;
    public Object h;
    public static class Lookup {
        public float e0(Object key) { return 0f; }
    }
    /** Serves one request (plain stand-in: nothing to draw). */
    public static void c(k2_2 holder, Object owner, g2_2 request, float port, float duration) {}
    /** Scrolls delta pixels within scope (a ScrollScope: app.runtime3.l3_2, a ChatBackground), giving the pixels consumed (CaptureLambda kind 1). */
    public float e(Object scope, float delta) { return ((app.runtime3.ChatBackground) scope).scrollBy(delta); }
}
