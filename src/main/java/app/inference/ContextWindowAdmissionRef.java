/*
 * Wraps the static call MiscUtils.localContextWindowAdmission in a shared one-argument function
 * object. c casts its argument to ChatRequest, passes it to ee.l_2.i under the name p0, then
 * forwards it unchanged.
 */
package app.inference;

public final class ContextWindowAdmissionRef extends ee.j_2 implements app.callbacks.UnaryFunction {
	public static final ContextWindowAdmissionRef INSTANCE = new ContextWindowAdmissionRef(1, MiscUtils.class, "localContextWindowAdmission", "localContextWindowAdmission(Lcom/ralbetro/core/engine/ChatRequest;)Lcom/ralbetro/core/engine/ContextWindowAdmission;", 1);

	@Override
	public final Object c(Object p0) {
		ChatRequest req = (ChatRequest) p0;
		ee.l_2.i("p0", req);
		return MiscUtils.localContextWindowAdmission(req);
	}

	public ContextWindowAdmissionRef(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

}
