/*
 * Validates and holds an immutable snapshot of up to four SnapshotSkill entries, with its creation
 * time and a registry tool-key count. The constructor copies its inputs and then throws
 * IllegalArgumentException at the first broken rule, so any snapshot that gets built has passed
 * every check below.
 */
package app.skill;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

public final class SkillSnapshot {
    public final long createdAtMillis;
    public final int registryToolKeyCount;
    public final List skills;

    public SkillSnapshot(String snapshotId, ArrayList skills, Set declaredToolKeys, long createdAtMillis, int registryToolKeyCount) {
        ee.l_2.i("snapshotId", snapshotId);
        this.createdAtMillis = createdAtMillis;
        this.registryToolKeyCount = registryToolKeyCount;
        // Copying into a new ArrayList before wrapping keeps later changes to the caller's list
        // out of skills.
        List unmodifiableList = Collections.unmodifiableList(new ArrayList(skills));
        ee.l_2.h("unmodifiableList(...)", unmodifiableList);
        this.skills = unmodifiableList;
        Set unmodifiableSet = Collections.unmodifiableSet(new TreeSet(declaredToolKeys));
        ee.l_2.h("unmodifiableSet(...)", unmodifiableSet);
        // The id must be exactly 64 characters from 0-9 and lowercase a-f, so an uppercase hex
        // digest fails here.
        Pattern pattern = Pattern.compile("^[0-9a-f]{64}$");
        ee.l_2.h("compile(...)", pattern);
        if (!pattern.matcher(snapshotId).matches()) {
            throw new IllegalArgumentException("snapshotId must be a sha256");
        }
        // Five skills throw here, while four or fewer pass.
        if (unmodifiableList.size() > 4) {
            throw new IllegalArgumentException("snapshot carries more than 4 skills");
        }
        List list = unmodifiableList;
        // Every element must be a SnapshotSkill, or the cast below throws ClassCastException
        // before the id check is reached.
        ArrayList arrayList = new ArrayList(od.q_2.t0(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((SnapshotSkill) it.next()).skillId);
        }
        if (od.p_2.H0(arrayList).size() != unmodifiableList.size()) {
            throw new IllegalArgumentException("snapshot skill ids must be unique");
        }
        if (this.createdAtMillis < 0) {
            throw new IllegalArgumentException("createdAtMillis must not be negative");
        }
        if (this.registryToolKeyCount < 0) {
            throw new IllegalArgumentException("registryToolKeyCount must not be negative");
        }
    }
}
