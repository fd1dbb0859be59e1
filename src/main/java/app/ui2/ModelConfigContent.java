/*
 * Builds two Compose screens from one class, chosen by index: a settings card for a cloud chat or
 * image model (indices 0 and 1), and a draggable floating handle with its pop-up menu and edit
 * dialog (index 2). Index 0 wraps a fresh index 1 instance inside CardBox. Index 1 lays out rows
 * for the cloud switch, the display name, the model name, a model fetch button with its error
 * line, and, for chat models only, the tool, reasoning, stream and advanced controls. Index 2
 * reads its callbacks and states back out of the same fields, so a field's name only fits its
 * index 0 and 1 use. All states and callbacks sit in final fields set once by a constructor; f
 * reads them on each call and hands them on to child content objects.
 */
package app.ui2;

import android.content.SharedPreferences;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.actions.DismissAction;
import app.agent3.ComposeContentLambda2;
import app.ui2.ButtonLabel;
import app.data.CharacterStates;
import app.dialogs.DialogsKt;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.HapticFeedbackHelper;
import app.feedback.ui.McaControlsKt;
import app.panel.CharacterInfo;
import app.panel.HandleSemantics;
import app.widgets.FloatingMenuContent;
import app.widgets.HandleDragHandler;
import app.widgets.HandleOffset;
import app.chat3.ExecutionResult;
import app.widgets.PanelGraphicsLayer;
import app.widgets.StateGraphicsLayer;


import ee.Intrinsics;

import s0.p6_2;
import s0.r9_2;
import s0.xa_2;

/**
 * Implements de.o_2 through the single method f, which takes a scope, a composer and an int flags
 * value and returns nd.a0_2.a on every path.
 */
public final class ModelConfigContent implements de.o_2 {
   // Selects which composable body this instance renders.
   public final int index;
   /**
    * Holds a CloudApiUiState for indices 0 and 1, and a possibly null CharacterInfo (the floating handle's character) for index 2; f
    * casts it according to index.
    */
   public final Object state;
   /**
    * For index 2 this carries hasExtraAction, and when true it adds one 52-unit row to the menu
    * height.
    */
   public final boolean enabled;
   /**
    * Index 2 stores onAction here; when it is non-null it adds one row to the menu height and is
    * passed to FloatingMenuContent.
    */
   public final de.k_2 onDisplayNameChange;
   /**
    * Index 2 keeps onOpen here; a non-null value adds one row to the menu height.
    */
   public final nd.e_2 onImageModelChange;
   /**
    * Typed Object because the index 2 constructor stores the visibility y2_2 state here, while the
    * other constructor stores a de.k_2.
    */
   public final Object onChatModelChange;
   /**
    * Shared the same way: it holds panelScale for index 2 and the cloud switch callback otherwise.
    */
   public final Object onCloudEnabledChange;
   /**
    * Index 2 keeps the edit dialog's text state here.
    */
   public final androidx.compose.runtime.e1_2 fetchingState;
   /**
    * Index 2 keeps dialogShown here; it gates the edit dialog and is handed to FloatingMenuContent
    * and DismissAction.
    */
   public final androidx.compose.runtime.e1_2 fetchErrorState;
   /**
    * Index 2 keeps xFraction here, the handle's horizontal position as a fraction of the free
    * width.
    */
   public final androidx.compose.runtime.e1_2 modelListState;
   /**
    * Index 2 keeps yFraction here, the vertical counterpart of xFraction.
    */
   public final androidx.compose.runtime.e1_2 modelMenuState;
   /**
    * Index 2 keeps handleScale here; only StateGraphicsLayer reads it.
    */
   public final Object onModelsFetched;
   /**
    * Index 2 keeps the expanded state here; it drives the menu and feeds the semantics and drag
    * handler.
    */
   public final Object onSupportsToolsChange;
   /**
    * Index 2 keeps the SharedPreferences here; it is passed to HandleSemantics and
    * HandleDragHandler.
    */
   public final Object onReasoningChange;
   /**
    * Index 2 keeps the HapticFeedbackHelper here for the drag handler.
    */
   public final Object onStreamChange;
   /**
    * Index 2 keeps onClose here for FloatingMenuContent.
    */
   public final nd.e_2 onAdvancedChange;
   /**
    * This is onDismiss for index 2 and the dh.a0_2 scope given to FetchModelsAction otherwise.
    */
   public final Object scope;
   /**
    * Index 2 stores showSettings here and passes it to FloatingMenuContent.
    */
   public final boolean imageMode;

   /**
    * Index 2 constructor. It maps each argument onto a field by its place in the list rather than
    * by name, so the default branch of f must cast the fields back in this same mapping. Changing
    * the order here without changing those casts breaks f at run time.
    */
   public ModelConfigContent(CharacterInfo character, boolean hasExtraAction, de.k_2 onAction, de.a_2 onOpen,
         androidx.compose.runtime.y2_2 visibility, androidx.compose.runtime.y2_2 panelScale,
         androidx.compose.runtime.e1_2 dialogText, androidx.compose.runtime.e1_2 dialogShown,
         androidx.compose.runtime.e1_2 xFraction, androidx.compose.runtime.e1_2 yFraction,
         androidx.compose.runtime.y2_2 handleScale, androidx.compose.runtime.e1_2 expanded,
         SharedPreferences preferences, HapticFeedbackHelper haptics, de.a_2 onClose, de.a_2 onDismiss,
         boolean showSettings) {
      this.index = 2;
      this.state = character;
      this.enabled = hasExtraAction;
      this.onDisplayNameChange = onAction;
      this.onImageModelChange = onOpen;
      this.onChatModelChange = visibility;
      this.onCloudEnabledChange = panelScale;
      this.fetchingState = dialogText;
      this.fetchErrorState = dialogShown;
      this.modelListState = xFraction;
      this.modelMenuState = yFraction;
      this.onModelsFetched = handleScale;
      this.onSupportsToolsChange = expanded;
      this.onReasoningChange = preferences;
      this.onStreamChange = haptics;
      this.onAdvancedChange = onClose;
      this.scope = onDismiss;
      this.imageMode = showSettings;
   }

