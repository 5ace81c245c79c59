/*
 * Tests the complex-number operations of Complex and its string parser valueOf by passing each
 * computed result and a hand-worked expected value to the inherited check method. Most test
 * methods feed fixed inputs, including signed zeros, infinities and NaN parts, to one operation
 * and compare with an expected value written as a literal or derived by a short formula. sqrt, exp
 * and log also sweep every radius against every angle in polar form and compare with the polar
 * formula for that function. The inverse-function and round-trip tests draw inputs from the
 * inherited random(), so all() calls setSeed before any of them runs. No state is shared between
 * test methods except the two final arrays read by the polar sweeps.
 */
package com.telvovio.test.math;

import com.telvovio.math.Complex;
import com.telvovio.math.Sfun;

/**
 * Gets check, random and setSeed from Test; each check call passes a label, then the computed
 * value, then the expected value, as either two Complex values or two doubles.
 */
class TestComplex extends Test {
    /**
     * Moduli for the polar sweeps: one below 1, and one large enough that squaring either part of
     * a point at that radius would overflow a double (1e300 squared is 1e600, beyond the largest
     * double, about 1.8e308).
     */
    private final double[] radius = { .5d, 1.e300d };
    /**
     * Angles in radians, fed to Math.cos and Math.sin by the sweeps; the entries range from about
     * -1.57 to about 9.42, so some lie outside (-pi, pi] and the sqrt and log sweeps must reduce
     * them before building the expected value.
     */
    private final double[] angles = { 3.1415926535897935e-05, 0.7853667474709124, 0.07857123226628072,
            1.5707649108683606, -1.5707649108683606, -0.7854295793239842,
            -0.7853667474709124, -3.1415926535897935e-05, 9.424746544842844,
            9.424809376695915 };

    /**
     * Negation flips the sign of both parts: 3+4i becomes -3-4i.
     */
    void negative() {
        check("negative(3+4i)", (Complex.negative(new Complex(3, 4))),
                (new Complex(-3, -4)));
    }

    /**
     * Conjugation flips only the imaginary sign: 3+4i becomes 3-4i, real part unchanged.
     */
    void conjugate() {
        check("conjugate(3+4i)", (Complex.conjugate(new Complex(3, 4))),
                (new Complex(3, -4)));

    }

    /**
     * Addition is part by part: (2+3) + (1+5)i = 5+6i.
     */
    void plus() {

        check("add(2+i,3+5i)",
                (Complex.plus(new Complex(2, 1), new Complex(3, 5))),
                (new Complex(5, 6)));

    }

    /**
     * The call subtracts 2+i from 3+5i, part by part: 3-2 = 1 and 5-1 = 4, giving 1+4i.
     */
    void minus() {

        check("subtract(2+i,3+5i)",
                (Complex.minus(new Complex(3, 5), new Complex(2, 1))),
                (new Complex(1, 4)));

    }

    /**
     * Expected product worked out: (3+5i)(2+i) = 6 + 3i + 10i + 5i^2 = (6-5) + 13i = 1+13i.
     */
    void timesCC() {
        Complex A = new Complex(3, 5);
        Complex B = new Complex(2, 1);

        check("times(3+5i,2+i)", Complex.times(A, B),
                (new Complex(1, 13)));

        // The instance form A.times(B) must give the same 1+13i as the static form, and
        // multiplication commutes, so both orders share one expected value.
        check("times(2+i,3+5i)", (A.times(B)), (new Complex(1, 13)));
        // Traced by the usual formula: real = inf*3 - 1*5 = +inf, imaginary = inf*5 + 1*3 = +inf,
        // so both parts are +inf.
        check("times(+inf+i,3+i*5)",
                Complex.times(new Complex(Double.POSITIVE_INFINITY, 1), A), (new Complex(
                        Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY)));

        // With a NaN real factor the real part becomes NaN, yet the expected imaginary part stays
        // +inf rather than NaN, so times must keep the infinite imaginary part in this mixed case
        // instead of letting the NaN spread to both parts.
        check("times(+inf+i,NaN+i*5)", Complex.times(new Complex(Double.POSITIVE_INFINITY, 1),
                new Complex(Double.NaN, 5)), (new Complex(Double.NaN,
                Double.POSITIVE_INFINITY)));

    }

    /**
     * Scalar-first multiplication scales both parts: 3*(2+i) = 6+3i.
     */
    void timesDC() {

        check("times(3,2+i)", Complex.times(3.0, new Complex(2, 1)), (new Complex(
                6, 3)));

    }

    /**
     * Scalar-last form, same numbers and expected result as timesDC, so the two argument orders
     * must agree.
     */
    void timesCD() {

        check("times(2+i,3)", (Complex.times(new Complex(2, 1), 3.0)), (new Complex(6, 3)));

    }

    /**
     * Divides by multiplying by the conjugate: (3+5i)(2-i) = 6 - 3i + 10i + 5 = 11+7i, and |2+i|^2
     * = 5, so the quotient is 2.2+1.4i.
     */
    void divideCC() {

        Complex A = new Complex(3, 5);
        Complex B = new Complex(2, 1);
        Complex C = new Complex(Double.POSITIVE_INFINITY, 2);
        Complex D = new Complex(2, Double.POSITIVE_INFINITY);
        check("over(3+5i,2+i)", Complex.over(A, B), (new Complex(2.2, 1.4)));

        // A finite value over a value with an infinite real part gives zero in both parts.
        check("over(2+i,+inf+2i)", Complex.over(B, C), (new Complex(0d, 0d)));

        // Dividing by 2+inf*i must give a negative zero imaginary part, the sign that conjugate
        // multiplication gives: (2+i)(2-inf*i) has imaginary part 2 - inf, which is negative.
        check("over(2+i,+2+i*inf)", Complex.over(B, D),
                (new Complex(0d, -0d)));

        // Traced via the conjugate: (inf+2i)(2-i) = (2*inf + 2) + (4 - inf)i, and dividing both by
        // 5 gives +inf real and -inf imaginary.
        check("over(+inf+2i,2+i)",
                Complex.over(C, B),
                (new Complex(Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY)));

    }

    /**
     * Division by a real scalar divides both parts: (2+i)/3 = 2/3 + (1/3)i; the expected value is
     * written as multiples of 1/3.
     */
    void divideCD() {
        Complex A = new Complex(2, 1);
        double s = 3;
        // The second call repeats the same static call with the same arguments, so both checks
        // expect the same value.
        check("over(2+i,3)",
                Complex.over(A, s),
                (new Complex(2 * (1 / 3.), 1 / 3.)));

        check("(2+i).over(3)", (Complex.over(A, s)),
                (new Complex(2 * (1 / 3.), 1 / 3.)));
    }

    /**
     * abs must follow the hypot rule: any infinite part gives +inf even when the other part is
     * NaN, otherwise a NaN part gives NaN.
     */
    void abs() {

        // Classic right triangle: sqrt(3^2 + 4^2) = sqrt(25) = 5.
        check("abs(3+i*4)", Complex.abs(new Complex(3, 4)),
                (5.0));
        // Sign of the infinite part does not matter; the modulus is always +inf here.
        check("abs(+inf+i*4)",
                Complex.abs(new Complex(Double.POSITIVE_INFINITY, 4)),
                (Double.POSITIVE_INFINITY));
        check("abs(-inf+i*4)",
                Complex.abs(new Complex(Double.NEGATIVE_INFINITY, 4)),
                (Double.POSITIVE_INFINITY));
        check("abs(+3+i*inf)",
                Complex.abs(new Complex(3, Double.POSITIVE_INFINITY)),
                (Double.POSITIVE_INFINITY));
        // One NaN part with both other parts finite makes the modulus NaN.
        check("abs(NaN+i*4)", Complex.abs(new Complex(Double.NaN, 4)),
                (Double.NaN));
        check("abs(+3+i*NaN)", Complex.abs(new Complex(3, Double.NaN)),
                (Double.NaN));
        // Infinity wins over NaN: the point is infinitely far away whatever the other part holds.
        check("abs(+inf+i*NaN)",
                Complex.abs(new Complex(Double.POSITIVE_INFINITY, Double.NaN)),
                (Double.POSITIVE_INFINITY));
        check("abs(+NaN-i*inf)",
                Complex.abs(new Complex(Double.NaN, Double.NEGATIVE_INFINITY)),
                (Double.POSITIVE_INFINITY));
        // Both parts NaN leave nothing to decide the size from, so NaN.
        check("abs(NaN+i*NaN)", Complex.abs(new Complex(Double.NaN, Double.NaN)),
                (Double.NaN));

    }

    /**
     * The argument is atan2(imaginary, real) = atan2(4, 3), about 0.9273 radians.
     */
    void argument() {

        check("argument1", Complex.argument(new Complex(3, 4)),
                (0.927295218001612));

    }

