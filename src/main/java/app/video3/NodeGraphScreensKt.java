/*
 * Renders the video workflow in two forms: an editable node graph and a list of buttons. Both read
 * the current VideoWorkflowDocument from the view model's workflow state. NodeCanvas groups edges
 * by target and ranks each node with computeDepth. It lays the nodes out in depth columns, then
 * draws an edge layer and one NodeCard per node, holding its own zoom, pan, pending-output,
 * add-menu and node-list state. NodeCard places a PortChip for every output and for every input
 * that is not literal-only, and nodePosition prefers a node's stored UI position over the
 * automatic one. NodeConnectionList offers the same connect flow as plain buttons: pick an output
 * first, then a connectable input.
 */
package app.video3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.m2;
import androidx.compose.runtime.s2_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.maintenance.ActionCallback;
import app.loader.DalveBexViewModel;
import app.agent.ui2.AgentModelPanel;
import app.chat4.DeferredAction;
import com.ralbetro.mca.StateUpdateLambda4;
import com.ralbetro.mca.ComposeContentLambda3;
import app.chat3.ComposeLambda2;
import common.ComposeUpdaters;
import common.NodeDragPointerHandler;
import app.chat3.IconDrawable;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.terminal.TabPointerHandler;
import graph.NodePorts;
import app.inference.OrdinalDispatcher;
import keys.KeyEventLambdas;
import lambdas.ButtonRestartLambda;
import app.ui2.ComposeLambda;
import app.ui2.VideoScreenContent;
import app.overlay.LayerAction;
import registry.NodeTypeRegistry;
import toggles.NodePortLambdas;
import app.settings2.BooleanStateAction;
import app.bridge2.ImportSession;

import video.model.NodeType;
import video.model.PortKind;
import video.model.PortMode;
import video.model.VideoEdge;
import video.model.VideoInputPortDecl;
import video.model.VideoNode;
import video.model.VideoNodeUi;
import video.model.VideoOutputPortDecl;
import video.model.VideoWorkflowDocument;
import video.model.VideoWorkflowIssue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k2.g1_2;

import kotlin.Pair;

import app.runtime3.l4_2;
import app.runtime3.m4_2;

import app.animation.i5_2;
import s0.j5_2;
import s0.mb_2;
import s0.nb_2;
import s0.r9_2;
import s0.xa_2;

import w.c1_2;
import w.r1_2;
import w.s1_2;
import w.w1_2;

public abstract class NodeGraphScreensKt {
    /**
     * Card width handed to the sizing step in NodeCard; the static block sets it to 260.
     */
    public static final float NodeFloat;
    /**
     * Edge length of each PortChip in both dimensions, and the source of the horizontal shift dx
     * of plus or minus 24 that NodeCard gives each chip; the 48-unit step between port rows in
     * NodeCard's offsets is a literal equal to this value.
     */
    public static final float RowHeight;
    public static final float Spacing;

    /**
     * The video workspace top bar's title (app.ui2.RenderLambda's top bar branch). The title text is not in the
     * first commit: an empty slot.
     */
    public static final app.composables.ComposableHolder topBarTitle = app.ui2.DownloadComposables.label(0x56470001, "");
    /** The thumbnail retry button's icon (RenderLambda kind 7): the workspace's retry glyph. */
    public static final app.composables.ComposableHolder retryIcon = ComfyRemoteEndpointScreens.playerRetryIcon;

    /**
     * The delete-node dialog's confirm slot (RenderLambda kind 8, which AgentPanelLambda's dialog shows): the
     * description (here 确认删除节点) names the action, the content is the confirm button itself (a text button over
     * the same confirm action), which is drawn as given.
     */
    public static final void ConfirmDialog(String description, ValueSupplier onConfirm, Object modifier, Object colors,
            boolean destructive, Object icon, app.composables.ComposableHolder content, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.Widgets.content(content, composer);
    }

    static {
        // The three constants are assigned once during class initialization and read through these
        // final fields afterwards.
        NodeFloat = 260;
        RowHeight = 48;
        Spacing = 16;
    }

