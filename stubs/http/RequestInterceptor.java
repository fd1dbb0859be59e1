/** Stands for OkHttp's Interceptor under the name http.RequestInterceptor (extends okhttp3.Interceptor; the chain is seen through chain.InterceptorChain). */
package http;

import chain.InterceptorChain;

public interface RequestInterceptor extends okhttp3.Interceptor {
    HttpResponse intercept(InterceptorChain chain);

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) {
        return intercept(new InterceptorChain(chain)).response;
    }
}
