package com.ralbetro.mca;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order the app gives release versions when it checks for a newer one. */
@RunWith(RobolectricTestRunner.class)
public class SemanticVersionTest {
    private static SemanticVersion v(long major, long minor, long patch, String... preRelease) {
        return new SemanticVersion(major, minor, patch, Arrays.asList(preRelease));
    }

    @Test
    public void numbersDecideFirstThenAReleaseOutranksItsPreReleases() {
        assertTrue(v(2, 0, 0).compareTo(v(1, 9, 9)) > 0);
        assertTrue(v(1, 10, 0).compareTo(v(1, 9, 0)) > 0);
        assertTrue(v(1, 0, 0).compareTo(v(1, 0, 0, "rc", "1")) > 0);
        assertTrue(v(1, 0, 0).compareTo(new SemanticVersion(1, 0, 0, Collections.emptyList())) == 0);
    }

    @Test
    public void preReleaseIdentifiersCompareNumericallyWhenTheyAreNumbers() {
        assertTrue(v(1, 0, 0, "alpha", "10").compareTo(v(1, 0, 0, "alpha", "2")) > 0);
        assertTrue(v(1, 0, 0, "alpha").compareTo(v(1, 0, 0, "alpha", "1")) < 0);
        assertTrue(v(1, 0, 0, "1").compareTo(v(1, 0, 0, "alpha")) < 0);
        assertTrue(v(1, 0, 0, "beta").compareTo(v(1, 0, 0, "alpha")) > 0);
    }
}
