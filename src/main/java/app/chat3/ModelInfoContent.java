/*
 * Produces composable content for two unrelated screens, picked by `mode`. Mode 0 hands its stored
 * values straight to `ChatScreens.chatBackgroundSheet`. Mode 1 draws a local model card as a
 * padded column. The column holds tag chips, a title row with an optional badge, lines of
 * metadata, engine and vision text, an MNN notice, an optional removal progress line, and a row of
 * three buttons plus a delete icon. Each layout node is emitted with the same fixed sequence of
 * composer calls. The click lambdas for the load button and the delete icon are cached in the
 * composer's slots and rebuilt only when their captured inputs change.
 */
package app.chat3;

import app.actions.StateActions;
import app.cards.ModelButtonLabel;
import app.design.AppButtons;
import app.design.AppDimens;
import app.feedback.ui.ButtonVariant;
import app.models.BackendType;
import app.models.ModelConfig;
import app.ui2.ButtonLabel;
import app.ui2.LoadButtonLabel;
import app.ui2.ModelCards;
import app.ui2.RemoveAction;
import java.util.Locale;

/**
 * One class serves two modes, chosen by the constructor. The constructor taking a ModelConfig sets
 * mode 1. The one taking ChatBackground values sets mode 0. The Object fields are reused
 * across modes, so each field's real type depends on which constructor filled it. invoke must cast
 * by mode in the same way.
 */
public final class ModelInfoContent implements app.callbacks.BinaryFunction {
    /**
     * In mode 1 this gates loading: an MNN model cannot be loaded while it is false, and it also
     * selects which MNN notice is drawn.
     */
    public final boolean mnnEnabled;
    /**
     * In mode 1 the card treats this as "model is loaded". It drives the badge, the vision text,
     * the removal wording and the load button's click and label.
     */
    public final boolean visionEnabled;
    public final Object removeAction;
    /**
     * In mode 1 this enables every button and the delete icon. The load button additionally
     * requires the model to be loaded or loadable.
     */
    public final boolean actionEnabled;
    public final de.a_2 onAction;
    public final Object onDelete;
    public final Object model;
    public final Object onDismiss;
    public final Object onUninstall;
    public final nd.e_2 onDeleteModel;
    public final int mode;

    /**
     * Mode 1: the lambdas and the dismiss holder are stored in the Object fields whose names they
     * share, so the default branch can cast them back one to one.
     */
    public ModelInfoContent(ModelConfig model, boolean mnnEnabled, boolean visionEnabled, RemoveAction removeAction, boolean actionEnabled, de.a_2 onAction, de.a_2 onDelete, de.a_2 onUninstall, de.a_2 onDeleteModel, androidx.compose.runtime.e1_2 onDismiss) {
        this.mode = 1;
        this.model = model;
        this.mnnEnabled = mnnEnabled;
        this.visionEnabled = visionEnabled;
        this.removeAction = removeAction;
        this.actionEnabled = actionEnabled;
        this.onAction = onAction;
        this.onDelete = onDelete;
        this.onUninstall = onUninstall;
        this.onDeleteModel = onDeleteModel;
        this.onDismiss = onDismiss;
    }

