package app.download;

/**
 * The value app.maintenance.MaintenanceScreenKt.CompressionSection shows (app.composables.ComposableDispatchLambda kind
 * 9 restarts it; nothing builds that kind). No caller reads a member, so the type holds none.
 */
public final class CompressionTrigger {
}
