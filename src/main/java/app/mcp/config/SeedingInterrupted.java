package app.mcp.config;

/**
 * State of the DSH home as DshHomeSeeder.prepare classifies it (beside CodedRefusal and Upgrade):
 * The template marker says SEEDING: an earlier first seed stopped partway, so it starts over.
 * Stateless; use INSTANCE.
 */
public final class SeedingInterrupted implements Refusal {
    public static final SeedingInterrupted INSTANCE = new SeedingInterrupted();

    private SeedingInterrupted() {
    }

    public final boolean equals(Object obj) {
        return this == obj || obj instanceof SeedingInterrupted;
    }

    public final int hashCode() {
        return "SeedingInterrupted".hashCode();
    }

    public final String toString() {
        return "SeedingInterrupted";
    }
}
