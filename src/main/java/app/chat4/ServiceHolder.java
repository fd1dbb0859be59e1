package app.chat4;

import app.callbacks.UnaryFunction;

import com.ralbetro.mca.McaApplication;

/** Also the DSH diagnostics share's target (CallbackDispatcher 6 reads the assembly's runtime part as a ShareTarget: context, launcher). */
public final class ServiceHolder extends ShareTarget implements hub.HostRuntime {
    public final McaApplication application;
    public final UnaryFunction provider;

    public ServiceHolder(McaApplication mcaApplication) {
        // The provider is a CallbackDispatcher built on the same application with variant 5.
        this(mcaApplication, new CallbackDispatcher(mcaApplication, 5));
    }

    private ServiceHolder(McaApplication mcaApplication, CallbackDispatcher callbackDispatcher) {
        super(mcaApplication, callbackDispatcher);
        this.application = mcaApplication;
        this.provider = callbackDispatcher;
    }
}
