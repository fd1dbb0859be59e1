/** Stands for media3's AudioRendererEventListener.EventDispatcher event lambdas under an R8 name (stand-in: kind 8 hands an audio-sink error to the listener). */
package androidx.media3.exoplayer.audio;

import app.audio.AudioEventDispatcher;

public final class r_2 implements Runnable {
    private final AudioEventDispatcher dispatcher;
    private final Object argument;
    private final int kind;

    public r_2(AudioEventDispatcher dispatcher, Object argument, int kind) {
        this.dispatcher = dispatcher;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            dispatcher.listener.onAudioSinkError((Exception) argument);
            return;
        }
        throw new UnsupportedOperationException("stand-in: r_2 kind " + kind);
    }
}
