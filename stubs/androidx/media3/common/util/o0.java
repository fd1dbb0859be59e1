/** Stands for a ThreadFactory under a media3/emoji2 short name (emoji2's background loader threads; hands on to java.lang.Thread). */
package androidx.media3.common.util;

import java.util.concurrent.ThreadFactory;

public final class o0 implements ThreadFactory {
    private final String name;

    /** A factory naming each thread name (the int is the merged class's kind). */
    public o0(String name, int kind) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
