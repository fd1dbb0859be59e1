/*
 * Immutable pairing of a ConnectedStatus with an optional McpCatalogChange, compared by value.
 */
package mcp;

import runtime.Checks;

public final class CatalogFinalize {

        public final ConnectedStatus status;

        public final McpCatalogChange change;

        public CatalogFinalize(ConnectedStatus status, McpCatalogChange change) {
            this.status = status;
            this.change = change;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof CatalogFinalize) {
                    CatalogFinalize other = (CatalogFinalize) o;
                    // Two instances are equal only when both their statuses and their changes are
                    // equal; status is compared with its own equals, so it is expected to be
                    // non-null.
                    if (status.equals(other.status) && Checks.equal(change, other.change)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Gives 31 times the status hash plus the change hash, or plus 0 when change is null.
            int hash = status.hashCode() * 31;
            McpCatalogChange current = change;
            return hash + (current == null ? 0 : current.hashCode());
        }

        @Override
        public final String toString() {
            return "CatalogFinalize(status=" + status + ", change=" + change + ")";
        }
    }
