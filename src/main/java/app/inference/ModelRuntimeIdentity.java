/*
 * Describes the model, artifact, native runtime, device, rule set and policy versions that a
 * loaded model runs under, and derives a single identityFingerprint from them. The constructor
 * stores all nineteen parts, rejects a blank modelId or artifactFingerprint, and builds the
 * fingerprint text from the parts in a fixed order. Two normalisations apply first: the library
 * hash is lowercased and the capability set is turned into one string. equals and hashCode work on
 * the stored parts and leave the fingerprint out. Because the hash is compared raw there, two
 * identities whose hashes differ only in letter case are unequal yet share one fingerprint.
 */
package app.inference;

import ee.Intrinsics;
import java.util.Locale;
import java.util.Set;

public final class ModelRuntimeIdentity {
   public final String modelId;
   public final String artifactFingerprint;
   public final BackendKind runtime;
   public final String runtimeVersion;
   public final String nativeLibrarySha256;
   public final String abi;
   public final String backendFingerprint;
   public final String projectorFingerprint;
   public final String bundleFingerprint;
   public final String tokenizerFingerprint;
   public final String templateFingerprint;
   public final String deviceCapabilityFingerprint;
   public final String installationScopeId;
   public final String ruleSetFingerprint;
   public final String evaluatorFingerprint;
   public final String engineContractVersion;
   public final String schemaFingerprint;
   public final String parameterPolicyVersion;
   /**
    * A raw Set. It is compared with Set equality and enters the fingerprint only as the single
    * joined string built in the constructor.
    */
   public final Set capabilities;
   /**
    * Not a constructor argument; assigned once at the end of the constructor from the other parts.
    */
   public final String identityFingerprint;

   /**
    * These eight parameters are not passed to Intrinsics.i: modelId, abi, projectorFingerprint,
    * tokenizerFingerprint, templateFingerprint, engineContractVersion, schemaFingerprint and
    * parameterPolicyVersion. Even so, hashCode calls modelId.hashCode() directly, so a usable
    * instance needs a non-null modelId.
    */
   public ModelRuntimeIdentity(String modelId, String artifactFingerprint, BackendKind runtime, String runtimeVersion, String nativeLibrarySha256, String abi, String backendFingerprint, String projectorFingerprint, String bundleFingerprint, String tokenizerFingerprint, String templateFingerprint, String deviceCapabilityFingerprint, String installationScopeId, String ruleSetFingerprint, String evaluatorFingerprint, String engineContractVersion, String schemaFingerprint, String parameterPolicyVersion, Set capabilities) {
      Intrinsics.i("artifactFingerprint", artifactFingerprint);
      Intrinsics.i("runtime", runtime);
      Intrinsics.i("runtimeVersion", runtimeVersion);
      Intrinsics.i("nativeLibrarySha256", nativeLibrarySha256);
      Intrinsics.i("backendFingerprint", backendFingerprint);
      Intrinsics.i("bundleFingerprint", bundleFingerprint);
      Intrinsics.i("deviceCapabilityFingerprint", deviceCapabilityFingerprint);
      Intrinsics.i("installationScopeId", installationScopeId);
      Intrinsics.i("ruleSetFingerprint", ruleSetFingerprint);
      Intrinsics.i("evaluatorFingerprint", evaluatorFingerprint);
      Intrinsics.i("capabilities", capabilities);
      // Fields are assigned before validation. If a blank check below throws, the constructor
      // fails and the partly filled object never reaches the caller.
      this.modelId = modelId;
      this.artifactFingerprint = artifactFingerprint;
      this.runtime = runtime;
      this.runtimeVersion = runtimeVersion;
      this.nativeLibrarySha256 = nativeLibrarySha256;
      this.abi = abi;
      this.backendFingerprint = backendFingerprint;
      this.projectorFingerprint = projectorFingerprint;
      this.bundleFingerprint = bundleFingerprint;
      this.tokenizerFingerprint = tokenizerFingerprint;
      this.templateFingerprint = templateFingerprint;
      this.deviceCapabilityFingerprint = deviceCapabilityFingerprint;
      this.installationScopeId = installationScopeId;
      this.ruleSetFingerprint = ruleSetFingerprint;
      this.evaluatorFingerprint = evaluatorFingerprint;
      this.engineContractVersion = engineContractVersion;
      this.schemaFingerprint = schemaFingerprint;
      this.parameterPolicyVersion = parameterPolicyVersion;
      this.capabilities = capabilities;
      // Only these two parts are checked for blankness, and modelId is checked first. When both
      // are blank, the message names modelId.
      if (ah.q_2.J0(modelId)) {
         throw new IllegalArgumentException("modelId must not be blank");
      } else if (ah.q_2.J0(artifactFingerprint)) {
         throw new IllegalArgumentException("artifactFingerprint must not be blank");
      } else {
         // The fingerprint uses the enum constant's name(), so renaming a BackendKind constant
         // changes every fingerprint that includes it.
         String runtimeName = runtime.name();
         // Locale.ROOT makes the lowercasing independent of the device locale. For example, "AB12"
         // and "ab12" produce the same fingerprint text, while equals still tells them apart
         // because it compares the raw field.
         String normalizedSha256 = nativeLibrarySha256.toLowerCase(Locale.ROOT);
         Intrinsics.h("toLowerCase(...)", normalizedSha256);
         // The capabilities become the last of the nineteen joined parts, after
         // parameterPolicyVersion. Inserting, removing or reordering entries in the array below
         // shifts every part's place in the text and so changes every fingerprint.
         String capabilityList = od.p_2.T0(od.p_2.A1((Iterable)capabilities), ",", null, null, null, 62);
         // Fingerprint over every identity part, one per line, with the capabilities sorted.
         this.identityFingerprint = ModelUtils.fingerprintOf(
            od.p_2.T0(
               ad.n0_2.P(
                  new String[]{
                     modelId,
                     artifactFingerprint,
                     runtimeName,
                     runtimeVersion,
                     normalizedSha256,
                     abi,
                     backendFingerprint,
                     projectorFingerprint,
                     bundleFingerprint,
                     tokenizerFingerprint,
                     templateFingerprint,
                     deviceCapabilityFingerprint,
                     installationScopeId,
                     ruleSetFingerprint,
                     evaluatorFingerprint,
                     engineContractVersion,
                     schemaFingerprint,
                     parameterPolicyVersion,
                     capabilityList
                  }
               ),
               "\n",
               null,
               null,
               EscapeCanonicalReference.ESCAPE_CANONICAL,
               30
            )
         );
      }
   }

