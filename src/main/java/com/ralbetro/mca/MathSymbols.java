/*
 * Builds, once at class load, two lookup tables for permitted math names. constants maps pi and e
 * to their double values, and functions maps fourteen function names to how many arguments each
 * takes. Both are exposed as plain Object.
 */
package com.ralbetro.mca;

import app.task.MapUtils;
import kotlin.Pair;

/**
 * Whitelist of Math symbols & functions.
 * {@code functions} maps each function name to its argument count.
 */
public abstract class MathSymbols {
    public static final Object constants;
    public static final Object functions;

    static {
        // The array length must equal the number of entries filled below, because an unassigned
        // slot would stay null.
        Pair[] pairs = new Pair[2];
        Double pi = Math.PI;
        pairs[0] = new Pair("pi", pi);
        Double e = Math.E;
        pairs[1] = new Pair("e", e);
        constants = MapUtils.mapOfPairs(pairs);
        // Fourteen slots: eleven single-argument functions followed by three two-argument ones.
        Pair[] functionPairs = new Pair[14];
        // One boxed instance is shared by every unary entry.
        Integer one = 1;
        functionPairs[0] = new Pair("abs", one);
        functionPairs[1] = new Pair("sqrt", one);
        functionPairs[2] = new Pair("round", one);
        functionPairs[3] = new Pair("floor", one);
        functionPairs[4] = new Pair("ceil", one);
        functionPairs[5] = new Pair("ln", one);
        functionPairs[6] = new Pair("log", one);
        functionPairs[7] = new Pair("exp", one);
        functionPairs[8] = new Pair("sin", one);
        functionPairs[9] = new Pair("cos", one);
        functionPairs[10] = new Pair("tan", one);
        // min, max and pow take exactly two arguments each.
        Integer two = 2;
        functionPairs[11] = new Pair("min", two);
        functionPairs[12] = new Pair("max", two);
        functionPairs[13] = new Pair("pow", two);
        functions = MapUtils.mapOfPairs(functionPairs);
    }
}
