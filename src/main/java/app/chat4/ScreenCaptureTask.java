/*
 * Runs one zero-argument body per instance for a CapabilityBridgeHost, picked by caseIndex:
 * marking a created virtual display, reading status, reporting screen capture evidence, building
 * app storage, reading the progress position, or building the media picker capability. Cases 0 and
 * 2 share the ProjectionState monitor, so a display count written by case 0 is seen by case 2.
 */
package app.chat4;

import android.content.Context;
import android.media.projection.MediaProjectionManager;

import app.agent2.SnapshotSlot;

/** Index-selected {@code () -> value} bodies for a {@link CapabilityBridgeHost}. */
public final class ScreenCaptureTask implements app.callbacks.ValueSupplier {

    public final int caseIndex;
    public final CapabilityBridgeHost owner;

    public ScreenCaptureTask(CapabilityBridgeHost owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override public final Object b() {
        switch (this.caseIndex) {
            case 0: {
                dsh.vscreen.ProjectionState state = (dsh.vscreen.ProjectionState) this.owner.projectionController.controller;
                synchronized (state) {
                    // The count grows only while the projection is active; otherwise the call
                    // changes nothing and still returns unit.
                    if (state.active) {
                        state.displayCount += 1;
                        state.displayCreated = true;
                    }
                }
                return nd.a0_2.a;
            }
            case 1: {
                return this.owner.statusSource.read();
            }
            case 2: {
                app.agent.AgentTaskController controller = this.owner.projectionController;
                MediaProjectionManager mgr = MediaProjectionManager.class.cast(((Context) controller.api).getSystemService(MediaProjectionManager.class));
                // Without a MediaProjectionManager the evidence reports no source and an
                // unsupported proof, whatever the consent state.
                if (mgr == null) {
                    return new dsh.vscreen.CaptureEvidence(dsh.vscreen.DisplaySource.NONE, dsh.vscreen.DisplayProof.UNSUPPORTED, ah.q_2.j1(300, "screen capture is unavailable in this build (no MediaProjectionManager)"));
                } else {
                    boolean granted = controller.hasConsent();
                    dsh.vscreen.ProjectionState state = (dsh.vscreen.ProjectionState) controller.controller;
                    int displays;
                    synchronized (state) {
                        displays = state.displayCount;
                    }
                    // Proof needs both consent and at least one display created under an active
                    // projection; consent with a count of 0 stays UNPROVEN, with a message that
                    // differs from the no-consent case.
                    if (granted && displays > 0) {
                        return new dsh.vscreen.CaptureEvidence(dsh.vscreen.DisplaySource.PROJECTION, dsh.vscreen.DisplayProof.PROVEN, "screen capture is granted and a virtual display was created on this device");
                    } else if (granted) {
                        return new dsh.vscreen.CaptureEvidence(dsh.vscreen.DisplaySource.PROJECTION, dsh.vscreen.DisplayProof.UNPROVEN, "screen capture is granted; the display path has not succeeded since the grant");
                    } else {
                        return new dsh.vscreen.CaptureEvidence(dsh.vscreen.DisplaySource.PROJECTION, dsh.vscreen.DisplayProof.UNPROVEN, "screen capture is available but no consent is granted yet");
                    }
                }
            }
            case 3: {
                // Returns a new AppStorage over the host's application context on each call.
                Context appContext = this.owner.appContext;
                ee.l_2.h("appContext", appContext);
                return new app.device.AppStorage(appContext);
            }
            // Cases 1 and 4 both return statusSource.read().
            case 4:
                return this.owner.statusSource.read();
            case 5: {
                final SnapshotSlot slot = this.owner.progressSlot;
                app.browser.ProgressSnapshot snapshot;
                synchronized (slot.lock) {
                    snapshot = (app.browser.ProgressSnapshot) slot.current;
                }
                // Reads the slot under its lock and reports 0 when no snapshot has been stored.
                return snapshot != null ? snapshot.position : 0L;
            }
            default: {
                CapabilityBridgeHost host = this.owner;
                Context appContext2 = host.appContext;
                ee.l_2.h("appContext", appContext2);
                MediaPicker picker = host.picker;
                ih.c_2 scope = host.scope;
                ee.l_2.i("picker", picker);
                ee.l_2.i("scope", scope);
                app.capability.PickerLimits limits = app.capability.PickerLimits.DEFAULT;
                // The chooser and the content source are built from the application context on
                // each call, so every invocation returns a new PickerCapability.
                com.google.android.play.core.assetpacks.internal.g chooser = new com.google.android.play.core.assetpacks.internal.g(appContext2, 28);
                app.prefs.ContentResolverSource contentSource = new app.prefs.ContentResolverSource(appContext2);
                return new app.capability.PickerCapability(chooser, contentSource, picker, scope, limits);
            }
        }
    }

}
