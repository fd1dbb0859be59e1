/*
 * One comparator class serves several element types, picked by kind: 0, 1 and 5 order SourceFile
 * by path, 2 orders SkillZipEntry by path, and 3, 4, 6 and every other value order SkillManifest
 * by skillId. Elements of a type that does not match the kind fail with ClassCastException when
 * cast.
 */
package app.skill;

import app.compare.Comparisons;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result;
        // SkillInstaller uses kind 1 to sort the files of a tree install by path before building
        // its snapshot.
        switch (this.kind) {
            case 0:
                result = Comparisons.compareValues(((SourceFile) a).path, ((SourceFile) b).path);
                return result;
            case 1:
                result = Comparisons.compareValues(((SourceFile) a).path, ((SourceFile) b).path);
                return result;
            case 2:
                result = Comparisons.compareValues(((SkillZipEntry) a).path, ((SkillZipEntry) b).path);
                return result;
            case 3:
                result = Comparisons.compareValues(((SkillManifest) a).skillId, ((SkillManifest) b).skillId);
                return result;
            case 4:
                result = Comparisons.compareValues(((SkillManifest) a).skillId, ((SkillManifest) b).skillId);
                return result;
            case 5:
                result = Comparisons.compareValues(((SourceFile) a).path, ((SourceFile) b).path);
                return result;
            case 6:
                result = Comparisons.compareValues(((SkillManifest) a).skillId, ((SkillManifest) b).skillId);
                return result;
            // Also covers negative kinds and every kind above 6.
            default:
                result = Comparisons.compareValues(((SkillManifest) a).skillId, ((SkillManifest) b).skillId);
                return result;
        }
    }
}
