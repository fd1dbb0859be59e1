/*
 * Holds the result of a recovery pass over image executions: interrupted entries, entries still
 * running, journal files marked invalid, and a cleanup report. Equality, hashing and the text form
 * all depend on these four fields.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import pointer.icon.HashMixer;

public final class ImageExecutionRecoveryReport {
   public final ArrayList interrupted;
   public final ArrayList stillRunning;
   public final ArrayList invalidJournalFiles;
   public final ImageExecutionCleanupReport cleanup;

   public ImageExecutionRecoveryReport(ArrayList interrupted, ArrayList stillRunning, ArrayList invalidJournalFiles, ImageExecutionCleanupReport cleanup) {
      this.interrupted = interrupted;
      this.stillRunning = stillRunning;
      this.invalidJournalFiles = invalidJournalFiles;
      this.cleanup = cleanup;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once. Otherwise, another report is equal only when all four
      // fields are equal, each compared with equals in declaration order.
      if (this != other) {
         if (other instanceof ImageExecutionRecoveryReport) {
            ImageExecutionRecoveryReport report = (ImageExecutionRecoveryReport) other;
            if (interrupted.equals(report.interrupted) && stillRunning.equals(report.stillRunning)
                  && invalidJournalFiles.equals(report.invalidJournalFiles) && cleanup.equals(report.cleanup)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31 through HashMixer and adds
      // cleanup's hash last without another multiply, so reports that are equal give equal hashes.
      int result = this.interrupted.hashCode() * 31;
      int mixed = HashMixer.mix(stillRunning, result, 31);
      int mixed1 = HashMixer.mix(invalidJournalFiles, mixed, 31);
      return cleanup.hashCode() + mixed1;
   }

   @Override
   public final String toString() {
      // Lists each field by name, in declaration order, inside the class name's parentheses.
      return "ImageExecutionRecoveryReport(interrupted=" + interrupted + ", stillRunning=" + stillRunning + ", invalidJournalFiles=" + invalidJournalFiles
            + ", cleanup=" + cleanup + ")";
   }
}
