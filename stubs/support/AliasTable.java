/** Stands for Bouncy Castle JSSE's AlgorithmDecomposer (aliasesOf = decompose: the parts of a composite algorithm name such as SHA256withRSA, with the SHA names in both spellings). */
package support;

import java.util.LinkedHashSet;
import java.util.Set;

public class AliasTable {
    public AliasTable() {
    }

    public Set<String> aliasesOf(String algorithm) {
        Set<String> parts = new LinkedHashSet<>();
        if (algorithm == null || algorithm.isEmpty()) {
            return parts;
        }
        for (String transform : algorithm.split("/")) {
            if (transform.isEmpty()) {
                continue;
            }
            for (String with : transform.split("with|WITH|With")) {
                for (String and : with.split("and|AND|And")) {
                    if (!and.isEmpty()) {
                        parts.add(and);
                    }
                }
            }
        }
        addPair(parts, "SHA1", "SHA-1");
        addPair(parts, "SHA224", "SHA-224");
        addPair(parts, "SHA256", "SHA-256");
        addPair(parts, "SHA384", "SHA-384");
        addPair(parts, "SHA512", "SHA-512");
        return parts;
    }

    private static void addPair(Set<String> parts, String plain, String hyphenated) {
        if (parts.contains(plain)) {
            parts.add(hyphenated);
        } else if (parts.contains(hyphenated)) {
            parts.add(plain);
        }
    }
}
