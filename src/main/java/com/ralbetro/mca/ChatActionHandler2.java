/*
 * Turns one integer, kind, into one of about thirty UI actions behind a single callable. c(arg)
 * switches on kind, casts the receiver bound at construction (a MainViewModel for most kinds, an
 * AppComponentFactory for kind 23) and the argument, and forwards them to image-library,
 * model-import, regeneration, retry, permission, chat-session, web-search or status logic. Nearly
 * every branch returns the shared unit value; kind 23 returns a Boolean and kind 24 a String. The
 * constructors fix kind once, so showMessage and show run whatever branch that instance was built
 * for.
 */
package com.ralbetro.mca;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Pair;

import app.agent2.AgentStateUpdater;
import app.agent2.AgentTransaction;
import app.agent2.ChatStoreOperation;
import app.bridge2.BackgroundTaskLambda;
import app.bridge2.ChatTaskCoroutine;
import app.bridge2.SkillManager;
import app.bridge2.StateTransform;
import app.chat3.BrowserTaskEvent;
import app.chat3.BrowserTaskLaunch;
import app.inference.ChatMessage2;
import app.inference.LiteRtSession;
import app.inference.BackendKind;
import app.inference.RuntimeManager;
import app.service.AppServiceHub;
import app.agent.admin.AgentRuntimeHolder;
import app.chat4.AppComponentFactory;
import app.chat4.CallbackDispatcher;
import app.chat4.ConditionSupplier;
import runtime.DefaultRunStateMapper;
import app.chat4.RunStateMapper;
import app.ui.RuntimeActions;
import app.work.AgentQueries;
import translation.ImageTranslationSource;

public final class ChatActionHandler2 extends ee.j_2 implements app.callbacks.UnaryFunction, StatusMessenger {
   /**
    * Chooses the branch of c; final and set once by each constructor. Values 0 to 28 have their
    * own cases, and any other value, 29 included, falls to the default showStatus branch.
    */
   public final int kind;

