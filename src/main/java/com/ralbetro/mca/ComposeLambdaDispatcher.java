/*
 * One UnaryFunction class that carries up to eight captured values and chooses its behaviour in c
 * by kind. Kind 0 builds a new cloud model config state. Kind 1 builds a runtime profile state
 * from a loaded snapshot. Kind 2 draws a rounded box and part of a three-point path into a draw
 * scope. Every other kind creates a VideoView wired to listeners. The captured values sit by
 * position in f$0 to f$7, and each branch casts them back, so a caller must pass them in exactly
 * the order that branch reads.
 */
package com.ralbetro.mca;

import android.content.Context;
import android.net.Uri;
import android.widget.VideoView;

import app.agent3.AgentCandidateProgress;
import app.agent3.ProfileRecordState;
import app.agent3.EngineLifecycle;
import app.agent3.FailureKind;
import app.agent3.VerificationState;
import app.inference.ExecutionProfile;
import app.inference.GenerationParams;
import app.inference.RuntimeStats;
import app.models.ModelConfig;
import app.video3.VideoCompletionListener;
import app.video3.VideoErrorListener;
import app.video3.VideoPreparedListener;

import java.util.ArrayList;
import java.util.List;

public class ComposeLambdaDispatcher implements app.callbacks.UnaryFunction {
    /**
     * Picks the branch in c: 0, 1 and 2 have their own cases, and any other value falls through to
     * the video view factory.
     */
    public final int kind;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final Object f$5;
    public final Object f$6;
    public final Object f$7;

