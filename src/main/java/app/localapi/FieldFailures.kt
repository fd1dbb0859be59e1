package app.localapi

/**
 * TextChecks.fail as Kotlin sees it: the Java method never returns normally (it always throws
 * LocalApiArgumentException) but is declared void, so LoopbackHttp's `?: TextChecks.fail(...)`
 * needs it typed Nothing. LoopbackHttp imports this object under the name TextChecks.
 */
object FieldFailures {
    fun fail(code: String, message: String): Nothing {
        TextChecks.fail(code, message)
        throw LocalApiArgumentException(code, message)
    }
}
