/*
 * Bundles the output of a successful validation: the manifest, the resource list, the content
 * SHA-256 hex, the bindings and the preview. It has value equality over all five fields.
 */
package agent.toolpackage;

import java.util.ArrayList;
import java.util.List;

import format.BooleanLabelAppender;
import hashing.HashSteps;
import util.HashUtils;

public final class ValidatedPackage {
   public final ToolPackageManifest manifest;
   public final List resources;
   public final String contentSha256;
   /**
    * Declared as ArrayList, while resources uses the List interface; both are stored as passed in,
    * with no copy.
    */
   public final ArrayList bindings;
   public final ToolPackagePreview preview;

   public ValidatedPackage(ToolPackageManifest manifest, List resources, String contentSha256, ArrayList bindings, ToolPackagePreview preview) {
      this.manifest = manifest;
      this.resources = resources;
      this.contentSha256 = contentSha256;
      this.bindings = bindings;
      this.preview = preview;
   }

   /**
    * Equal only when manifest, resources, digest, bindings and preview all match; the checks call
    * equals on this object's fields directly.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ValidatedPackage) {
            ValidatedPackage that = (ValidatedPackage)other;
            if (this.manifest.equals(that.manifest) && this.resources.equals(that.resources) && this.contentSha256.equals(that.contentSha256) && this.bindings.equals(that.bindings) && this.preview.equals(that.preview)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   /**
    * Builds the hash as a times-31 chain over manifest, resources, digest and bindings, then adds
    * the preview hash, so a change in any field normally changes the result.
    */
   public int hashCode() {
      int partial = HashUtils.hashString(BooleanLabelAppender.hashCollection(this.manifest.hashCode() * 31, 31, this.resources), 31, this.contentSha256);
      int withBindings = HashSteps.hashList(this.bindings, partial, 31);
      return this.preview.hashCode() + withBindings;
   }

   public String toString() {
      ToolPackageManifest manifest = this.manifest;
      List resources = this.resources;
      String contentSha256 = this.contentSha256;
      ArrayList bindings = this.bindings;
      ToolPackagePreview preview = this.preview;
      StringBuilder builder = new StringBuilder("AgentToolPackageValidated(manifest=");
      builder.append(manifest);
      builder.append(", resources=");
      builder.append(resources);
      builder.append(", contentSha256=");
      builder.append(contentSha256);
      builder.append(", bindings=");
      builder.append(bindings);
      builder.append(", preview=");
      builder.append(preview);
      builder.append(")");
      return builder.toString();
   }
}
