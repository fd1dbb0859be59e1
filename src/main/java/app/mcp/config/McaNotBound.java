package app.mcp.config;

/**
 * No gateway endpoint was bound for this DSH generation: the overlay is account-only and lists no
 * MCA provider (beside BoundModelCatalog and EmptyCatalog; DshHomeSeeder's marker writes it as
 * "mca-not-bound"). Stateless; use INSTANCE.
 */
public final class McaNotBound implements BooleanSchema {
    public static final McaNotBound INSTANCE = new McaNotBound();

    private McaNotBound() {
    }

    public final boolean equals(Object obj) {
        return this == obj || obj instanceof McaNotBound;
    }

    public final int hashCode() {
        return -1140435357;
    }

    public final String toString() {
        return "McaNotBound";
    }
}
