/*
 * Forwards one argument to one of the main view model's actions, picked by an integer id that is
 * fixed when the object is built. The method c casts the receiver held in the inherited s_3 field
 * to MainViewModel and runs the branch for that id. Most branches build a reducer action and
 * dispatch it through the services' query dispatcher. Others launch a coroutine, forward to a
 * helper, or carry out the cloud-model delete inline, and every branch returns nd.a0_2.a. The
 * two-argument constructor derives the reference's owner class, name, signature and flag from that
 * same id, so the switch in c and the four lookup tables must agree on each id.
 */
package com.ralbetro.mca;

import android.app.Application;

import actions.RecordCoroutine;
import actions.StateTransform;
import actions.ViewModelCoroutine;
import app.npu.qnn.DeviceProfile;
import app.ui.DispatchingLambda;
import app.importer.ImageActionHandler;
import app.imageengine.ModelScopeHubModel;
import app.imageengine.ModelScopeRecommendedModel;
import lambdas.StepFallback;
import lambdas.StepGuard;
import app.model.ModelRepository;
import app.agent2.RuntimeService;
import app.work.AgentQueries;
import workflow.MultiStepContinuation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Function reference that forwards its single argument to one of the MainViewModel actions, chosen by kind.
 */
public class MainViewModelActionReference extends ee.j_2 implements app.callbacks.UnaryFunction {
    /**
     * Selects the branch taken by every call to c and never changes after construction. When the
     * two-argument constructor is used, it also selects the metadata passed to the base class.
     */
    public final int actionId;

    /**
     * The first seven arguments go to the base class unchanged. Only the eighth, the action id, is
     * kept here.
     */
    public MainViewModelActionReference(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.actionId = i4;
    }

