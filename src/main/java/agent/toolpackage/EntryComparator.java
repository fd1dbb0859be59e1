/*
 * Provides several orderings chosen by an integer kind, so one class can serve as the comparator
 * for stored resources, files and store records.
 */
package agent.toolpackage;

import java.io.File;
import java.util.Comparator;

import wl.Comparisons;

public final class EntryComparator implements Comparator {
   public final int kind;

   public EntryComparator(int kind) {
      this.kind = kind;
   }

   public int compare(Object first, Object second) {
      // Kinds 0, 3, 5 and any unlisted value order AgentToolPackageStoredResource by path; kinds 2
      // and 4 order AgentToolPackageStoreRecord by packageId; kind 1 orders File by name. Passing
      // objects of the wrong type for the kind fails with ClassCastException at the cast.
      switch (this.kind) {
         case 0:
            return Comparisons.compareValues(
               ((AgentToolPackageStoredResource)first).path, ((AgentToolPackageStoredResource)second).path
            );
         case 1:
            return Comparisons.compareValues(((File)first).getName(), ((File)second).getName());
         case 2:
            return Comparisons.compareValues(
               ((AgentToolPackageStoreRecord)first).packageId, ((AgentToolPackageStoreRecord)second).packageId
            );
         case 3:
            return Comparisons.compareValues(
               ((AgentToolPackageStoredResource)first).path, ((AgentToolPackageStoredResource)second).path
            );
         case 4:
            return Comparisons.compareValues(
               ((AgentToolPackageStoreRecord)first).packageId, ((AgentToolPackageStoreRecord)second).packageId
            );
         case 5:
            return Comparisons.compareValues(
               ((AgentToolPackageStoredResource)first).path, ((AgentToolPackageStoredResource)second).path
            );
         default:
            return Comparisons.compareValues(
               ((AgentToolPackageStoredResource)first).path, ((AgentToolPackageStoredResource)second).path
            );
      }
   }
}
