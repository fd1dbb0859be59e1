package app.chat3;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.compose.runtime.m_2;

import app.inference.ChatMessage2;
import app.inference.ChatSourceReference;
import app.inference.GeneratedImageRequest;
import app.inference.MessageRole;
import app.inference.ReasoningMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The chat screen's top-level functions: the composables that draw messages, sources and settings
 * rows (each shows the text it is given, through ChatUiSupport), the state-delegate accessors the
 * screen state uses, and small formatting helpers.
 */
public final class AssistantSettingsKt {
    private AssistantSettingsKt() {
    }

    // ---- state delegates (`by` properties of the screen state) ----

    public static Object getPropertyValue(Object state, Object property) {
        return StateDelegates.getValue(state, property);
    }

    public static void setPropertyValue(Object state, Object property, Object value) {
        StateDelegates.setValue(state, property, value);
    }

    public static Object getDelegateValue(Object state, Object property) {
        return StateDelegates.getValue(state, property);
    }

    public static void setDelegateValue(Object state, Object property, Object value) {
        StateDelegates.setValue(state, property, value);
    }

    public static void setState(Object state, Object property, Object value) {
        StateDelegates.setValue(state, property, value);
    }

    // ---- helpers ----

    /**
     * A number as the validation messages show it: whole values without a decimal part (7.0 gives
     * "7"), others as Java prints them (7.5 gives "7.5").
     */
    public static String formatNumber(double value) {
        if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < 1.0E15) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    /** The index of the last assistant message in the list, or -1 when there is none. */
    public static int lastAssistantIndex(List messages) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            Object message = messages.get(i);
            if (message instanceof ChatMessage2 && ((ChatMessage2) message).role == MessageRole.ASSISTANT) {
                return i;
            }
        }
        return -1;
    }

    /** The label a reasoning mode shows under: its display name. */
    public static String reasoningModeLabel(ReasoningMode mode) {
        return mode.displayName;
    }

    /** A value's string form; null stays null. */
    public static String safeToString(Serializable value) {
        if (value == null) {
            return null;
        }
        return value.toString();
    }

    /**
     * The line under an image request's prompt: the model it runs on and its status message, joined
     * by " · "; null when there is neither.
     */
    public static String requestSubtitle(GeneratedImageRequest request) {
        ArrayList<String> parts = new ArrayList<>();
        String model = !ah.q_2.J0(request.modelName) ? request.modelName : request.modelId;
        if (model != null && !ah.q_2.J0(model)) {
            parts.add(model);
        }
        if (request.message != null && !ah.q_2.J0(request.message)) {
            parts.add(request.message);
        }
        return parts.isEmpty() ? null : String.join(" · ", parts);
    }

    /** The badge a source carries: its trust label, else its provider, else "网页". */
    public static String classifySource(ChatSourceReference source) {
        if (source.trustLabel != null && !ah.q_2.J0(source.trustLabel)) {
            return source.trustLabel;
        }
        if (source.provider != null && !ah.q_2.J0(source.provider)) {
            return source.provider;
        }
        return "网页";
    }

    /** The category line of a source: the provider and the trust reason, whichever are set. */
    public static String describeSourceCategory(ChatSourceReference source) {
        ArrayList<String> parts = new ArrayList<>();
        if (source.provider != null && !ah.q_2.J0(source.provider)) {
            parts.add(source.provider);
        }
        if (source.trustReason != null && !ah.q_2.J0(source.trustReason)) {
            parts.add(source.trustReason);
        }
        return String.join(" · ", parts);
    }

    /** The site a source comes from: its host label, else the host of its url, else the url. */
    public static String resolveSiteName(ChatSourceReference source) {
        if (source.hostLabel != null && !ah.q_2.J0(source.hostLabel)) {
            return source.hostLabel;
        }
        String host = source.url == null ? null : Uri.parse(source.url).getHost();
        if (host != null && !host.isEmpty()) {
            return host.toLowerCase(Locale.ROOT).startsWith("www.") ? host.substring(4) : host;
        }
        return source.url;
    }

    /** The colour a source's badge is drawn in: the colour scheme's primary. */
    public static long sectionColor(ChatSourceReference source, m_2 composer) {
        return ((s0.z0_2) ((androidx.compose.runtime.l0_2) composer).k(s0.a1_2.a)).a;
    }

    /** The accent colour of a source detail: the colour scheme's primary. */
    public static long accentColor(Object source, m_2 composer) {
        return ((s0.z0_2) ((androidx.compose.runtime.l0_2) composer).k(s0.a1_2.a)).a;
    }

    /**
     * The content signature of a document: its display name and size, as the content resolver
     * reports them ("name:size"); null when the document cannot be queried.
     */
    public static String signatureOf(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String name = cursor.isNull(0) ? "" : cursor.getString(0);
            long size = cursor.isNull(1) ? -1L : cursor.getLong(1);
            return name + ':' + size;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Clears the image inputs named by role (ImageInputType names), as reported missing. */
    public static void clearByRoles(ImageGenerationState state, List<String> roles) {
        for (String role : roles) {
            switch (ImageInputType.valueOf(role)) {
                case INPUT:
                    state.setImageInputUri(null);
                    break;
                case MASK:
                    state.setImageMaskUri(null);
                    break;
                case CONTROL:
                    state.setImageControlUri(null);
                    break;
            }
        }
    }

    // ---- composables ----

    /** Composable; callers pass (List,List,List,List,String,String,boolean,String,String,boolean,GenerationParams,List,UnaryFunction,QuaternaryFunction,BinaryFunction,UnaryFunction,UnaryFunction,UnaryFunction,ValueSupplier,UnaryFunction,UnaryFunction,BinaryFunction,UnaryFunction,UnaryFunction,BinaryFunction,UnaryFunction,ValueSupplier,Modifier2,Composer,int,int). */
    public static void AssistantSettingsScreen(List list, List pages, List list2, List list3, String str, String str2, boolean z, String str3, String str4, boolean z2, Object generationParams, List list4, Object unaryFunction, Object quaternaryFunction, Object binaryFunction, Object unaryFunction3, Object unaryFunction4, Object unaryFunction5, Object onItemClick, Object unaryFunction6, Object unaryFunction7, Object binaryFunction2, Object unaryFunction9, Object unaryFunction10, Object binaryFunction3, Object unaryFunction12, Object valueSupplier5, Object modifier, m_2 composer, int changed, int changed1) {
        ChatUiSupport.texts(composer, modifier, str, str2, str3, str4);
    }

    /** Composable; callers pass (String,List,boolean,Composer,int,int). */
    public static void BulletSection(String title, List bullets, boolean expanded, m_2 composer, int changed, int changed1) {
        ChatUiSupport.texts(composer, null, title);
    }

    /** Composable; callers pass (String,String,ChatMessageIdentity,int,boolean,Composer,int). */
    public static void ChatImage(String imagePath, String caption, Object messageIdentity, int index, boolean enabled, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, imagePath, caption);
    }

    /** Composable; callers pass (ChatModelChoice,boolean,a_2,n_2,m_2,int). */
    public static void ChatModelChoiceRow(Object choice, boolean enabled, Object onAutoLoadHiddenCpu, Object binaryFunction, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (List,List,String,boolean,ValueSupplier,UnaryFunction,UnaryFunction,BinaryFunction,UnaryFunction,UnaryFunction,BinaryFunction,UnaryFunction,Modifier2,Composer,int,int). */
    public static void Content(List sections, List reviewProgress, String modelMatchText, boolean enabled, Object callback, Object bundledMatchText, Object onBundled, Object content, Object onSectionToggle, Object onFileSelect, Object onModel, Object onDismiss, Object modifier, m_2 composer, int changed, int changed1) {
        ChatUiSupport.texts(composer, modifier, modelMatchText);
    }

    /** Composable; callers pass (String,q_2,ChatMessageIdentity,boolean,Composer,int,int). */
    public static void FormattedContentText(String text, Object modifier, Object chatMessageIdentity, boolean flag, m_2 composer, int changed, int changed1) {
        ChatUiSupport.texts(composer, modifier, text);
    }

    /** Composable; callers pass (boolean,a_2,ChatUiState,ChatScreenActions,String,boolean,boolean,boolean,Float,a_2,a_2,a_2,a_2,q_2,Composer,int). */
    public static void ImageGenPanel(boolean visible, Object onDismiss, Object state, Object actions, String title, boolean showAdvancedOnly, boolean showDivider, boolean confirmEnabled, Float loraScale, Object onConfirm, Object onCancel, Object onReset, Object onPickLora, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier, title);
    }

    /** Composable; callers pass (String,long,boolean,WeightModifier,Composer,int). */
    public static void ModelInfoText(String str, long reasoningDuration, boolean thinking, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier, str);
    }

    /** Composable; callers pass (long,GenerationPhase,TokenProgress,PersistProgress,WeightModifier,Composer,int). */
    public static void ModelStatusLine(long createdAt, Object textStyle, Object codeStyle, Object linkStyle, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier);
    }

    /** Composable; callers pass (RuntimeStats,Composer,int). */
    public static void RuntimeStatsRow(Object runtimeStats, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (String,boolean,Composer,int). */
    public static void SettingRow(String text, boolean truncated, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, text);
    }

    /** Composable; callers pass (String,int,Composer,int). */
    public static void StatusLabel(String text, int flags5, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, text);
    }

    /** Composable; callers pass (List,ChatWebSearchTrace,String,String,UnaryFunction,Composer,int). */
    public static void WebSearchResults(List list, Object chatWebSearchTrace2, String sourceName, String id2, Object onLinkClick, m_2 composer, int changed) {
        // The web sources a reply rests on, numbered as the prompt context numbers them: title and link, each opened in
        // the browser task (应用内打开, ActionCallback 16); the search itself there (在内置浏览器中查看搜索, LambdaDispatcher 20).
        app.inference.ChatWebSearchTrace trace = (app.inference.ChatWebSearchTrace) chatWebSearchTrace2;
        if (onLinkClick != null && trace != null && trace.query != null) {
            app.ui2.DownloadComposables.itemButton(composer, "在内置浏览器中查看搜索",
                    new com.ralbetro.mca.LambdaDispatcher(onLinkClick, sourceName, id2, 20), trace.query, true);
        }
        for (int i = 0; i < list.size(); i++) {
            app.inference.ChatSourceReference source = (app.inference.ChatSourceReference) list.get(i);
            ChatUiSupport.texts(composer, null, "[" + (i + 1) + "] " + source.title, source.url);
            if (onLinkClick != null) {
                app.ui2.DownloadComposables.button(composer, "应用内打开", new com.ralbetro.mca.ActionCallback(onLinkClick, sourceName, id2, source, 16), true);
            }
        }
    }

    /** Composable; callers pass (AssistantSettingsModel,Lambda3,Lambda1,Composer,int) (SettingsLambda tag 0, its restart lambda; nobody builds it): its content slot wants a scope, so nothing shows. */
    public static void AssistantSettingsSection(Object model, Object content, Object onChange, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (AssistantEntry,Lambda0,Lambda0,Composer,int) (SettingsLambda tag 2, its restart lambda; nobody builds it). */
    public static void AssistantRow(Object entry, Object onFirst, Object onSecond, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (BackendInfo,Function3,Composer,int) (app.chat.ui.ComposeContentLambda kind 9): the backend's name. */
    public static void BackendCard(Object backend, Object onTest, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, ((chat.BackendInfo) backend).name);
    }

    /** Composable; callers pass (List,Composer,int). */
    public static void messageBlocks(List blocks, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (String,<null>,ChatMessageIdentity,Composer,int,int). */
    public static void messageText(String text, Object arg1, Object identity, m_2 composer, int changed, int changed1) {
        ChatUiSupport.texts(composer, null, text);
    }

    /**
     * One row of the message list (ChatMessageContent hands each message in with its image request, job, state and
     * images, and the row's actions): the reasoning, the text and the web sources it rests on; for an image request its prompt, status and the
     * actions its state allows (approve / reject while awaiting approval, cancel while running, retry after a failed,
     * interrupted, cancelled or lost run, use / delete each image and continue the assistant's turn once done); then
     * the message actions: quote, pin to the context, edit and resend (a user message), regenerate and delete the last
     * turn (the last assistant message), delete the message (any other).
     */
    public static void renderChatImageTurn(Object messageValue, boolean readOnly, String conversationId, boolean assistantEnabled, Object onOpenBrowserTask, Object requestValue, Object jobValue, Object imageState, List images, Object onRetryImage, Object onCancelImage, Object onApproveImage, Object onRejectImage, Object onContinueImage, Object onOpenModels, Object onUseImage, Object onDeleteImage, boolean lastAssistant, boolean actionsEnabled, boolean streaming, Object phase, Object tokenProgress, Object persistProgress, Object stats, Object onRegenerate, Object onTogglePin, boolean enabled, Object onDeleteLastTurn, Object onEdit, Object onQuote, boolean userEditable, Object isPresent, Object traceNames, boolean richBlocks, Object modifier, m_2 composer, int changed) {
        app.inference.ChatMessage2 message = (app.inference.ChatMessage2) messageValue;
        app.inference.GeneratedImageRequest request = (app.inference.GeneratedImageRequest) requestValue;
        ImageGenerationJob job = (ImageGenerationJob) jobValue;
        app.ui2.DownloadComposables.column(composer, modifier, () -> {
            note(composer, message.reasoningContent);
            app.ui2.DownloadComposables.text(composer, message.content);
            WebSearchResults(message.sourceReferences, message.webSearchTrace, conversationId, message.id, onOpenBrowserTask, composer, 0);
            if (request != null) {
                note(composer, request.prompt);
                note(composer, job != null ? job.statusLabel : request.message);
                app.ui2.DownloadComposables.row(composer, null, () -> {
                    if (imageState == ImagePartState.AWAITING_APPROVAL) {
                        app.ui2.DownloadComposables.button(composer, "生成图片", onApproveImage, enabled);
                        app.ui2.DownloadComposables.button(composer, "拒绝", onRejectImage, enabled);
                    } else if (imageState == ImagePartState.RUNNING) {
                        app.ui2.DownloadComposables.button(composer, "取消", onCancelImage, true);
                    } else if (imageState != ImagePartState.RESULT) {
                        app.ui2.DownloadComposables.button(composer, "重试", onRetryImage, enabled);
                        app.ui2.DownloadComposables.button(composer, "生图模型", onOpenModels, true);
                    } else if (request.toolCallId != null && request.toolContinuationStatus != app.inference.ContinuationStatus.COMPLETED) {
                        app.ui2.DownloadComposables.button(composer, "继续角色回复", onContinueImage, enabled && assistantEnabled);
                    }
                });
                for (Object item : images) {
                    ImageAssetUiItem image = (ImageAssetUiItem) item;
                    app.ui2.DownloadComposables.row(composer, null, () -> {
                        app.ui2.DownloadComposables.picture(composer, image.uriString, image.imageName, 160f);
                        note(composer, image.imageName);
                        app.ui2.DownloadComposables.itemButton(composer, "插入当前聊天", onUseImage, image.imageId, enabled);
                        app.ui2.DownloadComposables.itemButton(composer, "删除图片", onDeleteImage, image.imageId, enabled);
                    });
                }
            }
            if (streaming) {
                return;
            }
            app.ui2.DownloadComposables.row(composer, null, () -> {
                app.ui2.DownloadComposables.button(composer, "引用回复", onQuote, !readOnly);
                app.ui2.DownloadComposables.button(composer, message.pinned ? "取消固定上下文" : "固定到上下文", onTogglePin, enabled);
                if (userEditable) {
                    app.ui2.DownloadComposables.button(composer, "编辑并重发", onEdit, true);
                }
                if (lastAssistant) {
                    app.ui2.DownloadComposables.button(composer, "重新生成", onRegenerate, actionsEnabled);
                    app.ui2.DownloadComposables.button(composer, "删除本轮对话", onDeleteLastTurn, actionsEnabled);
                } else {
                    app.ui2.DownloadComposables.button(composer, "删除", onDeleteLastTurn, actionsEnabled);
                }
            });
        });
    }

    /** A small line of text, when there is any. */
    private static void note(Object composer, String text) {
        if (text != null && !ah.q_2.J0(text)) {
            app.ui2.DownloadComposables.hint(composer, text);
        }
    }

    /** Composable; callers pass (boolean,boolean,ValueSupplier,ValueSupplier,Modifier2,Composer,int). */
    public static void renderEditButtons(boolean enabled, boolean readOnly, Object action, Object editAction, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier);
    }

    /** Composable; callers pass (s_2,boolean,boolean,a_2,boolean,a_2,a_2,boolean,a_2,Composer,int): a user message with its actions (the message carries no text of its own). */
    public static void renderUserMessage(za.s_2 message, boolean isLoading, boolean isEnabled, Object onAction, boolean showDelete, Object onEdit, Object onDismiss, boolean showDismiss, Object onConfirm, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (ImageGenerationState,Composer,int). */
    public static void renderMessageInfo(Object state, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (ArrayList,m_2,int). */
    public static void renderTable(List connections, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (ChatSourceReference,Composer). */
    public static void sectionColor(Object first, m_2 composer) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (boolean,List,List,String,k_2,k_2,k_2,a_2,a_2,Composer,int). */
    public static void showAssistantSheet(boolean z, List list, List list2, String str, Object unaryFunction, Object unaryFunction2, Object unaryFunction3, Object onClick, Object valueSupplier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, str);
    }

    /** Composable; callers pass (PromptContextUsage,Composer,int). */
    public static void showContextSummary(Object receiver, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (Details,int,Composer,int). */
    public static void showDetailsChevron(Object details, int intArg, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (ImageGenerationState,Composer,int). */
    public static void showItemCard(Object state, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (ImageGenerationState,Composer,int). */
    public static void showItemDetails(Object state, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (String,Composer,int). */
    public static void showTextBlock(String text, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, text);
    }

    /** Composable; callers pass (String,long,boolean,q_2,Composer,int). */
    public static void showThinkingBlock(String text, long amount, boolean condition, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier, text);
    }

    /** Composable; callers pass (List,MessageRenderConfig,String,String,k_2,Composer,int). */
    public static void messageList(List items, Object config, String title, String subtitle, Object callback, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, title, subtitle);
    }

    /** Composable; callers pass (za.y_2,ChatMessageIdentity,k_2,m_2,int). */
    public static void T(Object content, Object messageIdentity, Object callback, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    // Re-entry point of ChatSendContinuation's saved frame (an image-display fetch that goes
    // through a cache); no first call of it exists in this code, so a frame can only reach it if
    // it was never started, which is an error.
    public static Object fetchWithCache(Object a, Object b, Object c, Object d, sd.d_2 frame) {
        throw new IllegalStateException("fetchWithCache was resumed without having been started");
    }

    /** The source detail card's title (app.agent.ui2.ComposeLambda kind 3): the site the source comes from. */
    public static String displayTitle(ChatSourceReference source) {
        return resolveSiteName(source);
    }

    /**
     * The source detail card's second label, shown after the source's kind label (provider): its trust label and trust
     * reason, whichever are set, joined by " · "; empty when neither is.
     */
    public static String detailLabel(ChatSourceReference source) {
        ArrayList<String> parts = new ArrayList<>();
        if (source.trustLabel != null && !ah.q_2.J0(source.trustLabel)) {
            parts.add(source.trustLabel);
        }
        if (source.trustReason != null && !ah.q_2.J0(source.trustReason)) {
            parts.add(source.trustReason);
        }
        return String.join(" · ", parts);
    }
}
