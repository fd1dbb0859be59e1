/*
 * Describes one maintenance backup by id, creation time, size and entry count, rejecting an id
 * that fails CursorUtil.isOpaqueId and any negative number. equals compares all four fields;
 * hashCode and toString add a label that is always null and a verified flag that is always false.
 */
package app.console;

import app.work.CursorUtil;

/** One maintenance backup. */
public final class MaintenanceBackup {

  public final String backupId;

  public final long createdAtMillis;

  public final long sizeBytes;

  public final int entryCount;

  public MaintenanceBackup(String backupId, long createdAtMillis, long sizeBytes, int entryCount) {
    this.backupId = backupId;
    this.createdAtMillis = createdAtMillis;
    this.sizeBytes = sizeBytes;
    this.entryCount = entryCount;
    // Checked first, so a bad id is reported even when the numbers are also invalid.
    if (!CursorUtil.isOpaqueId(backupId)) {
      throw new IllegalArgumentException("backup id must be an opaque bounded id");
    }
    // Zero is allowed for the time, size and count; only values below zero throw.
    if (createdAtMillis < 0) {
      throw new IllegalArgumentException("backup timestamp must be non-negative");
    }
    if (sizeBytes < 0) {
      throw new IllegalArgumentException("backup size must be non-negative");
    }
    if (entryCount < 0) {
      throw new IllegalArgumentException("backup entry count must be non-negative");
    }
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MaintenanceBackup)) {
      return false;
    }
    MaintenanceBackup o = (MaintenanceBackup) other;
    if (!backupId.equals(o.backupId)) {
      return false;
    }
    if (createdAtMillis != o.createdAtMillis) {
      return false;
    }
    if (sizeBytes != o.sizeBytes) {
      return false;
    }
    return entryCount == o.entryCount;
  }

  public int hashCode() {
    int result = backupId.hashCode();
    result = 31 * result + Long.hashCode(createdAtMillis);
    // The label is always null.
    result = 31 * result + 0;
    result = 31 * result + Long.hashCode(sizeBytes);
    result = 31 * result + Integer.hashCode(entryCount);
    // Boolean.hashCode(false) is the constant 1237, so it shifts every hash alike and mirrors the
    // verified=false printed by toString.
    result = 31 * result + Boolean.hashCode(false);
    return result;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("DshMaintenanceBackup(backupId=");
    sb.append(backupId);
    sb.append(", createdAtMillis=");
    sb.append(createdAtMillis);
    sb.append(", label=");
    // The cast selects the append(String) overload, which writes "null".
    sb.append((String) null);
    sb.append(", sizeBytes=");
    sb.append(sizeBytes);
    sb.append(", entryCount=");
    sb.append(entryCount);
    sb.append(", verified=");
    sb.append(false);
    sb.append(")");
    return sb.toString();
  }
}
