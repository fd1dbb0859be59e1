package app.chat4;

import app.callbacks.UnaryFunction;

import com.ralbetro.mca.McaApplication;

public final class ServiceHolder implements hub.HostRuntime {
    public final McaApplication application;
    public final UnaryFunction provider;

    public ServiceHolder(McaApplication mcaApplication) {
        // The provider is a CallbackDispatcher built on the same application with variant 5.
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(mcaApplication, 5);
        this.application = mcaApplication;
        this.provider = callbackDispatcher;
    }
}
