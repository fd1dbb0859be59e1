/*
 * Request interceptor that calls chain.proceed only when the request's source URL passes
 * TrustedUrls.isTrusted, and otherwise throws IllegalArgumentException so the request is not sent.
 * variant only chooses the Chinese error message, which names an APK part, an APK or a GitHub
 * update request. Any variant other than 0 and 1 also lets two fixed URLs through.
 */
package com.ralbetro.mca;

import app.agent.AgentTaskController;
import chain.InterceptorChain;
import http.HttpResponse;
import http.RequestInterceptor;
import http.RequestUrl;

public final class RedirectGuardInterceptor implements RequestInterceptor {
  public final int variant;

  public RedirectGuardInterceptor(int variant) {
    this.variant = variant;
  }

  @Override
  public final HttpResponse intercept(InterceptorChain chain) {
    switch (this.variant) {
      case 0:
        AgentTaskController apkPartRequest = chain.request;
        if (TrustedUrls.isTrusted(((RequestUrl) apkPartRequest.source).url)) {
          return chain.proceed(apkPartRequest);
        }
        throw new IllegalArgumentException("更新 APK 分片重定向到了不受信任的地址。");
      case 1:
        AgentTaskController apkRequest = chain.request;
        if (TrustedUrls.isTrusted(((RequestUrl) apkRequest.source).url)) {
          return chain.proceed(apkRequest);
        }
        throw new IllegalArgumentException("更新 APK 重定向到了不受信任的地址。");
      default:
        AgentTaskController githubRequest = chain.request;
        String url = ((RequestUrl) githubRequest.source).url;
        // These are exact equals matches on two fixed release addresses, one direct and one behind
        // a proxy prefix; any other spelling of them must pass TrustedUrls.isTrusted.
        if (url.equals("https://api.github.com/repos/example-user/example-repo/releases/latest") || url.equals("https://gh-proxy.com/https://api.github.com/repos/example-user/example-repo/releases/latest") || TrustedUrls.isTrusted(url)) {
          return chain.proceed(githubRequest);
        }
        throw new IllegalArgumentException("GitHub 更新请求重定向到了不受信任的地址。");
    }
  }
}
