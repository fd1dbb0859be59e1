/*
 * Holds two shared motion specifications and a composable that shows dialog content inside a
 * visibility transition. The composable passes the value supplier, dismiss callback and content
 * holder through to ProgressDialogContent and re-registers itself with the same arguments for
 * recomposition.
 */
package app.chat3;

import app.feedback.ui.PageMotion;
import com.ralbetro.mca.ComposeContentLambda6;

public abstract class ModalDialogs {
	public static final PageMotion sizes;
	public static final o.q0 shape;
	
	static {
		sizes = new PageMotion(o.b_2.v(260, 6, null), o.b_2.v(180, 6, null), o.b_2.u(0.92F, 620.0F, null, 4));
		shape = o.b_2.u(0.95F, 700.0F, null, 4);
	}
	
	public static final void show(final de.a_2 valueSupplier, final de.a_2 onDismiss, final e1.f_2 composableHolder, final androidx.compose.runtime.m_2 composer, final int changed) {
		ee.l_2.i("onDismiss", onDismiss);
		final androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
		composerImpl.e0(643736256);
		// Each parameter sets one bit of a pair, the higher one when the composer reports it
		// changed: 32 or 16, 256 or 128, 2048 or 1024.
		final int dirty = (composerImpl.i(valueSupplier) ? 32 : 16) | changed | (composerImpl.i(onDismiss) ? 256 : 128) | (composerImpl.i(composableHolder) ? 2048 : 1024);
		// 0x493 is 1171; the masked value equals 1170, making the condition false, only when bit 1
		// is clear and the lower bit of every pair is set.
		if (composerImpl.U(dirty & 1, (dirty & 0x493) != 1170)) {
			Object remembered = composerImpl.R();
			if (remembered == androidx.compose.runtime.l_2.a) {
				// Created once with FALSE and cached in the composer, then given TRUE below on
				// every composition.
				remembered = new o.h0_2(Boolean.FALSE);
				composerImpl.n0(remembered);
			}
			final o.h0_2 visibleState = (o.h0_2) remembered;
			visibleState.a(Boolean.TRUE);
			n.z_2.c(visibleState, null, n.q0.d(sizes.enterSpec, 2), n.w0_2.b, null, e1.l_2.d(1842528488, new ProgressDialogContent(de.Adapt.valueSupplier(valueSupplier), de.Adapt.valueSupplier(onDismiss), de.Adapt.composableHolder(composableHolder), 0), composerImpl), composerImpl, 196608, 18);
		}
		else {
			composerImpl.X();
		}
		final androidx.compose.runtime.t1_2 scope = composerImpl.u();
		if (scope != null) {
			scope.d = new ComposeContentLambda6(de.Adapt.valueSupplier(valueSupplier), de.Adapt.valueSupplier(onDismiss), de.Adapt.composableHolder(composableHolder), changed);
		}
	}
}
