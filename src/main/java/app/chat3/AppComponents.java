/*
 * Holds close to two hundred prebuilt holder constants, a list of MIME types and three composable
 * functions. The functions are a full-width bordered surface around a given holder, a clickable
 * row with an icon, a title, an optional subtitle and a trailing icon, and a screen wrapper that
 * builds tag stores and a view model and hands them to its content. Each function turns its int
 * flag word into a dirty word, and a check on that word picks between building the body and
 * calling X(). Each function then gives the scope returned by u() an object built from its own
 * arguments and flags. All constants are created once, when the class initializes, and three of
 * them are also exposed under a second field name.
 */
package app.chat3;

import android.content.Context;

import app.design.AppDimens;
import app.design.AppIcons;
import app.feedback.ui.HapticFeedbackKt;
import app.feedback.ui.HapticFeedbackHelper;
import support.ComposeSupport;

import com.ralbetro.mca.DispatchingCallback;
import com.ralbetro.mca.DownloadLambda;
import com.ralbetro.mca.PickerContract;

import java.util.List;

public abstract class AppComponents extends AppComponentSlots {
    /**
     * Each tokenN field pairs a new content object with the flag false and an int key. The content
     * object comes from one of six classes (ChatConversation, ChatContentSlot,
     * WorldInfoHelpLambda, ButtonContentLambda, ToolbarLabelContent, ParameterLabelContent), or
     * from MultiCaseLambda or TagIndexBuilder further down. The constructor argument does not
     * follow the token number: token8 holds WorldInfoHelpLambda(5), while token14 holds
     * WorldInfoHelpLambda(0). Find a token by its constructor call, not by its position in the
     * list.
     */
    public static final e1.f_2 token1 = new e1.f_2(new ChatConversation(8), false, -700711629);
    public static final e1.f_2 token2 = new e1.f_2(new ChatContentSlot(25), false, 913935968);
    public static final e1.f_2 token3 = new e1.f_2(new ChatConversation(9), false, 1963072996);
    public static final e1.f_2 token4 = new e1.f_2(new ChatConversation(10), false, -67043941);
    public static final e1.f_2 token5 = new e1.f_2(new ChatContentSlot(26), false, 1611394894);
    public static final e1.f_2 token6 = new e1.f_2(new ChatConversation(15), false, 970398561);
    public static final e1.f_2 token7 = new e1.f_2(new ChatConversation(16), false, -1196838682);
    public static final e1.f_2 token8 = new e1.f_2(new WorldInfoHelpLambda(5), false, 1691036012);
    public static final e1.f_2 token9 = new e1.f_2(new ChatContentSlot(27), false, -744524573);
    public static final e1.f_2 token10 = new e1.f_2(new ChatContentSlot(28), false, 681260260);
    public static final e1.f_2 token11 = new e1.f_2(new ChatConversation(11), false, -1680005324);
    public static final e1.f_2 token12 = new e1.f_2(new ChatConversation(12), false, -442201200);
    public static final e1.f_2 token13 = new e1.f_2(new ChatContentSlot(29), false, -1633076711);
    public static final e1.f_2 token14 = new e1.f_2(new WorldInfoHelpLambda(0), false, -894649195);
    public static final e1.f_2 token15 = new e1.f_2(new WorldInfoHelpLambda(1), false, 1271054945);
    public static final e1.f_2 token16 = new e1.f_2(new ChatConversation(13), false, -1545169031);
    public static final e1.f_2 token17 = new e1.f_2(new WorldInfoHelpLambda(2), false, 714048471);
    public static final e1.f_2 token18 = new e1.f_2(new ChatConversation(14), false, 1293825051);
    public static final e1.f_2 token19 = new e1.f_2(new WorldInfoHelpLambda(3), false, 2002019716);
    public static final e1.f_2 token20 = new e1.f_2(new WorldInfoHelpLambda(4), false, 1444035653);
    public static final e1.f_2 token21 = new e1.f_2(new WorldInfoHelpLambda(6), false, 677572243);
    public static final e1.f_2 token22 = new e1.f_2(new WorldInfoHelpLambda(7), false, -1778715687);
    public static final e1.f_2 token23 = new e1.f_2(new WorldInfoHelpLambda(12), false, 725621798);
    public static final e1.f_2 token24 = new e1.f_2(new WorldInfoHelpLambda(13), false, 1774502339);
    public static final e1.f_2 token25 = new e1.f_2(new WorldInfoHelpLambda(14), false, 1422990369);
    public static final e1.f_2 token26 = new e1.f_2(new WorldInfoHelpLambda(15), false, -1931628034);
    public static final e1.f_2 token27 = new e1.f_2(new WorldInfoHelpLambda(16), false, 1895474831);
    public static final e1.f_2 token28 = new e1.f_2(new WorldInfoHelpLambda(17), false, 552360172);
    /**
     * The image menu's third entry (ImageMenuContent's secondary action, gated by USE_AS_IMAGE_INPUT): tokens 23 to 34
     * are the menu's contents in its order - details, use as input, this entry, upscale, share (text and icon each),
     * then the save and delete icons -, so its text is token27 ("使用 UltraFix 精修") and its icon token28.
     */
    public static final e1.f_2 secondaryActionText = token27;
    /**
     * Like secondaryActionText, this field holds the very object in token28, not a new instance.
     * Identity comparisons see both names as equal, and pointing token28 at a different object
     * means this alias must be updated too.
     */
    public static final e1.f_2 secondaryActionIcon = token28;
    public static final e1.f_2 token29 = new e1.f_2(new WorldInfoHelpLambda(18), false, 2051773386);
    public static final e1.f_2 token30 = new e1.f_2(new WorldInfoHelpLambda(19), false, -511039897);
    public static final e1.f_2 token31 = new e1.f_2(new WorldInfoHelpLambda(10), false, 2011804073);
    public static final e1.f_2 token32 = new e1.f_2(new WorldInfoHelpLambda(20), false, -551009210);
    public static final e1.f_2 token33 = new e1.f_2(new WorldInfoHelpLambda(21), false, -590978523);
    public static final e1.f_2 token34 = new e1.f_2(new WorldInfoHelpLambda(22), false, -630947836);
    public static final e1.f_2 token35 = new e1.f_2(new ChatConversation(25), false, -1700778916);
    public static final e1.f_2 token36 = new e1.f_2(new ChatConversation(26), false, 685819413);
    public static final e1.f_2 token37 = new e1.f_2(new WorldInfoHelpLambda(23), false, -1023945522);
    public static final e1.f_2 token38 = new e1.f_2(new ChatConversation(27), false, 291853697);
    public static final e1.f_2 token39 = new e1.f_2(new ChatConversation(28), false, -1058045378);
    public static final e1.f_2 token40 = new e1.f_2(new ChatConversation(17), false, 2062138432);
    public static final e1.f_2 token41 = new e1.f_2(new WorldInfoHelpLambda(8), false, -485616665);
    public static final e1.f_2 token42 = new e1.f_2(new ChatConversation(18), false, 426833327);
    public static final e1.f_2 token43 = new e1.f_2(new ChatConversation(19), false, 1796503960);
    public static final e1.f_2 token44 = new e1.f_2(new ChatConversation(20), false, -868430952);
    public static final e1.f_2 token45 = new e1.f_2(new ChatConversation(21), false, 423039671);
    public static final e1.f_2 token46 = new e1.f_2(new ChatConversation(22), false, -1603788246);
    public static final e1.f_2 token47 = new e1.f_2(new WorldInfoHelpLambda(9), false, 255889157);
    public static final e1.f_2 token48 = new e1.f_2(new ChatConversation(23), false, 1798370794);
    public static final e1.f_2 token49 = new e1.f_2(new ChatConversation(24), false, -1682541528);
    public static final e1.f_2 token50 = new e1.f_2(new WorldInfoHelpLambda(11), false, 1381512545);
    public static final e1.f_2 token51 = new e1.f_2(new ChatConversation(29), false, -787441060);
    public static final e1.f_2 token52 = new e1.f_2(new WorldInfoHelpLambda(24), false, 177951303);
    public static final e1.f_2 token53 = new e1.f_2(new WorldInfoHelpLambda(25), false, -1515107974);
    public static final e1.f_2 token54 = new e1.f_2(new WorldInfoHelpLambda(26), false, 1337747180);
    public static final e1.f_2 token55 = new e1.f_2(new ButtonContentLambda(0), false, 457718700);
    public static final e1.f_2 token56 = new e1.f_2(new ButtonContentLambda(1), false, -946749138);
    public static final e1.f_2 token57 = new e1.f_2(new ButtonContentLambda(2), false, -1376407444);
    public static final e1.f_2 token58 = new e1.f_2(new WorldInfoHelpLambda(27), false, -1216656091);
    public static final e1.f_2 token59 = new e1.f_2(new WorldInfoHelpLambda(28), false, -1431485244);
    public static final e1.f_2 token60 = new e1.f_2(new ButtonContentLambda(3), false, 151482238);
    public static final e1.f_2 token61 = new e1.f_2(new ButtonContentLambda(4), false, -1611343488);
    public static final e1.f_2 token62 = new e1.f_2(new WorldInfoHelpLambda(29), false, 1435195687);
    public static final e1.f_2 token63 = new e1.f_2(new ToolbarLabelContent(0), false, -1230743993);
    public static final e1.f_2 token64 = new e1.f_2(new ToolbarLabelContent(1), false, 1348624712);
    public static final e1.f_2 token65 = new e1.f_2(new ToolbarLabelContent(2), false, -1413498817);
    public static final e1.f_2 token66 = new e1.f_2(new ToolbarLabelContent(3), false, -366973879);
    public static final e1.f_2 token67 = new e1.f_2(new ToolbarLabelContent(4), false, 113231916);
    public static final e1.f_2 token68 = new e1.f_2(new ToolbarLabelContent(8), false, -206676203);
    public static final e1.f_2 token69 = new e1.f_2(new ToolbarLabelContent(9), false, -1433195887);
    public static final e1.f_2 token70 = new e1.f_2(new ToolbarLabelContent(10), false, 1906437178);
    public static final e1.f_2 token71 = new e1.f_2(new ButtonContentLambda(6), false, -80299036);
    public static final e1.f_2 token72 = new e1.f_2(new ToolbarLabelContent(11), false, -409984716);
    public static final e1.f_2 token73 = new e1.f_2(new ToolbarLabelContent(12), false, 1395958237);
    public static final e1.f_2 token74 = new e1.f_2(new ButtonContentLambda(7), false, -764529341);
    /** The mask editor's "定位绘制" button content (LayoutRenderer; ChatStateReset kind 6 opens the positioned drawing). */
    public static final e1.f_2 maskOptionContent = token74;
    public static final e1.f_2 token75 = new e1.f_2(new ButtonContentLambda(5), false, -1448759646);
    public static final e1.f_2 token76 = new e1.f_2(new ToolbarLabelContent(5), false, 1493310799);
    public static final e1.f_2 token77 = new e1.f_2(new ToolbarLabelContent(6), false, 537976568);
    public static final e1.f_2 token78 = new e1.f_2(new ToolbarLabelContent(7), false, -350060969);
    public static final e1.f_2 token79 = new e1.f_2(new ButtonContentLambda(8), false, -273443998);
    public static final e1.f_2 token80 = new e1.f_2(new ButtonContentLambda(9), false, 735555408);
    public static final e1.f_2 token81 = new e1.f_2(new ToolbarLabelContent(13), false, -886936771);
    public static final e1.f_2 token82 = new e1.f_2(new ToolbarLabelContent(14), false, -559640282);
    public static final e1.f_2 token83 = new e1.f_2(new ToolbarLabelContent(15), false, -1390061082);
    public static final e1.f_2 token84 = new e1.f_2(new ToolbarLabelContent(16), false, -390747761);
    public static final e1.f_2 token85 = new e1.f_2(new ToolbarLabelContent(17), false, -508384530);
    public static final e1.f_2 token86 = new e1.f_2(new ToolbarLabelContent(18), false, -626021299);
    public static final e1.f_2 token87 = new e1.f_2(new ToolbarLabelContent(19), false, 147074251);
    public static final e1.f_2 token88 = new e1.f_2(new ButtonContentLambda(10), false, -1899225926);
    public static final e1.f_2 token89 = new e1.f_2(new ButtonContentLambda(11), false, 1185487933);
    public static final e1.f_2 token90 = new e1.f_2(new ButtonContentLambda(12), false, -365971735);
    public static final e1.f_2 token91 = new e1.f_2(new ToolbarLabelContent(20), false, 591896897);
    public static final e1.f_2 token92 = new e1.f_2(new ToolbarLabelContent(21), false, 1803302587);
    public static final e1.f_2 token93 = new e1.f_2(new ToolbarLabelContent(22), false, 260419304);
    public static final e1.f_2 token94 = new e1.f_2(new ToolbarLabelContent(23), false, 1743844645);
    public static final e1.f_2 token95 = new e1.f_2(new ButtonContentLambda(15), false, 1429100158);
    public static final e1.f_2 token96 = new e1.f_2(new ToolbarLabelContent(26), false, 914026994);
    public static final e1.f_2 token97 = new e1.f_2(new ToolbarLabelContent(27), false, -1800631691);
    public static final e1.f_2 token98 = new e1.f_2(new ToolbarLabelContent(28), false, 1041479849);
    public static final e1.f_2 token99 = new e1.f_2(new ToolbarLabelContent(29), false, -2131042576);
    public static final e1.f_2 token100 = new e1.f_2(new ButtonContentLambda(16), false, -927224211);
    public static final e1.f_2 token101 = new e1.f_2(new ButtonContentLambda(17), false, 385264367);
    public static final e1.f_2 token102 = new e1.f_2(new ToolbarLabelContent(24), false, -1077841066);
    public static final e1.f_2 token103 = new e1.f_2(new ButtonContentLambda(13), false, 671997156);
    public static final e1.f_2 token104 = new e1.f_2(new ButtonContentLambda(14), false, -746864410);
    public static final e1.f_2 token105 = new e1.f_2(new ToolbarLabelContent(25), false, 1958087565);
    public static final e1.f_2 token106 = new e1.f_2(new ButtonContentLambda(18), false, 499756257);
    public static final e1.f_2 token107 = new e1.f_2(new ParameterLabelContent(15), false, 2143629726);
    public static final e1.f_2 token108 = new e1.f_2(new ParameterLabelContent(0), false, 259968149);
    public static final e1.f_2 token109 = new e1.f_2(new ParameterLabelContent(1), false, -720917547);
    public static final e1.f_2 token110 = new e1.f_2(new ParameterLabelContent(2), false, 1556505868);
    public static final e1.f_2 token111 = new e1.f_2(new ParameterLabelContent(3), false, -1643634995);
    public static final e1.f_2 token112 = new e1.f_2(new ParameterLabelContent(4), false, 164638764);
    public static final e1.f_2 token113 = new e1.f_2(new ParameterLabelContent(5), false, -258849816);
    public static final e1.f_2 token114 = new e1.f_2(new ParameterLabelContent(6), false, -1519657943);
    public static final e1.f_2 token115 = new e1.f_2(new ParameterLabelContent(7), false, -1404275423);
    public static final e1.f_2 token116 = new e1.f_2(new ParameterLabelContent(8), false, -476289142);
    public static final e1.f_2 token117 = new e1.f_2(new ParameterLabelContent(9), false, 688208644);
    public static final e1.f_2 token118 = new e1.f_2(new ParameterLabelContent(10), false, 1446789911);
    public static final e1.f_2 token119 = new e1.f_2(new ParameterLabelContent(11), false, -619133139);
    public static final e1.f_2 token120 = new e1.f_2(new ParameterLabelContent(12), false, -803962899);
    public static final e1.f_2 token121 = new e1.f_2(new ParameterLabelContent(13), false, 1266001366);
    public static final e1.f_2 token122 = new e1.f_2(new ParameterLabelContent(14), false, 1995730025);
    public static final e1.f_2 token123 = new e1.f_2(new ButtonContentLambda(19), false, -1197904569);
    public static final e1.f_2 token124 = new e1.f_2(new ButtonContentLambda(20), false, -2132030547);
    public static final e1.f_2 token125 = new e1.f_2(new ButtonContentLambda(21), false, 865151949);
    public static final e1.f_2 token126 = new e1.f_2(new ButtonContentLambda(22), false, 1217808463);
    public static final e1.f_2 token127 = new e1.f_2(new ParameterLabelContent(16), false, 185499830);
    public static final e1.f_2 token128 = new e1.f_2(new ParameterLabelContent(17), false, -1152761785);
    public static final e1.f_2 token129 = new e1.f_2(new ParameterLabelContent(18), false, 984364908);
    public static final e1.f_2 token130 = new e1.f_2(new ButtonContentLambda(23), false, 541375013);
    public static final e1.f_2 token131 = new e1.f_2(new ButtonContentLambda(24), false, -467857086);
    public static final e1.f_2 token132 = new e1.f_2(new ButtonContentLambda(25), false, 1039931815);
    public static final e1.f_2 token133 = new e1.f_2(new ButtonContentLambda(26), false, -356075158);
    public static final e1.f_2 token134 = new e1.f_2(new ButtonContentLambda(27), false, 947658611);
    public static final e1.f_2 token135 = new e1.f_2(new ParameterLabelContent(19), false, -1419852744);
    public static final e1.f_2 token136 = new e1.f_2(new ParameterLabelContent(20), false, -1747672136);
    public static final e1.f_2 token137 = new e1.f_2(new ParameterLabelContent(21), false, 1316039663);
    public static final e1.f_2 token138 = new e1.f_2(new ButtonContentLambda(28), false, 531456841);
    public static final e1.f_2 token139 = new e1.f_2(new ButtonContentLambda(29), false, -815584448);
    public static final e1.f_2 token140 = new e1.f_2(new ParameterLabelContent(22), false, -756836858);
    /**
     * Every MultiCaseLambda in this class is built with a second argument of (byte) 0. Only the
     * first int argument varies, from 0 to 24, and it is not in token order: token152 holds case
     * 0, while token141 holds case 1.
     */
    public static final e1.f_2 token141 = new e1.f_2(new MultiCaseLambda(1, (byte) 0), false, -1004766348);
    public static final e1.f_2 token142 = new e1.f_2(new MultiCaseLambda(2, (byte) 0), false, -1668185550);
    public static final e1.f_2 token143 = new e1.f_2(new MultiCaseLambda(3, (byte) 0), false, -1591105720);
    public static final e1.f_2 token144 = new e1.f_2(new MultiCaseLambda(4, (byte) 0), false, -1750346938);
    public static final e1.f_2 token145 = new e1.f_2(new ParameterLabelContent(23), false, -1120609804);
    public static final e1.f_2 token146 = new e1.f_2(new ParameterLabelContent(24), false, 734409771);
    public static final e1.f_2 token147 = new e1.f_2(new ParameterLabelContent(25), false, -285452820);
    public static final e1.f_2 token148 = new e1.f_2(new ParameterLabelContent(26), false, -1305315411);
    public static final e1.f_2 token149 = new e1.f_2(new ParameterLabelContent(27), false, 1969789294);
    public static final e1.f_2 token150 = new e1.f_2(new ParameterLabelContent(28), false, 949926703);
    public static final e1.f_2 token151 = new e1.f_2(new ParameterLabelContent(29), false, -69935888);
    public static final e1.f_2 token152 = new e1.f_2(new MultiCaseLambda(0, (byte) 0), false, -539419203);
    /**
     * TagIndexBuilder tokens take arguments 0 to 25 and are interleaved with MultiCaseLambda
     * tokens. The int argument, not the field number, tells two of them apart.
     */
    public static final e1.f_2 token153 = new e1.f_2(new TagIndexBuilder(0), false, -689510248);
    public static final e1.f_2 token154 = new e1.f_2(new TagIndexBuilder(1), false, 1490399888);
    public static final e1.f_2 token155 = new e1.f_2(new MultiCaseLambda(5, (byte) 0), false, 1314619890);
    public static final e1.f_2 token156 = new e1.f_2(new MultiCaseLambda(6, (byte) 0), false, -1508068813);
    public static final e1.f_2 token157 = new e1.f_2(new TagIndexBuilder(2), false, 81106494);
    public static final e1.f_2 token158 = new e1.f_2(new TagIndexBuilder(3), false, 1507502332);
    public static final e1.f_2 token159 = new e1.f_2(new MultiCaseLambda(7, (byte) 0), false, 2011978229);
    public static final e1.f_2 token160 = new e1.f_2(new TagIndexBuilder(4), false, 693772216);
    public static final e1.f_2 token161 = new e1.f_2(new MultiCaseLambda(8, (byte) 0), false, 1686782753);
    public static final e1.f_2 token162 = new e1.f_2(new TagIndexBuilder(5), false, -570716365);
    public static final e1.f_2 token163 = new e1.f_2(new MultiCaseLambda(9, (byte) 0), false, 2031876420);
    public static final e1.f_2 token164 = new e1.f_2(new TagIndexBuilder(6), false, -937017430);
    public static final e1.f_2 token165 = new e1.f_2(new MultiCaseLambda(10, (byte) 0), false, -1394293145);
    public static final e1.f_2 token166 = new e1.f_2(new TagIndexBuilder(7), false, 1059278017);
    public static final e1.f_2 token167 = new e1.f_2(new TagIndexBuilder(8), false, -1157447969);
    public static final e1.f_2 token168 = new e1.f_2(new TagIndexBuilder(9), false, -139358890);
    public static final e1.f_2 token169 = new e1.f_2(new TagIndexBuilder(10), false, -1168829700);
    public static final e1.f_2 token170 = new e1.f_2(new TagIndexBuilder(11), false, -678148749);
    public static final e1.f_2 token171 = new e1.f_2(new TagIndexBuilder(12), false, 100216632);
    public static final e1.f_2 token172 = new e1.f_2(new TagIndexBuilder(13), false, 518105334);
    public static final e1.f_2 token173 = new e1.f_2(new TagIndexBuilder(14), false, -925505102);
    public static final e1.f_2 token174 = new e1.f_2(new TagIndexBuilder(15), false, -1487412901);
    public static final e1.f_2 token175 = new e1.f_2(new MultiCaseLambda(11, (byte) 0), false, -1929321547);
    public static final e1.f_2 token176 = new e1.f_2(new MultiCaseLambda(12, (byte) 0), false, 273442334);
    public static final e1.f_2 token177 = new e1.f_2(new MultiCaseLambda(13, (byte) 0), false, 1174510269);
    public static final e1.f_2 token178 = new e1.f_2(new MultiCaseLambda(14, (byte) 0), false, 2075578204);
    public static final e1.f_2 token179 = new e1.f_2(new MultiCaseLambda(15, (byte) 0), false, 974098142);
    public static final e1.f_2 token180 = new e1.f_2(new MultiCaseLambda(16, (byte) 0), false, 411310855);
    public static final e1.f_2 token181 = new e1.f_2(new MultiCaseLambda(17, (byte) 0), false, 1577706476);
    public static final e1.f_2 token182 = new e1.f_2(new MultiCaseLambda(18, (byte) 0), false, -161215174);
    public static final e1.f_2 token183 = new e1.f_2(new TagIndexBuilder(16), false, -1134964480);
    public static final e1.f_2 token184 = new e1.f_2(new TagIndexBuilder(17), false, -1438092631);
    public static final e1.f_2 token185 = new e1.f_2(new TagIndexBuilder(18), false, 2006653975);
    public static final e1.f_2 token186 = new e1.f_2(new TagIndexBuilder(19), false, 598928025);
    public static final e1.f_2 token187 = new e1.f_2(new MultiCaseLambda(19, (byte) 0), false, -665832960);
    public static final e1.f_2 token188 = new e1.f_2(new MultiCaseLambda(20, (byte) 0), false, 1240241105);
    public static final e1.f_2 token189 = new e1.f_2(new TagIndexBuilder(20), false, -1646606796);
    public static final e1.f_2 token190 = new e1.f_2(new TagIndexBuilder(21), false, 977808600);
    public static final e1.f_2 token191 = new e1.f_2(new TagIndexBuilder(22), false, 1556842369);
    public static final e1.f_2 token192 = new e1.f_2(new TagIndexBuilder(23), false, -1101861960);
    public static final e1.f_2 token193 = new e1.f_2(new MultiCaseLambda(21, (byte) 0), false, -1971096378);
    public static final e1.f_2 token194 = new e1.f_2(new TagIndexBuilder(24), false, 653497851);
    public static final e1.f_2 token195 = new e1.f_2(new TagIndexBuilder(25), false, -1914324483);
    public static final e1.f_2 token196 = new e1.f_2(new MultiCaseLambda(22, (byte) 0), false, 2118313124);
    public static final e1.f_2 token197 = new e1.f_2(new MultiCaseLambda(23, (byte) 0), false, 1177551625);
    public static final e1.f_2 token198 = new e1.f_2(new MultiCaseLambda(24, (byte) 0), false, 621938624);
    public static final String[] csvMimeTypes = {"text/csv", "text/comma-separated-values", "application/csv", "text/plain", "application/octet-stream", "*/*"};

