/*
 * Validates and holds one versioned skill entry of a snapshot: its id, a positive version, a
 * lowercase SHA-256 hex string and an unmodifiable copy of its file list.
 */
package app.skill;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class SnapshotSkill {
    public final String skillId;
    public final long version;
    public final String sha256;
    public final List files;

    public SnapshotSkill(String skillId, long version, String exposedToolKeys, String instructionSha256, String instructionCapabilities, String openaiMetadataJson, ArrayList files, String sourceFingerprint) {
        ee.l_2.i("sha256", instructionSha256);
        ee.l_2.i("sourceFingerprint", sourceFingerprint);
        this.skillId = skillId;
        this.version = version;
        this.sha256 = instructionSha256;
        // The copy keeps later changes to the caller's list out of files.
        List unmodifiableList = Collections.unmodifiableList(new ArrayList(files));
        ee.l_2.h("unmodifiableList(...)", unmodifiableList);
        this.files = unmodifiableList;
        List list = this.files;
        ArrayList arrayList = new ArrayList(od.q_2.t0(list, 10));
        Iterator it = list.iterator();
        // Each file must be a ToolKeyMatcher, or this cast throws ClassCastException before any of
        // the id, version or digest checks run.
        while (it.hasNext()) {
            arrayList.add(((ToolKeyMatcher) it.next()).a());
        }
        new AllowedTools(arrayList);
        if (ah.q_2.J0(this.skillId)) {
            throw new IllegalArgumentException("snapshot skill id must not be blank");
        }
        // Versions start at 1, so a version of 0 or below throws.
        if (this.version < 1) {
            throw new IllegalArgumentException("snapshot skill version must be positive");
        }
        String str = this.sha256;
        // Exactly 64 characters from 0-9 and a-f pass. A digest with uppercase letters, or of any
        // other length, throws.
        Pattern pattern = Pattern.compile("^[0-9a-f]{64}$");
        ee.l_2.h("compile(...)", pattern);
        ee.l_2.i("input", str);
        if (!pattern.matcher(str).matches()) {
            throw new IllegalArgumentException("snapshot skill sha256 must be lowercase hex");
        }
    }
}
