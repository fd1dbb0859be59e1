/*
 * Removal record for d1_2's pending queue, naming the channel to drop.
 */
package androidx.compose.runtime;

import kotlinx.coroutines.channels.SendChannel;

public final class b1_2 implements c1_2 {
    public final SendChannel a;

    public b1_2(SendChannel sendChannel) {
        this.a = sendChannel;
    }
}
