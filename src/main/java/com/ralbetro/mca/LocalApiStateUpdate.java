package com.ralbetro.mca;

/**
 * Applies one local API change to a LocalApiSettingsFields.
 */
public final class LocalApiStateUpdate implements app.callbacks.UnaryFunction
{
    public final boolean apiEnabled;
    public final boolean restEnabled;
    public final LocalApiServer server;
    public final long generation;

    public LocalApiStateUpdate(final boolean apiEnabled, final boolean restEnabled, final LocalApiServer server, final long generation) {
        this.apiEnabled = apiEnabled;
        this.restEnabled = restEnabled;
        this.server = server;
        this.generation = generation;
    }

    @Override
    public final Object c(final Object o) {
        final LocalApiSettingsFields backgroundState = (LocalApiSettingsFields)o;
        ee.l_2.i("state", backgroundState);
        final LocalApiServer server = this.server;
        // Stale generations leave the state untouched.
        if (!LocalApiServer.isGenerationActive(server, this.generation)) {
            return backgroundState;
        }
        final boolean apiEnabled = this.apiEnabled;
        // REST is reported enabled only when the API itself is enabled. The loopback host is
        // passed to the server's URL builder (its handler: the view model's apiUrl reference, kind 9).
        return LocalApiSettingsFields.copy(backgroundState, apiEnabled, apiEnabled && this.restEnabled, (String)((ViewModelFunctionReference)server.getHandler()).c((Object) "127.0.0.1"), (String)((MainViewModelActionAdapter)server.getImageAssetWriteMutex()).b(), null, null, 97);
    }
}
