/** Stands for org.mozilla.gecko.process.WorkflowRunner, a GeckoView class (the Gecko engine does not run here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.mozilla.gecko.process;

public class WorkflowRunner {
    public WorkflowRunner() {
    }

    public <R> R execute2(Object p0, Object p1, Object p2, Object p3, Object p4) {
        throw new UnsupportedOperationException("stand-in: WorkflowRunner.execute2");
    }

    public static <R> R executeSteps(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16) {
        throw new UnsupportedOperationException("stand-in: WorkflowRunner.executeSteps");
    }
}
