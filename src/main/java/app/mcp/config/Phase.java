package app.mcp.config;

/**
 * Phase recorded in the DSH home's template marker (TemplateMarker): SEEDING goes down before any
 * template file is copied, COMPLETE once seeding finished. value is the marker's "phase" text, which
 * DshHomeSeeder matches when it reads the marker back.
 */
public enum Phase {
    SEEDING("seeding"),
    COMPLETE("complete");

    public final String value;

    Phase(String value) {
        this.value = value;
    }
}
