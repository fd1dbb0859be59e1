/** Stands for a5.c_2, an R8-renamed class of media3 (a player event by kind; kind 5 is onRenderedFirstFrame, event 26; hands on to androidx.media3.common.Player.Listener). */
package a5;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public class c_2 implements ListenerSet.Event<Object> {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        if (kind == 5) {
            ((Player.Listener) listener).onRenderedFirstFrame();
            return;
        }
        throw new UnsupportedOperationException("stand-in: a5.c_2 kind " + kind);
    }
}
