/*
 * Builds the class's one static o4_2 around a logger backend named "Phlogger". If ob_2.f already
 * holds a configuration, an sb_2 backend is built from it directly. Otherwise a pending ob_2 is
 * created, given an inner b according to the ob_2.c, ob_2.d and ob_2.e flags, and offered to the
 * mb_2.a queue. If a configuration appeared in the meantime, the queue is drained and each queued
 * entry gets an sb_2 made from that configuration, after which ob_2.m() is called.
 */
package com.google.android.gms.internal.fido;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public abstract class t2_2 {
    public static final o4_2 a;

    static {
        e1_2 backend;
        ((kb_2) fb_2.a).getClass();
        AtomicReference atomicReference = ob_2.f;
        if (atomicReference.get() == null) {
            String str = "Phlogger";
            // Scans the name from its end, stopping at the first '.' and turning every '$' into
            // '.' if a '$' comes before that; "Phlogger" contains neither, so str is left
            // unchanged.
            for (int length = "Phlogger".length() - 1; length >= 0; length--) {
                char charAt = "Phlogger".charAt(length);
                if (charAt == '$') {
                    str = "Phlogger".replace('$', '.');
                    break;
                }
                if (charAt == '.') {
                    break;
                }
            }
            ob_2 pending = new ob_2(str);
            backend = pending;
            if (!ob_2.c && !ob_2.d) {
                if (ob_2.e) {
                    qb_2 defaults = sb_2.h;
                    pending.b = new sb_2(str, Level.OFF, defaults.b, defaults.c);
                } else {
                    pending.b = null;
                }
            } else {
                pending.b = new rb_2(str);
            }
            // Loggers created before configuration is available wait in the queue
            ConcurrentLinkedQueue queue = mb_2.a;
            queue.offer(backend);
            // Checking again after the offer covers a configuration set between the first check
            // and the enqueue, which would otherwise leave this entry waiting in the queue.
            if (atomicReference.get() != null) {
                while (true) {
                    ob_2 queued = (ob_2) queue.poll();
                    if (queued == null) {
                        break;
                    }
                    qb_2 config = (qb_2) atomicReference.get();
                    queued.b = new sb_2((String) queued.a, config.a, config.b, config.c);
                }
                ob_2.m();
            }
        } else {
            qb_2 config = (qb_2) atomicReference.get();
            backend = new sb_2("Phlogger", config.a, config.b, config.c);
        }
        a = new o4_2(backend, 2);
    }
}
