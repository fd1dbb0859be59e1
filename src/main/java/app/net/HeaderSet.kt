package app.net

/** The headers the kind-24 AgentTaskController (OkHttp Request role) is built with: OkHttp's Headers (uh.k_2). */
class HeaderSet(headers: okhttp3.Headers) : uh.k_2(headers)
