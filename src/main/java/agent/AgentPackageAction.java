package agent;

/**
 * An action the user asks for on an installed executable tool package. The order is read by
 * ordinal (the confirmation texts; CLEAR_REVOCATION is applied without one), so it must not change.
 */
public enum AgentPackageAction {
    ENABLE,
    DISABLE,
    ROLLBACK,
    REVOKE,
    CLEAR_REVOCATION,
    UNINSTALL
}
