/** Stands for OkHttp's Interceptor.Chain (hands on to okhttp3.Interceptor.Chain; request = the call's request in AgentTaskController's request role, its source the http.RequestUrl). */
package chain;

import app.agent.AgentTaskController;
import app.net.HeaderSet;
import app.net.RequestUrl;
import http.HttpResponse;

public final class InterceptorChain {
    public final okhttp3.Interceptor.Chain chain;
    public final AgentTaskController request;

    public InterceptorChain(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        okhttp3.Request original = chain.request();
        AgentTaskController request = new AgentTaskController(new RequestUrl(original.url()), original.method(),
                new HeaderSet(original.headers()), null, java.util.Collections.emptyMap());
        request.source = new http.RequestUrl(original.url());
        this.request = request;
    }

    /** Proceeds with the chain's request; only the request this chain handed out can be passed on. */
    public HttpResponse proceed(AgentTaskController request) {
        if (request != this.request) {
            throw new IllegalArgumentException("the request was not handed out by this chain");
        }
        try {
            return new HttpResponse(chain.proceed(chain.request()));
        } catch (java.io.IOException failure) {
            throw InterceptorChain.<RuntimeException>rethrow(failure); // passed on undeclared, as okhttp's Kotlin chain does
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
