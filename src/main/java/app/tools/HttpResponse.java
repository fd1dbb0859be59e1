/*
 * Immutable response summary that implements ActionCallback. It holds a status code, an optional
 * content type, a body byte count, optional text and a truncated flag, with field-by-field
 * equality and a hash that accepts null strings.
 */
package app.tools;

public final class HttpResponse implements ActionCallback {
   public final int statusCode;
   public final String contentType;
   public final int bodyBytes;
   public final String text;
   public final boolean truncated;

   /**
    * Parameters run statusCode, bodyBytes, contentType, text, truncated, which differs from the
    * field order. The two ints, or the two strings, can be swapped without a compile error.
    */
   public HttpResponse(int statusCode, int bodyBytes, String contentType, String text, boolean truncated) {
      super();
      this.statusCode = statusCode;
      this.contentType = contentType;
      this.bodyBytes = bodyBytes;
      this.text = text;
      this.truncated = truncated;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HttpResponse)) {
         return false;
      } else {
         HttpResponse response = (HttpResponse)other;
         if (this.statusCode != response.statusCode) {
            return false;
         } else if (!ee.l_2.e(this.contentType, response.contentType)) {
            return false;
         } else if (this.bodyBytes != response.bodyBytes) {
            return false;
         } else {
            return !ee.l_2.e(this.text, response.text) ? false : this.truncated == response.truncated;
         }
      }
   }

   public int hashCode() {
      int hash = Integer.hashCode(this.statusCode) * 31;
      String contentType = this.contentType;
      int textHash = 0;
      int contentTypeHash;
      // contentType and text may be null; each then contributes 0 to the hash instead of throwing.
      if (contentType == null) {
         contentTypeHash = 0;
      } else {
         contentTypeHash = contentType.hashCode();
      }

      hash = ((hash + contentTypeHash) * 31 + Integer.hashCode(this.bodyBytes)) * 31;
      String text = this.text;
      if (text != null) {
         textHash = text.hashCode();
      }

      // Terms are combined in the order statusCode, contentType, bodyBytes, text, truncated, with
      // each step multiplied by 31. Boolean.hashCode gives 1231 for true and 1237 for false.
      return Boolean.hashCode(this.truncated) + (hash + textHash) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Response(statusCode=");
      builder.append(this.statusCode);
      builder.append(", contentType=");
      builder.append(this.contentType);
      builder.append(", bodyBytes=");
      builder.append(this.bodyBytes);
      builder.append(", text=");
      builder.append(this.text);
      builder.append(", truncated=");
      builder.append(this.truncated);
      builder.append(")");
      return builder.toString();
   }
}