    /**
     * (2+i)^2 = 4 + 4i - 1 = 3+4i, so the principal root, with nonnegative real part, is 2+i.
     */
    void sqrt() {

        check("sqrt(3+4i)", Complex.sqrt(new Complex(3, 4)),
                (new Complex(2d, 1d)));
        // Scaling the input by 10^4 scales the root by 100, so 200+100i; this checks that larger
        // values keep the exact answer.
        check("sqrt(30000+40000i)",
                Complex.sqrt(new Complex(30000, 40000)), (new Complex(
                        200., 100.)));
        // The root of zero is zero in both parts.
        check("sqrt(0)", Complex.sqrt(new Complex(0, 0)), (new Complex(
                0.d, 0.d)));

        // For -inf real and finite positive imaginary the root lies on the positive imaginary
        // axis: 0 + inf*i.
        check("sqrt(-inf+i)", Complex.sqrt(new Complex(Double.NEGATIVE_INFINITY, 1)),
                (new Complex(0, Double.POSITIVE_INFINITY)));

        // For +inf real and finite imaginary the root is +inf with a zero imaginary part.
        check("sqrt(+inf+i)", Complex.sqrt(new Complex(Double.POSITIVE_INFINITY, 1)),
                (new Complex(Double.POSITIVE_INFINITY, 0)));
        // An infinite imaginary part dominates whatever the real part is, giving +inf in both
        // parts with the sign of the imaginary input.
        check("sqrt(1+i*inf)", Complex.sqrt(new Complex(1, Double.POSITIVE_INFINITY)),
                (new Complex(Double.POSITIVE_INFINITY,
                        Double.POSITIVE_INFINITY)));

        // Same rule as above even when the real part is NaN: the infinite imaginary part decides
        // the result.
        check("sqrt(NaN+i*inf)",
                Complex.sqrt(new Complex(Double.NaN, Double.POSITIVE_INFINITY)), (new Complex(
                        Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY)));
        // With -inf real and NaN imaginary, the expected real part is NaN and the imaginary part
        // is infinite; the expected sign here is +inf.
        check("sqrt(-inf+i*NaN)",
                Complex.sqrt(new Complex(Double.NEGATIVE_INFINITY, Double.NaN)), (new Complex(
                        Double.NaN, Double.POSITIVE_INFINITY)));
        // With +inf real and NaN imaginary, the real part stays +inf and the imaginary part
        // becomes NaN.
        check("sqrt(+inf+i*NaN)",
                Complex.sqrt(new Complex(Double.POSITIVE_INFINITY, Double.NaN)), (new Complex(
                        Double.POSITIVE_INFINITY, Double.NaN)));
        // A NaN part paired with a finite part gives NaN in both result parts.
        check("sqrt(1+i*NaN)", Complex.sqrt(new Complex(1, Double.NaN)),
                (new Complex(Double.NaN, Double.NaN)));
        check("sqrt(NaN+i)", Complex.sqrt(new Complex(Double.NaN, 1)),
                (new Complex(Double.NaN, Double.NaN)));
        check("sqrt(NaN+i*NaN)",
                Complex.sqrt(new Complex(Double.NaN, Double.NaN)), (new Complex(
                        Double.NaN, Double.NaN)));

        // Mirror of the -inf+i case: sqrt of the conjugate is the conjugate of sqrt, so a negative
        // imaginary input gives 0 - inf*i.
        check("sqrt(-inf-i)", Complex.sqrt(new Complex(Double.NEGATIVE_INFINITY, -1)),
                (new Complex(0, Double.NEGATIVE_INFINITY)));

        // The result's imaginary zero takes the sign of the negative imaginary input, hence -0.
        check("sqrt(+inf-i)", Complex.sqrt(new Complex(Double.POSITIVE_INFINITY, -1)),
                (new Complex(Double.POSITIVE_INFINITY, -0.)));
        // Conjugate of the 1+inf*i case: +inf real, -inf imaginary.
        check("sqrt(1-i*inf)", Complex.sqrt(new Complex(1, Double.NEGATIVE_INFINITY)),
                (new Complex(Double.POSITIVE_INFINITY,
                        Double.NEGATIVE_INFINITY)));

        check("sqrt(-inf-i*NaN)",
                Complex.sqrt(new Complex(Double.NEGATIVE_INFINITY, Double.NaN)), (new Complex(
                        Double.NaN, Double.POSITIVE_INFINITY)));
        check("sqrt(+inf-i*NaN)",
                Complex.sqrt(new Complex(Double.POSITIVE_INFINITY, Double.NaN)), (new Complex(
                        Double.POSITIVE_INFINITY, Double.NaN)));
        check("sqrt(1-i*NaN)", Complex.sqrt(new Complex(1, Double.NaN)),
                (new Complex(Double.NaN, Double.NaN)));
        check("sqrt(NaN-i)", Complex.sqrt(new Complex(Double.NaN, -1)),
                (new Complex(Double.NaN, Double.NaN)));
        check("sqrt(NaN-i*NaN)",
                Complex.sqrt(new Complex(Double.NaN, Double.longBitsToDouble(0xfff8000000000000L))),
                (new Complex(Double.NaN, Double.NaN)));

        // Polar sweep: each point radius*e^(i*angle) is built with cos and sin, and its principal
        // root must be sqrt(radius)*e^(i*angle/2) with the angle first reduced.
        for (int ir = 0; ir < radius.length; ir++) {
            // Modulus of the expected root: sqrt(0.5) is about 0.7071 and sqrt(1e300) = 1e150,
            // which is still finite.
            double r1 = Math.sqrt(radius[ir]);
            for (int i = 0; i < angles.length; i++) {
                // reduce the angle to the principal range (-pi, pi]
                double angle = angles[i] % (2 * Math.PI);
                // Worked: 9.424809376695915 % 2pi is about 3.14162, which is above pi, so it drops
                // to about -3.14156; 9.424746544842844 % 2pi is about 3.14156, at most pi, so it
                // is kept. Java's % keeps the dividend's sign, and the negative entries here are
                // all above -pi, so they pass through unchanged.
                if (angle > Math.PI)
                    angle -= 2 * Math.PI;
                // Halving the reduced angle puts the expected root's angle in (-pi/2, pi/2], so
                // its real part is nonnegative, which is the principal branch; using the raw angle
                // would pick the other root for the entries near 9.42.
                check("sqrt(" + radius[ir] + "*exp(" + angles[i] / Math.PI
                        + "*pi*i))",
                        Complex.sqrt(new Complex(radius[ir]
                                * Math.cos(angles[i]), radius[ir]
                                * Math.sin(angles[i]))), (new Complex(r1
                                * Math.cos(angle / 2), r1 * Math.sin(angle / 2))));

            }
        }
    }

    /**
     * Expected values from e^x(cos y + i sin y): e^2 is about 7.389, cos 1 about 0.5403 and sin 1
     * about 0.8415, so 3.9923 + 6.2177i.
     */
    void exp() {

        check("exp(2+i)", Complex.exp(new Complex(2, 1)),
                (new Complex(3.99232404844127, 6.21767631236797)));
        // Negating the imaginary input negates only the imaginary output, since sin is odd and cos
        // is even.
        check("exp(2-i)", Complex.exp(new Complex(2, -1)),
                (new Complex(3.99232404844127, -6.21767631236797)));
        // e^0 = 1 with a zero imaginary part, and the real zero's sign does not change the result.
        check("exp(0+i0)", Complex.exp(new Complex(0., 0.)),
                (new Complex(1.0, 0.)));
        check("exp(-0+i0)", Complex.exp(new Complex(-0., 0.)),
                (new Complex(1.0, 0.)));
        // e^(+inf) times cos 0 = +inf, and the imaginary part stays zero rather than inf*0.
        check("exp(+inf+i0)", Complex.exp(new Complex(Double.POSITIVE_INFINITY, 0.)),
                (new Complex(Double.POSITIVE_INFINITY, 0.)));
        // With -inf real the exponential factor is zero, so the result is 0+0i even though cos and
        // sin of an infinite angle are undefined.
        check("exp(-inf+i*inf)",
                Complex.exp(new Complex(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY)), (new Complex(
                        0., 0.)));
        // A finite real part with an infinite imaginary part leaves the angle undefined, so both
        // parts are NaN.
        check("exp(1+i*inf)", Complex.exp(new Complex(1, Double.POSITIVE_INFINITY)),
                (new Complex(Double.NaN, Double.NaN)));
        // Expected built as cos 2 / inf and sin 2 / inf: cos 2 is negative and sin 2 positive, so
        // this is -0 + 0i, keeping the signs of the cosine and sine.
        check("exp(-inf+2*i)", Complex.exp(new Complex(Double.NEGATIVE_INFINITY, 2)),
                (new Complex(Math.cos(2) / Double.POSITIVE_INFINITY,
                        Math.sin(2) / Double.POSITIVE_INFINITY)));
        // cos 2 is about -0.416 and sin 2 about 0.909, so the expected value is -inf + inf*i.
        check("exp(+inf+2*i)", Complex.exp(new Complex(Double.POSITIVE_INFINITY, 2)),
                (new Complex(Double.POSITIVE_INFINITY
                        * Math.cos(2), Double.POSITIVE_INFINITY
                        * Math.sin(2))));
        // -inf real with a NaN angle still gives zero, since the exponential factor is zero.
        check("exp(-inf+i*NaN)",
                Complex.exp(new Complex(Double.NEGATIVE_INFINITY, Double.NaN)), (new Complex(
                        0., 0.)));

        // +inf real with a NaN angle keeps +inf magnitude in the real part and NaN in the
        // imaginary part.
        check("exp(+inf+i*NaN)",
                Complex.exp(new Complex(Double.POSITIVE_INFINITY, Double.NaN)), (new Complex(
                        Double.POSITIVE_INFINITY, Double.NaN)));

        // A zero imaginary input keeps a zero imaginary output even with a NaN real part; only the
        // real part becomes NaN.
        check("exp(NaN+i*0)", Complex.exp(new Complex(Double.NaN, 0.)),
                (new Complex(Double.NaN, 0.)));
        // A NaN real part with a nonzero imaginary part gives NaN in both parts.
        check("exp(NaN+i*2)", Complex.exp(new Complex(Double.NaN, 2)),
                (new Complex(Double.NaN, Double.NaN)));
        check("exp(2+i*NaN)", Complex.exp(new Complex(2, Double.NaN)),
                (new Complex(Double.NaN, Double.NaN)));
        check("exp(NaN+i*NaN)",
                Complex.exp(new Complex(Double.NaN, Double.NaN)), (new Complex(
                        Double.NaN, Double.NaN)));
        // The imaginary zero's sign carries through: exp(0 - 0i) = 1 - 0i.
        check("exp(0-i0)", Complex.exp(new Complex(0., -0.)),
                (new Complex(1.0, -0.)));
        check("exp(-0-i0)", Complex.exp(new Complex(-0., -0.)),
                (new Complex(1.0, -0.)));
        check("exp(+inf-i0)", Complex.exp(new Complex(Double.POSITIVE_INFINITY, -0.)),
                (new Complex(Double.POSITIVE_INFINITY, -0.)));
        check("exp(-inf-i*inf)",
                Complex.exp(new Complex(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY)), (new Complex(
                        0., 0.)));
        check("exp(1-i*inf)", Complex.exp(new Complex(1, Double.NEGATIVE_INFINITY)),
                (new Complex(Double.NaN, Double.NaN)));
        // 0.*cos(2.) is -0 because cos 2 is negative, and -0.*sin(2.) is -0 because sin 2 is
        // positive, so both expected parts are negative zero.
        check("exp(-inf-2*i)", Complex.exp(new Complex(Double.NEGATIVE_INFINITY, -2)),
                (new Complex(0. * Math.cos(2.), -0. * Math.sin(2.))));
        // +inf*cos 2 = -inf and -inf*sin 2 = -inf, matching e^(inf)(cos(-2) + i sin(-2)).
        check("exp(+inf-2*i)", Complex.exp(new Complex(Double.POSITIVE_INFINITY, -2)),
                (new Complex(Double.POSITIVE_INFINITY
                        * Math.cos(2), Double.NEGATIVE_INFINITY
                        * Math.sin(2))));
        check("exp(-inf+i*NaN)",
                Complex.exp(new Complex(Double.NEGATIVE_INFINITY, Double.NaN)), (new Complex(
                        0., 0.)));
        check("exp(+inf+i*NaN)",
                Complex.exp(new Complex(Double.POSITIVE_INFINITY, Double.NaN)), (new Complex(
                        Double.POSITIVE_INFINITY, Double.NaN)));
        // Same as the NaN+0i case with a negative zero, whose sign the result keeps.
        check("exp(NaN-i*0)", Complex.exp(new Complex(Double.NaN, -0.)),
                (new Complex(Double.NaN, -0.)));
        check("exp(NaN-i*2)", Complex.exp(new Complex(Double.NaN, -2)),
                (new Complex(Double.NaN, Double.NaN)));

        // Polar sweep: for each point it compares exp with e^re(cos im + i sin im) worked out with
        // Math functions.
        for (int ir = 0; ir < radius.length; ir++) {
            // Caps the modulus at 10 so e^re stays finite: for radius 1e300 the point uses modulus
            // 10 and e^10 is about 22026, while radius 0.5 is used as is.
            double r1 = Math.min(10.d, radius[ir]);
            for (int i = 0; i < angles.length; i++) {
                double re = r1 * Math.cos(angles[i]);
                double im = r1 * Math.sin(angles[i]);
                double r2 = Math.exp(re);
                // The label shows the capped modulus r1, not the radius entry, since r1 is what
                // built the input.
                check("exp(" + r1 + "*exp(" + angles[i] / Math.PI + "*pi*i))",
                        Complex.exp(new Complex(re, im)), (new Complex(r2
                                * Math.cos(im), r2 * Math.sin(im))));

            }
        }

    }

