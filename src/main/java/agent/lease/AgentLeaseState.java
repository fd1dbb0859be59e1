package agent.lease;

/**
 * A sheet's state under the name ImageGenSettingsContent reads SheetStateHolder.openState by
 * (McaAgentSupport implements it): the attachment sheet's rows are enabled while it is available,
 * that is once the sheet has settled open (not while it opens or closes).
 */
public interface AgentLeaseState {
    boolean isAvailable();
}
