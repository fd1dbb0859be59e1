/*
 * The view model's auxiliary provider port is the generation hub's runtime service (the Java
 * MainViewModelPorts names that part localApiAuxProviderPort; MainViewModel reads it through
 * AppComponentFactory.createChatServices(...).auxProviders()).
 */
package providers

typealias AuxProviderPort = app.agent2.RuntimeService
