package com.ralbetro.mca;

/**
 * The local runtime's profile report as the local API hands it out (ApiModelsTask kinds 0 and 1:
 * kind 0 answers with value(), the JSON text; kind 1 with the report itself). Built by
 * CacheOps.resolve from the UI snapshot and the engine.
 */
public final class RuntimeProfileReport {
    public final String json;

    public RuntimeProfileReport(String json) {
        this.json = json;
    }

    /** The report as JSON text. */
    public String value() {
        return json;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RuntimeProfileReport && json.equals(((RuntimeProfileReport) other).json));
    }

    @Override
    public int hashCode() {
        return json.hashCode();
    }

    @Override
    public String toString() {
        return "RuntimeProfileReport(json=" + json + ")";
    }
}
