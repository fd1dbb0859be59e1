/*
 * Resume frame for SkillManager.loadSkills: on resume it keeps the result, sets the sign bit of
 * label and calls loadSkills again with itself.
 */
package app.agent4;

import app.bridge2.SkillManager;

public final class ContinuationState extends ud.c_2 {
    public Object result;
    public int label;
    public final SkillManager owner;

    public ContinuationState(SkillManager owner, ud.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.loadSkills(this);
    }
}
