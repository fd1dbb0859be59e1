/*
 * Holds a fixed table of prebuilt composable content wrappers and text labels for the chat and
 * settings screens, together with the file work behind dictionary import. resolveDictionaryFile
 * maps a DictionaryType to a canonical file directly under a root directory. isSafeContentUri
 * screens a raw content URI string before it is read. replaceDictionaryFile publishes a staged
 * file over a target in the same directory, keeping a rollback copy of any existing target and
 * restoring or removing it if any step fails. syncDirectory opens a directory and fsyncs it
 * through android.system.Os, and rethrowUnchecked lets its checked failures leave without a throws
 * clause.
 */
package app.chat3;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import app.agent.ui2.ComposeSlotLambda;
import app.agent.ui2.SlotContent;
import e1.f_2;
import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.net.URI;
import java.nio.file.AtomicMoveNotSupportedException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Declared abstract with only static members, so the class serves as a holder of shared constants
 * and helpers and cannot be instantiated itself.
 */
public abstract class DictionaryFiles {

    /*
     * The agent settings panel's field labels and its save button (com.ralbetro.mca.AgentRecipe: the status,
     * cloud endpoint, model, key, DM mode, reasoning mode and mode status fields, and the button whose ClickAction
     * kind 2 saves them). No first-commit text: words from the fields' names (UI TEXT rule).
     */
    public static final app.composables.ComposableHolder statusFieldLabel = ChatLambdas.label(0x43480011, "状态");
    public static final app.composables.ComposableHolder endpointFieldLabel = ChatLambdas.label(0x43480012, "端点");
    public static final app.composables.ComposableHolder modelFieldLabel = ChatLambdas.label(0x43480013, "模型");
    public static final app.composables.ComposableHolder keyFieldLabel = ChatLambdas.label(0x43480014, "密钥");
    public static final app.composables.ComposableHolder dmModeFieldLabel = ChatLambdas.label(0x43480015, "DM 模式");
    public static final app.composables.ComposableHolder reasoningModeFieldLabel = ChatLambdas.label(0x43480016, "推理模式");
    public static final app.composables.ComposableHolder modeStatusFieldLabel = ChatLambdas.label(0x43480017, "模式状态");
    /**
     * The save button's content is built through the same ChatLambdas.label call as the field
     * labels, with the next id after modeStatusFieldLabel's 0x43480017.
     */
    public static final app.composables.ComposableHolder actionButtonContent = ChatLambdas.label(0x43480018, "保存");

