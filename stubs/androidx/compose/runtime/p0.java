/** Stands for Compose's RememberObserverHolder under its short name p0 (stand-in): the remembered observer (b2_2: onRemembered / onForgotten / onAbandoned) and the slot it was remembered after; a() gives the observer. */
package androidx.compose.runtime;

public class p0 {
    public b2_2 wrapped;
    public int after;

    public p0(b2_2 wrapped, int after) {
        this.wrapped = wrapped;
        this.after = after;
    }

    public Object a() {
        return this.wrapped;
    }
}
