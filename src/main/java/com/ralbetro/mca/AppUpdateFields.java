/*
 * Immutable pair of a MainUiState snapshot and an AppUpdateState, exposed as the snapshot through
 * SettingsSnapshotSource, with value equality over both fields.
 */
package com.ralbetro.mca;

public final class AppUpdateFields implements SettingsSnapshotSource {
   public final AppUpdateState appUpdate;
   public final MainUiState snapshot;

   public AppUpdateFields(MainUiState snapshot, AppUpdateState appUpdate) {
      ee.l_2.i("snapshot", snapshot);
      ee.l_2.i("appUpdate", appUpdate);
      this.snapshot = snapshot;
      this.appUpdate = appUpdate;
   }

   /**
    * Builds a new instance that keeps the snapshot of fields and replaces only the update state,
    * leaving the passed object unchanged.
    */
   public static AppUpdateFields withAppUpdate(AppUpdateFields fields, AppUpdateState appUpdate) {
      MainUiState snapshot = fields.snapshot;
      fields.getClass();
      ee.l_2.i("snapshot", snapshot);
      return new AppUpdateFields(snapshot, appUpdate);
   }

   @Override
   public final MainUiState getSnapshot() {
      return this.snapshot;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AppUpdateFields)) {
         return false;
      } else {
         AppUpdateFields that = (AppUpdateFields)other;
         if(!ee.l_2.e(this.snapshot, that.snapshot)) {
            return false;
         } else if(!ee.l_2.e(this.appUpdate, that.appUpdate)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both fields feed the hash as appUpdate's hash plus 31 times snapshot's hash; e.g. snapshot
      // hash 2 and appUpdate hash 5 give 5 + 62 = 67.
      return this.appUpdate.hashCode() + this.snapshot.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "AppUpdateFields(snapshot=" + this.snapshot + ", appUpdate=" + this.appUpdate + ")";
   }
}
