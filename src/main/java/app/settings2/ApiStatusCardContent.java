/*
 * Draws the content of one of two settings cards, and which one depends on $r8$classId. Both
 * constructors fill the same fields, but each gives them a different meaning. The constructor that
 * sets id 0 makes the connection self-check card: a heading, a hint that depends on whether the
 * service runs, two paired buttons and one full-width button, then one result row for each of
 * three endpoints. The constructor that sets id 1 makes the interface-status card: service state,
 * local and LAN base URLs, whether an API key exists, and the same three-button layout. f takes
 * the card scope, the composer and a change mask, and every path returns nd.a0_2.a.
 */
package app.settings2;
import w.CardScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.z2_2;

import s0.mb_2;
import s0.nb_2;
import s0.xa_2;

public final class ApiStatusCardContent implements de.o_2 {

    /**
     * Chooses the layout in f. Id 0 gives the self-check card and any other value gives the status
     * card; the constructors only ever set 0 or 1.
     */
    public final int $r8$classId;

    public final boolean $serviceRunning;

    /**
     * For id 1 this holds the local base URL. For id 0 it holds the /v1/models test result.
     */
    public final String $baseUrl;

    /**
     * For id 0 this is whether a test is running. For id 1 it holds the constructor's actionBadge
     * flag, which decides whether the LAN URL row gets the open-port note.
     */
    public final boolean $isTesting;

    /**
     * For id 1 this holds the LAN base URL. For id 0 it holds the /v1/chat/completions test
     * result.
     */
    public final String $chatBaseUrl;

    /**
     * For id 1 this holds the API key text. For id 0 it holds the image_url test result.
     */
    public final String $apiKey;

    /**
     * Goes to the third, full-width button in both layouts.
     */
    public final de.a_2 $sendTestSlot;

    /**
     * This slot and the next go to the two paired buttons, in the same order in both layouts.
     */
    public final de.a_2 $firstTestSlot;

    public final de.a_2 $secondTestSlot;

    /**
     * Builds the status card (id 1). The parameter names do not match the fields they are stored
     * in: actionBadge ends up in $isTesting, description in $chatBaseUrl and badgeColor in
     * $apiKey.
     */
    public ApiStatusCardContent(boolean isRunning, String baseUrl, boolean actionBadge, String description, String badgeColor, de.a_2 actionSlot, de.a_2 badgeTextSlot, de.a_2 descriptionSlot) {
        this.$r8$classId = 1;
        this.$serviceRunning = isRunning;
        this.$baseUrl = baseUrl;
        this.$isTesting = actionBadge;
        this.$chatBaseUrl = description;
        this.$apiKey = badgeColor;
        this.$sendTestSlot = actionSlot;
        this.$firstTestSlot = badgeTextSlot;
        this.$secondTestSlot = descriptionSlot;
    }

