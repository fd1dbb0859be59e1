/*
 * Registration record for d1_2's pending queue: when applied, channel b is stored in d1_2's map
 * under key a.
 */
package androidx.compose.runtime;

import kotlinx.coroutines.channels.SendChannel;

public final class a1_2 implements c1_2 {
    public final Object a;
    public final SendChannel b;

    public a1_2(Object obj, SendChannel sendChannel) {
        this.a = obj;
        this.b = sendChannel;
    }
}
