/** Stands for kotlinx-coroutines' StartedWhileSubscribed under the name app.sync.SyncConfig (hands on to SharingStarted.WhileSubscribed). */
package app.sync;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class SyncConfig implements SharingStarted {
    /** stopTimeoutMillis: how long sharing goes on after the last subscriber leaves. */
    public final long delayMillis;
    /** replayExpirationMillis: how long the replay cache is kept after sharing stops. */
    public final long replayExpirationMillis;

    public SyncConfig(long delayMillis, long replayExpirationMillis) {
        this.delayMillis = delayMillis;
        this.replayExpirationMillis = replayExpirationMillis;
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        return SharingStarted.Companion.WhileSubscribed(delayMillis, replayExpirationMillis).command(subscriptionCount);
    }
}