    @Override
    public final Object f(Object obj, Object arg2, Object arg3) {
        // Both branches have the same shape. They cast the three arguments, and when U rejects the
        // mask they call X and emit nothing. Otherwise they emit an outer node, its children, a
        // nested node for the paired buttons and then the rest.
        switch (this.$r8$classId) {
            case 0:
                w.w_2 CardScope = (w.w_2) obj;
                Composer composer = (Composer) arg2;
                int selector = (Integer) arg3;
                ee.l_2.i("$this$Card", CardScope);
                if (!((ComposerImpl) composer).U(selector & 1, ((selector & 17) != 16))) {
                    ((ComposerImpl) composer).X();
                } else {
                    // Setup for the outer node. The modifier, the policy, a hash of the composer's
                    // T and the m() snapshot are all gathered before g0. They are then written
                    // through the j2.g keys in a fixed order: f, e, g, setter h, then d.
                    k1.q_2 modifierA = w.c_2.A(k1.n_2.a, 12);
                    w.v_2 policy = w.u_2.a(w.i_2.g(10), k1.b_2.v0, composer, 6);
                    int b = Long.hashCode(((ComposerImpl) composer).T);
                    androidx.compose.runtime.n1_2 snapshot = ((ComposerImpl) composer).m();
                    k1.q_2 accessor$ = k1.a_2.c(composer, modifierA);
                    j2.f_2 constructor = j2.g.b;
                    ((ComposerImpl) composer).g0();
                    if (((ComposerImpl) composer).S) {
                        ((ComposerImpl) composer).l(constructor);
                    } else {
                        ((ComposerImpl) composer).q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, j2.g.f, policy);
                    androidx.compose.runtime.s_2.P(composer, j2.g.e, snapshot);
                    androidx.compose.runtime.s_2.P(composer, j2.g.g, b);
                    j2.d_2 setter$3 = j2.g.h;
                    androidx.compose.runtime.s_2.L(composer, setter$3);
                    androidx.compose.runtime.s_2.P(composer, j2.g.d, accessor$);
                    // Heading '连接自检', meaning connection self-check.
                    xa_2.b("连接自检", null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x180006, 0, 0x3ffbe);
                    // The hint depends only on $serviceRunning. When the service is running, it
                    // says test results show here instead of in a top notification. When it is
                    // not, it asks the user to first enable local calls and confirm that an API
                    // key has been generated.
                    String statusText1 = this.$serviceRunning ? "测试结果会显示在这里，不再依赖顶部通知。" : "先开启“本机调用”并确认 API Key 已生成。";
                    z2_2 typographyKey = nb_2.a;
                    u2.m0_2 style = ((mb_2) ((ComposerImpl) composer).k(typographyKey)).l_3;
                    // The hint takes the s colour read from s0.a1_2.a and the l_3 style read from
                    // nb_2.a, both looked up through the composer.
                    xa_2.b(statusText1, null, ((s0.z0_2) ((ComposerImpl) composer).k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 0x1fffa);
                    w.g arrangement = w.i_2.g(8);
                    // The nested node for the paired buttons is set up like the outer one and
                    // reuses constructor and setter$3. It takes modifierE and policy2, with a hash
                    // and snapshot read again at this point.
                    k1.q_2 modifierE = w.w1_2.e(k1.n_2.a, 1.0f);
                    w.s1_2 policy2 = w.r1_2.a(arrangement, k1.b_2.s0, composer, 6);
                    int b2 = Long.hashCode(((ComposerImpl) composer).T);
                    androidx.compose.runtime.n1_2 snapshot2 = ((ComposerImpl) composer).m();
                    k1.q_2 accessor$1 = k1.a_2.c(composer, modifierE);
                    ((ComposerImpl) composer).g0();
                    if (((ComposerImpl) composer).S) {
                        ((ComposerImpl) composer).l(constructor);
                    } else {
                        ((ComposerImpl) composer).q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, j2.g.f, policy2);
                    androidx.compose.runtime.s_2.P(composer, j2.g.e, snapshot2);
                    s.z_2.u(b2, composer, j2.g.g, composer, setter$3);
                    androidx.compose.runtime.s_2.P(composer, j2.g.d, accessor$1);
                    app.feedback.ui.ButtonVariant variant = app.feedback.ui.ButtonVariant.Outlined;
                    // All three buttons get the same flag, which is true only while the service
                    // runs and no test is in progress. For example, a running service with a test
                    // underway gives false to each button.
                    app.feedback.ui.McaControlsKt.McaButton(this.$firstTestSlot, w.t1_2.a(1.0f), variant, null, (this.$serviceRunning && !this.$isTesting), false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ContentRenderer.testLeftButtonContent, composer, 0x180, 0x6000000, 0x3ffe8);
                    app.feedback.ui.McaControlsKt.McaButton(this.$secondTestSlot, w.t1_2.a(1.0f), variant, null, (this.$serviceRunning && !this.$isTesting), false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ContentRenderer.testRightButtonContent, composer, 0x180, 0x6000000, 0x3ffe8);
                    ((ComposerImpl) composer).q(true);
                    app.feedback.ui.McaControlsKt.McaButton(this.$sendTestSlot, w.w1_2.e(k1.n_2.a, 1.0f), variant, null, (this.$serviceRunning && !this.$isTesting), false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ContentRenderer.testWideButtonContent, composer, 0x1b0, 0x6000000, 0x3ffe8);
                    // Each endpoint row shows '正在测试...' (testing) while $isTesting is set, and
                    // otherwise shows its stored result. The models row reads $baseUrl, where the
                    // id 0 constructor stores the models result.
                    String statusText2 = this.$isTesting ? "正在测试..." : this.$baseUrl;
                    // The note says the models check confirms that the Base URL, the key and the
                    // model-list path are correct.
                    ContentRenderer.EndpointTestRow("/v1/models", statusText2, "用于确认 Base URL、Key 和模型列表路径是否正确。", composer, 0x186);
                    String statusText = this.$isTesting ? "正在测试..." : this.$chatBaseUrl;
                    String summary = "/v1/chat/completions";
                    // The note for the chat row: it starts one short SSE streaming output and
                    // checks for the [DONE] end frame, and a 503 comes back when no local model is
                    // loaded.
                    String summary2 = "会发起一次 SSE 流式短输出，并检查 [DONE] 终止帧；未加载本地模型时会返回 503。";
                    ContentRenderer.EndpointTestRow(summary, statusText, summary2, composer, 0x186);

                    String text3 = "image_url";
                    // This is the same choice as the two rows above with the condition written the
                    // other way round: it shows $apiKey, which holds the image result, when no
                    // test is running.
                    String statusText3 = !this.$isTesting ? this.$apiKey : "正在测试...";
                    // The note for the image row: a tiny base64 test image is sent, and local
                    // image recognition needs vision_ready=true.
                    ContentRenderer.EndpointTestRow(text3, statusText3, "会发送一张极小的 base64 测试图；本地识图需 vision_ready=true。", composer, 0x186);
                    ((ComposerImpl) composer).q(true);
                }
                return nd.a0_2.a;
            // Status card, drawn for id 1 and any other non-zero id.
            default:
                w.w_2 CardScope2 = (w.w_2) obj;
                Composer composer2 = (Composer) arg2;
                int selector2 = (Integer) arg3;
                ee.l_2.i("$this$Card", CardScope2);
                if (!((ComposerImpl) composer2).U(selector2 & 1, ((selector2 & 17) != 16))) {
                    ((ComposerImpl) composer2).X();
                } else {
                    k1.q_2 columnModifier = w.c_2.A(k1.n_2.a, 12);
                    w.v_2 slotTable = w.u_2.a(w.i_2.g(10), k1.b_2.v0, composer2, 6);
                    int hashCode = Long.hashCode(((ComposerImpl) composer2).T);
                    androidx.compose.runtime.n1_2 recomposeScopeM = ((ComposerImpl) composer2).m();
                    k1.q_2 modifierC = k1.a_2.c(composer2, columnModifier);
                    j2.f_2 nodeFactory = j2.g.b;
                    ((ComposerImpl) composer2).g0();
                    if (((ComposerImpl) composer2).S) {
                        ((ComposerImpl) composer2).l(nodeFactory);
                    } else {
                        ((ComposerImpl) composer2).q0();
                    }
                    androidx.compose.runtime.s_2.P(composer2, j2.g.f, slotTable);
                    androidx.compose.runtime.s_2.P(composer2, j2.g.e, recomposeScopeM);
                    androidx.compose.runtime.s_2.P(composer2, j2.g.g, hashCode);
                    j2.d_2 setter = j2.g.h;
                    androidx.compose.runtime.s_2.L(composer2, setter);
                    androidx.compose.runtime.s_2.P(composer2, j2.g.d, modifierC);
                    // Heading '接口状态', meaning interface status.
                    xa_2.b("接口状态", null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0x180006, 0, 0x3ffbe);
                    // The service row shows '运行中' (running) or '未开启' (not enabled), depending on
                    // $serviceRunning.
                    ContentRenderer.StatusRow("服务状态", this.$serviceRunning ? "运行中" : "未开启", composer2, 6);
                    ContentRenderer.StatusRow("本机 Base URL", this.$baseUrl, composer2, 6);
                    String chatBase = this.$chatBaseUrl;
                    // The LAN row depends on the flag stored in $isTesting. When it is false, the
                    // URL is followed by '（需开启开放端口）', a note that the open port must be enabled;
                    // for example, the base URL becomes that URL plus the note. When it is true,
                    // the URL is shown bare.
                    ContentRenderer.StatusRow("局域网 Base URL", !this.$isTesting ? chatBase.concat("（需开启开放端口）") : chatBase, composer2, 6);
                    String key = this.$apiKey;
                    // The key text is never shown here. J0 on the key chooses between '未生成' (not
                    // generated) and a prompt to copy the key into the client's Key/Token field.
                    ContentRenderer.StatusRow("API Key", ah.q_2.J0(key) ? "未生成" : "已生成，复制后填入客户端 Key/Token", composer2, 6);
                    w.g spacing = w.i_2.g(8);
                    k1.q_2 modifierE = w.w1_2.e(k1.n_2.a, 1.0f);
                    w.s1_2 policy = w.r1_2.a(spacing, k1.b_2.s0, composer2, 6);
                    hashCode = Long.hashCode(((ComposerImpl) composer2).T);
                    recomposeScopeM = ((ComposerImpl) composer2).m();

                    k1.q_2 modifierC2 = k1.a_2.c(composer2, modifierE);
                    ((ComposerImpl) composer2).g0();
                    if (((ComposerImpl) composer2).S) {
                        ((ComposerImpl) composer2).l(nodeFactory);
                    } else {
                        ((ComposerImpl) composer2).q0();
                    }
                    androidx.compose.runtime.s_2.P(composer2, j2.g.f, policy);
                    androidx.compose.runtime.s_2.P(composer2, j2.g.e, recomposeScopeM);
                    s.z_2.u(hashCode, composer2, j2.g.g, composer2, setter);
                    androidx.compose.runtime.s_2.P(composer2, j2.g.d, modifierC2);
                    app.feedback.ui.ButtonVariant theme = app.feedback.ui.ButtonVariant.Outlined;
                    // Here both paired buttons always get false for the flag that the self-check
                    // card computes from the running and testing state.
                    app.feedback.ui.McaControlsKt.McaButton(this.$firstTestSlot, w.t1_2.a(1.0f), theme, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ContentRenderer.statusLeftButtonContent, composer2, 0x180, 0x6000000, 0x3fff8);
                    app.feedback.ui.McaControlsKt.McaButton(this.$secondTestSlot, w.t1_2.a(1.0f), theme, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ContentRenderer.statusRightButtonContent, composer2, 0x180, 0x6000000, 0x3fff8);
                    ((ComposerImpl) composer2).q(true);
                    // The wide button uses the Primary variant and gets !J0(key). That is the
                    // opposite of the test that makes the API Key row say 'not generated', so the
                    // row and the button always agree.
                    app.feedback.ui.McaControlsKt.McaButton(this.$sendTestSlot, w.w1_2.e(k1.n_2.a, 1.0f), app.feedback.ui.ButtonVariant.Primary, null, !ah.q_2.J0(key), false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ContentRenderer.statusPrimaryButtonContent, composer2, 0x1b0, 0x6000000, 0x3ffe8);
                    ((ComposerImpl) composer2).q(true);
                }
                return nd.a0_2.a;
        }
    }

    /**
     * Builds the self-check card (id 0). The three test results go into $baseUrl, $chatBaseUrl and
     * $apiKey, in the order models, chat, image, which is the order f reads them back.
     */
    public ApiStatusCardContent(boolean isRunning, boolean isTesting, de.a_2 sendTestSlot, String modelsResult, String chatResult, String imageResult, de.a_2 firstTestSlot, de.a_2 secondTestSlot) {
        this.$r8$classId = 0;
        this.$serviceRunning = isRunning;
        this.$isTesting = isTesting;
        this.$sendTestSlot = sendTestSlot;
        this.$baseUrl = modelsResult;
        this.$chatBaseUrl = chatResult;
        this.$apiKey = imageResult;
        this.$firstTestSlot = firstTestSlot;
        this.$secondTestSlot = secondTestSlot;
    }
}
