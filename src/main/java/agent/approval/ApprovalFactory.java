/*
 * Builds a pending approval from a tool descriptor and one string value.
 */
package agent.approval;

import agent.ToolDescriptor;

public interface ApprovalFactory {
    PendingApproval create(ToolDescriptor toolDescriptor, String value);
}
