package com.telvovio.test.math;

import com.telvovio.math.Complex;
import java.util.Random;

/**
 * Base of the check groups. A subclass calls check for each case; a failing check prints its name
 * with the actual and the expected value, and run() ends the group with its summary line.
 */
abstract class Test {
    /**
     * Unseeded until setSeed is called, so before that the draws differ between runs.
     */
    private final Random random = new Random();
    private int passed;
    private int failed;

    protected abstract String getTestName();

    public abstract void all();

    void setSeed(long seed) {
        random.setSeed(seed);
    }

    /**
     * A value in [0, 1), repeating from run to run after setSeed.
     */
    double random() {
        return random.nextDouble();
    }

    void check(String name, double actual, double expected) {
        count(name, matches(actual, expected, 0), actual, expected);
    }

    void check(String name, long actual, long expected) {
        count(name, actual == expected, actual, expected);
    }

    /**
     * Each part is compared on the scale of the whole expected value, so a small part is held to
     * the accuracy of the modulus rather than of itself.
     */
    void check(String name, Complex actual, Complex expected) {
        double scale = Complex.abs(expected);
        // An infinite or NaN modulus would let every finite part match, so the parts fall back to
        // their own scale: expected inf+1i rejects inf+2i.
        if (!Double.isFinite(scale))
            scale = 0;
        count(name, matches(actual.real(), expected.real(), scale)
                && matches(actual.imag(), expected.imag(), scale), actual, expected);
    }

    /**
     * NaN matches only NaN and an infinity only the same infinity. A finite value matches within
     * 1e-13 of the larger of 1, its own magnitude and scale, so 0.0 and -0.0 match and last-bit
     * differences pass.
     */
    private static boolean matches(double actual, double expected, double scale) {
        // Double.compare makes NaN equal NaN, which == never does.
        if (!Double.isFinite(expected))
            return Double.compare(actual, expected) == 0;
        // A NaN actual fails here, since any comparison with NaN is false. For 1e300 the allowed
        // error is 1e287.
        return Math.abs(actual - expected) <= 1e-13 * Math.max(1, Math.max(Math.abs(expected), scale));
    }

    private void count(String name, boolean ok, Object actual, Object expected) {
        if (ok) {
            passed++;
        } else {
            failed++;
            System.out.println(name + ": " + actual + ", expected " + expected);
        }
    }

    /**
     * Runs every check of the group, prints its summary line and returns the number that failed.
     */
    int run() {
        // The counters are never reset, so a second run() adds to the earlier totals.
        all();
        System.out.println(getTestName() + ": " + passed + " passed, " + failed + " failed");
        return failed;
    }

    public static void main(String[] args) {
        int failed = 0;
        for (Test test : new Test[] { new TestMath(), new TestComplex() })
            failed += test.run();
        System.exit(failed == 0 ? 0 : 1);
    }
}
