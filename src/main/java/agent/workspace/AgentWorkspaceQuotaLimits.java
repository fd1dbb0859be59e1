/*
 * Stateless value type with no fields whose text form and hash come from three fixed byte
 * constants, printed as taskSoftBytes, totalSoftBytes and diskSafetyBytes.
 */
package agent.workspace;

public final class AgentWorkspaceQuotaLimits {
  public AgentWorkspaceQuotaLimits() {
  }
  
  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof AgentWorkspaceQuotaLimits)) {
      return false;
    }
    // With no fields to compare, every instance equals every other, which agrees with the constant
    // hashCode below.
    return true;
  }
  
  @Override
  public final int hashCode() {
    int result = Long.hashCode(268435456L);
    result = result * 31 + Long.hashCode(1073741824L);
    return result * 31 + Long.hashCode(33554432L);
  }
  
  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("AgentWorkspaceQuotaLimits(");
    sb.append("taskSoftBytes=");
    sb.append(268435456L);
    sb.append(", totalSoftBytes=");
    sb.append(1073741824L);
    sb.append(", diskSafetyBytes=");
    sb.append(33554432L);
    sb.append(')');
    return sb.toString();
  }
}
