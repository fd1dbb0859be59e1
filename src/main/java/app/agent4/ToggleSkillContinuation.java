/*
 * Resumes a paused skill toggle. invokeSuspend keeps the value it is resumed with in result, sets
 * the sign bit of label with Integer.MIN_VALUE, and then calls SkillManager.toggleSkill again with
 * null, false and itself.
 */
package app.agent4;

import app.bridge2.SkillManager;
import ud.c_2;

// Continuation state for a suspended SkillManager.toggleSkill call.
public final class ToggleSkillContinuation extends c_2 {
    public int label;
    public Object result;
    public final SkillManager skillManager;

    public ToggleSkillContinuation(SkillManager skillManager, c_2 continuation) {
        super(continuation);
        this.skillManager = skillManager;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        result = output;
        label |= Integer.MIN_VALUE;
        return skillManager.toggleSkill(null, false, this);
    }
}