    @Override
    public final Object c(Object obj) {
        // Every branch returns this shared value, so callers learn nothing from the result. The
        // work is only the side effect.
        nd.a0_2 unit = nd.a0_2.a;
        // Read once and cast inside each branch. Nearly every branch expects a MainViewModel, so a
        // receiver of another type fails with ClassCastException on the first cast.
        Object receiver = this.s_3;
        // Ids 0 to 28 have their own cases. Any other value, including a negative one, takes the
        // default branch, which expects a List argument.
        switch (this.actionId) {
            case 0: {
                String p0 = (String) obj;
                ee.l_2.i("p0", p0);
                MainViewModel mainViewModel = (MainViewModel) receiver;
                // The getClass call dereferences the view model, so a null receiver fails here,
                // before the coroutine is built.
                mainViewModel.getClass();
                ViewModelCoroutine task = new ViewModelCoroutine(mainViewModel, p0, null, 18);
                ((ServiceConfig) mainViewModel.features.services).runOperation("\u6a21\u578b\u64cd\u4f5c\u672a\u5b8c\u6210", task);
                return unit;
            }
            case 1: {
                String p0 = (String) obj;
                ee.l_2.i("p0", p0);
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                ImageRecordController records = mainViewModel.features.imageRecords;
                // Runs the record coroutine through the image-record controller's operation gate,
                // not through the services. The fixed string travels with it as its first
                // argument.
                records.operationGate.invoke("\u6a21\u578b\u8bb0\u5f55\u64cd\u4f5c\u672a\u5b8c\u6210", new RecordCoroutine(records, p0, null, 23));
                return unit;
            }
            case 2: {
                // Unboxing means a null argument throws NullPointerException before anything is
                // dispatched.
                boolean enabled = (Boolean) obj;
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                AgentQueries dispatcher = ((ServiceConfig) mainViewModel.features.services).dispatcher;
                // Cases 2, 10, 11, 12 and 13 differ only in the second BooleanSettingUpdate
                // argument: 2, 4, 5, 3 and 6 respectively. A new boolean setting needs a new code,
                // and that code must also be handled where BooleanSettingUpdate is reduced.
                BooleanSettingUpdate action = new BooleanSettingUpdate(enabled, 2);
                MainUiStateMutator next = (MainUiStateMutator) ((ReducerStore) dispatcher.reducer).dispatch(action);
                return unit;
            }
            case 3: {
                String p0 = (String) obj;
                ee.l_2.i("p0", p0);
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                AgentQueries dispatcher = ((ServiceConfig) mainViewModel.features.services).dispatcher;
                Object parsed;
                // Enum valueOf needs an exact, case-sensitive constant name. Any mismatch throws,
                // and the catch turns the throwable into a value that the next step can test.
                try {
                    parsed = DecodeContext.valueOf(p0);
                } catch (Throwable e) {
                    parsed = a.a_2.s(e);
                }
                DecodeContext fallback = DecodeContext.CHAT;
                // Unknown kinds fall back to CHAT
                DecodeContext decodeContext = (DecodeContext) (parsed instanceof nd.m_2 ? fallback : parsed);
                // Reads the cloud API config from the dispatcher's current state at the moment of
                // the call. The action therefore carries a snapshot, not a live reference.
                CloudApiConfig config = dispatcher.currentState().cloudApiConfig;
                CloudConfigUpdate action = new CloudConfigUpdate(17, config, decodeContext);
                MainUiStateMutator next = (MainUiStateMutator) ((ReducerStore) dispatcher.reducer).dispatch(action);
                return unit;
            }
            case 4: {
                String id = (String) obj;
                ee.l_2.i("p0", id);
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                AgentQueries dispatcher = ((ServiceConfig) mainViewModel.features.services).dispatcher;
                // Linear search that stops at the first record whose id equals the argument. If
                // ids were duplicated, only the earliest one would be edited.
                Iterator it = dispatcher.currentState().cloudModels.iterator();
                Object found;
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                    if (ee.l_2.e(((CloudModelRecord) found).id, id)) {
                        break;
                    }
                }
                CloudModelRecord cloudModelRecord = (CloudModelRecord) found;
                // An unknown id ends here quietly: nothing is dispatched and no status message is
                // set.
                if (cloudModelRecord != null) {
                    CloudModelRemoval action = new CloudModelRemoval(cloudModelRecord, 0);
                    MainUiStateMutator next = (MainUiStateMutator) ((ReducerStore) dispatcher.reducer).dispatch(action);
                }
                return unit;
            }
            case 5: {
                String key = (String) obj;
                ee.l_2.i("p0", key);
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                AgentQueries dispatcher = ((ServiceConfig) mainViewModel.features.services).dispatcher;
                // Compares keys with String.equals on each preset's key, so a preset whose key is
                // null would throw before the search finished. If no preset matches, nothing is
                // dispatched.
                Iterator it = ProviderCatalog.providers.iterator();
                Object found;
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                    if (((CloudProviderPreset) found).key.equals(key)) {
                        break;
                    }
                }
                CloudProviderPreset cloudProviderPreset = (CloudProviderPreset) found;
                if (cloudProviderPreset != null) {
                    StateTransform action = new StateTransform(cloudProviderPreset, 22);
                    MainUiStateMutator next = (MainUiStateMutator) ((ReducerStore) dispatcher.reducer).dispatch(action);
                }
                return unit;
            }
            case 6: {
                String v = (String) obj;
                ee.l_2.i("p0", v);
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                AgentQueries dispatcher = ((ServiceConfig) mainViewModel.features.services).dispatcher;
                // The first entry matching either test wins. For example, an argument equal to one
                // protocol's key selects that protocol even if the argument is not its constant
                // name.
                Iterator it = ApiProtocol.entries.iterator();
                Object found;
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                    ApiProtocol candidate = (ApiProtocol) found;
                    // Matches either the enum constant name or its key
                    if (ee.l_2.e(candidate.name(), v) || candidate.key.equals(v)) {
                        break;
                    }
                }
                ApiProtocol apiProtocol = (ApiProtocol) found;
                if (apiProtocol == null) {
                    // Any string matching neither a name nor a key leaves found null at the end of
                    // the loop. It then falls back to this constant, so the dispatch always
                    // happens.
                    apiProtocol = ApiProtocol.OPENAI_COMPATIBLE;
                }
                od.e_2 entries = ApiProtocol.entries;
                // Builds parallel lists in enum order, sized from od.q_2.t0. The label and
                // description lists are filtered separately, so once any entry is dropped,
                // positions in the two lists need not match.
                ArrayList strings = new ArrayList<>(od.q_2.t0(entries, 10));
                for (ApiProtocol apiProtocol2 : (Iterable<ApiProtocol>) entries) {
                    strings.add(apiProtocol2.label);
                }
                ArrayList labels = new ArrayList<>();
                for (Object label : strings) {
                    // Only labels for which ah.q_2.J0 returns false survive. The same test filters
                    // the descriptions.
                    if (!ah.q_2.J0((String) label)) {
                        labels.add(label);
                    }
                }
                od.e_2 entries2 = ApiProtocol.entries;
                ArrayList descriptions = new ArrayList<>(od.q_2.t0(entries2, 10));
                for (ApiProtocol apiProtocol3 : (Iterable<ApiProtocol>) entries2) {
                    descriptions.add(apiProtocol3.description);
                }
                ArrayList filteredDescriptions = new ArrayList<>();
                for (Object description : descriptions) {
                    if (!ah.q_2.J0((String) description)) {
                        filteredDescriptions.add(description);
                    }
                }
                ImageActionHandler action = new ImageActionHandler(apiProtocol, labels, filteredDescriptions, 12);
                // Unlike the boolean and preset actions, this one is wrapped by de.Adapt.unary
                // before dispatch. The StoreOperation cases and case 14 are wrapped the same way.
                MainUiStateMutator next = (MainUiStateMutator) ((ReducerStore) dispatcher.reducer).dispatch(de.Adapt.unary(action));
                return unit;
            }
            case 7: {
                String p0 = (String) obj;
                ee.l_2.i("p0", p0);
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                AgentQueries dispatcher = ((ServiceConfig) mainViewModel.features.services).dispatcher;
                // The text StoreOperation cases are identical except for the second constructor
                // argument. Ids 7, 8, 9, 15, 16, 17 and 18 pass 19, 20, 23, 21, 22, 24 and 18.
                StoreOperation action = new StoreOperation(p0, 19);
                MainUiStateMutator next = (MainUiStateMutator) ((ReducerStore) dispatcher.reducer).dispatch(de.Adapt.unary(action));
                return unit;
            }
            case 8: {
                String p0 = (String) obj;
                ee.l_2.i("p0", p0);
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                AgentQueries dispatcher = ((ServiceConfig) mainViewModel.features.services).dispatcher;
                // Same shape as case 7. Only the StoreOperation code, 20, differs.
                StoreOperation action = new StoreOperation(p0, 20);
                MainUiStateMutator next = (MainUiStateMutator) ((ReducerStore) dispatcher.reducer).dispatch(de.Adapt.unary(action));
                return unit;
            }
            case 9: {
                String p0 = (String) obj;
                ee.l_2.i("p0", p0);
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                AgentQueries dispatcher = ((ServiceConfig) mainViewModel.features.services).dispatcher;
                // Same shape as case 7, with StoreOperation code 23.
                StoreOperation action = new StoreOperation(p0, 23);
                MainUiStateMutator next = (MainUiStateMutator) ((ReducerStore) dispatcher.reducer).dispatch(de.Adapt.unary(action));
                return unit;
            }
            case 10: {
                boolean enabled = (Boolean) obj;
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                AgentQueries dispatcher = ((ServiceConfig) mainViewModel.features.services).dispatcher;
                // Same as case 2 apart from the BooleanSettingUpdate code, 4.
                BooleanSettingUpdate action = new BooleanSettingUpdate(enabled, 4);
                MainUiStateMutator next = (MainUiStateMutator) ((ReducerStore) dispatcher.reducer).dispatch(action);
                return unit;
            }
            case 11: {
                boolean enabled = (Boolean) obj;
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                AgentQueries dispatcher = ((ServiceConfig) mainViewModel.features.services).dispatcher;
                // Same as case 2 apart from the BooleanSettingUpdate code, 5.
                BooleanSettingUpdate action = new BooleanSettingUpdate(enabled, 5);
                MainUiStateMutator next = (MainUiStateMutator) ((ReducerStore) dispatcher.reducer).dispatch(action);
                return unit;
            }
            case 12: {
                boolean enabled = (Boolean) obj;
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                AgentQueries dispatcher = ((ServiceConfig) mainViewModel.features.services).dispatcher;
                // Same as case 2 apart from the BooleanSettingUpdate code, 3.
                BooleanSettingUpdate action = new BooleanSettingUpdate(enabled, 3);
                MainUiStateMutator next = (MainUiStateMutator) ((ReducerStore) dispatcher.reducer).dispatch(action);
                return unit;
            }
            case 13: {
                boolean enabled = (Boolean) obj;
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                AgentQueries dispatcher = ((ServiceConfig) mainViewModel.features.services).dispatcher;
                // Same as case 2 apart from the BooleanSettingUpdate code, 6.
                BooleanSettingUpdate action = new BooleanSettingUpdate(enabled, 6);
                MainUiStateMutator next = (MainUiStateMutator) ((ReducerStore) dispatcher.reducer).dispatch(action);
                return unit;
            }
            case 14: {
                String v = (String) obj;
                ee.l_2.i("p0", v);
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                AgentQueries dispatcher = ((ServiceConfig) mainViewModel.features.services).dispatcher;
                // Dereferences the companion, so it fails early if the companion is null. The
                // parsing itself is left to ActionCallback.parse, unlike case 6, which searches
                // the entries here.
                ProviderProtocol.Companion.getClass();
                ProviderProtocol parse = ActionCallback.parse(v);
                od.e_2 entries = ProviderProtocol.entries;
                // Three lists are built: labels, hints and descriptions. Each one drops the
                // strings for which ah.q_2.J0 is true, independently of the others, so the three
                // need not have equal lengths.
                ArrayList labels = new ArrayList<>(od.q_2.t0(entries, 10));
                for (ProviderProtocol providerProtocol : (Iterable<ProviderProtocol>) entries) {
                    labels.add(providerProtocol.label);
                }
                ArrayList filteredLabels = new ArrayList<>();
                for (Object label : labels) {
                    if (!ah.q_2.J0((String) label)) {
                        filteredLabels.add(label);
                    }
                }
                od.e_2 entries2 = ProviderProtocol.entries;
                ArrayList hints = new ArrayList<>(od.q_2.t0(entries2, 10));
                for (ProviderProtocol providerProtocol2 : (Iterable<ProviderProtocol>) entries2) {
                    hints.add(providerProtocol2.hint);
                }
                ArrayList filteredHints = new ArrayList<>();
                for (Object hint : hints) {
                    if (!ah.q_2.J0((String) hint)) {
                        filteredHints.add(hint);
                    }
                }
                od.e_2 entries3 = ProviderProtocol.entries;
                ArrayList descriptions = new ArrayList<>(od.q_2.t0(entries3, 10));
                for (ProviderProtocol providerProtocol3 : (Iterable<ProviderProtocol>) entries3) {
                    descriptions.add(providerProtocol3.description);
                }
                ArrayList filteredDescriptions = new ArrayList<>();
                for (Object description : descriptions) {
                    if (!ah.q_2.J0((String) description)) {
                        filteredDescriptions.add(description);
                    }
                }
                // All three filtered lists go in with the parsed protocol. The wrapped action is
                // then dispatched like case 6's.
                DispatchingLambda action = new DispatchingLambda(parse, filteredLabels, filteredHints, filteredDescriptions, 5);
                MainUiStateMutator next = (MainUiStateMutator) ((ReducerStore) dispatcher.reducer).dispatch(de.Adapt.unary(action));
                return unit;
            }
            case 15: {
                String p0 = (String) obj;
                ee.l_2.i("p0", p0);
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                AgentQueries dispatcher = ((ServiceConfig) mainViewModel.features.services).dispatcher;
                // Same shape as case 7, with StoreOperation code 21.
                StoreOperation action = new StoreOperation(p0, 21);
                MainUiStateMutator next = (MainUiStateMutator) ((ReducerStore) dispatcher.reducer).dispatch(de.Adapt.unary(action));
                return unit;
            }
            case 16: {
                String p0 = (String) obj;
                ee.l_2.i("p0", p0);
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                AgentQueries dispatcher = ((ServiceConfig) mainViewModel.features.services).dispatcher;
                // Same shape as case 7, with StoreOperation code 22.
                StoreOperation action = new StoreOperation(p0, 22);
                MainUiStateMutator next = (MainUiStateMutator) ((ReducerStore) dispatcher.reducer).dispatch(de.Adapt.unary(action));
                return unit;
            }
            case 17: {
                String p0 = (String) obj;
                ee.l_2.i("p0", p0);
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                AgentQueries dispatcher = ((ServiceConfig) mainViewModel.features.services).dispatcher;
                // Same shape as case 7, with StoreOperation code 24.
                StoreOperation action = new StoreOperation(p0, 24);
                MainUiStateMutator next = (MainUiStateMutator) ((ReducerStore) dispatcher.reducer).dispatch(de.Adapt.unary(action));
                return unit;
            }
            case 18: {
                String p0 = (String) obj;
                ee.l_2.i("p0", p0);
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                AgentQueries dispatcher = ((ServiceConfig) mainViewModel.features.services).dispatcher;
                // Same shape as case 7, with StoreOperation code 18.
                StoreOperation action = new StoreOperation(p0, 18);
                MainUiStateMutator next = (MainUiStateMutator) ((ReducerStore) dispatcher.reducer).dispatch(de.Adapt.unary(action));
                return unit;
            }
            case 19: {
                String p0 = (String) obj;
                ee.l_2.i("p0", p0);
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                StateStore store = mainViewModel.store;
                ee.l_2.i("<this>", store);
                // Goes through the view model's own StateStore rather than the query dispatcher.
                // The step built by advance from the guard and fallback receives the
                // TaskStepFunction, and case 24 differs only by passing 29 instead of 28.
                store.advance(new StepGuard(3), new StepFallback(6)).invoke(new TaskStepFunction(p0, 28));
                return unit;
            }
            case 20: {
                String id = (String) obj;
                ee.l_2.i("p0", id);
                // All the selection logic for this id sits in AssistantConverter. This branch only
                // checks and casts the argument.
                AssistantConverter.selectCloudImageModel((MainViewModel) receiver, id);
                return unit;
            }
            case 21: {
                String selectedId = (String) obj;
                ee.l_2.i("p0", selectedId);
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                // The cloud model store and the CloudModelConfigFields slice store this delete writes
                // are the model manager's query dispatcher's (ServiceWiring builds it with
                // createPromptCollect(store) and the container's statusReporter, a CloudApiStore).
                // The decompiled read went through an R8-merged field (messageBuffer as AppBinding,
                // its port's two captures), which holds other values in the view model.
                AgentQueries dispatcher = ((ModelManager) mainViewModel.features.serviceConfig).dispatcher;
                CloudApiStore cloudApiStore = (CloudApiStore) dispatcher.statusReporter;
                ReducerStore reducerStore = (ReducerStore) dispatcher.store;
                // Takes one snapshot, and every selection id used below comes from it. Writes made
                // while this branch runs are not reflected in the decision.
                MainUiState state = reducerStore.delegate.getSnapshot();
                Iterable cloudModels = state.cloudModels;
                String editingCloudModelId = state.editingCloudModelId;
                String selectedCloudImageModelId = state.selectedCloudImageModelId;
                String selectedCloudChatModelId = state.selectedCloudChatModelId;
                Iterator iterator = cloudModels.iterator();
                Object found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    if (ee.l_2.e(((CloudModelRecord) found).id, selectedId)) {
                        break;
                    }
                }
                CloudModelRecord deleted = (CloudModelRecord) found;
                // If no record has the id, only a status message is set, with a fixed string. The
                // stores and the reducer state stay untouched.
                if (deleted == null) {
                    reducerStore.setStatusMessage("\u672a\u627e\u5230\u8981\u5220\u9664\u7684\u4e91\u7aef\u6a21\u578b");
                } else {
                    DecodeContext kind = deleted.kind;
                    Iterable list = state.cloudModels;
                    ArrayList remaining = new ArrayList<>();
                    for (Object model : list) {
                        // Removes every record with the id, not just the first. The first match,
                        // found above, supplies the kind and the record reported as deleted.
                        if (!ee.l_2.e(((CloudModelRecord) model).id, selectedId)) {
                            remaining.add(model);
                        }
                    }
                    // Each flag is true only when the deleted record's kind matches and it was the
                    // current selection of that kind. Deleting a CHAT model that was not selected
                    // leaves selectedChat false.
                    boolean selectedChat = kind == DecodeContext.CHAT && ee.l_2.e(selectedCloudChatModelId, selectedId);
                    boolean selectedImage = kind == DecodeContext.IMAGE && ee.l_2.e(selectedCloudImageModelId, selectedId);
                    // A deleted selection moves to the first remaining model of its kind; otherwise the current selection is looked up again
                    CloudModelRecord chatModelAfterDelete = null;
                    // Example: models [A chat, B image, C chat] with chat selection A. Deleting A
                    // leaves [B, C], and C becomes the chat selection. If A were the only chat
                    // model, the result would be null.
                    if (selectedChat) {
                        for (Object model : remaining) {
                            if (((CloudModelRecord) model).kind == DecodeContext.CHAT) {
                                chatModelAfterDelete = (CloudModelRecord) model;
                                break;
                            }
                        }
                    } else {
                        // If the deleted model was not the selected one, the existing chat
                        // selection is looked up again in the remaining list. An id that is absent
                        // there, or that belongs to a non-CHAT record, becomes null and is written
                        // as a cleared selection below.
                        for (Object model : remaining) {
                            CloudModelRecord record = (CloudModelRecord) model;
                            if (ee.l_2.e(record.id, selectedCloudChatModelId) && record.kind == DecodeContext.CHAT) {
                                chatModelAfterDelete = record;
                                break;
                            }
                        }
                    }
                    CloudModelRecord select = null;
                    // Mirrors the chat logic for IMAGE models, using the image selection from the
                    // same snapshot.
                    if (selectedImage) {
                        for (Object model : remaining) {
                            if (((CloudModelRecord) model).kind == DecodeContext.IMAGE) {
                                select = (CloudModelRecord) model;
                                break;
                            }
                        }
                    } else {
                        for (Object model : remaining) {
                            CloudModelRecord record = (CloudModelRecord) model;
                            if (ee.l_2.e(record.id, selectedCloudImageModelId) && record.kind == DecodeContext.IMAGE) {
                                select = record;
                                break;
                            }
                        }
                    }
                    // The backend drops to LOCAL only when the selected chat model was deleted and
                    // no other chat model remains. Otherwise the snapshot's backend is kept.
                    ChatBackend backend = selectedChat && chatModelAfterDelete == null
                            ? ChatBackend.LOCAL
                            : state.selectedChatBackend;
                    ImageBackend imageBackend = selectedImage && select == null
                            ? ImageBackend.LOCAL
                            : state.selectedImageBackend;
                    // Priority order: the new chat selection's config, then the new image
                    // selection's config, then a default-built config if the deleted model was the
                    // one being edited, and otherwise the snapshot's config. Losing the only
                    // selected chat model therefore keeps the snapshot config, unless that model
                    // was also being edited.
                    CloudApiConfig config = (selectedChat && chatModelAfterDelete != null)
                            ? ImageSupport.configFrom(chatModelAfterDelete.toChatConfig())
                            : (selectedImage && select != null)
                            ? ImageSupport.configFrom(select.imageConfig())
                            : ee.l_2.e(editingCloudModelId, selectedId)
                            ? new CloudApiConfig(false, null, null, null, null, null, null, false, false, false, false, null,
                                    null, null, null, 65535, 0)
                            : state.cloudApiConfig;
                    // Store writes happen before the reducer update. The model list and both
                    // selections are always written, and the backend, image reconciliation and
                    // config only under their conditions.
                    cloudApiStore.setModels(remaining);
                    cloudApiStore.setChatModel(chatModelAfterDelete != null ? chatModelAfterDelete.id : null);
                    cloudApiStore.setImageModel(select != null ? select.id : null);
                    if (selectedChat) {
                        // Only when the deleted model was the chat selection. Otherwise the stored
                        // backend stays as it was, even though the computed backend is passed to
                        // the reducer.
                        cloudApiStore.setChatBackend(backend);
                    }
                    if (selectedImage) {
                        // The local image model store (the container's serviceHub, the dispatcher's serviceHub).
                        ReconciliationRunner.reconcileImageBackend((McaServiceHub) dispatcher.serviceHub, imageBackend);
                    }
                    if (selectedChat || selectedImage || ee.l_2.e(editingCloudModelId, selectedId)) {
                        // Writes the config only if a selection changed or the deleted model was
                        // being edited. In every other case the stored config stays as it is.
                        cloudApiStore.setChatConfig(config);
                    }
                    // One reducer update carries every computed value, so the UI state is moved to
                    // match the store writes made just above.
                    reducerStore.update(new CloudModelDeletedUpdate(chatModelAfterDelete, select, deleted, config, remaining, backend, imageBackend, selectedId, 0));
                }
                return unit;
            }
            case 22: {
                String id = (String) obj;
                ee.l_2.i("p0", id);
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                McaChatCoordinator modelLoadController = mainViewModel.features.coordinator;
                // As in case 0, getClass forces a dereference, so a null coordinator fails before
                // launch.
                modelLoadController.getClass();
                // Cases 22 and 23 differ only in the coroutine handed to launch: ScopeFactory with
                // code 3 here, and MultiStepContinuation with code 11 below.
                modelLoadController.launch(new ScopeFactory(modelLoadController, id, null, 3));
                return unit;
            }
            case 23: {
                String id = (String) obj;
                ee.l_2.i("p0", id);
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                McaChatCoordinator modelLoadController = mainViewModel.features.coordinator;
                modelLoadController.getClass();
                modelLoadController.launch(new MultiStepContinuation(modelLoadController, id, null, 11));
                return unit;
            }
            case 24: {
                String p0 = (String) obj;
                ee.l_2.i("p0", p0);
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                StateStore store = mainViewModel.store;
                ee.l_2.i("<this>", store);
                // Same path as case 19, with TaskStepFunction code 29.
                store.advance(new StepGuard(3), new StepFallback(6)).invoke(new TaskStepFunction(p0, 29));
                return unit;
            }
            case 25: {
                // True restarts the hub listing at page 1. False asks for the page after the one
                // in the snapshot.
                boolean reset = (Boolean) obj;
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                RuntimeService services = mainViewModel.features.runtime;
                k4.a_2 scope = (k4.a_2) services.dependency;
                ReducerStore reducer = (ReducerStore) services.secondary;
                ModelRepository modelRepository = (ModelRepository) services.committedProfile;
                ViewModelFunctionReference profileIdentity = (ViewModelFunctionReference) services.profileIdentity;
                ViewModelFunctionReference requestIds = (ViewModelFunctionReference) services.requestIds;
                // The query, page and model list each come from a separate getSnapshot call on the
                // same delegate.
                ImageTranslationSource imageTranslationSource = reducer.delegate;
                String query = imageTranslationSource.getSnapshot().hubQuery;
                int page = imageTranslationSource.getSnapshot().hubPage;
                List models = imageTranslationSource.getSnapshot().hubModels;
                ee.l_2.i("client", modelRepository);
                ee.l_2.i("hubQuery", query);
                ee.l_2.i("currentHubModels", models);
                // A query for which ah.q_2.J0 is true is replaced by the fixed default search
                // string before the request.
                String hubQuery = ah.q_2.J0(query) ? "MNN Qwen3.5" : query;
                // Example: with hubPage 3, reset false requests page 4, and reset true requests
                // page 1 whatever the stored page is.
                int nextPage = reset ? 1 : page + 1;
                kh.e_2 defaultDispatcher = dh.m0_2.a;
                // The current hub models and the reset flag go to the coroutine with the page. The
                // scope comes from the runtime service's dependency, not from the view model.
                dh.c0_2.l(scope, kh.d_2.X, null, new ChatRequestCoroutine(profileIdentity, modelRepository, hubQuery, nextPage, reducer, reset, models, requestIds, null), 2);
                return unit;
            }
            case 26: {
                ModelScopeHubModel model = (ModelScopeHubModel) obj;
                ee.l_2.i("p0", model);
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                RuntimeService services = mainViewModel.features.runtime;
                k4.a_2 scope = (k4.a_2) services.dependency;
                // Here the runtime service's secondary is cast to EventBus. Cases 25 and 27 cast
                // the same field to ReducerStore, so its runtime type must satisfy both casts.
                EventBus reducer = (EventBus) services.secondary;
                ModelRepository modelRepository = (ModelRepository) services.committedProfile;
                ViewModelFunctionReference profileIdentity = (ViewModelFunctionReference) services.profileIdentity;
                ViewModelFunctionReference requestIds = (ViewModelFunctionReference) services.requestIds;
                ee.l_2.i("client", modelRepository);
                // The chosen hub model is recorded in the hub input slice (its repo input, as case 19's) before
                // CoroutineWorker2 is created and passed to dh.c0_2.l.
                mainViewModel.store.advance(new StepGuard(3), new StepFallback(6)).invoke(new ModelNotifier(model, 15));
                kh.e_2 defaultDispatcher = dh.m0_2.a;
                // Launched the same way as case 25's request, with the chosen model and the same
                // client, profile and request-id references.
                dh.c0_2.l(scope, kh.d_2.X, null, new CoroutineWorker2(profileIdentity, model, modelRepository, reducer, requestIds, null, 7), 2);
                return unit;
            }
            case 27: {
                ModelScopeRecommendedModel model = (ModelScopeRecommendedModel) obj;
                ee.l_2.i("p0", model);
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                RuntimeService services = mainViewModel.features.runtime;
                k4.a_2 scope = (k4.a_2) services.dependency;
                ReducerStore reducer = (ReducerStore) services.secondary;
                ModelRepository modelRepository = (ModelRepository) services.committedProfile;
                ViewModelFunctionReference profileIdentity = (ViewModelFunctionReference) services.profileIdentity;
                ViewModelFunctionReference requestIds = (ViewModelFunctionReference) services.requestIds;
                ViewModelFunctionReference errorReported = (ViewModelFunctionReference) services.errorReported;
                // The device profile is fetched before the download check, so it is computed even
                // when the model turns out not to be downloadable.
                DeviceProfile deviceProfile = (DeviceProfile) ((MainViewModelActionAdapter) services.operationState).b();
                ee.l_2.i("client", modelRepository);
                String message;
                // A downloadable model leaves message null and proceeds. Otherwise the model's
                // block reason is used, or a fixed fallback string if that reason is null.
                if (model.downloadable) {
                    message = null;
                } else {
                    message = model.downloadBlockReason;
                    if (message == null) {
                        message = "\u8be5\u6a21\u578b\u6682\u4e0d\u63d0\u4f9b\u4e0b\u8f7d\u3002";
                    }
                }
                if (message != null) {
                    // A blocked model is reported through errorReported and no coroutine is
                    // launched.
                    errorReported.c(message);
                } else {
                    kh.e_2 defaultDispatcher = dh.m0_2.a;
                    // Starts the download coroutine with the device profile and the reducer cast
                    // from services.secondary.
                    dh.c0_2.l(scope, kh.d_2.X, null, new MessageRole(profileIdentity, model, modelRepository, deviceProfile, reducer, requestIds, null), 2);
                }
                return unit;
            }
            case 28: {
                String p0 = (String) obj;
                ee.l_2.i("p0", p0);
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                // Unlike the hub cases, prompt translation runs in a scope obtained from the view
                // model through androidx.lifecycle.m0_2.f, along with its application.
                k4.a_2 scope = androidx.lifecycle.m0_2.f(mainViewModel);
                Application app = mainViewModel.application();
                ReducerStore stateHolder = mainViewModel.stateHolder;
                GenerationProfileStore fileStore = mainViewModel.fileStore;
                ee.l_2.i("uiStateWriter", stateHolder);
                ee.l_2.i("presetStore", fileStore);
                // The single string is passed through ad.n0_2.O. The default branch hands its List
                // argument straight to the same call.
                PromptTranslationManager.startPromptTranslation(scope, app, stateHolder, fileStore, ad.n0_2.O(p0));
                return unit;
            }
            default: {
                // Reached for id 29 and every id outside 0 to 28. The argument must be a List, or
                // the cast throws.
                List p0 = (List) obj;
                ee.l_2.i("p0", p0);
                MainViewModel mainViewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", mainViewModel);
                PromptTranslationManager.startPromptTranslation(androidx.lifecycle.m0_2.f(mainViewModel), mainViewModel.application(), mainViewModel.stateHolder, mainViewModel.fileStore, p0);
                return unit;
            }
        }
    }

    /**
     * Builds the reference from an id alone. The owner class, name, signature and flag are derived
     * from that id, and the leading 1 and trailing 0 are the same for every id.
     */
    public MainViewModelActionReference(Object obj, int i) {
        this(1, obj, ownerOf(i), nameOf(i), signatureOf(i), flagsOf(i), 0, i);
    }

    /**
     * Ids 2 to 18, 20 and 21 map to ImageSupport, 1 to ImageBundleSupport, and 22 and 23 to
     * ManagedImportSupport. Ids 0, 19 and 24 upward fall to MainViewModel.
     */
    private static Class ownerOf(int i) {
        switch (i) {
            case 1:
                return ImageBundleSupport.class;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 20:
            case 21:
                return ImageSupport.class;
            case 22:
            case 23:
                return ManagedImportSupport.class;
            default:
                return MainViewModel.class;
        }
    }

    /**
     * Uses the same grouping as ownerOf. Every id without its own case, including 0, 19 and 24 to
     * 28, reports deleteLocalImageModel.
     */
    private static String nameOf(int i) {
        switch (i) {
            case 1:
                return "removeLocalImageModelRecord";
            case 2:
                return "updateCloudApiEnabled";
            case 3:
                return "beginAddCloudModel";
            case 4:
                return "editCloudModel";
            case 5:
                return "applyCloudProviderPreset";
            case 6:
                return "updateCloudApiFormat";
            case 7:
                return "updateCloudBaseUrl";
            case 8:
                return "updateCloudApiKey";
            case 9:
                return "updateCloudChatModel";
            case 10:
                return "updateCloudSupportsVision";
            case 11:
                return "updateCloudSupportsTools";
            case 12:
                return "updateCloudResponsesReasoning";
            case 13:
                return "updateCloudStreaming";
            case 14:
                return "updateCloudImageApiFormat";
            case 15:
                return "updateCloudImageModel";
            case 16:
                return "updateCloudImageSize";
            case 17:
                return "updateCloudImageEndpointPath";
            case 18:
                return "updateCloudDisplayName";
            case 20:
                return "selectCloudImageModel";
            case 21:
                return "deleteCloudModel";
            case 22:
                return "pauseManagedImport";
            case 23:
                return "resumeManagedImport";
            default:
                return "deleteLocalImageModel";
        }
    }

    /**
     * Each signature lists MainViewModel as a parameter except the default one. That matches
     * flagsOf returning 0 only for the default ids.
     */
    private static String signatureOf(int i) {
        switch (i) {
            case 1:
                return "removeLocalImageModelRecord(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V";
            case 2:
                return "updateCloudApiEnabled(Lcom/ralbetro/mca/MainViewModel;Z)V";
            case 3:
                return "beginAddCloudModel(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V";
            case 4:
                return "editCloudModel(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V";
            case 5:
                return "applyCloudProviderPreset(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V";
            case 6:
                return "updateCloudApiFormat(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V";
            case 7:
                return "updateCloudBaseUrl(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V";
            case 8:
                return "updateCloudApiKey(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V";
            case 9:
                return "updateCloudChatModel(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V";
            case 10:
                return "updateCloudSupportsVision(Lcom/ralbetro/mca/MainViewModel;Z)V";
            case 11:
                return "updateCloudSupportsTools(Lcom/ralbetro/mca/MainViewModel;Z)V";
            case 12:
                return "updateCloudResponsesReasoning(Lcom/ralbetro/mca/MainViewModel;Z)V";
            case 13:
                return "updateCloudStreaming(Lcom/ralbetro/mca/MainViewModel;Z)V";
            case 14:
                return "updateCloudImageApiFormat(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V";
            case 15:
                return "updateCloudImageModel(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V";
            case 16:
                return "updateCloudImageSize(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V";
            case 17:
                return "updateCloudImageEndpointPath(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V";
            case 18:
                return "updateCloudDisplayName(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V";
            case 20:
                return "selectCloudImageModel(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V";
            case 21:
                return "deleteCloudModel(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V";
            case 22:
                return "pauseManagedImport(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V";
            case 23:
                return "resumeManagedImport(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V";
            default:
                return "deleteLocalImageModel(Ljava/lang/String;)V";
        }
    }

    // 1 for the top-level action functions that take the view model as first argument, 0 for the member function
    private static int flagsOf(int i) {
        // Returns 1 for exactly the ids that have an explicit case in ownerOf, nameOf and
        // signatureOf. Every other id gets 0.
        switch (i) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 20:
            case 21:
            case 22:
            case 23:
                return 1;
            default:
                return 0;
        }
    }
}
