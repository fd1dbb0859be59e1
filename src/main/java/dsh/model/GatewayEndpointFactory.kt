package dsh.model

private typealias GatewayEndpointNew = GatewayEndpoint

/** Kotlin callers build a GatewayEndpoint with named arguments; the first parameter keeps positional calls on the constructor. */
fun GatewayEndpoint(named: Unit = Unit, baseUrl: String?, bearerToken: String?, catalogRevision: String?): GatewayEndpoint = GatewayEndpointNew(baseUrl, bearerToken, catalogRevision)
