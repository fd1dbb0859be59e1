/*
 * Turns one input into one of thirty operations picked by a fixed variant number, each driven by
 * the single string stored with it. The Connection branches run one prepared SQLite statement
 * against the workspec, dependency, worktag or agent memory tables, with that string bound as the
 * key. Other branches look up WorkManager infos by tag, set accessibility semantics, return
 * updated copies of a schedule draft or terminal tab, build a timeline key, or test an image
 * against a search query. Both fields are final, so an instance always repeats the same operation
 * on whatever input it gets. The caller must pass the input type that the variant's branch casts
 * to.
 */
package app.work.dao;

import agent.memory2.MemoryItemEntity;
import agent.memory2.MemorySpaceEntity;
import agent.memory2.MemoryTaskSelectionEntity;

import androidx.work.impl.WorkDatabase;

import app.agent4.AgentTimelineRow;
import app.agent4.AgentWorkflowScheduleDraftUi;
import app.background.NetworkRequest;
import app.callbacks.UnaryFunction;
import app.importer.SharedHelpers;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import n6.Connection;
import app.sqlite.SQLiteStatement;
import app.strings.TextConcat;
import app.task.CollectionUtils2;
import app.tasks.BackoffPolicy;
import app.tasks.Constraints;
import app.tasks.NetworkType;
import app.tasks.OutOfQuotaPolicy;
import app.tasks.ValueBundle;
import app.tasks.WorkState;
import app.terminal.TabState;
import app.terminal.TerminalTab;
import app.text.StringUtils;
import r2.SemanticsHelper;
import app.ui.semantics.SemanticsKeys;
import app.ui.semantics.SemanticsPropertyKey;
import r2.SemanticsScope;
import app.ui.text.AnnotatedText;
import app.work.CursorUtil;
import app.work.converters.WorkTypeConverters;

import app.chat3.ErrorMessages;
import app.chat3.ImageAssetUiItem;
import app.chat3.ImageLibraryDimensions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * Each instance is bound to one operation, so callers hold a separate instance per operation and
 * argument pair.
 */
public final class WorkSpecQuery implements UnaryFunction {
   /**
    * Values 0 to 28 select a named branch in invoke; any other value, negative ones included,
    * falls through to applyLabel.
    */
   public final int variant;
   /**
    * Serves as the bound SQL parameter, the WorkManager tag, the semantics text, the replacement
    * draft or tab field, or the search query, depending on the variant.
    */
   public final String argument;

