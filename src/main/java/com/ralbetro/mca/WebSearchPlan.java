/*
 * Immutable value for a planned web search: the user question, the search queries, the direct
 * URLs, a reason, whether search was explicitly requested, and the trigger reasons.
 * resolveQuestion gives the text to present, and equals, hashCode and toString cover all six
 * fields.
 */
package com.ralbetro.mca;

import java.util.List;

public final class WebSearchPlan {
    public final String userQuestion;
    public final List queries;
    public final List directUrls;
    public final String reason;
    public final boolean explicitSearchRequested;
    public final List triggerReasons;

    public WebSearchPlan(String userQuestion, List queries, List directUrls, String reason, boolean explicitSearchRequested, List triggerReasons) {
        ee.l_2.i("triggerReasons", triggerReasons);
        this.userQuestion = userQuestion;
        this.queries = queries;
        this.directUrls = directUrls;
        this.reason = reason;
        this.explicitSearchRequested = explicitSearchRequested;
        this.triggerReasons = triggerReasons;
    }

    // Falls back to the first direct URL when no question text was given.
    public final String resolveQuestion() {
        String questionText = this.userQuestion;
        if (ah.q_2.J0(questionText)) {
            questionText = (String) od.p_2.O0(this.directUrls);
            // When directUrls yields nothing, the result falls back to the empty string rather
            // than null.
            if (questionText == null) {
                questionText = "";
            }
        }
        return questionText;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebSearchPlan)) {
            return false;
        }
        WebSearchPlan other = (WebSearchPlan) o;
        // Fields are compared in declaration order, and the first difference returns false. The
        // boolean flag is compared directly.
        if (!ee.l_2.e(userQuestion, other.userQuestion)) {
            return false;
        }
        if (!ee.l_2.e(queries, other.queries)) {
            return false;
        }
        if (!ee.l_2.e(directUrls, other.directUrls)) {
            return false;
        }
        if (!ee.l_2.e(reason, other.reason)) {
            return false;
        }
        if (explicitSearchRequested != other.explicitSearchRequested) {
            return false;
        }
        if (!ee.l_2.e(triggerReasons, other.triggerReasons)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals using a multiplier of 31, with
        // triggerReasons added last. userQuestion.hashCode() is called directly on the field.
        int result = l.e0_2.e(l.e0_2.d(vk.x_2.b(vk.x_2.b(userQuestion.hashCode() * 31, 31, queries), 31, directUrls), 31, reason), 31, explicitSearchRequested);
        return triggerReasons.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WebSearchPlan(userQuestion=");
        builder.append(userQuestion);
        builder.append(", queries=");
        builder.append(queries);
        builder.append(", directUrls=");
        // The labels ", reason=" and ", explicitSearchRequested=" are passed to nb.i_2.r together
        // with the builder, directUrls and reason, before the last fields are appended.
        nb.i_2.r(", reason=", reason, ", explicitSearchRequested=", builder, directUrls);
        return builder.append(explicitSearchRequested).append(", triggerReasons=").append(triggerReasons).append(")").toString();
    }
}
