package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Asking a cloud provider for its models over HTTP (the cloud profile's quick test and model list): the key goes
 * as a bearer token, a refusal reports the provider's own message, and a remote provider is not asked without a key.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelListFetchTest {
    private HttpServer server;
    private final List<String> authorizations = new ArrayList<>();
    private int status = 200;
    private String answer = "";

    @Before
    public void startServer() throws Exception {
        server = AppDriver.serve("/v1/models", exchange -> {
            authorizations.add(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
            AppDriver.reply(exchange, status, "application/json", answer);
        });
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static CloudApiConfig profile(String baseUrl, String apiKey) {
        return new CloudApiConfig(true, ApiProtocol.OPENAI_COMPATIBLE, "p", "P", baseUrl, apiKey, "m", false, false, false,
                false, ProviderProtocol.OPENAI_IMAGES, "", "", "", 0);
    }

    /** The fetch's outcome as its Result prints it: Success(...) or Failure(...), whether it suspended or not. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String fetch(CloudApiConfig config) throws Exception {
        CompletableFuture<Object> resumed = new CompletableFuture<>();
        Object direct = ModelListApi.fetchModels(config, new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.complete(result);
            }
        });
        return String.valueOf(direct != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? direct : resumed.get(20, TimeUnit.SECONDS));
    }

    @Test
    public void theKeyIsSentAndARefusalReportsTheProvidersMessage() throws Exception {
        String base = AppDriver.url(server, "/v1");
        answer = "{\"data\":[{\"id\":\"qwen-max\"}]}";
        assertEquals("Success([qwen-max])", fetch(profile(base, " sk-1 ")));
        assertEquals(List.of("Bearer sk-1"), authorizations);

        status = 401;
        answer = "{\"error\":{\"message\":\"bad key\"}}";
        assertEquals("Failure(java.lang.IllegalStateException: bad key)", fetch(profile(base, "sk-2")));

        assertEquals("Failure(java.lang.IllegalStateException: 当前厂商需要联网时，请先填写 API Key。)",
                fetch(profile("https://api.example.com/v1", "")));
        assertEquals(2, authorizations.size());
    }
}
