package com.telvovio.math;

/**
 * Real special functions that the complex functions are built on.
 */
public class Sfun {
    /**
     * Delegates to java.lang.Math, so special values are those Math returns.
     */
    public static double sinh(double x) {
        return Math.sinh(x);
    }

    public static double cosh(double x) {
        return Math.cosh(x);
    }

    public static double tanh(double x) {
        return Math.tanh(x);
    }
}
