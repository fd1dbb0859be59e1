/*
 * Holds many orderings in one Comparator class, picked by the kind given at construction. compare
 * switches on kind, casts both arguments to the type that ordering expects and compares one
 * derived key with Comparisons.compareValues. Orderings that pass obj2's key before obj's sort
 * descending. Passing elements of another type throws ClassCastException.
 */
package com.ralbetro.mca;

import java.io.File;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.chat3.GenerationMode;
import app.importer.SharedHelpers;
import nd.q_2;
import internal.NullChecks;
import wl.Comparisons;
import pointer.icon.StringBuilderUtils;
import ah.o_2;

public final class SortComparator implements Comparator {
    public final int kind;

    /**
     * kind is fixed for the comparator's life; a value above 28 falls to the default ordering.
     */
    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // Map entries by String key in ascending order.
                return Comparisons.compareValues((String) ((Map.Entry) obj).getKey(), (String) ((Map.Entry) obj2).getKey());
            case 1:
                // Longest string first: "abc" against "ab" compares 2 with 3, a negative result,
                // so "abc" sorts first.
                return Comparisons.compareValues(((String) obj2).length(), ((String) obj).length());
            case 2: {
                // Bundles that contain a core model file sort first.
                boolean z = false;
                String bundleRoot = ((LocalImageModelRecord) obj2).bundleRoot;
                // A null root or a path that is not a directory counts as having no core file;
                // finding any one of the three names is enough.
                File bundleDir = bundleRoot != null ? new File(bundleRoot) : null;
                if (bundleDir != null && bundleDir.isDirectory()) {
                    List listOfElements = SharedHelpers.listOfElements(new String[]{"unet.bin", "unet.mnn", "model.gguf"});

                    if (!listOfElements.isEmpty()) {
                        // StringBuilderUtils.containsFile is checked once per name, and the loop
                        // stops at the first hit.
                        Iterator it = listOfElements.iterator();
                        while (it.hasNext()) {
                            if (StringBuilderUtils.containsFile(bundleDir, (String) it.next())) {
                                z = true;
                                break;
                            }
                        }
                    }
                }
                Integer numValueOf = Integer.valueOf(z ? 1 : 0);
                String bundleRoot2 = ((LocalImageModelRecord) obj).bundleRoot;
                File bundleDir2 = bundleRoot2 != null ? new File(bundleRoot2) : null;
                boolean z2 = false;
                if (bundleDir2 != null && bundleDir2.isDirectory()) {
                    List listOfElements2 = SharedHelpers.listOfElements(new String[]{"unet.bin", "unet.mnn", "model.gguf"});
                    if (!listOfElements2.isEmpty()) {
                        Iterator it2 = listOfElements2.iterator();
                        while (it2.hasNext()) {
                            if (StringBuilderUtils.containsFile(bundleDir2, (String) it2.next())) {
                                z2 = true;
                                break;
                            }
                        }
                    }
                }
                // obj2's flag comes first here, so a record whose bundle has a core file gets a
                // negative result against one without.
                return Comparisons.compareValues(numValueOf, Integer.valueOf(z2 ? 1 : 0));
            }
            case 3:
                // GenerationMode values in declaration order.
                return Comparisons.compareValues(((GenerationMode) obj).ordinal(), ((GenerationMode) obj2).ordinal());
            case 4:
                // Usable records first, since obj2's flag is compared before obj's and false sorts
                // before true.
                return Comparisons.compareValues(((LocalImageModelRecord) obj2).isUsable(), ((LocalImageModelRecord) obj).isUsable());
            case 5:
                // Fewest missing components first, for MNN bundle checks here and for Qwen image
                // bundle checks in the next case.
                return Comparisons.compareValues(Integer.valueOf(((MnnBundleContractCheck) obj).missingComponents.size()), Integer.valueOf(((MnnBundleContractCheck) obj2).missingComponents.size()));
            case 6:
                return Comparisons.compareValues(Integer.valueOf(((QwenImageBundleCheck) obj).missingComponents.size()), Integer.valueOf(((QwenImageBundleCheck) obj2).missingComponents.size()));
            case 7: {
                String name = ((File) obj).getName();
                NullChecks.checkExpression("getName(...)", name);
                // Files whose names are not diffusion model files sort first; case 16 reverses
                // this.
                Boolean boolF = LocalImageModelUtils.isDiffusionModelFile(name);
                String name2 = ((File) obj2).getName();
                NullChecks.checkExpression("getName(...)", name2);
                return Comparisons.compareValues(boolF, LocalImageModelUtils.isDiffusionModelFile(name2));
            }
            case 8:
                // Newest updatedAt first; cases 9 and 15 order the same way, and case 10 does so
                // by importedAt.
                return Comparisons.compareValues(((LocalImageModelRecord) obj2).updatedAt, ((LocalImageModelRecord) obj).updatedAt);
            case 9:
                return Comparisons.compareValues(((LocalImageModelRecord) obj2).updatedAt, ((LocalImageModelRecord) obj).updatedAt);
            case 10:
                return Comparisons.compareValues(((LocalImageLoraRecord) obj2).importedAt, ((LocalImageLoraRecord) obj).importedAt);
            case 11:
                // Components by relative path, ascending.
                return Comparisons.compareValues(((LocalImageComponentSnapshot) obj).relativePath, ((LocalImageComponentSnapshot) obj2).relativePath);
            case 12:
                // Unusable records first here and in case 14, the reverse of case 4.
                return Comparisons.compareValues(((LocalImageModelRecord) obj).isUsable(), ((LocalImageModelRecord) obj2).isUsable());
            case 13:
                // Earliest verifiedAt first.
                return Comparisons.compareValues(((LocalImageModelRecord) obj).verifiedAt, ((LocalImageModelRecord) obj2).verifiedAt);
            case 14:
                return Comparisons.compareValues(((LocalImageModelRecord) obj).isUsable(), ((LocalImageModelRecord) obj2).isUsable());
            case 15:
                return Comparisons.compareValues(((LocalImageModelRecord) obj2).updatedAt, ((LocalImageModelRecord) obj).updatedAt);
            case 16: {
                String name3 = ((File) obj2).getName();
                NullChecks.checkExpression("getName(...)", name3);
                // Diffusion model files first.
                Boolean boolF2 = LocalImageModelUtils.isDiffusionModelFile(name3);
                String name4 = ((File) obj).getName();
                NullChecks.checkExpression("getName(...)", name4);
                return Comparisons.compareValues(boolF2, LocalImageModelUtils.isDiffusionModelFile(name4));
            }
            case 17:
                // Occurrences sort by range start, earliest first. Cases 20 to 27 use the same
                // key; case 26 reads the first of a Triple (the attribute occurrence).
                return Comparisons.compareValues(((CanonicalSourceOccurrence) obj).range.start, ((CanonicalSourceOccurrence) obj2).range.start);
            case 18:
                // Longest string first, as in case 1; case 19, case 28 and any kind not listed do
                // the same.
                return Comparisons.compareValues(((String) obj2).length(), ((String) obj).length());
            case 19:
                return Comparisons.compareValues(((String) obj2).length(), ((String) obj).length());
            case 20:
                return Comparisons.compareValues(((CanonicalSourceOccurrence) obj).range.start, ((CanonicalSourceOccurrence) obj2).range.start);
            case 21: {
                // Patterns with the longest text first.
                String strPattern = ((o_2) obj2).getPattern();
                NullChecks.checkExpression("pattern(...)", strPattern);
                Integer numValueOf2 = Integer.valueOf(strPattern.length());
                String strPattern2 = ((o_2) obj).getPattern();
                NullChecks.checkExpression("pattern(...)", strPattern2);
                return Comparisons.compareValues(numValueOf2, Integer.valueOf(strPattern2.length()));
            }
            case 22:
                return Comparisons.compareValues(((CanonicalSourceOccurrence) obj).range.start, ((CanonicalSourceOccurrence) obj2).range.start);
            case 23:
                // Entity occurrences by range start, earliest first, also in case 25.
                return Comparisons.compareValues(((EntityOccurrence) obj).range.start, ((EntityOccurrence) obj2).range.start);
            case 24:
                return Comparisons.compareValues(((CanonicalSourceOccurrence) obj).range.start, ((CanonicalSourceOccurrence) obj2).range.start);
            case 25:
                return Comparisons.compareValues(((EntityOccurrence) obj).range.start, ((EntityOccurrence) obj2).range.start);
            case 26:
                return Comparisons.compareValues(((CanonicalSourceOccurrence) ((q_2) obj).first).range.start, ((CanonicalSourceOccurrence) ((q_2) obj2).first).range.start);
            case 27:
                return Comparisons.compareValues(((CanonicalSourceOccurrence) obj).range.start, ((CanonicalSourceOccurrence) obj2).range.start);
            case 28:
                return Comparisons.compareValues(((String) obj2).length(), ((String) obj).length());
            default:
                return Comparisons.compareValues(((String) obj2).length(), ((String) obj).length());
        }
    }
}