    /**
     * Logarithm tests: the expected real part is ln|z| and the imaginary part is the angle in
     * (-pi, pi], chosen by the signs of the parts, zeros included.
     */
    void log() {

        // |2+i| = sqrt 5, so ln(sqrt 5) is about 0.8047, and atan2(1, 2) is about 0.4636.
        check("log(2+i)", Complex.log(new Complex(2, 1)),
                (new Complex(0.80471895621705, 0.463647609000806)));

        // Log of zero has real part -inf; a negative real zero puts the angle at pi, a positive
        // one at 0.
        check("log(-0+i0)", Complex.log(new Complex(-0., 0.)),
                (new Complex(Double.NEGATIVE_INFINITY, Math.PI)));
        check("log(+0+i0)", Complex.log(new Complex(0., 0.)),
                (new Complex(Double.NEGATIVE_INFINITY, 0.)));

        // Both parts infinite: magnitude +inf, with the angle set by the quadrant, 3pi/4 for
        // (-inf, +inf).
        check("log(-inf+i*inf)",
                Complex.log(new Complex(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY)), (new Complex(
                        Double.POSITIVE_INFINITY, 0.75 * Math.PI)));
        check("log(+inf+i*inf)",
                Complex.log(new Complex(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY)), (new Complex(
                        Double.POSITIVE_INFINITY, Math.PI / 4)));
        // A finite real part with +inf imaginary points straight up: angle pi/2.
        check("log(1+i*inf)", Complex.log(new Complex(1, Double.POSITIVE_INFINITY)),
                (new Complex(Double.POSITIVE_INFINITY, Math.PI / 2)));
        // -inf real with finite positive imaginary lies on the upper side of the negative axis:
        // angle pi.
        check("log(-inf+i)", Complex.log(new Complex(Double.NEGATIVE_INFINITY, 1)),
                (new Complex(Double.POSITIVE_INFINITY, Math.PI)));

        // +inf real with a finite imaginary part has angle 0.
        check("log(+inf+i*inf)",
                Complex.log(new Complex(Double.POSITIVE_INFINITY, 1)), (new Complex(
                        Double.POSITIVE_INFINITY, 0)));
        // An infinite part gives +inf magnitude even when the other part is NaN; the angle is then
        // NaN.
        check("log(+inf+i*NaN)",
                Complex.log(new Complex(Double.POSITIVE_INFINITY, Double.NaN)), (new Complex(
                        Double.POSITIVE_INFINITY, Double.NaN)));
        check("log(-inf+i*NaN)",
                Complex.log(new Complex(Double.POSITIVE_INFINITY, Double.NaN)), (new Complex(
                        Double.POSITIVE_INFINITY, Double.NaN)));

        // Same rule with the parts swapped: infinite imaginary, NaN real gives +inf and NaN.
        check("log(NaN+i*inf)",
                Complex.log(new Complex(Double.NaN, Double.POSITIVE_INFINITY)), (new Complex(
                        Double.POSITIVE_INFINITY, Double.NaN)));
        // A NaN part with no infinite part makes both result parts NaN.
        check("log(1+i*NaN)", Complex.log(new Complex(1, Double.NaN)),
                (new Complex(Double.NaN, Double.NaN)));
        check("log(NaN+i)", Complex.log(new Complex(Double.NaN, 1)),
                (new Complex(Double.NaN, Double.NaN)));
        check("log(NaN+i*NaN)",
                Complex.log(new Complex(Double.NaN, Double.NaN)), (new Complex(
                        Double.NaN, Double.NaN)));

        // The negative imaginary zero moves the angle from pi to -pi, below the cut along the
        // negative real axis.
        check("log(-0-i0)", Complex.log(new Complex(-0., -0.)),
                (new Complex(Double.NEGATIVE_INFINITY, -Math.PI)));
        // Positive real zero with negative imaginary zero gives angle -0.
        check("log(+0-i0)", Complex.log(new Complex(0., -0.)),
                (new Complex(Double.NEGATIVE_INFINITY, -0.)));

        // The lower-half mirror of the upper infinite cases: -3pi/4 for (-inf, -inf).
        check("log(-inf-i*inf)",
                Complex.log(new Complex(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY)), (new Complex(
                        Double.POSITIVE_INFINITY, -0.75 * Math.PI)));
        check("log(+inf-i*inf)",
                Complex.log(new Complex(Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY)), (new Complex(
                        Double.POSITIVE_INFINITY, -Math.PI / 4)));
        check("log(1-i*inf)", Complex.log(new Complex(1, Double.NEGATIVE_INFINITY)),
                (new Complex(Double.POSITIVE_INFINITY, -Math.PI / 2)));
        // -inf real with negative finite imaginary gives angle -pi, below the cut.
        check("log(-inf-i)", Complex.log(new Complex(Double.NEGATIVE_INFINITY, -1)),
                (new Complex(Double.POSITIVE_INFINITY, -Math.PI)));

        // +inf real with a negative finite imaginary part gives angle -0.
        check("log(+inf-i*inf)",
                Complex.log(new Complex(Double.POSITIVE_INFINITY, -1)), (new Complex(
                        Double.POSITIVE_INFINITY, -0.)));
        check("log(NaN-i*inf)",
                Complex.log(new Complex(Double.NaN, Double.NEGATIVE_INFINITY)), (new Complex(
                        Double.POSITIVE_INFINITY, Double.NaN)));
        check("log(NaN-i)", Complex.log(new Complex(Double.NaN, -1)),
                (new Complex(Double.NaN, Double.NaN)));

        // Polar sweep: log of radius*e^(i*angle) must give ln(radius) plus the reduced angle as
        // imaginary part.
        for (int ir = 0; ir < radius.length; ir++) {
            // ln 0.5 is about -0.693 and ln 1e300 about 690.8, the expected real parts for the two
            // moduli.
            double r1 = Math.log(radius[ir]);
            for (int i = 0; i < angles.length; i++) {
                // reduce the angle to the principal range (-pi, pi]
                double angle = angles[i] % (2 * Math.PI);
                if (angle > Math.PI)
                    angle -= 2 * Math.PI;
                // The imaginary part must be the reduced angle, not the raw entry, since log
                // returns only the principal angle in (-pi, pi].
                check("log(" + radius[ir] + "*exp(" + angles[i] / Math.PI
                        + "*pi*i))",
                        Complex.log(new Complex(radius[ir]
                                * Math.cos(angles[i]), radius[ir]
                                * Math.sin(angles[i]))), (new Complex(r1,
                                angle)));
            }
        }

        // Round trip log(exp(v)) = v, which holds only while the imaginary part of v lies in (-pi,
        // pi]; for random() results in [0, 1) both parts stay inside that band.
        for (int i = 0; i < 20; i++) {
            Complex v0 = new Complex(random(), random());
            check(i + "log series " + v0, Complex.log(Complex.exp(v0)), v0);
        }

    }

