/*
 * Runs one of twelve suspend blocks through a single `suspend () -> Any?` object. These blocks
 * cover resolving a task's run settings, applying an agent command idempotently, freezing a
 * proposed invocation, submitting workspace commands, writing files through a tool's file port,
 * and delegating to memory, image, generation and trial code. Each constructor packs its arguments
 * into four untyped slots (owner, payload, context, text) plus a kind. `invoke` then picks the
 * block by kind, and the block casts the slots back. A constructor's argument order must therefore
 * match what its kind's block reads, or `invoke` fails with a ClassCastException. The only state
 * shared across instances is the image cache in ImageCacheHolder.
 */
package app.agent2

import agent.AgentInvocation
import agent.AgentModelBinding
import agent.AgentQuestionRecord
import agent.AgentCommandRequest
import agent.AgentRunPolicy
import agent.AgentSnapshot
import agent.AgentValidation
import agent.AnswerAgentQuestion
import agent.AnswerQuestionRequest
import agent.AppendEventsRequest
import agent.ApprovalDecision
import agent.AskQuestionRequest
import agent.CommandAccepted
import agent.CommandOutcome
import agent.CommandRejected
import agent.CreateAgentTask
import agent.CreateRunRequest
import agent.FieldChecks
import agent.FileWriteFailure
import agent.FileWriteResult
import agent.FileWriteSuccess
import agent.Approval
import agent.ResolveAgentApproval
import agent.Tool
import agent.ToolCommand
import agent.ToolContext
import agent.UpdateRunRequest
import agent.UpsertApprovalRequest
import agent.UpsertArtifactRequest
import agent.UpsertInvocationRequest
import agent.WrittenFile
import android.content.Context
import arguments.ToolArguments
import app.chat4.AppContainer
import codec.AgentJson
import com.ralbetro.mca.ChatDelegate
import com.ralbetro.mca.MemoryRecord
import com.ralbetro.mca.MemoryStore
import com.ralbetro.mca.ReducerStore
import com.ralbetro.mca.RuntimeProfileStore
import commands.CommandExecutor
import app.agent2.AgentStateException
import generation.GenerationRequest
import java.util.regex.Pattern
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.mcp.config.DshConfig
import app.agent2.ImageCacheHolder
import app.chat3.TrimmableImageCache
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.agent2.CommandResult.Accepted
import app.agent2.CommandResult.Rejected
import agent.runtime.CommandPriority
import runtime.TaskRunSettings
import app.agent.AgentTaskController
import app.tools.FileEditReader
import app.tools.FileEditTool
import app.tools.ToolArgumentChecks
import app.tools.ToolException
import app.tools.ToolResults
import app.trial.TrialAccepted
import app.trial.TrialController
import app.agent4.AgentWorkspaceErrorUi
import app.agent4.AgentWorkspaceViewModel2
import app.agent4.awaitTask
import app.agent4.copy
import app.agent4.drafts
import app.agent4.mutableState
import app.agent4.showFailure

