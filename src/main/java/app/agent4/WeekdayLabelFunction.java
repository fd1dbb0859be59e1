/*
 * Function object exposing r_2.weekdayLabel as a one-argument call. c casts its argument to
 * Weekday, passes it to l_2.i under the name p0, and returns the result of r_2.weekdayLabel.
 * Callers share the single static instance, built with arity 1.
 */
package app.agent4;

import ee.j_2;
import de.k_2;
import ah.r_2;
import ee.l_2;

public final class WeekdayLabelFunction extends j_2 implements k_2 {

	public static final WeekdayLabelFunction weekdayLabel = new WeekdayLabelFunction(1, r_2.class, "weekdayLabel", "weekdayLabel(Lcom/ralbetro/feature/agent/workspace/AgentWorkflowWeekday;)Ljava/lang/String;", 1);

	@Override
	public final Object c(Object obj) {
		Weekday p0 = (Weekday) obj;
		l_2.i("p0", p0);
		return r_2.weekdayLabel(p0);
	}

	public WeekdayLabelFunction(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