    /**
     * sin(x+iy) = sin x cosh y + i cos x sinh y: 0.9093*1.5431 is about 1.4031 and -0.4161*1.1752
     * about -0.4891.
     */
    void sin() {

        check("sin(2+i)", (Complex.sin(new Complex(2, 1))),
                (new Complex(1.40311925062204, -0.489056259041294)));

    }

    /**
     * cos(x+iy) = cos x cosh y - i sin x sinh y: -0.4161*1.5431 is about -0.6421 and
     * -0.9093*1.1752 about -1.0686.
     */
    void cos() {

        check("cos(2+i)", (Complex.cos(new Complex(2, 1))),
                (new Complex(-0.64214812471552, -1.06860742138278)));
    }

    /**
     * The expected value is the quotient sin(2+i)/cos(2+i) from the two tests above, about -0.2435
     * + 1.1667i.
     */
    void tan() {

        check("tan(2+i)", (Complex.tan(new Complex(2, 1))),
                (new Complex(-.243458201185724, 1.16673625724092)));

    }

    /**
     * sin(asin(z)) returns z for every z, so these round trips need no branch limits; the four
     * loops aim at regions next to the branch cuts on the real axis beyond +-1.
     */
    void asin() {
        // sin(asin(z)) = z
        for (int i = 0; i < 20; i++) {
            // Real part fixed at 0.1, imaginary part spread across -2 to 2 when random() lies in
            // [0, 1), crossing the real axis near the origin.
            Complex v0 = new Complex(.10, -2.0 + 4.0 * random());
            check("sin(asin(" + v0 + "))", Complex.sin(Complex
                    .asin(v0)), v0);
        }
        for (int i = 0; i < 20; i++) {
            // Imaginary part fixed just above the real axis, real part from -2 to 2, passing over
            // both cut ends at +-1.
            Complex v0 = new Complex(-2.0 + 4.0 * random(), .1);
            check("sin(asin(" + v0 + "))", Complex
                    .sin(Complex.asin(v0)), v0);
        }
        for (int i = 0; i < 20; i++) {
            // Real part from -8 up to 0 with imaginary from -2 to 2, reaching far along the
            // negative cut.
            Complex v0 = new Complex(-8.0 * random(), -2.0 + 4.0 * random());
            check("sin(asin(" + v0 + "))", Complex
                    .sin(Complex.asin(v0)), v0);
        }
        for (int i = 0; i < 20; i++) {
            // Real part just below pi/2, about 1.57, which lies past the branch point at 1, with a
            // small positive imaginary part.
            Complex v0 = new Complex(Math.PI / 2 - .05 * random(), .05 * random());
            check("sin(asin(" + v0 + "))",
                    Complex.sin(Complex.asin(v0)), v0);
        }
        // asin(+inf + 2i) tends to pi/2 in the real part with +inf imaginary.
        check("asin(+inf+i*2)", (Complex.asin(new Complex(
                Double.POSITIVE_INFINITY, 2))), new Complex(
                Math.PI / 2, Double.POSITIVE_INFINITY));

    }

    /**
     * cos(acos(z)) is also exact for every z, so the same four input regions as asin are reused.
     */
    void acos() {
        // cos(acos(z)) = z
        for (int i = 0; i < 20; i++) {
            Complex v0 = new Complex(.10, -2.0 + 4.0 * random());
            check("cos(acos(" + v0 + "))", Complex.cos(Complex
                    .acos(v0)), v0);

        }
        for (int i = 0; i < 20; i++) {
            Complex v0 = new Complex(-2.0 + 4.0 * random(), .1);
            check("cos(acos(" + v0 + "))", Complex
                    .cos(Complex.acos(v0)), v0);

        }
        for (int i = 0; i < 20; i++) {
            Complex v0 = new Complex(-8.0 * random(), -2.0 + 4.0 * random());
            check("cos(acos(" + v0 + "))", Complex
                    .cos(Complex.acos(v0)), v0);

        }
        for (int i = 0; i < 20; i++) {
            Complex v0 = new Complex(Math.PI / 2 - .05 * random(), .05 * random());
            check("cos(acos(" + v0 + "))",
                    Complex.cos(Complex.acos(v0)), v0);
        }

        // acos(0) = pi/2, and the imaginary zero comes out negative for a positive imaginary zero
        // input, whatever the real zero's sign.
        check(
                "acos(+0+i*0)",
                Complex.acos(new Complex(0d, 0d)),
                (new Complex(Math.PI / 2, -0d)));
        check(
                "acos(-0+i*0)",
                Complex.acos(new Complex(-0d, 0d)),
                (new Complex(Math.PI / 2, -0d)));
        // Both parts infinite: the real part is set by the quadrant, 3pi/4 for (-inf, +inf), and
        // the imaginary part is -inf.
        check(
                "acos(-inf+i*inf)",
                Complex.acos(new Complex(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY)),
                (new Complex(0.75 * Math.PI,
                        Double.NEGATIVE_INFINITY)));
        // In the (+inf, +inf) quadrant the real part is pi/4.
        check("acos(+inf+i*inf)",
                Complex.acos(new Complex(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY)),
                (new Complex(Math.PI / 4,
                        Double.NEGATIVE_INFINITY)));
        // A finite real part with +inf imaginary gives real part pi/2.
        check("acos(2+i*inf)", Complex.acos(new Complex(2,
                Double.POSITIVE_INFINITY)), (new Complex(Math.PI / 2,
                Double.NEGATIVE_INFINITY)));
        // -inf real with finite positive imaginary gives real part pi; +inf gives +0.
        check("acos(-inf+i*2)", Complex.acos(new Complex(
                Double.NEGATIVE_INFINITY, 2)), (new Complex(Math.PI,
                Double.NEGATIVE_INFINITY)));

        check("acos(+inf+i*2)", Complex.acos(new Complex(
                Double.POSITIVE_INFINITY, 2)), (new Complex(+0d,
                Double.NEGATIVE_INFINITY)));

        // A zero real part still fixes the real result at pi/2 even though the imaginary input is
        // NaN.
        check("acos(+0+i*NaN)",
                Complex.acos(new Complex(0d, Double.NaN)),
                (new Complex(Math.PI / 2, Double.NaN)));
        // A NaN real part with infinite imaginary keeps the infinite imaginary result, with its
        // sign flipped.
        check("acos(NaN+i*inf)",
                Complex.acos(new Complex(Double.NaN, Double.POSITIVE_INFINITY)),
                (new Complex(Double.NaN,
                        Double.NEGATIVE_INFINITY)));
        // A NaN part with the other part finite and nonzero gives NaN in both result parts.
        check("acos(2+i*NaN)", Complex.acos(new Complex(2,
                Double.NaN)), (new Complex(Double.NaN,
                Double.NaN)));

        check("acos(NaN+i*2)", Complex.acos(new Complex(
                Double.NaN, 2)), (new Complex(Double.NaN,
                Double.NaN)));

        check("acos(NaN+i*NaN)",
                Complex.acos(new Complex(Double.NaN, Double.NaN)),
                (new Complex(Double.NaN, Double.NaN)));

        // Negating the imaginary input negates the imaginary output: acos of the conjugate is the
        // conjugate of acos, so these mirror the cases above.
        check(
                "acos(+0-i*0)",
                Complex.acos(new Complex(0d, -0d)),
                (new Complex(Math.PI / 2, 0d)));
        check(
                "acos(-0-i*0)",
                Complex.acos(new Complex(-0d, -0d)),
                (new Complex(Math.PI / 2, 0d)));
        check(
                "acos(-inf-i*inf)",
                Complex.acos(new Complex(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY)),
                (new Complex(0.75 * Math.PI,
                        Double.POSITIVE_INFINITY)));
        check("acos(+inf-i*inf)",
                Complex.acos(new Complex(Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY)),
                (new Complex(Math.PI / 4,
                        Double.POSITIVE_INFINITY)));
        check("acos(2-i*inf)", Complex.acos(new Complex(2,
                Double.NEGATIVE_INFINITY)), (new Complex(Math.PI / 2,
                Double.POSITIVE_INFINITY)));
        check("acos(-inf-i*2)", Complex.acos(new Complex(
                Double.NEGATIVE_INFINITY, -2)), (new Complex(Math.PI,
                Double.POSITIVE_INFINITY)));

        check("acos(+inf-i*2)", Complex.acos(new Complex(
                Double.POSITIVE_INFINITY, -2)), (new Complex(+0d,
                Double.POSITIVE_INFINITY)));

        check("acos(NaN-i*inf)",
                Complex.acos(new Complex(Double.NaN, Double.NEGATIVE_INFINITY)),
                (new Complex(Double.NaN,
                        Double.POSITIVE_INFINITY)));

        check("acos(NaN-i*2)", Complex.acos(new Complex(
                Double.NaN, -2)), (new Complex(Double.NaN,
                Double.NaN)));

    }