   /**
    * Builds an index 0 or 1 instance; index 0 itself passes 1 to create the inner card body. Any
    * other index sends f into the default branch, which expects the index 2 field layout.
    */
   public ModelConfigContent(CloudApiUiState state, de.k_2 onDisplayNameChange, boolean enabled, boolean imageMode,
         de.k_2 onImageModelChange, de.k_2 onChatModelChange, de.k_2 onCloudEnabledChange,
         androidx.compose.runtime.e1_2 fetchingState, androidx.compose.runtime.e1_2 fetchErrorState,
         dh.a0_2 scope, de.k_2 onModelsFetched, androidx.compose.runtime.e1_2 modelListState,
         androidx.compose.runtime.e1_2 modelMenuState, de.k_2 onSupportsToolsChange, de.k_2 onReasoningChange,
         de.k_2 onStreamChange, de.k_2 onAdvancedChange, int index) {
      this.index = index;
      this.state = state;
      this.onDisplayNameChange = onDisplayNameChange;
      this.enabled = enabled;
      this.imageMode = imageMode;
      this.onImageModelChange = onImageModelChange;
      this.onChatModelChange = onChatModelChange;
      this.onCloudEnabledChange = onCloudEnabledChange;
      this.fetchingState = fetchingState;
      this.fetchErrorState = fetchErrorState;
      this.scope = scope;
      this.onModelsFetched = onModelsFetched;
      this.modelListState = modelListState;
      this.modelMenuState = modelMenuState;
      this.onSupportsToolsChange = onSupportsToolsChange;
      this.onReasoningChange = onReasoningChange;
      this.onStreamChange = onStreamChange;
      this.onAdvancedChange = onAdvancedChange;
   }