   /**
    * Computed once in the constructor and never recomputed, so it reflects the parts as they were
    * at construction time.
    */
   public final String getIdentityFingerprint() {
      return this.identityFingerprint;
   }

   public final String getModelId() {
      return this.modelId;
   }

   /**
    * Compares the nineteen stored parts in declaration order and returns false at the first
    * mismatch. identityFingerprint is skipped because it is derived from those parts.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ModelRuntimeIdentity)) {
         return false;
      } else {
         ModelRuntimeIdentity identity = (ModelRuntimeIdentity)other;
         if (!Intrinsics.e(this.modelId, identity.modelId)) {
            return false;
         } else if (!Intrinsics.e(this.artifactFingerprint, identity.artifactFingerprint)) {
            return false;
         } else if (this.runtime != identity.runtime) {
            return false;
         } else if (!Intrinsics.e(this.runtimeVersion, identity.runtimeVersion)) {
            return false;
         } else if (!Intrinsics.e(this.nativeLibrarySha256, identity.nativeLibrarySha256)) {
            return false;
         } else if (!Intrinsics.e(this.abi, identity.abi)) {
            return false;
         } else if (!Intrinsics.e(this.backendFingerprint, identity.backendFingerprint)) {
            return false;
         } else if (!Intrinsics.e(this.projectorFingerprint, identity.projectorFingerprint)) {
            return false;
         } else if (!Intrinsics.e(this.bundleFingerprint, identity.bundleFingerprint)) {
            return false;
         } else if (!Intrinsics.e(this.tokenizerFingerprint, identity.tokenizerFingerprint)) {
            return false;
         } else if (!Intrinsics.e(this.templateFingerprint, identity.templateFingerprint)) {
            return false;
         } else if (!Intrinsics.e(this.deviceCapabilityFingerprint, identity.deviceCapabilityFingerprint)) {
            return false;
         } else if (!Intrinsics.e(this.installationScopeId, identity.installationScopeId)) {
            return false;
         } else if (!Intrinsics.e(this.ruleSetFingerprint, identity.ruleSetFingerprint)) {
            return false;
         } else if (!Intrinsics.e(this.evaluatorFingerprint, identity.evaluatorFingerprint)) {
            return false;
         } else if (!Intrinsics.e(this.engineContractVersion, identity.engineContractVersion)) {
            return false;
         } else if (!Intrinsics.e(this.schemaFingerprint, identity.schemaFingerprint)) {
            return false;
         } else if (!Intrinsics.e(this.parameterPolicyVersion, identity.parameterPolicyVersion)) {
            return false;
         } else {
            return Intrinsics.e(this.capabilities, identity.capabilities);
         }
      }
   }

   /**
    * Hashes the same nineteen parts that equals compares, in the same order. It starts from
    * modelId and artifactFingerprint. runtime is added before the next multiply by 31, the
    * remaining strings are folded in through l.e0_2.d with 31 as the multiplier, and the
    * capabilities hash is added last.
    */
   @Override
   public int hashCode() {
      int hash = l.e0_2.d(this.modelId.hashCode() * 31, 31, this.artifactFingerprint);
      int fieldsHash = l.e0_2.d(
         l.e0_2.d(
            l.e0_2.d(
               l.e0_2.d(
                  l.e0_2.d(
                     l.e0_2.d(
                        l.e0_2.d(
                           l.e0_2.d(
                              l.e0_2.d(
                                 l.e0_2.d(
                                    l.e0_2.d(
                                       l.e0_2.d(
                                          l.e0_2.d(
                                             l.e0_2.d(
                                                l.e0_2.d((this.runtime.hashCode() + hash) * 31, 31, this.runtimeVersion),
                                                31,
                                                this.nativeLibrarySha256
                                             ),
                                             31,
                                             this.abi
                                          ),
                                          31,
                                          this.backendFingerprint
                                       ),
                                       31,
                                       this.projectorFingerprint
                                    ),
                                    31,
                                    this.bundleFingerprint
                                 ),
                                 31,
                                 this.tokenizerFingerprint
                              ),
                              31,
                              this.templateFingerprint
                           ),
                           31,
                           this.deviceCapabilityFingerprint
                        ),
                        31,
                        this.installationScopeId
                     ),
                     31,
                     this.ruleSetFingerprint
                  ),
                  31,
                  this.evaluatorFingerprint
               ),
               31,
               this.engineContractVersion
            ),
            31,
            this.schemaFingerprint
         ),
         31,
         this.parameterPolicyVersion
      );
      return this.capabilities.hashCode() + fieldsHash;
   }