    /**
     * Lists every node with its type label, node label and a parameters button, followed by one
     * button per visible output port. Picking an output stores a (node id, port name) pair in a
     * state local to this list. While that pair is set, a second section offers a connect button
     * for each connectable input on every node.
     */
    public static final void NodeConnectionList(DalveBexViewModel viewModel, Composer composer, int changed) {
        k1.g start = k1.b_2.v0;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-629177674);
        // Only the viewModel slot is checked here: 4 marks it changed and 2 unchanged, ORed into
        // the caller's flags. The condition below asks for a run unless the low two bits read
        // exactly 2, that is viewModel unchanged and the lowest bit clear.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2);
        if (composerImpl.U(dirty & 1, (dirty & 3) != 2)) {
            // One snapshot of the document per pass; every node and port listed below comes from
            // this same object.
            VideoWorkflowDocument document = viewModel.workflowState.current();
            // The selection state is created only while the slot still equals the empty marker, so
            // it persists across recompositions and is separate from the pending-output state that
            // NodeCanvas keeps for the graph.
            Object remembered = composerImpl.rememberedValue();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.s_2.F(null);
                composerImpl.updateRememberedValue(remembered);
            }
            // Holds the (node id, output port key) pair chosen as connection source.
            e1_2 selectedOutput = (e1_2) remembered;
            k1.n_2 modifier = k1.n_2.a;
            k1.q_2 columnModifier = q.n_2.z(w.c_2.C(modifier, 16, 0.0F, 2), q.n_2.v(composerImpl), false, 14);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, start, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 columnLocals = composerImpl.getCurrentCompositionLocalMap();
            k1.q_2 columnMaterialized = k1.a_2.c(composerImpl, columnModifier);
            j2.f_2 columnFactory = j2.g.b;
            // On the first pass a new layout node is created with the factory; on later passes the
            // existing node is reused, and the setter calls that follow apply to whichever one is
            // current.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(columnFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.f, columnPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.e, columnLocals);
            Integer boxedColumnHash = columnHash;
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.g, boxedColumnHash);
            androidx.compose.runtime.s_2.L(composerImpl, j2.g.h);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.d, columnMaterialized);
            // Section heading for the whole list, drawn with the typography field i.
            xa_2.b("\u8282\u70b9\u4e0e\u8fde\u63a5\u5217\u8868", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((mb_2) composerImpl.consume(nb_2.a)).i, composerImpl, 6, 0, 131070);
            float gap = 4;
            w.c_2.g(composerImpl, w1_2.g(modifier, gap));
            composerImpl.startReplaceGroup(1878378825);
            // ports is reset to the shared default list od.w_2.a at the top of every pass. This
            // way a node whose type is unregistered, or whose outputs come back null, gets that
            // default instead of the previous node's outputs. When the loop ends, ports still
            // holds that default, and the input section below uses it as its fallback.
            Iterator nodeIterator = document.nodes.iterator();
            Iterable ports;
            while (true) {
                boolean hasNext = nodeIterator.hasNext();
                ports = od.w_2.a;
                if (!hasNext) {
                    break;
                }
                VideoNode node = (VideoNode) nodeIterator.next();
                String typeId = node.typeId;
                String nodeId = node.nodeId;
                // An unregistered type id gives no NodeType, so no port lookup is attempted and
                // the default list stays in place.
                NodeType nodeType = NodeTypeRegistry.find(typeId);
                Iterable outputs;
                if (nodeType != null) {
                    outputs = NodePorts.outputs(nodeType, node.typeVersion);
                } else {
                    outputs = null;
                }
                if (outputs != null) {
                    ports = outputs;
                }
                // Outputs of kind VIDEO_ASSET get no button here, so a node whose outputs are all
                // video assets offers nothing to connect from in this list, even though NodeCard
                // still draws chips for them.
                ArrayList visibleOutputs = new ArrayList<>();
                for (Object port : ports) {
                    if (((VideoOutputPortDecl) port).kind != PortKind.VIDEO_ASSET) {
                        visibleOutputs.add(port);
                    }
                }
                k1.q_2 rowModifier = w.c_2.C(w1_2.e(modifier, 1.0F), 0.0F, gap, 1);
                k1.h_2 centerVertically = k1.b_2.t0;
                s1_2 rowPolicy = r1_2.a(w.i_2.a, centerVertically, composerImpl, 48);
                int rowHash = Long.hashCode(composerImpl.T);
                androidx.compose.runtime.n1_2 rowLocals = composerImpl.getCurrentCompositionLocalMap();
                k1.q_2 rowMaterialized = k1.a_2.c(composerImpl, rowModifier);
                j2.f_2 nodeFactory = j2.g.b;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                j2.e_2 setMeasurePolicy = j2.g.f;
                androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, rowPolicy);
                j2.e_2 setLocals = j2.g.e;
                androidx.compose.runtime.s_2.P(composerImpl, setLocals, rowLocals);
                Integer boxedRowHash = rowHash;
                j2.e_2 setHash = j2.g.g;
                androidx.compose.runtime.s_2.P(composerImpl, setHash, boxedRowHash);
                j2.d_2 applyHash = j2.g.h;
                androidx.compose.runtime.s_2.L(composerImpl, applyHash);
                j2.e_2 setModifier = j2.g.d;
                androidx.compose.runtime.s_2.P(composerImpl, setModifier, rowMaterialized);
                // Guard for the fixed weight of 1 given to the text column; with that constant the
                // condition never holds.
                if (!(1.0F > 0.0)) {
                    x.a_2.a("invalid weight; must be greater than zero");
                }
                c1_2 weight = new c1_2(1.0F, true);
                // Text column that takes the row's remaining width, leaving the parameters button
                // at its natural size on the right.
                w.v_2 textColumnPolicy = w.u_2.a(w.i_2.c, start, composerImpl, 0);
                int textColumnHash = Long.hashCode(composerImpl.T);
                androidx.compose.runtime.n1_2 textColumnLocals = composerImpl.getCurrentCompositionLocalMap();
                k1.q_2 textColumnMaterialized = k1.a_2.c(composerImpl, weight);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, textColumnPolicy);
                androidx.compose.runtime.s_2.P(composerImpl, setLocals, textColumnLocals);
                ComposeUpdaters.setCompositeKeyHash(textColumnHash, composerImpl, setHash, composerImpl, applyHash);
                androidx.compose.runtime.s_2.P(composerImpl, setModifier, textColumnMaterialized);
                // Type label on top, then the node-specific label from NodeLabels.labelForNode in
                // a smaller style and the color field s.
                String label = NodeLabels.labelForTypeId(typeId);
                z2_2 localTypography = nb_2.a;
                xa_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((mb_2) composerImpl.consume(localTypography)).k, composerImpl, 0, 0, 131070);
                String businessLabel = NodeLabels.labelForNode(node);
                u2.m0_2 smallStyle = ((mb_2) composerImpl.consume(localTypography)).o;
                z2_2 localColors = s0.a1_2.a;
                xa_2.b(businessLabel, null, ((s0.z0_2) composerImpl.consume(localColors)).s, 0L, null, null, 0L, null,
                        0L, 2, false, 2, 0, smallStyle, composerImpl, 0, 24960, 110586);
                // Closes the weighted text column; the parameters button is added to the same row
                // after it.
                composerImpl.end(true);
                // The button text is the type label plus a fixed suffix. Its click action,
                // OutputSelectAction with mode 1, is rebuilt when the view model or node instance
                // changes and is reused from the slot otherwise; NodeCanvas builds the same class
                // with mode 0 for a card tap.
                String paramsLabel = NodeLabels.labelForTypeId(typeId).concat(" \u53c2\u6570");
                boolean paramsChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(node);
                Object openParams = composerImpl.rememberedValue();
                if (paramsChanged || openParams == empty) {
                    openParams = new OutputSelectAction(viewModel, node, 1);
                    composerImpl.updateRememberedValue(openParams);
                }
                AccessibleButtonKt.AccessibleButton(paramsLabel, (de.a_2) openParams, null, null, false, null,
                        e1.l_2.d(1321523776, new InfoTextComposable(viewModel, node), composerImpl), composerImpl,
                        12582912, 124);
                // Closes the row for this node; the hint and output buttons follow it inside the
                // outer column.
                composerImpl.end(true);
                // The hint appears only under the node whose id is the first element of the stored
                // pair; with no selection, null is compared against the id.
                Pair selection = (Pair) selectedOutput.getValue();
                if (ee.l_2.e(selection != null ? (String) selection.getFirst() : null, nodeId)) {
                    // Each branch opens its own replace group with a distinct key, so toggling the
                    // hint swaps that group instead of shifting the slots of the buttons that
                    // follow.
                    composerImpl.startReplaceGroup(-1902416248);
                    u2.m0_2 hintStyle = ((mb_2) composerImpl.consume(localTypography)).o;
                    xa_2.b("\u9009\u62e9\u4e0b\u65b9\u4efb\u4e00\u8282\u70b9\u7684\u8f93\u5165\u7aef\u53e3\u5b8c\u6210\u8fde\u7ebf",
                            null, ((s0.z0_2) composerImpl.consume(localColors)).a, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, hintStyle, composerImpl, 6, 0, 131066);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1902217848);
                    composerImpl.end(false);
                }
                // One replace group holds all output buttons of this node; its contents change
                // with the number of visible outputs.
                composerImpl.startReplaceGroup(1878431422);
                for (VideoOutputPortDecl port : (ArrayList<VideoOutputPortDecl>) visibleOutputs) {
                    Pair currentSelection = (Pair) selectedOutput.getValue();
                    String portKey = port.name;
                    // isSelected comes from checking the stored pair against a new pair of this
                    // node's id and this port's name, so at most one output button across the
                    // whole list reports a state description at a time.
                    boolean isSelected = ee.l_2.e(currentSelection, new Pair(nodeId, portKey));
                    String portLabel = s.z_2.k(NodeLabels.labelForTypeId(typeId), " \u4ece ", port.name, " \u8fde\u51fa");
                    String stateDescription = isSelected ? "\u5df2\u9009\u62e9\u6b64\u8f93\u51fa\u7aef\u53e3" : null;
                    k1.q_2 portModifier = w.c_2.E(modifier, 12, 0.0F, 0.0F, 0.0F, 14);
                    // The click action is rebuilt when the selected flag, the node or the port
                    // instance changes; it also receives the selection state holder itself.
                    boolean portChanged = composerImpl.changed(isSelected) | composerImpl.changedInstance(node)
                            | composerImpl.changedInstance(port);
                    Object onPortClick = composerImpl.rememberedValue();
                    if (portChanged || onPortClick == empty) {
                        onPortClick = new ResultPairAction(isSelected, node, port, selectedOutput, 0);
                        composerImpl.updateRememberedValue(onPortClick);
                    }
                    AccessibleButtonKt.AccessibleButton(portLabel, (de.a_2) onPortClick, portModifier, stateDescription,
                            false, null,
                            e1.l_2.d(2036068148, new ComposeContentLambda3(isSelected, node, port, selectedOutput, 20),
                                    composerImpl),
                            composerImpl, 12583296, 112);
                }
                composerImpl.end(false);
            }
            composerImpl.end(false);
            // Target inputs are listed only while some output is chosen, and the list covers every
            // node, including the one that owns the chosen output.
            if ((Pair) selectedOutput.getValue() != null) {
                composerImpl.startReplaceGroup(-1897280747);
                w.c_2.g(composerImpl, w1_2.g(modifier, 6));
                xa_2.b("\u76ee\u6807\u8282\u70b9\u8f93\u5165\u7aef\u53e3\uff1a", null, 0L, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, ((mb_2) composerImpl.consume(nb_2.a)).n, composerImpl, 6, 0, 131070);
                for (VideoNode node : (List<VideoNode>) document.nodes) {
                    String typeId = node.typeId;
                    NodeType nodeType = NodeTypeRegistry.find(typeId);
                    Iterable inputs;
                    if (nodeType != null) {
                        inputs = NodePorts.inputs(nodeType, node.typeVersion);
                    } else {
                        inputs = null;
                    }
                    // A node without a resolvable type or input list falls back to the default
                    // left in ports by the first loop.
                    if (inputs == null) {
                        inputs = ports;
                    }
                    ArrayList connectableInputs = new ArrayList<>();
                    for (Object port : inputs) {
                        // Only CONNECTED_ONLY inputs become targets here, which is narrower than
                        // NodeCard, where every input other than LITERAL_ONLY gets a chip.
                        if (((VideoInputPortDecl) port).feed == PortMode.CONNECTED_ONLY) {
                            connectableInputs.add(port);
                        }
                    }
                    composerImpl.startReplaceGroup(1878473568);
                    for (VideoInputPortDecl port : (ArrayList<VideoInputPortDecl>) connectableInputs) {
                        boolean connectChanged = composerImpl.changedInstance(viewModel)
                                | composerImpl.changedInstance(node) | composerImpl.changedInstance(port);
                        Object connect = composerImpl.rememberedValue();
                        if (connectChanged || connect == empty) {
                            // The connect action captures the view model, target node, target port
                            // and the selection state; it is rebuilt whenever any of the first
                            // three instances changes.
                            connect = new ActionCallback(viewModel, node, port, selectedOutput, 4);
                            composerImpl.updateRememberedValue(connect);
                        }
                        de.a_2 onConnect = (de.a_2) connect;
                        AccessibleButtonKt.AccessibleButton(
                                a7.e_2.l("\u8fde\u63a5 ", NodeLabels.labelForTypeId(node.typeId), " \u7684 ", port.name,
                                        " \u8f93\u5165\u7aef\u53e3"),
                                onConnect, w.c_2.E(modifier, 12, 0.0F, 0.0F, 0.0F, 14), null, false, null,
                                e1.l_2.d(1332633148, new ComposeLambda2(25, node, port),
                                        composerImpl),
                                composerImpl, 12583296, 120);
                    }
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1895915166);
                composerImpl.end(false);
            }
            // Closes the outer column opened before the heading.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope comes back, it is handed a lambda built from this call's view model
        // and flags.
        t1_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new ScreenContentComposable(viewModel, changed, 7);
        }
    }

    /**
     * Draws one node card and its port chips. The card's offset is derived from position, density,
     * scale and pan, where position is packed in the way nodePosition builds it. The modifier
     * chain adds drag, tap, semantics and key handling before the surface is drawn, and each port
     * chip reports clicks through the matching callback. The result depends only on the
     * parameters; the card reads no shared state of its own.
     */
    public static final void NodeCard(VideoNode node, long position, float density, float scale, long pan,
            boolean selected, boolean hasIssue, de.a_2 onClick, de.k_2 onDrag, de.k_2 onOutputPortClick,
            de.k_2 onInputPortClick, boolean connecting, Composer composer, int changed) {
        k1.i_2 topStart = k1.b_2.a;
        String nodeId = node.nodeId;
        String typeId = node.typeId;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-643423537);
        // Each parameter owns a three-bit slot starting at bit 1. A change writes the slot's
        // pattern 4, 32, 256 and so on, and no change writes 2, 16, 128 and so on, each one slot
        // higher by a factor of 8. Ten parameters fill the first int, and onInputPortClick and
        // connecting take the first two slots of dirtyExtra.
        int dirty0 = changed | (composerImpl.changedInstance(node) ? 4 : 2) | (composerImpl.changed(position) ? 32 : 16);
        int dirty1 = dirty0 | (composerImpl.changed(density) ? 256 : 128) | (composerImpl.changed(scale) ? 2048 : 1024);
        int dirty = (composerImpl.changed(pan) ? 16384 : 8192) | dirty1
                | (composerImpl.changed(selected) ? 131072 : 65536)
                | (composerImpl.changed(hasIssue) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onClick) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onDrag) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onOutputPortClick) ? 536870912 : 268435456);
        int dirtyExtra = (composerImpl.changedInstance(onInputPortClick) ? 4 : 2)
                | (composerImpl.changed(connecting) ? 32 : 16);
        // The body is skipped only when every slot reads unchanged and the lowest bit is clear.
        // 0x12492493 keeps bit 0 plus the low bit of each of the ten slots, and 306783378 is
        // 0x12492492, the unchanged pattern for all of them. dirtyExtra likewise has to equal 18
        // (16 + 2) under mask 0x13.
        if (composerImpl.U(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirtyExtra & 0x13) != 18)) {
            int typeVersion = node.typeVersion;
            NodeType nodeType = NodeTypeRegistry.find(typeId);
            List inputs;
            if (nodeType != null) {
                inputs = NodePorts.inputs(nodeType, typeVersion);
            } else {
                inputs = null;
            }
            // outputs starts as the shared default list, which is also the fallback for inputs, so
            // an unregistered type or a null port list leaves both lists at that default.
            List outputs = od.w_2.a;
            if (inputs == null) {
                inputs = outputs;
            }
            List declaredOutputs;
            if (nodeType != null) {
                declaredOutputs = NodePorts.outputs(nodeType, typeVersion);
            } else {
                declaredOutputs = null;
            }
            if (declaredOutputs != null) {
                outputs = declaredOutputs;
            }
            // typeCase maps the NodeType through the table in NodeLabels_WhenMappings; -1 marks an
            // unregistered type and, like any value outside 1 to 5, takes the last color branch.
            int typeCase;
            if (nodeType == null) {
                typeCase = -1;
            } else {
                typeCase = NodeLabels_WhenMappings.$EnumSwitchMapping$0[nodeType.ordinal()];
            }
            long accentColor;
            // Cases 1 and 2 use theme field l with 0.65, cases 3 and 4 field c with 0.65, case 5
            // field h with 0.7, and everything else field r with 0.6, each pair going into
            // r1.t_2.b to give the accent.
            if (typeCase != 1 && typeCase != 2) {
                if (typeCase != 3 && typeCase != 4) {
                    if (typeCase != 5) {
                        composerImpl.startReplaceGroup(-420263323);
                        accentColor = r1.t_2.b(0.6F, ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).r);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-420265627);
                        accentColor = r1.t_2.b(0.7F, ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).h);
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.startReplaceGroup(-420268858);
                    accentColor = r1.t_2.b(0.65F, ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).c);
                    composerImpl.end(false);
                }
            } else {
                composerImpl.startReplaceGroup(-420273658);
                accentColor = r1.t_2.b(0.65F, ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).l);
                composerImpl.end(false);
            }
            // Each remember key reads one slot. For example, (dirty & 0x70) == 32 holds only when
            // position changed, because 32 is slot 1's changed pattern. Density, scale and pan are
            // tested the same way with 0x380/256, 0x1c00/2048 and 0xe000/16384.
            int scaleBits = dirty & 0x1c00;
            int offsetChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | (scaleBits == 2048 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object offsetBlock = composerImpl.rememberedValue();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (offsetChanged != 0 || offsetBlock == empty) {
                // The offset lambda captures all four values, so all four are its keys; a change
                // to any one of them replaces it.
                PointOffset offsetLambda = new PointOffset(density, scale, position, pan);
                composerImpl.updateRememberedValue(offsetLambda);
                offsetBlock = offsetLambda;
            }
            de.k_2 offset = (de.k_2) offsetBlock;
            k1.n_2 modifier = k1.n_2.a;
            k1.q_2 offsetModifier = w.c_2.v(modifier, offset);
            // The layer block depends only on scale, so only scale's changed pattern rebuilds it.
            int layerChanged = scaleBits == 2048 ? 1 : 0;
            Object layerBlock = composerImpl.rememberedValue();
            if (layerChanged != 0 || layerBlock == empty) {
                layerBlock = new LayerAction(scale, 2);
                composerImpl.updateRememberedValue(layerBlock);
            }
            // The card width stays at NodeFloat whatever the scale; the scale reaches the card
            // through the layer block applied just before.
            k1.q_2 sizedModifier = w1_2.t(r1.z_2.q(offsetModifier, (de.k_2) layerBlock), NodeGraphScreensKt.NodeFloat);
            // The drag handler is rebuilt when onDrag (mask 0xe000000, pattern 67108864) or scale
            // changes, since it captures both.
            int dragChanged = ((dirty & 0xe000000) == 67108864 ? 1 : 0) | (scaleBits == 2048 ? 1 : 0);
            Object dragHandler = composerImpl.rememberedValue();
            if (dragChanged != 0 || dragHandler == empty) {
                dragHandler = new NodeDragPointerHandler(onDrag, scale);
                composerImpl.updateRememberedValue(dragHandler);
            }
            k1.q_2 dragModifier = d2.m0_2.b(sizedModifier, nodeId, (PointerInputEventHandler) dragHandler);
            // onClick sits in slot 7, so 0x1c00000 with pattern 8388608 detects its change; the
            // tap handler and the key handler below are keyed on that alone.
            int onClickBits = dirty & 0x1c00000;
            int tapChanged = onClickBits == 8388608 ? 1 : 0;
            Object tapHandler = composerImpl.rememberedValue();
            if (tapChanged != 0 || tapHandler == empty) {
                tapHandler = new i5_2(2, onClick);
                composerImpl.updateRememberedValue(tapHandler);
            }
            k1.q_2 tapModifier = d2.m0_2.b(dragModifier, nodeId, (PointerInputEventHandler) tapHandler);
            // Semantics capture the node, selected, connecting, hasIssue and onClick, so a change
            // to any of them (selected under 0x70000, connecting under dirtyExtra 0x70, hasIssue
            // under 0x380000) replaces the block.
            boolean semanticsChanged = composerImpl.changedInstance(node) | (dirty & 0x70000) == 131072
                    | (dirtyExtra & 0x70) == 32 | (dirty & 0x380000) == 1048576 | onClickBits == 8388608;
            Object semanticsBlock = composerImpl.rememberedValue();
            if (semanticsChanged || semanticsBlock == empty) {
                NodePortSemantics semanticsLambda = new NodePortSemantics(node, selected, connecting, hasIssue, onClick);
                composerImpl.updateRememberedValue(semanticsLambda);
                semanticsBlock = semanticsLambda;
            }
            k1.q_2 semanticsModifier = q.n_2.p(r2.q_2.b(tapModifier, false, (de.k_2) semanticsBlock), true, null);
            int keyChanged = onClickBits == 8388608 ? 1 : 0;
            Object keyBlock = composerImpl.rememberedValue();
            if (keyChanged != 0 || keyBlock == empty) {
                keyBlock = new KeyEventLambdas(onClick, 1);
                composerImpl.updateRememberedValue(keyBlock);
            }
            k1.q_2 boxModifier = b2.d_2.d(semanticsModifier, (de.k_2) keyBlock);
            // Box aligned to the top-start corner; the surface fills it, and the port chips are
            // later placed inside it by their own alignments and offsets.
            h2.s0_2 boxPolicy = w.o_2.d(topStart, false);
            int boxHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 boxLocals = composerImpl.getCurrentCompositionLocalMap();
            k1.q_2 boxMaterialized = k1.a_2.c(composerImpl, boxModifier);
            j2.f_2 boxFactory = j2.g.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(boxFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.f, boxPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.e, boxLocals);
            Integer boxedHash = boxHash;
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.g, boxedHash);
            androidx.compose.runtime.s_2.L(composerImpl, j2.g.h);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.d, boxMaterialized);
            z2_2 localColors = s0.a1_2.a;
            // Container color comes from field p; content color is field w for a card with an
            // issue and field q otherwise, and both branches close through the same end call.
            long containerColor = ((s0.z0_2) composerImpl.consume(localColors)).p;
            long contentColor;
            if (hasIssue) {
                composerImpl.startReplaceGroup(80481242);
                contentColor = ((s0.z0_2) composerImpl.consume(localColors)).w;
            } else {
                composerImpl.startReplaceGroup(80482430);
                contentColor = ((s0.z0_2) composerImpl.consume(localColors)).q;
            }
            composerImpl.end(false);
            b0.d_2 cardShape = v9.e0_2.c;
            // The border is 1.5 wide while selected or connecting, otherwise 0.5. The color checks
            // connecting first, then selected, then hasIssue, so a card that is connecting and
            // also has an issue shows the connecting color from field a.
            float borderWidth = (float) (!selected && !connecting ? 0.5 : 1.5);
            long borderColor;
            if (connecting) {
                composerImpl.startReplaceGroup(80490428);
                borderColor = ((s0.z0_2) composerImpl.consume(localColors)).a;
                composerImpl.end(false);
            } else if (selected) {
                composerImpl.startReplaceGroup(80492542);
                borderColor = ((s0.z0_2) composerImpl.consume(localColors)).f;
                composerImpl.end(false);
            } else if (hasIssue) {
                composerImpl.startReplaceGroup(80494746);
                borderColor = ((s0.z0_2) composerImpl.consume(localColors)).w;
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(80496675);
                borderColor = ((s0.z0_2) composerImpl.consume(localColors)).B;
                composerImpl.end(false);
            }
            q.t_2 border = q.n_2.a(borderWidth, borderColor);
            // Elevation rises from 2 to 6 under the same selected-or-connecting condition as the
            // border width.
            float elevation = !selected && !connecting ? (float) 2 : 6;
            k1.q_2 surfaceModifier = w1_2.e(modifier, 1.0F);
            // The card body receives the accent color, the node, the issue flag and both resolved
            // port lists.
            NodeCardContent cardContent = new NodeCardContent(accentColor, node, hasIssue, inputs, outputs);
            r9_2.a(surfaceModifier, cardShape, containerColor, contentColor, 0.0F, elevation, border,
                    e1.l_2.d(428079344, cardContent, composerImpl), composerImpl, 12582918, 16);
            composerImpl.startReplaceGroup(80595243);
            // Every output gets a chip, VIDEO_ASSET ones included; portSize is set to RowHeight on
            // each pass, so it is available for the input loop after the break.
            Iterator outputIterator = outputs.iterator();
            int outputIndex = 0;
            float portSize;
            while (true) {
                boolean hasNext = outputIterator.hasNext();
                portSize = RowHeight;
                if (!hasNext) {
                    break;
                }
                Object next = outputIterator.next();
                int nextIndex = outputIndex + 1;
                // The index can only go negative if the counter overflows past Integer.MAX_VALUE;
                // then ad.n0_2.k0 is called and the loop throws.
                if (outputIndex < 0) {
                    ad.n0_2.k0();
                    throw null;
                }
                VideoOutputPortDecl port = (VideoOutputPortDecl) next;
                PortKind kind = port.kind;
                // The chip for output index i is shifted down by i * 48 + 90 - 24, so indexes 0, 1
                // and 2 land at 66, 114 and 162; x stays 0 and the alignment chooses the side.
                k1.i_2 centerEnd = k1.b_2.X;
                // Packed offset: x in the high 32 bits, y in the low 32 bits.
                long portOffset = (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(outputIndex * 48.0F + 90.0F - 24.0F) & 0xffffffffL;
                String portLabel = s.z_2.C(NodeLabels.labelForTypeId(typeId), " \u8f93\u51fa\u7aef\u53e3 ", port.name);
                // Output chips get dx of +24, half of RowHeight, while input chips below get -24.
                float dx = portSize / 2.0F;
                // Rebuilt when onOutputPortClick changes (slot 9, mask 0x70000000, pattern
                // 536870912) or when the port instance differs.
                boolean clickChanged = (dirty & 0x70000000) == 536870912 | composerImpl.changedInstance(port);
                Object portClick = composerImpl.rememberedValue();
                if (clickChanged || portClick == empty) {
                    portClick = new DeferredAction(7, onOutputPortClick, port);
                    composerImpl.updateRememberedValue(portClick);
                }
                // The flags move this card's density slot into PortChip's density slot (dirty << 6
                // & 0xe000) and the connecting slot from dirtyExtra into PortChip's selected slot
                // (dirtyExtra << 15 & 0x380000). 0xc00186 sets both low bits in the scope,
                // alignment and dx slots, which PortChip then uses as given.
                PortChip(kind, centerEnd, portOffset, density, portLabel, connecting, dx, (de.a_2) portClick,
                        composerImpl, dirty << 6 & 0xe000 | 0xc00186 | dirtyExtra << 15 & 0x380000);
                outputIndex = nextIndex;
            }
            composerImpl.end(false);
            composerImpl.startReplaceGroup(80612950);
            int inputIndex = 0;
            // inputIndex advances even past a LITERAL_ONLY input, so that input's row stays empty:
            // for inputs a, literal b and c, chip c sits at 162, not 114.
            for (Object next : (Iterable) inputs) {
                int nextIndex = inputIndex + 1;
                if (inputIndex < 0) {
                    ad.n0_2.k0();
                    throw null;
                }
                VideoInputPortDecl port = (VideoInputPortDecl) next;
                if (port.feed != PortMode.LITERAL_ONLY) {
                    composerImpl.startReplaceGroup(-1710501541);
                    PortKind kind = port.kind;
                    long portOffset = (long) Float.floatToRawIntBits(0.0F) << 32
                            | Float.floatToRawIntBits(inputIndex * 48.0F + 90.0F - 24.0F) & 0xffffffffL;
                    String portLabel = s.z_2.C(NodeLabels.labelForTypeId(typeId), " \u8f93\u5165\u7aef\u53e3 ", port.name);
                    float dx = -portSize / 2.0F;
                    // (dirtyExtra & 0xe) == 4 detects a changed onInputPortClick in slot 0 of the
                    // second flags int.
                    boolean clickChanged = (dirtyExtra & 0xe) == 4 | composerImpl.changedInstance(port);
                    Object portClick = composerImpl.rememberedValue();
                    if (clickChanged || portClick == empty) {
                        portClick = new DeferredAction(8, onInputPortClick, port);
                        composerImpl.updateRememberedValue(portClick);
                    }
                    // Input chips align to the top-start corner and are never marked selected;
                    // 0xd80186 additionally presets the selected slot because false is passed as a
                    // constant.
                    PortChip(kind, topStart, portOffset, density, portLabel, false, dx, (de.a_2) portClick,
                            composerImpl, dirty << 6 & 0xe000 | 0xd80186);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1709980679);
                    composerImpl.end(false);
                }
                inputIndex = nextIndex;
            }
            composerImpl.end(false);
            // Closes the card box that holds the surface and all chips.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope comes back, it is handed a lambda built from all of this call's
        // arguments and the original flags.
        t1_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new PlayerContentComposable(node, position, density, scale, pan, selected, hasIssue, (ValueSupplier) onClick,
                    (UnaryFunction) onDrag, (UnaryFunction) onOutputPortClick, (UnaryFunction) onInputPortClick, connecting, changed);
        }
    }

    /**
     * Only stateDescription is checked for change; icon, label and onClick rely on the caller's
     * flags. NodeCanvas passes 3126 (0xC36), which sets both low bits in those three slots. With
     * stateDescription unchanged, dirty & 0x493 then reads 0x492 (1170) and the button is skipped.
     */
    public static final void ZoomButton(String icon, String label, String stateDescription, de.a_2 onClick,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1031573915);
        int dirty = changed | (composerImpl.changed(stateDescription) ? 256 : 128);
        if (composerImpl.U(dirty & 1, (dirty & 0x493) != 1170)) {
            AccessibleButtonKt.AccessibleButton(label, onClick, w1_2.i(k1.n_2.a, 48, 0.0F, 2), stateDescription,
                    false, null, e1.l_2.d(1176877883, new AgentModelPanel(onClick, icon, 7), composerImpl),
                    composerImpl, 0xc001b6 | dirty << 3 & 0x1c00, 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        t1_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new ButtonRestartLambda(icon, label, stateDescription, onClick, changed, 6);
        }
    }

    /**
     * Slot 0 of the flags belongs to the box scope even though it is not a parameter, so kind
     * starts in slot 1 and onClick ends in slot 8. A slot the caller already filled is used as
     * given; only empty slots are checked here, with kind compared by its ordinal.
     */
    public static final void PortChip(PortKind kind, k1.i_2 alignment, long offset, float density, String label,
            boolean selected, float dx, de.a_2 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1452648410);
        w.s_2 boxScope = w.s_2.a;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(kind.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(alignment) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(offset) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(density) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(label) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(selected) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changed(dx) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 67108864 : 33554432;
        }
        // Skipped when the lowest bit is clear and all nine slots read unchanged: 0x2492493
        // against 0x2492492.
        if (composerImpl.U(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // Port color by kind ordinal: 0 takes field j, 1 field f, 2 field a, and any later
            // ordinal field s.
            int ordinal = kind.ordinal();
            long portColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composerImpl.startReplaceGroup(130766666);
                        portColor = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).s;
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(130765057);
                        portColor = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).a;
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.startReplaceGroup(130762787);
                    portColor = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).f;
                    composerImpl.end(false);
                }
            } else {
                composerImpl.startReplaceGroup(130760546);
                portColor = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).j;
                composerImpl.end(false);
            }
            // Only a selected chip carries a state description; otherwise null is passed.
            String stateDescription = selected ? "\u5df2\u9009\u62e9" : null;
            // The alignment picks the corner inside the enclosing card box before the offset block
            // shifts the chip from there.
            k1.q_2 alignedModifier = boxScope.a(k1.n_2.a, alignment);
            // The offset block captures offset and density, so a change in either (0x1c00 with
            // 2048, 0xe000 with 16384) replaces it.
            int offsetChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object offsetBlock = composerImpl.rememberedValue();
            if (offsetChanged != 0 || offsetBlock == androidx.compose.runtime.l_2.a) {
                offsetBlock = new IconDrawable(offset, density, 3);
                composerImpl.updateRememberedValue(offsetBlock);
            }
            k1.q_2 offsetModifier = w.c_2.v(alignedModifier, (de.k_2) offsetBlock);
            float size = RowHeight;
            // The flags move label from slot 5 into slot 0 (dirty >> 15 & 0xe) and onClick from
            // slot 8 into slot 1 (dirty >> 21 & 0x70), so the button sees the chip's own change
            // state for both.
            AccessibleButtonKt.AccessibleButton(label, onClick, w1_2.s(offsetModifier, size, size, 0.0F, 12),
                    stateDescription, false, "\u8fde\u63a5\u7aef\u53e3",
                    e1.l_2.d(-1009434832, new PortFieldComposable((ValueSupplier) onClick, selected, portColor, dx), composerImpl),
                    composerImpl, dirty >> 15 & 0xe | 0xc30000 | dirty >> 21 & 0x70, 80);
        } else {
            composerImpl.skipToGroupEnd();
        }
        t1_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new PlayerScreenLambda(kind, alignment, offset, density, label, selected, dx, (ValueSupplier) onClick, changed);
        }
    }

    /**
     * Builds the graph editor. It computes a depth for every node, turns depths into automatic
     * column positions, and keeps zoom, pan, the pending output pair and two visibility flags in
     * remembered state. A toolbar row comes first, then a canvas box that layers the grid, the
     * edge drawer, one NodeCard per node, the connect hint and the zoom buttons. A help line
     * follows, and a node-list sheet is shown when requested.
     */
    public static final void NodeCanvas(DalveBexViewModel viewModel, k1.q_2 modifier, Composer composer,
            int changed) {
        k1.g start = k1.b_2.v0;
        ImportSession workflow = viewModel.workflowState;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1985234040);
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2);
        // modifier is not checked here, so slot 1 reads unchanged only when the caller's flags say
        // so; together with viewModel, mask 0x13 must read 18 for a skip.
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            VideoWorkflowDocument document = workflow.current();
            Iterable edges = document.edges;
            Iterable nodes = document.nodes;
            // Edges are grouped by toNodeId so that computeDepth can fetch a node's incoming edges
            // directly. A missing bucket comes from s.z_2.r, and the edge is appended to the list
            // it returns.
            LinkedHashMap edgesByTarget = new LinkedHashMap<>();
            for (Object edge : edges) {
                String to = ((VideoEdge) edge).toNodeId;
                Object bucket = edgesByTarget.get(to);
                if (bucket == null) {
                    bucket = s.z_2.r(to, edgesByTarget);
                }
                ((List) bucket).add(edge);
            }
            // depths caches each node's depth across the whole loop, and visiting holds the ids on
            // the current recursion path. Because later calls reuse cached depths, depths inside a
            // cycle depend on the order of the document's nodes.
            LinkedHashMap depths = new LinkedHashMap<>();
            LinkedHashSet visiting = new LinkedHashSet<>();
            for (VideoNode node : (Iterable<VideoNode>) nodes) {
                computeDepth(depths, visiting, edgesByTarget, node.nodeId);
            }
            LinkedHashMap autoPositions = new LinkedHashMap<>();
            // Nodes are bucketed by depth in document order, and the LinkedHashMap keeps the
            // first-seen order of the depths.
            LinkedHashMap nodesByDepth = new LinkedHashMap<>();
            for (Object node : nodes) {
                Integer depth = (Integer) depths.get(((VideoNode) node).nodeId);
                Integer depthKey = depth != null ? depth.intValue() : 0;
                Object bucket = nodesByDepth.get(depthKey);
                if (bucket == null) {
                    ArrayList list = new ArrayList<>();
                    nodesByDepth.put(depthKey, list);
                    bucket = list;
                }
                ((List) bucket).add(node);
            }
            // Lay out nodes without a stored position in columns by depth.
            for (Map.Entry entry : (Set<Map.Entry>) nodesByDepth.entrySet()) {
                // Column x is depth * 286 + 52 and row y is index * 300 + 84, where index counts
                // the nodes sharing that depth. The third node at depth 1 gets (338, 684). Every
                // node gets an entry, but nodePosition uses it only when the node has no stored
                // position.
                int depth = ((Number) entry.getKey()).intValue();
                Iterator iterator = ((List) entry.getValue()).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object node = iterator.next();
                    int nextIndex = index + 1;
                    // Only reachable if the per-column counter overflows.
                    if (index < 0) {
                        ad.n0_2.k0();
                        throw null;
                    }
                    String nodeId = ((VideoNode) node).nodeId;
                    long packed = (long) Float.floatToRawIntBits(depth * 286.0F + 52.0F) << 32
                            | Float.floatToRawIntBits(index * 300.0F + 84.0F) & 0xffffffffL;
                    // The packed long is wrapped so the map holds objects; nodePosition reads it
                    // back through field a.
                    autoPositions.put(nodeId, new q1.b_2(packed));
                    index = nextIndex;
                }
            }
            // Scale starts at 1, pan at packed offset 0 (x and y both 0), the pending output at
            // null and both menus hidden. Each holder is created once and then reused on every
            // later pass.
            Object scaleValue = composerImpl.rememberedValue();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (scaleValue == empty) {
                scaleValue = androidx.compose.runtime.s_2.A(1.0F);
                composerImpl.updateRememberedValue(scaleValue);
            }
            m2 scale = (m2) scaleValue;
            Object panValue = composerImpl.rememberedValue();
            if (panValue == empty) {
                panValue = androidx.compose.runtime.s_2.F(new q1.b_2(0L));
                composerImpl.updateRememberedValue(panValue);
            }
            e1_2 pan = (e1_2) panValue;
            Object pendingValue = composerImpl.rememberedValue();
            if (pendingValue == empty) {
                pendingValue = androidx.compose.runtime.s_2.F(null);
                composerImpl.updateRememberedValue(pendingValue);
            }
            e1_2 pendingOutput = (e1_2) pendingValue;
            Object addMenuValue = composerImpl.rememberedValue();
            if (addMenuValue == empty) {
                addMenuValue = androidx.compose.runtime.s_2.F(Boolean.FALSE);
                composerImpl.updateRememberedValue(addMenuValue);
            }
            e1_2 showAddMenu = (e1_2) addMenuValue;
            Object nodeListValue = composerImpl.rememberedValue();
            if (nodeListValue == empty) {
                nodeListValue = androidx.compose.runtime.s_2.F(Boolean.FALSE);
                composerImpl.updateRememberedValue(nodeListValue);
            }
            e1_2 showNodeList = (e1_2) nodeListValue;
            // Current density, passed to every card, through the cards to every chip, and to the
            // edge drawer.
            float density = ((g3.c_2) composerImpl.consume(g1_2.h)).getDensity();
            z2_2 localColors = s0.a1_2.a;
            // Grid color takes field B with 0.35 and edge color field a with 0.55.
            long gridColor = r1.t_2.b(0.35F, ((s0.z0_2) composerImpl.consume(localColors)).B);
            long edgeColor = r1.t_2.b(0.55F, ((s0.z0_2) composerImpl.consume(localColors)).a);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, start, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 columnLocals = composerImpl.getCurrentCompositionLocalMap();
            k1.q_2 columnMaterialized = k1.a_2.c(composerImpl, modifier);
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, columnPolicy);
            j2.e_2 setLocals = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, setLocals, columnLocals);
            Integer boxedColumnHash = columnHash;
            j2.e_2 setHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, setHash, boxedColumnHash);
            j2.d_2 applyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, applyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, columnMaterialized);
            k1.n_2 baseModifier = k1.n_2.a;
            k1.q_2 fullWidth = w1_2.e(baseModifier, 1.0F);
            float gap = 4;
            // Toolbar row: the title takes the remaining width ahead of the node-list and add
            // buttons, and the add menu is anchored in the same row.
            k1.q_2 toolbarModifier = w.c_2.C(fullWidth, 0.0F, gap, 1);
            k1.h_2 centerVertically = k1.b_2.t0;
            s1_2 toolbarPolicy = r1_2.a(w.i_2.g(8), centerVertically, composerImpl, 54);
            int toolbarHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 toolbarLocals = composerImpl.getCurrentCompositionLocalMap();
            k1.q_2 toolbarMaterialized = k1.a_2.c(composerImpl, toolbarModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, toolbarPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocals, toolbarLocals);
            ComposeUpdaters.setCompositeKeyHash(toolbarHash, composerImpl, setHash, composerImpl, applyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, toolbarMaterialized);
            u2.m0_2 titleStyle = ((mb_2) composerImpl.consume(nb_2.a)).i;
            // Same fixed-weight guard as in the list; with a weight of 1 it never triggers.
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            xa_2.b("\u8282\u70b9\u56fe", new c1_2(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composerImpl, 6, 0, 131068);
            // Toolbar actions are remembered without keys because each captures only a state
            // holder created above, which stays the same object for the life of this composition.
            Object openNodeList = composerImpl.rememberedValue();
            if (openNodeList == empty) {
                openNodeList = new BooleanStateAction(15, showNodeList);
                composerImpl.updateRememberedValue(openNodeList);
            }
            AccessibleButtonKt.AccessibleButton(
                    "\u8282\u70b9\u5217\u8868\uff1a\u6253\u5f00\u8282\u70b9\u4e0e\u8fde\u63a5\u5217\u8868",
                    (de.a_2) openNodeList, null, null, false, null,
                    e1.l_2.d(1920983720, new VideoScreenContent(4, showNodeList), composerImpl), composerImpl, 12582966,
                    124);
            Object openAddMenu = composerImpl.rememberedValue();
            if (openAddMenu == empty) {
                openAddMenu = new BooleanStateAction(16, showAddMenu);
                composerImpl.updateRememberedValue(openAddMenu);
            }
            AccessibleButtonKt.AccessibleButton("\u6dfb\u52a0\u8282\u70b9", (de.a_2) openAddMenu, null, null, false,
                    null, e1.l_2.d(1343897311, new VideoScreenContent(5, showAddMenu), composerImpl), composerImpl,
                    12582966, 124);
            boolean addMenuExpanded = (Boolean) showAddMenu.getValue();
            Object dismissAddMenu = composerImpl.rememberedValue();
            if (dismissAddMenu == empty) {
                dismissAddMenu = new BooleanStateAction(17, showAddMenu);
                composerImpl.updateRememberedValue(dismissAddMenu);
            }
            // The add menu is open while showAddMenu is true, closes through its own dismiss
            // action, and its content receives the view model and the same flag.
            s0.n_2.a(addMenuExpanded, (de.a_2) dismissAddMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    e1.l_2.d(413401847, new MenuContent(viewModel, showAddMenu, 0), composerImpl), composerImpl,
                    48, 2044);
            // Closes the toolbar row; the canvas box below is the next child of the outer column.
            composerImpl.end(true);
            // The gesture callback captures the scale and pan holders. It is wrapped, passed
            // through androidx.compose.runtime.s_2.N, and the transform state is built once around
            // that result, so the state never has to be rebuilt as zoom or pan change.
            Object transformValue = composerImpl.rememberedValue();
            if (transformValue == empty) {
                transformValue = new ComposeLambda2(15, scale, pan);
                composerImpl.updateRememberedValue(transformValue);
            }
            de.o_2 onTransform = (de.o_2) transformValue;
            Object transformFactory = composerImpl.rememberedValue();
            if (transformFactory == empty) {
                transformFactory = new l4_2(onTransform, 0);
                composerImpl.updateRememberedValue(transformFactory);
            }
            e1_2 transformCallback = androidx.compose.runtime.s_2.N((de.p_2) transformFactory, composerImpl);
            Object transformStateValue = composerImpl.rememberedValue();
            if (transformStateValue == empty) {
                m4_2 transformBlock = new m4_2(0, transformCallback);
                s.m0_2 transformState = new s.m0_2(transformBlock);
                composerImpl.updateRememberedValue(transformState);
                transformStateValue = transformState;
            }
            s.m0_2 transformState = (s.m0_2) transformStateValue;
            // The canvas takes the full width, with 460 passed to the size step and 18 to the
            // shape used for clipping.
            k1.q_2 canvasClip = o1.h_2.b(w1_2.i(w1_2.e(baseModifier, 1.0F), 460, 0.0F, 2), b0.e_2.b(18));
            // The grid drawer is keyed only on its color. It receives the scale and pan holders
            // rather than snapshots of their values, so changes to zoom or pan do not replace it.
            boolean gridChanged = composerImpl.changed(gridColor);
            Object drawGrid = composerImpl.rememberedValue();
            if (gridChanged || drawGrid == empty) {
                drawGrid = new StateUpdateLambda4(gridColor, scale, pan, 11);
                composerImpl.updateRememberedValue(drawGrid);
            }
            // The canvas is drawn with the grid, then tagged with the string video.canvas.
            k1.q_2 taggedCanvas = k2.f0_2.w(o1.h_2.d(canvasClip, (de.k_2) drawGrid), "video.canvas");
            Object canvasSemantics = composerImpl.rememberedValue();
            if (canvasSemantics == empty) {
                canvasSemantics = new OrdinalDispatcher(11);
                composerImpl.updateRememberedValue(canvasSemantics);
            }
            // The transform gestures are attached first; then the canvas pointer handler receives
            // pendingOutput, the same state that the port callbacks and the hint below read.
            k1.q_2 transformable = s.l_2.z(r2.q_2.b(taggedCanvas, false, (de.k_2) canvasSemantics), transformState);
            Object tapValue = composerImpl.rememberedValue();
            if (tapValue == empty) {
                tapValue = new TabPointerHandler(1, pendingOutput);
                composerImpl.updateRememberedValue(tapValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) tapValue;
            k1.q_2 canvasModifier = d2.m0_2.b(transformable, nd.a0_2.a, handler);
            h2.s0_2 canvasPolicy = w.o_2.d(k1.b_2.a, false);
            int canvasHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 canvasLocals = composerImpl.getCurrentCompositionLocalMap();
            k1.q_2 canvasMaterialized = k1.a_2.c(composerImpl, canvasModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, canvasPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocals, canvasLocals);
            ComposeUpdaters.setCompositeKeyHash(canvasHash, composerImpl, setHash, composerImpl, applyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, canvasMaterialized);
            w.d0_2 fillMaxSize = w1_2.c;
            // autoPositions is a new map on every pass, but changed compares it with equals, so
            // the drawer is replaced only when some automatic position differs. The document is
            // compared by instance, and density and edge color are the remaining keys.
            boolean edgesChanged = composerImpl.changedInstance(document) | composerImpl.changed(autoPositions)
                    | composerImpl.changed(density) | composerImpl.changed(edgeColor);
            Object drawEdges = composerImpl.rememberedValue();
            if (edgesChanged || drawEdges == empty) {
                drawEdges = new ConnectionCanvasDrawer(document, scale, autoPositions, density, edgeColor, pan);
                composerImpl.updateRememberedValue(drawEdges);
            }
            q.n_2.b(6, composerImpl, (de.k_2) drawEdges, fillMaxSize);
            composerImpl.startReplaceGroup(-1465419723);
            // One card per node, composed after the edge layer inside the same box, so cards are
            // drawn above the edges.
            for (VideoNode node : (Iterable<VideoNode>) nodes) {
                // Stored UI coordinates win over the automatic column position computed above.
                long nodeOffset = nodePosition(node, autoPositions);
                String nodeId = node.nodeId;
                // Scale and pan are read as plain values here and passed to NodeCard, so a zoom or
                // pan change reaches every card through its parameters.
                float currentScale = scale.g();
                long currentPan = ((q1.b_2) pan.getValue()).a;
                // The selection flag comes from comparing the view model's selection value with
                // this node's id.
                boolean isSelected = ee.l_2.e(viewModel.nodeSelectionState.getValue(), nodeId);
                // The scan stops at the first issue whose nodeId matches this node.
                List issues = (List) ((s2_2) (e1_2) workflow.issues).getValue();
                boolean hasIssue = false;
                if (issues == null || !issues.isEmpty()) {
                    for (Object issue : issues) {
                        if (ee.l_2.e(((VideoWorkflowIssue) issue).nodeId, nodeId)) {
                            hasIssue = true;
                            break;
                        }
                    }
                }
                // The card tap uses OutputSelectAction with mode 0, rebuilt when the view model or
                // node instance changes.
                boolean clickChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(node);
                Object clickValue = composerImpl.rememberedValue();
                if (clickChanged || clickValue == empty) {
                    clickValue = new OutputSelectAction(viewModel, node, 0);
                    composerImpl.updateRememberedValue(clickValue);
                }
                de.a_2 onClick = (de.a_2) clickValue;
                // The drag action captures the node's current offset and density, so both are
                // keys; it receives the scale holder itself instead of its value.
                boolean dragChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(node)
                        | composerImpl.changed(nodeOffset) | composerImpl.changed(density);
                Object dragValue = composerImpl.rememberedValue();
                if (dragChanged || dragValue == empty) {
                    dragValue = new NodeDragAction(viewModel, node, nodeOffset, density, scale);
                    composerImpl.updateRememberedValue(dragValue);
                }
                de.k_2 onDrag = (de.k_2) dragValue;
                // The output click captures only the node and the pending-output holder, so the
                // node instance is its only key.
                boolean outputChanged = composerImpl.changedInstance(node);
                Object outputValue = composerImpl.rememberedValue();
                if (outputChanged || outputValue == empty) {
                    outputValue = new NodePortLambdas(2, node, pendingOutput);
                    composerImpl.updateRememberedValue(outputValue);
                }
                de.k_2 onOutputPortClick = (de.k_2) outputValue;
                // The input click also captures the view model, which makes it a key next to the
                // node.
                boolean inputChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(node);
                Object inputValue = composerImpl.rememberedValue();
                if (inputChanged || inputValue == empty) {
                    inputValue = new toggles.NodePortLambdas(viewModel, node, pendingOutput, 14);
                    composerImpl.updateRememberedValue(inputValue);
                }
                de.k_2 onInputPortClick = (de.k_2) inputValue;
                // The connecting flag for a card comes from the pending pair's first element and
                // this node's id, with null used when nothing is pending.
                Pair pending = (Pair) pendingOutput.getValue();
                NodeCard(node, nodeOffset, density, currentScale, currentPan, isSelected, hasIssue, onClick, onDrag,
                        onOutputPortClick, onInputPortClick,
                        ee.l_2.e(pending != null ? (String) pending.getFirst() : null, nodeId), composerImpl, 0);
            }
            composerImpl.end(false);
            // While an output is pending, a hint is shown in the box at alignment k1.b_2.s with
            // padding 6 and its own semantics block.
            Pair pending = (Pair) pendingOutput.getValue();
            w.s_2 boxScope = w.s_2.a;
            if (pending != null) {
                composerImpl.startReplaceGroup(1817993217);
                u2.m0_2 hintStyle = ((mb_2) composerImpl.consume(nb_2.a)).o;
                long hintColor = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).a;
                k1.q_2 hintModifier = w.c_2.A(boxScope.a(baseModifier, k1.b_2.s), 6);
                Object hintSemantics = composerImpl.rememberedValue();
                if (hintSemantics == empty) {
                    hintSemantics = new OrdinalDispatcher(12);
                    composerImpl.updateRememberedValue(hintSemantics);
                }
                xa_2.b("\u5df2\u9009\u62e9\u8f93\u51fa\u7aef\u53e3\uff0c\u70b9\u51fb\u76ee\u6807\u8f93\u5165\u7aef\u53e3\u5b8c\u6210\u8fde\u7ebf",
                        r2.q_2.b(hintModifier, false, (de.k_2) hintSemantics), hintColor, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, hintStyle, composerImpl, 6, 0, 131064);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1818511630);
                composerImpl.end(false);
            }
            // The zoom controls stack at alignment k1.b_2.r0 with padding 10 and a gap of 4
            // between buttons.
            k1.q_2 zoomModifier = w.c_2.A(boxScope.a(baseModifier, k1.b_2.r0), 10);
            w.v_2 zoomPolicy = w.u_2.a(w.i_2.g(gap), start, composerImpl, 6);
            int zoomHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 zoomLocals = composerImpl.getCurrentCompositionLocalMap();
            k1.q_2 zoomMaterialized = k1.a_2.c(composerImpl, zoomModifier);
            j2.f_2 zoomFactory = j2.g.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(zoomFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.f, zoomPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.e, zoomLocals);
            Integer boxedZoomHash = zoomHash;
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.g, boxedZoomHash);
            androidx.compose.runtime.s_2.L(composerImpl, j2.g.h);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.d, zoomMaterialized);
            // The zoom text is built from scale * 100; for example, a scale of 1.25 gives 125,
            // which goes between a fixed prefix and a percent sign.
            String zoomState = a7.e_2.e(ge.a_2.E0(scale.g() * 100), "\u5f53\u524d\u7f29\u653e ", "%");
            Object zoomIn = composerImpl.rememberedValue();
            if (zoomIn == empty) {
                // Zoom in and zoom out share ZoomStepLambda over the scale holder, with modes 0
                // and 1.
                zoomIn = new ZoomStepLambda(scale, 0);
                composerImpl.updateRememberedValue(zoomIn);
            }
            // 3126 marks icon, label and onClick as fixed, so only a change in the zoom text can
            // rerun this button.
            ZoomButton("\uff0b", "\u653e\u5927\u753b\u5e03", zoomState, (de.a_2) zoomIn, composerImpl, 3126);
            Object zoomOut = composerImpl.rememberedValue();
            if (zoomOut == empty) {
                zoomOut = new ZoomStepLambda(scale, 1);
                composerImpl.updateRememberedValue(zoomOut);
            }
            ZoomButton("\u2212", "\u7f29\u5c0f\u753b\u5e03", zoomState, (de.a_2) zoomOut, composerImpl, 3126);
            Object resetZoom = composerImpl.rememberedValue();
            if (resetZoom == empty) {
                // Reset receives both the scale and pan holders, unlike the two step buttons,
                // which receive scale only.
                resetZoom = new DeferredAction(9, scale, pan);
                composerImpl.updateRememberedValue(resetZoom);
            }
            ZoomButton("1:1", "\u590d\u4f4d\u753b\u5e03", zoomState, (de.a_2) resetZoom, composerImpl, 3126);
            // Closes the zoom column, then the canvas box.
            composerImpl.end(true);
            composerImpl.end(true);
            u2.m0_2 helpStyle = ((mb_2) composerImpl.consume(nb_2.a)).o;
            long helpColor = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).s;
            // The help line sits below the canvas with a top padding of 4.
            xa_2.b("\u53cc\u6307\u7f29\u653e\u4e0e\u5e73\u79fb\uff1b\u62d6\u52a8\u8282\u70b9\uff1b\u70b9\u8f93\u51fa\u5706\u70b9\u518d\u70b9\u8f93\u5165\u5706\u70b9\u8fde\u7ebf\u3002\u8282\u70b9\u5217\u8868\u63d0\u4f9b\u6309\u94ae\u5f0f\u66ff\u4ee3\u3002",
                    w.c_2.E(baseModifier, 0.0F, gap, 0.0F, 0.0F, 13), helpColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, helpStyle, composerImpl, 54, 0, 131064);
            // Closes the outer column; the node-list sheet below is composed outside it.
            composerImpl.end(true);
            // The sheet is composed only while showNodeList is true; its dismiss action and its
            // content, which gets the view model, are built here.
            if ((Boolean) showNodeList.getValue()) {
                composerImpl.startReplaceGroup(415983243);
                Object dismissNodeList = composerImpl.rememberedValue();
                if (dismissNodeList == empty) {
                    dismissNodeList = new BooleanStateAction(20, showNodeList);
                    composerImpl.updateRememberedValue(dismissNodeList);
                }
                j5_2.a((de.a_2) dismissNodeList, null, j5_2.f(0, 3, composerImpl), 0.0F, false, null, 0L, 0L, 0.0F,
                        0L, null, null, null,
                        e1.l_2.d(2069239153, new SheetContent(viewModel, 0), composerImpl), composerImpl, 6,
                        8186);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(416228298);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope comes back, it is handed a lambda built from the view model, the
        // modifier and the original flags.
        t1_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new ComposeLambda(viewModel, modifier, changed, 13);
        }
    }

    /** Longest chain of incoming edges above a node; nodes revisited inside a cycle count as 0. */
    public static final int computeDepth(LinkedHashMap depths, LinkedHashSet visiting, LinkedHashMap edgesByTarget,
            String nodeId) {
        // A cached depth returns at once, so each node's incoming edges are expanded at most once
        // for a given depths map.
        Number cached = (Integer) depths.get(nodeId);
        if (cached != null) {
            return cached.intValue();
        }
        // An id already on the current path returns 0 without caching, which ends the recursion on
        // a cycle. For A→B and B→A, starting at A gives B depth 1 and A depth 2.
        boolean added = visiting.add(nodeId);
        int depth = 0;
        if (!added) {
            return 0;
        }
        // A node with no incoming edges iterates the default list; max then stays null and the
        // depth is 0.
        Iterable incoming = (List) edgesByTarget.get(nodeId);
        Iterator iterator = (incoming == null ? od.w_2.a : incoming).iterator();
        Integer max;
        if (!iterator.hasNext()) {
            max = null;
        } else {
            // The depth is one more than the deepest source: with A→C and B→C, where A has depth 0
            // and B depth 1, C gets 2.
            max = computeDepth(depths, visiting, edgesByTarget, ((VideoEdge) iterator.next()).fromNodeId) + 1;
            while (iterator.hasNext()) {
                Integer candidate = computeDepth(depths, visiting, edgesByTarget, ((VideoEdge) iterator.next()).fromNodeId) + 1;
                if (max.compareTo(candidate) < 0) {
                    max = candidate;
                }
            }
        }
        if (max != null) {
            depth = max;
        }
        // Leaving the path before caching keeps visiting limited to the current chain. A node
        // reached again through a different branch then reads its cached depth instead of being
        // taken for a cycle.
        visiting.remove(nodeId);
        depths.put(nodeId, depth);
        return depth;
    }

    public static final long nodePosition(VideoNode node, LinkedHashMap autoPositions) {
        VideoNodeUi ui = node.ui;
        Float x = ui.positionX;
        Float y = ui.positionY;
        // Both stored coordinates must be present; a node with only one of them set falls through
        // to the automatic position.
        if (x != null && y != null) {
            float xValue = x;
            float yValue = y;
            // The x bits are shifted into the high half. The y bits are masked to 32 so that the
            // sign extension of a negative y's bit pattern cannot spill into x.
            long xBits = Float.floatToRawIntBits(xValue);
            return Float.floatToRawIntBits(yValue) & 0xffffffffL | xBits << 32;
        }
        // Every node of the current document normally has an automatic entry, since NodeCanvas
        // fills one for each node.
        q1.b_2 stored = (q1.b_2) autoPositions.get(node.nodeId);
        if (stored != null) {
            return stored.a;
        }
        // Last resort for a node missing from autoPositions: x 48 and y 96, packed the same way.
        return (long) Float.floatToRawIntBits(48.0F) << 32 | Float.floatToRawIntBits(96.0F) & 0xffffffffL;
    }
}
