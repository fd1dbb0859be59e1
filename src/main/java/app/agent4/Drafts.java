/*
 * Immutable trio of text drafts: goal, detail goal and answer. All three are passed to l_2.i, and
 * all three take part in equality, hashing and text.
 */
package app.agent4;

import ee.l_2;

/**
 * The class is not final and equals uses instanceof, so an instance of a subclass compares equal
 * to a Drafts whenever the three texts match.
 */
public class Drafts {
    public final String goal;
    public final String detailGoal;
    public final String answer;

    public Drafts(String goal, String detailGoal, String answer) {
        l_2.i("goal", goal);
        l_2.i("detailGoal", detailGoal);
        l_2.i("answer", answer);
        this.goal = goal;
        this.detailGoal = detailGoal;
        this.answer = answer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Drafts)) {
            return false;
        }
        Drafts o = (Drafts) other;
        if (!l_2.e(goal, o.goal)) {
            return false;
        }
        if (!l_2.e(detailGoal, o.detailGoal)) {
            return false;
        }
        if (!l_2.e(answer, o.answer)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each draft's hashCode is called without a guard, so hashing needs all three to be
        // non-null.
        int result = goal.hashCode();
        result = 31 * result + detailGoal.hashCode();
        result = 31 * result + answer.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Drafts(goal=" + goal + ", detailGoal=" + detailGoal + ", answer=" + answer + ")";
    }
}