   public WorkSpecQuery(String argument, int variant) {
      this.variant = variant;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object input) {
      try {
         // Variants 0 to 6 and 15 to 19 expect a Connection, 7 a WorkDatabase, and the rest UI or
         // model objects; an input of the wrong type fails with a ClassCastException, which the
         // catch below rethrows.
         switch(this.variant) {
         case 0:
            return resetRunAttemptCount((Connection)input);
         case 1:
            return incrementPeriodCount((Connection)input);
         case 2:
            return getInputsFromPrerequisites((Connection)input);
         case 3:
            return getWorkSpec((Connection)input);
         case 4:
            return incrementRunAttemptCount((Connection)input);
         case 5:
            return deleteWorkSpec((Connection)input);
         case 6:
            return getTags((Connection)input);
         case 7:
            return getWorkInfos((WorkDatabase)input);
         case 8:
            return applyToDraftDetail((AgentWorkflowScheduleDraftUi)input);
         case 9:
            return applyToDraftTitle((AgentWorkflowScheduleDraftUi)input);
         // Variants 10, 12, 14 and 21 all run the same content-description setter and differ only
         // in which caller holds them.
         case 10:
            applyContentDescription((SemanticsScope)input);
            return Unit.INSTANCE;
         case 11:
            return timelineKey((AgentTimelineRow)input);
         case 12:
            applyContentDescription((SemanticsScope)input);
            return Unit.INSTANCE;
         case 13:
            return matchesImage((ImageAssetUiItem)input);
         case 14:
            applyContentDescription((SemanticsScope)input);
            return Unit.INSTANCE;
         case 15:
            return deleteMemoryChunks((Connection)input);
         case 16:
            return getTaskSelection((Connection)input);
         case 17:
            return getMemoryItem((Connection)input);
         case 18:
            return getMemorySpace((Connection)input);
         case 19:
            return countActiveItems((Connection)input);
         // Variants 20 and 24 share the content description plus role setter.
         case 20:
            applyImageDescription((SemanticsScope)input);
            return Unit.INSTANCE;
         case 21:
            applyContentDescription((SemanticsScope)input);
            return Unit.INSTANCE;
         case 22:
            applyButtonText((SemanticsScope)input);
            return Unit.INSTANCE;
         case 23:
            applyStateDescription((SemanticsScope)input);
            return Unit.INSTANCE;
         case 24:
            applyImageDescription((SemanticsScope)input);
            return Unit.INSTANCE;
         case 25:
            applyLeadingStateDescription((SemanticsScope)input);
            return Unit.INSTANCE;
         case 26:
            return markTabFailed((TerminalTab)input);
         case 27:
            return markTabReady((TerminalTab)input);
         case 28:
            applyLiveStateDescription((SemanticsScope)input);
            return Unit.INSTANCE;
         // The default covers variant 29 and any number not listed above.
         default:
            applyLabel((SemanticsScope)input);
            return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         // The statement helpers declare Exception, but invoke cannot declare it, so each failure
         // passes through sneakyThrow and reaches the caller as the same object, without being
         // wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so nothing is converted and the original throwable propagates;
      // the RuntimeException return type only lets callers write throw in front of the call.
      throw (T)thrown;
   }

   /**
    * Passes the stored argument, the literal "-timeline-" and the row id to TextConcat.concat in
    * that order, so rows from different owners yield different keys.
    */
   private String timelineKey(AgentTimelineRow row) {
      return TextConcat.concat(this.argument, "-timeline-", row.id);
   }

   // An empty query matches everything; otherwise any lower-cased field must contain the query.
   private boolean matchesImage(ImageAssetUiItem image) {
      // A length check, not a null check, so a null argument fails here with a
      // NullPointerException.
      if(this.argument.length() == 0) {
         return true;
      }

      // The item's fields under the names this search gives them (ImageAssetUiItem: id, name, prompt,
      // the preset's negative prompt, model name, sampler, the file name and the uri). The ones the
      // item may leave null read as "", as the display name, the normalized key and the size label do.
      String id = image.imageId;
      String title = image.imageName;
      String prompt = image.prompt;
      String negativePrompt = image.generationPreset != null && image.generationPreset.negativePrompt != null ? image.generationPreset.negativePrompt : "";
      String model = image.generationModelName != null ? image.generationModelName : "";
      String sampler = image.generationSampler != null ? image.generationSampler : "";
      // Keeps the text after the last slash; when the uri has no slash, lastIndexOf gives -1 and
      // substring(0) keeps the whole uri, so fileName and path are then equal.
      String fileName = image.uriString.substring(image.uriString.lastIndexOf('/') + 1);
      String path = image.uriString;
      String displayName = ErrorMessages.displayName(image);
      String safeDisplayName = displayName == null ? "" : displayName;
      String key = ErrorMessages.normalizedKey(ErrorMessages.displayName(image));
      String safeKey = key == null ? "" : key;
      int width = image.width;
      int height;
      ImageLibraryDimensions dimensions;
      // A size label is only produced when both sides are positive; for example width 512 and
      // height 0 give no dimensions, so the size field enters the list as "".
      if(width > 0 && (height = image.height) > 0) {
         dimensions = new ImageLibraryDimensions(width, height);
      } else {
         dimensions = null;
      }

      String sizeLabel;
      if(dimensions != null) {
         sizeLabel = dimensions.sizeLabel;
      } else {
         sizeLabel = null;
      }

      // Eleven fields go in, in this order; the null-guarded ones are replaced by "" before
      // listOfElements sees them.
      List values = SharedHelpers.listOfElements(new String[]{id, title, prompt, negativePrompt, model, sampler, fileName, path, safeDisplayName, safeKey, sizeLabel == null ? "" : sizeLabel});
      if(!values.isEmpty()) {
         Iterator iterator = values.iterator();
         String value;

         // Lower-cases each field with Locale.ROOT before testing it, so the result does not
         // depend on the device locale, and returns true at the first field that contains the
         // argument; once every field has been tested without a match, it returns false.
         do {
            if(!iterator.hasNext()) {
               return false;
            }

            value = ((String)iterator.next()).toLowerCase(Locale.ROOT);
         } while(!StringUtils.contains(value, this.argument, false));

         return true;
      }

      return false;
   }

   /**
    * Sets run_attempt_count to 0 on the workspec row whose id is the argument; an id that matches
    * no row changes nothing and raises no error.
    */
   private int resetRunAttemptCount(Connection connection) throws Exception {
      SQLiteStatement statement = connection.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");

      int changes;
      try {
         // SQLite parameter indexes start at 1, so index 1 is the single ? in the statement.
         statement.bindText(1, this.argument);
         statement.step();
         // k_2.j0 is called on the connection after step and inside the try, so the statement is
         // still open when its value is taken; that value is the method's result.
         changes = androidx.media3.common.audio.k_2.j0(connection);
      } finally {
         // Closing in finally releases the prepared statement even when binding, stepping or
         // k_2.j0 throws.
         statement.close();
      }

      return changes;
   }

   /**
    * Adds one to period_count for the row keyed by the argument; a missing row is a silent no-op,
    * and the result is always Unit.
    */
   private Unit incrementPeriodCount(Connection connection) throws Exception {
      SQLiteStatement statement = connection.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");

      try {
         statement.bindText(1, this.argument);
         statement.step();
      } finally {
         statement.close();
      }

      return Unit.INSTANCE;
   }

   /**
    * Collects the output bundle of each workspec that the dependency table lists as a prerequisite
    * of the argument's work spec; an empty list means no prerequisites were found.
    */
   private List getInputsFromPrerequisites(Connection connection) throws Exception {
      SQLiteStatement statement = connection.prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");

      ArrayList list;
      try {
         statement.bindText(1, this.argument);
         list = new ArrayList();

         // Each step returns one output blob, decoded with CursorUtil.blobToValueBundle; the query
         // has no ORDER BY, so the list order is whatever SQLite returns.
         while(statement.step()) {
            byte[] blob = statement.getBlob(0);
            ValueBundle empty = ValueBundle.EMPTY;
            list.add(CursorUtil.blobToValueBundle(blob));
         }
      } finally {
         statement.close();
      }

      return list;
   }

   /**
    * Loads one full workspec row by id into a WorkSpecRecord, or returns null when no row has that
    * id.
    */
   private WorkSpecRecord getWorkSpec(Connection connection) throws Exception {
      SQLiteStatement statement = connection.prepare("SELECT * FROM workspec WHERE id=?");

      WorkSpecRecord record;
      try {
         statement.bindText(1, this.argument);
         // Columns are looked up by name before the first step, so the code does not depend on the
         // column order that SELECT * yields.
         int idIndex = CursorUtil.getColumnIndex(statement, "id");
         int stateIndex = CursorUtil.getColumnIndex(statement, "state");
         int workerClassNameIndex = CursorUtil.getColumnIndex(statement, "worker_class_name");
         int inputMergerClassNameIndex = CursorUtil.getColumnIndex(statement, "input_merger_class_name");
         int inputIndex = CursorUtil.getColumnIndex(statement, "input");
         int outputIndex = CursorUtil.getColumnIndex(statement, "output");
         int initialDelayIndex = CursorUtil.getColumnIndex(statement, "initial_delay");
         int intervalDurationIndex = CursorUtil.getColumnIndex(statement, "interval_duration");
         int flexDurationIndex = CursorUtil.getColumnIndex(statement, "flex_duration");
         int runAttemptCountIndex = CursorUtil.getColumnIndex(statement, "run_attempt_count");
         int backoffPolicyIndex = CursorUtil.getColumnIndex(statement, "backoff_policy");
         int backoffDelayDurationIndex = CursorUtil.getColumnIndex(statement, "backoff_delay_duration");
         int lastEnqueueTimeIndex = CursorUtil.getColumnIndex(statement, "last_enqueue_time");
         int minimumRetentionDurationIndex = CursorUtil.getColumnIndex(statement, "minimum_retention_duration");
         int scheduleRequestedAtIndex = CursorUtil.getColumnIndex(statement, "schedule_requested_at");
         int runInForegroundIndex = CursorUtil.getColumnIndex(statement, "run_in_foreground");
         int outOfQuotaPolicyIndex = CursorUtil.getColumnIndex(statement, "out_of_quota_policy");
         int periodCountIndex = CursorUtil.getColumnIndex(statement, "period_count");
         int generationIndex = CursorUtil.getColumnIndex(statement, "generation");
         int nextScheduleTimeOverrideIndex = CursorUtil.getColumnIndex(statement, "next_schedule_time_override");
         int nextScheduleTimeOverrideGenerationIndex = CursorUtil.getColumnIndex(statement, "next_schedule_time_override_generation");
         int stopReasonIndex = CursorUtil.getColumnIndex(statement, "stop_reason");
         int traceTagIndex = CursorUtil.getColumnIndex(statement, "trace_tag");
         int backoffOnSystemInterruptionsIndex = CursorUtil.getColumnIndex(statement, "backoff_on_system_interruptions");
         int requiredNetworkTypeIndex = CursorUtil.getColumnIndex(statement, "required_network_type");
         int requiredNetworkRequestIndex = CursorUtil.getColumnIndex(statement, "required_network_request");
         int requiresChargingIndex = CursorUtil.getColumnIndex(statement, "requires_charging");
         int requiresDeviceIdleIndex = CursorUtil.getColumnIndex(statement, "requires_device_idle");
         int requiresBatteryNotLowIndex = CursorUtil.getColumnIndex(statement, "requires_battery_not_low");
         int requiresStorageNotLowIndex = CursorUtil.getColumnIndex(statement, "requires_storage_not_low");
         int triggerContentUpdateDelayIndex = CursorUtil.getColumnIndex(statement, "trigger_content_update_delay");
         int triggerMaxContentDelayIndex = CursorUtil.getColumnIndex(statement, "trigger_max_content_delay");
         int contentUriTriggersIndex = CursorUtil.getColumnIndex(statement, "content_uri_triggers");
         // Only the first row is read; any later rows are never stepped.
         if(statement.step()) {
            String id = statement.getText(idIndex);
            WorkState state = WorkTypeConverters.intToState((int)statement.getLong(stateIndex));
            String workerClassName = statement.getText(workerClassNameIndex);
            String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
            byte[] inputBlob = statement.getBlob(inputIndex);
            ValueBundle empty = ValueBundle.EMPTY;
            ValueBundle input = CursorUtil.blobToValueBundle(inputBlob);
            ValueBundle output = CursorUtil.blobToValueBundle(statement.getBlob(outputIndex));
            long initialDelay = statement.getLong(initialDelayIndex);
            long intervalDuration = statement.getLong(intervalDurationIndex);
            long flexDuration = statement.getLong(flexDurationIndex);
            int runAttemptCount = (int)statement.getLong(runAttemptCountIndex);
            BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int)statement.getLong(backoffPolicyIndex));
            long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
            long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
            // Boolean columns are stored as integers, and any nonzero value reads as true: 1 gives
            // true and 0 gives false.
            boolean runInForeground = (int)statement.getLong(runInForegroundIndex) != 0;
            OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int)statement.getLong(outOfQuotaPolicyIndex));
            int periodCount = (int)statement.getLong(periodCountIndex);
            int generation = (int)statement.getLong(generationIndex);
            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
            int nextScheduleTimeOverrideGeneration = (int)statement.getLong(nextScheduleTimeOverrideGenerationIndex);
            int stopReason = (int)statement.getLong(stopReasonIndex);
            // trace_tag may be NULL, so it is checked with isNull before reading instead of being
            // read as text.
            String traceTag = statement.isNull(traceTagIndex) ? null : statement.getText(traceTagIndex);
            Integer rawBackoffOnSystemInterruptions;
            // This column is nullable, so the value keeps three states instead of collapsing to
            // false.
            if(statement.isNull(backoffOnSystemInterruptionsIndex)) {
               rawBackoffOnSystemInterruptions = null;
            } else {
               rawBackoffOnSystemInterruptions = (int)statement.getLong(backoffOnSystemInterruptionsIndex);
            }

            // NULL stays null, 0 becomes false, and any other number, such as 1 or 2, becomes
            // true.
            Boolean backoffOnSystemInterruptions = rawBackoffOnSystemInterruptions != null ? Boolean.valueOf(rawBackoffOnSystemInterruptions.intValue() != 0) : null;
            NetworkType requiredNetworkType = WorkTypeConverters.intToNetworkType((int)statement.getLong(requiredNetworkTypeIndex));
            NetworkRequest requiredNetworkRequest = WorkTypeConverters.byteArrayToNetworkRequest(statement.getBlob(requiredNetworkRequestIndex));
            boolean requiresCharging = (int)statement.getLong(requiresChargingIndex) != 0;
            boolean requiresDeviceIdle = (int)statement.getLong(requiresDeviceIdleIndex) != 0;
            boolean requiresBatteryNotLow = (int)statement.getLong(requiresBatteryNotLowIndex) != 0;
            boolean requiresStorageNotLow = (int)statement.getLong(requiresStorageNotLowIndex) != 0;
            long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
            long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
            LinkedHashSet contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(contentUriTriggersIndex));
            // The network, device and content-trigger columns are packed into one Constraints,
            // which goes into the record in place of those separate columns.
            Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
            record = new WorkSpecRecord(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy,
                    periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
         } else {
            // Null here is the not-found result that callers of variant 3 must handle.
            record = null;
         }
      } finally {
         statement.close();
      }

      return record;
   }

   /**
    * Adds one to run_attempt_count for the argument's row and returns the value from k_2.j0, read
    * after the update runs.
    */
   private int incrementRunAttemptCount(Connection connection) throws Exception {
      SQLiteStatement statement = connection.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");

      int changes;
      try {
         statement.bindText(1, this.argument);
         statement.step();
         changes = androidx.media3.common.audio.k_2.j0(connection);
      } finally {
         statement.close();
      }

      return changes;
   }

   /**
    * Deletes the workspec row whose id is the argument; nothing in this statement touches
    * dependency or worktag rows.
    */
   private Unit deleteWorkSpec(Connection connection) throws Exception {
      SQLiteStatement statement = connection.prepare("DELETE FROM workspec WHERE id=?");

      try {
         statement.bindText(1, this.argument);
         statement.step();
      } finally {
         statement.close();
      }

      return Unit.INSTANCE;
   }

   /**
    * DISTINCT collapses repeated tags, so a tag stored twice for this work spec appears once; an
    * untagged spec gives an empty list.
    */
   private List getTags(Connection connection) throws Exception {
      SQLiteStatement statement = connection.prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");

      ArrayList list;
      try {
         statement.bindText(1, this.argument);
         list = new ArrayList();

         while(statement.step()) {
            list.add(statement.getText(0));
         }
      } finally {
         statement.close();
      }

      return list;
   }

   /**
    * Maps each status entry for the argument's tag to a WorkInfo, keeping the order in which the
    * DAO returns them.
    */
   private List getWorkInfos(WorkDatabase database) {
      // WorkManager's own DAO (the real library): the work infos of the tag this query holds.
      androidx.work.impl.model.WorkSpecDao dao = database.workSpecDao();
      Iterable entries = dao.getWorkStatusPojoForTag(this.argument);
      ArrayList list;
      if(entries != null) {
         // Sets the initial capacity through CollectionUtils2.collectionSizeOrDefault, with 10 as
         // its fallback argument.
         list = new ArrayList(CollectionUtils2.collectionSizeOrDefault(entries, 10));
         for(androidx.work.impl.model.WorkSpec.WorkInfoPojo entry : (Iterable<androidx.work.impl.model.WorkSpec.WorkInfoPojo>)entries) {
            list.add(entry.toWorkInfo());
         }
      } else {
         // A null result from the DAO becomes a null list, not an empty one, so callers must tell
         // the two cases apart.
         list = null;
      }

      return list;
   }

   /**
    * In the mask, a clear bit marks the slot that takes the passed value: 59 is binary 111011,
    * with only bit 2 clear, so the third slot takes the argument and the other fields keep the
    * draft's values.
    */
   private AgentWorkflowScheduleDraftUi applyToDraftDetail(AgentWorkflowScheduleDraftUi draft) {
      return AgentWorkflowScheduleDraftUi.copy$default(draft, null, null, this.argument, null, false, null, 59);
   }

   /**
    * Mask 61 is binary 111101, with only bit 1 clear, so the argument lands in the second slot,
    * the title, and the rest of the draft is unchanged.
    */
   private AgentWorkflowScheduleDraftUi applyToDraftTitle(AgentWorkflowScheduleDraftUi draft) {
      return AgentWorkflowScheduleDraftUi.copy$default(draft, null, this.argument, null, null, false, null, 61);
   }

   /**
    * Removes every chunk row whose memoryId equals the argument, not just one, and returns the
    * value that k_2.j0 yields afterwards.
    */
   private int deleteMemoryChunks(Connection connection) throws Exception {
      SQLiteStatement statement = connection.prepare("DELETE FROM agent_memory_chunks WHERE memoryId = ?");

      int changes;
      try {
         statement.bindText(1, this.argument);
         statement.step();
         changes = androidx.media3.common.audio.k_2.j0(connection);
      } finally {
         statement.close();
      }

      return changes;
   }

   /**
    * LIMIT 1 caps the read at one selection for the task id; null means no selection row exists.
    */
   private MemoryTaskSelectionEntity getTaskSelection(Connection connection) throws Exception {
      SQLiteStatement statement = connection.prepare("SELECT * FROM agent_memory_task_selections WHERE taskId = ? LIMIT 1");

      MemoryTaskSelectionEntity selection;
      try {
         statement.bindText(1, this.argument);
         int taskIdIndex = CursorUtil.getColumnIndex(statement, "taskId");
         int spaceIdsJsonIndex = CursorUtil.getColumnIndex(statement, "spaceIdsJson");
         int selectionHashIndex = CursorUtil.getColumnIndex(statement, "selectionHash");
         int createdAtIndex = CursorUtil.getColumnIndex(statement, "createdAt");
         int revokedIndex = CursorUtil.getColumnIndex(statement, "revoked");
         int revokedAtIndex = CursorUtil.getColumnIndex(statement, "revokedAt");
         int schemaVersionIndex = CursorUtil.getColumnIndex(statement, "schemaVersion");
         // When no row matches, step is false and the column indexes found above go unused.
         if(statement.step()) {
            String taskId = statement.getText(taskIdIndex);
            String spaceIdsJson = statement.getText(spaceIdsJsonIndex);
            String selectionHash = statement.getText(selectionHashIndex);
            long createdAt = statement.getLong(createdAtIndex);
            int revoked = (int)statement.getLong(revokedIndex);
            // revokedAt is nullable, so it becomes a boxed Long that is null when unset; revoked
            // itself stays a plain int.
            Long revokedAt = statement.isNull(revokedAtIndex) ? null : Long.valueOf(statement.getLong(revokedAtIndex));
            int schemaVersion = (int)statement.getLong(schemaVersionIndex);
            selection = new MemoryTaskSelectionEntity(taskId, spaceIdsJson, selectionHash, createdAt, revoked, revokedAt, schemaVersion);
         } else {
            selection = null;
         }
      } finally {
         statement.close();
      }

      return selection;
   }

   /**
    * Reads at most one memory item by memoryId, or returns null when none exists.
    */
   private MemoryItemEntity getMemoryItem(Connection connection) throws Exception {
      SQLiteStatement statement = connection.prepare("SELECT * FROM agent_memory_items WHERE memoryId = ? LIMIT 1");

      MemoryItemEntity item;
      try {
         statement.bindText(1, this.argument);
         int memoryIdIndex = CursorUtil.getColumnIndex(statement, "memoryId");
         int spaceIdIndex = CursorUtil.getColumnIndex(statement, "spaceId");
         int titleIndex = CursorUtil.getColumnIndex(statement, "title");
         int textIndex = CursorUtil.getColumnIndex(statement, "text");
         int contentHashIndex = CursorUtil.getColumnIndex(statement, "contentHash");
         int sourceKindIndex = CursorUtil.getColumnIndex(statement, "sourceKind");
         int sourceRefIndex = CursorUtil.getColumnIndex(statement, "sourceRef");
         int tokenCountIndex = CursorUtil.getColumnIndex(statement, "tokenCount");
         int chunkCountIndex = CursorUtil.getColumnIndex(statement, "chunkCount");
         int createdAtIndex = CursorUtil.getColumnIndex(statement, "createdAt");
         int updatedAtIndex = CursorUtil.getColumnIndex(statement, "updatedAt");
         int revisionIndex = CursorUtil.getColumnIndex(statement, "revision");
         int revokedIndex = CursorUtil.getColumnIndex(statement, "revoked");
         int revokedAtIndex = CursorUtil.getColumnIndex(statement, "revokedAt");
         int schemaVersionIndex = CursorUtil.getColumnIndex(statement, "schemaVersion");
         if(statement.step()) {
            String memoryId = statement.getText(memoryIdIndex);
            String spaceId = statement.getText(spaceIdIndex);
            String title = statement.getText(titleIndex);
            String text = statement.getText(textIndex);
            String contentHash = statement.getText(contentHashIndex);
            String sourceKind = statement.getText(sourceKindIndex);
            // sourceRef is the only nullable text column here; the other text columns are read
            // directly.
            String sourceRef = statement.isNull(sourceRefIndex) ? null : statement.getText(sourceRefIndex);
            int tokenCount = (int)statement.getLong(tokenCountIndex);
            int chunkCount = (int)statement.getLong(chunkCountIndex);
            long createdAt = statement.getLong(createdAtIndex);
            long updatedAt = statement.getLong(updatedAtIndex);
            long revision = statement.getLong(revisionIndex);
            int revoked = (int)statement.getLong(revokedIndex);
            Long revokedAt = statement.isNull(revokedAtIndex) ? null : Long.valueOf(statement.getLong(revokedAtIndex));
            int schemaVersion = (int)statement.getLong(schemaVersionIndex);
            item = new MemoryItemEntity(memoryId, spaceId, title, text, contentHash, sourceKind, sourceRef, tokenCount, chunkCount, createdAt, updatedAt, revision, revoked, revokedAt, schemaVersion);
         } else {
            item = null;
         }
      } finally {
         statement.close();
      }

      return item;
   }

   /**
    * Reads one memory space by spaceId and returns null when the id is unknown.
    */
   private MemorySpaceEntity getMemorySpace(Connection connection) throws Exception {
      SQLiteStatement statement = connection.prepare("SELECT * FROM agent_memory_spaces WHERE spaceId = ? LIMIT 1");

      // Starting from null and assigning only after a successful step makes not-found the default
      // result.
      MemorySpaceEntity space = null;
      try {
         statement.bindText(1, this.argument);
         int spaceIdIndex = CursorUtil.getColumnIndex(statement, "spaceId");
         int displayNameIndex = CursorUtil.getColumnIndex(statement, "displayName");
         int createdAtIndex = CursorUtil.getColumnIndex(statement, "createdAt");
         int updatedAtIndex = CursorUtil.getColumnIndex(statement, "updatedAt");
         int revisionIndex = CursorUtil.getColumnIndex(statement, "revision");
         int schemaVersionIndex = CursorUtil.getColumnIndex(statement, "schemaVersion");
         if(statement.step()) {
            String spaceId = statement.getText(spaceIdIndex);
            String displayName = statement.getText(displayNameIndex);
            long createdAt = statement.getLong(createdAtIndex);
            long updatedAt = statement.getLong(updatedAtIndex);
            long revision = statement.getLong(revisionIndex);
            int schemaVersion = (int)statement.getLong(schemaVersionIndex);
            space = new MemorySpaceEntity(spaceId, displayName, createdAt, updatedAt, revision, schemaVersion);
         }
      } finally {
         statement.close();
      }

      return space;
   }

   /**
    * Counts the items in the argument's space whose revoked flag is 0, so revoked items are
    * excluded.
    */
   private int countActiveItems(Connection connection) throws Exception {
      SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM agent_memory_items WHERE spaceId = ? AND revoked = 0");

      int count;
      try {
         statement.bindText(1, this.argument);
         // COUNT(*) yields one row even when nothing matches, giving 0 in that case; the fallback
         // of 0 only applies if step reports no row at all.
         count = statement.step() ? (int)statement.getLong(0) : 0;
      } finally {
         statement.close();
      }

      return count;
   }

   /**
    * Replaces the node's content description with the argument text.
    */
   private void applyContentDescription(SemanticsScope scope) {
      SemanticsHelper.setContentDescription(scope, this.argument);
   }

   /**
    * Sets the argument as the content description and then sets role 5 on the same scope.
    */
   private void applyImageDescription(SemanticsScope scope) {
      SemanticsHelper.setContentDescription(scope, this.argument);
      SemanticsHelper.setRole(scope, 5);
   }

   /**
    * Stores the argument as a one-element TEXT list and sets role 0.
    */
   private void applyButtonText(SemanticsScope scope) {
      AnnotatedText text = new AnnotatedText(this.argument);
      KProperty[] properties = SemanticsHelper.properties;
      scope.set(SemanticsKeys.TEXT, SharedHelpers.listOfSingle(text));
      SemanticsHelper.setRole(scope, 0);
   }

   private void applyStateDescription(SemanticsScope scope) {
      SemanticsHelper.setStateDescription(scope, this.argument);
   }

   /**
    * Sets the state description and also TRAVERSAL_INDEX to 0.0F on the same scope.
    */
   private void applyLeadingStateDescription(SemanticsScope scope) {
      SemanticsHelper.setStateDescription(scope, this.argument);
      SemanticsPropertyKey key = SemanticsKeys.TRAVERSAL_INDEX;
      KProperty property = SemanticsHelper.properties[11];
      scope.set(key, 0.0F);
   }

   /**
    * Sets live region 1 before the state description, so both changes land on the same scope.
    */
   private void applyLiveStateDescription(SemanticsScope scope) {
      SemanticsHelper.setLiveRegion(scope, 1);
      SemanticsHelper.setStateDescription(scope, this.argument);
   }

   /**
    * Copies the tab with FAILED and the argument cut by StringUtils.truncate with a limit of 200.
    */
   private TerminalTab markTabFailed(TerminalTab tab) {
      return TerminalTab.copy$default(tab, TabState.FAILED, null, StringUtils.truncate(200, this.argument), 11);
   }

   /**
    * Copies the tab with READY and the argument passed in the text slot, with no truncation.
    */
   private TerminalTab markTabReady(TerminalTab tab) {
      return TerminalTab.copy$default(tab, TabState.READY, this.argument, null, 3);
   }

   /**
    * Writes the argument under the LABEL key; this is also the branch that every unlisted variant
    * reaches.
    */
   private void applyLabel(SemanticsScope scope) {
      KProperty[] properties = SemanticsHelper.properties;
      scope.set(SemanticsKeys.LABEL, this.argument);
   }
}
