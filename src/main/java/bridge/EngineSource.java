package bridge;

/**
 * The engine value DshMaintenance is built with (its ninth constructor argument, kept as its `engine`
 * supplier); a ValueSupplier under the name the maintenance constructor gives it.
 */
public interface EngineSource extends app.callbacks.ValueSupplier {
}
