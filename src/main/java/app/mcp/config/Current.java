package app.mcp.config;

/**
 * State of the DSH home as DshHomeSeeder.prepare classifies it (beside CodedRefusal and Upgrade):
 * The home was seeded by this template version: only the overlay and markers are written again.
 * Stateless; use INSTANCE.
 */
public final class Current implements Refusal {
    public static final Current INSTANCE = new Current();

    private Current() {
    }

    public final boolean equals(Object obj) {
        return this == obj || obj instanceof Current;
    }

    public final int hashCode() {
        return "Current".hashCode();
    }

    public final String toString() {
        return "Current";
    }
}
