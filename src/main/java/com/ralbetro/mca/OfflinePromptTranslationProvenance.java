/*
 * Validated record of where an offline prompt translation came from: a source id, a revision and a
 * license. The constructor rejects bad input with IllegalArgumentException. The rest of the class
 * gives value equality, a hash over all three fields and a labelled string.
 */
package com.ralbetro.mca;

import app.task.SetFactory;
import app.metadata.MetadataUtils;
import app.runtime.Intrinsics;
import app.strings.StringUtils;
import app.util.HashUtils;

public final class OfflinePromptTranslationProvenance {
   public final String sourceId;
   public final String sourceRevision;
   public final String license;

/**
 * Fields are assigned before checking, but any failed check throws, so no instance with bad values
 * is returned. Checks run in order: id, revision, license. The first failure wins.
 */
public OfflinePromptTranslationProvenance(String sourceId, String sourceRevision, String license) {
    this.sourceId = sourceId;
    this.sourceRevision = sourceRevision;
    this.license = license;
    // A blank id fails, for example "" or "   ".
    if (StringUtils.isBlank(sourceId)) {
        throw new IllegalArgumentException("Translation provenance source id is required.");
    } else {
        // The revision must fit the pattern of forty lowercase hex characters. A forty-character
        // value with an uppercase letter, or a thirty-nine-character value, is rejected.
        if (!HashUtils.matches("[0-9a-f]{40}", "compile(...)", sourceRevision)) {
            throw new IllegalArgumentException("Translation provenance revision must be a lowercase Git SHA-1.");
        } else if (!SetFactory.of(new String[]{"MIT", "Apache-2.0"}).contains(license)) {
            throw new IllegalArgumentException("Translation provenance license must be MIT or Apache-2.0.");
        }
    }
}

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OfflinePromptTranslationProvenance)) {
         return false;
      } else {
         OfflinePromptTranslationProvenance provenance = (OfflinePromptTranslationProvenance)other;
         if (!Intrinsics.areEqual(this.sourceId, provenance.sourceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceRevision, provenance.sourceRevision)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.license, provenance.license);
         }
      }
   }

   public int hashCode() {
      // sourceId hash × 31, mixed with the revision, plus the license hash. It uses the same three
      // fields as equals.
      return HashUtils.mixString(this.sourceId.hashCode() * 31, 31, this.sourceRevision) + this.license.hashCode();
   }

   public String toString() {
      return MetadataUtils.appendTwo(HashUtils.concatFive("OfflinePromptTranslationProvenance(sourceId=", this.sourceId, ", sourceRevision=", this.sourceRevision, ", license="), this.license, ")");
   }
}
