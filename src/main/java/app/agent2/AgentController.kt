package app.agent2

/** Something a launched block starts (app.chat3.ApprovalWait body 14; no caller builds that body). */
interface AgentController {
    suspend fun start()
}
