/** Stands for Kotlin's ThreadsKt.thread$default under an R8-merged name (F: a started, non-daemon thread with the given name running the block, as kotlin.concurrent.thread does by default). */
package ql;

public final class a_2 {
    private a_2() {
    }

    /** thread(start = true, isDaemon = false, contextClassLoader = null, name, priority = -1, block); mask = the defaults mask. */
    public static org.mozilla.gecko.util.d_2 F(kotlin.jvm.functions.Function0<?> block, String name, int mask) {
        org.mozilla.gecko.util.d_2 thread = new org.mozilla.gecko.util.d_2(block);
        if (name != null) {
            thread.setName(name);
        }
        thread.start();
        return thread;
    }
}
