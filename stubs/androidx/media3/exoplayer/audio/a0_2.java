/** Stands for media3's DefaultAudioSink routing-change listener (the OnRoutingChangedApi24 lambda) under its R8 name androidx.media3.exoplayer.audio.a0_2 (stand-in: keeps its owner; a routing change is not passed on, the stand-in has no audio output to re-route). */
package androidx.media3.exoplayer.audio;

import android.media.AudioRouting;

public class a0_2 implements AudioRouting.OnRoutingChangedListener {
    /** The holder that registered this listener. */
    public final Object owner;

    public a0_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onRoutingChanged(AudioRouting router) {
    }
}
