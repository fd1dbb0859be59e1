package agent.approval;

import agent.ToolCommand;

/**
 * Holds a tool command together with the resolved scope it was frozen against. No equals or
 * hashCode is declared, so instances compare by identity.
 */
public final class FrozenAgentResult {
   public final ToolCommand request;
   public final AgentResolvedToolScope basis;

   public FrozenAgentResult(ToolCommand request, byte[] payload, AgentResolvedToolScope basis) {
      this.request = request;
      this.basis = basis;
      CanonicalJson.toHex(payload);
   }

   @Override
   public String toString() {
      ToolCommand request = this.request;
      String toolKey = request.toolKey;
      String argumentsHash = request.argumentsHash;
      String resourceFingerprint = request.resourceFingerprint;
      // The text form names the command's tool key, arguments hash and resource fingerprint, but
      // leaves out basis.
      StringBuilder builder = new StringBuilder("AgentFreezeResult.Frozen(toolKey=");
      builder.append(toolKey);
      builder.append(", argumentsHash=");
      builder.append(argumentsHash);
      builder.append(", resourceFingerprint=");
      builder.append(resourceFingerprint);
      builder.append(")");
      return builder.toString();
   }
}