    /**
     * Round trips in both orders, plus the poles at +-i; atan(tan(z)) gives z back only while the
     * real part of z lies in (-pi/2, pi/2).
     */
    void atan() {
        // atan(tan(z)) = z
        Complex v0 = new Complex(.2, .1);

        // 0.2+0.1i has real part well inside (-pi/2, pi/2), about 1.5708 at each end.
        check("atan(tan(0.2+0.1i))", Complex.atan(Complex
                .tan(v0)), v0);
        v0 = new Complex(1, 2);

        // Real part 1 is still below pi/2, so atan(tan(1+2i)) must give back 1+2i.
        check("atan(tan(1+2i))", Complex.atan(Complex
                .tan(v0)), v0);
        v0 = new Complex(1.e-20, 4);

        // This pair composes in the other order, tan(atan(z)), which returns z for any z not at
        // +-i; 4i with a tiny real part lies on the imaginary axis beyond i.
        check("atan(tan(1.0e-20+4i))",
                Complex.tan(Complex.atan(v0)), v0);

        v0 = new Complex(0, 1.e-20);

        // A tiny imaginary value near zero checks the round trip near the origin, where values are
        // small and precision matters.
        check("atan(tan(0+1.0e-20i))",
                Complex.tan(Complex.atan(v0)), v0);

        // At i atan has a pole, so the expected imaginary part is +inf with real part 0.
        check("atan(i)", Complex.atan(new Complex(0, 1)), new Complex(
                0, Double.POSITIVE_INFINITY));
        // As the imaginary part goes to +inf, tan tends to i, so tan(0 + inf*i) = i.
        check("tan(0+i*inf)", Complex.tan(new Complex(0, Double.POSITIVE_INFINITY)),
                new Complex(0d, 1d));

        // Small random inputs keep the real part near 0, well inside the band where atan(tan(z)) =
        // z.
        for (int i = 0; i < 20; i++) {
            v0 = new Complex(.1 * random(), .1 * random());

            check(i + "atan(tan(" + v0 + "))",
                    Complex.atan(Complex.tan(v0)), v0);
        }

    }

    /**
     * On the real axis the complex sinh must equal the double result of Sfun.sinh for the same
     * value, here y = 2.
     */
    void sinh() {
        double y = 2;
        check("sinh(2)", Complex.sinh(new Complex(y)), new Complex(Sfun.sinh(y)));

        // sinh(iy) = i sin y, so y = pi/2 gives 0 + 1i.
        check(
                "sinh(0+i*PI/2)",
                Complex.sinh(new Complex(0, Math.PI / 2)),
                (new Complex(0, 1.)));

        // The expected -0 real part comes from cos(3*pi/2) being a tiny nonzero value, which
        // check must treat as equal to zero.
        check(
                "sinh(0+i*3*PI/2)",
                Complex.sinh(new Complex(0, 3 * Math.PI / 2)),
                (new Complex(-0d, -1.)));
        // sinh(0) = 0 in both parts.
        check("sinh(+0+i*0)", Complex.sinh(new Complex(0,
                0d)), (new Complex(+0d, +0d)));
        // With a zero real part and an infinite angle the real part stays +0 and the imaginary
        // part is NaN.
        check("sinh(+0+i*inf)",
                Complex.sinh(new Complex(0, Double.POSITIVE_INFINITY)),
                (new Complex(+0d, Double.NaN)));
        // sinh(+inf) on the real axis is +inf with a zero imaginary part.
        check("sinh(+inf+i*0)",
                Complex.sinh(new Complex(Double.POSITIVE_INFINITY, 0)),
                (new Complex(Double.POSITIVE_INFINITY, +0d)));
        // +inf real with +inf imaginary: magnitude +inf, angle undefined, so the imaginary part is
        // NaN.
        check("sinh(+inf+i*inf)", Complex.sinh(new Complex(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY)),
                (new Complex(Double.POSITIVE_INFINITY, Double.NaN)));
        // sinh(x+iy) = sinh x cos y + i cosh x sin y, and both hyperbolic factors are +inf here;
        // cos 1 and sin 1 are positive, so +inf + inf*i.
        check("sinh(+inf+i)", Complex.sinh(new Complex(Double.POSITIVE_INFINITY, 1.)),
                (new Complex(Double.POSITIVE_INFINITY * Math.cos(1), Double.POSITIVE_INFINITY * Math.sin(1))));
        // cos 2 is negative and sin 2 positive, so the expected value is -inf + inf*i.
        check("sinh(+inf+i*2)", Complex.sinh(new Complex(Double.POSITIVE_INFINITY, 2.)),
                (new Complex(Double.POSITIVE_INFINITY * Math.cos(2), Double.POSITIVE_INFINITY * Math.sin(2))));
        // A finite real part with an infinite imaginary part gives NaN in both parts.
        check("sinh(+1+i*inf)", Complex.sinh(new Complex(1, Double.POSITIVE_INFINITY)),
                (new Complex(Double.NaN, Double.NaN)));

        // A NaN real part keeps an exact zero imaginary part; only the real part is NaN.
        check("sinh(NaN+i*0)", Complex.sinh(new Complex(Double.NaN, 0.)),
                (new Complex(Double.NaN, 0.)));
        check("sinh(NaN+i)", Complex.sinh(new Complex(Double.NaN, 1.)),
                (new Complex(Double.NaN, Double.NaN)));
        check("sinh(NaN+i*NaN)",
                Complex.sinh(new Complex(Double.NaN, Double.NaN)),
                (new Complex(Double.NaN, Double.NaN)));

        check("sinh(+0-i*0)", Complex.sinh(new Complex(0, -0d))
                , (new Complex(+0d, 0d)));
        check("sinh(+0-i*inf)",
                Complex.sinh(new Complex(0, Double.NEGATIVE_INFINITY)),
                (new Complex(+0d, Double.NaN)));
        check("sinh(+inf-i*0)",
                Complex.sinh(new Complex(Double.POSITIVE_INFINITY, -0d)),
                (new Complex(Double.POSITIVE_INFINITY, +0d)));
        check("sinh(+inf-i*inf)",
                Complex.sinh(new Complex(Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY)),
                (new Complex(Double.NEGATIVE_INFINITY, Double.NaN)));
        // cos(-1) is positive and sin(-1) negative, giving +inf - inf*i.
        check("sinh(+inf-i)", Complex.sinh(new Complex(Double.POSITIVE_INFINITY, -1)),
                (new Complex(Double.POSITIVE_INFINITY * Math.cos(-1), Double.POSITIVE_INFINITY * Math
                        .sin(-1))));
        // cos(-2) and sin(-2) are both negative, giving -inf - inf*i.
        check("sinh(+inf-i*2)", Complex.sinh(new Complex(Double.POSITIVE_INFINITY, -2)),
                (new Complex(Double.POSITIVE_INFINITY * Math.cos(-2), Double.POSITIVE_INFINITY * Math
                        .sin(-2))));
        check("sinh(+1-i*inf)", Complex.sinh(new Complex(1, Double.NEGATIVE_INFINITY)),
                (new Complex(Double.NaN, Double.NaN)));

        check("sinh(NaN-i*0)",
                Complex.sinh(new Complex(Double.NaN, -0d)), (new Complex(
                        Double.NaN, 0d)));
        check("sinh(NaN-i)", Complex.sinh(new Complex(Double.NaN,
                -1)), (new Complex(Double.NaN, Double.NaN)));

        // sinh(-inf) on the real axis is -inf.
        check("sinh(-inf-i*0)",
                Complex.sinh(new Complex(Double.NEGATIVE_INFINITY, -0d)),
                (new Complex(Double.NEGATIVE_INFINITY, +0d)));
        check("sinh(-inf-i*inf)", Complex.sinh(new Complex(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY)),
                (new Complex(Double.NEGATIVE_INFINITY, Double.NaN)));
        // sinh(-inf) is -inf and cosh(-inf) is +inf, so -inf*cos(-1) = -inf and +inf*sin(-1) =
        // -inf.
        check("sinh(-inf-i)", Complex.sinh(new Complex(Double.NEGATIVE_INFINITY, -1)),
                (new Complex(Double.NEGATIVE_INFINITY * Math.cos(-1), Double.POSITIVE_INFINITY * Math
                        .sin(-1))));
        // -inf*cos(-2) = +inf since cos(-2) is negative, and +inf*sin(-2) = -inf.
        check("sinh(-inf-i*2)", Complex.sinh(new Complex(Double.NEGATIVE_INFINITY, -2)),
                (new Complex(Double.NEGATIVE_INFINITY * Math.cos(-2), Double.POSITIVE_INFINITY * Math
                        .sin(-2))));
        check("sinh(-1-i*inf)", Complex.sinh(new Complex(-1, Double.NEGATIVE_INFINITY)),
                (new Complex(Double.NaN, Double.NaN)));

        check("sinh(NaN-i*0)",
                Complex.sinh(new Complex(Double.NaN, -0d)), (new Complex(
                        Double.NaN, 0d)));
        check("sinh(NaN-i)", Complex.sinh(new Complex(Double.NaN,
                -1)), (new Complex(Double.NaN, Double.NaN)));

    }

