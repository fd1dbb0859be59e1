package routing;

/**
 * The model identity reference migration the chat services keep (ChatServices'
 * modelIdentityReferenceMigration; ServiceWiring passes it on as an app.flow.ObservableValue, which
 * extends this). Its holders only pass it on.
 */
public interface EventRouter {
}
