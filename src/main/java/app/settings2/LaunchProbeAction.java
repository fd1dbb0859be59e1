/*
 * Callback that, when invoked, starts a LoadRemoteValue job in scope through dh.c0_2.l and returns
 * at once without waiting for it. kind picks the mode given to LoadRemoteValue: 0 maps to mode 1,
 * 1 maps to mode 2, and any other value maps to mode 0. The testing and note states, the provider
 * and the hub are passed through unchanged.
 */
package app.settings2;

import androidx.compose.runtime.MutableState;

public final class LaunchProbeAction implements app.callbacks.ValueSupplier {
    public final MutableState testing;
    public final String provider;
    public final MutableState note;
    public final SettingsUiState hub;
    public final dh.a0_2 scope;
    public final int kind;

    @Override
    public final Object b() { switch (kind) {
            case 0: {
                LoadRemoteValue block = new LoadRemoteValue(this.testing, this.provider, this.hub, this.note, null, 1);
                // The two nulls and the 3 are the same in every branch; only the LoadRemoteValue
                // mode differs.
                dh.c0_2.l(this.scope, null, null, block, 3);
                break;
            }
            case 1: {
                LoadRemoteValue block2 = new LoadRemoteValue(this.testing, this.provider, this.hub, this.note, null, 2);
                dh.c0_2.l(this.scope, null, null, block2, 3);
                break;
            }
            default: {
                LoadRemoteValue loadRemoteValue = new LoadRemoteValue(this.testing, this.provider, this.hub, this.note, null, 0);
                dh.c0_2.l(this.scope, null, null, loadRemoteValue, 3);
                break;
            }
        }
        return nd.a0_2.a; }

    public LaunchProbeAction(dh.a0_2 scope, MutableState testing, String provider, SettingsUiState hub, MutableState note, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.testing = testing;
        this.provider = provider;
        this.hub = hub;
        this.note = note;
    }
}
