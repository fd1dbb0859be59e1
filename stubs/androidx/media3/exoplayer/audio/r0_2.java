/** Stands for media3's MediaCodecAudioRenderer under an R8 name (stand-in: only its event dispatcher R1, which ServiceAdapter's audio-sink listener reads). */
package androidx.media3.exoplayer.audio;

import app.audio.AudioEventDispatcher;

public class r0_2 {
    public final AudioEventDispatcher R1;

    public r0_2(AudioEventDispatcher eventDispatcher) {
        this.R1 = eventDispatcher;
    }
}
