/** Stands for media3's HandlerWrapper as ExoPlayerImpl and its internal player hold it (d = post, b = obtainMessage; hands on to androidx.media3.common.util.HandlerWrapper). */
package androidx.media3.exoplayer;

import androidx.media3.common.util.HandlerWrapper;

public class PlayerHandler {
    public final HandlerWrapper handler;

    public PlayerHandler(HandlerWrapper handler) {
        this.handler = handler;
    }

    public boolean d(Runnable runnable) {
        return handler.post(runnable);
    }

    public Message b(int what, Object obj) {
        return new Message(handler.obtainMessage(what, obj));
    }

    /** HandlerWrapper.Message (b = sendToTarget). */
    public static final class Message {
        public final HandlerWrapper.Message message;

        public Message(HandlerWrapper.Message message) {
            this.message = message;
        }

        public void b() {
            message.sendToTarget();
        }
    }
}
