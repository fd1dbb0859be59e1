package app.mcp.config;

/**
 * State of the DSH home as DshHomeSeeder.prepare classifies it (beside CodedRefusal and Upgrade):
 * The DSH home is empty and was never seeded: seed it from the template.
 * Stateless; use INSTANCE.
 */
public final class Fresh implements Refusal {
    public static final Fresh INSTANCE = new Fresh();

    private Fresh() {
    }

    public final boolean equals(Object obj) {
        return this == obj || obj instanceof Fresh;
    }

    public final int hashCode() {
        return "Fresh".hashCode();
    }

    public final String toString() {
        return "Fresh";
    }
}
