package j9

/**
 * app.localapi.ImageStreamContext (the local API server) under the short name ContinuationTask's stream
 * self-test (variant 23) gives it: i1_2(port, "127.0.0.1", "") with d = start and c = stop
 * (app.bridge2's ContinuationTaskNames.kt). LocalApiSmokeTest, its Java twin, uses the long name.
 */
typealias i1_2 = app.localapi.ImageStreamContext
