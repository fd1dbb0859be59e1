/*
 * Result of a history navigation holding a single noHistory flag. equals, hashCode and toString
 * all depend on that flag alone.
 */
package app.browser;

public final class NavResult {
    public final boolean noHistory;


    public NavResult(boolean noHistory) {
        this.noHistory = noHistory;
    }

    @Override
    public final boolean equals(Object other1) {
        if (this != other1) {
            if (!(other1 instanceof NavResult)) {
                return false;
            }
            NavResult other = (NavResult) other1;
            if (this.noHistory != other.noHistory) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode returns 1231 for true and 1237 for false, so there are only two
        // possible hash values.
        return Boolean.hashCode(this.noHistory);
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("DshBrowserNavResult(noHistory=");
        b.append(this.noHistory);
        b.append(")");
        return b.toString();
    }
}
