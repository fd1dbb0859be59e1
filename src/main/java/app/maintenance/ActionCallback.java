/*
 * Runs one of six click-style actions, chosen by kind, over three untyped slots and one
 * MutableState captured at construction. Kind 0 launches a coroutine that connects state through
 * the container manager. Kind 1 rebuilds a console action with its flag set to true and routes it.
 * Kind 2 turns the overlay off and resyncs its state. Kind 3 records a sensor setting and asks for
 * its permission. Kind 4 wires a pending output to a node input, and any other kind deletes a
 * workflow node, then runs a follow-up callback.
 */
package app.maintenance;

/**
 * Each invoke reads first, second and third as the types its kind expects, so the constructor
 * arguments must match the kind or the casts fail.
 */
public final class ActionCallback implements app.callbacks.ValueSupplier {
    public final int kind;
    public final java.lang.Object first;
    public final java.lang.Object second;
    public final java.lang.Object third;
    public final androidx.compose.runtime.MutableState state;

    /**
     * The parameter order differs from the field order here: the third argument goes to state and
     * the fourth to third.
     */
    public ActionCallback(java.lang.Object obj, java.lang.Object obj2,
                                           androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2,
                                           int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.state = mutableState;
        this.third = mutableState2;
    }

    /**
     * Here third takes any object and the fourth argument becomes state, which suits kinds whose
     * third slot is not a MutableState.
     */
    public ActionCallback(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3,
                          androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.state = mutableState;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (this.kind) {
            // Starts a ConnectStateLambda of kind 1 in the scope held in first, passing it the
            // container manager, this.state and the state held in third.
            case 0:
                dh.a0_2 coroutineScope = (dh.a0_2) this.first;
                app.container.ContainerManager containerManager = (app.container.ContainerManager) this.second;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.third;
                app.ui.compose.CoroutineLauncher.launch(coroutineScope, null, null, new ConnectStateLambda(containerManager, this.state, mutableState, null, 1), 3);
                return nd.a0_2.a;
            case 1:
                app.console.ConsoleAction consoleAction = (app.console.ConsoleAction) this.first;
                app.callbacks.UnaryFunction unaryFunction = (app.callbacks.UnaryFunction) this.second;
                app.callbacks.UnaryFunction unaryFunction2 = (app.callbacks.UnaryFunction) this.third;
                // The state is cleared before the action is rebuilt or dispatched, so it is
                // already null when either callback runs.
                this.state.setValue(null);
                // Each known action type is rebuilt from its own id or payload with the flag true.
                // A type not in this chain is passed on unchanged, still in its original form.
                if (consoleAction instanceof app.console.RestoreBackup) {
                    java.lang.String str = ((app.console.RestoreBackup) consoleAction).backupId;
                    ee.l_2.i("backupId", str);
                    consoleAction = new app.console.RestoreBackup(str, true);
                } else if (consoleAction instanceof app.console.PurgeTrashedSession) {
                    java.lang.String str2 = ((app.console.PurgeTrashedSession) consoleAction).sessionId;
                    ee.l_2.i("sessionId", str2);
                    consoleAction = new app.console.PurgeTrashedSession(str2, true);
                } else if (consoleAction instanceof app.console.RepairSession) {
                    java.lang.String str3 = ((app.console.RepairSession) consoleAction).sessionId;
                    ee.l_2.i("sessionId", str3);
                    consoleAction = new app.console.RepairSession(str3, true);
                } else if (consoleAction instanceof app.console.ApplyConsolePatch) {
                    java.lang.String str4 = ((app.console.ApplyConsolePatch) consoleAction).payload;
                    consoleAction = new app.console.ApplyConsolePatch(str4, true);
                } else if (consoleAction instanceof app.console.ImportThemeCommand) {
                    java.lang.String str5 = ((app.console.ImportThemeCommand) consoleAction).payload;
                    consoleAction = new app.console.ImportThemeCommand(str5, true);
                } else if (consoleAction instanceof app.console.RunClosureUpgrade) {
                    consoleAction = new app.console.RunClosureUpgrade(true);
                } else if (consoleAction instanceof app.console.AbandonClosureUpgrade) {
                    consoleAction = new app.console.AbandonClosureUpgrade(true);
                } else if (consoleAction instanceof app.console.RepairManagedFiles) {
                    consoleAction = new app.console.RepairManagedFiles(true);
                } else if (consoleAction instanceof app.console.ImportMcpDeclarationCommand) {
                    java.lang.String str6 = ((app.console.ImportMcpDeclarationCommand) consoleAction).payload;
                    consoleAction = new app.console.ImportMcpDeclarationCommand(str6, true);
                }
                // Patch, theme and MCP-declaration imports go to the callback in second. Every
                // other action goes to the one in third, and the import types do as well when
                // second is null. For example, a rebuilt RepairSession always goes to third.
                if (!(consoleAction instanceof app.console.ApplyConsolePatch) && !(consoleAction instanceof app.console.ImportThemeCommand) && !(consoleAction instanceof app.console.ImportMcpDeclarationCommand) || unaryFunction == null) {
                    unaryFunction2.invoke(consoleAction);
                } else {
                    unaryFunction.invoke(consoleAction);
                }
                return nd.a0_2.a;
            case 2:
                app.overlay.OverlayManager overlayManager = (app.overlay.OverlayManager) this.first;
                app.callbacks.UnaryFunction unaryFunction3 = (app.callbacks.UnaryFunction) this.second;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.third;
                // Turning the overlay off may return a string. Only a non-null one is handed to
                // the callback in second.
                java.lang.String overlayEnabled = overlayManager.setOverlayEnabled(false);
                if (overlayEnabled != null) {
                    unaryFunction3.invoke(overlayEnabled);
                }
                // The resync runs whether or not a string was returned.
                MaintenanceScreenKt.syncState(overlayManager, this.state, mutableState2);
                return nd.a0_2.a;
            case 3:
                // The setting's id is stored before any permission request, so it is set even when
                // neither permission branch matches and nothing is launched.
                java.lang.String str7 = ((app.settings2.DeviceSensorSetting) this.first).id;
                this.state.setValue(str7);
                java.lang.String str8 = ((app.settings2.DeviceSensorSetting) this.first).permission;
                // Activity-recognition requests go through the launcher in second and
                // fine-location requests through the one in third.
                if (ee.l_2.e(str8, "android.permission.ACTIVITY_RECOGNITION")) {
                    ((app.launcher.ClickHandler) this.second).launch("android.permission.ACTIVITY_RECOGNITION");
                } else if (ee.l_2.e(str8, "android.permission.ACCESS_FINE_LOCATION")) {
                    ((app.launcher.ClickHandler) this.third).launch("android.permission.ACCESS_FINE_LOCATION");
                }
                return nd.a0_2.a;
            case 4:
                app.loader.DalveBexViewModel dalveBexViewModel = (app.loader.DalveBexViewModel) this.first;
                video.model.VideoNode videoNode = (video.model.VideoNode) this.second;
                video.model.VideoInputPortDecl videoInputPortDecl = (video.model.VideoInputPortDecl) this.third;
                androidx.compose.runtime.MutableState mutableState3 = this.state;
                // The state holds a pending pair of two strings, the source side of a connection.
                // It is joined to this node's id and input-port name.
                kotlin.Pair pair = (kotlin.Pair) mutableState3.getValue();
                if (pair != null) {
                    dalveBexViewModel.connect((java.lang.String) pair.getFirst(), (java.lang.String) pair.getSecond(), videoNode.nodeId, videoInputPortDecl.name);
                    // Clearing the pair after connecting means a repeat click does nothing until a
                    // new source is chosen. A null pair makes the whole case a no-op.
                    mutableState3.setValue(null);
                }
                return nd.a0_2.a;
            default:
                app.loader.DalveBexViewModel dalveBexViewModel2 = (app.loader.DalveBexViewModel) this.first;
                video.model.VideoNode videoNode2 = (video.model.VideoNode) this.second;
                app.callbacks.ValueSupplier valueSupplier = (app.callbacks.ValueSupplier) this.third;
                // The flag is lowered first, even when the node turns out not to be in the
                // document.
                app.video3.ComfyRemoteEndpointScreens.setFlag(this.state, false);
                java.lang.String str9 = videoNode2.nodeId;
                app.sync.ChatStateHolder chatStateHolder = dalveBexViewModel2.nodeSelectionState;
                ee.l_2.i("nodeId", str9);
                app.bridge2.ImportSession importSession = dalveBexViewModel2.workflowState;
                importSession.getClass();
                // Removal happens only when the id is found. Otherwise no copy is made and no
                // draft is saved, but the callback below still runs.
                if (importSession.getDocument().findNode(str9) != null) {
                    video.model.VideoWorkflowDocument s = importSession.getDocument();
                    java.util.List<video.model.VideoNode> list = importSession.getDocument().nodes;
                    java.util.ArrayList arrayList = new java.util.ArrayList();
                    // Keeps every node except the one whose id matches.
                    for (video.model.VideoNode videoNode3 : list) {
                        if (!ee.l_2.e(videoNode3.nodeId, str9)) {
                            arrayList.add(videoNode3);
                        }
                    }
                    java.util.List<video.model.VideoEdge> list2 = importSession.getDocument().edges;
                    java.util.ArrayList arrayList2 = new java.util.ArrayList();
                    // Drops every edge that touches the removed node at either end. Given edges
                    // A→B and B→C, removing B leaves neither.
                    for (video.model.VideoEdge videoEdge : list2) {
                        if (!ee.l_2.e(videoEdge.fromNodeId, str9) && !ee.l_2.e(videoEdge.toNodeId, str9)) {
                            arrayList2.add(videoEdge);
                        }
                    }
                    // The document is replaced by a copy that carries the filtered node and edge
                    // lists.
                    importSession.setDocument(video.model.VideoWorkflowDocument.copy(s, null, arrayList, arrayList2, null, 463));
                    // A selection that points at the deleted node is cleared so it does not refer
                    // to a node that is gone.
                    if (ee.l_2.e(chatStateHolder.getValue(), str9)) {
                        chatStateHolder.set(null);
                    }
                    // The draft is saved only after both the document and the selection have been
                    // updated.
                    dalveBexViewModel2.saveDraft();
                }
                // The supplier in third runs at the end, whether or not a node was removed.
                valueSupplier.invoke();
                return nd.a0_2.a;
        }
    }
}
