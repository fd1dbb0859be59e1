/*
 * Keeps the label and result for a suspended SkillManager.uninstallSkill call, and re-enters that
 * method with itself when resumed.
 */
package app.agent4;

import app.bridge2.SkillManager;
import ud.c_2;

public final class MemoryStepContinuation extends c_2 {
    public int label;
    public Object result;
    public final SkillManager this$0;

    public MemoryStepContinuation(SkillManager skillManager, c_2 continuation) {
        super(continuation);
        this.this$0 = skillManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while leaving its low 31 bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uninstallSkill(null, this);
    }
}
