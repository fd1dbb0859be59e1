/* Stand-in for the JavaScript engine a tool package's script runs in (outside code): not available. */
package scriptengine

import app.elrevo.ScriptExecution
import app.elrevo.ScriptHandler
import app.elrevo.ScriptOutcome
import app.elrevo.ScriptResultSignal
import app.elrevo.ScriptStatus

/** Ends every run with a failed outcome saying that no script engine is available. */
object PackageScriptEngine : ScriptHandler {
    override suspend fun execute(scope: ScriptExecution): Any? =
        throw ScriptResultSignal(ScriptOutcome(ScriptStatus(false), "{\"error\":\"script engine not available\"}"))
}