/** Suspend blocks for agent commands, tool writes and workspace actions; [kind] selects the block. */
class CommandContinuation private constructor(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
    val context: Any?,
    val text: Any?,
) : suspend () -> Any? {

  /**
   * Kind 0 shape: the controller goes into context and the task id into text, which runTaskSetup
   * casts back; owner and payload stay null.
   */
  constructor(controller: AgentTaskController, taskId: String) : this(0, null, null, controller, taskId)

  /**
   * Stores the arguments in field order with kind last, so the caller chooses every slot. For
   * example, kind 6 needs an Approval in context and an ApprovalDecision in text.
   */
  constructor(owner: Any?, payload: Any?, context: Any?, text: Any?, kind: Int) : this(kind, owner, payload, context, text)

  // The Java builders pass a frame slot (null) before the kind.
  constructor(owner: Any?, payload: Any?, context: Any?, text: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, owner, payload, context, text)

  // The freeze block (kind 2) as AgentTaskController.persistFrozenCommand builds it: the controller, the
  // proposed command and the stored blob ref, then the frame slot; the block reads them as payload,
  // context and text.
  constructor(controller: AgentTaskController, command: ToolCommand, commandHash: String, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, null, controller, command, commandHash)

  // The goal draft (kind 5) as AgentActionAdapter builds it: view model, goal, binding, policy, frame slot.
  constructor(viewModel: AgentWorkspaceViewModel2, goal: String, binding: AgentModelBinding, policy: AgentRunPolicy, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, viewModel, binding, policy, goal)

  /**
   * Leaves owner null, which suits blocks that read only payload, context and text. Kind 1, for
   * example, casts payload to CommandExecutor, context to AgentCommandRequest and text to the
   * content hash string.
   */
  constructor(payload: Any?, context: Any?, text: String, kind: Int) : this(kind, null, payload, context, text)

  /**
   * Same slots as the primary constructor but with text second and typed String, matching blocks
   * that cast text to String such as kinds 3, 4 and 7.
   */
  constructor(owner: Any?, text: String, payload: Any?, context: Any?, kind: Int) : this(kind, owner, payload, context, text)

  /**
   * Tool-write shape read by kinds 8 and 9: the command goes in owner, the tool in payload and the
   * ToolContext in context, while text stays null.
   */
  constructor(command: ToolCommand, tool: Tool, toolContext: ToolContext, kind: Int) : this(kind, command, tool, toolContext, null)

  /**
   * Each kind from 0 to 10 maps to one block, and every other value, including negatives, falls
   * through to runExitTrial. A slot holding the wrong type is only detected here, by the cast
   * inside the chosen block.
   */
  override suspend fun invoke(): Any? =
      when (kind) {
        0 -> runTaskSetup()
        1 -> runCommandApply()
        2 -> runFreezeInvocation()
        3 -> runCommitMemory()
        4 -> runAnswerQuestion()
        5 -> runGoalDraft()
        6 -> runWorkflowAnswer()
        7 -> runArtifactImage()
        8 -> runWriteArtifact()
        9 -> runWriteText()
        10 -> runProfileModel()
        else -> runExitTrial()
      }

  /**
   * Returns null when the task is missing or any of the three settings cannot be found. Otherwise
   * it returns TaskRunSettings decoded from the chosen JSON strings.
   */
  private suspend fun runTaskSetup(): Any? {
    val taskId = text as String
    val controller = context as AgentTaskController
    val task = controller.database.tasks.findById(taskId) ?: return null
    val latestRun = controller.database.runs.findLatestForTask(taskId)
    // A task with its own model binding supplies all three settings; otherwise the latest run does.
    val ownBinding = task.modelBindingJson
    // Example: a task without its own binding takes binding, policy and budget from its latest
    // run. A task with a binding but a null policyJson returns null instead of falling back to the
    // run.
    val bindingJson = ownBinding ?: latestRun?.modelBindingJson ?: return null
    val policyJson = (if (ownBinding != null) task.runPolicyJson else latestRun?.runPolicyJson) ?: return null
    val budgetJson = (if (ownBinding != null) task.budgetJson else latestRun?.budgetJson) ?: return null
    return TaskRunSettings(
        AgentJson.decodeModelBinding(bindingJson),
        AgentJson.decodeRunPolicy(policyJson),
        AgentJson.decodeBudget(budgetJson),
    )
  }

  /**
   * Looks up the command id and classifies it by content hash. It then replays the stored result,
   * rejects a conflicting reuse of the id, or executes the request and records the outcome so
   * later calls with the same id can be classified.
   */
  private suspend fun runCommandApply(): Any? {
    val executor = payload as CommandExecutor
    val database = executor.database
    val request = context as AgentCommandRequest
    val contentHash = text as String
    val existing = database.commands.findById(request.commandId)
    val storedHash = existing?.contentHash
    // Idempotency: an unknown command runs, the same content replays the stored result, other content conflicts.
    val disposition = when {
      storedHash == null -> CommandDisposition.EXECUTE
      storedHash == contentHash -> CommandDisposition.REPLAY
      else -> CommandDisposition.CONFLICT
    }
    when (disposition) {
      CommandDisposition.EXECUTE -> {}
      CommandDisposition.REPLAY -> {
        // REPLAY is only chosen when storedHash came from a row, so existing is non-null here.
        val replayed = requireNotNull(existing)
        val raw = replayed.resultRef
        val appliedRevision: Long
        val taskRevision: Long?
        val runRevision: Long?
        val eventSequences: List<Long>
        try {
          // resultRef holds the JSON this method writes after a first execution. A missing
          // eventSequences array decodes as an empty list, absent or null revisions become null,
          // and appliedRevision is required.
          val json = JSONObject(raw)
          val sequences = json.optJSONArray("eventSequences") ?: JSONArray()
          appliedRevision = AgentJson.requireLong(json, "appliedRevision")
          taskRevision = if (json.has("taskRevision") && !json.isNull("taskRevision")) json.getLong("taskRevision") else null
          runRevision = if (json.has("runRevision") && !json.isNull("runRevision")) json.getLong("runRevision") else null
          eventSequences = (0 until sequences.length()).map { sequences.getLong(it) }
        } catch (e: JSONException) {
          throw AgentStateException("cannot decode command.resultRef: ${e.message}")
        } catch (e: IllegalArgumentException) {
          throw AgentStateException("invalid command.resultRef: ${e.message}")
        }
        return AgentValidation(appliedRevision, taskRevision, runRevision, eventSequences, true)
      }
      // Same command id with a different content hash, for example a retry whose arguments were
      // edited, is rejected with COMMAND_IDEMPOTENCY_CONFLICT.
      CommandDisposition.CONFLICT ->
        throw AgentCommandException(
            "COMMAND_IDEMPOTENCY_CONFLICT",
            "command ${request.commandId} was already applied with different content",
        )
    }
    // Only the EXECUTE case reaches this point. Each request type goes to its own applier method,
    // and the result is cast to AgentValidation.
    val applier = executor.applier
    val result = when (request) {
      is CreateRunRequest -> applier.createRun(request)
      is UpdateRunRequest -> applier.updateRun(request)
      is AppendEventsRequest -> applier.appendEvents(request)
      is UpsertInvocationRequest -> applier.upsertInvocation(request)
      is UpsertApprovalRequest -> applier.upsertApproval(request)
      is UpsertArtifactRequest -> applier.upsertArtifact(request)
      is AskQuestionRequest -> applier.askQuestion(request)
      is AnswerQuestionRequest -> applier.answerQuestion(request)
    } as AgentValidation
    // This is the exact shape the replay branch parses, so its keys must stay in step with that
    // decoding.
    val resultJson = JSONObject()
        .put("appliedRevision", result.appliedRevision)
        .put("taskRevision", result.taskRevision ?: JSONObject.NULL)
        .put("runRevision", result.runRevision ?: JSONObject.NULL)
        .put("eventSequences", JSONArray(result.eventSequences))
        .toString()
    // The serialized result is capped at 8192 UTF-8 bytes; a long eventSequences list is the main
    // way to exceed it. When the cap is exceeded, no command row is inserted.
    if (resultJson.toByteArray(Charsets.UTF_8).size > 8192) {
      throw AgentCommandException("COMMAND_INVALID_STATE", "command result exceeds the persisted bound")
    }
    val commandId = request.commandId
    // Scope is the narrowest id present: the run id, else the task id, else the literal "global".
    val scope = request.runId ?: request.taskId ?: "global"
    // The type label stored with the row follows the same eight request types as the applier
    // dispatch above.
    val commandType = when (request) {
      is CreateRunRequest -> "CREATE_RUN"
      is UpdateRunRequest -> "UPDATE_RUN"
      is AppendEventsRequest -> "APPEND_EVENTS"
      is UpsertInvocationRequest -> "UPSERT_INVOCATION"
      is UpsertApprovalRequest -> "UPSERT_APPROVAL"
      is UpsertArtifactRequest -> "UPSERT_ARTIFACT"
      is AskQuestionRequest -> "ASK_QUESTION"
      is AnswerQuestionRequest -> "ANSWER_QUESTION"
    }
    // The stored contentHash and resultJson are what the next call with this command id compares
    // and replays.
    database.commands.insert(
        CommandRow(1, result.appliedRevision, System.currentTimeMillis(), commandId, scope, commandType, contentHash, resultJson)
    )
    return result
  }

  /**
   * Moves an invocation from PROPOSED to VALIDATED while recording the arguments, policy and
   * command hashes. Repeating the call with identical material returns the stored invocation
   * without another write.
   */
  private suspend fun runFreezeInvocation(): Any? {
    val invocations = (payload as AgentTaskController).invocations
    val proposal = context as ToolCommand
    val commandHash = text as String
    val argumentsHash = proposal.argumentsHash
    val invocationId = proposal.invocationId
    val row = invocations.findById(invocationId)
        ?: return Rejected("COMMAND_NOT_FOUND", "The invocation disappeared while freezing.")
    val status = row.status
    // A row that no longer matches the proposal is rejected before its status is even considered.
    if (!AgentTaskController.matchesProposal(row, proposal)) {
      return Rejected("INTERNAL_INVARIANT", "The frozen command does not match the proposed invocation.")
    }
    // An already VALIDATED row is accepted only if all three stored hashes equal the requested
    // ones; any difference is an INTERNAL_INVARIANT rejection.
    if (status == "VALIDATED") {
      if (row.argumentsHash == argumentsHash && row.policyHash == proposal.policyHash && row.commandHash == commandHash) {
        return Accepted(
            AgentInvocation(
                row.id,
                row.runId,
                row.taskId,
                row.sequence,
                row.toolName,
                row.capability,
                row.argumentsJson,
                row.commandHash,
                row.argumentsHash,
                row.policyHash,
                ge.a_2.z(status),
                row.resultJson,
                row.errorJson,
                row.createdAt,
                row.updatedAt,
                row.attempt,
            )
        )
      }
      return Rejected("INTERNAL_INVARIANT", "The invocation was already frozen with different material.")
    }
    // Any status other than PROPOSED or VALIDATED cannot be frozen.
    if (status != "PROPOSED") {
      return Rejected("COMMAND_INVALID_STATE", "The invocation cannot be frozen from status $status.")
    }
    // Compare-and-set from PROPOSED; exactly one updated row means this call won.
    val updated = invocations.markValidated(argumentsHash, proposal.policyHash, commandHash, invocationId, System.currentTimeMillis())
    // A count other than 1, such as 0, means the row was no longer PROPOSED when the update ran,
    // for instance because another caller froze it first.
    if (updated != 1) {
      return Rejected("COMMAND_INVALID_STATE", "The frozen command CAS lost.")
    }
    // Re-reads the row so the returned invocation carries the stored status and updatedAt.
    // requireNotNull throws if the row vanished between the update and this read.
    val frozen = requireNotNull(invocations.findById(invocationId))
    return Accepted(
        AgentInvocation(
            frozen.id,
            frozen.runId,
            frozen.taskId,
            frozen.sequence,
            frozen.toolName,
            frozen.capability,
            frozen.argumentsJson,
            frozen.commandHash,
            frozen.argumentsHash,
            frozen.policyHash,
            ge.a_2.z(frozen.status),
            frozen.resultJson,
            frozen.errorJson,
            frozen.createdAt,
            frozen.updatedAt,
            frozen.attempt,
        )
    )
  }

  /**
   * Forwards the store, symbol, message list and record to MemoryStore.syncSessionMemory and
   * returns its result unchanged.
   */
  private suspend fun runCommitMemory(): Any? {
    val store = owner as MemoryStore
    val symbol = text as String
    val messages = payload as ArrayList<*>
    val record = context as MemoryRecord
    return MemoryStore.syncSessionMemory(store, symbol, messages, record)
  }

  /**
   * Answers a question using a fresh request id and the run revision from the snapshot in payload.
   * The request is submitted at NORMAL priority. On acceptance the stored answer draft is cleared;
   * on rejection the failure is shown and the draft is kept. Always returns Unit.
   */
  private suspend fun runAnswerQuestion(): Any? {
    val viewModel = owner as AgentWorkspaceViewModel2
    val commandId = AgentWorkspaceViewModel2.requestId()
    val run = (payload as AgentSnapshot).run
    val question = context as AgentQuestionRecord
    val request = AnswerAgentQuestion(commandId, run.runId, question.questionId, text as String, run.revision)
    val runtime = viewModel.commands.runtime
    // submit runs the dispatch lambda and its result is cast to CommandOutcome, which the `when`
    // below splits into accepted and rejected.
    val outcome = runtime.submit(CommandPriority.NORMAL) { runtime.dispatch(request) } as CommandOutcome
    when (outcome) {
      is CommandAccepted -> viewModel.drafts.put("agent.workspace.questionAnswerDraft", "")
      is CommandRejected -> viewModel.showFailure(outcome.failure)
    }
    return Unit
  }

  /**
   * Creates a task from the goal in text, with the binding from payload and the policy from
   * context. On success it clears the goal draft and opens the task, then waits for it to reach
   * the accepted revision.
   */
  private suspend fun runGoalDraft(): Any? {
    val viewModel = owner as AgentWorkspaceViewModel2
    val commandId = AgentWorkspaceViewModel2.requestId()
    val goal = text as String
    val title = a.a_2.n0(goal)
    val request = CreateAgentTask(commandId, goal, title, payload as AgentModelBinding, context as AgentRunPolicy)
    val outcome = viewModel.commands.createTask(request) as CommandOutcome
    // A rejection shows the failure and returns early, so the goal draft is kept.
    val accepted = when (outcome) {
      is CommandAccepted -> outcome
      is CommandRejected -> {
        viewModel.showFailure(outcome.failure)
        return Unit
      }
    }
    // The draft is cleared as soon as creation is accepted, before the receipt is checked, so it
    // is cleared even when no receipt arrives.
    viewModel.drafts.put("agent.workspace.goalDraft", "")
    val receipt = accepted.receipt
    // Without a receipt there is no task id to open, so an error is placed in state instead. The
    // checks below require a non-blank code, message and correlation id, a code with an uppercase
    // letter followed by 1 to 63 uppercase letters, digits or underscores, and a message of at
    // most 2048 UTF-8 bytes. Any failure throws IllegalArgumentException.
    if (receipt == null) {
      val message = "\u4efb\u52a1\u5df2\u521b\u5efa\u4f46\u7f3a\u5c11\u53ef\u6062\u590d\u7684\u521b\u5efa\u56de\u6267\uff0c\u8bf7\u5728\u4efb\u52a1\u5217\u8868\u4e2d\u6253\u5f00\u5b83\u3002"
      FieldChecks.requireNotBlank("TASK_ANCHOR_UNAVAILABLE", "error code")
      val pattern = Pattern.compile("^[A-Z][A-Z0-9_]{1,63}$")
      if (!pattern.matcher("TASK_ANCHOR_UNAVAILABLE").matches()) {
        throw IllegalArgumentException("error code must be UPPER_SNAKE_CASE")
      }
      FieldChecks.requireNotBlank(message, "safeMessage")
      FieldChecks.requireNotBlank("agent-workspace-create", "correlationId")
      if (message.toByteArray(Charsets.UTF_8).size > 2048) {
        throw IllegalArgumentException("safeMessage exceeds 2 KiB")
      }
      viewModel.mutableState.update {
        it.copy(error = AgentWorkspaceErrorUi("TASK_ANCHOR_UNAVAILABLE", message, false))
      }
      return Unit
    }
    // The task is opened first, and then awaitTask waits for it to reach the revision the command
    // applied.
    val taskId = receipt.taskId
    viewModel.openTask(taskId)
    AgentWorkspaceViewModel2.awaitTask(viewModel, taskId, accepted.appliedRevision)
    return Unit
  }

  /**
   * Resolves an approval with the decision held in text. On acceptance the approval id is stored
   * as dismissedApprovalId in the view-model state; on rejection the failure is shown.
   */
  private suspend fun runWorkflowAnswer(): Any? {
    val approval = context as Approval
    val viewModel = owner as AgentWorkspaceViewModel2
    val commandId = AgentWorkspaceViewModel2.requestId()
    val run = (payload as AgentSnapshot).run
    // The expected revision comes from the snapshot in payload, not from a fresh read.
    val request = ResolveAgentApproval(commandId, run.runId, run.revision, approval.id, text as ApprovalDecision)
    val runtime = viewModel.commands.runtime
    val outcome = runtime.submit(CommandPriority.NORMAL) { runtime.dispatch(request) } as CommandOutcome
    when (outcome) {
      is CommandAccepted -> viewModel.mutableState.update { it.copy(dismissedApprovalId = approval.id) }
      is CommandRejected -> viewModel.showFailure(outcome.failure)
    }
    return Unit
  }

  /**
   * Fetches an image for the prompt in text using the shared cache. The width in payload may be
   * null, and the context slot is passed to fetchImage untyped.
   */
  private suspend fun runArtifactImage(): Any? {
    val source = owner as Context
    val imgPrompt = text as String
    val width = payload as Int?
    val appContext = source.applicationContext ?: source
    // Lazily create the shared cache once.
    val cache = ImageCacheHolder.cache ?: synchronized(ImageCacheHolder) {
      // The second read inside the lock means two first calls racing here still create only one
      // cache, built with the application context when one exists.
      ImageCacheHolder.cache ?: TrimmableImageCache(appContext).also { ImageCacheHolder.cache = it }
    }
    return cache.fetchImage(appContext, imgPrompt, width, context)
  }

  /**
   * Validates the tool arguments, writes the content through the tool's file port, and turns the
   * port's answer into a succeeded or failed tool result.
   */
  private suspend fun runWriteArtifact(): Any? {
    val command = owner as ToolCommand
    val tool = payload as FileEditTool
    val descriptor = tool.descriptor
    val arguments = ToolArguments.of(command)
    // Only path, content and expectedOldHash are accepted; any other key is rejected.
    ToolArguments.rejectUnknown(arguments, setOf("path", "content", "expectedOldHash"))
    val path = ToolArguments.normalizePath(ToolArguments.requireString(512, "path", arguments))
    // Passing Int.MAX_VALUE leaves the UTF-8 byte check below as the only size limit on content.
    val content = ToolArguments.requireString(Int.MAX_VALUE, "content", arguments)
    // The limit counts bytes, not characters. Example: 11,000 characters that each take 3 bytes in
    // UTF-8 come to 33,000 bytes and are rejected.
    if (content.toByteArray(Charsets.UTF_8).size > 32768) {
      throw ToolException("Artifact content exceeds the 32 KiB UTF-8 limit.", 0)
    }
    // A null hash marks a creation in the result and summary. A non-null value must match
    // SHA256_PATTERN and is passed to writeFile.
    val expectedOldHash = ToolArguments.expectedOldHash(arguments)
    if (expectedOldHash != null && !FileEditTool.SHA256_PATTERN.matches(expectedOldHash)) {
      throw ToolException("expectedOldHash must be a lowercase SHA-256 string or null.", 0)
    }
    val toolContext = context as ToolContext
    val outcome = tool.files.writeFile(
        toolContext.runId,
        toolContext.taskId,
        command.invocationId,
        path,
        content,
        expectedOldHash,
        command.revision,
    ) as FileWriteResult
    // A port failure is mapped by ToolResults.fromFailure. A success is checked against the path
    // the port reports.
    return when (outcome) {
      is FileWriteFailure -> ToolResults.fromFailure(command, descriptor, outcome)
      is FileWriteSuccess<*> -> {
        val written = outcome.value as WrittenFile
        val writtenPath = written.path
        val artifactId = written.artifactId
        val sizeBytes = written.sizeBytes
        // The reported path must be non-blank and start with artifacts/; otherwise the result is
        // an INTERNAL_INVARIANT failure. This check runs on the path reported after the write.
        if (!writtenPath.isBlank() && writtenPath.startsWith("artifacts/")) {
          // created is true exactly when no expected hash was given, and the same test picks the
          // summary wording.
          val result = JSONObject()
              .put("path", writtenPath)
              .put("artifactId", artifactId)
              .put("sizeBytes", sizeBytes)
              .put("sha256", written.sha256)
              .put("created", expectedOldHash == null)
              .put("expectedOldHash", expectedOldHash ?: JSONObject.NULL)
          val summary =
              if (expectedOldHash == null) "Created a $sizeBytes-byte artifact at $writtenPath."
              else "Overwrote the artifact at $writtenPath ($sizeBytes bytes)."
          // The written artifact id is listed as the single artifact of the result.
          ToolResults.succeeded(command, tool.descriptor, summary, result, listOf(artifactId), false, null, 0)
        } else {
          ToolResults.failed(
              command,
              descriptor,
              "INTERNAL_INVARIANT",
              "The file port committed an artifact outside artifacts/.",
              false,
          )
        }
      }
    }
  }

  /**
   * Follows the same flow as runWriteArtifact, with three differences. The artifacts/ prefix is
   * checked before writing, content goes through checkSurrogates, and its size is measured with
   * ToolArgumentChecks.utf8Length.
   */
  private suspend fun runWriteText(): Any? {
    val command = owner as ToolCommand
    val tool = payload as FileEditReader
    val descriptor = tool.descriptor
    val arguments = ToolArguments.of(command)
    ToolArguments.rejectUnknown(arguments, setOf("path", "content", "expectedOldHash"))
    val path = ToolArguments.normalizePath(ToolArguments.requireString(512, "path", arguments))
    // The path is normalized first, so the prefix check applies to the normalized form.
    if (!path.startsWith("artifacts/")) {
      throw ToolException("Write targets must be a file below artifacts/.", 0)
    }
    val content = ToolArguments.requireString(Int.MAX_VALUE, "content", arguments)
    // checkSurrogates runs on content before its UTF-8 length is measured.
    ToolArgumentChecks.checkSurrogates(content, "content")
    if (ToolArgumentChecks.utf8Length(content) > 32768) {
      throw ToolException("Tool argument 'content' exceeds the 32768-byte UTF-8 write budget.", 0)
    }
    val expectedOldHash = ToolArguments.expectedOldHash(arguments)
    if (expectedOldHash != null && !ToolArgumentChecks.SHA256_PATTERN.matches(expectedOldHash)) {
      throw ToolException("expectedOldHash must be a lowercase SHA-256 string or null.", 0)
    }
    val toolContext = context as ToolContext
    val outcome = tool.files.writeFile(
        toolContext.runId,
        toolContext.taskId,
        command.invocationId,
        path,
        content,
        expectedOldHash,
        command.revision,
    ) as FileWriteResult
    return when (outcome) {
      is FileWriteFailure -> ToolResults.fromFailure(command, descriptor, outcome)
      is FileWriteSuccess<*> -> {
        val written = outcome.value as WrittenFile
        val writtenPath = written.path
        val artifactId = written.artifactId
        val sizeBytes = written.sizeBytes
        // The prefix is checked again on the path the port reports, and an INTERNAL_INVARIANT
        // failure is returned if it lies outside artifacts/.
        if (!writtenPath.startsWith("artifacts/")) {
          ToolResults.failed(
              command,
              descriptor,
              "INTERNAL_INVARIANT",
              "The file port committed a write outside artifacts/.",
              false,
          )
        } else {
          val result = JSONObject()
              .put("path", writtenPath)
              .put("artifactId", artifactId)
              .put("sizeBytes", sizeBytes)
              .put("sha256", written.sha256)
              .put("created", expectedOldHash == null)
              .put("expectedOldHash", expectedOldHash ?: JSONObject.NULL)
          // Only the summary wording differs from the artifact variant; the result JSON has the
          // same keys.
          val summary =
              if (expectedOldHash == null) "Created a $sizeBytes-byte text file at $writtenPath."
              else "Replaced the text file at $writtenPath ($sizeBytes bytes)."
          ToolResults.succeeded(command, tool.descriptor, summary, result, listOf(artifactId), false, null, 0)
        }
      }
    }
  }

  /**
   * Forwards the reducer, the container's chat session persistence state, the profile store and
   * the generation request to ChatDelegate.runGeneration, and returns its result.
   */
  private suspend fun runProfileModel(): Any? {
    val reducer = owner as ReducerStore
    val session = (payload as AppContainer).chatSessionPersistenceState
    val profiles = context as RuntimeProfileStore
    val request = text as GenerationRequest
    return ChatDelegate.runGeneration(reducer, session, profiles, request)
  }

  /**
   * Persists the trial config for the accepted file. The value in text is wrapped in a lambda that
   * returns the same reference on every call.
   */
  private suspend fun runExitTrial(): Any? {
    val controller = owner as TrialController
    val config = payload as DshConfig
    val file = (context as TrialAccepted).file
    val resultRef = text as ee.x_2
    val currentResult = { resultRef }
    // withContext runs persistConfig on the controller's dispatcher and returns its result as this
    // block's result.
    return withContext(controller.dispatcher) { controller.persistConfig(config, file, currentResult) }
  }
}
