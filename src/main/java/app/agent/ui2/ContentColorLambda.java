/*
 * Draws Icons.defaultIcon through d4_2.b, tinted by colorValue, in one of several variants chosen
 * by kind. It is a two-argument callback that receives a Composer and an int of change flags.
 * Every branch derives the same two flags, runs the body only when composerImpl.U accepts them,
 * otherwise calls skipToGroupEnd, and returns nd.a0_2.a.
 */
package app.agent.ui2;

import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import s0.d4_2;

public final class ContentColorLambda implements app.callbacks.BinaryFunction {
	public final int kind;
	public final long colorValue;

	public ContentColorLambda(int kind, long colorValue) {
		this.kind = kind;
		this.colorValue = colorValue;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		switch (kind) {
			case 0 -> {
				Composer composer = (Composer) p0;
				int changed = (Integer) p1;
				// For example, changed 2 gives false, while 0, 1 or 3 give true; only the low two
				// bits count here, and the lowest bit is also passed on separately as skipFlag.
				boolean parametersChanged = (changed & 3) != 2;
				int skipFlag = changed & 1;
				ComposerImpl composerImpl = (ComposerImpl) composer;
				if (composerImpl.U(skipFlag, parametersChanged)) {
					d4_2.b(Icons.defaultIcon, null, null, colorValue, composer, 48, 4);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return nd.a0_2.a;
			}

			case 1 -> {
				Composer composer = (Composer) p0;
				int changed = (Integer) p1;
				boolean parametersChanged = (changed & 3) != 2;
				int skipFlag = changed & 1;
				ComposerImpl composerImpl = (ComposerImpl) composer;
				if (composerImpl.U(skipFlag, parametersChanged)) {
					// Differs from kind 0 only in passing r1.t_2.b(0.74F, colorValue) in place of
					// the raw color.
					d4_2.b(Icons.defaultIcon, null, null, r1.t_2.b(0.74F, colorValue), composer, 48, 4);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return nd.a0_2.a;
			}

			case 2 -> {
				Composer composer = (Composer) p0;
				int changed = (Integer) p1;
				boolean parametersChanged = (changed & 3) != 2;
				int skipFlag = changed & 1;
				ComposerImpl composerImpl = (ComposerImpl) composer;
				if (composerImpl.U(skipFlag, parametersChanged)) {
					// Adds a modifier built from IconPlateSizes.iconSmallSize and passes 0 rather
					// than 4 as the last argument.
					d4_2.b(Icons.defaultIcon, null, w.w1_2.p(k1.n_2.a, IconPlateSizes.iconSmallSize), colorValue, composer, 48, 0);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return nd.a0_2.a;
			}

			// Any kind other than 0, 1 or 2 draws exactly as kind 0.
			default -> {
				Composer composer = (Composer) p0;
				int changed = (Integer) p1;
				boolean parametersChanged = (changed & 3) != 2;
				int skipFlag = changed & 1;
				ComposerImpl composerImpl = (ComposerImpl) composer;
				if (composerImpl.U(skipFlag, parametersChanged)) {
					d4_2.b(Icons.defaultIcon, null, null, colorValue, composer, 48, 4);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return nd.a0_2.a;
			}
		}
	}
}