    /**
     * Wraps composableHolder in a surface. The holder is not called directly; it is placed inside
     * a new m1_2 object with kind 2 and passed, through e1.l_2.d, as the surface's content
     * argument. Flag word i is used only for the skip check and is stored again for the scope at
     * the end.
     */
    public static final void SurfaceWithContent(e1.f_2 composableHolder, androidx.compose.runtime.m_2 composer, int i) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(-913005370);
        // The second argument is true unless the low two bits of i equal 2. For i = 2 it is false;
        // for i = 0, 1 or 3 it is true. The first argument is bit 0 of i on its own.
        if (composerImpl.U(i & 1, (i & 3) != 2)) {
            // The row is given fill value 1.0F, corner value 20 and the container color from field
            // r of the color scheme. The border uses width 0.5 and the scheme's field B with
            // factor 0.45F; the scheme is read again for the border rather than reusing the
            // earlier lookup.
            k1.q_2 fillWidth = w.w1_2.e(k1.n_2.a, 1.0F);
            androidx.compose.runtime.z2_2 colorSchemeLocal = s0.a1_2.a;
            long containerColor = ((s0.z0_2) composerImpl.k(colorSchemeLocal)).r;
            // Rounded surface with a thin translucent border around the given content
            s0.r9_2.a(fillWidth, b0.e_2.b(20), containerColor, 0L, 0.0F, 0.0F,
                    q.n_2.a((float) 0.5, r1.t_2.b(0.45F, ((s0.z0_2) composerImpl.k(colorSchemeLocal)).B)),
                    e1.l_2.d(501125921, new androidx.compose.foundation.lazy.layout.m1_2(composableHolder, 2), composerImpl),
                    composerImpl, 12582918, 56);
        } else {
            // This branch runs when the check above is false, and then no surface is built in this
            // pass.
            composerImpl.X();
        }
        // When u() returns a scope, its d field gets an m1_2 of kind 3 holding the same holder and
        // i, so later work sees this call's inputs. When u() returns null, nothing is stored.
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new androidx.compose.foundation.lazy.layout.m1_2(composableHolder, i, 3);
        }
    }

    /**
     * Builds a full-width clickable row: an icon box, a text column that takes the remaining
     * weight, and a trailing icon shown only while enabled. Bits of i2 select defaults, with 8
     * meaning textColors is absent and 16 meaning enabled is absent; i carries per-argument flag
     * groups. Disabled rows dim the title, subtitle and icon, and drop the trailing icon.
     */
    public static final void ItemCard(Object icon, String title, String subtitle, r1.t_2 textColors, boolean enabled, de.a_2 onClick, androidx.compose.runtime.m_2 composer, int i, int i2) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(-1829050742);
        int dirty;
        // Each argument owns a flag group in dirty: title 16/32, subtitle 128/256, textColors
        // 1024/2048, enabled 8192/16384, onClick 65536/131072. A group is filled from a g/h/i call
        // only when the caller left that group empty in i.
        if ((i & 48) == 0) {
            dirty = (composerImpl.g(title) ? 32 : 16) | i;
        } else {
            dirty = i;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.g(subtitle) ? 256 : 128;
        }
        // With a default taken, the group is set to both bits at once (3072 or 24576) instead of
        // asking the composer about the value.
        int colorDefault = i2 & 8;
        if (colorDefault != 0) {
            dirty |= 3072;
        } else {
            dirty |= composerImpl.g(textColors) ? 2048 : 1024;
        }
        int enabledDefault = i2 & 16;
        if (enabledDefault != 0) {
            dirty |= 24576;
        } else {
            dirty |= composerImpl.h(enabled) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= composerImpl.i(onClick) ? 131072 : 65536;
        }
        // 74899 selects bit 0 and the low bit plus the next bit of every group. The result equals
        // 74898 (2 + 16 + 128 + 1024 + 8192 + 65536) only when each group holds its low bit alone
        // and bit 0 is clear; any higher bit makes the second argument true.
        if (composerImpl.U(dirty & 1, (74899 & dirty) != 74898)) {
            // The defaults are applied only inside the building branch. The values stored for the
            // scope at the end are the arguments after these replacements.
            if (colorDefault != 0) {
                textColors = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            long titleColor;
            // A null textColors, given directly or through the i2 default, falls back to field q
            // of the color scheme; otherwise field a of textColors is used. Both branches open a
            // group with d0 and close it with q(false), so either path leaves the same number of
            // groups.
            if (textColors == null) {
                composerImpl.d0(-1076131021);
                titleColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).q;
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1076132323);
                composerImpl.q(false);
                titleColor = textColors.a;
            }
            // The disabled title uses factor 0.58F on whichever color was chosen above, so custom
            // colors are dimmed too.
            if (!enabled) {
                titleColor = r1.t_2.b(0.58F, titleColor);
            }
            long subtitleColor;
            // The subtitle always uses the scheme's field s; the disabled case applies factor
            // 0.62F instead of the title's 0.58F.
            if (enabled) {
                composerImpl.d0(999870686);
                subtitleColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s;
                composerImpl.q(false);
            } else {
                composerImpl.d0(999935631);
                subtitleColor = r1.t_2.b(0.62F, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s);
                composerImpl.q(false);
            }
            // The interaction source is created only when R() returns the empty marker, so the
            // same source survives later passes and is shared by the press effect, the click
            // handling and pressFeedback below.
            Object rememberedSource = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            u.k_2 interactionSource = (u.k_2) (rememberedSource == empty ? ComposeSupport.newInteractionSource(composerImpl) : rememberedSource);
            HapticFeedbackHelper hapticFeedback = HapticFeedbackKt.rememberHapticFeedback(composerImpl);
            // The effect is rebuilt when the enabled group equals 16384 or g(hapticFeedback) is
            // true. When enabled came from the default, the group holds 24576 (16384 + 8192),
            // which never equals 16384, so only the haptic helper decides.
            boolean changedHaptic = (dirty & 57344) == 16384 | composerImpl.g(hapticFeedback);
            Object pressEffect = composerImpl.R();
            if (changedHaptic || pressEffect == empty) {
                // DownloadLambda captures enabled, the interaction source and the haptic helper,
                // with null as its last argument. It is then stored through n0 so the next pass
                // can reuse it.
                pressEffect = new DownloadLambda(enabled, interactionSource, hapticFeedback, null);
                composerImpl.n0(pressEffect);
            }
            // The effect is keyed on the interaction source and the boxed enabled value.
            androidx.compose.runtime.s_2.h(interactionSource, Boolean.valueOf(enabled), (de.n_2) pressEffect, composerImpl);
            k1.n_2 modifier = k1.n_2.a;
            // The full-width modifier gets value 52 and is then made clickable with onClick, using
            // the shared interaction source and the enabled flag. It is then wrapped by
            // pressFeedback.
            k1.q_2 rowModifier = HapticFeedbackKt.pressFeedback(q.n_2.l(w.w1_2.i(w.w1_2.e(modifier, 1.0F), 52, 0.0F, 2), interactionSource,
                    (q.a1_2) composerImpl.k(q.x0_2.a), enabled, null, null, onClick, 24), interactionSource, enabled, composerImpl,
                    ((dirty >> 6) & 896) | 48, 0);
            // The same spacing value of 10 is the row's second padding argument, after 14, and
            // also the width of the gap placed after the icon box.
            float spacing = 10;
            k1.q_2 paddedModifier = w.c_2.B(rowModifier, 14, spacing);

            // Row: icon box, text column, optional trailing icon
            w.s1_2 rowPolicy = w.r1_2.a(w.i_2.a, k1.b_2.t0, composerImpl, 48);
            int rowHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
            k1.q_2 rowMaterialized = k1.a_2.c(composerImpl, paddedModifier);
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, rowPolicy);
            j2.e_2 setLocals = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, setLocals, rowLocals);
            Integer rowHashBoxed = rowHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, setKeyHash, rowHashBoxed);
            j2.d_2 applyKeyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, applyKeyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, rowMaterialized);

            // The icon box gets size value 34 and an alpha factor of 1.0F, or 0.58F when disabled,
            // matching the title's dimming factor.
            k1.q_2 iconSizeModifier = w.w1_2.p(modifier, 34);
            float iconAlpha = 1.0F;
            if (!enabled) {
                iconAlpha = 0.58F;
            }
            k1.q_2 iconModifier = o1.h_2.a(iconSizeModifier, iconAlpha);
            h2.s0_2 boxPolicy = w.o_2.d(k1.b_2.Z, false);
            int boxHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 boxLocals = composerImpl.m();
            k1.q_2 boxMaterialized = k1.a_2.c(composerImpl, iconModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, boxPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocals, boxLocals);
            // For the box and the column, ComposeSupport.updateCompositeKeyHash takes the place of
            // the separate P and L calls the row makes for its key hash.
            ComposeSupport.updateCompositeKeyHash(boxHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, boxMaterialized);
            androidx.compose.runtime.w_2 contentColorLocal = s0.j1_2.a;
            androidx.compose.runtime.z2_2 colorSchemeLocal = s0.a1_2.a;
            // The icon content, IconSlot.of(icon) inside a DispatchingCallback of kind 2, is
            // provided the scheme's field s as content color. The icon is tinted like the subtitle
            // whatever textColors holds.
            androidx.compose.runtime.s_2.a(s.z_2.c(((s0.z0_2) composerImpl.k(colorSchemeLocal)).s, contentColorLocal),
                    e1.l_2.d(-2096759904, new DispatchingCallback(IconSlot.of(icon), 2, (byte) 0), composerImpl), composerImpl, 56);
            composerImpl.q(true);

            // The gap sits after the box is closed by q(true) and before the column starts, so it
            // becomes the row's second child.
            w.c_2.g(composerImpl, w.w1_2.t(modifier, spacing));
            // The check compares the literal 1.0F, so the error branch is reached only if that
            // literal is changed to zero or below. The same value then goes into w.c1_2 with true.
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            w.c1_2 weight = new w.c1_2(1.0F, true);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 columnLocals = composerImpl.m();
            k1.q_2 columnMaterialized = k1.a_2.c(composerImpl, weight);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, columnPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocals, columnLocals);
            ComposeSupport.updateCompositeKeyHash(columnHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, columnMaterialized);
            androidx.compose.runtime.z2_2 typographyLocal = s0.nb_2.a;
            // The title style copies the typography's field k with values 16 and 18 passed to
            // ge.a_2.Q. The subtitle later uses field l_3 with 12 and 15 in the same positions.
            u2.m0_2 titleStyle = u2.m0_2.b(((s0.mb_2) composerImpl.k(typographyLocal)).k, 0L, ge.a_2.Q(16), null, null, 0L,
                    ge.a_2.Q(18), null, 16646141);
            // ((dirty >> 3) & 14) moves the title's group from 16/32 down to 2/4, so a title group
            // of 32 becomes 4, and 1572864 is added.
            s0.xa_2.b(title, null, titleColor, 0L, y2.k_2.Y, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composerImpl,
                    ((dirty >> 3) & 14) | 1572864, 24960, 110522);
            // Blank subtitles are not shown
            String shownSubtitle;
            // J0 is applied to the raw subtitle, and its result alone decides whether a second
            // text is built in its own group. Both branches open a group with d0 and close it with
            // q(false).
            if (!ah.q_2.J0(subtitle)) {
                shownSubtitle = subtitle;
            } else {
                shownSubtitle = null;
            }
            if (shownSubtitle == null) {
                composerImpl.d0(-1117354525);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1117354524);
                s0.xa_2.b(shownSubtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                        u2.m0_2.b(((s0.mb_2) composerImpl.k(typographyLocal)).l_3, 0L, ge.a_2.Q(12), null, null, 0L,
                                ge.a_2.Q(15), null, 16646141), composerImpl, 0, 24960, 110586);
                composerImpl.q(false);
            }
            composerImpl.q(true);
            // The trailing icon is AppIcons.rowTrailing at AppDimens.iconSize, tinted with the
            // scheme's field s. A disabled row has no trailing icon at all rather than a dimmed
            // one.
            if (enabled) {
                composerImpl.d0(-2087499589);
                s0.d4_2.b(AppIcons.rowTrailing, null, w.w1_2.p(modifier, AppDimens.iconSize),
                        ((s0.z0_2) composerImpl.k(colorSchemeLocal)).s, composerImpl, 48, 0);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-2087252612);
                composerImpl.q(false);
            }
            // This q(true) matches the row's g0(). The box and the column each closed with their
            // own q(true), so any added child node needs the same pairing.
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            // The scope object receives every argument as it stands after the defaults above, plus
            // the original i and i2.
            scope.d = new ExecutableManifest(icon, title, subtitle, textColors, enabled, onClick, i, i2);
        }
    }

    /**
     * Builds two tag stores from the application context, a DictionaryViewModel from both stores,
     * a coroutine scope, a pending state starting at null and two launchers. It then runs two
     * effects and provides the view model through DictionaryLocals.viewModel to content built from
     * composableHolder. The list and unaryFunction reach only the ActionStep effect and the scope
     * object.
     */
    public static final void ContentScreen(List list, de.k_2 unaryFunction, e1.f_2 composableHolder, androidx.compose.runtime.m_2 composer, int i) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(-1265028760);
        // The list gets group 2/4 and unaryFunction gets 16/32, both always filled here whatever i
        // already holds; composableHolder gets no group.
        int dirty = i | (composerImpl.g(list) ? 4 : 2) | (composerImpl.i(unaryFunction) ? 32 : 16);
        // 147 = 128 + 16 + 2 + 1, compared with 146. For example, if g(list) and i(unaryFunction)
        // are both false, dirty holds 2 and 16. If i also carries 128 but not bit 0, the result is
        // 146 and the body is replaced by X().
        if (composerImpl.U(dirty & 1, (dirty & 147) != 146)) {
            // The application context, not the local context, keys both stores, so each store is
            // rebuilt only when g reports that context as changed.
            Context applicationContext = ((Context) composerImpl.k(k2.h0_2.b)).getApplicationContext();
            boolean contextChanged = composerImpl.g(applicationContext);
            Object rememberedDictionary = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (contextChanged || rememberedDictionary == empty) {
                rememberedDictionary = new TagDictionaryStore(applicationContext);
                composerImpl.n0(rememberedDictionary);
            }
            TagDictionaryStore tagDictionaryStore = (TagDictionaryStore) rememberedDictionary;
            // The second store repeats the context check with its own slot and is rebuilt under
            // the same condition as the first.
            boolean contextChanged2 = composerImpl.g(applicationContext);
            Object rememberedPromptTags = composerImpl.R();
            if (contextChanged2 || rememberedPromptTags == empty) {
                rememberedPromptTags = new ImagePromptTagStore(applicationContext);
                composerImpl.n0(rememberedPromptTags);
            }
            ImagePromptTagStore imagePromptTagStore = (ImagePromptTagStore) rememberedPromptTags;
            // The view model is rebuilt whenever either store object changes, so a context change
            // replaces the stores and then the view model in one pass.
            boolean storesChanged = composerImpl.g(tagDictionaryStore) | composerImpl.g(imagePromptTagStore);
            Object rememberedViewModel = composerImpl.R();
            if (storesChanged || rememberedViewModel == empty) {
                rememberedViewModel = new DictionaryViewModel(tagDictionaryStore, imagePromptTagStore);
                composerImpl.n0(rememberedViewModel);
            }
            DictionaryViewModel dictionaryViewModel = (DictionaryViewModel) rememberedViewModel;
            // The coroutine scope and the pending state are created only when their slots are
            // empty. They are not rebuilt when the context or view model changes.
            Object rememberedScope = composerImpl.R();
            if (rememberedScope == empty) {
                rememberedScope = androidx.compose.runtime.s_2.p(composerImpl);
                composerImpl.n0(rememberedScope);
            }
            dh.a0_2 coroutineScope = (dh.a0_2) rememberedScope;
            Object rememberedState = composerImpl.R();
            if (rememberedState == empty) {
                rememberedState = androidx.compose.runtime.s_2.F(null);
                composerImpl.n0(rememberedState);
            }
            androidx.compose.runtime.e1_2 pendingState = (androidx.compose.runtime.e1_2) rememberedState;
            // Each launcher gets a new PickerContract(false) on every pass, while its handler is
            // kept until the coroutine scope or view model changes. Handler kind 0 goes to the
            // first launcher and kind 1 to the second.
            PickerContract firstContract = new PickerContract(false);
            boolean firstHandlerChanged = composerImpl.i(coroutineScope) | composerImpl.g(dictionaryViewModel);
            Object firstHandler = composerImpl.R();
            if (firstHandlerChanged || firstHandler == empty) {
                firstHandler = new UriCallbackHandler(coroutineScope, dictionaryViewModel, 0);
                composerImpl.n0(firstHandler);
            }
            e.k_2 firstLauncher = ke.g0_2.U(firstContract, (de.k_2) firstHandler, composerImpl, 0);
            PickerContract secondContract = new PickerContract(false);
            boolean secondHandlerChanged = composerImpl.i(coroutineScope) | composerImpl.g(dictionaryViewModel);
            Object secondHandler = composerImpl.R();
            if (secondHandlerChanged || secondHandler == empty) {
                secondHandler = new UriCallbackHandler(coroutineScope, dictionaryViewModel, 1);
                composerImpl.n0(secondHandler);
            }
            e.k_2 secondLauncher = ke.g0_2.U(secondContract, (de.k_2) secondHandler, composerImpl, 0);
            // ApprovalWait of kind 1 is passed to s_2.g together with the view model as key, and
            // is rebuilt when g reports the view model as changed.
            boolean viewModelChanged = composerImpl.g(dictionaryViewModel);
            Object launchedBlock = composerImpl.R();
            if (viewModelChanged || launchedBlock == empty) {
                launchedBlock = new ApprovalWait(dictionaryViewModel, null, 1);
                composerImpl.n0(launchedBlock);
            }
            androidx.compose.runtime.s_2.g(composerImpl, (de.n_2) launchedBlock, dictionaryViewModel);
            // ActionStep of kind 10 is rebuilt when the list group equals 4, the view model
            // changes, or the function group equals 32. The stored object then holds the newest
            // list and function.
            boolean sideEffectChanged = (dirty & 14) == 4 | composerImpl.g(dictionaryViewModel) | (dirty & 112) == 32;
            Object sideEffect = composerImpl.R();
            if (sideEffectChanged || sideEffect == empty) {
                sideEffect = new ActionStep(dictionaryViewModel, list, unaryFunction, 10);
                composerImpl.n0(sideEffect);
            }
            // The provided local and the content both receive the same view model, launchers,
            // scope and pending state, so the content works on the objects built in this pass.
            androidx.compose.runtime.s_2.k((de.a_2) sideEffect, composerImpl);
            // Provide the view model to the screen content
            androidx.compose.runtime.s_2.a(DictionaryLocals.viewModel.a(dictionaryViewModel),
                    e1.l_2.d(-92441432, new app.agent.ui2.ComposeLambda(composableHolder, dictionaryViewModel, firstLauncher, secondLauncher,
                            coroutineScope, pendingState, 9), composerImpl), composerImpl, 56);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            // The scope object holds the list, the function, the holder and i, with kind 8, and is
            // created only when u() returns a scope.
            scope.d = new SettingsLambda(list, unaryFunction, composableHolder, i, 8);
        }
    }

    /** The run button of the image action panel (app.agent.ui2.ComposeLambda kind 12, a text button running the chosen action): 运行, from its name (no first-commit text). */
    public static final app.composables.ComposableHolder runButtonLabel = app.ui2.DownloadComposables.label(0x41430101, "运行");
    /** The dictionary dialog's icon slot (app.agent.ui2.ComposeLambda's dictionary dialog): no first-commit icon, an empty slot. */
    public static final app.composables.ComposableHolder dialogIcon = EmptySlot.holder(0x41430102);
}