    /**
     * cosh(x+iy) = cosh x cos y + i sinh x sin y; the checks follow the same sign reasoning as
     * sinh.
     */
    void cosh() {

        // On the real axis the complex cosh must equal Sfun.cosh(2) as a double.
        check("cosh(2)", Complex.cosh(new Complex(2)), new Complex(Sfun.cosh(2)));

        // cosh(0) = 1 with a zero imaginary part.
        check("cosh(+0+i*0)", Complex.cosh(new Complex(0,
                0d)), (new Complex(1d, +0d)));
        // With a zero real part and an infinite angle, the real part is NaN while the imaginary
        // part stays zero.
        check("cosh(+0+i*inf)",
                Complex.cosh(new Complex(0, Double.POSITIVE_INFINITY)),
                (new Complex(Double.NaN, +0d)));
        check("cosh(+inf+i*0)",
                Complex.cosh(new Complex(Double.POSITIVE_INFINITY, 0)),
                (new Complex(Double.POSITIVE_INFINITY, +0d)));
        check("cosh(+inf+i*inf)", Complex.cosh(new Complex(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY)),
                (new Complex(Double.POSITIVE_INFINITY, Double.NaN)));
        // cosh(+inf) and sinh(+inf) are both +inf, and cos 1 and sin 1 are positive, so +inf +
        // inf*i.
        check("cosh(+inf+i)", Complex.cosh(new Complex(Double.POSITIVE_INFINITY, 1.)),
                (new Complex(Double.POSITIVE_INFINITY * Math.cos(1), Double.POSITIVE_INFINITY * Math.sin(1))));
        // cos 2 is negative and sin 2 positive: -inf + inf*i.
        check("cosh(+inf+i*2)", Complex.cosh(new Complex(Double.POSITIVE_INFINITY, 2.)),
                (new Complex(Double.POSITIVE_INFINITY * Math.cos(2), Double.POSITIVE_INFINITY * Math.sin(2))));
        check("cosh(+1+i*inf)", Complex.cosh(new Complex(1, Double.POSITIVE_INFINITY)),
                (new Complex(Double.NaN, Double.NaN)));

        // A zero real part keeps the imaginary part zero even when the angle is NaN.
        check("cosh(0+i*NaN)", Complex.cosh(new Complex(0, Double.NaN)),
                (new Complex(Double.NaN, 0)));

        // +inf real with a NaN angle keeps +inf in the real part.
        check("cosh(+inf+i*NaN)",
                Complex.cosh(new Complex(Double.POSITIVE_INFINITY, Double.NaN)), (new Complex(
                        Double.POSITIVE_INFINITY, Double.NaN)));

        check("cosh(1+i*NaN)", Complex.cosh(new Complex(1, Double.NaN)),
                (new Complex(Double.NaN, Double.NaN)));

        check("cosh(NaN+i*0)", Complex.cosh(new Complex(Double.NaN, 0.)),
                (new Complex(Double.NaN, 0.)));
        check("cosh(NaN+i)", Complex.cosh(new Complex(Double.NaN, 1.)),
                (new Complex(Double.NaN, Double.NaN)));
        check("cosh(NaN+i*NaN)",
                Complex.cosh(new Complex(Double.NaN, Double.NaN)),
                (new Complex(Double.NaN, Double.NaN)));

    }

    /**
     * tanh tends to +1 or -1 as the real part goes to +inf or -inf, whatever a finite, or here
     * even NaN, imaginary part holds.
     */
    void tanh() {

        // On the real axis the complex tanh must equal Sfun.tanh(2).
        check("tanh(2)", Complex.tanh(new Complex(2)), new Complex(Sfun.tanh(2)));

        // tanh(0) = 0 in both parts.
        check("tanh(+0+i*0)", Complex.tanh(new Complex(0,
                0d)), (new Complex(+0d, +0d)));
        // tanh(+inf + 2i) = 1 + 0i: the limit along the real direction is 1.
        check("tanh(+inf+i*2)",
                Complex.tanh(new Complex(Double.POSITIVE_INFINITY, 2)),
                (new Complex(1, +0d)));

        check("tanh(+1+i*inf)", Complex.tanh(new Complex(1, Double.POSITIVE_INFINITY)),
                (new Complex(Double.NaN, Double.NaN)));
        // Even with a NaN imaginary part, an infinite real part fixes the result at 1 + 0i.
        check("tanh(+inf+i*NaN)",
                Complex.tanh(new Complex(Double.POSITIVE_INFINITY, Double.NaN)), (new Complex(
                        1, +0d)));
        // A NaN real part keeps an exact zero imaginary part.
        check("tanh(+NaN+i*0)", Complex.tanh(new Complex(Double.NaN, 0.)),
                (new Complex(Double.NaN, +0d)));
        check("tanh(+NaN+i*2)", Complex.tanh(new Complex(Double.NaN, 2.)),
                (new Complex(Double.NaN, Double.NaN)));

        check("tanh(+2+i*NaN)", Complex.tanh(new Complex(2, Double.NaN)),
                (new Complex(Double.NaN, Double.NaN)));
        check("tanh(+NaN+i*NaN)",
                Complex.tanh(new Complex(Double.NaN, Double.NaN)),
                (new Complex(Double.NaN, Double.NaN)));

        check("tanh(+inf-i*2)",
                Complex.tanh(new Complex(Double.POSITIVE_INFINITY, -2)),
                (new Complex(1, +0d)));
        check("tanh(+1-i*inf)", Complex.tanh(new Complex(1, Double.NEGATIVE_INFINITY)),
                (new Complex(Double.NaN, Double.NaN)));
        check("tanh(+NaN-i*2)", Complex.tanh(new Complex(Double.NaN, -2.)),
                (new Complex(Double.NaN, Double.NaN)));

        // The real input is -inf with a finite imaginary part, so the limit is -1 with a zero
        // imaginary part.
        check("tanh(-inf-i*2)",
                Complex.tanh(new Complex(Double.NEGATIVE_INFINITY, 2)),
                (new Complex(-1, +0d)));
        check("tanh(-1-i*inf)", Complex.tanh(new Complex(-1, Double.NEGATIVE_INFINITY)),
                (new Complex(Double.NaN, Double.NaN)));
        check("tanh(-inf-i*NaN)",
                Complex.tanh(new Complex(Double.NEGATIVE_INFINITY, Double.NaN)), (new Complex(
                        -1, +0d)));
        check("tanh(+NaN-i*2)", Complex.tanh(new Complex(Double.NaN, -2.)),
                (new Complex(Double.NaN, Double.NaN)));

        check("tanh(-2+i*NaN)", Complex.tanh(new Complex(-2, Double.NaN)),
                (new Complex(Double.NaN, Double.NaN)));

    }

    /**
     * sinh(asinh(z)) returns z for every z, so the round trips need no branch limits; the special
     * cases check infinities, NaN and signed zeros.
     */
    void asinh() {

        Complex v0 = new Complex(.2, .1);

        check("sinh(asinh(" + v0 + "))", Complex.sinh(Complex
                .asinh(v0)), v0);
        v0 = new Complex(1, 2);

        check("sinh(asinh(" + v0 + "))", Complex.sinh(Complex
                .asinh(v0)), v0);

        for (int i = 0; i < 20; i++) {
            // Both parts negative, from -8 up to 0 for random() in [0, 1), so the third quadrant
            // is covered.
            v0 = new Complex(-8.0 * random(), -8.0 * random());

            check("sinh(asinh(" + v0 + "))", Complex.sinh(Complex
                    .asinh(v0)), v0);

        }

        // asinh(0) = 0 in both parts.
        check(
                "asinh(+0+i*0)",
                Complex.asinh(new Complex(0d, 0d)),
                (new Complex(0d, 0d)));

        // Both parts +inf: +inf magnitude with an angle of pi/4.
        check("asinh(+inf+i*inf)",
                Complex.asinh(new Complex(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY)), new Complex(
                        Double.POSITIVE_INFINITY, Math.PI / 4));

        // A finite real part with +inf imaginary gives +inf real and pi/2 imaginary.
        check("asinh(2+i*inf)", Complex.asinh(new Complex(2, Double.POSITIVE_INFINITY)),
                new Complex(Double.POSITIVE_INFINITY, Math.PI / 2));
        // +inf real with a finite imaginary part gives +inf with a zero imaginary part.
        check("asinh(+inf+i*2)", Complex.asinh(new Complex(Double.POSITIVE_INFINITY, 2)),
                new Complex(Double.POSITIVE_INFINITY, +0d));

        // An infinite imaginary part with a NaN real part keeps the infinite size in the real
        // result and NaN in the imaginary.
        check("asinh(NaN+i*inf)",
                Complex.asinh(new Complex(Double.NaN, Double.POSITIVE_INFINITY)),
                new Complex(Double.POSITIVE_INFINITY, Double.NaN));

        check("asinh(+inf+i*NaN)",
                Complex.asinh(new Complex(Double.POSITIVE_INFINITY, Double.NaN)),
                new Complex(Double.POSITIVE_INFINITY, Double.NaN));

        // NaN real part with zero imaginary part: the zero is kept.
        check("asinh(+NaN+i*0)", Complex.asinh(new Complex(Double.NaN, 0d)),
                new Complex(Double.NaN, +0d));
        check("asinh(+NaN+i*2)", Complex.asinh(new Complex(Double.NaN, 2)),
                new Complex(Double.NaN, Double.NaN));

        check("asinh(+2+i*NaN)", Complex.asinh(new Complex(2, Double.NaN)),
                new Complex(Double.NaN, Double.NaN));

        check("asinh(NaN+i*NaN)",
                Complex.asinh(new Complex(Double.NaN, Double.NaN)),
                new Complex(Double.NaN, Double.NaN));

        // asinh is odd, so the sign of each zero input carries to the matching output part.
        check("asinh(+0-i*0)", Complex.asinh(new Complex(0d, -0d)),
                new Complex(0d, -0d));

        check("asinh(+inf-i*inf)",
                Complex.asinh(new Complex(Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY)), new Complex(
                        Double.POSITIVE_INFINITY, -Math.PI / 4));

        check("asinh(2-i*inf)", Complex.asinh(new Complex(2, Double.NEGATIVE_INFINITY)),
                new Complex(Double.POSITIVE_INFINITY, -Math.PI / 2));
        check("asinh(+inf-i*2)", Complex.asinh(new Complex(Double.POSITIVE_INFINITY, -2)),
                new Complex(Double.POSITIVE_INFINITY, -0d));

        check("asinh(NaN-i*inf)",
                Complex.asinh(new Complex(Double.NaN, Double.NEGATIVE_INFINITY)),
                new Complex(Double.NEGATIVE_INFINITY, Double.NaN));

        check("asinh(+NaN-i*0)", Complex.asinh(new Complex(Double.NaN, -0d)),
                new Complex(Double.NaN, -0d));
        check("asinh(+NaN-i*2)", Complex.asinh(new Complex(Double.NaN, -2)),
                new Complex(Double.NaN, Double.NaN));

        // Both zeros negative: both result parts are negative zero.
        check("asinh(-0-i*0)", Complex.asinh(new Complex(-0d, -0d)),
                new Complex(-0d, -0d));

        // Mirror of the (+inf, +inf) case through the odd symmetry: -inf and -pi/4.
        check("asinh(-inf-i*inf)",
                Complex.asinh(new Complex(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY)), new Complex(
                        Double.NEGATIVE_INFINITY, -Math.PI / 4));

        check("asinh(-2-i*inf)", Complex.asinh(new Complex(-2, Double.NEGATIVE_INFINITY)),
                new Complex(Double.NEGATIVE_INFINITY, -Math.PI / 2));
        check("asinh(-inf-i*2)", Complex.asinh(new Complex(Double.NEGATIVE_INFINITY, -2)),
                new Complex(Double.NEGATIVE_INFINITY, -0d));

        check("asinh(NaN-i*inf)",
                Complex.asinh(new Complex(Double.NaN, Double.NEGATIVE_INFINITY)),
                new Complex(Double.NEGATIVE_INFINITY, Double.NaN));

        check("asinh(-inf+i*NaN)",
                Complex.asinh(new Complex(Double.NEGATIVE_INFINITY, Double.NaN)),
                new Complex(Double.NEGATIVE_INFINITY, Double.NaN));

        check("asinh(+NaN-i*0)", Complex.asinh(new Complex(Double.NaN, -0d)),
                new Complex(Double.NaN, -0d));
        check("asinh(+NaN-i*2)", Complex.asinh(new Complex(Double.NaN, -2)),
                new Complex(Double.NaN, Double.NaN));
        check("asinh(-2+i*NaN)", Complex.asinh(new Complex(-2, Double.NaN)),
                new Complex(Double.NaN, Double.NaN));

    }

