package app.models;

/**
 * A provider entry of a model list as its row (app.ui2.ModelListComposables.ProviderEntryRow, restarted by
 * app.agent3.ComposeContentLambda2 kind 20) takes it; nothing in the tree builds one or reads a member of it.
 */
public final class ProviderEntry {
}
