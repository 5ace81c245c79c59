/*
 * JUnit tests that drive check groups through Test.run and assert on their failure counts and
 * printed output. run redirects System.out around group.run, and failures wraps a lambda of checks
 * in an anonymous group named "probe", so each case counts how many of its own checks fail.
 */
package com.telvovio.test.math;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telvovio.math.Complex;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.Consumer;

class CheckTest {
    private static final double INF = Double.POSITIVE_INFINITY;
    private static final double NAN = Double.NaN;

    /**
     * Printed text of the most recent run, read only after run returns.
     */
    private String out;

    /**
     * Runs the group as the program does and keeps what it printed; returns its failure count.
     */
    private int run(Test group) {
        PrintStream saved = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            return group.run();
        } finally {
            // In finally, so System.out is restored and out is filled even when a check throws.
            System.setOut(saved);
            out = bytes.toString();
        }
    }

    private int failures(Consumer<Test> checks) {
        return run(new Test() {
            protected String getTestName() {
                return "probe";
            }

            public void all() {
                checks.accept(this);
            }
        });
    }

    @org.junit.jupiter.api.Test
    void mathGroupPasses() {
        assertEquals(0, run(new TestMath()), out);
        // strip drops the println line separator; a failing check would print its own line before
        // this summary.
        assertEquals("java.lang.Math: 312 passed, 0 failed", out.strip());
    }

    @org.junit.jupiter.api.Test
    void complexGroupPasses() {
        assertEquals(0, run(new TestComplex()), out);
        assertEquals("com.telvovio.Complex: 610 passed, 0 failed", out.strip());
    }

    @org.junit.jupiter.api.Test
    void failingCheckIsCountedAndPrinted() {
        // "complex" fails on the imaginary part alone: 2 against -3 is far outside 1e-13 times
        // abs(1-3i), about 3.16.
        assertEquals(2, failures(t -> {
            t.check("ok", 1.0, 1.0);
            t.check("real", 1.0, 2.0);
            t.check("complex", new Complex(1, 2), new Complex(1, -3));
        }));
        assertTrue(out.contains("real: 1.0, expected 2.0"), out);
        // toString adds no "+" because Double.toString(-3.0) already starts with "-".
        assertTrue(out.contains("complex: 1.0+2.0i, expected 1.0-3.0i"), out);
        assertTrue(out.contains("probe: 1 passed, 2 failed"), out);
    }

    @org.junit.jupiter.api.Test
    void nanAndInfinityMatchOnlyThemselves() {
        assertEquals(0, failures(t -> {
            t.check("NaN", NAN, NAN);
            t.check("inf", -INF, -INF);
        }));
        assertEquals(4, failures(t -> {
            t.check("1 for NaN", 1, NAN);
            t.check("NaN for 1", NAN, 1);
            t.check("-inf for inf", -INF, INF);
            // Double.compare separates the largest finite double from infinity, so no tolerance
            // applies.
            t.check("huge for inf", Double.MAX_VALUE, INF);
        }));
    }

    @org.junit.jupiter.api.Test
    void finiteValuesMatchWithinTolerance() {
        assertEquals(0, failures(t -> {
            t.check("-0 for 0", -0.0, 0.0);
            t.check("tiny for 0", 1e-17, 0.0);
            t.check("last bits", 1 + 5e-14, 1);
            // The tolerance is 1e-13*1e300 = 1e287, so a difference of 5e286 passes.
            t.check("relative", 1e300 * (1 + 5e-14), 1e300);
        }));
        assertEquals(3, failures(t -> {
            t.check("outside", 1 + 1e-12, 1);
            t.check("relative outside", 1e300 * (1 + 1e-12), 1e300);
            t.check("inf for 1", INF, 1);
        }));
    }

    @org.junit.jupiter.api.Test
    void complexPartsUseModulusScale() {
        assertEquals(0, failures(t -> {
            // The scale is abs(expected), about 1e10, giving a tolerance near 1e-3 for an
            // imaginary part that is off by 1e-5.
            t.check("small part of a large value", new Complex(1e10, 1 + 1e-5), new Complex(1e10, 1));
            // hypot with a NaN part is NaN, so the scale becomes 0 and the zero parts still match.
            t.check("NaN beside a zero", new Complex(NAN, 0), new Complex(NAN, 0));
        }));
        assertEquals(3, failures(t -> {
            t.check("small part alone", new Complex(1, 1 + 1e-5), new Complex(1, 1));
            // An infinite modulus resets the scale to 0, so 2 against 1 fails.
            t.check("finite part beside inf", new Complex(INF, 2), new Complex(INF, 1));
            t.check("NaN part", new Complex(1, NAN), new Complex(1, 0));
        }));
    }

    @org.junit.jupiter.api.Test
    void longsCompareExactly() {
        assertEquals(0, failures(t -> t.check("max", Long.MAX_VALUE, Long.MAX_VALUE)));
        assertEquals(1, failures(t -> t.check("max-1", Long.MAX_VALUE - 1, Long.MAX_VALUE)));
    }
}
