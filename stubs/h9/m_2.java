/** Stands for h9.m_2, RE2/J's Unicode and Utils helpers under an R8 name (stand-in: simpleFold as f, the empty int array as a). */
package h9;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

public class m_2 {

    /** RE2/J's Utils.EMPTY_INTS. */
    public static final int[] a = new int[0];

    private static Map<Integer, int[]> orbits;

    /**
     * RE2/J's Unicode.simpleFold: the next code point after r in its case-folding orbit, wrapping
     * to the smallest; r itself when it has no other case. The orbit is every code point with the
     * same lower(upper(c)), so following f from any point comes back to it.
     */
    public static int f(int r) {
        int[] orbit = orbitOf(r);
        if (orbit == null) {
            return r;
        }
        for (int c : orbit) {
            if (c > r) {
                return c;
            }
        }
        return orbit[0];
    }

    private static int key(int c) {
        return Character.toLowerCase(Character.toUpperCase(c));
    }

    private static synchronized int[] orbitOf(int r) {
        if (orbits == null) {
            Map<Integer, TreeSet<Integer>> sets = new HashMap<>();
            for (int c = 0; c <= 0x1FFFF; c++) {
                int k = key(c);
                if (k != c || Character.toUpperCase(c) != c) {
                    sets.computeIfAbsent(k, x -> new TreeSet<>()).add(c);
                    sets.get(k).add(k);
                }
            }
            Map<Integer, int[]> built = new HashMap<>();
            for (TreeSet<Integer> set : sets.values()) {
                if (set.size() < 2) {
                    continue;
                }
                int[] orbit = new int[set.size()];
                int i = 0;
                for (int c : set) {
                    orbit[i++] = c;
                }
                for (int c : orbit) {
                    built.put(c, orbit);
                }
            }
            orbits = built;
        }
        return orbits.get(r);
    }
}
