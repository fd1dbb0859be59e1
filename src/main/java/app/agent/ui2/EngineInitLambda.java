/*
 * Coroutine body with two behaviours selected by kind: kind 0 sets a boolean state to false, and
 * any other kind reports a fixed fallback message to the MaintenanceListener held in state. invoke
 * builds a fresh copy through create and runs invokeSuspend on it at once.
 */
package app.agent.ui2;

import app.download.MaintenanceListener;

public final class EngineInitLambda extends ud.i_2 implements app.callbacks.BinaryFunction {
	public final int kind;
	/**
	 * Holds a Boolean for kind 0 and a MaintenanceListener for other kinds; the cast in
	 * invokeSuspend depends on this pairing.
	 */
	public final androidx.compose.runtime.e1_2 state;

	public EngineInitLambda(androidx.compose.runtime.e1_2 mutableState, sd.d_2 continuation, int i) {
		super(2, continuation);
		kind = i;
		state = mutableState;
	}

	@Override
	public final sd.d_2 create(Object object, sd.d_2 continuation) {
		switch (kind) {
			case 0 -> {
				return new EngineInitLambda(state, continuation, 0);
			}
			// Kinds other than 0 become 1, which takes the same branch in invokeSuspend.
			default -> {
				return new EngineInitLambda(state, continuation, 1);
			}
		}
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		int kind = this.kind;
		dh.a0_2 coroutineScope = (dh.a0_2) p0;
		sd.d_2 continuation = (sd.d_2) p1;
		switch (kind) {
			case 0 -> {
				EngineInitLambda lambda = (EngineInitLambda) create(coroutineScope, continuation);
				nd.a0_2 unit = nd.a0_2.a;
				// The result of invokeSuspend is dropped, and nd.a0_2.a is returned in both
				// branches.
				lambda.invokeSuspend(unit);
				return unit;
			}
			default -> {
				EngineInitLambda lambda = (EngineInitLambda) create(coroutineScope, continuation);
				nd.a0_2 unit = nd.a0_2.a;
				lambda.invokeSuspend(unit);
				return unit;
			}
		}
	}

	@Override
	public final Object invokeSuspend(Object object) {
		int kind = this.kind;
		nd.a0_2 unit = nd.a0_2.a;
		androidx.compose.runtime.e1_2 state = this.state;
		switch (kind) {
			case 0 -> {
				a.a_2.o0(object);
				state.setValue(Boolean.FALSE);
				return unit;
			}
			default -> {
				a.a_2.o0(object);
				((MaintenanceListener) state.getValue()).onDetail("GeckoView 初始化失败，已回退系统 WebView。");
				return unit;
			}
		}
	}
}
