package nodeeditor;

import androidx.compose.foundation.Containers;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.m_2;

import app.callbacks.ValueSupplier;
import app.loader.DalveBexViewModel;
import app.video3.FieldSpec;
import app.video3.NodeFieldHint;
import app.video3.NodeFieldInputHandler;
import app.ui2.DownloadComposables;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import video.model.DecimalValue;
import video.model.ImageAssetRefValue;
import video.model.LongValue;
import video.model.ModelRefValue;
import video.model.TextValue;
import video.model.VideoEdge;
import video.model.VideoNode;

/**
 * The pieces of the video node editor sheet (AgentPanelLambda kind 12): the node's issues, one
 * editor per field of its type, its connections, the delete button and the delete dialog's title.
 * A field edits the node's input of that name through DalveBexViewModel.setInput: text kinds as a
 * TextValue, whole numbers and decimals through app.video3.NodeFieldInputHandler (kinds 0 and 1,
 * which keep what was typed and flag text that does not parse) with NodeFieldHint under them. An
 * input that holds a picked image or a bound model (ImageAssetRefValue / ModelRefValue, as
 * NodeLabels reads them) is shown, not typed over: the hints say the image comes from the media
 * picker and the model is fixed. Built on the Compose stand-in.
 */
public final class NodeEditorComponents {
    /** The delete dialog's title. */
    public static final app.composables.ComposableHolder dialogTitle = DownloadComposables.label(0x4e450001, "删除此节点");

    private static final long UNSPECIFIED = 16L;

    private NodeEditorComponents() {
    }

    private static void text(String value, Object composer) {
        s0.xa_2.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (m_2) composer, 0, 0, 262142);
    }

    private static void column(Object composer, Function3<Object, Object, Object, Object> content) {
        Containers.emit(composer, null, false, null, true, UNSPECIFIED, 0f, null, content);
    }

    private static void button(Object onClick, Object modifier, boolean enabled, Object composer, String label) {
        s0.s_2.o(onClick, modifier instanceof k1.q_2 ? (k1.q_2) modifier : null, enabled, null, null, null, null, null,
                (Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    text(label, c);
                    return Unit.INSTANCE;
                }, (m_2) composer, 0, 0);
    }

    /** A value remembered in the composer's current slot, made by initial the first time. */
    @SuppressWarnings("unchecked")
    private static MutableState<Object> rememberState(m_2 composer, Object initial) {
        l0_2 c = (l0_2) composer;
        Object slot = c.R();
        if (slot == androidx.compose.runtime.l_2.a) {
            slot = androidx.compose.runtime.s_2.F(initial);
            c.n0(slot);
        }
        return (MutableState<Object>) slot;
    }

    /** The node's issues, one line each. */
    public static void issueList(java.util.List issues, m_2 composer, int changed) {
        column(composer, (scope, c, ch) -> {
            for (Object issue : issues) {
                text(((video.model.VideoWorkflowIssue) issue).detail, c);
            }
            return Unit.INSTANCE;
        });
    }

    /** The shown text of an input value; "" when the node has none. */
    private static String shown(Object value) {
        if (value instanceof TextValue) {
            return ((TextValue) value).text;
        }
        if (value instanceof LongValue) {
            return String.valueOf(((LongValue) value).value);
        }
        if (value instanceof DecimalValue) {
            DecimalValue d = (DecimalValue) value;
            return BigDecimal.valueOf(d.unscaled, d.scale).toPlainString();
        }
        if (value instanceof ModelRefValue) {
            return ((ModelRefValue) value).modelId;
        }
        if (value instanceof ImageAssetRefValue) {
            return ((ImageAssetRefValue) value).assetId;
        }
        return value == null ? "" : String.valueOf(value);
    }

    /** The editor of one field of the node. */
    public static void fieldEditor(VideoNode node, FieldSpec field, DalveBexViewModel viewModel, m_2 composer, int changed) {
        Object current = node.params == null ? null : node.params.get(field.name);
        String label = field.required ? field.label + " *" : field.label;
        if (current instanceof ImageAssetRefValue || current instanceof ModelRefValue) {
            column(composer, (scope, c, ch) -> {
                text(label, c);
                text(shown(current), c);
                if (field.hint != null) {
                    DownloadComposables.hint(c, field.hint);
                }
                return Unit.INSTANCE;
            });
            return;
        }
        Object labelSlot = DownloadComposables.label(0x4e450002, label);
        // The field stand-in draws no label slot: the label stands above the field.
        text(label, composer);
        k1.q_2 fieldTag = k2.f0_2.w(k1.n_2.a, "video.field." + field.name);
        switch (field.kind) {
            case LONG:
            case SEED:
            case DECIMAL: {
                int handlerKind = field.kind == FieldKind.DECIMAL ? 1 : 0;
                MutableState<Object> textState = rememberState(composer, shown(current));
                MutableState<Object> errorState = rememberState(composer, Boolean.FALSE);
                NodeFieldInputHandler onText = new NodeFieldInputHandler(viewModel, node, field, textState, errorState, handlerKind);
                Object hint = new NodeFieldHint(field, errorState, handlerKind);
                material.FieldKit.outlinedField(textState.getValue(), onText, fieldTag, true, false, null, labelSlot, null, null, null, hint,
                        (Boolean) errorState.getValue(), null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
                return;
            }
            default: {
                kotlin.jvm.functions.Function1<Object, Unit> onText = value -> {
                    viewModel.setInput(node.nodeId, field.name, new TextValue(String.valueOf(value)));
                    return Unit.INSTANCE;
                };
                Object hint = field.hint == null ? null : DownloadComposables.note(0x4e450003, field.hint);
                boolean singleLine = field.kind == FieldKind.SAMPLER_NAME;
                material.FieldKit.outlinedField(shown(current), onText, fieldTag, true, false, null, labelSlot, null, null, null, hint, false,
                        null, null, null, singleLine, singleLine ? 1 : 6, 1, null, null, composer, 0, 0, 0);
            }
        }
    }

    /** The edges of the workflow that start or end at the node, each with a button that disconnects it. */
    public static void connections(VideoNode node, DalveBexViewModel viewModel, m_2 composer, int changed) {
        java.util.List edges = viewModel.session.snapshot().edges;
        column(composer, (scope, c, ch) -> {
            text("连接", c);
            boolean any = false;
            for (Object element : edges) {
                VideoEdge edge = (VideoEdge) element;
                if (!node.nodeId.equals(edge.fromNodeId) && !node.nodeId.equals(edge.toNodeId)) {
                    continue;
                }
                any = true;
                text(edge.fromNodeId + "." + edge.fromPort + " → " + edge.toNodeId + "." + edge.toPort, c);
                kotlin.jvm.functions.Function0<Unit> disconnect = () -> {
                    viewModel.disconnect(edge.fromNodeId, edge.fromPort, edge.toNodeId, edge.toPort);
                    return Unit.INSTANCE;
                };
                button(disconnect, null, true, c, "断开");
            }
            if (!any) {
                DownloadComposables.hint(c, "无连接");
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * A button for a destructive action: label, onClick, modifier, icon, enabled, colors, content;
     * defaults is Kotlin's default mask (bit 16 keeps it enabled). It shows its label.
     */
    public static void dangerButton(String label, ValueSupplier onClick, Object modifier, Object icon, boolean enabled, Object colors,
            Object content, m_2 composer, int changed, int defaults) {
        boolean on = (defaults & 16) != 0 || enabled;
        button(onClick, modifier, on, composer, label);
    }
}