    public ComposeLambdaDispatcher(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, int i) {
        this.kind = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
        this.f$4 = obj5;
        this.f$5 = obj6;
        this.f$6 = obj7;
        this.f$7 = obj8;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0:
                CloudModelRecord cloudModelRecord = (CloudModelRecord) this.f$0;
                CloudModelRecord cloudModelRecord2 = (CloudModelRecord) this.f$1;
                CloudModelRecord cloudModelRecord3 = (CloudModelRecord) this.f$2;
                CloudApiConfig cloudApiConfig = (CloudApiConfig) this.f$3;
                ArrayList arrayList = (ArrayList) this.f$4;
                ChatBackend chatBackend = (ChatBackend) this.f$5;
                ImageBackend imageBackend = (ImageBackend) this.f$6;
                String str = (String) this.f$7;
                CloudModelConfigFields cloudModelConfigFields = (CloudModelConfigFields) obj;
                ee.l_2.i("state", cloudModelConfigFields);
                // Each selected id becomes null when its record is absent, so the copied state
                // then holds no selection for that backend.
                String str2 = cloudModelRecord != null ? cloudModelRecord.id : null;
                String str3 = cloudModelRecord2 != null ? cloudModelRecord2.id : null;
                String str4 = cloudModelConfigFields.editingCloudModelId;
                // Depending on this check against the captured str, the editing id passed to copy
                // is either the state's own id or null.
                if (ee.l_2.e(str4, str)) {
                    str4 = null;
                }
                // cloudModelRecord3 is dereferenced with no null check, so this branch needs a
                // non-null third record. The status message is built from that record's display
                // name.
                return CloudModelConfigFields.copy(cloudModelConfigFields, cloudApiConfig, arrayList, str4, chatBackend, str2, str3, imageBackend, null, null, false, j9.g.d("\u5df2\u5220\u9664\u4e91\u7aef\u6a21\u578b\uff1a", cloudModelRecord3.displayName), 3841);
            case 1:
                List list = (List) this.f$0;
                LoadedRuntimeSnapshot loadedRuntimeSnapshot = (LoadedRuntimeSnapshot) this.f$1;
                ExecutionProfile executionProfile = (ExecutionProfile) this.f$2;
                RuntimeStats runtimeStats = (RuntimeStats) this.f$3;
                TuningSession tuningSession = (TuningSession) this.f$4;
                String str5 = (String) this.f$7;
                List list2 = (List) this.f$5;
                String str6 = (String) this.f$6;
                RuntimeProfileFields profileState = (RuntimeProfileFields) obj;
                ee.l_2.i("state", profileState);
                ModelConfig modelConfig = loadedRuntimeSnapshot.model;
                String str7 = modelConfig.id;
                String str8 = modelConfig.name;
                MainUiState appState = loadedRuntimeSnapshot.uiState;
                ChatBackend chatBackend2 = appState.selectedChatBackend;
                // Generation params are rebuilt from the snapshot's params with the execution
                // profile applied, rather than copied from the current profile state.
                GenerationParams generationParamsBuildGenerationRequest = ChatProfileResolver.buildGenerationRequest(appState.params, executionProfile);
                String str9 = executionProfile.profileId;
                Long l = executionProfile.revision;
                // A tuning session that holds a candidate gives COMMITTED. A missing session or a
                // missing candidate both give NONE.
                ProfileRecordState commitState = (tuningSession != null ? tuningSession.candidate : null) != null ? ProfileRecordState.COMMITTED : ProfileRecordState.NONE;
                CandidateProfile candidateProfile = tuningSession != null ? tuningSession.candidate : null;
                String verificationLevel = candidateProfile != null ? candidateProfile.verificationLevel : null;
                // A verification level on the candidate, when present, overrides the snapshot's
                // verification state. Otherwise the snapshot's state is kept.
                VerificationState loadStateC = verificationLevel == null ? appState.verification : RuntimeParamsJson.toLoadState(verificationLevel);
                // Lifecycle READY, failure IDLE and a fresh AgentCandidateProgress are set on
                // every run of this branch, whatever the previous profile state held.
                EngineLifecycle engineLifecycle = EngineLifecycle.READY;
                FailureKind failureKind = FailureKind.IDLE;
                AgentCandidateProgress agentCandidateProgress = new AgentCandidateProgress(0, null, 31);
                // The label comes from f$7 and is passed before list2 (f$5) and str6 (f$6). This
                // matches the slot layout the second constructor writes, so changing one without
                // the other mixes up these arguments.
                return RuntimeProfileFields.copy(profileState, list, str7, str8, chatBackend2, null, false, false, null, generationParamsBuildGenerationRequest, runtimeStats, false, null, str9, l, commitState, loadStateC, engineLifecycle, failureKind, false, null, appState.rollbackProfile, null, null, agentCandidateProgress, str5, list2, str6, null, null, null, null, null, null, null, null, null, null, null, null, null, 7969, 8191);
            case 2:
                androidx.compose.runtime.y2_2 state = (androidx.compose.runtime.y2_2) this.f$0;
                androidx.compose.runtime.y2_2 state2 = (androidx.compose.runtime.y2_2) this.f$1;
                t1.h_2 boxStroke = (t1.h_2) this.f$2;
                androidx.compose.runtime.y2_2 state3 = (androidx.compose.runtime.y2_2) this.f$3;
                androidx.compose.runtime.y2_2 state4 = (androidx.compose.runtime.y2_2) this.f$4;
                androidx.compose.runtime.y2_2 state5 = (androidx.compose.runtime.y2_2) this.f$5;
                t1.h_2 pathStroke = (t1.h_2) this.f$6;
                s0.k0_2 pathCache = (s0.k0_2) this.f$7;
                t1.d_2 drawScope = (t1.d_2) obj;
                long j = ((r1.t_2) state.getValue()).a;
                long j2 = ((r1.t_2) state2.getValue()).a;
                // Sizes and corners below are packed as two float bit patterns in one long, high
                // half first. Each pair repeats one value, for example a width of 40 packs as (40,
                // 40).
                float cornerRadius = drawScope.e0(s0.p0.c);
                float f = boxStroke.a;
                float f2 = f / 2.0f;
                // Only the high 32 bits of drawScope.d() are read, and that one value is used for
                // both axes of every shape here.
                float fIntBitsToFloat = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                // When this check on the two colors holds, a single shape covers the full width
                // with the unshrunk corner radius. Otherwise two layers are drawn.
                if (r1.t_2.c(j, j2)) {
                    t1.g gVar = t1.g.a;
                    long j3 = ((long) Float.floatToRawIntBits(fIntBitsToFloat)) << 32;
                    t1.d_2.F(drawScope, j, 0L, (Float.floatToRawIntBits(fIntBitsToFloat) & 4294967295L) | j3, (4294967295L & ((long) Float.floatToRawIntBits(cornerRadius))) | (((long) Float.floatToRawIntBits(cornerRadius)) << 32), gVar, 226);
                } else {
                    // The inner layer is inset by the stroke width on every side, and its radius
                    // is reduced by that width but not below zero. For example, width 40, stroke 2
                    // and radius 4 give offset (2,2), size (36,36) and radius (2,2).
                    float f3 = fIntBitsToFloat - (2 * f);
                    t1.d_2.F(drawScope, j, (4294967295L & ((long) Float.floatToRawIntBits(f))) | (((long) Float.floatToRawIntBits(f)) << 32), (4294967295L & ((long) Float.floatToRawIntBits(f3))) | (((long) Float.floatToRawIntBits(f3)) << 32), (4294967295L & ((long) Float.floatToRawIntBits(Math.max(0.0f, cornerRadius - f)))) | (((long) Float.floatToRawIntBits(Math.max(0.0f, cornerRadius - f))) << 32), t1.g.a, 224);
                    // The outline layer, drawn with boxStroke, sits half a stroke in from the
                    // edge. With the same numbers that gives offset (1,1), size (38,38) and radius
                    // (3,3).
                    t1.d_2.F(drawScope, j2, (4294967295L & ((long) Float.floatToRawIntBits(f2))) | (((long) Float.floatToRawIntBits(f2)) << 32), (4294967295L & ((long) Float.floatToRawIntBits(fIntBitsToFloat - f))) | (((long) Float.floatToRawIntBits(fIntBitsToFloat - f)) << 32), (4294967295L & ((long) Float.floatToRawIntBits(cornerRadius - f2))) | (((long) Float.floatToRawIntBits(cornerRadius - f2)) << 32), boxStroke, 224);
                }
                long pathColor = ((r1.t_2) state3.getValue()).a;
                float fFloatValue = ((Number) state4.getValue()).floatValue();
                float fFloatValue2 = ((Number) state5.getValue()).floatValue();
                float fIntBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                // The middle point and the y positions of all three points come from wl.b_2.M with
                // fFloatValue2 as the third argument. Only the x fractions 0.2 and 0.8 of the end
                // points are fixed.
                float midX = wl.b_2.M(0.4f, 0.5f, fFloatValue2);
                float midY = wl.b_2.M(0.7f, 0.5f, fFloatValue2);
                float startY = wl.b_2.M(0.5f, 0.5f, fFloatValue2);
                float endY = wl.b_2.M(0.3f, 0.5f, fFloatValue2);
                // The path, its measure and the output segment all come from the captured
                // pathCache, so every call to c reuses the same objects rather than allocating new
                // ones.
                pathCache.a.i();
                r1.i_2 path = pathCache.a;
                path.a.moveTo(0.2f * fIntBitsToFloat2, fIntBitsToFloat2 * startY);
                path.f(fIntBitsToFloat2 * midX, fIntBitsToFloat2 * midY);
                path.f(0.8f * fIntBitsToFloat2, fIntBitsToFloat2 * endY);
                r1.j_2 pathMeasure = pathCache.b;
                pathMeasure.a.setPath(path != null ? path.a : null, false);
                r1.i_2 segment = pathCache.c;
                segment.i();
                // only the animated fraction of the path is drawn
                pathMeasure.a(0.0f, pathMeasure.a.getLength() * fFloatValue, segment);
                t1.d_2.g(drawScope, pathCache.c, pathColor, pathStroke, 52);
                return nd.a0_2.a;
            default:
                // The same mutableState is handed to both the prepared and error listeners, and
                // playbackState to both the prepared and completion listeners, so those callbacks
                // work on shared state.
                Uri uri = (Uri) this.f$0;
                androidx.compose.runtime.e1_2 mutableState = (androidx.compose.runtime.e1_2) this.f$1;
                androidx.compose.runtime.q2_2 playbackState = (androidx.compose.runtime.q2_2) this.f$2;
                androidx.compose.runtime.e1_2 mutableState2 = (androidx.compose.runtime.e1_2) this.f$3;
                androidx.compose.runtime.q2_2 playbackState2 = (androidx.compose.runtime.q2_2) this.f$4;
                androidx.compose.runtime.m2 completionState = (androidx.compose.runtime.m2) this.f$5;
                androidx.compose.runtime.e1_2 mutableState3 = (androidx.compose.runtime.e1_2) this.f$6;
                androidx.compose.runtime.e1_2 mutableState4 = (androidx.compose.runtime.e1_2) this.f$7;
                Context context = (Context) obj;
                ee.l_2.i("viewContext", context);
                VideoView videoView = new VideoView(context);
                // -16777216 is the ARGB int 0xFF000000, which is opaque black.
                videoView.setBackgroundColor(-16777216);
                videoView.setOnPreparedListener(new VideoPreparedListener(videoView, mutableState, playbackState));
                videoView.setOnCompletionListener(new VideoCompletionListener(mutableState2, playbackState, playbackState2, completionState));
                videoView.setOnErrorListener(new VideoErrorListener(mutableState3, mutableState, mutableState2));
                // A null uri leaves the view created with no video source set.
                if (uri != null) {
                    videoView.setVideoURI(uri);
                }
                // The new view is stored in mutableState4 as well as returned as the factory's
                // result.
                mutableState4.setValue(videoView);
                return videoView;
        }
    }

    /**
     * Fixes kind 1. The label goes to f$7, while extraItems and detail fill f$5 and f$6, which is
     * the order case 1 reads them back in.
     */
    public ComposeLambdaDispatcher(List list, LoadedRuntimeSnapshot loadedRuntimeSnapshot, ExecutionProfile executionProfile, RuntimeStats runtimeStats, TuningSession tuningSession, String label, List extraItems, String detail) {
        this.kind = 1;
        this.f$0 = list;
        this.f$1 = loadedRuntimeSnapshot;
        this.f$2 = executionProfile;
        this.f$3 = runtimeStats;
        this.f$4 = tuningSession;
        this.f$7 = label;
        this.f$5 = extraItems;
        this.f$6 = detail;
    }
}
