/*
 * Network scope naming the origins and methods it covers, with dataClass fixed to PRIVATE and
 * scopeVersion to 2. The constructor requires a non-empty origins list and checks each origin with
 * Origin.ORIGIN_PATTERN.e and for lowercase. It then requires a non-empty methods set of uppercase
 * tokens. equals, hashCode and toString use the stored fields, and toString also prints a fixed
 * bodyHash=null.
 */
package agent;

import ee.l_2;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public final class NetworkScope implements Scope {

    public final List<String> origins;

    public final Set<String> methods;

    public final DataClass dataClass;

    public final int scopeVersion;

    public NetworkScope(List<String> origins, Set<String> methods) {
        this.origins = origins;
        this.methods = methods;
        this.dataClass = DataClass.PRIVATE;
        this.scopeVersion = 2;
        if (origins.isEmpty()) {
            throw new IllegalArgumentException("network scope needs at least one origin");
        }
        for (String value : origins) {
            // A null result from e marks the origin as not canonical; this runs before the case
            // check, so a value that fails both reports "not canonical".
            if (Origin.ORIGIN_PATTERN.e(value) == null) {
                throw new IllegalArgumentException(
                        "network origin is not canonical: '" + value + "'"
                );
            }
            // Locale.ROOT keeps lowercasing independent of the default locale; any uppercase
            // letter makes the value differ, and the constructor throws.
            if (!value.equals(value.toLowerCase(Locale.ROOT))) {
                throw new IllegalArgumentException(
                        "network origin must be lowercase: '" + value + "'"
                );
            }
        }
        if (this.methods.isEmpty()) {
            throw new IllegalArgumentException("network scope needs at least one method");
        }
        for (Object obj : this.methods) {
            // Accepts 1 to 16 ASCII uppercase letters: "GET" and "DELETE" pass, while "get", ""
            // and "M-SEARCH" throw.
            Pattern pattern = Pattern.compile("^[A-Z]{1,16}$");
            if (!pattern.matcher((String)obj).matches()) {
                throw new IllegalArgumentException("network methods must be upper-case tokens");
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkScope)) return false;
        NetworkScope other = (NetworkScope)o;
        if (!l_2.e(origins, other.origins)) return false;
        if (!l_2.e(methods, other.methods)) return false;
        if (dataClass != other.dataClass) return false;
        if (scopeVersion != other.scopeVersion) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        result = origins.hashCode();
        // Set.hashCode sums element hashes, so methods hash the same in any iteration order,
        // unlike the order-sensitive origins list.
        result = (31 * result) + methods.hashCode();
        result = (31 * result) + dataClass.hashCode();
        // bodyHash is always null and adds nothing
        result = 31 * result;
        result = (31 * result) + Integer.hashCode(scopeVersion);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Network(");
        builder.append("origins=").append(origins).append(", ");
        builder.append("methods=").append(methods).append(", ");
        builder.append("dataClass=").append(dataClass).append(", ");
        builder.append("bodyHash=null, ");
        builder.append("scopeVersion=").append(scopeVersion);
        builder.append(')');
        return builder.toString();
    }
}
