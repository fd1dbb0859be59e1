/*
 * Suspension frame for PtySessionFactory.getSession: session, mutex and spilledInt persist across
 * suspensions; invokeSuspend stores result, sets label's top bit, and calls getSession again with
 * null.
 */
package workflow;

import mh.a_2;

public final class SessionContinuation extends ud.c_2
{
    public int spilledInt;
    public Object result;
    public terminal.TerminalSession session;
    public int label;
    public a_2 mutex;
    public final PtySessionFactory factory;

    public SessionContinuation(final PtySessionFactory factory, final ud.c_2 completion) {
        super(completion);
        this.factory = factory;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.factory.getSession(null, this);
    }
}
