package app.signin

/** The sign-in settings the kind-26 AgentTaskController (sign-in options role) keeps: only DEFAULT is used. */
class SignInSettings private constructor() {
    companion object {
        @JvmField
        val DEFAULT = SignInSettings()
    }
}
