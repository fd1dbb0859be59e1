/*
 * Holds the resumption state for SkillManager.importSkill: the step reached, in label, and the
 * value delivered on resume.
 */
package app.agent4;

import app.bridge2.SkillManager;
import ud.ContinuationImpl;

public final class ImportSkillContinuation extends ContinuationImpl {
    public final SkillManager owner;
    public int label;
    public Object result;

    public ImportSkillContinuation(SkillManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters importSkill with this same continuation and a
        // null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.importSkill(null, this);
    }
}
