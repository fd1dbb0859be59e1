package com.ralbetro.mca;

import java.util.Objects;

/**
 * One web-search source with the scores SupportUtils.rankSources gave it: the total, how many key
 * terms it matches anywhere and in title or URL, whether the user pinned it, its domain and recency
 * points, the year it names and its host.
 */
public final class ScoredSource {
    public final WebSearchDocument source;
    public final int score;
    public final int matchCount;
    public final int strongMatchCount;
    public final boolean pinned;
    public final int domainScore;
    public final int recencyScore;
    public final Integer year;
    public final String host;

    public ScoredSource(WebSearchDocument source, int score, int matchCount, int strongMatchCount, boolean pinned,
            int domainScore, int recencyScore, Integer year, String host) {
        this.source = source;
        this.score = score;
        this.matchCount = matchCount;
        this.strongMatchCount = strongMatchCount;
        this.pinned = pinned;
        this.domainScore = domainScore;
        this.recencyScore = recencyScore;
        this.year = year;
        this.host = host;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScoredSource)) return false;
        ScoredSource scored = (ScoredSource) other;
        return score == scored.score && matchCount == scored.matchCount && strongMatchCount == scored.strongMatchCount
                && pinned == scored.pinned && domainScore == scored.domainScore && recencyScore == scored.recencyScore
                && Objects.equals(source, scored.source) && Objects.equals(year, scored.year)
                && Objects.equals(host, scored.host);
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, score, matchCount, strongMatchCount, pinned, domainScore, recencyScore, year, host);
    }

    @Override
    public String toString() {
        return "ScoredSource(source=" + source + ", score=" + score + ", matchCount=" + matchCount
                + ", strongMatchCount=" + strongMatchCount + ", pinned=" + pinned + ", domainScore=" + domainScore
                + ", recencyScore=" + recencyScore + ", year=" + year + ", host=" + host + ")";
    }
}