    /**
     * Each entry passes one content object to f_2 along with false and a fixed int. The content
     * object comes from ComposeSlotLambda, SlotContent, SettingsLabelContent, ChatSlotRenderer,
     * ChatContentSlot, ChatPanelContent, ChatActionContent, ChatSectionContent or
     * WorldBookButtonLambda, and the small constructor argument picks the variant within that
     * family. Field numbers do not follow those arguments: lambda11 takes ComposeSlotLambda(12)
     * between lambda10's 22 and lambda12's 23. To find a variant, look it up by its family and
     * argument, not by the field's number.
     */
    public static final f_2 lambda1 = new f_2(new ComposeSlotLambda(6), false, 1328920245);
    public static final f_2 lambda2 = new f_2(new ComposeSlotLambda(8), false, 380250439);
    public static final f_2 lambda3 = new f_2(new ComposeSlotLambda(15), false, -1943497680);
    public static final f_2 lambda4 = new f_2(new ComposeSlotLambda(16), false, -965149553);
    public static final f_2 lambda5 = new f_2(new ComposeSlotLambda(17), false, 13198574);
    public static final f_2 lambda6 = new f_2(new ComposeSlotLambda(18), false, 991546701);
    public static final f_2 lambda7 = new f_2(new ComposeSlotLambda(19), false, 1969894828);
    public static final f_2 lambda8 = new f_2(new ComposeSlotLambda(20), false, -1346724341);
    public static final f_2 lambda9 = new f_2(new ComposeSlotLambda(21), false, -368376214);
    public static final f_2 lambda10 = new f_2(new ComposeSlotLambda(22), false, -258153177);
    public static final f_2 lambda11 = new f_2(new ComposeSlotLambda(12), false, -663440954);
    public static final f_2 lambda12 = new f_2(new ComposeSlotLambda(23), false, -1068728731);
    public static final f_2 lambda13 = new f_2(new ComposeSlotLambda(24), false, 1063147327);
    public static final f_2 lambda14 = new f_2(new ComposeSlotLambda(25), false, 1324198888);
    public static final f_2 lambda15 = new f_2(new ComposeSlotLambda(26), false, 918911111);
    public static final f_2 lambda16 = new f_2(new ComposeSlotLambda(27), false, 513623334);
    public static final f_2 lambda17 = new f_2(new ComposeSlotLambda(28), false, -1649467904);
    /**
     * SlotContent has its own argument space, separate from ComposeSlotLambda's. SlotContent(22)
     * here and ComposeSlotLambda(22) in lambda10 are different entries.
     */
    public static final f_2 lambda18 = new f_2(new SlotContent(22), false, 1643302344);
    public static final f_2 lambda19 = new f_2(new SlotContent(23), false, -638302458);
    public static final f_2 lambda20 = new f_2(new ComposeSlotLambda(7), false, 259548863);
    public static final f_2 lambda21 = new f_2(new ComposeSlotLambda(9), false, 1266230110);
    public static final f_2 lambda22 = new f_2(new SlotContent(17), false, 1059080383);
    public static final f_2 lambda23 = new f_2(new ComposeSlotLambda(10), false, -1583120394);
    public static final f_2 lambda24 = new f_2(new SlotContent(18), false, -5886848);
    public static final f_2 lambda25 = new f_2(new ComposeSlotLambda(11), false, 1646879671);
    public static final f_2 lambda26 = new f_2(new SlotContent(19), false, -1681758660);
    public static final f_2 lambda27 = new f_2(new SlotContent(20), false, -224210587);
    public static final f_2 lambda28 = new f_2(new SlotContent(21), false, 1035219455);
    public static final f_2 lambda29 = new f_2(new ComposeSlotLambda(13), false, 581912440);
    public static final f_2 lambda30 = new f_2(new ComposeSlotLambda(14), false, 1460350919);
    public static final f_2 lambda31 = new f_2(new ComposeSlotLambda(29), false, -634741305);
    public static final f_2 lambda32 = new f_2(new SettingsLabelContent(1), false, -235326138);
    public static final f_2 lambda33 = new f_2(new SettingsLabelContent(9), false, 1271490799);
    public static final f_2 lambda34 = new f_2(new SettingsLabelContent(11), false, -809972054);
    public static final f_2 lambda35 = new f_2(new SettingsLabelContent(12), false, 11176526);
    public static final f_2 lambda36 = new f_2(new SettingsLabelContent(13), false, 1126686931);
    public static final f_2 lambda37 = new f_2(new SlotContent(28), false, -2117463950);
    public static final f_2 lambda38 = new f_2(new SettingsLabelContent(14), false, -484790083);
    public static final f_2 lambda39 = new f_2(new SettingsLabelContent(15), false, 1430547645);
    public static final f_2 lambda40 = new f_2(new SettingsLabelContent(17), false, 469997094);
    public static final f_2 lambda41 = new f_2(new SettingsLabelContent(8), false, 1938315484);
    public static final f_2 lambda42 = new f_2(new SettingsLabelContent(16), false, -786429627);
    public static final f_2 lambda43 = new f_2(new SettingsLabelContent(18), false, -36600682);
    public static final f_2 lambda44 = new f_2(new SettingsLabelContent(19), false, -1022694423);
    public static final f_2 lambda45 = new f_2(new SlotContent(29), false, 61865374);
    /**
     * ChatSlotRenderer arguments are spread over many fields rather than grouped; 15 appears in
     * lambda92, between 10 in lambda79 and 11 in lambda96.
     */
    public static final f_2 lambda46 = new f_2(new ChatSlotRenderer(0), false, 856885455);
    public static final f_2 lambda47 = new f_2(new SettingsLabelContent(20), false, 1335172853);
    public static final f_2 lambda48 = new f_2(new SettingsLabelContent(21), false, 425809438);
    public static final f_2 lambda49 = new f_2(new SettingsLabelContent(22), false, -193930960);
    public static final f_2 lambda50 = new f_2(new SettingsLabelContent(0), false, -588347055);
    public static final f_2 lambda51 = new f_2(new SettingsLabelContent(2), false, -1920366726);
    public static final f_2 lambda52 = new f_2(new SettingsLabelContent(3), false, -2071019462);
    public static final f_2 lambda53 = new f_2(new SettingsLabelContent(4), false, 2053298211);
    public static final f_2 lambda54 = new f_2(new SettingsLabelContent(5), false, 1038872665);
    public static final f_2 lambda55 = new f_2(new SettingsLabelContent(6), false, 868223042);
    public static final f_2 lambda56 = new f_2(new SettingsLabelContent(7), false, 2103902979);
    public static final f_2 lambda57 = new f_2(new SlotContent(24), false, 1873109578);
    public static final f_2 lambda58 = new f_2(new SlotContent(25), false, -1454410711);
    public static final f_2 lambda59 = new f_2(new SlotContent(26), false, -13617504);
    public static final f_2 lambda60 = new f_2(new SlotContent(27), false, 336453937);
    public static final f_2 lambda61 = new f_2(new SettingsLabelContent(10), false, -343198182);
    public static final f_2 lambda62 = new f_2(new SettingsLabelContent(23), false, 7576766);
    public static final f_2 lambda63 = new f_2(new SettingsLabelContent(24), false, -586781617);
    public static final f_2 lambda64 = new f_2(new ChatSlotRenderer(1), false, -662675659);
    public static final f_2 lambda65 = new f_2(new ChatSlotRenderer(2), false, -874822691);
    public static final f_2 lambda66 = new f_2(new ChatSlotRenderer(3), false, 881719508);
    public static final f_2 lambda67 = new f_2(new SettingsLabelContent(25), false, -2029048118);
    public static final f_2 lambda68 = new f_2(new SettingsLabelContent(26), false, 2088194295);
    public static final f_2 lambda69 = new f_2(new SettingsLabelContent(27), false, -772517664);
    public static final f_2 lambda70 = new f_2(new ChatSlotRenderer(4), false, -785091478);
    public static final f_2 lambda71 = new f_2(new ChatSlotRenderer(5), false, -2087548532);
    public static final f_2 lambda72 = new f_2(new SettingsLabelContent(28), false, -2118294945);
    public static final f_2 lambda73 = new f_2(new SettingsLabelContent(29), false, 1773660808);
    public static final f_2 lambda74 = new f_2(new ChatSlotRenderer(6), false, -768070367);
    public static final f_2 lambda75 = new f_2(new ChatSlotRenderer(7), false, 778013535);
    /**
     * ChatContentSlot arguments run from 0 to 29 across the fields up to lambda121, interleaved
     * with ChatSlotRenderer entries.
     */
    public static final f_2 lambda76 = new f_2(new ChatContentSlot(0), false, -1517429608);
    public static final f_2 lambda77 = new f_2(new ChatSlotRenderer(8), false, -1229996822);
    public static final f_2 lambda78 = new f_2(new ChatSlotRenderer(9), false, 2023074835);
    public static final f_2 lambda79 = new f_2(new ChatSlotRenderer(10), false, 1908226570);
    public static final f_2 lambda80 = new f_2(new ChatContentSlot(1), false, 1856478496);
    public static final f_2 lambda81 = new f_2(new ChatContentSlot(2), false, 1677727715);
    public static final f_2 lambda82 = new f_2(new ChatContentSlot(3), false, 1794244760);
    public static final f_2 lambda83 = new f_2(new ChatContentSlot(4), false, 1813436059);
    public static final f_2 lambda84 = new f_2(new ChatContentSlot(5), false, 970433945);
    public static final f_2 lambda85 = new f_2(new ChatContentSlot(6), false, 989625244);
    public static final f_2 lambda86 = new f_2(new ChatContentSlot(7), false, 146623130);
    public static final f_2 lambda87 = new f_2(new ChatContentSlot(8), false, 165814429);
    public static final f_2 lambda88 = new f_2(new ChatContentSlot(9), false, -1247679455);
    public static final f_2 lambda89 = new f_2(new ChatContentSlot(10), false, -1021662929);
    public static final f_2 lambda90 = new f_2(new ChatContentSlot(11), false, 1111752792);
    public static final f_2 lambda91 = new f_2(new ChatContentSlot(12), false, 1423858999);
    public static final f_2 lambda92 = new f_2(new ChatSlotRenderer(15), false, -396862745);
    public static final f_2 lambda93 = new f_2(new ChatContentSlot(13), false, -1857031113);
    public static final f_2 lambda94 = new f_2(new ChatContentSlot(14), false, -343923424);
    public static final f_2 lambda95 = new f_2(new ChatContentSlot(15), false, -1057569217);
    public static final f_2 lambda96 = new f_2(new ChatSlotRenderer(11), false, 782118398);
    public static final f_2 lambda97 = new f_2(new ChatSlotRenderer(12), false, 1734441359);
    public static final f_2 lambda98 = new f_2(new ChatSlotRenderer(13), false, 588858182);
    public static final f_2 lambda99 = new f_2(new ChatSlotRenderer(14), false, 758109767);
    public static final f_2 lambda100 = new f_2(new ChatSlotRenderer(16), false, -1794098743);
    public static final f_2 lambda101 = new f_2(new ChatSlotRenderer(17), false, 1388735680);
    public static final f_2 lambda102 = new f_2(new ChatContentSlot(16), false, -786750399);
    public static final f_2 lambda103 = new f_2(new ChatContentSlot(17), false, 1812038920);
    public static final f_2 lambda104 = new f_2(new ChatContentSlot(18), false, 1911020081);
    public static final f_2 lambda105 = new f_2(new ChatContentSlot(19), false, -459566320);
    public static final f_2 lambda106 = new f_2(new ChatContentSlot(20), false, 1464814575);
    public static final f_2 lambda107 = new f_2(new ChatContentSlot(21), false, -905771826);
    public static final f_2 lambda108 = new f_2(new ChatContentSlot(22), false, 1018609069);
    public static final f_2 lambda109 = new f_2(new ChatContentSlot(23), false, -1351977332);
    public static final f_2 lambda110 = new f_2(new ChatContentSlot(24), false, 572403563);
    public static final f_2 lambda111 = new f_2(new ChatSlotRenderer(18), false, -1910006025);
    public static final f_2 lambda112 = new f_2(new ChatSlotRenderer(19), false, -222936139);
    public static final f_2 lambda113 = new f_2(new ChatContentSlot(25), false, 1089672110);
    public static final f_2 lambda114 = new f_2(new ChatSlotRenderer(20), false, -1334424184);
    public static final f_2 lambda115 = new f_2(new ChatSlotRenderer(21), false, -788549292);
    public static final f_2 lambda116 = new f_2(new ChatSlotRenderer(22), false, -858335048);
    public static final f_2 lambda117 = new f_2(new ChatContentSlot(26), false, -331208913);
    public static final f_2 lambda118 = new f_2(new ChatSlotRenderer(23), false, -1333466367);
    public static final f_2 lambda119 = new f_2(new ChatContentSlot(27), false, -1692034373);
    public static final f_2 lambda120 = new f_2(new ChatContentSlot(28), false, 2090648354);
    public static final f_2 lambda121 = new f_2(new ChatContentSlot(29), false, 931779881);
    public static final f_2 lambda122 = new f_2(new ChatPanelContent(0), false, -255211727);
    public static final f_2 lambda123 = new f_2(new ChatSlotRenderer(24), false, -225413976);
    public static final f_2 lambda124 = new f_2(new ChatSlotRenderer(25), false, 1269408799);
    public static final f_2 lambda125 = new f_2(new ChatSlotRenderer(26), false, -1681489444);
    public static final f_2 lambda126 = new f_2(new ChatSlotRenderer(27), false, 930322066);
    /**
     * ChatActionContent starts at 6 through 10 here, and 0 through 5 follow in lambda134 to
     * lambda139.
     */
    public static final f_2 lambda127 = new f_2(new ChatActionContent(6), false, -1725028727);
    public static final f_2 lambda128 = new f_2(new ChatActionContent(7), false, -1207349180);
    public static final f_2 lambda129 = new f_2(new ChatActionContent(8), false, 243400986);
    public static final f_2 lambda130 = new f_2(new ChatActionContent(9), false, 944427374);
    public static final f_2 lambda131 = new f_2(new ChatActionContent(10), false, 404027379);
    public static final f_2 lambda132 = new f_2(new ChatSlotRenderer(28), false, -1642444068);
    public static final f_2 lambda133 = new f_2(new ChatSlotRenderer(29), false, -261283781);
    public static final f_2 lambda134 = new f_2(new ChatActionContent(0), false, 509648092);
    public static final f_2 lambda135 = new f_2(new ChatActionContent(1), false, 1493577620);
    public static final f_2 lambda136 = new f_2(new ChatActionContent(2), false, -1161773173);
    public static final f_2 lambda137 = new f_2(new ChatActionContent(3), false, 569598639);
    public static final f_2 lambda138 = new f_2(new ChatActionContent(4), false, -303047738);
    public static final f_2 lambda139 = new f_2(new ChatActionContent(5), false, -474060392);
    public static final f_2 lambda140 = new f_2(new ChatActionContent(11), false, 1166489307);
    public static final f_2 lambda141 = new f_2(new ChatActionContent(12), false, -756761123);
    public static final f_2 lambda142 = new f_2(new ChatPanelContent(1), false, 19575556);
    public static final f_2 lambda143 = new f_2(new ChatPanelContent(2), false, 258430229);
    public static final f_2 lambda144 = new f_2(new ChatPanelContent(3), false, -508071796);
    public static final f_2 lambda145 = new f_2(new ChatPanelContent(4), false, -1509127667);
    public static final f_2 lambda146 = new f_2(new ChatPanelContent(5), false, 1784783758);
    public static final f_2 lambda147 = new f_2(new ChatPanelContent(6), false, 783727887);
    public static final f_2 lambda148 = new f_2(new ChatPanelContent(7), false, -217327984);
    public static final f_2 lambda149 = new f_2(new ChatPanelContent(8), false, -1218383855);
    public static final f_2 lambda150 = new f_2(new ChatPanelContent(9), false, 434693234);
    public static final f_2 lambda151 = new f_2(new ChatPanelContent(10), false, -1034340579);
    public static final f_2 lambda152 = new f_2(new ChatPanelContent(11), false, 1165312326);
    public static final f_2 lambda153 = new f_2(new ChatPanelContent(12), false, 1781617570);
    public static final f_2 lambda154 = new f_2(new ChatPanelContent(13), false, -577745115);
    public static final f_2 lambda155 = new f_2(new ChatPanelContent(14), false, 1641820307);
    public static final f_2 lambda156 = new f_2(new ChatPanelContent(15), false, -796489244);
    /**
     * ChatPanelContent jumps from 15 to 20 here. Arguments 16 to 19 are declared further down, in
     * lambda176, lambda177, lambda180 and lambda181.
     */
    public static final f_2 lambda157 = new f_2(new ChatPanelContent(20), false, 1108190821);
    public static final f_2 lambda158 = new f_2(new ChatPanelContent(21), false, -738971345);
    public static final f_2 lambda159 = new f_2(new ChatPanelContent(22), false, 780051147);
    public static final f_2 lambda160 = new f_2(new ChatPanelContent(23), false, -146276350);
    public static final f_2 lambda161 = new f_2(new ChatPanelContent(24), false, -664840023);
    public static final f_2 lambda162 = new f_2(new ChatPanelContent(25), false, 372071264);
    public static final f_2 lambda163 = new f_2(new ChatPanelContent(26), false, -897544927);
    public static final f_2 lambda164 = new f_2(new ChatPanelContent(27), false, 2127806178);
    public static final f_2 lambda165 = new f_2(new ChatActionContent(17), false, -1821194715);
    public static final f_2 lambda166 = new f_2(new ChatActionContent(18), false, 2065141326);
    /** The history list's items under the names SourceListContent adds them by: no history yet (lambda165) and no match for the search (lambda166). */
    public static final f_2 emptyStateItem = lambda165;
    /**
     * The web search status capsule's crossfade content (app.agent.ui2.ImageGenSectionLambda): the
     * status text the crossfade is showing, as one text.
     */
    public static final app.composables.ComposableHolder capsuleContent = new app.composables.ComposableHolder((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (text, composer, changed) -> {
        // The holder's lambda is typed as a Function3 taking the text, the composer and the
        // changed flags. Only the composer and the text reach ChatUiSupport.texts, with null in
        // between; the changed flags are not used. The lambda returns Unit, as the Function3
        // signature requires.
        ChatUiSupport.texts(composer, null, text);
        return kotlin.Unit.INSTANCE;
    }, false, 0x44460001);
    /**
     * Aliases like this one must stay below the field they copy. Static fields initialize in
     * textual order, so moving this above lambda166 would store null.
     */
    public static final f_2 noMatchItem = lambda166;
    /** The assistant editor's prompt field label (ContentLambda6's input field, before its 恢复默认提示词 button lambda37): lambda36 系统提示词. */
    public static final f_2 promptLabel = lambda36;
    /**
     * Numbering resumes after the aliases; ChatPanelContent(28) here follows ChatPanelContent(27)
     * in lambda164.
     */
    public static final f_2 lambda167 = new f_2(new ChatPanelContent(28), false, 2026312218);
    public static final f_2 lambda168 = new f_2(new ChatActionContent(19), false, -761425569);
    public static final f_2 lambda169 = new f_2(new ChatActionContent(20), false, 867943325);
    public static final f_2 lambda170 = new f_2(new ChatPanelContent(29), false, 2116303574);
    public static final f_2 lambda171 = new f_2(new ChatSectionContent(0), false, 1891833041);
    public static final f_2 lambda172 = new f_2(new ChatActionContent(21), false, 1129364820);
    public static final f_2 lambda173 = new f_2(new ChatSectionContent(1), false, -1787278771);
    public static final f_2 lambda174 = new f_2(new ChatActionContent(13), false, 2132125783);
    public static final f_2 lambda175 = new f_2(new ChatActionContent(14), false, 292569877);
    public static final f_2 lambda176 = new f_2(new ChatPanelContent(16), false, 1670893582);
    public static final f_2 lambda177 = new f_2(new ChatPanelContent(17), false, 1235017107);
    public static final f_2 lambda178 = new f_2(new ChatActionContent(15), false, 191878544);
    public static final f_2 lambda179 = new f_2(new ChatActionContent(16), false, -1906865458);
    public static final f_2 lambda180 = new f_2(new ChatPanelContent(18), false, 245120135);
    public static final f_2 lambda181 = new f_2(new ChatPanelContent(19), false, -804251866);
    public static final f_2 lambda182 = new f_2(new ChatActionContent(22), false, 980523999);
    public static final f_2 lambda183 = new f_2(new ChatActionContent(23), false, -1928126563);
    public static final f_2 lambda184 = new f_2(new ChatSectionContent(2), false, -125719530);
    public static final f_2 lambda185 = new f_2(new ChatSectionContent(3), false, -1265742776);
    public static final f_2 lambda186 = new f_2(new ChatSectionContent(4), false, -94644484);
    public static final f_2 lambda187 = new f_2(new ChatSectionContent(5), false, -1627680961);
    public static final f_2 lambda188 = new f_2(new ChatActionContent(24), false, 1320065079);
    public static final f_2 lambda189 = new f_2(new ChatActionContent(25), false, -297375371);
    public static final f_2 lambda190 = new f_2(new ChatSectionContent(6), false, 2078555438);
    public static final f_2 lambda191 = new f_2(new ChatSectionContent(7), false, -1425548995);
    public static final f_2 lambda192 = new f_2(new ChatSectionContent(8), false, 830807328);
    public static final f_2 lambda193 = new f_2(new ChatSectionContent(9), false, -1714819922);
    public static final f_2 lambda194 = new f_2(new ChatSectionContent(10), false, 2024886926);
    public static final f_2 lambda195 = new f_2(new ChatSectionContent(11), false, -1062937621);
    public static final f_2 lambda196 = new f_2(new ChatSectionContent(12), false, 1333982957);
    public static final f_2 lambda197 = new f_2(new ChatSectionContent(13), false, -1753841590);
    public static final f_2 lambda198 = new f_2(new ChatSectionContent(14), false, -2141908624);
    public static final f_2 lambda199 = new f_2(new ChatSectionContent(15), false, 807510863);
    public static final f_2 lambda200 = new f_2(new ChatActionContent(26), false, -1911453470);
    public static final f_2 lambda201 = new f_2(new ChatActionContent(27), false, -1356482682);
    public static final f_2 lambda202 = new f_2(new ChatActionContent(28), false, 474316945);
    public static final f_2 lambda203 = new f_2(new ChatActionContent(29), false, 260438859);
    /**
     * WorldBookButtonLambda arguments 0 to 7 are spread over lambda204 to lambda216, interleaved
     * with ChatSectionContent entries.
     */
    public static final f_2 lambda204 = new f_2(new WorldBookButtonLambda(0), false, 1352892084);
    public static final f_2 lambda205 = new f_2(new WorldBookButtonLambda(1), false, -1525189444);
    public static final f_2 lambda206 = new f_2(new WorldBookButtonLambda(2), false, -876596674);
    public static final f_2 lambda207 = new f_2(new ChatSectionContent(16), false, -670208475);
    public static final f_2 lambda208 = new f_2(new ChatSectionContent(17), false, 2115141494);
    public static final f_2 lambda209 = new f_2(new ChatSectionContent(18), false, 866641325);
    public static final f_2 lambda210 = new f_2(new ChatSectionContent(19), false, -1209536247);
    public static final f_2 lambda211 = new f_2(new WorldBookButtonLambda(3), false, 626166014);
    public static final f_2 lambda212 = new f_2(new ChatSectionContent(20), false, 1000174453);
    public static final f_2 lambda213 = new f_2(new WorldBookButtonLambda(4), false, -1386016285);
    public static final f_2 lambda214 = new f_2(new WorldBookButtonLambda(5), false, 716486668);
    public static final f_2 lambda215 = new f_2(new WorldBookButtonLambda(6), false, -1060890375);
    public static final f_2 lambda216 = new f_2(new WorldBookButtonLambda(7), false, 1446207099);
    public static final f_2 lambda217 = new f_2(new ChatSectionContent(21), false, 217183842);
    public static final f_2 lambda218 = new f_2(new ChatSectionContent(22), false, -400209111);
    public static final f_2 lambda219 = new f_2(new ChatSectionContent(23), false, 1917254588);
    public static final f_2 lambda220 = new f_2(new ChatSectionContent(24), false, -359095579);

    @NotNull
    /** resolveDictionaryFile under the name ActionCallback's dictionary import calls it by. */
    public static final File fileFor(File root, DictionaryType kind) {
        // Delegates unchanged, so callers get the same canonical file and the same
        // IllegalArgumentException for a rejected name.
        return resolveDictionaryFile(root, kind);
    }

    /**
     * Returns the canonical form of root joined with kind.fileName. This happens only when that
     * name is the fileName of some entry in DictionaryType.ENTRIES, and ee.l_2.e accepts the
     * candidate's canonical parent against the canonical root. Every rejection, including an
     * exception thrown while canonicalizing, ends in the same IllegalArgumentException below.
     * Callers therefore cannot tell a bad name from an I/O error.
     */
    public static final File resolveDictionaryFile(@NotNull File root, @NotNull DictionaryType kind) {
        String fileName;

        ee.l_2.i("root", root);
        ee.l_2.i("kind", kind);
        fileName = kind.fileName;
        od.e_2 entries = DictionaryType.ENTRIES;
        // The ArrayList constructor takes the result of od.q_2.t0 as initial capacity only. The
        // list's contents are every entry's fileName, so the membership test accepts a name that
        // belongs to any DictionaryType.
        ArrayList<String> knownNames = new ArrayList<>(od.q_2.t0(entries, 10));
        for (DictionaryType entry : (Iterable<DictionaryType>) entries) {
            knownNames.add(entry.fileName);
        }
        // contains compares with String.equals, so the match is exact and case-sensitive.
        boolean canResolve = knownNames.contains(fileName);
        File resolved = null;
        if (canResolve) {
            try {
                // Both root and candidate are canonicalized before comparison, which resolves
                // symbolic links and dot segments. A name that would lead outside root, even
                // through a link, then produces a parent that differs from the canonical root.
                var parent = root.getCanonicalFile();
                File candidate = new File(parent, fileName).getCanonicalFile();
                if (ee.l_2.e(candidate.getParentFile(), parent)) {
                    resolved = candidate;
                }
            } catch (Exception e) {
                // unresolvable paths are rejected below
            }
        }
        // A null result covers three cases: an unknown name, a candidate whose canonical parent
        // was not accepted, and a canonicalization exception swallowed above. For example, with
        // root a link from /data/x to /data/y, parent is /data/y, so only a candidate whose
        // canonical path lies directly in /data/y can pass.
        if (resolved == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return resolved;
    }

    /**
     * Returns true only for a hierarchical URI whose scheme passes ah.x_2.d0 against "content" and
     * whose authority is non-null with ah.q_2.J0 false for it. No path element produced by
     * ah.q_2.X0 may be ".", "..", or make ah.q_2.t0 true with a backslash. A malformed string
     * throws URISyntaxException inside the try; that exception, like any other, yields false
     * instead of propagating.
     */
    public static final boolean isSafeContentUri(@NotNull String rawUri) {
        String encodedOrDecodedPath;
        try {
            URI uri = new URI(rawUri);
            // isOpaque is true for forms with no slash after the scheme, such as content:foo,
            // which have no authority or path to inspect.
            if (uri.isOpaque() || !ah.x_2.d0(uri.getScheme(), "content", true)) {
                return false;
            }
            String authority = uri.getAuthority();
            if (authority != null && !ah.q_2.J0(authority)) {
                encodedOrDecodedPath = uri.getPath();
                // URI.getPath returns the decoded path, so a percent-encoded segment such as
                // %2E%2E is tested as "..". A URI with no path is handled as an empty string
                // rather than null.
                String encodedOrDecodedPath2 = encodedOrDecodedPath == null ? "" : encodedOrDecodedPath;
                List segments = ah.q_2.X0(encodedOrDecodedPath2, new char[]{'/'}, 0, 6);
                // An empty list skips the loop and the URI counts as acceptable.
                if (!segments.isEmpty()) {
                    Iterator<String> it = segments.iterator();
                    while (it.hasNext()) {
                        String segment = it.next();
                        // The continue keeps scanning while the current element is neither "." nor
                        // ".." and ah.q_2.t0 is false for it with a backslash. The first element
                        // failing that test ends the method with false.
                        if (!ee.l_2.e(segment, ".") && !ee.l_2.e(segment, "..") && !ah.q_2.t0(segment, '\\')) {
                            continue;
                        }
                        return false;
                    }
                }
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * @throws java.io.IOException
     */
    public static void replaceDictionaryFile(@NotNull File staged, @NotNull File target) throws IOException {
        ee.l_2.i("staged", staged);
        ee.l_2.i("target", target);
        // Every later check, copy and move works on canonical paths. A symlinked target is
        // therefore replaced at the link's destination, and the rollback copy is placed beside
        // that destination.
        var safeStaged = staged.getCanonicalFile();
        var safeTarget = target.getCanonicalFile();
        // A null parent means target canonicalized to a filesystem root, which leaves no directory
        // to stage, back up or sync in.
        var parent = safeTarget.getParentFile();
        if (parent == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The moves and the syncs of parent below all assume staged lives in parent. A staging
        // file elsewhere, as judged by ee.l_2.e, is refused before anything changes on disk.
        if (!ee.l_2.e(safeStaged.getParentFile(), parent) || !parent.isDirectory()) {
            throw new IllegalArgumentException("Dictionary replacement must stay inside one directory.");
        }
        // Staged must be a regular file distinct from target. If they were the same file, the
        // delete of staged after success would remove the newly published dictionary.
        if (!safeStaged.isFile() || safeStaged.equals(safeTarget)) {
            throw new IllegalArgumentException("Dictionary staging file is invalid.");
        }
        // A directory or other non-regular target is refused. A missing target is allowed and
        // makes this a first install with no rollback copy.
        if (safeTarget.exists() && !safeTarget.isFile()) {
            throw new IllegalArgumentException("Dictionary target must be a regular file.");
        }
        var targetWasRegular = safeTarget.isFile();
        // The rollback file is dot-prefixed, unique per call through a random UUID, and kept in
        // parent, so restoring it is a same-directory move. For a target named words.dict it is
        // named .words.dict.<uuid>.rollback.tmp.
        File rollback = targetWasRegular ? new File(parent, "." + safeTarget.getName() + "." + UUID.randomUUID() + ".rollback.tmp") : null;
        // copiedTarget and targetMoved record how far the attempt got. The catch block then
        // restores or removes only what this call may have changed.
        var copiedTarget = false;
        var targetMoved = false;
        try {
            if (rollback != null) {
                // If CopyAndSyncFileAction throws, copiedTarget stays false and target is
                // untouched. The catch then skips restoration, and finally deletes any partial
                // rollback file.
                CopyAndSyncFileAction.INSTANCE.invoke(safeTarget, rollback);
                copiedTarget = true;
            }
            // targetMoved is set before the move call, so a move that throws partway is still
            // handled as one that may have touched target.
            targetMoved = true;
            try {
                // The first attempt passes true as the third argument. Only an
                // AtomicMoveNotSupportedException leads to the retry with false; any other failure
                // goes straight to the rollback path.
                MoveTagFileFunction.INSTANCE.apply(safeStaged, safeTarget, true);
            } catch (Exception moveFailure) {
                if (!(moveFailure instanceof AtomicMoveNotSupportedException)) {
                    throw moveFailure;
                }
                MoveTagFileFunction.INSTANCE.apply(safeStaged, safeTarget, false);
            }
            // After the move, staged must be gone and target must be a regular file. Anything else
            // throws IllegalStateException, which is handled by the catch below like any other
            // failure.
            if (safeStaged.exists() || !safeTarget.isFile()) {
                throw new IllegalStateException("Dictionary move did not publish its target.");
            }
            // A throw from SyncDirectoryFunction on parent also counts as a failed publication, so
            // the catch restores the previous target.
            SyncDirectoryFunction.INSTANCE.apply(parent);
        } catch (Throwable failure) {
            // rollbackFailed tells the finally block whether the backup must stay on disk, because
            // it is then the only copy of the old dictionary.
            var rollbackFailed = false;
            try {
                // Existing-target case: remove whatever now sits at target, move the backup back
                // using the same true-then-false order as the publish, then sync parent. Any
                // throwable in these steps marks the restore as failed.
                if (copiedTarget && targetMoved && rollback != null) {
                    try {
                        if (safeTarget.exists() && !safeTarget.delete()) {
                            throw new IOException("Unable to remove failed dictionary publication.");
                        }
                        try {
                            MoveTagFileFunction.INSTANCE.apply(rollback, safeTarget, true);
                        } catch (Exception moveFailure) {
                            if (!(moveFailure instanceof AtomicMoveNotSupportedException)) {
                                throw moveFailure;
                            }
                            MoveTagFileFunction.INSTANCE.apply(rollback, safeTarget, false);
                        }
                        SyncDirectoryFunction.INSTANCE.apply(parent);
                    } catch (Throwable rollbackFailure) {
                        rollbackFailed = true;
                        // za.q3.e receives the original failure together with the restore failure.
                        // The original failure is still the one rethrown afterwards.
                        za.q3.e(failure, rollbackFailure);
                    }
                } else if (!targetWasRegular && targetMoved) try {
                    if (safeTarget.exists() && !safeTarget.delete()) {
                        throw new IOException("Unable to remove failed dictionary publication.");
                    }
                    SyncDirectoryFunction.INSTANCE.apply(parent);
                } catch (Exception cleanup) {
                    za.q3.e(failure, cleanup);
                }
            } finally {
                // staged is deleted on every failure path, whether or not it was moved, so a retry
                // needs a fresh staging file.
                safeStaged.delete();
                // A backup whose restore failed is kept on disk.
                if (rollback != null && (!rollbackFailed || !copiedTarget)) rollback.delete();
            }
            // The caller sees the original failure, never a cleanup or restore failure.
            throw failure;
        }
        safeStaged.delete();
        // The backup is deleted only after publication fully succeeded. A sync failure after that
        // deletion is ignored, because the new target is already in place.
        if (rollback != null && rollback.delete()) {
            try {
                SyncDirectoryFunction.INSTANCE.apply(parent);
            } catch (Exception ignored) {}
        }
    }

    /**
     * Opens the canonical directory read-only with Os.open and calls Os.fsync on the descriptor,
     * which on POSIX systems flushes the directory's entries such as renames and removals. Open
     * and fsync errors are wrapped in IOException. Every throwable, checked or not, leaves through
     * rethrowUnchecked, so the method needs no throws clause.
     */
    public static final void syncDirectory(@NotNull File directory) {
        try {
            ee.l_2.i("directory", directory);
            var safeDirectory = directory.getCanonicalFile();
            // A missing path fails isDirectory too, so it is rejected here before any open.
            if (!safeDirectory.isDirectory()) {
                throw new IllegalArgumentException("Dictionary parent must be a directory.");
            }
            FileDescriptor descriptor;
            try {
                descriptor = Os.open(safeDirectory.getPath(), OsConstants.O_RDONLY, 0);
            } catch (ErrnoException e) {
                throw new IOException("Unable to open dictionary directory for sync.", e);
            }
            try {
                Os.fsync(descriptor);
            } catch (ErrnoException e) {
                throw new IOException("Unable to sync dictionary directory.", e);
            } finally {
                try {
                    // Closing runs in finally so the descriptor is released even when fsync fails.
                    // A close error is dropped so it cannot replace the fsync outcome.
                    Os.close(descriptor);
                } catch (Exception ignored) {}
            }
        } catch (Throwable failure) {
            // rethrowUnchecked always throws, so this throw statement never executes. It only lets
            // the compiler see that the catch block ends here.
            throw rethrowUnchecked(failure);
        }
    }

    // Lets checked I/O failures escape without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and erasure makes the cast do
        // nothing at run time. The exact original throwable, including a checked IOException, is
        // thrown unchanged.
        throw (T) thrown;
    }
}
