/*
 * Adapts several bound two-argument callables to one invoke method, and the variant stored by the
 * constructor picks the branch. Variant 0 casts its arguments to a UserPreference and a
 * DeviceProfile and passes them, with the bound LocalAiRuntimeController, to advise. Variant 1
 * renders the bound ComposableHolder with an integer and a composer. Variant 2 and every other
 * value read a timestamp from a ResultHolder and hand a new DispatchBlock, with the owner's
 * coroutine scope, to c0_2.l. Each branch casts the inherited receiver field a, so the object
 * passed at construction must match the variant.
 */
package com.ralbetro.mca;

import androidx.compose.runtime.m_2;
import app.composables.ComposableHolder;
import de.n_2;
import dh.c0_2;
import app.diagnostics.UserPreference;
import ee.a_2;
import ee.l_2;
import nd.a0_2;
import app.npu.qnn.DeviceProfile;
import runtime.DispatchBlock;
import runtime.DispatchOwner;
import sd.d_2;
import values.ResultHolder;

public final class BoundDispatchFunction extends a_2 implements n_2 {
    public final int variant;

    /**
     * The superclass takes the same values in a different order, with flags second and the
     * receiver fourth, so keep the two argument lists aligned when editing.
     */
    public BoundDispatchFunction(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    // The variant selects which bound callable this instance adapts.
    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (variant) {
            case 0: {
                final UserPreference preference = (UserPreference) p0;
                final DeviceProfile profile = (DeviceProfile) p1;
                l_2.i("p0", preference);
                l_2.i("p1", profile);
                return LocalAiRuntimeController.advise((LocalAiRuntimeController) this.a, preference, profile, 4);
            }
            case 1: {
                final m_2 composer = (m_2) p0;
                final int n = ((Number) p1).intValue();
                ((ComposableHolder) this.a).render(n, composer);
                // Branches 1, 2 and the default all return the same a0_2.a instance rather than a
                // computed result.
                return a0_2.a;
            }
            case 2: {
                final long elapsedRealtimeMs = ((ResultHolder) p0).value;
                final d_2 continuation = (d_2) p1;
                final DispatchOwner owner = (DispatchOwner) this.a;
                c0_2.l(owner.scopeHost.coroutineScope(), null, null, new DispatchBlock(owner, elapsedRealtimeMs, null, 2), 3);
                return a0_2.a;
            }
            default: {
                final long elapsedRealtimeMs2 = ((ResultHolder) p0).value;
                final d_2 continuation2 = (d_2) p1;
                final DispatchOwner owner2 = (DispatchOwner) this.a;
                // This branch differs from variant 2 only in the last DispatchBlock argument,
                // which is 1 here and 2 there.
                c0_2.l(owner2.scopeHost.coroutineScope(), null, null, new DispatchBlock(owner2, elapsedRealtimeMs2, null, 1), 3);
                return a0_2.a;
            }
        }
    }
}
