/*
 * Holds a query map as one public field, with no checks and with Object's identity equality.
 */
package access.capability;

import java.util.Map;

public final class QueryParams {
   public final Map query;

   public QueryParams(Map query) {
      this.query = query;
   }
}
