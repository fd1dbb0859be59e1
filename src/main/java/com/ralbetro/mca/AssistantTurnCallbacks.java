package com.ralbetro.mca;

/**
 * The assistant-turn callbacks that app.chat4.ServiceWiring's factories take, under the wiring's
 * name: the view model hands them over as TwoArgFunctionReference (MainViewModel's
 * ViewModelConsumer), which implements this; ImageToolGate calls it as a two-argument callback,
 * app.chat4.ActionInvoker (kinds 0 / 1) as the ImageSpecResolver it is.
 */
public interface AssistantTurnCallbacks extends ImageSpecResolver {
}
