/*
 * Suspension frame for WorkflowRunner.executeSteps. Its public fields hold values that must
 * survive a suspension, and label records where to resume. invokeSuspend stores the value it
 * receives in result, sets the high bit of label, and calls executeSteps again with every other
 * argument null and this frame last. The resumed call therefore depends entirely on what was saved
 * in these fields.
 */
package workflow3;

import agent.runtime.Resumable;
import coroutineimpl.ResumableFrame;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import org.mozilla.gecko.process.WorkflowRunner;
import runtime.RefBox;
import runtime.RefCell;
import runtime.RefHolder;
import workflow.model.WorkflowDefinition;
import workflow.model.WorkflowNode;
import workflow4.AgentStepResolver;

public final class RunContinuation extends ResumableFrame {

    public WorkflowNode node;

    public Object result;

    /**
     * Resume position; invokeSuspend sets its high bit on every resume, and the lower bits keep
     * their value.
     */
    public int label;

    public RefCell secondRefCell;

    public ArrayList list;

    public WorkflowRunner runner;

    public RefHolder refHolder;

    public HashSet firstSet;

    public HashMap hashMap;

    public AgentStepResolver resolver;

    public RefBox refBox;

    public RefCell firstRefCell;

    public WorkflowDefinition definition;

    public LinkedHashMap linkedMap;

    public HashSet secondSet;

    public HashSet thirdSet;

    public String firstString;

    public String secondString;

    public Iterator iterator;

    public String thirdString;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the callee that this call resumes a suspended frame.
        this.label |= 0x8000_0000;
        // Every argument except this frame is null, so the resumed call has to take its state from
        // this frame's fields.
        return WorkflowRunner.executeSteps(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }

    public RunContinuation(Resumable completion) {
        super(completion);
    }
}
