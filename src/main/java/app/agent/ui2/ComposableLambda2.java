/*
 * Composable callback that takes the composer and an Integer, runs one of two calls chosen by
 * variant and returns Unit. The two-argument constructor sets variant 0, which calls
 * AgentScreens.closeDrawerButton with changedFlags ORed with 1 and passed through s_2.R. The
 * three-argument constructor sets variant 1, which passes changedFlags to
 * DownloadComposables.downloadSection and s_2.R(1) as the flags.
 */
package app.agent.ui2;

import androidx.compose.runtime.m_2;
import androidx.compose.runtime.s_2;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import app.ui2.DownloadComposables;
import kotlin.Unit;

public final class ComposableLambda2 implements BinaryFunction {
    public final int variant;
    public final int changedFlags;
    public final ValueSupplier url;

    public ComposableLambda2(int changedFlags, int i, ValueSupplier url) {
        variant = 1;
        this.changedFlags = changedFlags;
        this.url = url;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        m_2 composer = (m_2) obj;
        // Both branches dereference this Integer, so a null second argument throws
        // NullPointerException before any composable is called.
        Integer integer = (Integer) obj2;
        switch (variant) {
            case 0:
                {
                    integer.intValue();
                    int flags = s_2.R(changedFlags | 1);
                    AgentScreens.closeDrawerButton(url, composer, flags);
                    break;
                }
            default:
                {
                    integer.getClass();
                    int flags = s_2.R(1);
                    DownloadComposables.downloadSection(changedFlags, url, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ComposableLambda2(int changedFlags, ValueSupplier url) {
        variant = 0;
        this.url = url;
        this.changedFlags = changedFlags;
    }
}