    /**
     * cosh(acosh(z)) returns z for every z, so the same round-trip pattern as asinh applies; the
     * fixed cases check the branch values.
     */
    void acosh() {

        Complex v0 = new Complex(.2, .1);

        check("cosh(acosh(" + v0 + "))", Complex.cosh(Complex
                .acosh(v0)), v0);
        v0 = new Complex(1, 2);

        check("cosh(acosh(" + v0 + "))", Complex.cosh(Complex
                .acosh(v0)), v0);

        for (int i = 0; i < 20; i++) {
            v0 = new Complex(-8.0 * random(), -8.0 * random());

            check("cosh(acosh(" + v0 + "))", Complex.cosh(Complex
                    .acosh(v0)), v0);

        }

        // acosh(0) = 0 + (pi/2)i, since cosh(i*pi/2) = cos(pi/2) = 0; the real zero's sign does
        // not change it.
        check(
                "acosh(+0+i*0)",
                Complex.acosh(new Complex(0d, 0d)),
                (new Complex(0d, Math.PI / 2)));
        check(
                "acosh(-0+i*0)",
                Complex.acosh(new Complex(-0d, 0d)),
                (new Complex(0d,
                        Math.PI / 2)));
        // The real result is always +inf for infinite inputs; the imaginary part is the quadrant
        // angle, 3pi/4 for (-inf, +inf).
        check(
                "acosh(-inf+i*inf)",
                Complex.acosh(new Complex(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY)),
                (new Complex(
                        Double.POSITIVE_INFINITY, 0.75 * Math.PI)));
        check("acosh(+inf+i*inf)",
                Complex.acosh(new Complex(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY)),
                (new Complex(Double.POSITIVE_INFINITY,
                        Math.PI / 4)));
        check("acosh(2+i*inf)", Complex.acosh(new Complex(2,
                Double.POSITIVE_INFINITY)), (new Complex(Double.POSITIVE_INFINITY,
                Math.PI / 2)));
        // -inf real with a finite positive imaginary part gives imaginary part pi.
        check("acosh(-inf+i*2)", Complex.acosh(new Complex(
                Double.NEGATIVE_INFINITY, 2)), (new Complex(
                Double.POSITIVE_INFINITY, Math.PI)));

        check("acosh(+inf+i*2)", Complex.acosh(new Complex(
                Double.POSITIVE_INFINITY, 2)), (new Complex(
                Double.POSITIVE_INFINITY, +0d)));

        // Any infinite real part gives +inf real even with a NaN imaginary part.
        check("acosh(+inf+i*NaN)", Complex.acosh(new Complex(
                Double.POSITIVE_INFINITY, Double.NaN)), new Complex(Double.POSITIVE_INFINITY,
                Double.NaN));
        check("acosh(-inf+i*NaN)", Complex.acosh(new Complex(
                Double.NEGATIVE_INFINITY, Double.NaN)), new Complex(Double.POSITIVE_INFINITY,
                Double.NaN));
        check("acosh(+2+i*NaN)", Complex.acosh(new Complex(2,
                Double.NaN)), new Complex(Double.NaN,
                        Double.NaN));

        check("acosh(+NaN+i*2)", Complex.acosh(new Complex(
                Double.NaN, 2)), new Complex(Double.NaN,
                        Double.NaN));

        check("acosh(NaN+i*NaN)",
                Complex.acosh(new Complex(Double.NaN, Double.NaN)), new Complex(
                        Double.NaN, Double.NaN));

        // A negative imaginary zero moves the imaginary result from pi/2 to -pi/2.
        check(
                "acosh(+0-i*0)",
                Complex.acosh(new Complex(0d, -0d)),
                (new Complex(0d, -Math.PI / 2)));
        check(
                "acosh(-0-i*0)",
                Complex.acosh(new Complex(-0d, -0d)),
                (new Complex(0d,
                        -Math.PI / 2)));
        // The lower half mirrors the upper half: -3pi/4, -pi/4, -pi/2 and -pi.
        check(
                "acosh(-inf-i*inf)",
                Complex.acosh(new Complex(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY)),
                (new Complex(
                        Double.POSITIVE_INFINITY, -0.75 * Math.PI)));
        check("acosh(+inf-i*inf)",
                Complex.acosh(new Complex(Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY)),
                (new Complex(Double.POSITIVE_INFINITY,
                        -Math.PI / 4)));
        check("acosh(2-i*inf)", Complex.acosh(new Complex(2,
                Double.NEGATIVE_INFINITY)), (new Complex(Double.POSITIVE_INFINITY,
                -Math.PI / 2)));
        check("acosh(-inf-i*2)", Complex.acosh(new Complex(
                Double.NEGATIVE_INFINITY, -2)), (new Complex(
                Double.POSITIVE_INFINITY, -Math.PI)));

        check("acosh(+inf-i*2)", Complex.acosh(new Complex(
                Double.POSITIVE_INFINITY, -2)), (new Complex(
                Double.POSITIVE_INFINITY, -0d)));
        check("acosh(+NaN-i*2)", Complex.acosh(new Complex(
                Double.NaN, -2)), new Complex(Double.NaN,
                        Double.NaN));

    }

