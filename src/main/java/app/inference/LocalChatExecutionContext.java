/*
 * Bundles what one local chat request carries while it runs: a request id, an optional load
 * authorization, a trusted-hot-override flag, a pending profile disposition, an optional lifecycle
 * lease, a device-clock flag and an optional vision diagnostic sink. It is an immutable value
 * whose equals checks all seven fields one by one and returns at the first that differs. The mask
 * constructor fills in defaults for the common case and hands the result to the seven-argument
 * constructor, so both paths produce the same kind of object.
 */
package app.inference;

import ee.Intrinsics;

public final class LocalChatExecutionContext {
   public final String requestId;
   public final LoadAuthorization loadAuthorization;
   public final boolean allowTrustedHotOverride;
   public final ProfileDisposition pendingProfileDisposition;
   public final ServiceSession lifecycleLease;
   public final boolean includeDeviceClockContext;
   public final de.n_2 visionDiagnosticSink;

   /**
    * Only requestId and pendingProfileDisposition go through Intrinsics.i. The three reference
    * fields that hashCode null-checks (loadAuthorization, lifecycleLease and visionDiagnosticSink)
    * may be null, and hashCode and toString handle that.
    */
   public LocalChatExecutionContext(String requestId, LoadAuthorization loadAuthorization, boolean allowTrustedHotOverride, ProfileDisposition pendingProfileDisposition, ServiceSession lifecycleLease, boolean includeDeviceClockContext, de.n_2 visionDiagnosticSink) {
      Intrinsics.i("requestId", requestId);
      Intrinsics.i("pendingProfileDisposition", pendingProfileDisposition);
      this.requestId = requestId;
      this.loadAuthorization = loadAuthorization;
      this.allowTrustedHotOverride = allowTrustedHotOverride;
      this.pendingProfileDisposition = pendingProfileDisposition;
      this.lifecycleLease = lifecycleLease;
      this.includeDeviceClockContext = includeDeviceClockContext;
      this.visionDiagnosticSink = visionDiagnosticSink;
   }

   // Defaults constructor: bits in the mask select the default value of each argument.
   public LocalChatExecutionContext(String requestId, LoadAuthorization loadAuthorization, ProfileDisposition pendingProfileDisposition, ServiceSession lifecycleLease, int mask) {
      // Example: mask 0x12 keeps requestId and lifecycleLease, sets loadAuthorization to null and
      // pendingProfileDisposition to COMMIT_ON_VISIBLE_SUCCESS, and leaves
      // includeDeviceClockContext false because bit 0x40 is clear. On this path
      // allowTrustedHotOverride is always false and visionDiagnosticSink always null. To set
      // either one, a caller must use the seven-argument constructor.
      this(
         (mask & 1) != 0 ? nb.i_2.i("toString(...)") : requestId,
         (mask & 2) != 0 ? null : loadAuthorization,
         false,
         (mask & 0x10) != 0 ? ProfileDisposition.COMMIT_ON_VISIBLE_SUCCESS : pendingProfileDisposition,
         (mask & 0x20) != 0 ? null : lifecycleLease,
         (mask & 0x40) != 0,
         null
      );
   }

   public boolean getIncludeDeviceClockContext() {
      return this.includeDeviceClockContext;
   }

   public ServiceSession getLifecycleLease() {
      return this.lifecycleLease;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocalChatExecutionContext)) {
         return false;
      } else {
         LocalChatExecutionContext context = (LocalChatExecutionContext)other;
         if (!Intrinsics.e(this.requestId, context.requestId)) {
            return false;
         } else if (!Intrinsics.e(this.loadAuthorization, context.loadAuthorization)) {
            return false;
         } else if (this.allowTrustedHotOverride != context.allowTrustedHotOverride) {
            return false;
         } else if (this.pendingProfileDisposition != context.pendingProfileDisposition) {
            return false;
         } else if (!Intrinsics.e(this.lifecycleLease, context.lifecycleLease)) {
            return false;
         } else if (this.includeDeviceClockContext != context.includeDeviceClockContext) {
            return false;
         } else {
            return Intrinsics.e(this.visionDiagnosticSink, context.visionDiagnosticSink);
         }
      }
   }

   @Override
   public int hashCode() {
      // Starts from the requestId hash and folds in each field in declaration order with
      // multiplier 31, so it covers the same fields equals compares. A null loadAuthorization,
      // lifecycleLease or visionDiagnosticSink adds 0. The two booleans are mixed in through
      // l.e0_2.e.
      int hash = this.requestId.hashCode() * 31;
      LoadAuthorization loadAuthorization = this.loadAuthorization;
      hash = l.e0_2.e((hash + (loadAuthorization == null ? 0 : loadAuthorization.hashCode())) * 31, 961, this.allowTrustedHotOverride);
      // The disposition is compared by reference in equals, so its own hashCode matches that
      // comparison.
      hash = (this.pendingProfileDisposition.hashCode() + hash) * 31;
      ServiceSession lifecycleLease = this.lifecycleLease;
      hash = l.e0_2.e((hash + (lifecycleLease == null ? 0 : lifecycleLease.hashCode())) * 31, 31, this.includeDeviceClockContext);
      de.n_2 visionDiagnosticSink = this.visionDiagnosticSink;
      return hash + (visionDiagnosticSink != null ? visionDiagnosticSink.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Lists the fields in declaration order. StringBuilder.append prints a null reference field
      // as the text "null".
      StringBuilder builder = new StringBuilder("LocalChatExecutionContext(requestId=");
      builder.append(this.requestId);
      builder.append(", loadAuthorization=");
      builder.append(this.loadAuthorization);
      builder.append(", allowTrustedHotOverride=");
      builder.append(this.allowTrustedHotOverride);
      builder.append(", hotOverrideAuthorization=null");
      builder.append(", pendingProfileDisposition=");
      builder.append(this.pendingProfileDisposition);
      builder.append(", lifecycleLease=");
      builder.append(this.lifecycleLease);
      builder.append(", includeDeviceClockContext=");
      builder.append(this.includeDeviceClockContext);
      builder.append(", visionDiagnosticSink=");
      builder.append(this.visionDiagnosticSink);
      builder.append(")");
      return builder.toString();
   }
}
