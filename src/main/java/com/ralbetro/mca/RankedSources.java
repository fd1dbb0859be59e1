package com.ralbetro.mca;

import java.util.List;
import java.util.Objects;

/** The web-search sources SupportUtils.rankSources keeps, best first, and the notes on what it dropped. */
public final class RankedSources {
    public final List sources;
    public final List notes;

    public RankedSources(List sources, List notes) {
        this.sources = sources;
        this.notes = notes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RankedSources)) return false;
        RankedSources ranked = (RankedSources) other;
        return Objects.equals(sources, ranked.sources) && Objects.equals(notes, ranked.notes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sources, notes);
    }

    @Override
    public String toString() {
        return "RankedSources(sources=" + sources + ", notes=" + notes + ")";
    }
}