   /**
    * Passes the call metadata straight to the superclass and stores kind as given, with no check
    * that the two agree.
    */
   public ChatActionHandler2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
      super(arity, receiver, owner, name, signature, flags, extra);
      this.kind = kind;
   }

   /**
    * Binds a factory receiver with arity 1 and fixes kind to 23, whose branch answers whether a
    * ready LiteRtSession exists for a BackendKind.
    */
   public ChatActionHandler2(Object runtimeFactory) {
      super(1, runtimeFactory, AppComponentFactory.class, "isRuntimeAvailable", "isRuntimeAvailable(Lcom/ralbetro/core/engine/LocalChatRuntime;)Z", 0, 0);
      this.kind = 23;
   }

   public ChatActionHandler2(MainViewModel viewModel, int kind) {
      // Metadata is derived from kind: 27 gives owner AssistantConverter, name
      // selectCloudImageModel and flags 1; 25, 26, 28 and 29 give MainViewModel.showStatus; every
      // other kind gives MainViewModel.apiUrl, all with flags 0. For example, kind 26 yields the
      // showStatus descriptor with flags 0.
      super(1, viewModel, kind != 27 ? MainViewModel.class : AssistantConverter.class, kind != 27 ? (kind != 25 && kind != 26 && kind != 28 && kind != 29 ? "apiUrl" : "showStatus") : "selectCloudImageModel", kind != 27 ? (kind != 25 && kind != 26 && kind != 28 && kind != 29 ? "apiUrl(Ljava/lang/String;)Ljava/lang/String;" : "showStatus$app_release(Ljava/lang/String;)V") : "selectCloudImageModel(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V", kind == 27 ? 1 : 0, 0);
      this.kind = kind;
   }

   /**
    * c(message) under the name LocalAiRuntimeController's users call on its networkClient (kind 29,
    * MainViewModel.showStatus: ViewModelActionDispatcher 15's "busy" notice).
    */
   public final void showMessage(String message) {
      c(message);
   }

   /** c(message) as a StatusMessenger (the image library export's backupStatus, kind 26). */
   @Override
   public final void show(String message) {
      c(message);
   }

   @Override
   public final Object c(Object arg) {
      // unit is returned by every branch except 23 and 24. The receiver is cast per branch, so
      // building an instance with a kind that does not fit its receiver fails with
      // ClassCastException only when c runs.
      int kind = this.kind;
      nd.a0_2 unit = nd.a0_2.a;
      Object receiver = this.s_3;
      switch(kind) {
      case 0: {
         String imageId = (String)arg;
         ee.l_2.i("p0", imageId);
         MainViewModel viewModel = (MainViewModel)receiver;
         viewModel.getClass();
         // Wraps the single id with ad.n0_2.O and reuses the list-based deleteImages path that
         // kind 1 calls directly.
         viewModel.deleteImages(ad.n0_2.O(imageId));
         return unit;
      }
      case 1: {
         List imageIds = (List)arg;
         ee.l_2.i("p0", imageIds);
         ((MainViewModel)receiver).deleteImages(imageIds);
         return unit;
      }
      case 2: {
         String input = (String)arg;
         ee.l_2.i("p0", input);
         MainViewModel viewModel = (MainViewModel)receiver;
         ee.l_2.i("<this>", viewModel);
         LocalImageModelSelector selector = viewModel.controllers.imageModels;
         SkillManager manager = selector.workRepository;
         dh.a0_2 scope = selector.downloadClient;
         // An empty result from ah.q_2.l1 launches nothing, so a blank request has no effect and
         // no message.
         String trimmed = ah.q_2.l1(input).toString();
         if (trimmed.length() != 0) {
            kh.e_2 dispatcher = dh.m0_2.a;
            // The coroutine (ChatTaskCoroutine variant 22) is handed to dh.c0_2.l with the
            // selector's downloadClient scope; c returns without waiting for its work.
            dh.c0_2.l(scope, kh.d_2.X, null, new ChatTaskCoroutine(manager, trimmed, null, 22), 2);
         }

         return unit;
      }
      case 3: {
         String input = (String)arg;
         ee.l_2.i("p0", input);
         MainViewModel viewModel = (MainViewModel)receiver;
         ee.l_2.i("<this>", viewModel);
         LocalImageModelSelector selector = viewModel.controllers.imageModels;
         SkillManager manager = selector.workRepository;
         dh.a0_2 scope = selector.downloadClient;
         // While the manager reports busy, only TextualInversionFileMapper(5) is dispatched and
         // the input is not even parsed.
         if (manager.currentState().busy) {
            TextualInversionFileMapper busyAction = new TextualInversionFileMapper(5);
            ((EventBus)manager.store).dispatch(busyAction);
         } else {
            Object parsed;
            try {
               // Only text accepted by UUID.fromString gets through, and toString re-renders it in
               // lowercase canonical form, e.g. "123E4567-E89B-12D3-A456-426614174000" becomes
               // "123e4567-e89b-12d3-a456-426614174000".
               parsed = UUID.fromString(ah.q_2.l1(input).toString()).toString();
            } catch (Throwable error) {
               // A parse failure is stored instead of thrown; the next line maps any nd.m_2 value
               // to null, so an invalid id is dropped silently with no dispatch.
               parsed = a.a_2.s(error);
            }

            String modelId = (String)(parsed instanceof nd.m_2 ? null : parsed);
            if (modelId != null) {
               kh.e_2 dispatcher = dh.m0_2.a;
               dh.c0_2.l(scope, kh.d_2.X, null, new ApprovalContext(manager, modelId, null), 2);
            }
         }

         return unit;
      }
      case 4: {
         String input = (String)arg;
         ee.l_2.i("p0", input);
         MainViewModel viewModel = (MainViewModel)receiver;
         ee.l_2.i("<this>", viewModel);
         LocalImageModelSelector selector = viewModel.controllers.imageModels;
         AgentRuntimeHolder library = selector.modelRepository;
         dh.a0_2 scope = selector.downloadClient;
         String trimmed = ah.q_2.l1(input).toString();
         if (trimmed.length() != 0) {
            // The store receives TaskStepFunction(trimmed, 24) synchronously inside c, before the
            // ChatTaskCoroutine (variant 24) is handed off for the library.
            TaskStepFunction step = new TaskStepFunction(trimmed, 24);
            ((EventBus)library.primary).dispatch(step);
            kh.e_2 dispatcher = dh.m0_2.a;
            dh.c0_2.l(scope, kh.d_2.X, null, new ChatTaskCoroutine(library, trimmed, null, 24), 2);
         }

         return unit;
      }
      case 5: {
         String target = (String)arg;
         ee.l_2.i("p0", target);
         MainViewModel viewModel = (MainViewModel)receiver;
         ee.l_2.i("<this>", viewModel);
         CallbackContext imageContext = viewModel.messageBuffer;
         imageContext.getClass();
         AppServiceHub lifecycle = (AppServiceHub)imageContext.lifecycle;
         EventBus store = (EventBus)imageContext.store;
         ih.c_2 scope = (ih.c_2)imageContext.scope;
         ImageLibraryBackup imageLibraryBackup = (ImageLibraryBackup)imageContext.imageLibraryBackup;
         ChatSessionStore chatSessionStore = (ChatSessionStore)imageContext.chatSessionStore;
         mh.a_2 imageAssetWriteMutex = (mh.a_2)imageContext.imageAssetWriteMutex;
         mh.a_2 imageLibraryMutationMutex = (mh.a_2)imageContext.imageLibraryMutationMutex;
         // The backup job and both callbacks are built before the URI is checked, so they exist
         // even when the request is rejected.
         BackupJobLambda backupJob = new BackupJobLambda(imageContext, null, 1);
         BackupStartCallback onStart = new BackupStartCallback(imageContext, 0);
         ImageJobCallback onFinish = new ImageJobCallback(imageContext, 1);
         ChatActionHandler2 statusReporter = (ChatActionHandler2)imageContext.statusReporter;
         ee.l_2.i("imageLibraryBackup", imageLibraryBackup);
         ee.l_2.i("chatSessionStore", chatSessionStore);
         ee.l_2.i("imageAssetWriteMutex", imageAssetWriteMutex);
         ee.l_2.i("imageLibraryMutationMutex", imageLibraryMutationMutex);
         // The lifecycle's shared lock and AtomicLong sequence are passed to
         // SingleJobRunner.tryStart, which decides whether a new job may start.
         Object lifecycleLock = lifecycle.secondary;
         AtomicLong sequence = lifecycle.sequence;
         ee.l_2.i("lifecycleLock", lifecycleLock);
         ee.l_2.i("sequence", sequence);
         Object parsed;
         try {
            parsed = Uri.parse(target);
         } catch (Throwable error) {
            parsed = a.a_2.s(error);
         }

         // Any nd.m_2 value left by a failed Uri.parse becomes null here.
         Uri uri = (Uri)(parsed instanceof nd.m_2 ? null : parsed);
         String scheme;
         // A URI is also discarded when its scheme is null or ah.q_2.J0 accepts the scheme; e.g.
         // "backup.zip" has no scheme, so it ends at BackupStateReducer(14).
         if (uri == null || (scheme = uri.getScheme()) == null || ah.q_2.J0(scheme)) {
            uri = null;
         }

         if (uri == null) {
            store.dispatch(new BackupStateReducer(14));
         } else if (!SingleJobRunner.tryStart(store, scope, lifecycleLock, sequence, onStart, onFinish, new ImageLibraryBackupState(60, null, true, false),
               new ImageLibraryBackupTask(backupJob, store, imageAssetWriteMutex, imageLibraryMutationMutex, imageLibraryBackup, uri, chatSessionStore, null))) {
            // a backup job is already running
            statusReporter.c("\u56fe\u7247\u5e93\u5907\u4efd\u4efb\u52a1\u6b63\u5728\u8fdb\u884c");
         }

         return unit;
      }
      case 6: {
         String input = (String)arg;
         ee.l_2.i("p0", input);
         MainViewModel viewModel = (MainViewModel)receiver;
         ee.l_2.i("<this>", viewModel);
         LocalImageModelSelector selector = viewModel.controllers.imageModels;
         SkillManager manager = selector.workRepository;
         EventBus store = (EventBus)manager.store;
         dh.a0_2 scope = selector.downloadClient;
         Object parsed;
         try {
            parsed = Uri.parse(ah.q_2.l1(input).toString());
         } catch (Throwable error) {
            parsed = a.a_2.s(error);
         }

         Uri uri = (Uri)(parsed instanceof nd.m_2 ? null : parsed);
         // Only a URI whose scheme ah.x_2.d0 matches against "content" (third argument true) is
         // imported; e.g. a file: URI takes the else branch and dispatches
         // TextualInversionFileMapper(3).
         if (uri != null && ah.x_2.d0(uri.getScheme(), "content", true)) {
            // A second request while an import is running is ignored with no dispatch.
            if (!manager.currentState().importing) {
               Iterable loras = manager.currentState().loras;
               // Collects the ids of LoRAs already known before the import; the LinkedHashSet
               // keeps list order and drops duplicate ids.
               Collection loraIds = new LinkedHashSet<>();
               for (LocalImageLoraRecord lora : (Iterable<LocalImageLoraRecord>)loras) {
                  loraIds.add(lora.id);
               }

               // TextualInversionFileMapper(4) reaches the store before the RuntimeActions import
               // (variant 7) is handed off with the uri and known ids.
               store.dispatch(new TextualInversionFileMapper(4));
               kh.e_2 dispatcher = dh.m0_2.a;
               dh.c0_2.l(scope, kh.d_2.X, null, new RuntimeActions(manager, uri, loraIds, null, 7), 2);
            }
         } else {
            store.dispatch(new TextualInversionFileMapper(3));
         }

         return unit;
      }
      case 7: {
         String input = (String)arg;
         ee.l_2.i("p0", input);
         MainViewModel viewModel = (MainViewModel)receiver;
         ee.l_2.i("<this>", viewModel);
         LocalImageModelSelector selector = viewModel.controllers.imageModels;
         AgentRuntimeHolder library = selector.modelRepository;
         EventBus store = (EventBus)library.primary;
         dh.a0_2 scope = selector.downloadClient;
         Object parsed;
         try {
            parsed = Uri.parse(ah.q_2.l1(input).toString());
         } catch (Throwable error) {
            parsed = a.a_2.s(error);
         }

         Uri uri = (Uri)(parsed instanceof nd.m_2 ? null : parsed);
         if (uri != null && ah.x_2.d0(uri.getScheme(), "content", true)) {
            // Same gate for upscalers: while localImageUpscalerImporting is set nothing happens,
            // otherwise ModelStatusFunction(21) is dispatched and BackgroundTaskLambda variant 16
            // runs the import; an unusable URI dispatches ModelStatusFunction(20).
            if (!((ImageUpscalerCatalogFields)store.state.current()).localImageUpscalerImporting) {
               store.dispatch(new ModelStatusFunction(21));
               kh.e_2 dispatcher = dh.m0_2.a;
               dh.c0_2.l(scope, kh.d_2.X, null, new BackgroundTaskLambda(library, uri, null, 16), 2);
            }
         } else {
            store.dispatch(new ModelStatusFunction(20));
         }

         return unit;
      }
      case 8: {
         String selection = (String)arg;
         ee.l_2.i("p0", selection);
         MainViewModel viewModel = (MainViewModel)receiver;
         viewModel.getClass();
         CallbackContext imageContext = viewModel.messageBuffer;
         imageContext.getClass();
         // Routes by prefix with ah.x_2.m0; the local prefix is tested first, and a selection with
         // neither prefix is ignored.
         if (ah.x_2.m0(selection, "localimagemodel:", false)) {
            LocalImageModelActions.selectLocalImageModel(viewModel, ah.q_2.S0("localimagemodel:", selection));
         } else if (ah.x_2.m0(selection, "cloudimagemodel:", false)) {
            String cloudModelId = ah.q_2.S0("cloudimagemodel:", selection);
            ((ChatActionHandler2)imageContext.cloudModelSelector).c(cloudModelId);
         }

         return unit;
      }
      case 9: {
         String input = (String)arg;
         ee.l_2.i("p0", input);
         MainViewModel viewModel = (MainViewModel)receiver;
         ee.l_2.i("<this>", viewModel);
         AgentRuntimeHolder library = viewModel.controllers.imageModels.modelRepository;
         String modelId = ah.q_2.l1(input).toString();
         EventBus store = (EventBus)library.primary;
         // Linear search for the first upscaler whose id equals the given text; the list entries
         // are read as LocalImageLoraRecord.
         Iterator iterator = ((ImageUpscalerCatalogFields)store.state.current()).localImageUpscalers.iterator();
         Object match = null;
         while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (((LocalImageLoraRecord)candidate).id.equals(modelId)) {
               match = candidate;
               break;
            }
         }

         LocalImageLoraRecord entry = (LocalImageLoraRecord)match;
         if (entry == null) {
            store.dispatch(new ModelStatusFunction(18));
         } else {
            String entryId = entry.id;
            // commit() writes synchronously and returns false on failure, which dispatches
            // ModelStatusFunction(19); only a persisted choice dispatches ModelNotifier(entry, 3).
            // An unknown id dispatches ModelStatusFunction(18).
            if (!((SharedPreferences)library.tertiary).edit().putString("selected_id", entryId).commit()) {
               store.dispatch(new ModelStatusFunction(19));
            } else {
               store.dispatch(new ModelNotifier(entry, 3));
            }
         }

         return unit;
      }
      case 10: {
         String imageId = (String)arg;
         ee.l_2.i("p0", imageId);
         MainViewModel viewModel = (MainViewModel)receiver;
         ee.l_2.i("<this>", viewModel);
         CallbackContext imageContext = viewModel.messageBuffer;
         imageContext.getClass();
         AgentQueries regenerator = (AgentQueries)imageContext.regenerator;
         EventBus store = (EventBus)regenerator.store;
         // The root state (the slice store's state view is its slice, VisionAttachmentFields).
         MainUiState state = store.getSnapshot();
         // The do-while leaves found null when no image has the id, and otherwise the first match.
         Iterator iterator = state.images.iterator();
         Object found;
         do {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            found = iterator.next();
         } while (!ee.l_2.e(((ImageAssetRecord)found).id, imageId));

         ImageAssetRecord image = (ImageAssetRecord)found;
         // The reader is given null when no image matched; missing image or missing profile both
         // end in the plain "no reproducible parameters" message below.
         SourceRecord profile = SourceRecordReader.read(image != null ? image.generationMetadataJson : null);
         if (image != null && profile != null) {
            String modelId = profile.modelId;
            // A profile that is not reproducible dispatches ErrorMessageMapper(1) further down and
            // launches nothing.
            if (ChatStateUtils.isReproducible(profile)) {
               // Ordinal 0 builds the local spec in the else branch, ordinal 1 the cloud spec, and
               // any other ordinal throws.
               int ordinal = profile.backend.ordinal();
               ImageGenerationJobSpec spec;
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     throw new androidx.media3.exoplayer.q0(false);
                  }

                  Iterator cloudIterator = state.cloudModels.iterator();
                  Object cloudFound;
                  CloudModelRecord candidate;
                  do {
                     if (!cloudIterator.hasNext()) {
                        cloudFound = null;
                        break;
                     }

                     cloudFound = cloudIterator.next();
                     candidate = (CloudModelRecord)cloudFound;
                  } while (!ee.l_2.e(candidate.id, modelId) || candidate.kind != DecodeContext.IMAGE);

                  CloudModelRecord cloudModel = (CloudModelRecord)cloudFound;
                  CloudApiConfig apiConfig;
                  if (cloudModel != null) {
                     // No matching model, or a null result from ChatProfileResolver.resolve,
                     // yields ErrorMessageMapper(3) and stops.
                     apiConfig = ChatProfileResolver.resolve(cloudModel.imageConfig(), false);
                  } else {
                     apiConfig = null;
                  }

                  if (apiConfig == null) {
                     store.dispatch(new ErrorMessageMapper(3));
                     return unit;
                  }

                  spec = new ImageGenerationJobSpec(profile.prompt, ImageBackend.CLOUD, null, apiConfig, profile.modelId, profile.displayName, new ImageSource(null, null, 63),
                        new LocalImageGenerationOptions(null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, 0, null, null, null,
                        null, null, 536870911), null, image.conversationId, null, 1284);
               } else {
                  Iterator localIterator = state.localImageModels.iterator();
                  Object localFound;
                  do {
                     if (!localIterator.hasNext()) {
                        localFound = null;
                        break;
                     }

                     localFound = localIterator.next();
                  } while (!((LocalImageModelRecord)localFound).matchesIdOrAlias(modelId));

                  LocalImageModelRecord localModel = (LocalImageModelRecord)localFound;
                  if (localModel == null) {
                     store.dispatch(new ErrorMessageMapper(2));
                     return unit;
                  }

                  Object resolved;
                  try {
                     Iterable loras = profile.loras;
                     // Rebuilds the recorded LoRAs as name-to-weight pairs in profile order, to be
                     // matched against the current LoRA records.
                     ArrayList weights = new ArrayList<>(od.q_2.t0(loras, 10));
                     for (NormalizedPoint lora : (Iterable<NormalizedPoint>)loras) {
                        String name = lora.name;
                        Double weight = lora.weight;
                        weights.add(new Pair(name, weight));
                     }

                     List records = store.getSnapshot().localImageLoras;
                     ee.l_2.i("records", records);
                     // Any exception from resolveLoras is caught; a non-null result from
                     // nd.n_2.a(resolved) is dispatched as CacheError(failure, 16) and the
                     // regeneration stops.
                     resolved = ModelImportUtils.resolveLoras(weights, records);
                  } catch (Throwable error) {
                     resolved = a.a_2.s(error);
                  }

                  Throwable failure = nd.n_2.a(resolved);
                  if (failure != null) {
                     store.dispatch(new CacheError(failure, 16));
                     return unit;
                  }

                  List resolvedLoras = (List)resolved;
                  String prompt = profile.prompt;
                  ImageBackend backend = ImageBackend.LOCAL;
                  String localModelId = localModel.id;
                  String displayName = profile.displayName;
                  ImageSource inputDraft = profile.inputDraft;
                  // Copies the recorded options with the list of resolved LoRAs put in place of
                  // the originals; the other arguments are passed as given.
                  LocalImageGenerationOptions options = LocalImageGenerationOptions.copy(profile.options, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 0, resolvedLoras, null, null, false, 528482303);
                  LocalImagePromptExecution execution = profile.promptExecution;
                  if (execution != null) {
                     TranslationMethod method = execution.translationMethod;
                     ee.l_2.i("<this>", method);
                     // only direct and native multilingual prompts can be replayed as they are
                     if (method != TranslationMethod.DIRECT && method != TranslationMethod.NATIVE_MULTILINGUAL) {
                        // Other translation methods drop the recorded execution, so the prompt
                        // runs without it.
                        execution = null;
                     }
                  } else {
                     execution = null;
                  }

                  String conversationId = image.conversationId;
                  // The spec uses localModel.id, not profile.modelId, so an image recorded under
                  // an alias is regenerated under the model's current id.
                  spec = new ImageGenerationJobSpec(prompt, backend, localModel, null, localModelId, displayName, inputDraft, options, execution, conversationId, null, 1032);
               }

               // the first reference image that can no longer be read
               Object missing = null;
               // Runs for both backends: every reference image of the profile is checked in order,
               // stopping at the first that cannot be read.
               for (Object reference : ChatStateUtils.referenceImages(profile)) {
                  String path = (String)reference;
                  ee.l_2.i("reference", path);
                  Context context = (McaApplication)regenerator.application;
                  Object parsedReference;
                  try {
                     parsedReference = Uri.parse(ah.q_2.l1(path).toString());
                  } catch (Throwable error) {
                     parsedReference = a.a_2.s(error);
                  }

                  // An unparseable reference becomes null and is treated as unreadable.
                  if (parsedReference instanceof nd.m_2) {
                     parsedReference = null;
                  }

                  Uri referenceUri = (Uri)parsedReference;
                  boolean readable;
                  if (referenceUri != null) {
                     // References whose scheme is not content count as unreadable too, without
                     // opening anything.
                     if (!ah.x_2.d0(referenceUri.getScheme(), "content", true)) {
                        referenceUri = null;
                     }

                     if (referenceUri != null) {
                        Object readResult;
                        readDone: {
                           Throwable readError;
                           readFailed: {
                              boolean hasData;
                              streamDone: {
                                 InputStream stream;
                                 try {
                                    // A reference is readable only if openInputStream returns a
                                    // stream and one read() returns a byte; a null stream or empty
                                    // content gives false.
                                    stream = context.getContentResolver().openInputStream(referenceUri);
                                    if (stream == null) {
                                       hasData = false;
                                       break streamDone;
                                    }
                                 } catch (Throwable openError) {
                                    readError = openError;
                                    break readFailed;
                                 }

                                 try {
                                    hasData = stream.read() >= 0;
                                 } catch (Throwable readFailure) {
                                    // On a read failure the stream and error are passed to
                                    // y0.a_2.e, and whatever it ends with is recorded as
                                    // readError.
                                    try {
                                       throw readFailure;
                                    } catch (Throwable rethrown) {
                                       try {
                                          y0.a_2.e(stream, readFailure);
                                          throw rethrown;
                                       } catch (Throwable closeFailure) {
                                          readError = closeFailure;
                                          break readFailed;
                                       }
                                    }
                                 }

                                 try {
                                    // The stream is closed after a successful read; a failure
                                    // while closing also marks the reference as failed.
                                    stream.close();
                                 } catch (Throwable closeFailure) {
                                    readError = closeFailure;
                                    break readFailed;
                                 }
                              }

                              try {
                                 readResult = hasData;
                                 break readDone;
                              } catch (Throwable boxingFailure) {
                                 readError = boxingFailure;
                              }
                           }

                           // Every recorded error is wrapped here and then replaced by
                           // Boolean.FALSE, so I/O trouble simply counts as unreadable.
                           readResult = a.a_2.s(readError);
                        }

                        Boolean fallback = Boolean.FALSE;
                        if (readResult instanceof nd.m_2) {
                           readResult = fallback;
                        }

                        readable = (Boolean)readResult;
                     } else {
                        readable = false;
                     }
                  } else {
                     readable = false;
                  }

                  if (!readable) {
                     missing = reference;
                     break;
                  }
               }

               if (missing != null) {
                  // One unreadable reference dispatches ErrorMessageMapper(4) and nothing is
                  // launched.
                  store.dispatch(new ErrorMessageMapper(4));
                  return unit;
               }

               String prompt = spec.prompt;
               ee.l_2.i("prompt", prompt);
               ImageSource inputDraft = spec.inputDraft;
               ee.l_2.i("inputDraft", inputDraft);
               LocalImageGenerationOptions options = spec.options;
               ee.l_2.i("options", options);
               ((AppServiceHub)regenerator.launcher).launch(prompt, inputDraft, options, spec, null, null, null);
               return unit;
            }

            store.dispatch(new ErrorMessageMapper(1));
         } else {
            // Uses emitMessage with fixed text rather than a dispatched error action.
            store.emitMessage("这张图片没有可复现的完整生成参数。");
         }

         return unit;
      }
      case 11: {
         String taskId = (String)arg;
         ee.l_2.i("p0", taskId);
         MainViewModel viewModel = (MainViewModel)receiver;
         viewModel.getClass();
         CallbackContext imageContext = viewModel.messageBuffer;
         ChatActionHandler2 statusReporter = (ChatActionHandler2)imageContext.statusReporter;
         workflow.McpRunCoordinator coordinator = (workflow.McpRunCoordinator)imageContext.runCoordinator;
         // The retry looks up the task by id among the coordinator's current imageTasks.
         Iterator iterator = coordinator.current().imageTasks.iterator();
         Object found;
         do {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            found = iterator.next();
         } while (!((ImageGenerationJobRecord)found).id.equals(taskId));

         ImageGenerationJobRecord task = (ImageGenerationJobRecord)found;
         ImageGenerationJobSpec spec;
         if (task != null) {
            spec = task.spec;
         } else {
            spec = null;
         }

         if (task != null && spec != null) {
            // Only finished tasks may be retried; a running one gets a notice and nothing is
            // resubmitted.
            if (!task.status.finished) {
               statusReporter.c("当前图片任务仍在运行，无需重复提交。");
            } else {
               LocalImageModelRecord localModel = null;
               LocalImageModelRecord previousModel = spec.localModelSnapshot;
               if (previousModel != null) {
                  Object match = null;
                  // Prefers the current record that matches the snapshot's id or alias, falling
                  // back to the snapshot itself, so a model no longer listed still retries with
                  // its old record.
                  Iterator modelIterator = ((MainUiState)coordinator.stateFlow().getValue()).localImageModels.iterator();
                  while (modelIterator.hasNext()) {
                     Object candidate = modelIterator.next();
                     if (((LocalImageModelRecord)candidate).matchesIdOrAlias(previousModel.id)) {
                        match = candidate;
                        break;
                     }
                  }

                  localModel = (LocalImageModelRecord)match;
                  if (localModel == null) {
                     localModel = previousModel;
                  }
               }

               // The retry spec is a copy of the original carrying the chosen local model; the
               // trailing number is passed as given.
               ImageGenerationJobSpec retry = ImageGenerationJobSpec.copy(spec, localModel, null, null, null, null, null, 1787);
               // Reference images are filtered with an ImageJobCallback over the image context; if
               // any are missing, their description is shown and nothing is launched.
               ArrayList missing = ChatStateUtils.filterMissing(ChatStateUtils.references(retry.inputDraft), new ImageJobCallback(imageContext, 0));
               if (!missing.isEmpty()) {
                  statusReporter.c(ChatStateUtils.describeMissing(missing));
               } else {
                  ((AppServiceHub)imageContext.generator).launch(retry.prompt, retry.inputDraft, retry.options, retry, null, null, null);
               }
            }
         } else {
            // Reached when no task has the id or the task has no spec.
            statusReporter.c("原图片任务参数已不可用，无法按原任务重试。");
         }

         return unit;
      }
      case 12: {
         String imageId = (String)arg;
         ee.l_2.i("p0", imageId);
         MainViewModel viewModel = (MainViewModel)receiver;
         ee.l_2.i("<this>", viewModel);
         EventBus store = viewModel.controllers.imageModels.store;
         // The first image with the id is passed to ModelNotifier(image, 2); an unknown id does
         // nothing.
         Iterator iterator = store.getSnapshot().images.iterator();
         Object match = null;
         while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (ee.l_2.e(((ImageAssetRecord)candidate).id, imageId)) {
               match = candidate;
               break;
            }
         }

         ImageAssetRecord image = (ImageAssetRecord)match;
         if (image != null) {
            store.dispatch(new ModelNotifier(image, 2));
         }

         return unit;
      }
      case 13: {
         String command = (String)arg;
         ee.l_2.i("p0", command);
         MainViewModel viewModel = (MainViewModel)receiver;
         ee.l_2.i("<this>", viewModel);
         ((TextCommandHandler)viewModel.controllers.textCommands).c(command);
         return unit;
      }
      case 14: {
         boolean autoApprove = (Boolean)arg;
         MainViewModel viewModel = (MainViewModel)receiver;
         ee.l_2.i("<this>", viewModel);
         ImageToolGate gate = viewModel.controllers.imageTools;
         EventBus store = gate.store;
         k4.a_2 scope = gate.scope;
         ChatImageToolAuthorizationStore authorizationStore = gate.chatImageToolAuthorizationStore;
         // Built on each call around the gate's chatImageToolPermissionUiState, which supplies the
         // availability and reason checked below.
         AppStateFlow permissionState = new AppStateFlow(0, gate, ImageToolGate.class, "chatImageToolPermissionUiState",
               "chatImageToolPermissionUiState()Lcom/ralbetro/mca/ChatImageToolPermissionUiState;", 0, 0, 24);
         ViewModelFunctionReference permissionPrompt = gate.permissionPrompt;
         ee.l_2.i("store", store);
         ee.l_2.i("chatImageToolAuthorizationStore", authorizationStore);
         MainUiState state = store.getSnapshot();
         ChatImageToolPermissionUiState permission = (ChatImageToolPermissionUiState)permissionState.b();
         if (!permission.available) {
            // When the tool is unavailable, only the prompt is shown with the reason; no
            // authorization is stored.
            permissionPrompt.c(permission.unavailableReason);
         } else {
            String sessionId = state.activeChatSessionId;
            String imageModelId = state.selectedCloudChatModelId;
            CloudApiConfig apiConfig = ChatStateUtils.cloudImageConfig(state);
            // The model key combines the selected cloud chat model id with the resolved image
            // config, which is null when no cloud image config exists.
            String modelKey = ChatStateUtils.resolveImageModelKey(imageModelId, apiConfig != null ? ChatProfileResolver.resolve(apiConfig, false) : null);
            ChatImageModelBinding binding = ChatStateUtils.imageModelBinding(state);
            String bindingKey;
            if (binding != null) {
               bindingKey = ChatStateUtils.bindingKey(binding);
            } else {
               bindingKey = null;
            }

            // The session id must be non-null and rejected by ah.q_2.J0, and both keys must be
            // non-null; otherwise ErrorBlock(4) is dispatched.
            if (sessionId != null && !ah.q_2.J0(sessionId) && modelKey != null && bindingKey != null) {
               ApprovalMode mode;
               // true stores AUTO_APPROVE, false ASK_EVERY_TIME.
               if (autoApprove) {
                  mode = ApprovalMode.AUTO_APPROVE;
               } else {
                  mode = ApprovalMode.ASK_EVERY_TIME;
               }

               kh.e_2 dispatcher = dh.m0_2.a;
               // CoroutineWorker2 receives the authorization store, both keys, the mode and the
               // store for the session.
               dh.c0_2.l(scope, kh.d_2.X, null, new CoroutineWorker2((AuthorizationGate)authorizationStore, sessionId, modelKey, bindingKey, mode, store, null), 2);
            } else {
               store.dispatch(new ErrorBlock(4));
            }
         }

         return unit;
      }
      case 15: {
         String input = (String)arg;
         ee.l_2.i("p0", input);
         ((MainViewModel)receiver).handleInput(input);
         return unit;
      }
      case 16: {
         BrowserTaskEvent event = (BrowserTaskEvent)arg;
         ee.l_2.i("p0", event);
         ChatActionAdapter.onBrowserTaskEvent((MainViewModel)receiver, event);
         return unit;
      }
      case 17: {
         BrowserTaskLaunch launch = (BrowserTaskLaunch)arg;
         ee.l_2.i("p0", launch);
         MainViewModel viewModel = (MainViewModel)receiver;
         ee.l_2.i("<this>", viewModel);
         StateStore stores = viewModel.store;
         ee.l_2.i("<this>", stores);
         // Selects a slice store through RunStateMapper(13) and DefaultRunStateMapper(0); the root
         // snapshot is read from its ImportResult state.
         EventBus store = stores.select(new RunStateMapper(13), new DefaultRunStateMapper(0));
         String messageId = launch.messageId;
         MainUiState state = ((ImportResult) store.state.current()).snapshot;
         String sessionId = launch.sessionId;
         ChatSessionRecord session;
         // A null session id skips the lookup; otherwise session is the first record with that id,
         // or null.
         if (sessionId != null) {
            Iterator iterator = state.chatSessions.iterator();
            while (true) {
               Object candidate;
               if (iterator.hasNext()) {
                  candidate = iterator.next();
                  if (!ee.l_2.e(((ChatSessionRecord)candidate).id, sessionId)) {
                     continue;
                  }
               } else {
                  candidate = null;
               }

               session = (ChatSessionRecord)candidate;
               break;
            }
         } else {
            session = null;
         }

         List messages = null;
         Object sessionMessages = null;
         // When the launch targets the active session the live message list is used; otherwise the
         // stored session's messages, or od.w_2.a for an unknown session.
         if (ee.l_2.e(sessionId, state.activeChatSessionId)) {
            messages = state.messages;
         } else {
            if (session != null) {
               messages = session.messages;
               sessionMessages = messages;
            }

            if (sessionMessages == null) {
               messages = od.w_2.a;
            }
         }

         // Launches aimed at a session that is neither known nor active are dropped without
         // dispatch.
         if (sessionId == null || session != null || sessionId.equals(state.activeChatSessionId)) {
            // With a message id, the launch is dispatched only if that message is among the
            // messages; an empty list or no match returns early. Without one it is dispatched
            // directly.
            if (messageId != null) {
               if (messages != null && messages.isEmpty()) {
                  return unit;
               }

               Iterator iterator = messages.iterator();
               do {
                  if (!iterator.hasNext()) {
                     return unit;
                  }
               } while (!ee.l_2.e(((ChatMessage2)iterator.next()).id, messageId));
            }

            // StateTransform variant 18 carries the launch into the store.
            store.dispatch(new StateTransform(launch, 18));
         }

         return unit;
      }
      case 18: {
         String input = (String)arg;
         ee.l_2.i("p0", input);
         MainViewModel viewModel = (MainViewModel)receiver;
         ee.l_2.i("<this>", viewModel);
         ShortcutResolver resolver = viewModel.getImageFeature(); // the web search coordinator (presence is ChatActionLambda 24's stop port)
         resolver.getClass();
         EventBus store = (EventBus)resolver.owner.store;
         // With web search disabled, LambdaDispatcher2(8) is dispatched and the input is not
         // parsed into a mode.
         if (!((WebSearchFields) store.state.current()).webSearchConfig.enabled) {
            store.dispatch(new LambdaDispatcher2(8));
         } else {
            // The per-turn research mode override (ModelNotifier kind 22 takes a WebSearchResearchMode).
            WebSearchResearchMode mode = WebSearchResearchMode.fromValue(input);
            store.dispatch(new ModelNotifier(mode, 22));
         }

         return unit;
      }
      case 19: {
         String input = (String)arg;
         ee.l_2.i("p0", input);
         MainViewModel viewModel = (MainViewModel)receiver;
         ee.l_2.i("<this>", viewModel);
         LocalImageModelSelector selector = viewModel.controllers.imageModels;
         EventBus translationStore = selector.translationStore;
         // updateAndGet returns the updated ImageTranslationSource, so translationSync receives
         // the revision this very update produced.
         selector.translationSync.c(((ImageTranslationSource)translationStore.updateAndGet(new ChatStoreOperation(input, 17))).revision);
         return unit;
      }
      case 20: {
         String input = (String)arg;
         ee.l_2.i("p0", input);
         MainViewModel viewModel = (MainViewModel)receiver;
         ee.l_2.i("<this>", viewModel);
         ChatInputController inputController = (ChatInputController)viewModel.controllers.chatInput;
         EventBus store = inputController.store;
         ConditionSupplier busyCheck = inputController.busyCheck;
         CallbackDispatcher persistCallback = inputController.persistCallback;
         // Nothing is saved while busyCheck reports true.
         if (!(Boolean)busyCheck.b()) {
            long currentTimeMillis = System.currentTimeMillis();
            // The timestamp is read once and put in the AgentTransaction; the chat sessions
            // resulting from the update are handed to persistCallback.
            persistCallback.c(((ConversationSessionFields)store.updateAndGet(new AgentTransaction(input, currentTimeMillis, 7))).chatSessions);
         }

         return unit;
      }
      case 21: {
         String fileId = (String)arg;
         ee.l_2.i("p0", fileId);
         MainViewModel viewModel = (MainViewModel)receiver;
         ee.l_2.i("<this>", viewModel);
         EventBus store = viewModel.controllers.imageModels.store;
         // The first file with the id goes to ModelNotifier(file, 1); an unknown id does nothing.
         Iterator iterator = store.getSnapshot().files.iterator();
         Object match = null;
         while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (ee.l_2.e(((FileAssetRecord)candidate).id, fileId)) {
               match = candidate;
               break;
            }
         }

         FileAssetRecord file = (FileAssetRecord)match;
         if (file != null) {
            store.dispatch(new ModelNotifier(file, 1));
         }

         return unit;
      }
      case 22: {
         String draft = (String)arg;
         ee.l_2.i("p0", draft);
         MainViewModel viewModel = (MainViewModel)receiver;
         ee.l_2.i("<this>", viewModel);
         SessionDraftController controller = (SessionDraftController)viewModel.controllers.sessionDrafts;
         EventBus store = controller.store;
         MainUiState state = store.getSnapshot();
         String sessionId = state.activeChatSessionId;
         // A message (draft: its id) is pinned or unpinned only in an active, editable session that is not generating.
         if (sessionId != null && !state.isGenerating && ChatActionAdapter.isSessionEditable(state)) {
            long currentTimeMillis = System.currentTimeMillis();
            // tryUpdate reports whether the change was applied; only then is the save job
            // triggered, then the sync job.
            if ((Boolean)store.tryUpdate(new AgentStateUpdater(3, currentTimeMillis, sessionId, draft))) {
               controller.saveJob.b();
               controller.syncJob.b();
            }
         }

         return unit;
      }
      case 23: {
         BackendKind chatRuntime = (BackendKind)arg;
         ee.l_2.i("p0", chatRuntime);
         AppComponentFactory factory = (AppComponentFactory)receiver;
         factory.getClass();
         RuntimeManager manager = factory.engine;
         manager.getClass();
         // Looks up the session for the backend kind; no session or a session not ready gives
         // false.
         LiteRtSession session = (LiteRtSession)manager.sessions.get(chatRuntime);
         return session != null && session.isReady();
      }
      case 24: {
         String host = (String)arg;
         ee.l_2.i("p0", host);
         ((MainViewModel)receiver).endpoints.getClass();
         // Returns the apiUrl result directly instead of unit.
         return LocalChatEndpoints.apiUrl(host);
      }
      case 25: {
         String status = (String)arg;
         ((MainViewModel)receiver).showStatus(status);
         return unit;
      }
      case 26: {
         String status = (String)arg;
         ((MainViewModel)receiver).showStatus(status);
         return unit;
      }
      case 27: {
         String cloudModelId = (String)arg;
         ee.l_2.i("p0", cloudModelId);
         AssistantConverter.selectCloudImageModel((MainViewModel)receiver, cloudModelId);
         return unit;
      }
      case 28: {
         String status = (String)arg;
         ((MainViewModel)receiver).showStatus(status);
         return unit;
      }
      default: {
         // The default also serves kind 29 and any kind without its own case.
         String status = (String)arg;
         ((MainViewModel)receiver).showStatus(status);
         return unit;
      }
      }
   }
}
