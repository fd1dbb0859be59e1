/* The JavaScript engine a tool package's script runs in (outside code): hands the script on to Mozilla Rhino. */
package scriptengine

import app.elrevo.ScriptExecution
import app.elrevo.ScriptHandler
import app.elrevo.ScriptOutcome
import app.elrevo.ScriptResultSignal
import app.elrevo.ScriptStatus
import app.elrevo.ToolCancellation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import org.mozilla.javascript.BaseFunction
import org.mozilla.javascript.Context
import org.mozilla.javascript.ContextFactory
import org.mozilla.javascript.Function
import org.mozilla.javascript.RhinoException
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.ScriptableObject
import org.mozilla.javascript.Undefined
import org.mozilla.javascript.WrappedException

/**
 * Runs the tool's entry script as a CommonJS module (module, exports, require of the package's other scripts by
 * relative path), calls its exported main(input) with the JSON arguments and ends with its JSON.stringify'd value;
 * a thrown JS error ends with a failed outcome carrying its message. The run stops when its control is cancelled
 * or its coroutine is (executeTool's timeout). host.call has no host operation dispatch behind it.
 */
object PackageScriptEngine : ScriptHandler {
    private class RunContext(val job: Job, val execution: ScriptExecution) : Context(factory)

    private val factory = object : ContextFactory() {
        override fun observeInstructionCount(cx: Context, instructionCount: Int) {
            val run = cx as? RunContext ?: return
            if (run.execution.control.cancelled.get()) throw ToolCancellation("The tool call was cancelled while it ran.")
            run.job.ensureActive()
        }
    }

    override suspend fun execute(scope: ScriptExecution): Any? = withContext(Dispatchers.Default) {
        val cx = RunContext(coroutineContext.job, scope)
        factory.enterContext(cx)
        try {
            cx.isInterpretedMode = true
            cx.instructionObserverThreshold = 10000
            cx.languageVersion = Context.VERSION_ES6
            val global = cx.initSafeStandardObjects()
            val host = cx.newObject(global)
            ScriptableObject.putProperty(host, "call", object : BaseFunction() {
                override fun call(cx: Context, scope: Scriptable, thisObj: Scriptable?, args: Array<Any?>): Any? =
                    throw org.mozilla.javascript.ScriptRuntime.constructError("Error",
                        "The host operation " + Context.toString(args.getOrNull(0)) + " is not available.")
            })
            ScriptableObject.putProperty(global, "host", host)
            val modules = HashMap<String, Any?>()
            val exported = load(cx, global, scope.runtime.scripts, scope.tool.entry, modules)
            val main = exported as? Function ?: (exported as? Scriptable)?.let { ScriptableObject.getProperty(it, "main") as? Function }
                ?: throw org.mozilla.javascript.ScriptRuntime.constructError("TypeError", "The entry script does not export main(input).")
            val json = ScriptableObject.getProperty(global, "JSON") as Scriptable
            val input = (ScriptableObject.getProperty(json, "parse") as Function).call(cx, global, json, arrayOf(scope.arguments))
            val result = main.call(cx, global, global, arrayOf(input))
            val text = (ScriptableObject.getProperty(json, "stringify") as Function).call(cx, global, json, arrayOf(result))
            throw ScriptResultSignal(ScriptOutcome(ScriptStatus(true), if (text is Undefined) null else Context.toString(text)))
        } catch (e: WrappedException) {
            throw e.wrappedException
        } catch (e: RhinoException) {
            throw ScriptResultSignal(ScriptOutcome(ScriptStatus(false), org.json.JSONObject().put("error", e.details()).toString()))
        } finally {
            Context.exit()
        }
    }

    /** Evaluates the package script at [path] as a CommonJS module once and answers its module.exports. */
    private fun load(cx: Context, global: Scriptable, scripts: Map<String, String>, path: String, modules: HashMap<String, Any?>): Any? {
        if (modules.containsKey(path)) return modules[path]
        val source = scripts[path] ?: throw org.mozilla.javascript.ScriptRuntime.constructError("Error", "Cannot find module '$path'")
        val wrapper = cx.evaluateString(global, "(function (module, exports, require) {$source\n})", path, 1, null) as Function
        val module = cx.newObject(global)
        val exports = cx.newObject(global)
        ScriptableObject.putProperty(module, "exports", exports)
        modules[path] = exports
        val require = object : BaseFunction() {
            override fun call(cx: Context, scope: Scriptable, thisObj: Scriptable?, args: Array<Any?>): Any? {
                val target = resolve(path, Context.toString(args.getOrNull(0)))
                return load(cx, global, scripts, if (target in scripts) target else "$target.js", modules)
            }
        }
        wrapper.call(cx, global, global, arrayOf(module, exports, require))
        return ScriptableObject.getProperty(module, "exports").also { modules[path] = it }
    }

    /** The package path of [request] as required from the script at [from]. */
    private fun resolve(from: String, request: String): String {
        val parts = ArrayList(from.split('/').dropLast(1))
        for (part in request.split('/')) {
            when (part) {
                "", "." -> {}
                ".." -> if (parts.isNotEmpty()) parts.removeAt(parts.size - 1)
                else -> parts.add(part)
            }
        }
        return parts.joinToString("/")
    }
}
