/*
 * Turns a run's AgentEvent list into display rows for a timeline. buildRows drops bookkeeping
 * types and sorts the rest with OrderComparator. It then collects tool events into TaskSourceState
 * groups and turns each group into a TimelineRowDraft with kind, tone, title, preview and
 * per-event detail lines. Adjacent drafts that look alike are merged, and each survivor becomes an
 * AgentTimelineRow carrying expandable and expanded flags. The smaller static helpers supply the
 * detail-key fallback, first-line previews and the tone ranking used in merges, and finalOutput
 * pulls the text of a run.terminal event. No state is shared between calls beyond the constant
 * sets and keyword list.
 */
package app.agent4;

import agent.AgentEvent;
import app.inference.AppUtils;
import app.localapi.Utils;
import app.metadata.MetadataUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import text.buffer.OrderComparator;

public abstract class TimelineBuilder {
    /**
     * Event types removed before sorting in buildRows, so they never become rows or detail lines.
     */
    public static final Set<String> silentEventTypes = od.l_2.p1(new String[]{"task.created", "run.queued", "run.state_changed"});
    /**
     * Types that may join a tool group and are read through DataFormat.toLifecycleEvent; in a
     * raw-event group a type from here, other than the approval types, yields a TOOL row.
     */
    public static final Set<String> toolEventTypes = od.l_2.p1(new String[]{"tool.proposed", "tool.approval_requested", "tool.approval_resolved", "tool.started", "tool.result"});
    /**
     * Error markers in English and Chinese; they are checked against a Locale.ROOT lowercased
     * run.terminal summary, which is why the English entries are written in lower case.
     */
    public static final List<String> errorKeywords = ad.n0_2.P(new String[]{"failed", "denied", "unknown", "error:", "失败", "拒绝", "错误", "未知"});

    // Trimmed causation id of the event, falling back to the invocation id when it is missing or blank.
    public static final String detailKeyOf(AgentEvent agentEvent, AgentToolLifecycleEvent lifecycleEvent) {
        String causationId = agentEvent.causationId;
        if (causationId != null) {
            String trimmed = ah.q_2.l1(causationId).toString();
            if (trimmed.length() > 0) {
                return trimmed;
            }
        }
        return lifecycleEvent.invocationId;
    }