   /**
    * Prints every stored part in declaration order, with identityFingerprint left out.
    */
   @Override
   public String toString() {
      StringBuilder builder = l.e0_2.v("ModelRuntimeIdentity(modelId=", this.modelId, ", artifactFingerprint=", this.artifactFingerprint, ", runtime=");
      builder.append(this.runtime);
      builder.append(", runtimeVersion=");
      builder.append(this.runtimeVersion);
      builder.append(", nativeLibrarySha256=");
      d2.y_2.t(builder, this.nativeLibrarySha256, ", abi=", this.abi, ", backendFingerprint=");
      d2.y_2.t(builder, this.backendFingerprint, ", projectorFingerprint=", this.projectorFingerprint, ", bundleFingerprint=");
      d2.y_2.t(builder, this.bundleFingerprint, ", tokenizerFingerprint=", this.tokenizerFingerprint, ", templateFingerprint=");
      d2.y_2.t(builder, this.templateFingerprint, ", deviceCapabilityFingerprint=", this.deviceCapabilityFingerprint, ", installationScopeId=");
      d2.y_2.t(builder, this.installationScopeId, ", ruleSetFingerprint=", this.ruleSetFingerprint, ", evaluatorFingerprint=");
      d2.y_2.t(builder, this.evaluatorFingerprint, ", engineContractVersion=", this.engineContractVersion, ", schemaFingerprint=");
      d2.y_2.t(builder, this.schemaFingerprint, ", parameterPolicyVersion=", this.parameterPolicyVersion, ", capabilities=");
      builder.append(this.capabilities);
      builder.append(")");
      return builder.toString();
   }
}
