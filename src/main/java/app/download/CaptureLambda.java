/*
 * Runs one of thirteen single-argument callback bodies: cases 0 to 11, plus a default that handles
 * every other kind. Each body casts up to four captured objects to the types it expects. The
 * constructor fixes both the kind and the captures, so a caller must pass captures in the order
 * and types that kind reads; a mismatch only shows up as a ClassCastException when c runs. Most
 * bodies write into Compose MutableState holders and return the constant nd.a0_2.a. Kinds 5 and 7
 * return an object for a DisposableEffect instead, and kind 0 returns a new view model.
 */
package app.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.video3.ComfyRemoteEndpointScreens;
import app.video3.FieldSpec;

import app.console.ConsoleAction;

import dsh.model.ModelStore;

import app.overlay.OverlayManager;

import java.util.List;

import app.maintenance.MaintenanceScreenKt;

import video.model.CheckKind;
import video.model.MediaDeleted;
import video.model.MediaFailed;
import video.model.MediaUnknown;
import video.model.TextValue;
import video.model.VideoMediaProjection;
import video.model.VideoNode;

import app.chat3.OffsetActionRunner;

import app.runtime3.l3_2;

import app.chat4.PtyShellLauncher;

import app.terminal.TerminalKey;
import app.terminal.TerminalScreen;

import app.browser2.SaveFileRequest;
import app.browser2.SessionBinding;
import app.browser2.WebViewDisposable;
import app.browser2.WebViewState;

import app.loader.DalveBexViewModel;