    // First non-blank line of the text, trimmed and capped at 160 characters.
    public static final String firstLinePreview(String value) {
        if (value != null) {
            // Lines from ah.q_2.O0 are scanned until one fails the ah.q_2.J0 test; if every line
            // is passed over, line ends as null and the method returns null.
            Iterator lines = ah.q_2.O0(value).iterator();
            Object line;
            do {
                if (!lines.hasNext()) {
                    line = null;
                    break;
                }
                line = lines.next();
            } while (ah.q_2.J0((String) line));
            String firstLine = (String) line;
            if (firstLine != null) {
                String trimmed = ah.q_2.l1(firstLine).toString();
                if (trimmed.length() != 0) {
                    if (trimmed.length() <= 160) {
                        return trimmed;
                    }
                    // The ellipsis is added after the cut, so a 200-character line yields 160
                    // characters plus one ellipsis, 161 in all.
                    return ah.q_2.j1(160, trimmed).concat("…");
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Orders tones for merging adjacent rows: ordinals 0 to 4 map to 0, 2, 1, 3, 4, so ordinals 1
     * and 2 swap places; any other ordinal throws.
     */
    public static final int severityRank(RowTone rowTone) {
        switch (rowTone.ordinal()) {
            case 0:
                return 0;
            case 1:
                return 2;
            case 2:
                return 1;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                throw new androidx.media3.exoplayer.q0(false);
        }
    }

    // Summary of the latest terminal event that carries one, capped at 8192 characters.
    public static final String finalOutput(List list) {
        // Events are read in the order od.p_2.D0 gives, and the scan stops at the first
        // run.terminal whose summary passes the non-blank test; other types and terminals with
        // null or blank summaries are skipped, leaving obj null when none qualifies.
        Iterator it = od.p_2.D0(list).iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            AgentEvent agentEvent = (AgentEvent) obj;
            if (!Objects.equals(agentEvent.type, "run.terminal")) {
                continue;
            }
            String str = agentEvent.summary;
            if (str != null && !ah.q_2.J0(str)) {
                break;
            }
        }
        AgentEvent agentEvent2 = (AgentEvent) obj;
        if (agentEvent2 != null) {
            String str3 = agentEvent2.summary;
            String trimmedText = str3 != null ? ah.q_2.l1(str3).toString() : null;
            if (trimmedText == null) {
                trimmedText = "";
            }
            if (trimmedText.length() != 0) {
                if (trimmedText.length() <= 8192) {
                    return trimmedText;
                }
                // The truncation note is appended after the 8192-character cut, so a long result
                // exceeds 8192 characters by the note's length.
                return ah.q_2.j1(8192, trimmedText).concat("\n…（内容已截断）");
            }
        }
        return null;
    }

    /**
     * expandedRowKeys only drives each row's expanded flag; it takes no part in grouping or
     * merging. When filtering leaves nothing, the shared od.w_2.a value is returned instead of a
     * new list.
     */
    public static final List buildRows(List list, Set expandedRowKeys) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            AgentEvent agentEvent = (AgentEvent) obj;
            if (!silentEventTypes.contains(agentEvent.type)) {
                arrayList.add(obj);
            }
        }
        // Sorting runs after filtering, and grouping below compares each event only with the
        // newest group, so this order decides which tool events can end up together.
        List sortedWith = od.p_2.n1(arrayList, new OrderComparator(19));
        od.w_2 emptyList = od.w_2.a;
        if (sortedWith.isEmpty()) {
            return emptyList;
        }
        // Consecutive tool events of the same invocation are folded into one group.
        ArrayList<TaskSourceState> arrayList2 = new ArrayList<>();
        Iterator it = sortedWith.iterator();
        while (it.hasNext()) {
            AgentEvent agentEvent2 = (AgentEvent) it.next();
            // The group fetched from arrayList2 by od.p_2.X0 is the only candidate; a null result,
            // as before the first group exists, goes straight to starting a new group.
            TaskSourceState taskSourceState = (TaskSourceState) od.p_2.X0(arrayList2);
            if (taskSourceState != null) {
                ArrayList arrayList3 = taskSourceState.sources;
                boolean z;
                // An event can join only a known-source group and only if its type is in
                // toolEventTypes; every other event opens a group of its own.
                if (taskSourceState.isKnownSource && toolEventTypes.contains(agentEvent2.type)) {
                    AgentToolLifecycleEvent lifecycleEvent = DataFormat.toLifecycleEvent(agentEvent2);
                    String str = lifecycleEvent.toolKey;
                    String str3 = detailKeyOf(agentEvent2, lifecycleEvent);
                    String sourceDetail = taskSourceState.sourceDetail;
                    // z starts as a detail-key match against the group's stored sourceDetail; a
                    // null stored detail never matches.
                    z = sourceDetail != null && Objects.equals(str3, sourceDetail);
                    String str4 = taskSourceState.sourceLabel;
                    boolean sameToolKey = str4 != null && str != null && str4.equals(str);
                    boolean sameSummary = taskSourceState.sourceLabel == null && str == null
                            && Objects.equals(((AgentEvent) od.p_2.V0(arrayList3)).summary, agentEvent2.summary);
                    // A detail-key match joins regardless of state. A match only on tool key, or
                    // on equal summaries when neither side has a tool key, joins only if the new
                    // state ranks above the group's; so two calls with the same tool key and equal
                    // state rank stay in separate groups.
                    if (z || sameToolKey || sameSummary) {
                        if (lifecycleEvent.state.rank() > taskSourceState.sourceKind.rank()) {
                            z = true;
                        }
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
                if (z) {
                    AgentToolLifecycleEvent lifecycleEvent2 = DataFormat.toLifecycleEvent(agentEvent2);
                    Tag toolState = lifecycleEvent2.state;
                    // A higher rank replaces the group's state outright. At equal or lower rank,
                    // when both states are final, a second order over ordinals 4 to 9 (priorities
                    // 1, 2, 6, 3, 4, 5) decides, so ordinal 6 beats every other final state; e.g.
                    // a group at ordinal 4 (priority 1) absorbing a final ordinal 7 (priority 3)
                    // moves to ordinal 7.
                    if (toolState.rank() > taskSourceState.sourceKind.rank()) {
                        taskSourceState.sourceKind = toolState;
                    } else if (toolState.isFinal() && taskSourceState.sourceKind.isFinal()) {
                        int i;
                        switch (toolState.ordinal()) {
                            case 4:
                                i = 1;
                                break;
                            case 5:
                                i = 2;
                                break;
                            case 6:
                                i = 6;
                                break;
                            case 7:
                                i = 3;
                                break;
                            case 8:
                                i = 4;
                                break;
                            case 9:
                                i = 5;
                                break;
                            default:
                                i = 0;
                                break;
                        }
                        int i2;
                        switch (taskSourceState.sourceKind.ordinal()) {
                            case 4:
                                i2 = 1;
                                break;
                            case 5:
                                i2 = 2;
                                break;
                            case 6:
                                i2 = 6;
                                break;
                            case 7:
                                i2 = 3;
                                break;
                            case 8:
                                i2 = 4;
                                break;
                            case 9:
                                i2 = 5;
                                break;
                            default:
                                i2 = 0;
                                break;
                        }
                        if (i > i2) {
                            taskSourceState.sourceKind = toolState;
                        }
                    }
                    // Label and detail keep the first non-null values seen, while sourceOrigin is
                    // overwritten by each later source whose kind is not UNKNOWN.
                    if (taskSourceState.sourceLabel == null) {
                        taskSourceState.sourceLabel = lifecycleEvent2.toolKey;
                    }
                    if (taskSourceState.sourceDetail == null) {
                        taskSourceState.sourceDetail = detailKeyOf(agentEvent2, lifecycleEvent2);
                    }
                    AgentToolSourceUi agentToolSourceUi = lifecycleEvent2.source;
                    if (agentToolSourceUi.kind != AgentToolSourceKind.UNKNOWN) {
                        taskSourceState.sourceOrigin = agentToolSourceUi;
                    }
                    // continue skips the new-group step below, so the event lives only in this
                    // group's sources.
                    arrayList3.add(agentEvent2);
                    continue;
                }
            }
            // Every event that did not join starts a new group, including any non-tool event and
            // any event reaching a non-known-source group.
            arrayList2.add(new TaskSourceState(agentEvent2));
        }
        ArrayList<TimelineRowDraft> arrayList4 = new ArrayList<>();
        // Each group becomes one draft; agentEvent3, taken from the group's sources, supplies the
        // row key, the type used for kind, tone and title, and the clock time.
        for (TaskSourceState taskSourceState3 : arrayList2) {
            ArrayList arrayList5 = taskSourceState3.sources;
            AgentEvent agentEvent3 = (AgentEvent) od.p_2.M0(arrayList5);
            boolean isKnownSource = taskSourceState3.isKnownSource;
            List list2;
            if (isKnownSource) {
                // Only known-source groups are converted to lifecycle events; the others get the
                // empty list, so their preview comes from the raw summary instead.
                ArrayList lifecycleEvents = new ArrayList(od.q_2.t0(arrayList5, 10));
                list2 = lifecycleEvents;
                for (Object next : arrayList5) {
                    lifecycleEvents.add(DataFormat.toLifecycleEvent((AgentEvent) next));
                }
            } else {
                list2 = emptyList;
            }
            AgentToolSourceUi agentToolSourceUi2 = taskSourceState3.sourceOrigin;
            // The first non-null lifecycle summary in od.p_2.D0 order is previewed. If that yields
            // null, a known-source group gets no summary at all, while a raw-event group, whose
            // list is empty, falls back to agentEvent3's own summary.
            Iterator reversed = od.p_2.D0(list2).iterator();
            String lifecycleSummary;
            do {
                if (!reversed.hasNext()) {
                    lifecycleSummary = null;
                    break;
                }
                lifecycleSummary = ((AgentToolLifecycleEvent) reversed.next()).summary;
            } while (lifecycleSummary == null);
            String str6;
            if (lifecycleSummary == null || (str6 = firstLinePreview(lifecycleSummary)) == null) {
                if (!isKnownSource) {
                    str6 = firstLinePreview(agentEvent3.summary);
                } else {
                    str6 = null;
                }
            }
            String str10 = agentEvent3.type;
            RowKind rowKind;
            resolveKind:
            {
                if (!isKnownSource) {
                    // Type to kind, tested in order: approval types APPROVAL, other tool types
                    // TOOL, model attempts MODEL, user questions QUESTION, then artifact.committed
                    // ARTIFACT, budget.paused BUDGET, protocol.error ERROR, the interrupted,
                    // superseded and terminal run types RUN, and anything else OTHER.
                    rowKind = Objects.equals(str10, "tool.approval_requested") || Objects.equals(str10, "tool.approval_resolved") ? RowKind.APPROVAL : toolEventTypes.contains(str10) ? RowKind.TOOL : Objects.equals(str10, "model.attempt_started") || Objects.equals(str10, "model.attempt_settled") ? RowKind.MODEL : !(Objects.equals(str10, "user.question_asked") || Objects.equals(str10, "user.question_answered")) ? Objects.equals(str10, "artifact.committed") ? RowKind.ARTIFACT : Objects.equals(str10, "budget.paused") ? RowKind.BUDGET : Objects.equals(str10, "protocol.error") ? RowKind.ERROR : !(Objects.equals(str10, "run.interrupted") || Objects.equals(str10, "run.superseded") || Objects.equals(str10, "run.terminal")) ? RowKind.OTHER : RowKind.RUN : RowKind.QUESTION;
                } else {
                    // A tool group that has started or produced a result is a tool row, not an approval row.
                    for (Object next : arrayList5) {
                        AgentEvent sourceEvent = (AgentEvent) next;
                        if (Objects.equals(sourceEvent.type, "tool.started") || Objects.equals(sourceEvent.type, "tool.result")) {
                            rowKind = RowKind.TOOL;
                            break resolveKind;
                        }
                    }
                    // With no started or result event in the group, the representative type
                    // decides: an approval type gives APPROVAL, anything else TOOL.
                    rowKind = !Objects.equals(str10, "tool.approval_requested") && !Objects.equals(str10, "tool.approval_resolved") ? RowKind.TOOL : RowKind.APPROVAL;
                }
            }
            String str9 = agentEvent3.eventId;
            RowTone rowTone3;
            if (isKnownSource) {
                // A tool group's tone follows its merged state ordinal: 0, 2 and 10 NEUTRAL; 1, 7,
                // 8 and 9 WARNING; 3 ACTIVE; 4 SUCCESS; 5 and 6 ERROR; any other ordinal throws.
                // Ordinal 6, which wins among final states above, therefore shows as ERROR.
                switch (taskSourceState3.sourceKind.ordinal()) {
                    case 0:
                    case 2:
                    case 10:
                        rowTone3 = RowTone.NEUTRAL;
                        break;
                    case 1:
                    case 7:
                    case 8:
                    case 9:
                        rowTone3 = RowTone.WARNING;
                        break;
                    case 3:
                        rowTone3 = RowTone.ACTIVE;
                        break;
                    case 4:
                        rowTone3 = RowTone.SUCCESS;
                        break;
                    case 5:
                    case 6:
                        rowTone3 = RowTone.ERROR;
                        break;
                    default:
                        throw new androidx.media3.exoplayer.q0(false);
                }
            } else {
                // Raw-event tone, tested in order: protocol.error ERROR, run.interrupted or
                // budget.paused WARNING, artifact.committed SUCCESS, model.attempt_started or
                // user.question_asked ACTIVE. run.terminal is ERROR only when its lowercased
                // summary hits an errorKeywords entry; every other case is NEUTRAL.
                String str11 = agentEvent3.summary;
                String lowerCase;
                if (str11 != null) {
                    Locale locale = Locale.ROOT;
                    lowerCase = vk.x_2.l(locale, "ROOT", str11, locale, "toLowerCase(...)");
                } else {
                    lowerCase = null;
                }
                String str12 = lowerCase == null ? "" : lowerCase;
                boolean z2 = false;
                for (String keyword : errorKeywords) {
                    if (ah.q_2.s0(str12, keyword, false)) {
                        z2 = true;
                        break;
                    }
                }
                rowTone3 = Objects.equals(str10, "protocol.error") ? RowTone.ERROR : Objects.equals(str10, "run.interrupted") || Objects.equals(str10, "budget.paused") ? RowTone.WARNING : Objects.equals(str10, "artifact.committed") ? RowTone.SUCCESS : (Objects.equals(str10, "model.attempt_started") || Objects.equals(str10, "user.question_asked")) ? RowTone.ACTIVE : (!"run.terminal".equals(str10) || !z2) ? RowTone.NEUTRAL : RowTone.ERROR;
            }
            String str7;
            if (isKnownSource) {
                // A tool group's title is its first recorded tool key; without one, a fixed
                // Chinese label follows the representative tool type, with a generic tool-activity
                // label for any other type.
                str7 = taskSourceState3.sourceLabel;
                if (str7 == null) {
                    str7 = Objects.equals(str10, "tool.proposed") ? "准备工具调用" : Objects.equals(str10, "tool.approval_requested") ? "请求工具授权" : Objects.equals(str10, "tool.approval_resolved") ? "授权已处理" : Objects.equals(str10, "tool.started") ? "工具调用" : Objects.equals(str10, "tool.result") ? "工具结果" : "工具活动";
                }
            } else {
                // Java string switch: each hash case re-checks equals, since distinct strings can
                // share a hash, and any miss falls back to the generic run-activity label.
                switch (str10.hashCode()) {
                    case -1472977057:
                        if (str10.equals("run.interrupted")) {
                            str7 = "运行中断";
                            break;
                        }
                        str7 = "运行活动";
                        break;
                    case -1255236173:
                        if (str10.equals("user.question_answered")) {
                            str7 = "问题已回答";
                            break;
                        }
                        str7 = "运行活动";
                        break;
                    case -950076622:
                        if (str10.equals("protocol.error")) {
                            str7 = "协议错误";
                            break;
                        }
                        str7 = "运行活动";
                        break;
                    case -820808065:
                        if (str10.equals("run.terminal")) {
                            str7 = "运行结束";
                            break;
                        }
                        str7 = "运行活动";
                        break;
                    case -743722400:
                        if (str10.equals("artifact.committed")) {
                            str7 = "产物已保存";
                            break;
                        }
                        str7 = "运行活动";
                        break;
                    case 474925047:
                        if (str10.equals("budget.paused")) {
                            str7 = "运行达到上限";
                            break;
                        }
                        str7 = "运行活动";
                        break;
                    case 953343042:
                        if (str10.equals("model.attempt_settled")) {
                            str7 = "模型回复完成";
                            break;
                        }
                        str7 = "运行活动";
                        break;
                    case 1086124313:
                        if (str10.equals("run.superseded")) {
                            str7 = "运行被继续运行替代";
                            break;
                        }
                        str7 = "运行活动";
                        break;
                    case 1190798274:
                        if (str10.equals("user.question_asked")) {
                            str7 = "向你提问";
                            break;
                        }
                        str7 = "运行活动";
                        break;
                    case 1365181514:
                        if (str10.equals("model.attempt_started")) {
                            str7 = "模型生成";
                            break;
                        }
                        str7 = "运行活动";
                        break;
                    default:
                        str7 = "运行活动";
                        break;
                }
            }
            String formatClockTime = AppUtils.formatClockTime(agentEvent3.createdAtMillis);
            // eventIds and details are built in the group's source order, one entry per event, so
            // both lists start with the same length.
            ArrayList arrayList6 = new ArrayList(od.q_2.t0(arrayList5, 10));
            Iterator it4 = arrayList5.iterator();
            while (it4.hasNext()) {
                arrayList6.add(((AgentEvent) it4.next()).eventId);
            }
            ArrayList arrayList7 = new ArrayList(od.q_2.t0(arrayList5, 10));
            Iterator it5 = arrayList5.iterator();
            while (it5.hasNext()) {
                AgentEvent agentEvent5 = (AgentEvent) it5.next();
                String str13 = agentEvent5.type;
                // Unlisted event types keep their raw type as the label.
                switch (str13) {
                    case "run.interrupted":
                        str13 = "运行中断";
                        break;
                    case "user.question_answered":
                        str13 = "用户回答";
                        break;
                    case "tool.started":
                        str13 = "工具开始";
                        break;
                    case "protocol.error":
                        str13 = "协议错误";
                        break;
                    case "tool.result":
                        str13 = "工具结果";
                        break;
                    case "run.terminal":
                        str13 = "运行终态";
                        break;
                    case "artifact.committed":
                        str13 = "产物提交";
                        break;
                    case "tool.approval_requested":
                        str13 = "申请授权";
                        break;
                    case "budget.paused":
                        str13 = "预算暂停";
                        break;
                    case "model.attempt_settled":
                        str13 = "模型结束";
                        break;
                    case "run.superseded":
                        str13 = "运行替代";
                        break;
                    case "user.question_asked":
                        str13 = "模型提问";
                        break;
                    case "model.attempt_started":
                        str13 = "模型开始";
                        break;
                    case "tool.proposed":
                        str13 = "工具提案";
                        break;
                    case "tool.approval_resolved":
                        str13 = "授权结果";
                        break;
                    default:
                        break;
                }
                String str14;
                // In a known-source group, tool events show their lifecycle summary without
                // trimming or a cap; when it is null, a placeholder notes omitted arguments or
                // else an unparsable summary, in that order, and otherwise there is no body line.
                if (isKnownSource && toolEventTypes.contains(agentEvent5.type)) {
                    AgentToolLifecycleEvent lifecycleEvent3 = DataFormat.toLifecycleEvent(agentEvent5);
                    str14 = lifecycleEvent3.summary;
                    if (str14 == null) {
                        if (lifecycleEvent3.argumentsOmitted) {
                            str14 = "参数已省略（不展示原始参数）";
                        } else if (lifecycleEvent3.malformedSummary) {
                            str14 = "摘要不可解析（原始内容未展示）";
                        } else {
                            str14 = null;
                        }
                    }
                } else {
                    // Any other event shows its raw summary trimmed; blank becomes null, and text
                    // over 800 characters is cut to 800 with a truncation note on its own line.
                    String str16 = agentEvent5.summary;
                    if (str16 != null) {
                        str14 = ah.q_2.l1(str16).toString();
                    } else {
                        str14 = null;
                    }
                    if (str14 == null) {
                        str14 = "";
                    }
                    if (str14.length() == 0) {
                        str14 = null;
                    } else if (str14.length() > 800) {
                        str14 = l.e0_2.m(ah.q_2.n1(ah.q_2.j1(800, str14)).toString(), "\n…（内容已截断）");
                    }
                }
                // Each detail line is a header built from the event's sequence number, clock time
                // and type label, with the body on a second line when there is one.
                String appendTwo = MetadataUtils.appendTwo(Utils.buildLong(agentEvent5.sequence, "#", " · ", AppUtils.formatClockTime(agentEvent5.createdAtMillis)), " · ", str13);
                if (str14 != null) {
                    appendTwo = s.z_2.C(appendTwo, "\n", str14);
                }
                arrayList7.add(appendTwo);
            }
            List details = arrayList7;
            // More than 10 details become 10 plus a note counting the rest: 14 details give 10
            // lines and a note saying 4 more, so a fresh draft holds at most 11 details.
            if (arrayList7.size() > 10) {
                details = od.p_2.g1(od.p_2.p1(arrayList7, 10), "…（还有 " + (arrayList7.size() - 10) + " 条活动未展开）");
            }
            String str17 = taskSourceState3.sourceLabel;
            // Tool state and source are kept only for known-source groups, so raw-event drafts
            // carry null for both into the merge check below.
            Tag toolState3 = isKnownSource ? taskSourceState3.sourceKind : null;
            AgentToolSourceUi agentToolSourceUi3 = isKnownSource ? agentToolSourceUi2 : null;
            // A new draft counts one occurrence; repeatCount rises only through the merge below.
            TimelineRowDraft timelineRowDraft = new TimelineRowDraft(str9, rowKind, rowTone3, str7, str6, formatClockTime, arrayList6, details, 1, str17, toolState3, agentToolSourceUi3);
            TimelineRowDraft timelineRowDraft2 = (TimelineRowDraft) od.p_2.X0(arrayList4);
            if (timelineRowDraft2 != null) {
                String str20 = timelineRowDraft2.summary;
                String previousTitle = timelineRowDraft2.title;
                RowKind rowKind3 = timelineRowDraft2.kind;
                String previousToolKey = timelineRowDraft2.toolKey;
                boolean z3;
                // Adjacent drafts merge when kind and title match. TOOL and APPROVAL drafts must
                // also agree on tool state, tool key, source kind and source label, and when the
                // earlier tool key is null their summaries must be equal. Drafts of other kinds
                // merge on kind and title alone, e.g. two MODEL rows with the same title in a row.
                if (rowKind3 == rowKind && previousTitle.equals(str7)) {
                    if (rowKind3 == RowKind.TOOL || rowKind3 == RowKind.APPROVAL) {
                        if (timelineRowDraft2.toolState != toolState3 || !Objects.equals(previousToolKey, str17)) {
                            z3 = false;
                        } else {
                            AgentToolSourceUi agentToolSourceUi4 = timelineRowDraft2.source;
                            if ((agentToolSourceUi4 != null ? agentToolSourceUi4.kind : null) != (agentToolSourceUi3 != null ? agentToolSourceUi3.kind : null)
                                    || !Objects.equals(agentToolSourceUi4 != null ? agentToolSourceUi4.label : null, agentToolSourceUi3 != null ? agentToolSourceUi3.label : null)
                                    || previousToolKey == null && !Objects.equals(str20, str6)) {
                                z3 = false;
                            } else {
                                z3 = true;
                            }
                        }
                    } else {
                        z3 = true;
                    }
                } else {
                    z3 = false;
                }
                if (z3) {
                    int lastIndex = ad.n0_2.F(arrayList4);
                    RowTone previousTone = timelineRowDraft2.tone;
                    // The merged draft keeps the earlier key, title, time and tool fields. Tone
                    // stays the earlier one unless the new tone ranks strictly higher, and summary
                    // stays the earlier one unless it is null. Event ids are joined in full, while
                    // joined details go through od.p_2.p1 with 11.
                    RowTone mergedTone = severityRank(rowTone3) > severityRank(previousTone) ? rowTone3 : previousTone;
                    String mergedSummary = str20 == null ? str6 : str20;
                    ArrayList mergedEventIds = od.p_2.f1(timelineRowDraft2.eventIds, arrayList6);
                    List mergedDetails = od.p_2.p1(od.p_2.f1(timelineRowDraft2.details, details), 11);
                    int repeatCount = timelineRowDraft2.repeatCount + 1;
                    arrayList4.set(lastIndex, new TimelineRowDraft(timelineRowDraft2.key, rowKind3, mergedTone, previousTitle, mergedSummary, timelineRowDraft2.timeText, mergedEventIds, mergedDetails, repeatCount, timelineRowDraft2.toolKey, timelineRowDraft2.toolState, timelineRowDraft2.source));
                    continue;
                }
            }
            arrayList4.add(timelineRowDraft);
        }
        // A row is expandable when it covers more than one event id or detail, or its summary is
        // over 80 characters; a single event with a 120-character preview is expandable, one with
        // 60 characters is not.
        ArrayList arrayList9 = new ArrayList(od.q_2.t0(arrayList4, 10));
        for (TimelineRowDraft timelineRowDraft3 : arrayList4) {
            List list4 = timelineRowDraft3.details;
            List eventIds = timelineRowDraft3.eventIds;
            boolean expandable;
            if (eventIds.size() <= 1 && list4.size() <= 1) {
                String rowSummary = timelineRowDraft3.summary;
                expandable = (rowSummary != null ? rowSummary.length() : 0) > 80;
            } else {
                expandable = true;
            }
            // expanded is true only when the row key is in expandedRowKeys; a merged row keeps the
            // key of the earliest draft in its run, so a remembered key still matches after later
            // drafts fold in.
            AgentTimelineRow agentTimelineRow2 = new AgentTimelineRow(timelineRowDraft3.key, timelineRowDraft3.kind, timelineRowDraft3.tone, timelineRowDraft3.title, timelineRowDraft3.summary, timelineRowDraft3.timeText, eventIds, list4, timelineRowDraft3.repeatCount, expandable, expandedRowKeys.contains(timelineRowDraft3.key), timelineRowDraft3.toolKey, timelineRowDraft3.toolState, timelineRowDraft3.source);
            arrayList9.add(agentTimelineRow2);
        }
        return arrayList9;
    }
}
