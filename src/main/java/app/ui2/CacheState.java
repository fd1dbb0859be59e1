/*
 * Supplies the bodies of buttons and lazy-list items as one three-argument function, so a single
 * class stands in for many small content lambdas. The caller builds an instance with a kind number
 * and later calls apply with a receiver scope, a Composer and a boxed Integer of change flags.
 * apply switches on kind and casts the receiver to the button scope or lazy item scope that branch
 * expects. It then checks the receiver and either emits that branch's text, icon, notice, section
 * entry or help block through the Composer, or skips the group. The instance holds no state beyond
 * kind, and every branch returns Unit.INSTANCE.
 */
package app.ui2;

import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ChatIcon;
import app.animation.LocalTypography;
import app.animation.ProgressIndicator;
import app.animation.TextComposables;
import app.callbacks.TernaryFunction;
import app.feedback.ui.Icons;

import app.settings2.ContentRenderer;
import app.vscreen.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.internal.Intrinsics;
import ui.ModifierCompanion;
import kotlin.Unit;
import app.layout.LayoutHelpers;
import w.McaButtonScope;
import app.layout.ModifierKt;

/**
 * Composable content bodies shared by several screens; {@link #kind} selects which one is drawn.
 */
public final class CacheState implements TernaryFunction {
   /**
    * Branch selector fixed at construction. Values 0 to 28 pick a specific body, and any other
    * value, such as -1 or 99, falls to the default branch that draws the close label. Kinds 3 to
    * 11 and 16 to 24 expect a lazy item scope receiver, and all the rest expect a button scope.
    */
   public final int kind;

   /**
    * No range check is done here, so an out-of-range kind only shows up at draw time as the
    * default body.
    */
   public CacheState(int kind) {
      this.kind = kind;
   }

