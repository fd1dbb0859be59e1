/** Stands for the player's listener set (media3's ListenerSet under its R8 call name e = sendEvent; hands on to androidx.media3.common.util.ListenerSet). */
package androidx.media3.exoplayer;

import androidx.media3.common.util.ListenerSet;

public class PlayerListenerSet {
    public final ListenerSet<Object> listeners;

    public PlayerListenerSet(ListenerSet<Object> listeners) {
        this.listeners = listeners;
    }

    /** sendEvent: queues the event for every listener and flushes at once. */
    @SuppressWarnings("unchecked")
    public void e(int eventFlag, Object event) {
        listeners.sendEvent(eventFlag, (ListenerSet.Event<Object>) event);
    }
}
