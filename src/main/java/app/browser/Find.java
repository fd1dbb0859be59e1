/*
 * Value object for a find action with a query, an optional role filter and a result limit; equals
 * and hashCode cover all three.
 */
package app.browser;

import java.util.Objects;

public final class Find implements Action {
    public final String query;

    public final String role;
    public final int limit;

    /**
     * The parameter order is limit, query, role, which differs from both the field order and the
     * toString order.
     */
    public Find(int limit, String query, String role) {
        this.query = query;
        this.role = role;
        this.limit = limit;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Find) {
                if (Objects.equals(this.query, ((Find) o).query)) {

                    if (Objects.equals(this.role, ((Find) o).role)) {
                        return (this.limit == ((Find) o).limit);
                    }

                    return false;

                }

                return false;

            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // query must be non-null and role may be null. For example, query "a" with no role and
        // limit 5 gives 97*31 = 3007, then (3007+0)*31 = 93217, plus 5 = 93222.
        int b = this.query.hashCode() * 31;
        String hashCode = this.role;

        return Integer.hashCode(this.limit) + 
                ((b + (hashCode == null ? 0 : hashCode.hashCode())) * 31);
    }

    @Override
    public String toString() {
        StringBuilder appendTwo = new StringBuilder("Find(query=").append(this.query)
                .append(", role=").append(this.role)
                .append(", limit=");
        appendTwo.append(this.limit);
        appendTwo.append(")");

        return appendTwo.toString();
    }
}