    /**
     * tanh(atanh(z)) returns z for every z other than +-1; the fixed cases check infinities, NaN
     * and signed zeros, where the imaginary result is +-pi/2.
     */
    void atanh() {

        Complex v0 = new Complex(.2, .1);

        check("tanh(atanh(" + v0 + "))", Complex.tanh(Complex
                .atanh(v0)), v0);
        v0 = new Complex(1, 2);

        check("tanh(atanh(" + v0 + "))", Complex.tanh(Complex
                .atanh(v0)), v0);

        for (int i = 0; i < 20; i++) {
            v0 = new Complex(-8.0 * random(), -8.0 * random());

            check("tanh(atanh(" + v0 + "))", Complex.tanh(Complex
                    .atanh(v0)), v0);

        }

        // atanh(0) = 0 in both parts.
        check(
                "atanh(+0+i*0)",
                Complex.atanh(new Complex(0d, 0d)),
                (new Complex(0d, 0d)));
        // For any infinite input the real part tends to zero and the imaginary part to pi/2 with
        // the sign of the imaginary input.
        check("atanh(+inf+i*inf)",
                Complex.atanh(new Complex(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY)), new Complex(
                        0d, Math.PI / 2));

        check("atanh(+inf+i*2)", Complex.atanh(new Complex(
                Double.POSITIVE_INFINITY, 2)), (new Complex(0d,
                Math.PI / 2)));
        check("atanh(+2+i*inf)", Complex.atanh(new Complex(
                2, Double.POSITIVE_INFINITY)), (new Complex(0d,
                Math.PI / 2)));

        // A zero real part keeps the real result at zero even though the imaginary input is NaN.
        check(
                "atanh(+0+i*NaN)",
                Complex.atanh(new Complex(0d, Double.NaN)),
                (new Complex(0d, Double.NaN)));
        check("atanh(+NaN+i*inf)",
                Complex.atanh(new Complex(Double.NaN, Double.POSITIVE_INFINITY)), new Complex(
                        -0d, Math.PI / 2));
        check("atanh(+inf+i*NaN)",
                Complex.atanh(new Complex(Double.POSITIVE_INFINITY, Double.NaN)), new Complex(
                        0d, Double.NaN));

        // A NaN part paired with a finite nonzero part gives NaN in both result parts.
        check("atanh(+NaN+i*2)", Complex.atanh(new Complex(
                Double.NaN, 2)), (new Complex(Double.NaN,
                Double.NaN)));
        check("atanh(+2+i*NaN)", Complex.atanh(new Complex(
                2, Double.NaN)), (new Complex(Double.NaN,
                Double.NaN)));
        check("atanh(+NaN+i*NaN)",
                Complex.atanh(new Complex(Double.NaN, Double.NaN)), new Complex(
                        Double.NaN, Double.NaN));

        check(
                "atanh(+0-i*0)",
                Complex.atanh(new Complex(0d, -0d)),
                (new Complex(0d, -0d)));
        check("atanh(+inf-i*inf)",
                Complex.atanh(new Complex(Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY)), new Complex(
                        0d, -Math.PI / 2));

        check("atanh(+inf-i*2)", Complex.atanh(new Complex(
                Double.POSITIVE_INFINITY, -2)), (new Complex(0d,
                -Math.PI / 2)));
        check("atanh(+2-i*inf)", Complex.atanh(new Complex(
                2, Double.NEGATIVE_INFINITY)), (new Complex(0d,
                -Math.PI / 2)));
        check("atanh(+NaN-i*inf)",
                Complex.atanh(new Complex(Double.NaN, Double.NEGATIVE_INFINITY)), new Complex(
                        -0d, -Math.PI / 2));
        check("atanh(+NaN-i*2)", Complex.atanh(new Complex(
                Double.NaN, -2)), (new Complex(Double.NaN,
                Double.NaN)));

        // atanh is odd, so negative zeros in both parts come back as negative zeros.
        check(
                "atanh(-0-i*0)",
                Complex.atanh(new Complex(-0d, -0d)),
                (new Complex(-0d, -0d)));
        check("atanh(-inf-i*inf)",
                Complex.atanh(new Complex(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY)), new Complex(
                        -0d, -Math.PI / 2));

        // With negative real inputs the real result is -0, carrying the sign of the real part.
        check("atanh(-inf-i*2)", Complex.atanh(new Complex(
                Double.NEGATIVE_INFINITY, -2)), (new Complex(-0d,
                -Math.PI / 2)));
        check("atanh(-2-i*inf)", Complex.atanh(new Complex(
                -2, Double.NEGATIVE_INFINITY)), (new Complex(-0d,
                -Math.PI / 2)));
        check(
                "atanh(-0+i*0)",
                Complex.atanh(new Complex(-0d, 0d)),
                (new Complex(-0d, 0d)));
        check("atanh(-inf+i*inf)",
                Complex.atanh(new Complex(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY)), new Complex(
                        -0d, Math.PI / 2));

        check("atanh(-inf+i*2)", Complex.atanh(new Complex(
                Double.NEGATIVE_INFINITY, 2)), (new Complex(-0d,
                Math.PI / 2)));
        check("atanh(-2+i*inf)", Complex.atanh(new Complex(
                -2, Double.POSITIVE_INFINITY)), (new Complex(-0d,
                Math.PI / 2)));

    }

    /**
     * pow with a real exponent is checked against products worked out with times and sqrt.
     */
    void pow() {
        Complex v0 = new Complex(.2, .1);
        // The expected square is v*v: (0.2+0.1i)^2 = 0.04 + 0.04i - 0.01 = 0.03 + 0.04i.
        Complex v0sqr = Complex.times(v0, v0);

        check("pow(0.2+i*0.1,2.0)", Complex.pow(v0, 2.0),
                v0sqr);

        // Worked: v^2.5 = v^0.5 * v^2 with the principal root; arg(0.2+0.1i) is about 0.4636, and
        // 2.5 times that is about 1.159, below pi, so the principal power and this product name
        // the same value.
        Complex v0pow = Complex.times(Complex.sqrt(v0), Complex.times(
                v0, v0));

        check("pow(0.2+i*0.1,2.5)", Complex.pow(v0, 2.5),
                v0pow);

    }

    /**
     * Passes only when valueOf throws NumberFormatException: then result is the sentinel and the
     * check compares it with itself; a returned value is compared with 999+999i and fails unless
     * the parse yields exactly that.
     */
    private void valueOfException(String s) {
        Complex sentinel = new Complex(999, 999);
        Complex result;
        try {
            result = Complex.valueOf(s);
        } catch (NumberFormatException e) {
            result = sentinel;
        }
        // Other exception types are not caught here, so they leave this method and skip the check.
        check("valueOf(NumberFormatException) " + s, result, sentinel);
    }

    /**
     * Parse tests cover every sign placement, a bare i as coefficient 1, a missing real or
     * imaginary part, a leading decimal point and exponents, then null and malformed input.
     */
    void valueOf() {
        String s;
        check("valueOf 2+3i", Complex.valueOf("2+3i"),
                new Complex(2, 3));
        check("valueOf -2+3i", Complex.valueOf("-2+3i"),
                new Complex(-2, 3));
        check("valueOf 2-3i", Complex.valueOf("2-3i"),
                new Complex(2, -3));
        check("valueOf -2-3i", Complex.valueOf("-2-3i"),
                new Complex(-2, -3));
        // A bare i after a sign means coefficient 1: "2+i" becomes 2 + 1i.
        check("valueOf 2+i", Complex.valueOf("2+i"),
                new Complex(2, 1));
        check("valueOf -2+i", Complex.valueOf("-2+i"),
                new Complex(-2, 1));
        check("valueOf 2-i", Complex.valueOf("2-i"),
                new Complex(2, -1));
        check("valueOf -2-i", Complex.valueOf("-2-i"),
                new Complex(-2, -1));
        // A number with no i becomes a pure real value with zero imaginary part.
        check("valueOf 2", Complex.valueOf("2"),
                new Complex(2, 0));
        // A lone "i" or "-i" becomes 0 + 1i or 0 - 1i.
        check("valueOf i", Complex.valueOf("i"),
                new Complex(0, 1));
        check("valueOf -i", Complex.valueOf("-i"),
                new Complex(0, -1));
        check("valueOf 3i", Complex.valueOf("3i"),
                new Complex(0, 3));
        // A leading plus sign on a pure imaginary value is accepted.
        check("valueOf +3i", Complex.valueOf("+3i"),
                new Complex(0, 3));
        check("valueOf -3i", Complex.valueOf("-3i"),
                new Complex(0, -3));
        s = "2.123-3.456i";
        check("valueOf " + s, Complex.valueOf(s),
                new Complex(2.123, -3.456));
        s = "2.123";
        check("valueOf " + s, Complex.valueOf(s),
                new Complex(2.123, 0));
        s = "-3.456i";
        check("valueOf " + s, Complex.valueOf(s),
                new Complex(0, -3.456));
        // Numbers may start with the decimal point, with no leading digit, in either part.
        s = ".123-.456i";
        check("valueOf " + s, Complex.valueOf(s),
                new Complex(.123, -.456));
        s = ".123";
        check("valueOf " + s, Complex.valueOf(s),
                new Complex(.123, 0));
        s = "-.456i";
        check("valueOf " + s, Complex.valueOf(s),
                new Complex(0, -.456));
        // The plus after e belongs to the exponent, not to a new part: the string splits into
        // -2.123e+3 and -3e4i, giving -2123 - 30000i.
        s = "-2.123e+3-3e4i";
        check("valueOf " + s, Complex.valueOf(s),
                new Complex(-2.123e3, -3.e4));
        s = "-2.123e+3";
        check("valueOf " + s, Complex.valueOf(s),
                new Complex(-2.123e3, 0));
        s = "-3e4i";
        check("valueOf " + s, Complex.valueOf(s),
                new Complex(0, -3.e4));
        // Null input passes either by throwing NullPointerException, which is caught and ignored,
        // or by returning 0+0i; any other return value fails the check.
        try {
            s = null;
            check("valueOf null", Complex.valueOf(s), new Complex(0,
                    0));
        } catch (NullPointerException e) {
        }
        // Each string is malformed, so valueOf must reject it with NumberFormatException: a
        // trailing sign with no part after it, an unknown letter, and the empty string.
        valueOfException("2+");
        valueOfException("x");
        valueOfException("");
    }

	/**
	 * Supplies the fixed name string for this set of tests.
	 */
	protected String getTestName() {
		return "com.telvovio.Complex";
	}

	/**
	 * Runs the test methods in a fixed order, simple arithmetic first, then elementary and inverse
	 * functions, then pow and parsing.
	 */
	public void all() {
        // Seeding comes before any method that calls random(), so the first draw already uses this
        // seed.
        setSeed(91323412L);
        negative();
        conjugate();
        plus();
        minus();
        timesCC();
        timesDC();
        timesCD();
        divideCC();
        divideCD();
        abs();
        argument();
        sqrt();
        exp();
        log();
        sin();
        cos();
        tan();
        asin();
        acos();
        atan();
        sinh();
        cosh();
        tanh();
        asinh();
        acosh();
        atanh();
        pow();
        valueOf();
    }
}
