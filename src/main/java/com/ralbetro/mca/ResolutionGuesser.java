package com.ralbetro.mca;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The image size of a model when neither the bundle spec nor its manifest gives one (ImageEngineLambda
 * kind 0): a "WIDTHxHEIGHT" in the model key, else 1024x1024, the size ImageSupport takes for a blank one.
 */
public final class ResolutionGuesser {
    private static final Pattern SIZE = Pattern.compile("(\\d{3,4})[xX](\\d{3,4})");

    private ResolutionGuesser() {
    }

    public static String guess(String modelKey) {
        Matcher matcher = SIZE.matcher(modelKey == null ? "" : modelKey);
        if (matcher.find()) {
            return matcher.group(1) + "x" + matcher.group(2);
        }
        return "1024x1024";
    }
}
