/*
 * Suspend body that sends one POST to the normalized endpoint plus /chat/completions and turns the
 * reply into a result message. Mode 0 sends a short streaming text prompt, and any other mode
 * sends a non-streaming request with a text part and an inline image. invoke first calls create,
 * which copies endpoint, provider, key and mode into a fresh instance and stores the passed scope.
 * It then runs invokeSuspend on that copy. Anything thrown while sending is caught, and the
 * outcome becomes a failure text that includes the URL.
 */
package app.settings2;

public final class ProviderProbeCoroutine extends ud.i_2 implements app.callbacks.BinaryFunction {
    /**
     * Set only by create on the copy it returns; invokeSuspend reads it into a local.
     */
    public Object scope;
    public final int mode;
    public final String endpoint;
    public final String apiKey;
    public final String provider;

    @Override
    public final Object invoke(Object obj, Object obj2) { switch (mode) {
            case 0:
                // Both branches are identical; mode matters only in create and invokeSuspend.
                return ((ProviderProbeCoroutine) create((dh.a0_2) obj, (sd.d_2) obj2)).invokeSuspend(nd.a0_2.a);
            default:
                return ((ProviderProbeCoroutine) create((dh.a0_2) obj, (sd.d_2) obj2)).invokeSuspend(nd.a0_2.a);
        } }

    public ProviderProbeCoroutine(String endpoint, String provider, String apiKey, sd.d_2 completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.endpoint = endpoint;
        this.provider = provider;
        this.apiKey = apiKey;
    }

    @Override
    public final sd.d_2 create(Object value, sd.d_2 completion) { switch (mode) {
            case 0:
                ProviderProbeCoroutine coroutine = new ProviderProbeCoroutine(this.endpoint, this.provider, this.apiKey, completion, 0);
                coroutine.scope = value;
                return coroutine;
            default:
                ProviderProbeCoroutine coroutine2 = new ProviderProbeCoroutine(this.endpoint, this.provider, this.apiKey, completion, 1);
                coroutine2.scope = value;
                return coroutine2;
        } }

    @Override
    public final Object invokeSuspend(Object result) {
        String url;
        String body;
        switch (mode) {
            case 0: {
                dh.a0_2 launchScope = (dh.a0_2) this.scope;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(result);
                // The endpoint passes through ContentRenderer.normalizeEndpoint before
                // "/chat/completions" is appended, and the same url appears in the failure text
                // below.
                url = l.e0_2.m(ContentRenderer.normalizeEndpoint(this.endpoint), "/chat/completions");
                // Asks for at most 8 tokens at temperature 0 with stream true. The body is plain
                // concatenation, so the text from ContentRenderer.providerField sits directly
                // before "messages" with no separator added here.
                body = ah.r_2.T("\n            {" + ContentRenderer.providerField(this.provider) + "\"messages\":[{\"role\":\"user\",\"content\":\"ping\"}],\"max_tokens\":8,\"temperature\":0,\"stream\":true}\n        ");
                Object outcome;
                try {
                    ApiHttpResponse response = ContentRenderer.sendRequest(64, "POST", url, this.apiKey, body);
                    int code = response.code;
                    // A 2xx reply whose body lacks "data: [DONE]" is reported as connected but
                    // missing the end frame. Any other status, or a 2xx that contains the frame,
                    // goes to ContentRenderer.toResult with a success text and a 503 hint. For
                    // example, code 200 without the frame gives the missing-frame message, while
                    // code 503 goes to toResult.
                    if (200 <= code && code < 300 && !ah.q_2.s0(response.body, "data: [DONE]", false)) {
                        outcome = "聊天接口已连接，但流式响应缺少 [DONE] 终止帧，请检查本地 API 服务状态。";
                    } else {
                        outcome = ContentRenderer.toResult(response, "流式聊天接口请求成功", "如果返回 503，说明接口已连通但本地聊天模型尚未加载。");
                    }
                } catch (Throwable e) {
                    outcome = a.a_2.s(e);
                }
                // When nd.n_2.a yields a Throwable for the outcome, the outcome is replaced by
                // "请求失败：" plus the error message, or the class's simple name if the message is
                // null, then a newline and the URL.
                Throwable error = nd.n_2.a(outcome);
                if (error != null) {
                    String message = error.getMessage();
                    outcome = cf.a_2.n("请求失败：", message == null ? error.getClass().getSimpleName() : message, "\n", url);
                }
                return outcome;
            }
            default: {
                dh.a0_2 launchScope2 = (dh.a0_2) this.scope;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(result);
                url = l.e0_2.m(ContentRenderer.normalizeEndpoint(this.endpoint), "/chat/completions");
                // Non-streaming request, with at most 48 tokens at temperature 0. The user content
                // is a list holding a text part and an image_url part that carries a base64 data
                // URL with detail auto.
                body = ah.r_2.T("\n            {\n              " + ContentRenderer.providerField(this.provider) + "\n              \"messages\": [\n                {\n                  \"role\": \"user\",\n                  \"content\": [\n                    {\"type\": \"text\", \"text\": \"请用一句中文说明这张测试图。\"},\n                    {\n                      \"type\": \"image_url\",\n                      \"image_url\": {\n                        \"url\": \"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mP8/x8AAwMCAO+ip1sAAAAASUVORK5CYII=\",\n                        \"detail\": \"auto\"\n                      }\n                    }\n                  ]\n                }\n              ],\n              \"max_tokens\": 48,\n              \"temperature\": 0,\n              \"stream\": false\n            }\n        ");
                Object outcome2;
                try {
                    // Unlike mode 0, there is no end-frame check: the response goes straight to
                    // toResult with a vision success text and a hint about loading a multimodal
                    // model.
                    outcome2 = ContentRenderer.toResult(ContentRenderer.sendRequest(32, "POST", url, this.apiKey, body), "识图接口请求成功", "若提示未启用识图，请先加载 MNN 多模态包，或加载多模态 GGUF 并绑定匹配 mmproj。");
                } catch (Throwable e) {
                    outcome2 = a.a_2.s(e);
                }
                Throwable error2 = nd.n_2.a(outcome2);
                if (error2 != null) {
                    String message = error2.getMessage();
                    outcome2 = cf.a_2.n("请求失败：", message == null ? error2.getClass().getSimpleName() : message, "\n", url);
                }
                return outcome2;
            }
        } }
}