    // Mode 0 restarts the chat background sheet; any other mode draws the local model card.
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0: {
                ChatBackground background = (ChatBackground) this.model;
                ChatBackground imageScale = (ChatBackground) this.removeAction;
                ChatBackground editedState = (ChatBackground) this.onDelete;
                ChatBackground clearError = (ChatBackground) this.onUninstall;
                de.k_2 onChange = (de.k_2) this.onDeleteModel;
                de.n_2 content = (de.n_2) this.onDismiss;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) arg1;
                // Mode 0 passes the constant 1 through `R` instead of any stored flag value.
                int updatedFlags = androidx.compose.runtime.s_2.R(1);
                ChatScreens.chatBackgroundSheet(this.mnnEnabled, this.onAction, background, imageScale, editedState, clearError, this.visionEnabled, this.actionEnabled, onChange, content, composer, updatedFlags);
                return nd.a0_2.a;
            }
            default: {
                ModelConfig model = (ModelConfig) this.model;
                RemoveAction removeAction = (RemoveAction) this.removeAction;
                de.a_2 onDelete = (de.a_2) this.onDelete;
                de.a_2 onUninstall = (de.a_2) this.onUninstall;
                de.a_2 onDeleteModel = (de.a_2) this.onDeleteModel;
                androidx.compose.runtime.e1_2 onDismiss = (androidx.compose.runtime.e1_2) this.onDismiss;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) arg1;
                // `arg2` carries the caller's change bits. `shouldRender` is false only when the
                // low two bits are exactly 2: for example, 2 gives false, while 0, 1 and 3 give
                // true.
                int changed = (Integer) arg2;
                boolean shouldRender = (changed & 3) != 2;
                int forced = changed & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                j2.c2_2 applier = composerImpl.a;
                // When `U` returns false, the else branch calls `X` and nothing on the card is
                // emitted.
                if (composerImpl.U(forced, shouldRender)) {
                    k1.n_2 baseModifier = k1.n_2.a;
                    // The base modifier is padded by 12 on the card. `spacing` (8) becomes the
                    // column's vertical gap and later the default horizontal button padding.
                    k1.q_2 cardPadding = w.c_2.A(baseModifier, 12);
                    float spacing = 8;
                    w.v_2 columnPolicy = w.u_2.a(w.i_2.g(spacing), k1.b_2.v0, composer, 6);
                    int columnKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 columnLocals = composerImpl.m();
                    k1.q_2 columnModifier = k1.a_2.c(composer, cardPadding);
                    j2.f_2 nodeFactory = j2.g.b;
                    // Each layout node is emitted in the same order: `g0`, then `l` with the node
                    // factory when `S` is set or `q0` otherwise, then the measure policy, locals,
                    // key hash with its hook, and modifier setters. The row and the button row
                    // repeat this sequence.
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    j2.e_2 setMeasurePolicy = j2.g.f;
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
                    j2.e_2 setLocals = j2.g.e;
                    androidx.compose.runtime.s_2.P(composer, setLocals, columnLocals);
                    Integer columnKeyHashValue = columnKeyHash;
                    j2.e_2 setKeyHash = j2.g.g;
                    androidx.compose.runtime.s_2.P(composer, setKeyHash, columnKeyHashValue);
                    j2.d_2 keyHashHook = j2.g.h;
                    androidx.compose.runtime.s_2.L(composer, keyHashHook);
                    j2.e_2 setModifier = j2.g.d;
                    androidx.compose.runtime.s_2.P(composer, setModifier, columnModifier);
                    BackendType backend = model.backend;
                    String name = model.name;
                    BackendType mnn = BackendType.MNN;
                    int isMnn;
                    // `isMnn` is an int used as a flag; any nonzero value means the backend is
                    // MNN.
                    if (backend == mnn) {
                        isMnn = 1;
                    } else {
                        isMnn = 0;
                    }
                    boolean isQairt;
                    if (backend == BackendType.JALVIMEX_QAIRT) {
                        isQairt = true;
                    } else {
                        isQairt = false;
                    }
                    boolean mnnEnabled = this.mnnEnabled;
                    // An MNN model can only be loaded when the MNN executor is built in.
                    boolean canLoad;
                    // Example: an MNN model with `mnnEnabled` false gives `canLoad` false. Any
                    // other backend, or MNN with the executor enabled, gives true.
                    if (isMnn != 0 && !mnnEnabled) {
                        canLoad = false;
                    } else {
                        canLoad = true;
                    }
                    ModelCards.modelTags(model.tags, composer, 0);
                    w.e_2 rowArrangement = w.i_2.g;
                    k1.q_2 rowModifier = w.w1_2.e(baseModifier, 1.0F);
                    k1.h_2 centerVertically = k1.b_2.t0;
                    // The title row spreads its children horizontally and centres them vertically,
                    // and it fills the card's width through `rowModifier`.
                    w.s1_2 rowPolicy = w.r1_2.a(rowArrangement, centerVertically, composer, 54);
                    int rowKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
                    k1.q_2 rowMaterialized = k1.a_2.c(composer, rowModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocals, rowLocals);
                    // `s.z_2.u` receives the same key-hash setter and hook that the column applied
                    // with `P` and `L`.
                    s.z_2.u(rowKeyHash, composer, setKeyHash, composer, keyHashHook);
                    androidx.compose.runtime.s_2.P(composer, setModifier, rowMaterialized);
                    String title = ModelCards.displayName(name);
                    y2.k_2 titleWeight = y2.k_2.o0;
                    // The title gets weight 1, so it takes the width the badge leaves over.
                    s0.xa_2.b(title, w.t1_2.a(1.0F), 0L, 0L, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                            1572864, 24960, 241596);
                    boolean loaded = visionEnabled;
                    if (loaded) {
                        // Each branch opens a group with its own key and closes it with
                        // `q(false)`, so loaded and unloaded cards keep distinct slot layouts.
                        composerImpl.d0(1081502215);
                        androidx.compose.runtime.z2_2 colorSchemeLocal = s0.a1_2.a;
                        long primaryColor = ((s0.z0_2) ((androidx.compose.runtime.l0_2) composer).k(colorSchemeLocal)).a;
                        s0.r9_2.a(null, b0.e_2.b(999), primaryColor, 0L, 0.0F, 0.0F, null, ModelCards.loadedBadge, composer, 12582912, 121);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(1081941950);
                        composerImpl.q(false);
                    }
                    // Closes the title row node opened earlier; later text is emitted into the
                    // column again.
                    composerImpl.q(true);
                    String backendName = backend.displayName;
                    String architecture = model.architecture;
                    // A null architecture or quantization is replaced with a fixed fallback text,
                    // so the joined line never shows the word null.
                    if (architecture == null) {
                        architecture = "\u672a\u77e5\u67b6\u6784";
                    }
                    String quantization = model.quantization;
                    if (quantization == null) {
                        quantization = "\u672a\u77e5\u91cf\u5316";
                    }
                    String sizeText = ModelCards.formatSize(model.size);
                    String sourceName = model.source.name();
                    // `Locale.ROOT` keeps the case folding independent of the device language. For
                    // example, the enum name LOCAL becomes `local` and matches the first case.
                    String sourceKey = sourceName.toLowerCase(Locale.ROOT);
                    String sourceLabel;
                    // Three spellings map to the same Hugging Face label. Any name that matches no
                    // case gets the default label.
                    switch (sourceKey) {
                        case "local":
                            sourceLabel = "\u672c\u5730";
                            break;
                        case "huggingface":
                            sourceLabel = "Hugging Face";
                            break;
                        case "hugging-face":
                            sourceLabel = "Hugging Face";
                            break;
                        case "hugging_face":
                            sourceLabel = "Hugging Face";
                            break;
                        case "modelscope":
                            sourceLabel = "\u9b54\u5854";
                            break;
                        default:
                            sourceLabel = "\u672c\u673a";
                            break;
                    }
                    // Joins backend name, architecture, quantization, formatted size and source
                    // label, separated by " · ", into a single metadata line.
                    s0.xa_2.b(s.z_2.n(s.z_2.q(backendName, " \u00b7 ", architecture, " \u00b7 ", quantization), " \u00b7 ", sizeText, " \u00b7 ", sourceLabel),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, s0.s_2.u(composer).l_3, composer, 0, 0,
                            131070);
                    u2.m0_2 savedStyle = s0.s_2.u(composer).l_3;
                    s0.xa_2.b("\u5df2\u4fdd\u5b58\u5230 MCA \u7684\u672c\u5730\u6a21\u578b\u76ee\u5f55", null,
                            s0.s_2.t(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, savedStyle, composer, 6, 0, 131066);
                    // Only MNN, QAIRT and LITERT_LM have their own engine text; every other
                    // backend falls through to the GGUF / llama.cpp text.
                    String engineText = isMnn != 0 ? "MNN \u00b7 CPU / OpenCL GPU"
                            : isQairt ? "JalviMex QAIRT \u00b7 Qualcomm NPU"
                            : backend == BackendType.LITERT_LM
                            ? "LiteRT-LM \u00b7 CPU / GPU / Qualcomm NPU\uff0c\u9700\u5bf9\u5e94\u540e\u7aef\u7684\u6a21\u578b\u6587\u4ef6"
                            : "GGUF \u00b7 llama.cpp";
                    u2.m0_2 engineStyle = s0.s_2.u(composer).l_3;
                    s0.xa_2.b(engineText, null, s0.s_2.t(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, engineStyle, composer, 0,
                            0, 131066);
                    String mmprojName = model.mmprojName;
                    String visionText;
                    // For MNN the vision text depends only on `loaded`. For other backends it
                    // depends on `supportsVision()` and `loaded`: vision plus loaded, no vision,
                    // or vision but not loaded.
                    if (backend == mnn) {
                        visionText = loaded ? "\u672c\u5730\u8bc6\u56fe\uff1aMNN \u591a\u6a21\u6001\u5305\u5df2\u52a0\u8f7d\uff1b\u5982\u5305\u5185\u542b visual.mnn\uff0c\u53ef\u76f4\u63a5\u53d1\u9001\u56fe\u7247\u3002"
                                : "\u672c\u5730\u8bc6\u56fe\uff1aMNN \u591a\u6a21\u6001\u5305\u52a0\u8f7d\u540e\u53ef\u542f\u7528 visual.mnn\uff1b\u7eaf\u6587\u672c MNN \u4ecd\u53ea\u652f\u6301\u804a\u5929\u3002";
                    } else {
                        String visionSuffix;
                        if (model.supportsVision() && loaded) {
                            // A null `mmprojName` is shown as "mmproj" in both bound-projector
                            // branches.
                            if (mmprojName == null) {
                                mmprojName = "mmproj";
                            }
                            visionSuffix = "\uff0c\u5982\u804a\u5929\u9875\u4ecd\u63d0\u793a\u672a\u5c31\u7eea\uff0c\u8bf7\u91cd\u65b0\u52a0\u8f7d\u6a21\u578b\u3002";
                            visionText = s.z_2.j("\u672c\u5730\u8bc6\u56fe\uff1a\u5df2\u7ed1\u5b9a ", mmprojName, visionSuffix);
                        } else if (!model.supportsVision()) {
                            visionText = "\u672c\u5730\u8bc6\u56fe\uff1a\u7eaf\u6587\u672c\u6a21\u578b\u4e0d\u80fd\u76f4\u63a5\u8bc6\u56fe\uff1b\u8bf7\u4f7f\u7528 MNN \u591a\u6a21\u6001\u5305\u6216\u7ed1\u5b9a\u5339\u914d mmproj\u3002";
                        } else {
                            if (mmprojName == null) {
                                mmprojName = "mmproj";
                            }
                            visionSuffix = "\uff0c\u52a0\u8f7d\u8be5\u6a21\u578b\u540e\u53ef\u53d1\u9001\u56fe\u7247\u3002";
                            visionText = s.z_2.j("\u672c\u5730\u8bc6\u56fe\uff1a\u5df2\u7ed1\u5b9a ", mmprojName, visionSuffix);
                        }
                    }
                    u2.m0_2 visionStyle = s0.s_2.u(composer).l_3;
                    long visionColor;
                    // The text colour takes field `a` of the colour object when the model supports
                    // vision, and field `s` otherwise. Each choice sits in its own keyed group.
                    if (model.supportsVision()) {
                        composerImpl.d0(-356498863);
                        visionColor = s0.s_2.t(composer).a;
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-356420216);
                        visionColor = s0.s_2.t(composer).s;
                        composerImpl.q(false);
                    }
                    s0.xa_2.b(visionText, null, visionColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, visionStyle, composer, 0, 24960,
                            110586);
                    // Uses the same condition as `canLoad`. A disabled-MNN notice uses colour `w`,
                    // an enabled-MNN notice uses colour `a`, and other backends get an empty
                    // group.
                    if (isMnn != 0 && !mnnEnabled) {
                        composerImpl.d0(-356244818);
                        u2.m0_2 noticeStyle = s0.s_2.u(composer).l_3;
                        s0.xa_2.b("\u5f53\u524d APK \u672a\u542f\u7528 MNN-LLM executor\u3002\u8bf7\u5148\u4f7f\u7528 GGUF \u517c\u5bb9\u6a21\u578b\uff0c\u6216\u6253\u5305\u5b98\u65b9 MNN runtime \u540e\u518d\u52a0\u8f7d MNN \u6a21\u578b\u3002",
                                null, s0.s_2.t(composer).w, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, noticeStyle, composer, 6,
                                24960, 110586);
                        composerImpl.q(false);
                    } else if (isMnn != 0) {
                        composerImpl.d0(-355860728);
                        u2.m0_2 noticeStyle = s0.s_2.u(composer).l_3;
                        s0.xa_2.b("\u63a8\u8350\u6a21\u578b\u4f18\u5148\u8d70 MNN \u9ad8\u901f\u5f15\u64ce\uff1bGGUF / llama.cpp \u7ee7\u7eed\u4f5c\u4e3a\u517c\u5bb9\u751f\u6001\u8865\u5145\u3002",
                                null, s0.s_2.t(composer).a, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, noticeStyle, composer, 6,
                                24960, 110586);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-355552774);
                        composerImpl.q(false);
                    }
                    // A null `removeAction` draws no progress. Otherwise a divider is followed by
                    // a line built from a prefix, the display name and an ellipsis.
                    if (removeAction != null) {
                        composerImpl.d0(-355491394);
                        s0.c7_2.d(w.w1_2.e(baseModifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                        int ordinal = removeAction.ordinal();
                        String progressName;
                        String progressPrefix;
                        // Ordinal 0 picks one prefix. Ordinal 1 picks one of two prefixes by
                        // `loaded`. Any other ordinal throws before anything more is emitted.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new androidx.media3.exoplayer.q0(false);
                            }
                            if (loaded) {
                                progressName = ModelCards.displayName(name);
                                progressPrefix = "\u6b63\u5728\u5378\u8f7d\u5e76\u5220\u9664 ";
                            } else {
                                progressName = ModelCards.displayName(name);
                                progressPrefix = "\u6b63\u5728\u5220\u9664 ";
                            }
                        } else {
                            progressName = ModelCards.displayName(name);
                            progressPrefix = "\u6b63\u5728\u5378\u8f7d ";
                        }
                        String progressText = s.z_2.j(progressPrefix, progressName, "\u2026");
                        u2.m0_2 progressStyle = s0.s_2.u(composer).l_3;
                        s0.xa_2.b(progressText, null, s0.s_2.t(composer).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, progressStyle, composer,
                                0, 0, 131066);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-354818694);
                        composerImpl.q(false);
                    }
                    // Large font scales get tighter button padding.
                    boolean largeFont;
                    // Font scale is read from the composition local. Example: at a scale of 1.3
                    // buttons keep a horizontal padding of 8, and at 1.5 or more it drops to 4.
                    if (((g3.c_2) composerImpl.k(k2.g1_2.h)).X() >= 1.5F) {
                        largeFont = true;
                    } else {
                        largeFont = false;
                    }
                    // The button row uses a horizontal gap of 6 and is emitted with the same node
                    // sequence as the column.
                    w.s1_2 buttonRowPolicy = w.r1_2.a(w.i_2.g(6), centerVertically, composer, 54);
                    int buttonRowKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 buttonRowLocals = composerImpl.m();
                    k1.q_2 buttonRowModifier = k1.a_2.c(composer, baseModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, buttonRowPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocals, buttonRowLocals);
                    s.z_2.u(buttonRowKeyHash, composer, setKeyHash, composer, keyHashHook);
                    androidx.compose.runtime.s_2.P(composer, setModifier, buttonRowModifier);
                    ButtonVariant primaryVariant = ButtonVariant.Primary;
                    boolean actionEnabled = this.actionEnabled;
                    // Example: an unloaded MNN model with `mnnEnabled` false gives false, but the
                    // same model with `loaded` true gives true as long as `actionEnabled` holds.
                    boolean loadEnabled = actionEnabled && (loaded || canLoad);
                    k1.q_2 weighted = w.t1_2.a(1.0F);
                    float minHeight = 44;
                    // Every button shares weight 1 and a minimum height of 44, so the three split
                    // the row evenly.
                    k1.q_2 loadModifier = w.w1_2.i(weighted, minHeight, 0.0F, 2);
                    float cornerRadius = 999;
                    b0.d_2 loadShape = b0.e_2.b(cornerRadius);
                    float loadPadding;
                    if (largeFont) {
                        loadPadding = 4;
                    } else {
                        loadPadding = spacing;
                    }
                    float verticalPadding = 0;
                    w.n1_2 loadContentPadding = new w.n1_2(loadPadding, verticalPadding, loadPadding, verticalPadding);
                    boolean loadedChanged = composerImpl.h(loaded);
                    de.a_2 onAction = this.onAction;
                    // The bitwise OR runs all three checks on every pass, with no short-circuit,
                    // so each check is always recorded.
                    boolean toggleInvalid = loadedChanged | composerImpl.g(onAction) | composerImpl.g(onDelete);
                    Object toggleClick = composerImpl.R();
                    androidx.compose.runtime.e_2 emptySlot = androidx.compose.runtime.l_2.a;
                    // The cached click is rebuilt when `loaded`, `onAction` or `onDelete` changes,
                    // or when the slot still holds the empty marker. Otherwise the stored instance
                    // is reused.
                    if (toggleInvalid || toggleClick == emptySlot) {
                        toggleClick = new s0.v5_2(loaded, onAction, onDelete, 2);
                        composerImpl.n0(toggleClick);
                    }
                    AppButtons.button((de.a_2) toggleClick, loadModifier, primaryVariant, null, loadEnabled, false, 0L, 0L, null, null, loadShape, false, false, null,
                            loadContentPadding, null, 0L, e1.l_2.d(1036880626, new LoadButtonLabel(largeFont, loaded, canLoad), composer), composer, 384, 100663296,
                            228328);
                    ButtonVariant outlinedVariant = ButtonVariant.Outlined;
                    k1.q_2 uninstallModifier = w.w1_2.i(w.t1_2.a(1.0F), minHeight, 0.0F, 2);
                    b0.d_2 uninstallShape = b0.e_2.b(cornerRadius);
                    float uninstallPadding;
                    if (largeFont) {
                        uninstallPadding = 4;
                    } else {
                        uninstallPadding = spacing;
                    }
                    // The uninstall button passes `onUninstall` straight through without caching.
                    // Its label also receives `isQairt`.
                    AppButtons.button(onUninstall, uninstallModifier, outlinedVariant, null, actionEnabled, false, 0L, 0L, null, null, uninstallShape, false, false, null,
                            new w.n1_2(uninstallPadding, verticalPadding, uninstallPadding, verticalPadding), null, 0L, e1.l_2.d(-8014885, new ButtonLabel(0, largeFont, isQairt), composer), composer,
                            384, 100663296, 228328);
                    k1.q_2 modelButtonModifier = w.w1_2.i(w.t1_2.a(1.0F), minHeight, 0.0F, 2);
                    b0.d_2 modelButtonShape = b0.e_2.b(cornerRadius);
                    // Changing `spacing` here affects only this button's padding, because the
                    // column that used 8 has already been laid out.
                    if (largeFont) {
                        spacing = 4;
                    }
                    AppButtons.button(onDeleteModel, modelButtonModifier, outlinedVariant, null, actionEnabled, false, 0L, 0L, null, null, modelButtonShape, false, false, null,
                            new w.n1_2(spacing, verticalPadding, spacing, verticalPadding), null, 0L, e1.l_2.d(-712875206, new ModelButtonLabel(largeFont, model, 2), composer),
                            composer, 384, 100663296, 228328);
                    // The description joins a fixed prefix with the trimmed name, or with a fixed
                    // fallback when `J0` holds for that name.
                    String trimmedName = ah.q_2.l1(name).toString();
                    String deleteDescription = vk.x_2.h("\u5220\u9664\u672c\u5730\u6a21\u578b\uff1a",
                            ah.q_2.J0(trimmedName) ? "\u672a\u547d\u540d\u6a21\u578b" : trimmedName);
                    k1.q_2 deleteModifier = w.w1_2.p(baseModifier, 48);
                    float iconSize = AppDimens.iconButtonSize;
                    long deleteColor = s0.s_2.t(composer).s;
                    boolean dismissChanged = composerImpl.g(onDismiss);
                    Object deleteClick = composerImpl.R();
                    // The delete icon's click wraps `onDismiss` rather than `onDeleteModel`. It is
                    // rebuilt only when `onDismiss` changes or the slot is empty.
                    if (dismissChanged || deleteClick == emptySlot) {
                        deleteClick = new StateActions(13, onDismiss);
                        composerImpl.n0(deleteClick);
                    }
                    AppButtons.iconButton(deleteDescription, (de.a_2) deleteClick, deleteModifier, actionEnabled, false, 0.0F, iconSize, deleteColor, 0L, 0L, 0L, 0L, null, false, false,
                            null, ModelCards.deleteIcon, composer, 384, 1572864, 65328);
                    // These two calls close the button row and then the column, matching the two
                    // node openings still pending.
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }

    /**
     * Mode 0: the `ChatBackground` values and sheet callbacks are stored in the mode-1-named
     * fields, and case 0 reads them back in this same order.
     */
    public ModelInfoContent(boolean mnnEnabled, de.a_2 onAction, ChatBackground background, ChatBackground imageScale, ChatBackground editedState, ChatBackground clearError, boolean visionEnabled, boolean actionEnabled, de.k_2 onChange,
            de.n_2 content, int flags) {
        this.mode = 0;
        this.mnnEnabled = mnnEnabled;
        this.onAction = onAction;
        this.model = background;
        this.removeAction = imageScale;
        this.onDelete = editedState;
        this.onUninstall = clearError;
        this.visionEnabled = visionEnabled;
        this.actionEnabled = actionEnabled;
        this.onDeleteModel = onChange;
        this.onDismiss = content;
    }
}
