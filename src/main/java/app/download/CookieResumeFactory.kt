package app.download

private typealias CookieResumeNew = CookieResume

/** Kotlin callers build a CookieResume with named arguments; the first parameter keeps positional calls on the constructor. */
fun CookieResume(named: Unit = Unit, epoch: Long, url: String?, origin: String?): CookieResume = CookieResumeNew(epoch, url, origin)
