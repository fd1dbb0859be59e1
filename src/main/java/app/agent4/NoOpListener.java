/*
 * Implements FeedObserver with empty bodies, so onSnapshot and onSelect ignore every argument and
 * return at once.
 */
package app.agent4;

import app.callbacks.UnaryFunction;
import app.util.ProxyFunction;

public final class NoOpListener implements FeedObserver {
    @Override
    public final void onSnapshot(UnaryFunction unaryFunction) {
    }

    @Override
    public final void onSelect(String str, ProxyFunction proxyFunction) {
    }
}
