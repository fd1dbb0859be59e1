/*
 * Suspension frame for WorkflowRunner.execute2, saving the values that must survive a suspension
 * in its public fields and the resume point in label. Unlike RunContinuation, it keeps the runner
 * it was created for in a final field and calls execute2 on that instance. On resume,
 * invokeSuspend stores the incoming value, sets the high bit of label, and calls execute2 with
 * four null arguments and this frame, so the state must come from the fields.
 */
package workflow3;

import coroutineimpl.ResumableFrame;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import org.mozilla.gecko.process.WorkflowRunner;
import runtime.RefBox;
import runtime.RefCell;
import runtime.RefHolder;
import workflow.model.WorkflowDefinition;
import workflow.model.WorkflowNode;
import workflow4.AgentStepResolver;

public final class SuspendContinuation extends ResumableFrame {

    public Map secondMap;

    public Iterator iterator;

    public String secondString;

    public WorkflowNode firstNode;

    public Object result;

    public int label;

    public String firstString;

    public Map firstMap;

    public ArrayList list;

    public WorkflowDefinition definition;

    public HashMap hashMap;

    public LinkedHashMap linkedMap;

    public HashSet firstSet;

    public HashSet secondSet;

    public AgentStepResolver resolver;

    public HashSet thirdSet;

    public RefBox refBox;

    public RefHolder refHolder;

    public HashSet fourthSet;

    public RefCell firstRefCell;

    public RefCell secondRefCell;

    public WorkflowNode secondNode;

    public Pair pair;

    /**
     * Fixed at construction; each resume calls execute2 on this same instance.
     */
    public final WorkflowRunner runner;

    public SuspendContinuation(WorkflowRunner runner, ResumableFrame completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the callee that this call resumes a suspended frame.
        this.label |= 0x8000_0000;
        // The four leading arguments are null; the call depends on the frame's saved fields.
        return this.runner.execute2(null, null, null, null, this);
    }
}
