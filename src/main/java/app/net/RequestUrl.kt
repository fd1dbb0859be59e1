package app.net

/** The URL the kind-24 AgentTaskController (OkHttp Request role) is built with: OkHttp's HttpUrl (uh.l_2). */
class RequestUrl(url: okhttp3.HttpUrl) : uh.l_2(url)