   /**
    * The receiver must match the scope type for kind, or its cast throws ClassCastException. flags
    * must be a non-null Integer because each branch unboxes it to int.
    */
   @Override
   public final Object apply(Object receiver, Object composer, Object flags) {
      // Each branch draws its content unless the composer reports that it can be skipped.
      switch(this.kind) {
      // Button body whose only content is the cancel label.
      case 0:
         // The cast result is stored back into the Object parameter, so its only effect is the
         // type check. A null receiver passes the cast and reaches the not-null check two lines
         // below.
         receiver = (McaButtonScope)receiver;
         composer = (Composer)composer;
         // Unboxing happens here, so a null flags object throws NullPointerException before
         // anything is emitted.
         int changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$McaButton", receiver);
         // The first argument is only the lowest bit of changed. The second is true unless the
         // bits masked by 17 read exactly 16: changed 16 gives 16 & 17 = 16, so false; changed 17
         // gives 17, true; changed 0 gives 0, true. Every branch below uses the same test, so
         // editing it here alone makes this branch behave differently from the rest.
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            TextComposables.Text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composer, 6, 0, 262142);
         } else {
            // When the content is not drawn, skipToGroupEnd moves the composer past this group, so
            // the slots left by the previous draw stay in step.
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         // Unit.INSTANCE is returned on both paths; the result carries no data.
         return Unit.INSTANCE;
      // Same shape as kind 0 with only the label changed: a button for viewing the full license.
      case 1:
         receiver = (McaButtonScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$McaButton", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            TextComposables.Text("查看完整许可", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composer, 6, 0, 262142);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Button label for viewing the attribution and modification notices.
      case 2:
         receiver = (McaButtonScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$McaButton", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            TextComposables.Text("查看署名与修改声明", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composer, 6, 0, 262142);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Lazy-list item holding only a progress indicator, sized 1.0F on the companion modifier.
      // The remaining arguments are zeros plus a trailing 30, passed as given.
      case 3:
         receiver = (LazyItemScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$item", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            // The size modifier is built fresh from ModifierCompanion on each draw rather than
            // taken from a shared value.
            ProgressIndicator.Indicator(ModifierKt.size(ModifierCompanion.INSTANCE, 1.0F), 0L, 0L, 0, 0.0F, (Composer)composer, 6, 30);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // List item shown when there are no recommended models: a notice whose hint suggests
      // refreshing later or searching public models.
      case 4:
         receiver = (LazyItemScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$item", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            ModelHubSections.Notice("暂无推荐模型", "稍后刷新推荐列表，或到广场搜索公开模型。", (Composer)composer, 54);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Kinds 5 to 8, 10 and 11 differ only in the title and description passed to
      // ModelHubSections.Entry. Each one heads a group of models by processor and task; this one
      // covers CPU image-and-text chat, tiered by memory.
      case 5:
         receiver = (LazyItemScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$item", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            ModelHubSections.Entry("CPU 图文聊天", "本机通用路线，按内存分档；每档默认展示首选模型。", (Composer)composer, 54);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Section heading for chat models run on the NPU, with a preferred model shown first and
      // more available on expand.
      case 6:
         receiver = (LazyItemScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$item", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            ModelHubSections.Entry("NPU 图文聊天", "使用 Qualcomm NPU 运行聊天模型，默认展示首选，可展开更多模型。", (Composer)composer, 54);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Section heading for the LiteRT-LM category, whose description says it is split into CPU,
      // GPU and NPU groups.
      case 7:
         receiver = (LazyItemScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$item", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            ModelHubSections.Entry("LiteRT-LM", "LiteRT-LM 大类；下面按 CPU、GPU、Qualcomm NPU 分组，每组包含 E2B、E4B、12B。", (Composer)composer, 54);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Section heading for on-device CPU image generation and editing.
      case 8:
         receiver = (LazyItemScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$item", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            ModelHubSections.Entry("CPU 生图", "在手机上生成或编辑图片，默认展示首选，可展开更多模型。", (Composer)composer, 54);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Unlike the other text bodies, this one reads the typography and app color set from
      // composition locals. The empty-list message for CPU image models therefore follows the
      // current theme.
      case 9:
         receiver = (LazyItemScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$item", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            // Reads the current LocalTypography value through the composer, casts it to AppColors,
            // and uses only its textStyle field.
            u2.m0_2 textStyle = ((AppColors)((ComposerImpl)composer).k(LocalTypography.current)).textStyle;
            // The muted color from the local app color set goes in the third argument and
            // textStyle in the fourteenth. The other optional arguments stay zero, null or false,
            // and the final argument differs from the plain Text calls.
            TextComposables.Text("暂无可展示的 CPU 生图模型。", null, ((AppColors2)((ComposerImpl)composer).k(AppColorsLocal.localAppColors)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, (Composer)composer, 6, 0, 131066);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Section heading for GPU image generation; its description says the text encoder and VAE
      // may run on the CPU.
      case 10:
         receiver = (LazyItemScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$item", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            ModelHubSections.Entry("GPU 生图", "DiT 使用 OpenCL GPU；文本编码器和 VAE 可由 CPU 执行。", (Composer)composer, 54);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Section heading for NPU image-generation model packs.
      case 11:
         receiver = (LazyItemScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$item", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            ModelHubSections.Entry("NPU 生图", "已接入的骁龙 QNN / HTP 生图模型与待开发的天玑 Anima 模型包。", (Composer)composer, 6);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Button label for clearing the active filters.
      case 12:
         receiver = (McaButtonScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$McaButton", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            TextComposables.Text("清除筛选", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composer, 6, 0, 262142);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Kinds 13 to 15 are three test buttons: model list, chat endpoint and image-recognition
      // endpoint.
      case 13:
         receiver = (McaButtonScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$McaButton", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            TextComposables.Text("测试模型列表", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composer, 6, 0, 262142);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 14:
         receiver = (McaButtonScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$McaButton", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            TextComposables.Text("测试聊天接口", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composer, 6, 0, 262142);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 15:
         receiver = (McaButtonScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$McaButton", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            TextComposables.Text("测试识图接口", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composer, 6, 0, 262142);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Kinds 16 to 24 each render a help block through ContentRenderer.Block with a heading, a
      // body and a footnote. Together they form a guide for calling the locally loaded chat model
      // over an HTTP API from third-party clients. This first block states the purpose.
      case 16:
         receiver = (LazyItemScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$item", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            ContentRenderer.Block("用途", "让通用第三方 OpenAI-compatible 客户端调用 MCA 已加载的本地聊天模型。", "适用于同一设备、本地浏览器、同网段电脑或其他受信任设备；模型仍在手机端本地运行。", (Composer)composer, 438);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Setup steps: load a model, enable local calls, then open the port if another device needs
      // access. The \n escapes put each step on its own line, and the footnote says the chat
      // endpoint answers 503 without a loaded model.
      case 17:
         receiver = (LazyItemScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$item", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            ContentRenderer.Block("连接前准备", "1. 先在 MCA 顶部选择并加载一个本地聊天模型。\n2. 开启“本机调用”。\n3. 需要另一台设备访问时，再开启“开放端口”。", "未加载模型时，聊天接口会返回 503；开放端口只建议在可信 Wi-Fi 或热点环境中临时开启。", (Composer)composer, 438);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Recommended client settings for protocol, base URL ending at /v1, API key and model. The
      // footnote warns against entering the full chat completions path as the base URL.
      case 18:
         receiver = (LazyItemScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$item", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            ContentRenderer.Block("推荐配置", "协议：OpenAI-compatible\nBase URL：填到 /v1\nAPI Key：填写下方 Key\n模型：优先从 /v1/models 自动选择", "不要把 Base URL 填成完整的 /v1/chat/completions，除非客户端明确要求填写完整请求地址。", (Composer)composer, 438);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Lists the four served endpoints, one per line. The footnote explains which is for the
      // model list, which for connection checks and which for the built-in web chat.
      case 19:
         receiver = (LazyItemScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$item", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            ContentRenderer.Block("兼容接口", "GET /v1/models\nPOST /v1/chat/completions\nGET /health\nGET /", "/v1/models 可用于模型列表；/health 可用于连接检测；/ 是内置网页对话入口。", (Composer)composer, 438);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Describes plain JSON and SSE streaming, where SSE frames are data: lines ending with a
      // data: [DONE] line.
      case 20:
         receiver = (LazyItemScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$item", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            ContentRenderer.Block("流式输出", "聊天接口支持普通 JSON 和 stream=true 的 SSE 流式输出。\n响应格式：data: {...}\ndata: [DONE]", "MCA 会兼容常见连接测试请求，包括多条 system 消息、无 user 的探测消息，以及 Accept: text/event-stream。", (Composer)composer, 438);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Explains role handling: a client system message takes precedence, and without one the
      // current assistant's system prompt is inherited.
      case 21:
         receiver = (LazyItemScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$item", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            ContentRenderer.Block("角色设定", "客户端未发送 system 消息时，MCA 会继承当前“助手与角色”的系统提示词。\n客户端发送 system 消息时，优先使用客户端自己的角色设定。", "这可以兼容通用第三方 OpenAI-compatible 客户端的角色卡，同时避免模型重载后丢失 MCA 当前助手。", (Composer)composer, 438);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 22:
         receiver = (LazyItemScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$item", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            ContentRenderer.Block("图片输入", "兼容 messages 里的 image_url，也兼容 Responses 风格 input_image。支持 data:image base64、本地可读路径、file: URL、可访问的 http(s) 图片。", "Android content:// 不能稳定跨应用传给本机 HTTP API，建议转成 base64 或文件路径。本地识图需要先加载 MNN 多模态包，或加载多模态 GGUF 并绑定匹配 mmproj；/v1/models 会返回 vision_ready，也可以在本地 API 页面直接运行“测试识图接口”。云端识图需要在对应云端推理引擎中开启图片输入能力，实际效果由所选模型和服务商决定。", (Composer)composer, 438);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Four numbered client configuration steps. The footnote says to copy the id from /v1/models
      // when a model name must be typed by hand.
      case 23:
         receiver = (LazyItemScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$item", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            ContentRenderer.Block("配置步骤", "1. 客户端选择 OpenAI-compatible 或自定义 OpenAI 接口。\n2. 填写 Base URL 和 API Key。\n3. 刷新模型列表，选择 MCA 返回的模型。\n4. 发送一条短消息验证聊天。", "如果客户端必须手动填写模型名，可复制 /v1/models 返回的 id。", (Composer)composer, 438);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Maps common failures to causes, including status codes 401, 404 and 503, timeouts, and
      // clients that block plain HTTP.
      case 24:
         receiver = (LazyItemScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$item", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            ContentRenderer.Block("常见错误", "无法获取模型列表：检查 Base URL 是否填到 /v1。\n401：API Key 缺失或不正确。\n404：客户端拼接了错误路径，重新检查 Base URL。\n503：MCA 尚未加载本地模型。\n连接超时：检查开放端口、同网段、VPN 或网络隔离。\nAndroid 客户端无请求：确认客户端允许 HTTP 明文访问，或通过可信 HTTPS 反代连接。", "如果同设备 127.0.0.1 不通，通常改用同网段地址即可定位问题。开放端口用完后建议关闭。", (Composer)composer, 438);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Kinds 25 to 27 draw a copy icon before a label. The icon is emitted first so it comes
      // ahead of the text in the button content; this one is for the local address.
      case 25:
         receiver = (McaButtonScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$McaButton", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            ChatIcon.Icon(Icons.contentCopy, null, null, 0L, (Composer)composer, 48, 12);
            // The label gets a padding of 6 in the first padding slot with the other three at
            // zero; the trailing 14 is passed as given.
            TextComposables.Text("本机", LayoutHelpers.padded(ModifierCompanion.INSTANCE, 6, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composer, 54, 0, 262140);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Same icon and padding as kind 25, labelled for the LAN address.
      case 26:
         receiver = (McaButtonScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$McaButton", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            ChatIcon.Icon(Icons.contentCopy, null, null, 0L, (Composer)composer, 48, 12);
            TextComposables.Text("局域网", LayoutHelpers.padded(ModifierCompanion.INSTANCE, 6, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composer, 54, 0, 262140);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Same icon and padding as kind 25, labelled for copying the API key.
      case 27:
         receiver = (McaButtonScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$McaButton", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            ChatIcon.Icon(Icons.contentCopy, null, null, 0L, (Composer)composer, 48, 12);
            TextComposables.Text("复制 API Key", LayoutHelpers.padded(ModifierCompanion.INSTANCE, 6, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composer, 54, 0, 262140);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Plain button label for checking for updates.
      case 28:
         receiver = (McaButtonScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$McaButton", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            TextComposables.Text("检查更新", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composer, 6, 0, 262142);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Reached for every kind outside 0 to 28 and draws the close label. It casts to the button
      // scope, so an unexpected kind given a lazy item scope fails at the cast.
      default:
         receiver = (McaButtonScope)receiver;
         composer = (Composer)composer;
         changed = (Integer)flags;
         Intrinsics.checkNotNullParameter("$this$McaButton", receiver);
         if (((ComposerImpl)composer).U(changed & 1, (changed & 17) != 16)) {
            TextComposables.Text("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composer, 6, 0, 262142);
         } else {
            ComposerImpl impl = (ComposerImpl)composer;
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
   }
}
