/*
 * Runs one of two calls against the configured cloud endpoint and returns its outcome instead of
 * throwing. Mode 0 builds a request for the models path of the base URL, runs it on the service's
 * httpClient and parses the body with parseModelList. Any other mode first requires
 * isChatConfigured(), then sends ChatRequestHelper.buildChatRequest. That check succeeds only if
 * the response passes b() and its body carries no error message. invoke always goes through
 * create, which builds a fresh instance and stores the first argument as scope, then runs
 * invokeSuspend once.
 */
package com.ralbetro.mca;

import org.json.JSONObject;

/**
 * Mode 0 fetches the model list of the configured cloud endpoint,
 * mode 1 checks the configuration with a request built by the service.
 */
public final class CloudModelListCoroutine extends ud.i_2 implements app.callbacks.BinaryFunction {
    /**
     * Set by create from its first argument and cast to dh.a0_2 at the start of each branch of
     * invokeSuspend.
     */
    public Object scope;
    public final int mode;
    public final CloudApiConfig config;
    public final ChatRequestHelper service;

    public CloudModelListCoroutine(CloudApiConfig cloudApiConfig, ChatRequestHelper chatRequestHelper, sd.d_2 continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.config = cloudApiConfig;
        this.service = chatRequestHelper;
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        // Each call gets a new instance, so per-run fields are never shared. Mode 0 stays 0 and
        // any other mode is mapped to 1, which invokeSuspend's default branch handles.
        switch (this.mode) {
            case 0: {
                CloudModelListCoroutine coroutine = new CloudModelListCoroutine(this.config, this.service, continuation, 0);
                coroutine.scope = obj;
                return coroutine;
            }
            default: {
                CloudModelListCoroutine coroutine = new CloudModelListCoroutine(this.config, this.service, continuation, 1);
                coroutine.scope = obj;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend never returns the suspended marker here: every path ends in a new nd.n_2,
        // so the value returned is the finished outcome.
        return ((CloudModelListCoroutine) create(obj, (sd.d_2) obj2)).invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stays empty when the response has no body or w() yields null, so summarizeError and
        // parseModelList never receive null.
        String responseText = "";
        ChatRequestHelper chatRequestHelper = this.service;
        CloudApiConfig cloudApiConfig = this.config;
        switch (this.mode) {
            case 0: {
                dh.a0_2 coroutineScope = (dh.a0_2) this.scope;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(obj);
                Object result;
                try {
                    // The base URL passes through ah.q_2.l1 and then ah.q_2.o1 with '/' before
                    // use; the J0 check stops the fetch before any request is built.
                    String baseUrl = ah.q_2.o1(ah.q_2.l1(cloudApiConfig.baseUrl).toString(), '/');
                    if (ah.q_2.J0(baseUrl)) {
                        throw new IllegalStateException("请先填写 Base URL，再获取模型列表。");
                    }
                    bi.g request;
                    if (cloudApiConfig.apiFormat == ApiProtocol.ANTHROPIC) {
                        uf.j_2 requestBuilder = new uf.j_2(1);
                        uh.n_2 mediaType = ChatRequestHelper.MEDIA_TYPE;
                        // URL choice, in order: the base URL as is if it passes the /v1/models or
                        // /models test; plus /models if it passes the /v1 test; plus /v1/models if
                        // it passes the anthropic.com test; otherwise plus /models.
                        requestBuilder.A((ah.x_2.b0(baseUrl, "/v1/models", false) || ah.x_2.b0(baseUrl, "/models", false)) ? baseUrl : ah.x_2.b0(baseUrl, "/v1", false) ? baseUrl.concat("/models") : ah.q_2.s0(baseUrl, "anthropic.com", true) ? baseUrl.concat("/v1/models") : baseUrl.concat("/models"));
                        // This branch sets the key header and version header itself rather than
                        // calling ChatProfileResolver.applyAuth, as the other branch does.
                        requestBuilder.e("x-api-key", cloudApiConfig.apiKey);
                        requestBuilder.e("anthropic-version", "2023-06-01");
                        requestBuilder.e("Accept", "application/json");
                        requestBuilder.i();
                        request = requestBuilder.g();
                    } else {
                        uf.j_2 requestBuilder = new uf.j_2(1);
                        uh.n_2 mediaType = ChatRequestHelper.MEDIA_TYPE;
                        // Other protocols only test for /models and append it otherwise.
                        requestBuilder.A(ah.x_2.b0(baseUrl, "/models", false) ? baseUrl : baseUrl.concat("/models"));
                        requestBuilder.e("Accept", "application/json");
                        ChatProfileResolver.applyAuth(requestBuilder, cloudApiConfig);
                        requestBuilder.i();
                        request = requestBuilder.g();
                    }
                    uh.p_2 httpClient = chatRequestHelper.httpClient;
                    uh.s_2 response = new yh.h_2(httpClient, request, false).f();
                    try {
                        uh.u_2 responseBody = response.p0;
                        String body = responseBody != null ? responseBody.w() : null;
                        if (body != null) {
                            responseText = body;
                        }
                        // A response failing b() becomes an IllegalStateException holding field Y
                        // and the summarized body text; the outer catch turns it into the returned
                        // value.
                        if (!response.b()) {
                            throw new IllegalStateException(("云端接口错误 " + response.Y + ": " + ChatRequestHelper.summarizeError(chatRequestHelper, responseText)).toString());
                        }
                        result = ChatRequestHelper.parseModelList(chatRequestHelper, responseText);
                    } catch (Throwable inner) {
                        // On any error inside, the response and the error go to y0.a_2.e before
                        // rethrowing; close() below runs only when no error was thrown.
                        y0.a_2.e(response, inner);
                        throw inner;
                    }
                    response.close();
                } catch (Throwable error) {
                    // Every throwable, including the IllegalStateExceptions above, ends here, so
                    // nothing propagates out of this branch.
                    result = a.a_2.s(error);
                }
                return new nd.n_2(result);
            }
            default: {
                dh.a0_2 coroutineScope = (dh.a0_2) this.scope;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(obj);
                Object result;
                try {
                    // An incomplete config fails here, before any request is built or sent.
                    if (!cloudApiConfig.isChatConfigured()) {
                        throw new IllegalStateException("云端模型未配置完整。请填写协议、Base URL、模型名和必要的 API Key。");
                    }
                    uh.p_2 httpClient = chatRequestHelper.httpClient;
                    bi.g request = ChatRequestHelper.buildChatRequest(chatRequestHelper, cloudApiConfig);
                    uh.s_2 response = new yh.h_2(httpClient, request, false).f();
                    try {
                        uh.u_2 responseBody = response.p0;
                        String body = responseBody != null ? responseBody.w() : null;
                        if (body != null) {
                            responseText = body;
                        }
                        if (!response.b()) {
                            throw new IllegalStateException(("云端接口错误 " + response.Y + ": " + ChatRequestHelper.summarizeError(chatRequestHelper, responseText)).toString());
                        }
                        // A body that is not JSON counts as carrying no error message.
                        Object parsed;
                        try {
                            parsed = ChatRequestHelper.extractErrorMessage(new JSONObject(responseText));
                        } catch (Throwable parseError) {
                            parsed = a.a_2.s(parseError);
                        }
                        // Only a String or null may come out: an nd.m_2 value becomes null, and
                        // anything else that is not a String would fail this cast.
                        String errorMessage = (String) (!(parsed instanceof nd.m_2) ? parsed : null);
                        // A response that passed b() is still rejected when extractErrorMessage
                        // found a message that fails the J0 check.
                        if (errorMessage != null && !ah.q_2.J0(errorMessage)) {
                            throw new IllegalStateException(errorMessage.toString());
                        }
                    } catch (Throwable inner) {
                        y0.a_2.e(response, inner);
                        throw inner;
                    }
                    response.close();
                    // Success carries only nd.a0_2.a, so a caller learns just that the check
                    // passed.
                    result = nd.a0_2.a;
                } catch (Throwable error) {
                    result = a.a_2.s(error);
                }
                return new nd.n_2(result);
            }
        }
    }
}
