/*
 * Pairs an int score with an Integer year that may be null, and gives both to equals, hashCode and
 * toString.
 */
package com.ralbetro.mca;

import ee.l_2;

public final class WebSearchFreshnessScore {

    public final Integer year;
    public final int score;

    public WebSearchFreshnessScore(int score, Integer year) {
        this.score = score;
        this.year = year;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof WebSearchFreshnessScore)) {
            return false;
        }

        WebSearchFreshnessScore other = (WebSearchFreshnessScore) object;

        if (score != other.score) {
            return false;
        }

        if (!l_2.e(year, other.year)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Score hash times 31 plus the year's hash, or plus 0 when year is null: score 7 with no
        // year gives 217, and with year 3 gives 220.
        int i = Integer.hashCode(score) * 31;
        Integer integer = year;
        return i + (integer == null ? 0 : integer.hashCode());
    }

    @Override
    public final String toString() {
        return "WebSearchFreshnessScore(score=" + score + ", year=" + year + ")";
    }
}
