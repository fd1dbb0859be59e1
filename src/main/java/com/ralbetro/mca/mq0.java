package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The year steps of SupportUtils.rankSources and extractYear (the shrinker's function class; the
 * number picks the step): 24 and 26 give the four-digit numbers a text holds, 25 and 27 keep those
 * that can be a source's year (2000 up to next year).
 */
public final class mq0 implements app.callbacks.UnaryFunction {
    private static final Pattern YEAR = Pattern.compile("(?<!\\d)\\d{4}(?!\\d)");
    public final int step;

    public mq0(int step) {
        this.step = step;
    }

    @Override
    public Object invoke(Object value) {
        switch (step) {
            case 24:
            case 26: {
                List<Integer> years = new ArrayList<>();
                Matcher matcher = YEAR.matcher((String) value);
                while (matcher.find()) {
                    years.add(Integer.parseInt(matcher.group()));
                }
                return years;
            }
            case 25:
            case 27: {
                int year = ((Number) value).intValue();
                return 2000 <= year && year <= Calendar.getInstance().get(Calendar.YEAR) + 1;
            }
            default:
                throw new IllegalArgumentException("mq0: unknown step " + step);
        }
    }
}
