/*
 * Describes the state of a workspace tree grant: its state, access flags, grant time, a pending
 * picker flag and an optional one-line detail. The five-argument constructor enforces that flags
 * and grant time appear only with GRANTED and that a pending picker never does. The mask
 * constructor swaps chosen arguments for defaults before delegating, and withPendingPick rebuilds
 * a status through the same checks.
 */
package access.capability;

import java.util.Objects;

import app.dispatch.DoubleBits;
import text.StringUtils;

public final class WorkspaceTreeGrantStatus {
   public final TreeGrantState state;
   public final WorkspaceTreeFlags flags;
   public final Long grantedAtMillis;
   public final boolean pendingPick;
   public final String detail;
   /**
    * Mask 30 is 2+4+8+16, so flags become NONE, grant time and detail null and pendingPick false,
    * giving a plain NOT_GRANTED status even though null flags are passed.
    */
   public static final WorkspaceTreeGrantStatus DEFAULT = new WorkspaceTreeGrantStatus(TreeGrantState.NOT_GRANTED, null, null, false, null, 30);

   public WorkspaceTreeGrantStatus(TreeGrantState state, WorkspaceTreeFlags flags, Long grantedAtMillis, boolean pendingPick, String detail) {
      this.state = state;
      this.flags = flags;
      this.grantedAtMillis = grantedAtMillis;
      this.pendingPick = pendingPick;
      this.detail = detail;
      // For a non-granted state the flags are dereferenced, so they must be non-null; for GRANTED
      // the test short-circuits and the flags are not read.
      if (state != TreeGrantState.GRANTED && (flags.read || flags.write)) {
         throw new IllegalArgumentException("only a granted workspace tree carries flags");
      }
      if (state != TreeGrantState.GRANTED && grantedAtMillis != null) {
         throw new IllegalArgumentException("only a granted workspace tree carries a grant time");
      }
      // Only reached with a GRANTED state or a null time, since the line above already rejects a
      // time on other states.
      if (grantedAtMillis != null && grantedAtMillis < 0L) {
         throw new IllegalArgumentException("workspace tree grant time must be non-negative");
      }
      // Together with the first check, this leaves GRANTED with flags and no picker, or any other
      // state with no flags and possibly a picker.
      if (pendingPick && state == TreeGrantState.GRANTED) {
         throw new IllegalArgumentException("a granted workspace tree cannot have a pending picker");
      }
      // A detail must be non-blank and at most 200 chars; null means no detail and skips both this
      // and the loop below.
      if (detail != null && (StringUtils.isBlank(detail) || detail.length() > 200)) {
         throw new IllegalArgumentException("workspace tree detail must be 1..200 characters");
      }
      if (detail != null) {
         // Every char is tested, so a single unsafe char anywhere rejects the whole detail.
         for (int i = 0; i < detail.length(); i++) {
            if (DoubleBits.isUnsafeChar(detail.charAt(i))) {
               throw new IllegalArgumentException("workspace tree detail must be a prompt-free single line");
            }
         }
      }
   }

   // Bits 2, 4, 8 and 16 of the mask replace flags, grant time, pending pick and detail with their defaults.
   public WorkspaceTreeGrantStatus(TreeGrantState state, WorkspaceTreeFlags flags, Long grantedAtMillis, boolean pendingPick, String detail, int mask) {
      // Example: mask 6 replaces the flags with NONE and the grant time with null but keeps the
      // caller's pendingPick and detail; mask 0 passes all five arguments through unchanged.
      this(state, (mask & 2) != 0 ? WorkspaceTreeFlags.NONE : flags, (mask & 4) != 0 ? null : grantedAtMillis,
         (mask & 8) != 0 ? false : pendingPick, (mask & 0x10) != 0 ? null : detail);
   }

   /**
    * Copies every field but sets pendingPick to true; for a GRANTED status the constructor throws,
    * so only non-granted statuses can gain a pending picker.
    */
   public static WorkspaceTreeGrantStatus withPendingPick(WorkspaceTreeGrantStatus status) {
      TreeGrantState state = status.state;
      WorkspaceTreeFlags flags = status.flags;
      Long grantedAtMillis = status.grantedAtMillis;
      String detail = status.detail;
      return new WorkspaceTreeGrantStatus(state, flags, grantedAtMillis, true, detail);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof WorkspaceTreeGrantStatus)) {
         return false;
      }
      WorkspaceTreeGrantStatus that = (WorkspaceTreeGrantStatus) other;
      if (this.state != that.state) {
         return false;
      }
      if (!Objects.equals(this.flags, that.flags)) {
         return false;
      }
      if (!Objects.equals(this.grantedAtMillis, that.grantedAtMillis)) {
         return false;
      }
      if (this.pendingPick != that.pendingPick) {
         return false;
      }
      return Objects.equals(this.detail, that.detail);
   }

   @Override
   public int hashCode() {
      // Hashing follows the same field order as equals; null grant time and null detail contribute
      // 0.
      int result = this.state.hashCode() * 31;
      result = (this.flags.hashCode() + result) * 31;
      Long grantedAtMillis = this.grantedAtMillis;
      result = (result + (grantedAtMillis == null ? 0 : grantedAtMillis.hashCode())) * 31;
      result = (Boolean.hashCode(this.pendingPick) + result) * 31;
      String detail = this.detail;
      return result + (detail != null ? detail.hashCode() : 0);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DshWorkspaceTreeGrantStatus(state=");
      builder.append(this.state);
      builder.append(", flags=");
      builder.append(this.flags);
      builder.append(", grantedAtMillis=");
      builder.append(this.grantedAtMillis);
      builder.append(", pendingPick=");
      builder.append(this.pendingPick);
      builder.append(", detail=");
      builder.append(this.detail);
      builder.append(')');
      return builder.toString();
   }
}
