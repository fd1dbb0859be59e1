/*
 * Resumption object for a call to SkillManager.importZip. It stores the value it is resumed with,
 * sets the top bit of label and calls importZip again with null and itself.
 */
package app.agent4;

import app.bridge2.SkillManager;

public final class SnapshotContinuation extends ud.c_2 {

    public SkillManager manager;

    public final SkillManager skillManager;

    public int label;

    public Object result;

    public SnapshotContinuation(SkillManager skillManager, ud.c_2 continuation) {
        super(continuation);
        this.skillManager = skillManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return skillManager.importZip(null, this);
    }
}