// One class for several captured callbacks; kind selects which body runs.
public final class CaptureLambda implements app.callbacks.UnaryFunction {
    /**
     * Any value outside 0 to 11 reaches the default branch, which reads a DalveBexViewModel, a
     * VideoNode, a FieldSpec and a MutableState.
     */
    public final int kind;
    /**
     * What first to fourth hold depends on kind. For example, kind 2 reads a PtyShellLauncher from
     * first and three states from second to fourth.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The captures come first and the kind comes last. Swapping captures changes which casts
     * succeed in c.
     */
    public CaptureLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object c(Object value) {
        switch (this.kind) {
            case 0:
                ee.l_2.i("$this$initializer", (i4.c_2) value);
                // The initializer argument is only passed to the ee.l_2.i check; the view model is
                // built from the four captures in their stored order.
                return new DshSessionViewModel2((ModelStore) this.first, (LastPathStore) this.second, (app.agent.admin.DispatchWrapper) this.third, (app.callbacks.ValueSupplier) this.fourth);
            case 1:
                o.h_2 sliderContext = (o.h_2) value;
                float current = ((Number) ((androidx.compose.runtime.s2_2) sliderContext.e).getValue()).floatValue();
                ee.u_2 advanceState = (ee.u_2) this.first;
                // delta is the distance from the stored baseline. For example, a current value of
                // 25 against a stored 10 gives 15.
                float delta = current - advanceState.a;
                s.k2_2 connection = (s.k2_2) this.second;
                l3_2 source = (l3_2) this.third;
                c0.p1_2 responder = (c0.p1_2) this.fourth;
                if (!s.l2.a(delta)) {
                    // available is the part of delta not returned by connection.e; with delta 15
                    // and a return of 12 it is 3. When s.l2.a rejects that remainder, a() is
                    // called and the baseline stays unchanged.
                    float available = delta - connection.e(source, delta);
                    if (!s.l2.a(available)) {
                        sliderContext.a();
                        return nd.a0_2.a;
                    }
                    // The baseline only advances after the remainder check passes, so the next
                    // call measures delta from the updated value.
                    advanceState.a += delta;
                }
                if (((Boolean) responder.c(Float.valueOf(advanceState.a))).booleanValue()) {
                    sliderContext.a();
                }
                return nd.a0_2.a;
            case 2:
                TerminalKey key = (TerminalKey) value;
                ee.l_2.i("key", key);
                TerminalScreen.sendInput((PtyShellLauncher) this.first, (androidx.compose.runtime.e1_2) (MutableState) this.second, (androidx.compose.runtime.e1_2) (MutableState) this.third, (androidx.compose.runtime.e1_2) (MutableState) this.fourth, key.payload, false);
                return nd.a0_2.a;
            case 3:
                r2.a0_2 semanticsScope = (r2.a0_2) value;
                ee.l_2.i("$this$semantics", semanticsScope);
                State state = (MutableState) this.first;
                // The expanded flag in first chooses both the verb in the description and the
                // state text set below.
                String str = ((Boolean) state.getValue()).booleanValue() ? "收起" : "展开";
                MutableState offsetX = (MutableState) this.second;
                MutableState offsetY = (MutableState) this.third;
                SharedPreferences preferences = (SharedPreferences) this.fourth;
                r2.y_2.d(semanticsScope, "DSH 悬浮球。点击" + str + "操作，可拖动位置。");
                r2.y_2.k(semanticsScope, ((Boolean) state.getValue()).booleanValue() ? "操作已展开" : "操作已收起");
                r2.y_2.h(semanticsScope, 0);
                // The four actions share the same offset states and preferences. The trailing 4 to
                // 7 passed to OffsetActionRunner goes with the labels for left, right, up and down
                // respectively.
                List list = ad.n0_2.P(new r2.f_2[]{
                    new r2.f_2("向左移动悬浮球", new OffsetActionRunner((androidx.compose.runtime.e1_2) offsetX, (androidx.compose.runtime.e1_2) offsetY, preferences, 4)),
                    new r2.f_2("向右移动悬浮球", new OffsetActionRunner((androidx.compose.runtime.e1_2) offsetX, (androidx.compose.runtime.e1_2) offsetY, preferences, 5)),
                    new r2.f_2("向上移动悬浮球", new OffsetActionRunner((androidx.compose.runtime.e1_2) offsetX, (androidx.compose.runtime.e1_2) offsetY, preferences, 6)),
                    new r2.f_2("向下移动悬浮球", new OffsetActionRunner((androidx.compose.runtime.e1_2) offsetX, (androidx.compose.runtime.e1_2) offsetY, preferences, 7))});
                r2.z_2 actionsKey = r2.n_2.x;
                ke.v_2 property = r2.y_2.a[31];
                semanticsScope.b(actionsKey, list);
                return nd.a0_2.a;
            case 4: {
                Uri uri = (Uri) value;
                // The pending action is cleared even when the uri is null. A cancelled pick
                // therefore drops it, and a later result cannot reuse it.
                ConsoleAction consoleAction = (ConsoleAction) ((MutableState) this.second).getValue();
                ((MutableState) this.second).setValue(null);
                if (uri != null && consoleAction != null) {
                    dh.c0_2.l((dh.a0_2) this.first, null, null, new o.c_2((PairingViewModel) this.third, consoleAction, (Context) this.fourth, uri, null, 11), 3);
                }
                return nd.a0_2.a;
            }
            case 5: {
                DisposableEffectScope effectScope = (DisposableEffectScope) value;
                ee.l_2.i("$this$DisposableEffect", effectScope);
                // The returned object is given the same lifecycle owner and the observer
                // registered here.
                f4.a_2 observer = new f4.a_2((OverlayManager) this.second, (MutableState) this.third, (MutableState) this.fourth, 1);
                ((androidx.lifecycle.v_2) this.first).getLifecycle().a(observer);
                return new androidx.compose.foundation.lazy.layout.j1_2(12, (androidx.lifecycle.v_2) this.first, observer);
            }
            case 6:
                // A non-null string from onResult goes to second's c. The two states are synced in
                // either case.
                String dispatch = ((OverlayManager) this.first).onResult((Boolean) value);
                if (dispatch != null) {
                    ((de.k_2) this.second).c(dispatch);
                }
                MaintenanceScreenKt.syncState((OverlayManager) this.first, (MutableState) this.third, (MutableState) this.fourth);
                return nd.a0_2.a;
            case 7: {
                DisposableEffectScope effectScope = (DisposableEffectScope) value;
                ee.l_2.i("$this$DisposableEffect", effectScope);
                return new WebViewDisposable(effectScope, (WebViewState) this.first, (SessionBinding) this.second, (MutableState) this.third, (MutableState) this.fourth);
            }
            case 8: {
                Uri uri = (Uri) value;
                // As in kind 4, the request is cleared before use. Without a request nothing
                // happens, and a null uri only reports the cancel text to the listener in first.
                SaveFileRequest saveFileRequest = (SaveFileRequest) ((MutableState) this.third).getValue();
                ((MutableState) this.third).setValue(null);
                if (saveFileRequest != null) {
                    if (uri == null) {
                        ((MaintenanceListener) ((MutableState) this.first).getValue()).onDetail("已取消保存。");
                    } else {
                        dh.c0_2.l((dh.a0_2) this.second, null, null, new o.c_2((MutableState) this.first, saveFileRequest, (Context) this.fourth, uri, null), 3);
                    }
                }
                return nd.a0_2.a;
            }
            case 9:
                // false stores sms.read_enabled as false and sets third to false. true sets fourth
                // to false and passes the READ_SMS permission name to second's L.
                if (!((Boolean) value).booleanValue()) {
                    ((SharedPreferences) this.first).edit().putBoolean("sms.read_enabled", false).apply();
                    ((MutableState) this.third).setValue(Boolean.FALSE);
                } else {
                    ((MutableState) this.fourth).setValue(Boolean.FALSE);
                    ((e.k_2) this.second).L("android.permission.READ_SMS");
                }
                return nd.a0_2.a;
            case 10:
                CheckKind result = (CheckKind) value;
                ee.l_2.i("result", result);
                ((MutableState) this.first).setValue(Boolean.FALSE);
                if (result instanceof MediaDeleted) {
                    ((MutableState) this.second).setValue(null);
                    ((MutableState) this.third).setValue(null);
                    ((MutableState) this.fourth).setValue("已删除 MCA 私有副本，不影响已导出副本或原始输入。");
                } else if (result instanceof MediaUnknown) {
                    ((MutableState) this.third).setValue("媒体记录不存在或已被移除（" + ((MediaUnknown) result).mediaId + "），列表以端口返回为准。");
                } else {
                    if (!(result instanceof MediaFailed)) {
                        // Any CheckKind other than MediaDeleted, MediaUnknown or MediaFailed
                        // throws q0 instead of returning.
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    MediaFailed mediaFailed = (MediaFailed) result;
                    ((MutableState) this.third).setValue("删除失败：" + mediaFailed.code.name() + " — " + mediaFailed.detail);
                }
                return nd.a0_2.a;
            case 11:
                VideoMediaProjection item = (VideoMediaProjection) value;
                ee.l_2.i("item", item);
                // This body only acts when the string in second is null. The item is stored in
                // third before first's L is called. A throw from naming or from L clears third and
                // writes the message to fourth, or the simple class name when the message is null.
                if (((String) ((State) (MutableState) this.second).getValue()) == null) {
                    ((MutableState) this.third).setValue(item);
                    try {
                        ((e.k_2) this.first).L(ComfyRemoteEndpointScreens.createVideoFileName());
                    } catch (Throwable th) {
                        ((MutableState) this.third).setValue(null);
                        ((MutableState) this.fourth).setValue("另存失败：" + (th.getMessage() != null ? th.getMessage() : th.getClass().getSimpleName()));
                    }
                }
                return nd.a0_2.a;
            default:
                String value2 = (String) value;
                ee.l_2.i("value", value2);
                ((MutableState) this.fourth).setValue(value2);
                ((DalveBexViewModel) this.first).setFieldValue(((VideoNode) this.second).nodeId, ((FieldSpec) this.third).name, new TextValue(value2));
                return nd.a0_2.a;
        }
    }
}
