package maintenance;

/**
 * The managed DSH host as the home store drives it, under the name DshMaintenanceGateway implements:
 * app.recovery.StorageBackend (install, current, previous, stage, commitTo, rollbackTo, recover -- exactly the
 * methods the gateway overrides).
 */
public interface HostController extends app.recovery.StorageBackend {
}
