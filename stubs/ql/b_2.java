/**
 * Stands for kotlin-reflect's FunctionInvokeDescriptor.Factory under an R8-merged name (o = create(functionClass, isSuspend);
 * hands on to app.agent6.HarnessSupport.createInvokeDescriptor, the tree's copy of that factory; the state is a re.c_2).
 */
package ql;

public final class b_2 {
    private b_2() {
    }

    public static re.f_2 o(Object functionClass, boolean isSuspend) {
        return app.agent6.HarnessSupport.createInvokeDescriptor((re.c_2) functionClass, isSuspend);
    }
}
