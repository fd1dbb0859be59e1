/*
 * Immutable value that holds a VaultStatus with three optional strings, with field-wise equality,
 * hashing and a readable toString.
 */
package app.apikey;

public final class ApiKeyReadPlan {
   public final VaultStatus status;
   public final String value;
   public final String write;
   public final String detail;

   public ApiKeyReadPlan(VaultStatus status, String value, String write, String detail) {
      this.status = status;
      this.value = value;
      this.write = write;
      this.detail = detail;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ApiKeyReadPlan)) {
         return false;
      } else {
         ApiKeyReadPlan plan = (ApiKeyReadPlan)other;
         // The status is compared by reference, and the strings are compared through ee.l_2.e.
         if (this.status != plan.status) {
            return false;
         } else if (!ee.l_2.e(this.value, plan.value)) {
            return false;
         } else if (!ee.l_2.e(this.write, plan.write)) {
            return false;
         } else {
            return ee.l_2.e(this.detail, plan.detail);
         }
      }
   }

   @Override
   public int hashCode() {
      // status must not be null here, or hashCode throws NullPointerException. Each null string
      // counts as 0.
      int statusHash = this.status.hashCode();
      String text = this.value;
      int detailHash = 0;
      int valueHash;
      if (text == null) {
         valueHash = 0;
      } else {
         valueHash = text.hashCode();
      }

      text = this.write;
      int writeHash;
      if (text == null) {
         writeHash = 0;
      } else {
         writeHash = text.hashCode();
      }

      text = this.detail;
      if (text != null) {
         detailHash = text.hashCode();
      }

      // A fold with multiplier 31. With every string null the result is statusHash * 29791, since
      // 31 cubed is 29791.
      return ((statusHash * 31 + valueHash) * 31 + writeHash) * 31 + detailHash;
   }

   @Override
   public String toString() {
      VaultStatus status = this.status;
      String value = this.value;
      String write = this.write;
      String detail = this.detail;
      StringBuilder builder = new StringBuilder("ApiKeyReadPlan(status=");
      builder.append(status);
      builder.append(", value=");
      builder.append(value);
      builder.append(", write=");
      builder.append(write);
      builder.append(", detail=");
      builder.append(detail);
      builder.append(")");
      return builder.toString();
   }
}