   /**
    * Dispatches on index. Each case first casts the loosely typed fields back to their real types,
    * then checks the flags before building anything.
    */
   @Override
   public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
      switch (this.index) {
         case 0:
            {
               // The casts come first, so an instance built with the wrong field types fails here
               // before any layout work starts.
               CloudApiUiState state = (CloudApiUiState) this.state;
               de.k_2 onImageModelChange = (de.k_2) this.onImageModelChange;
               de.k_2 onChatModelChange = (de.k_2) this.onChatModelChange;
               de.k_2 onCloudEnabledChange = (de.k_2) this.onCloudEnabledChange;
               dh.a0_2 scope = (dh.a0_2) this.scope;
               de.k_2 onModelsFetched = (de.k_2) this.onModelsFetched;
               de.k_2 onSupportsToolsChange = (de.k_2) this.onSupportsToolsChange;
               de.k_2 onReasoningChange = (de.k_2) this.onReasoningChange;
               de.k_2 onStreamChange = (de.k_2) this.onStreamChange;
               de.k_2 onAdvancedChange = (de.k_2) this.onAdvancedChange;
               y.b_2 itemScope = (y.b_2) scopeArg;
               androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
               int changed = (Integer) changedArg;
               Intrinsics.i("$this$item", itemScope);
               // Worked: changed 16 has bit 4 set and bit 0 clear, so active is false and force is
               // 0; changed 17 or 0 gives active true.
               boolean active = (changed & 0x11) != 16;
               int force = changed & 1;
               androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
               // When U returns false, only X is called and no card is built.
               if (composerImpl.U(force, active)) {
                  de.k_2 onDisplayNameChange = this.onDisplayNameChange;
                  boolean enabled = this.enabled;
                  boolean imageMode = this.imageMode;
                  androidx.compose.runtime.e1_2 fetching = this.fetchingState;
                  androidx.compose.runtime.e1_2 fetchError = this.fetchErrorState;
                  androidx.compose.runtime.e1_2 modelList = this.modelListState;
                  androidx.compose.runtime.e1_2 modelMenu = this.modelMenuState;
                  // The inner instance copies this one's fields with index 1, so the wrapper and
                  // the card body always see the same state and callbacks.
                  CardBoxKt.CardBox(null,
                        e1.l_2.d(-344541770,
                              new ModelConfigContent(state, onDisplayNameChange, enabled, imageMode,
                                    onImageModelChange, onChatModelChange, onCloudEnabledChange, fetching,
                                    fetchError, scope, onModelsFetched, modelList, modelMenu, onSupportsToolsChange,
                                    onReasoningChange, onStreamChange, onAdvancedChange, 1),
                              composer),
                        composer, 48, 1);
               } else {
                  composerImpl.X();
               }
               return nd.a0_2.a;
            }
         case 1:
            {
               CloudApiUiState state = (CloudApiUiState) this.state;
               de.k_2 onImageModelChange = (de.k_2) this.onImageModelChange;
               de.k_2 onChatModelChange = (de.k_2) this.onChatModelChange;
               de.k_2 onCloudEnabledChange = (de.k_2) this.onCloudEnabledChange;
               dh.a0_2 scope = (dh.a0_2) this.scope;
               de.k_2 onModelsFetched = (de.k_2) this.onModelsFetched;
               de.k_2 onSupportsToolsChange = (de.k_2) this.onSupportsToolsChange;
               de.k_2 onReasoningChange = (de.k_2) this.onReasoningChange;
               de.k_2 onStreamChange = (de.k_2) this.onStreamChange;
               de.k_2 onAdvancedChange = (de.k_2) this.onAdvancedChange;
               w.w_2 columnScope = (w.w_2) scopeArg;
               androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
               int changed = (Integer) changedArg;
               Intrinsics.i("$this$CardBox", columnScope);
               boolean active = (changed & 0x11) != 16;
               int force = changed & 1;
               androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
               if (composerImpl.U(force, active)) {
                  // modifier is the base for every row and field below. w.w1_2.e(modifier, 1.0F)
                  // is applied to the header, both text fields and the advanced card.
                  k1.n_2 modifier = k1.n_2.a;
                  k1.q_2 fillWidth = w.w1_2.e(modifier, 1.0F);
                  w.e_2 spaceBetween = w.i_2.g;
                  k1.h_2 centerVertically = k1.b_2.t0;
                  // The header row uses spaceBetween with vertical centering and holds the title
                  // column and the cloud switch.
                  w.s1_2 headerRowPolicy = w.r1_2.a(spaceBetween, centerVertically, composer, 54);
                  androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
                  // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)); for T =
                  // 0x100000002 that gives 3. Each container below reads T again at its own point.
                  int headerKeyHash = Long.hashCode(impl.T);
                  androidx.compose.runtime.n1_2 headerLocals = composerImpl.m();
                  k1.q_2 headerModifier = k1.a_2.c(composer, fillWidth);
                  j2.f_2 nodeFactory = j2.g.b;
                  // The g0 call, the S test choosing l or q0, and the P/L calls that follow repeat
                  // for every row and column in this method, always in this order. Copy the whole
                  // group when adding a container.
                  composerImpl.g0();
                  if (composerImpl.S) {
                     composerImpl.l(nodeFactory);
                  } else {
                     composerImpl.q0();
                  }
                  j2.e_2 setMeasurePolicy = j2.g.f;
                  androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, headerRowPolicy);
                  j2.e_2 setLocals = j2.g.e;
                  androidx.compose.runtime.s_2.P(composer, setLocals, headerLocals);
                  Integer keyHash = headerKeyHash;
                  j2.e_2 setKeyHash = j2.g.g;
                  androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHash);
                  j2.d_2 applyKeyHash = j2.g.h;
                  androidx.compose.runtime.s_2.L(composer, applyKeyHash);
                  j2.e_2 setModifier = j2.g.d;
                  androidx.compose.runtime.s_2.P(composer, setModifier, headerModifier);
                  // The title column gets w.t1_2.a(1.0F) with top and start alignment; the tools,
                  // reasoning and stream columns reuse top and start.
                  k1.q_2 weight = w.t1_2.a(1.0F);
                  w.d_2 top = w.i_2.c;
                  k1.g start = k1.b_2.v0;
                  w.v_2 textColumnPolicy = w.u_2.a(top, start, composer, 0);
                  int textColumnKeyHash = Long.hashCode(impl.T);
                  androidx.compose.runtime.n1_2 textColumnLocals = composerImpl.m();
                  k1.q_2 textColumnModifier = k1.a_2.c(composer, weight);
                  composerImpl.g0();
                  if (composerImpl.S) {
                     composerImpl.l(nodeFactory);
                  } else {
                     composerImpl.q0();
                  }
                  androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, textColumnPolicy);
                  androidx.compose.runtime.s_2.P(composer, setLocals, textColumnLocals);
                  // Passes the same setKeyHash and applyKeyHash pair that the header row used one
                  // at a time, in a single s.z_2.u call.
                  s.z_2.u(textColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                  androidx.compose.runtime.s_2.P(composer, setModifier, textColumnModifier);
                  // The header title reads "basic information" and uses weight y2.k_2.o0.
                  xa_2.b("基本信息", null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1572870, 0, 262078);
                  boolean imageMode = this.imageMode;
                  // imageMode true picks the image-model wording, false the chat-model wording;
                  // both ask for a model name and an optional display name.
                  String hint = imageMode
                        ? "填写图像模型名和可选显示名。"
                        : "填写聊天模型名和可选显示名。";
                  u2.m0_2 bodySmall = s0.s_2.u(composer).l_3;
                  xa_2.b(hint, null, s0.s_2.t(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall,
                        composer, 0, 0, 131066);
                  // This q(true) pairs with the title column's g0. The q(true) after the switch
                  // pairs with the header row's g0, which puts the switch in the header row beside
                  // the column.
                  composerImpl.q(true);
                  boolean cloudEnabled = state.cloudEnabled;
                  boolean enabled = this.enabled;
                  // The cloud switch shows state.cloudEnabled and, like every input in this card,
                  // is gated by the enabled field.
                  McaControlsKt.McaSwitch(cloudEnabled, onCloudEnabledChange, null, enabled, null, "启用云端模型",
                        composer, 12582912, 116);
                  composerImpl.q(true);
                  String displayName = state.displayName;
                  k1.q_2 displayNameModifier = w.w1_2.e(modifier, 1.0F);
                  e1.f_2 label = CardBoxKt.displayNameLabel;
                  e1.f_2 placeholder = CardBoxKt.displayNamePlaceholder;
                  // The display name field appears in both modes and uses CardBoxKt's shared label
                  // and placeholder.
                  p6_2.a(displayName, this.onDisplayNameChange, displayNameModifier, enabled, false, null, label,
                        placeholder, null, null, null, false, null, null, null, true, 0, 0, null, null, composer,
                        14156160, 12582912, 8257328);
                  // Worked: imageMode true shows state.imageModelName and sends edits to
                  // onImageModelChange; false shows chatModelName and sends edits to
                  // onChatModelChange.
                  String modelName = imageMode ? state.imageModel : state.chatModel;
                  de.k_2 onModelChange = imageMode ? onImageModelChange : onChatModelChange;
                  // The label and placeholder are built from ExecutionResult and EndpointPlaceholder
                  // with imageMode, so their content follows the same mode.
                  p6_2.a(modelName, onModelChange, w.w1_2.e(modifier, 1.0F), enabled, false, null,
                        e1.l_2.d(-1696592123, new ExecutionResult(imageMode, 9), composer),
                        e1.l_2.d(584393990, new EndpointPlaceholder(imageMode, state, 1), composer), null, null, null,
                        false, null, null, null, true, 0, 0, null, null, composer, 14156160, 12582912, 8257328);
                  androidx.compose.runtime.e1_2 fetching = this.fetchingState;
                  androidx.compose.runtime.e1_2 fetchError = this.fetchErrorState;
                  androidx.compose.runtime.e1_2 modelList = this.modelListState;
                  androidx.compose.runtime.e1_2 modelMenu = this.modelMenuState;
                  // empty is compared with the value R returns, to decide whether a new action
                  // object has to be built.
                  androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                  // The two branches below differ only in their d0 key, the FetchModelsAction
                  // variant (0 for chat, 1 for image), the ButtonLabel variant (15 or 16) and the
                  // hint and error texts. Keep them in step when editing.
                  if (!imageMode) {
                     composerImpl.d0(730265898);
                     // The row uses w.i_2.g(8) spacing and vertical centering to hold the fetch
                     // button and its hint side by side.
                     w.s1_2 fetchRowPolicy = w.r1_2.a(w.i_2.g(8), centerVertically, composer, 54);
                     int fetchRowKeyHash = Long.hashCode(impl.T);
                     androidx.compose.runtime.n1_2 fetchRowLocals = composerImpl.m();
                     k1.q_2 fetchRowModifier = k1.a_2.c(composer, modifier);
                     composerImpl.g0();
                     if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                     } else {
                        composerImpl.q0();
                     }
                     androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, fetchRowPolicy);
                     androidx.compose.runtime.s_2.P(composer, setLocals, fetchRowLocals);
                     s.z_2.u(fetchRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                     androidx.compose.runtime.s_2.P(composer, setModifier, fetchRowModifier);
                     ButtonVariant variant = ButtonVariant.Outlined;
                     // Worked: enabled true with fetching true gives false; enabled false always
                     // gives false, whatever fetching holds.
                     boolean buttonEnabled = enabled && !(Boolean) fetching.getValue();
                     b0.d_2 pillShape = b0.e_2.b(999);
                     // The non-short-circuit | evaluates every check call even after one returns
                     // true, so all five run on each pass.
                     boolean invalid = composerImpl.g(fetching) | composerImpl.g(fetchError) | composerImpl.i(scope)
                           | composerImpl.i(onModelsFetched) | composerImpl.g(modelList);
                     Object fetchAction = composerImpl.R();
                     // A new FetchModelsAction is built and passed to n0 only when a checked input
                     // changed or R returned the empty marker. Otherwise the earlier action object
                     // is reused.
                     if (invalid || fetchAction == empty) {
                        fetchAction = new FetchModelsAction(scope, fetching, fetchError, onModelsFetched, modelMenu,
                              modelList, 0);
                        composerImpl.n0(fetchAction);
                     }
                     // The button label reads fetching through ButtonLabel variant 15, so it can
                     // reflect the fetch state.
                     McaControlsKt.McaButton((de.a_2) fetchAction, null, variant, null, buttonEnabled, false, 0L, 0L,
                           null, null, pillShape, false, false, null, null, null, 0L,
                           e1.l_2.d(392122524, new ButtonLabel(15, fetching), composer), composer, 384, 100663296,
                           261098);
                     u2.m0_2 hintStyle = s0.s_2.u(composer).l_3;
                     long hintColor = s0.s_2.t(composer).s;
                     // The hint says the available models are fetched with the current Base URL
                     // and API Key; it takes weight 1 in the row.
                     xa_2.b("用当前 Base URL 和 API Key 拉取可用模型。", w.t1_2.a(1.0F), hintColor, 0L, null, null, 0L,
                           null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131064);
                     composerImpl.q(true);
                     // A null fetchError renders nothing. Otherwise the message is the prefix plus
                     // the error; for example, "timeout" gives "获取模型列表失败：timeout", drawn with
                     // colour w of the s0.s_2.t theme.
                     String error = (String) fetchError.getValue();
                     // Both branches call d0 with their own key and end with q(false); keep that
                     // pairing in any new branch.
                     if (error == null) {
                        composerImpl.d0(731553916);
                        composerImpl.q(false);
                     } else {
                        composerImpl.d0(731553917);
                        String message = "获取模型列表失败：".concat(error);
                        u2.m0_2 errorStyle = s0.s_2.u(composer).l_3;
                        xa_2.b(message, null, s0.s_2.t(composer).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                              errorStyle, composer, 0, 0, 131066);
                        composerImpl.q(false);
                     }
                     composerImpl.q(false);
                  } else {
                     // Image mode keeps the same row layout but builds FetchModelsAction variant 1
                     // and ButtonLabel variant 16.
                     composerImpl.d0(731933822);
                     w.s1_2 fetchRowPolicy = w.r1_2.a(w.i_2.g(8), centerVertically, composer, 54);
                     int fetchRowKeyHash = Long.hashCode(impl.T);
                     androidx.compose.runtime.n1_2 fetchRowLocals = composerImpl.m();
                     k1.q_2 fetchRowModifier = k1.a_2.c(composer, modifier);
                     composerImpl.g0();
                     if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                     } else {
                        composerImpl.q0();
                     }
                     androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, fetchRowPolicy);
                     androidx.compose.runtime.s_2.P(composer, setLocals, fetchRowLocals);
                     s.z_2.u(fetchRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                     androidx.compose.runtime.s_2.P(composer, setModifier, fetchRowModifier);
                     ButtonVariant variant = ButtonVariant.Outlined;
                     boolean buttonEnabled = enabled && !(Boolean) fetching.getValue();
                     b0.d_2 pillShape = b0.e_2.b(999);
                     boolean invalid = composerImpl.g(fetching) | composerImpl.g(fetchError) | composerImpl.i(scope)
                           | composerImpl.i(onModelsFetched) | composerImpl.g(modelList);
                     Object fetchAction = composerImpl.R();
                     if (invalid || fetchAction == empty) {
                        // Follows the same reuse rule and checks the same inputs as the chat
                        // branch.
                        FetchModelsAction action = new FetchModelsAction(scope, fetching, fetchError,
                              onModelsFetched, modelMenu, modelList, 1);
                        composerImpl.n0(action);
                        fetchAction = action;
                     }
                     McaControlsKt.McaButton((de.a_2) fetchAction, null, variant, null, buttonEnabled, false, 0L, 0L,
                           null, null, pillShape, false, false, null, null, null, 0L,
                           e1.l_2.d(-246578765, new ButtonLabel(16, fetching), composer), composer, 384, 100663296,
                           261098);
                     u2.m0_2 hintStyle = s0.s_2.u(composer).l_3;
                     long hintColor = s0.s_2.t(composer).s;
                     // The hint says the available image models are fetched with the current Base
                     // URL and API Key.
                     xa_2.b("用当前 Base URL 和 API Key 拉取可用图像模型。", w.t1_2.a(1.0F), hintColor, 0L, null, null,
                           0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131064);
                     composerImpl.q(true);
                     String error = (String) fetchError.getValue();
                     if (error == null) {
                        composerImpl.d0(733508218);
                        composerImpl.q(false);
                     } else {
                        composerImpl.d0(733508219);
                        // The prefix reports that fetching the image model list failed; the error
                        // text is appended unchanged.
                        String message = "获取图像模型列表失败：".concat(error);
                        u2.m0_2 errorStyle = s0.s_2.u(composer).l_3;
                        xa_2.b(message, null, s0.s_2.t(composer).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                              errorStyle, composer, 0, 0, 131066);
                        composerImpl.q(false);
                     }
                     composerImpl.q(false);
                  }
                  // Everything from here down to the advanced card appears only for chat models;
                  // image mode takes the empty else branch.
                  if (!imageMode) {
                     composerImpl.d0(733996748);
                     // The tool and reasoning toggles appear only when Intrinsics.e of
                     // state.apiFormat and "OPENAI_RESPONSES" is true; any other format skips
                     // both.
                     if (Intrinsics.e(state.apiFormat, "OPENAI_RESPONSES")) {
                        composerImpl.d0(733981248);
                        // startArrangement with vertical centering is reused for the tools,
                        // reasoning and stream rows.
                        w.b_2 startArrangement = w.i_2.a;
                        w.s1_2 toolsRowPolicy = w.r1_2.a(startArrangement, centerVertically, composer, 48);
                        int toolsRowKeyHash = Long.hashCode(impl.T);
                        androidx.compose.runtime.n1_2 toolsRowLocals = composerImpl.m();
                        k1.q_2 toolsRowModifier = k1.a_2.c(composer, modifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                           composerImpl.l(nodeFactory);
                        } else {
                           composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, toolsRowPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocals, toolsRowLocals);
                        s.z_2.u(toolsRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        androidx.compose.runtime.s_2.P(composer, setModifier, toolsRowModifier);
                        // Nests the same weighted top/start column as the header, so the title and
                        // hint stack beside the switch.
                        k1.q_2 toolsWeight = w.t1_2.a(1.0F);
                        w.v_2 toolsColumnPolicy = w.u_2.a(top, start, composer, 0);
                        int toolsColumnKeyHash = Long.hashCode(impl.T);
                        androidx.compose.runtime.n1_2 toolsColumnLocals = composerImpl.m();
                        k1.q_2 toolsColumnModifier = k1.a_2.c(composer, toolsWeight);
                        composerImpl.g0();
                        if (composerImpl.S) {
                           composerImpl.l(nodeFactory);
                        } else {
                           composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, toolsColumnPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocals, toolsColumnLocals);
                        s.z_2.u(toolsColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        androidx.compose.runtime.s_2.P(composer, setModifier, toolsColumnModifier);
                        y2.k_2 titleWeight = y2.k_2.Z;
                        xa_2.b("支持工具调用", null, 0L, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                              composer, 1572870, 0, 262078);
                        u2.m0_2 toolsHintStyle = s0.s_2.u(composer).l_3;
                        // The hint says to turn this on only when the model and server really
                        // support Responses tool calls. It adds that, once on, roles can request
                        // image generation and each call still asks for confirmation.
                        xa_2.b("仅在此模型和服务端实际支持 Responses 工具调用时开启。开启后角色可请求生图；每次调用前仍会向你确认。",
                              null, s0.s_2.t(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, toolsHintStyle,
                              composer, 6, 0, 131066);
                        composerImpl.q(true);
                        // Toggles state.supportsTools; the switch's label repeats the row title.
                        McaControlsKt.McaSwitch(state.supportsTools, onSupportsToolsChange, null, enabled, null,
                              "支持工具调用", composer, 12582912, 116);
                        composerImpl.q(true);
                        // The reasoning row is a sibling of the tools row, built with the same
                        // arrangement and nested column pattern.
                        w.s1_2 reasoningRowPolicy = w.r1_2.a(startArrangement, centerVertically, composer, 48);
                        int reasoningRowKeyHash = Long.hashCode(impl.T);
                        androidx.compose.runtime.n1_2 reasoningRowLocals = composerImpl.m();
                        k1.q_2 reasoningRowModifier = k1.a_2.c(composer, modifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                           composerImpl.l(nodeFactory);
                        } else {
                           composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, reasoningRowPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocals, reasoningRowLocals);
                        s.z_2.u(reasoningRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        androidx.compose.runtime.s_2.P(composer, setModifier, reasoningRowModifier);
                        k1.q_2 reasoningWeight = w.t1_2.a(1.0F);
                        w.v_2 reasoningColumnPolicy = w.u_2.a(top, start, composer, 0);
                        int reasoningColumnKeyHash = Long.hashCode(impl.T);
                        androidx.compose.runtime.n1_2 reasoningColumnLocals = composerImpl.m();
                        k1.q_2 reasoningColumnModifier = k1.a_2.c(composer, reasoningWeight);
                        composerImpl.g0();
                        if (composerImpl.S) {
                           composerImpl.l(nodeFactory);
                        } else {
                           composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, reasoningColumnPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocals, reasoningColumnLocals);
                        s.z_2.u(reasoningColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        androidx.compose.runtime.s_2.P(composer, setModifier, reasoningColumnModifier);
                        xa_2.b("推理模型", null, 0L, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                              composer, 1572870, 0, 262078);
                        u2.m0_2 reasoningHintStyle = s0.s_2.u(composer).l_3;
                        // The hint says to turn this on only for reasoning-capable models. It adds
                        // that this requests reasoning summaries and turns off temperature and Top
                        // P.
                        xa_2.b("仅对支持 reasoning 的模型开启。开启后请求推理摘要，并停用温度与 Top P 参数。",
                              null, s0.s_2.t(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                              reasoningHintStyle, composer, 6, 0, 131066);
                        composerImpl.q(true);
                        McaControlsKt.McaSwitch(state.responsesReasoningEnabled, onReasoningChange, null, enabled,
                              null, "推理模型", composer, 12582912, 116);
                        composerImpl.q(true);
                        // Closes the group that d0(733981248) opened for the Responses-only rows.
                        composerImpl.q(false);
                     } else {
                        composerImpl.d0(735684140);
                        composerImpl.q(false);
                     }
                     // The stream row is shown for every chat API format, not just the Responses
                     // one.
                     w.s1_2 streamRowPolicy = w.r1_2.a(w.i_2.a, centerVertically, composer, 48);
                     int streamRowKeyHash = Long.hashCode(impl.T);
                     androidx.compose.runtime.n1_2 streamRowLocals = composerImpl.m();
                     k1.q_2 streamRowModifier = k1.a_2.c(composer, modifier);
                     composerImpl.g0();
                     if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                     } else {
                        composerImpl.q0();
                     }
                     androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, streamRowPolicy);
                     androidx.compose.runtime.s_2.P(composer, setLocals, streamRowLocals);
                     s.z_2.u(streamRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                     androidx.compose.runtime.s_2.P(composer, setModifier, streamRowModifier);
                     k1.q_2 streamWeight = w.t1_2.a(1.0F);
                     w.v_2 streamColumnPolicy = w.u_2.a(top, start, composer, 0);
                     int streamColumnKeyHash = Long.hashCode(impl.T);
                     androidx.compose.runtime.n1_2 streamColumnLocals = composerImpl.m();
                     k1.q_2 streamColumnModifier = k1.a_2.c(composer, streamWeight);
                     composerImpl.g0();
                     if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                     } else {
                        composerImpl.q0();
                     }
                     androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, streamColumnPolicy);
                     androidx.compose.runtime.s_2.P(composer, setLocals, streamColumnLocals);
                     s.z_2.u(streamColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                     androidx.compose.runtime.s_2.P(composer, setModifier, streamColumnModifier);
                     xa_2.b("流式输出", null, 0L, 0L, y2.k_2.Z, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                           1572870, 0, 262078);
                     u2.m0_2 streamHintStyle = s0.s_2.u(composer).l_3;
                     // The hint says that turning this off makes each request return one whole
                     // result, meant for gateways whose SSE stream never ends, and that normal
                     // gateways should keep it on.
                     xa_2.b("关闭后每次请求只返回一整段结果，用于 SSE 流不会正常结束的网关；普通网关请保持开启。",
                           null, s0.s_2.t(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, streamHintStyle,
                           composer, 6, 0, 131066);
                     composerImpl.q(true);
                     McaControlsKt.McaSwitch(state.streamEnabled, onStreamChange, null, enabled, null, "流式输出",
                           composer, 12582912, 116);
                     composerImpl.q(true);
                     k1.q_2 cardModifier = w.w1_2.e(modifier, 1.0F);
                     // The card fill is colour r of the theme at 0.34 alpha; the border is 1 wide
                     // in colour B at 0.7 alpha, with corner size 12.
                     long cardColor = r1.t_2.b(0.34F, s0.s_2.t(composer).r);
                     // ComposeContentLambda2 kind 16 (the image-input switch) gets state, onAdvancedChange and enabled, so the
                     // switch obeys the same enabled gate as the rest of the card.
                     r9_2.a(cardModifier, b0.e_2.b(12), cardColor, 0L, 0.0F, 0.0F,
                           q.n_2.a(1, r1.t_2.b(0.7F, s0.s_2.t(composer).B)),
                           e1.l_2.d(-586359959, new ComposeContentLambda2(state, onAdvancedChange, enabled, 16),
                                 composer),
                           composer, 12582918, 56);
                     composerImpl.q(false);
                  } else {
                     // Image mode emits only the d0/q(false) pair here, with no content.
                     composerImpl.d0(738302028);
                     composerImpl.q(false);
                  }
               } else {
                  composerImpl.X();
               }
               return nd.a0_2.a;
            }
         default:
            {
               // The casts follow the index 2 constructor's mapping; for example,
               // onImageModelChange holds onOpen and scope holds onDismiss.
               CharacterInfo character = (CharacterInfo) this.state;
               de.a_2 onOpen = (de.a_2) this.onImageModelChange;
               androidx.compose.runtime.y2_2 visibility = (androidx.compose.runtime.y2_2) this.onChatModelChange;
               androidx.compose.runtime.y2_2 panelScale = (androidx.compose.runtime.y2_2) this.onCloudEnabledChange;
               androidx.compose.runtime.y2_2 handleScale = (androidx.compose.runtime.y2_2) this.onModelsFetched;
               androidx.compose.runtime.e1_2 expanded = (androidx.compose.runtime.e1_2) this.onSupportsToolsChange;
               SharedPreferences preferences = (SharedPreferences) this.onReasoningChange;
               HapticFeedbackHelper haptics = (HapticFeedbackHelper) this.onStreamChange;
               de.a_2 onClose = (de.a_2) this.onAdvancedChange;
               de.a_2 onDismiss = (de.a_2) this.scope;
               w.t_2 constraintsScope = (w.t_2) scopeArg;
               androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
               int changed = (Integer) changedArg;
               Intrinsics.i("$this$BoxWithConstraints", constraintsScope);
               // When bits 1 and 2 are both clear, g on constraintsScope decides whether 4 or 2 is
               // set; otherwise the caller's bits stand.
               if ((changed & 6) == 0) {
                  changed |= ((androidx.compose.runtime.l0_2) composer).g(constraintsScope) ? 4 : 2;
               }
               // Worked: changed 18 (bits 1 and 4 set, bit 0 clear) gives active false; changed 4
               // or 2 gives active true.
               boolean active = (changed & 0x13) != 18;
               int force = changed & 1;
               androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
               if (composerImpl.U(force, active)) {
                  // These sizes are in the same units as constraintsScope.b() and a(). With margin
                  // 12 and handle 48, the handle needs at least 48 + 2 × 12 = 72 on each axis.
                  float margin = 12;
                  float handleSize = 48;
                  float maxWidth = constraintsScope.b();
                  float doubleMargin = 2 * margin;
                  float minSize = handleSize + doubleMargin;
                  // Only draw the handle when it fits with its margins.
                  if (g3.f_2.a(maxWidth, minSize) >= 0 && g3.f_2.a(constraintsScope.a(), minSize) >= 0) {
                     g3.c_2 density = (g3.c_2) composerImpl.k(k2.g1_2.h);
                     // Worked: b() = 360 gives freeWidth 288. b() = 60 gives −12, which the
                     // compareTo against zero raises to 0, so the handle has no room to travel.
                     float freeWidth = constraintsScope.b() - handleSize - doubleMargin;
                     g3.f_2 freeWidthDp = new g3.f_2(freeWidth);
                     float zero = 0;
                     g3.f_2 zeroWidthDp = new g3.f_2(zero);
                     g3.f_2 widthRangeDp = freeWidthDp.compareTo(zeroWidthDp) < 0 ? zeroWidthDp : freeWidthDp;
                     float freeHeight = constraintsScope.a() - handleSize - doubleMargin;
                     g3.f_2 freeHeightDp = new g3.f_2(freeHeight);
                     g3.f_2 zeroHeightDp = new g3.f_2(zero);
                     g3.f_2 heightRangeDp = freeHeightDp.compareTo(zeroHeightDp) < 0 ? zeroHeightDp : freeHeightDp;
                     float widthRange = widthRangeDp.a;
                     // The e0 results go to HandleOffset and HandleDragHandler, while the menu
                     // placement below uses the unconverted widthRange and heightRange.
                     float widthRangePx = density.e0(widthRange);
                     float heightRange = heightRangeDp.a;
                     float heightRangePx = density.e0(heightRange);
                     float marginPx = density.e0(margin);
                     androidx.compose.runtime.e1_2 xFraction = this.modelListState;
                     // Worked: xFraction 0.5 with widthRange 288 gives handleX = 0.5 × 288 + 12 =
                     // 156; fraction 0 gives the margin 12, and 1 gives 300.
                     float handleX = ((Number) xFraction.getValue()).floatValue() * widthRange + margin;
                     androidx.compose.runtime.e1_2 yFraction = this.modelMenuState;
                     float handleY = ((Number) yFraction.getValue()).floatValue() * heightRange + margin;
                     // The menu has a fixed width of 168, used both for its size and for its
                     // horizontal placement.
                     float menuWidth = 168;
                     int actionCount;
                     // actionCount ends as 2 with a character and 1 without, because the ++ below
                     // always adds one.
                     if (character != null) {
                        actionCount = 1;
                     } else {
                        actionCount = 0;
                     }
                     actionCount++;
                     int extraActionCount = this.enabled ? 1 : 0;
                     de.k_2 onAction = this.onDisplayNameChange;
                     // Worked: with a character, enabled true, and non-null onAction and onOpen,
                     // the height is 52 × (2 + 1 + 1 + 1) = 260; with none of them it is 52 × 1 =
                     // 52.
                     float menuHeight = (float) 52 * (actionCount + extraActionCount + (onAction != null ? 1 : 0)
                           + (onOpen != null ? 1 : 0));
                     // The menu is first placed below the handle, one margin under its bottom
                     // edge.
                     float menuY = handleY + handleSize + margin;
                     // fitsBelow is 1 when g3.f_2.a of the menu bottom (menuY + menuHeight)
                     // against the height a() is not positive, else 0. Worked: handleY 12, height
                     // 640 and menuHeight 260 give menuY 72 and a bottom of 332, so fitsBelow is
                     // 1.
                     int fitsBelow = g3.f_2.a(menuY + menuHeight, constraintsScope.a()) <= 0 ? 1 : 0;
                     // Lines up the menu's right edge with the handle's: handleX 156 gives 156 +
                     // 48 − 168 = 36.
                     g3.f_2 alignedXDp = new g3.f_2(handleX + handleSize - menuWidth);
                     g3.f_2 minXDp = new g3.f_2(margin);
                     float rightEdge = constraintsScope.b() - menuWidth;
                     // The upper bound is b() − 168 − 12, raised to the margin when smaller. With
                     // b() 360 it is 180; with b() 150 it would be −30 and becomes 12, so it is
                     // never below the lower bound.
                     g3.f_2 maxXDp = new g3.f_2(rightEdge - margin);
                     g3.f_2 marginDp = new g3.f_2(margin);
                     // ge.a_2.r takes the aligned value, minXDp and that upper bound; the a field
                     // of its result is the menu's x.
                     float menuX = ge.a_2.r(alignedXDp, minXDp,
                           maxXDp.compareTo(marginDp) < 0 ? marginDp : maxXDp).a;
                     if (fitsBelow == 0) {
                        // When the menu does not fit below, it goes above at handleY − menuHeight
                        // − 12, raised to 12 if smaller. Worked: handleY 500 and menuHeight 260
                        // give 228; handleY 100 gives −172, which becomes 12.
                        g3.f_2 aboveYDp = new g3.f_2(handleY - menuHeight - margin);
                        g3.f_2 topMarginDp = new g3.f_2(margin);
                        menuY = (aboveYDp.compareTo(topMarginDp) < 0 ? topMarginDp : aboveYDp).a;
                     }
                     boolean isExpanded = (Boolean) expanded.getValue();
                     androidx.compose.runtime.e1_2 dialogShown = this.fetchErrorState;
                     androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                     // The menu is skipped only when not expanded and visibility is at most 0.01;
                     // a collapsed menu with visibility 0.3 is still drawn.
                     if (!isExpanded && !(((Number) visibility.getValue()).floatValue() > 0.01F)) {
                        composerImpl.d0(-1765155034);
                        composerImpl.q(false);
                     } else {
                        composerImpl.d0(-1768122912);
                        // The menu modifier is built from menuX, menuY and menuWidth.
                        k1.q_2 menuModifier = w.w1_2.t(w.c_2.w(menuX, menuY), menuWidth);
                        boolean invalid = composerImpl.g(panelScale) | composerImpl.g(visibility);
                        Object layerBlock = composerImpl.R();
                        if (invalid || layerBlock == empty) {
                           // PanelGraphicsLayer variant 3 reads panelScale and visibility, and is
                           // rebuilt when either object changes.
                           layerBlock = new PanelGraphicsLayer(panelScale, visibility, 3);
                           composerImpl.n0(layerBlock);
                        }
                        k1.q_2 layeredMenuModifier = r1.z_2.q(menuModifier, (de.k_2) layerBlock);
                        b0.d_2 menuShape = b0.e_2.b(16);
                        androidx.compose.runtime.z2_2 localColors = s0.a1_2.a;
                        // The menu surface uses colour p from the s0.a1_2 local, and its border is
                        // 0.5 wide in colour B at 0.6 alpha.
                        long surfaceColor = ((s0.z0_2) composerImpl.k(localColors)).p;
                        q.t_2 menuBorder = q.n_2.a((float) 0.5,
                              r1.t_2.b(0.6F, ((s0.z0_2) composerImpl.k(localColors)).B));
                        boolean showSettings = this.imageMode;
                        // FloatingMenuContent gets the same character, enabled, onAction and
                        // onOpen values that set menuHeight above. If the items it builds change,
                        // update that row count too.
                        r9_2.a(layeredMenuModifier, menuShape, surfaceColor, 0L, 0.0F, 10, menuBorder,
                              e1.l_2.d(909390671, new FloatingMenuContent(expanded, onClose, character, dialogShown,
                                    extraActionCount != 0, onDismiss, onAction, showSettings, onOpen), composer),
                              composer, 12779520, 24);
                        composerImpl.q(false);
                     }
                     // The dialog needs both dialogShown true and a non-null character, because
                     // character.id is read on the next line.
                     if ((Boolean) dialogShown.getValue() && character != null) {
                        composerImpl.d0(-1765090771);
                        // CharacterStates.observe is keyed by character.id; its value is cast to
                        // CharacterInfo and handed to EditDialog.
                        CharacterInfo info = (CharacterInfo) CharacterStates.observe(character.id, composer)
                              .getValue();
                        androidx.compose.runtime.e1_2 dialogText = this.fetchingState;
                        String text = (String) dialogText.getValue();
                        // q.v_2 variant 22 is rebuilt when dialogText or character changes.
                        boolean invalid = composerImpl.g(dialogText) | composerImpl.i(character);
                        Object onTextChange = composerImpl.R();
                        if (invalid || onTextChange == empty) {
                           onTextChange = new q.v_2(22, character, dialogText);
                           composerImpl.n0(onTextChange);
                        }
                        de.k_2 textCallback = (de.k_2) onTextChange;
                        boolean dismissInvalid = composerImpl.g(dialogShown) | composerImpl.g(dialogText);
                        Object dismissAction = composerImpl.R();
                        if (dismissInvalid || dismissAction == empty) {
                           // DismissAction variant 15 is built from dialogShown and dialogText,
                           // and is rebuilt when either changes.
                           dismissAction = new DismissAction(dialogShown, dialogText, 15);
                           composerImpl.n0(dismissAction);
                        }
                        DialogsKt.EditDialog(info, text, textCallback, (de.a_2) dismissAction, composer, 0);
                        composerImpl.q(false);
                     } else {
                        composerImpl.d0(-1764605466);
                        composerImpl.q(false);
                     }
                     // The float inputs are checked with d and the state objects with g, so a new
                     // margin or range yields a new HandleOffset.
                     boolean offsetInvalid = composerImpl.d(marginPx) | composerImpl.d(widthRangePx)
                           | composerImpl.g(xFraction) | composerImpl.d(heightRangePx) | composerImpl.g(yFraction);
                     Object offsetBlock = composerImpl.R();
                     if (offsetInvalid || offsetBlock == empty) {
                        offsetBlock = new HandleOffset(marginPx, widthRangePx, heightRangePx, xFraction, yFraction, 1);
                        composerImpl.n0(offsetBlock);
                     }
                     de.k_2 offsetCallback = (de.k_2) offsetBlock;
                     // The handle is size 48 and is positioned by the HandleOffset callback
                     // through w.c_2.v.
                     k1.q_2 handleModifier = w.w1_2.p(w.c_2.v(k1.n_2.a, offsetCallback), handleSize);
                     boolean scaleInvalid = composerImpl.g(handleScale);
                     Object scaleBlock = composerImpl.R();
                     if (scaleInvalid || scaleBlock == empty) {
                        scaleBlock = new StateGraphicsLayer(handleScale, 16);
                        composerImpl.n0(scaleBlock);
                     }
                     k1.q_2 scaledHandleModifier = r1.z_2.q(handleModifier, (de.k_2) scaleBlock);
                     boolean semanticsInvalid = composerImpl.g(expanded) | composerImpl.g(xFraction)
                           | composerImpl.g(yFraction) | composerImpl.i(preferences);
                     Object semanticsBlock = composerImpl.R();
                     if (semanticsInvalid || semanticsBlock == empty) {
                        HandleSemantics semantics = new HandleSemantics(expanded, xFraction, yFraction, preferences, 3);
                        composerImpl.n0(semantics);
                        semanticsBlock = semantics;
                     }
                     k1.q_2 semanticHandleModifier = r2.q_2.b(scaledHandleModifier, true, (de.k_2) semanticsBlock);
                     // pointerKeys holds the two boxed px ranges and the handle size; d2.m0_2.c
                     // receives them together with the drag handler.
                     Object[] pointerKeys = {widthRangePx, heightRangePx, new g3.f_2(handleSize)};
                     // dragInvalid checks density, haptics, expanded, preferences, both fractions
                     // and both ranges, the same inputs HandleDragHandler is built from.
                     boolean dragInvalid = composerImpl.g(density) | composerImpl.g(haptics) | composerImpl.g(expanded)
                           | composerImpl.i(preferences) | composerImpl.g(xFraction) | composerImpl.g(yFraction)
                           | composerImpl.d(widthRangePx) | composerImpl.d(heightRangePx);
                     Object dragHandler = composerImpl.R();
                     if (dragInvalid || dragHandler == empty) {
                        dragHandler = new HandleDragHandler(density, haptics, widthRangePx, heightRangePx, expanded,
                              preferences, xFraction, yFraction, 1);
                        composerImpl.n0(dragHandler);
                     }
                     k1.q_2 draggableHandleModifier = d2.m0_2.c(semanticHandleModifier, pointerKeys,
                           (PointerInputEventHandler) dragHandler);
                     androidx.compose.runtime.z2_2 localColors = s0.a1_2.a;
                     long surfaceColor = ((s0.z0_2) composerImpl.k(localColors)).p;
                     // The handle surface uses shape b0.e_2.a, surface colour p and the same
                     // 0.5-wide border as the menu, and draws DialogsKt.handleContent inside.
                     r9_2.a(draggableHandleModifier, b0.e_2.a, surfaceColor, 0L, 0.0F, 8,
                           q.n_2.a((float) 0.5, r1.t_2.b(0.6F, ((s0.z0_2) composerImpl.k(localColors)).B)),
                           DialogsKt.handleContent, composer, 12779520, 24);
                  }
               } else {
                  // As in the other branches, a false U result leads only to X.
                  composerImpl.X();
               }
               return nd.a0_2.a;
            }
      }
   }
}
