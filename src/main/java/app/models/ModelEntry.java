package app.models;

/**
 * A model entry of a model list as its row (app.ui2.ModelListComposables.ModelEntryRow, restarted by
 * app.agent3.ComposeContentLambda2 kind 17) takes it; nothing in the tree builds one or reads a member of it.
 */
public final class ModelEntry {
}
