/*
 * Checks java.lang.Math against the special values its contract fixes: signed zeros, both
 * infinities, NaN, values just either side of an integer, and a few large finite inputs. Each
 * group method calls one Math function per case and passes a readable label, the actual result and
 * the expected result to the inherited check. Expected values are written with explicit signs,
 * such as -0d against 0d, so the cases state which zero each call must return. The groups share no
 * state and can run alone; all runs the nineteen groups one after another.
 */
package com.telvovio.test.math;

class TestMath extends Test {
    /**
     * Ceiling rounds toward positive infinity, and zeros, infinities and NaN come back unchanged.
     */
    void ceil() {
        check("ceil(0)", Math.ceil(0), 0d);
        check("ceil(-0)", Math.ceil(-0.0), -0d);
        check("ceil(+inf)", Math.ceil(Double.POSITIVE_INFINITY), Double.POSITIVE_INFINITY);
        check("ceil(-inf)", Math.ceil(Double.NEGATIVE_INFINITY), Double.NEGATIVE_INFINITY);
        check("ceil(NaN)", Math.ceil(Double.NaN), Double.NaN);
        check("ceil(0.99999)", Math.ceil(0.99999), 1d);
        check("ceil(1)", Math.ceil(1d), 1d);
        check("ceil(1.00001)", Math.ceil(1.00001), 2d);
        // A result strictly between -1 and 0 comes out as negative zero: ceil(-0.99999) moves up
        // to zero but keeps the input's sign, so the expected value is -0d rather than 0d.
        check("ceil(-0.99999)", Math.ceil(-0.99999), -0d);
        check("ceil(-1)", Math.ceil(-1d), -1d);
        // Moving toward positive infinity from -1.00001 stops at -1, the nearest integer above it.
        check("ceil(-1.00001)", Math.ceil(-1.00001), -1d);
    }

    /**
     * Floor rounds toward negative infinity and, like ceil, returns both zeros, infinities and NaN
     * as they are.
     */
    void floor() {
        check("floor(0)", Math.floor(0), 0d);
        check("floor(-0)", Math.floor(-0.0), -0d);
        check("floor(inf)", Math.floor(Double.POSITIVE_INFINITY), Double.POSITIVE_INFINITY);
        check("floor(-inf)", Math.floor(Double.NEGATIVE_INFINITY), Double.NEGATIVE_INFINITY);
        check("floor(NaN)", Math.floor(Double.NaN), Double.NaN);
        check("floor(0.99999)", Math.floor(0.99999), 0d);
        check("floor(1)", Math.floor(1d), 1d);
        check("floor(1.00001)", Math.floor(1.00001), 1d);
        // Moving down from -0.99999 crosses zero and stops at -1. A negative input never yields -0
        // here unless it is -0 already.
        check("floor(-0.99999)", Math.floor(-0.99999), -1d);
        check("floor(-1)", Math.floor(-1d), -1d);
        // -1.00001 lies just below -1, so floor goes on to -2.
        check("floor(-1.00001)", Math.floor(-1.00001), -2d);
    }

    /**
     * Math.round picks the nearest integer and sends ties toward positive infinity. None of the
     * finite inputs here is a tie.
     */
    void round() {
        // Math.round(double) returns a long, which widens to double where the expected value is a
        // double. round(-0.0) yields long 0, which has no sign, so the expected value is +0.
        check("round(0)", Math.round(0d), 0d);
        check("round(-0)", Math.round(-0.0), 0d);
        // These cases expect a long, so the results are compared exactly. Widening Long.MAX_VALUE
        // to double would round it to 2^63, and round(NaN) is defined as 0.
        check("round(+inf)", Math.round(Double.POSITIVE_INFINITY), Long.MAX_VALUE);
        check("round(-inf)", Math.round(Double.NEGATIVE_INFINITY), Long.MIN_VALUE);
        check("round(NaN)", Math.round(Double.NaN), 0L);
        // 0.99999 is nearer to 1 than to 0, so it rounds up to 1.
        check("round(0.99999)", Math.round(0.99999), 1d);
        check("round(1)", Math.round(1d), 1d);
        check("round(1.00001)", Math.round(1.00001), 1d);
        // -0.99999 + 0.5 = -0.49999, and its floor is -1. For -1.00001 two lines below, -0.50001
        // also floors to -1, so both neighbours of -1 land on -1.
        check("round(-0.99999)", Math.round(-0.99999), -1d);
        check("round(-1)", Math.round(-1d), -1d);
        check("round(-1.00001)", Math.round(-1.00001), -1d);
    }

    /**
     * Unlike round, rint returns a double, keeps the sign of zero and sends ties to the even
     * integer. No input here is a tie, so each value just goes to its nearest integer.
     */
    void rint() {
        check("rint(0)", Math.rint(0), 0d);
        check("rint(-0)", Math.rint(-0.0), -0d);
        check("rint(+inf)", Math.rint(Double.POSITIVE_INFINITY), Double.POSITIVE_INFINITY);
        check("rint(-inf)", Math.rint(Double.NEGATIVE_INFINITY), Double.NEGATIVE_INFINITY);
        check("rint(NaN)", Math.rint(Double.NaN), Double.NaN);
        check("rint(0.99999)", Math.rint(0.99999), 1d);
        check("rint(1)", Math.rint(1d), 1d);
        check("rint(1.00001)", Math.rint(1.00001), 1d);
        // The nearest integer to -0.99999 is -1, so the sign of zero never comes into this case.
        check("rint(-0.99999)", Math.rint(-0.99999), -1d);
        check("rint(-1)", Math.rint(-1d), -1d);
        check("rint(-1.00001)", Math.rint(-1.00001), -1d);
    }

    /**
     * The argument type picks the overload. Integer literals use Math.abs(int) with long expected
     * values, and the other cases use Math.abs(double).
     */
    void abs() {
        // The literal 0 is an int, so this case and the 16 and -16 cases check the integer
        // overload, while the next line checks the double one with -0.0.
        check("abs(0)", Math.abs(0), 0L);
        // abs clears the sign, so -0.0 becomes +0.0 and -inf becomes +inf.
        check("abs(-0)", Math.abs(-0.0), 0d);
        check("abs(inf)", Math.abs(Double.POSITIVE_INFINITY), Double.POSITIVE_INFINITY);
        check("abs(-inf)", Math.abs(Double.NEGATIVE_INFINITY), Double.POSITIVE_INFINITY);
        check("abs(NaN)", Math.abs(Double.NaN), Double.NaN);
        check("abs(16)", Math.abs(16), 16L);
        check("abs(1e300)", Math.abs(1e300), 1e300);
        check("abs(-16)", Math.abs(-16), 16L);
        check("abs(-1e300)", Math.abs(-1e300), 1e300);
    }

    /**
     * Only -0.0 is a negative input with a real root, and it returns itself, sign included. Every
     * other negative value, -inf among them, gives NaN.
     */
    void sqrt() {
        check("sqrt(0)", Math.sqrt(0d), 0d);
        check("sqrt(-0)", Math.sqrt(-0.0), -0d);
        check("sqrt(-1)", Math.sqrt(-1d), Double.NaN);
        check("sqrt(+inf)", Math.sqrt(Double.POSITIVE_INFINITY), Double.POSITIVE_INFINITY);
        check("sqrt(-inf)", Math.sqrt(Double.NEGATIVE_INFINITY), Double.NaN);
        check("sqrt(NaN)", Math.sqrt(Double.NaN), Double.NaN);
        check("sqrt(16)", Math.sqrt(16d), 4d);
        // 1e300 is close to the top of the double range, about 1.8e308, and its root 1e150 is the
        // expected value.
        check("sqrt(1e300)", Math.sqrt(1e300), 1e150);
    }

    /**
     * exp sends both zeros to 1, -inf to +0 and +inf to +inf. The three finite cases compare
     * against full-precision decimal constants.
     */
    void exp() {
        check("exp(0)", Math.exp(0d), 1d);
        check("exp(-0)", Math.exp(-0.0), 1d);
        check("exp(inf)", Math.exp(Double.POSITIVE_INFINITY), Double.POSITIVE_INFINITY);
        check("exp(-inf)", Math.exp(Double.NEGATIVE_INFINITY), 0d);
        check("exp(NaN)", Math.exp(Double.NaN), Double.NaN);
        check("exp(2.3)", Math.exp(2.3), 9.974182454814718);
        check("exp(2.3e-4)", Math.exp(2.3e-4), 1.0002300264520279);
        // exp(230) is about 7.7e99, far below the point near 709.78 where exp overflows to
        // infinity.
        check("exp(2.3e2)", Math.exp(2.3e2), 7.722018499983836E99);
    }

    /**
     * log of either zero is -inf, and log of any negative number, including -inf, is NaN.
     */
    void log() {
        check("log(0)", Math.log(0d), Double.NEGATIVE_INFINITY);
        check("log(-0)", Math.log(-0.0), Double.NEGATIVE_INFINITY);
        check("log(1)", Math.log(1), 0d);
        check("log(-1)", Math.log(-1), Double.NaN);
        check("log(inf)", Math.log(Double.POSITIVE_INFINITY), Double.POSITIVE_INFINITY);
        check("log(NaN)", Math.log(Double.NaN), Double.NaN);
        // Both expected values come from another Math.log call, so these cases check the identity
        // log(10^k) = k·log(10) for k = 2 and k = 300 rather than a fixed constant.
        check("log(100)", Math.log(100), 2d * Math.log(10));
        check("log(1e300)", Math.log(1e300), 300d * Math.log(10));
        check("log(-inf)", Math.log(Double.NEGATIVE_INFINITY), Double.NaN);
    }

    /**
     * sin is odd, so it keeps the sign of a zero input. Both infinities and NaN give NaN.
     */
    void sin() {
        check("sin(0)", Math.sin(0d), 0d);
        check("sin(-0)", Math.sin(-0.0), -0d);
        check("sin(+inf)", Math.sin(Double.POSITIVE_INFINITY), Double.NaN);
        check("sin(-inf)", Math.sin(Double.NEGATIVE_INFINITY), Double.NaN);
        check("sin(NaN)", Math.sin(Double.NaN), Double.NaN);
        // 100 * Math.PI is computed in double before the call, so the argument is the rounded
        // product, not an exact multiple of π.
        check("sin(100*PI)", Math.sin(100 * Math.PI), 0d);
        // 1e300 * Math.PI is a huge finite double, so the call has to reduce it by a multiple of
        // 2π. The constant states what the call must return for that rounded argument.
        check("sin(1e300*PI)", Math.sin(1e300 * Math.PI), -0.902464352009667);
    }

    /**
     * cos is even, so both zeros give 1. Infinities and NaN give NaN.
     */
    void cos() {
        check("cos(0)", Math.cos(0d), 1d);
        check("cos(-0)", Math.cos(-0.0), 1d);
        check("cos(+inf)", Math.cos(Double.POSITIVE_INFINITY), Double.NaN);
        check("cos(-inf)", Math.cos(Double.NEGATIVE_INFINITY), Double.NaN);
        check("cos(NaN)", Math.cos(Double.NaN), Double.NaN);
        check("cos(100*PI)", Math.cos(100 * Math.PI), 1d);
        // The same huge argument as in sin, with its own full-precision expected constant.
        check("cos(1e300*PI)", Math.cos(1e300 * Math.PI), -0.43076454514243845);
    }

    /**
     * tan keeps the sign of zero like sin. Infinite inputs have no defined value and give NaN.
     */
    void tan() {
        check("tan(0)", Math.tan(0d), 0d);
        check("tan(-0)", Math.tan(-0.0), -0d);
        check("tan(inf)", Math.tan(Double.POSITIVE_INFINITY), Double.NaN);
        check("tan(-inf)", Math.tan(Double.NEGATIVE_INFINITY), Double.NaN);
        check("tan(NaN)", Math.tan(Double.NaN), Double.NaN);
        check("tan(100*PI)", Math.tan(100 * Math.PI), 0d);
        check("tan(1e300*PI)", Math.tan(1e300 * Math.PI), 2.0950293198138072);
    }

    /**
     * asin accepts only [-1, 1] and returns values in [-π/2, π/2]. The input 2 and both infinities
     * lie outside that domain and give NaN.
     */
    void asin() {
        check("asin(0)", Math.asin(0), 0d);
        check("asin(-0)", Math.asin(-0.0), -0d);
        check("asin(1)", Math.asin(1), Math.PI/2);
        check("asin(-1)", Math.asin(-1), -Math.PI/2);
        check("asin(2)", Math.asin(2), Double.NaN);
        check("asin(+inf)", Math.asin(Double.POSITIVE_INFINITY), Double.NaN);
        check("asin(-inf)", Math.asin(Double.NEGATIVE_INFINITY), Double.NaN);
        check("asin(NaN)", Math.asin(Double.NaN), Double.NaN);
    }

    /**
     * acos returns values in [0, π], so a signed zero cannot show in the result: both acos(0) and
     * acos(-0.0) give π/2.
     */
    void acos() {
        check("acos(0)", Math.acos(0), Math.PI/2);
        check("acos(1)", Math.acos(1), 0d);
        check("acos(2)", Math.acos(2), Double.NaN);
        check("acos(+inf)", Math.acos(Double.POSITIVE_INFINITY), Double.NaN);
        check("acos(-inf)", Math.acos(Double.NEGATIVE_INFINITY), Double.NaN);
        check("acos(-0)", Math.acos(-0.0), Math.PI/2);
        check("acos(NaN)", Math.acos(Double.NaN), Double.NaN);
    }

    /**
     * atan is odd and keeps signed zero. The infinities map to the limits ±π/2.
     */
    void atan() {
        check("atan(0)", Math.atan(0), 0d);
        check("atan(-0)", Math.atan(-0.0), -0d);
        check("atan(1)", Math.atan(1), Math.PI/4);
        check("atan(-1)", Math.atan(-1), -Math.PI/4);
        check("atan(+inf)", Math.atan(Double.POSITIVE_INFINITY), Math.PI/2);
        check("atan(-inf)", Math.atan(Double.NEGATIVE_INFINITY), -Math.PI/2);
        check("atan(NaN)", Math.atan(Double.NaN), Double.NaN);
    }

    /**
     * Integer pairs use Math.min(int,int) with long expected values. The double cases check the
     * rules min follows: -0.0 counts as smaller than 0.0, and NaN in either position is the
     * result.
     */
    void min() {
        check("min(0,0)", Math.min(0, 0), 0L);
        check("min(0,1)", Math.min(0, 1), 0L);
        check("min(1,0)", Math.min(1, 0), 0L);
        check("min(1,1)", Math.min(1, 1), 1L);
        check("min(0,-1)", Math.min(0, -1), -1L);
        check("min(-0,-1)", Math.min(-0.0, -1.0), -1.0);
        check("min(-1,0)", Math.min(-1, 0), -1L);
        check("min(-1,-1)", Math.min(-1, -1), -1L);
        // A plain < comparison treats -0.0 and 0.0 as equal, but Math.min orders them. So -0.0
        // wins whichever side it is on, including against 1.0.
        check("min(-0,0)", Math.min(-0.0, 0.0), -0d);
        check("min(-0,1)", Math.min(-0.0, 1.0), -0d);
        check("min(0,-0)", Math.min(0.0, -0.0), -0d);
        check("min(0,-1)", Math.min(1.0, -0.0), -0d);
        check("min(0,+inf)", Math.min(0.0, Double.POSITIVE_INFINITY), 0d);
        check("min(0,-inf)", Math.min(0.0, Double.NEGATIVE_INFINITY), Double.NEGATIVE_INFINITY);
        check("min(1,+inf)", Math.min(1.0, Double.POSITIVE_INFINITY), 1d);
        check("min(1,-inf)", Math.min(1.0, Double.NEGATIVE_INFINITY), Double.NEGATIVE_INFINITY);
        check("min(+inf,0)", Math.min(Double.POSITIVE_INFINITY, 0.0), 0d);
        check("min(-inf,0)", Math.min(Double.NEGATIVE_INFINITY, 0.0), Double.NEGATIVE_INFINITY);
        check("min(+inf,1)", Math.min(Double.POSITIVE_INFINITY, 1.0), 1d);
        check("min(-inf,1)", Math.min(Double.NEGATIVE_INFINITY, 1.0), Double.NEGATIVE_INFINITY);
        check("min(+inf,+inf)", Math.min(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY), Double.POSITIVE_INFINITY);
        check("min(+inf,-inf)", Math.min(Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY), Double.NEGATIVE_INFINITY);
        check("min(-inf,+inf)", Math.min(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY), Double.NEGATIVE_INFINITY);
        check("min(-inf,-inf)", Math.min(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY), Double.NEGATIVE_INFINITY);
        // NaN wins against any argument and in either order, even against infinities.
        check("min(0,NaN)", Math.min(0.0, Double.NaN), Double.NaN);
        check("min(NaN,0)", Math.min(Double.NaN, 0.0), Double.NaN);
        check("min(1,NaN)", Math.min(1.0, Double.NaN), Double.NaN);
        check("min(NaN,1)", Math.min(Double.NaN, 1.0), Double.NaN);
        check("min(+inf,NaN)", Math.min(Double.POSITIVE_INFINITY, Double.NaN), Double.NaN);
        check("min(NaN,+inf)", Math.min(Double.NaN, Double.POSITIVE_INFINITY), Double.NaN);
    }

    /**
     * The mirror of min: 0.0 counts as larger than -0.0, and NaN in either position is the result.
     */
    void max() {
        check("max(0,0)", Math.max(0, 0), 0L);
        check("max(0,1)", Math.max(0, 1), 1L);
        check("max(1,0)", Math.max(1, 0), 1L);
        check("max(1,1)", Math.max(1, 1), 1L);
        check("max(0,-1)", Math.max(0, -1), 0L);
        // -0.0 is the larger of -0.0 and -1.0, and it keeps its negative sign.
        check("max(-0,-1)", Math.max(-0.0, -1.0), -0.0);
        check("max(-1,0)", Math.max(-1, 0), 0L);
        check("max(-1,-1)", Math.max(-1, -1), -1L);
        check("max(-0,0)", Math.max(-0.0, 0d), 0d);
        // The other argument is a double, so the int 1 widens to double and the double overload
        // runs.
        check("max(-0,1)", Math.max(-0.0, 1), 1d);
        check("max(0,-0)", Math.max(0d, -0.0), 0d);
        check("max(0,-1)", Math.max(1d, -0.0), 1d);
        check("max(0,+inf)", Math.max(0d, Double.POSITIVE_INFINITY), Double.POSITIVE_INFINITY);
        check("max(0,-inf)", Math.max(0d, Double.NEGATIVE_INFINITY), 0d);
        check("max(1,+inf)", Math.max(1d, Double.POSITIVE_INFINITY), Double.POSITIVE_INFINITY);
        check("max(1,-inf)", Math.max(1d, Double.NEGATIVE_INFINITY), 1d);
        check("max(+inf,0)", Math.max(Double.POSITIVE_INFINITY, 0d), Double.POSITIVE_INFINITY);
        check("max(-inf,0)", Math.max(Double.NEGATIVE_INFINITY, 0d), 0d);
        check("max(+inf,1)", Math.max(Double.POSITIVE_INFINITY, 1d), Double.POSITIVE_INFINITY);
        check("max(-inf,1)", Math.max(Double.NEGATIVE_INFINITY, 1d), 1d);
        check("max(+inf,+inf)", Math.max(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY), Double.POSITIVE_INFINITY);
        check("max(+inf,-inf)", Math.max(Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY), Double.POSITIVE_INFINITY);
        check("max(-inf,+inf)", Math.max(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY), Double.POSITIVE_INFINITY);
        check("max(-inf,-inf)", Math.max(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY), Double.NEGATIVE_INFINITY);
        check("max(0,NaN)", Math.max(0d, Double.NaN), Double.NaN);
        check("max(NaN,0)", Math.max(Double.NaN, 0d), Double.NaN);
        check("max(1,NaN)", Math.max(1d, Double.NaN), Double.NaN);
        check("max(NaN,1)", Math.max(Double.NaN, 1d), Double.NaN);
        check("max(+inf,NaN)", Math.max(Double.POSITIVE_INFINITY, Double.NaN), Double.NaN);
        check("max(NaN,+inf)", Math.max(Double.NaN, Double.POSITIVE_INFINITY), Double.NaN);
    }

    /**
     * atan2(y, x) is the angle of the point (x, y), from -π to π. Math.atan2 takes only doubles,
     * so integer literals widen to double. The sign of y, even a signed zero, picks the
     * half-plane, and the sign of a zero x chooses between 0 and ±π.
     */
    void atan2() {
        check("atan2(0,1)", Math.atan2(0, 1), 0d);
        check("atan2(-0,1)", Math.atan2(-0.0, 1), -0d);
        check("atan2(0,0)", Math.atan2(0, 0), 0d);
        check("atan2(-0,0)", Math.atan2(-0.0, 0), -0d);
        // With y = +0 and x = -0 the point lies on the negative x side, so the result is π. With y
        // = -0 on the next line it is -π.
        check("atan2(0,-0)", Math.atan2(0, -0.0), Math.PI);
        check("atan2(-0,-0)", Math.atan2(-0.0, -0.0), -Math.PI);
        check("atan2(1,0)", Math.atan2(1, 0), Math.PI/2);
        // When y is not zero and x is zero, the sign of the zero x does not matter and the result
        // is ±π/2, following the sign of y.
        check("atan2(1,-0)", Math.atan2(1, -0.0), Math.PI/2);
        check("atan2(-1,0)", Math.atan2(-1, 0), -Math.PI/2);
        check("atan2(-1,-0)", Math.atan2(-1, -0.0), -Math.PI/2);
        check("atan2(1,+inf)", Math.atan2(1, Double.POSITIVE_INFINITY), 0d);
        check("atan2(-1,+inf)", Math.atan2(-1, Double.POSITIVE_INFINITY), -0d);
        check("atan2(+inf,1)", Math.atan2(Double.POSITIVE_INFINITY, 1), Math.PI/2);
        check("atan2(-inf,1)", Math.atan2(Double.NEGATIVE_INFINITY, 1), -Math.PI/2);
        // A finite y with x = -inf points straight along the negative axis, giving π or -π by the
        // sign of y.
        check("atan2(1,-inf)", Math.atan2(1, Double.NEGATIVE_INFINITY), Math.PI);
        check("atan2(-1,-inf)", Math.atan2(-1, Double.NEGATIVE_INFINITY), -Math.PI);
        check("atan2(+inf,+inf)", Math.atan2(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY), Math.PI/4);
        check("atan2(-inf,+inf)", Math.atan2(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY), -Math.PI/4);
        // With both arguments infinite the angle is a diagonal: 3π/4 when x is -inf and y is +inf,
        // mirrored by sign in the other cases.
        check("atan2(+inf,-inf)", Math.atan2(Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY), 0.75*Math.PI);
        check("atan2(-inf,-inf)", Math.atan2(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY), -0.75*Math.PI);
        check("atan2(1,1)", Math.atan2(1, 1), Math.PI/4);
        check("atan2(0,-1)", Math.atan2(0, -1), Math.PI);
        check("atan2(-1,0)", Math.atan2(-1, 0), -Math.PI/2);
        check("atan2(-1,-1)", Math.atan2(-1, -1), -0.75*Math.PI);
        // Huge equal magnitudes give the same angles as the infinite cases, ±π/4 and ±3π/4,
        // because only the ratio and the signs matter.
        check("atan2(1e300,1e300)", Math.atan2(1e300, 1e300), Math.PI/4);
        check("atan2(1e300,-1e300)", Math.atan2(1e300, -1e300), 0.75*Math.PI);
        check("atan2(-1e300,1e300)", Math.atan2(-1e300, 1e300), -Math.PI/4);
        check("atan2(-1e300,-1e300)", Math.atan2(-1e300, -1e300), -0.75*Math.PI);
        check("atan2(0,+inf)", Math.atan2(0, Double.POSITIVE_INFINITY), 0d);
        check("atan2(0,-inf)", Math.atan2(0, Double.NEGATIVE_INFINITY), Math.PI);
        check("atan2(+inf,0)", Math.atan2(Double.POSITIVE_INFINITY, 0), Math.PI/2);
        check("atan2(-inf,0)", Math.atan2(Double.NEGATIVE_INFINITY, 0), -Math.PI/2);
        check("atan2(-inf,-inf)", Math.atan2(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY), -0.75*Math.PI);
        // NaN in either argument gives NaN, even with an infinite partner.
        check("atan2(0,NaN)", Math.atan2(0, Double.NaN), Double.NaN);
        check("atan2(NaN,0)", Math.atan2(Double.NaN, 0), Double.NaN);
        check("atan2(1,NaN)", Math.atan2(1, Double.NaN), Double.NaN);
        check("atan2(NaN,1)", Math.atan2(Double.NaN, 1), Double.NaN);
        check("atan2(+inf,NaN)", Math.atan2(Double.POSITIVE_INFINITY, Double.NaN), Double.NaN);
        check("atan2(NaN,+inf)", Math.atan2(Double.NaN, Double.POSITIVE_INFINITY), Double.NaN);
    }

    /**
     * Each case targets one clause of Math.pow's special-case table. Integer arguments widen to
     * double.
     */
    void pow() {
        // Any base to the power zero is 1, infinities and NaN included. This rule takes priority
        // over the NaN rule, so pow(NaN, 0) is 1 while pow(NaN, 1) further down is NaN.
        check("pow(0,0)", Math.pow(0, 0), 1d);
        check("pow(-0,0)", Math.pow(-0.0, 0), 1d);
        check("pow(1,0)", Math.pow(1, 0), 1d);
        check("pow(-1,0)", Math.pow(-1, 0), 1d);
        check("pow(+inf,0)", Math.pow(Double.POSITIVE_INFINITY, 0), 1d);
        check("pow(-inf,0)", Math.pow(Double.NEGATIVE_INFINITY, 0), 1d);
        check("pow(NaN,0)", Math.pow(Double.NaN, 0), 1d);
        // With an infinite exponent only |base| matters. Above 1 with +inf the result grows to
        // +inf, below 1 it shrinks to 0, and -inf swaps those outcomes, so -1.1 and -0.9 behave
        // like 1.1 and 0.9.
        check("pow(1.1,+inf)", Math.pow(1.1, Double.POSITIVE_INFINITY), Double.POSITIVE_INFINITY);
        check("pow(0.9,+inf)", Math.pow(0.9, Double.POSITIVE_INFINITY), 0d);
        check("pow(0,+inf)", Math.pow(0, Double.POSITIVE_INFINITY), 0d);
        check("pow(-1.1,+inf)", Math.pow(-1.1, Double.POSITIVE_INFINITY), Double.POSITIVE_INFINITY);
        check("pow(-0.9,+inf)", Math.pow(-0.9, Double.POSITIVE_INFINITY), 0d);
        check("pow(1.1,-inf)", Math.pow(1.1, Double.NEGATIVE_INFINITY), 0d);
        check("pow(0.9,-inf)", Math.pow(0.9, Double.NEGATIVE_INFINITY), Double.POSITIVE_INFINITY);
        check("pow(0,-inf)", Math.pow(0, Double.NEGATIVE_INFINITY), Double.POSITIVE_INFINITY);
        check("pow(-1.1,-inf)", Math.pow(-1.1, Double.NEGATIVE_INFINITY), 0d);
        check("pow(-0.9,-inf)", Math.pow(-0.9, Double.NEGATIVE_INFINITY), Double.POSITIVE_INFINITY);
        check("pow(+inf,1)", Math.pow(Double.POSITIVE_INFINITY, 1), Double.POSITIVE_INFINITY);
        check("pow(+inf,+inf)", Math.pow(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY), Double.POSITIVE_INFINITY);
        check("pow(+inf,-1)", Math.pow(Double.POSITIVE_INFINITY, -1), 0d);
        check("pow(+inf,-inf)", Math.pow(Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY), 0d);
        // For base -inf the sign depends on whether the exponent is an odd integer: 1 and 3 give
        // -inf, while 2 and 2.5 give +inf. Negative exponents give zeros by the same rule, so -3
        // yields -0 and -2.5 yields +0.
        check("pow(-inf,1)", Math.pow(Double.NEGATIVE_INFINITY, 1), Double.NEGATIVE_INFINITY);
        check("pow(-inf,3)", Math.pow(Double.NEGATIVE_INFINITY, 3), Double.NEGATIVE_INFINITY);
        check("pow(-inf,2)", Math.pow(Double.NEGATIVE_INFINITY, 2), Double.POSITIVE_INFINITY);
        check("pow(-inf,2.5)", Math.pow(Double.NEGATIVE_INFINITY, 2.5), Double.POSITIVE_INFINITY);
        check("pow(-inf,+inf)", Math.pow(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY), Double.POSITIVE_INFINITY);
        check("pow(-inf,-3)", Math.pow(Double.NEGATIVE_INFINITY, -3), -0d);
        check("pow(-inf,-2.5)", Math.pow(Double.NEGATIVE_INFINITY, -2.5), 0d);
        check("pow(-inf,-inf)", Math.pow(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY), 0d);
        check("pow(0,NaN)", Math.pow(0, Double.NaN), Double.NaN);
        check("pow(1,NaN)", Math.pow(1, Double.NaN), Double.NaN);
        check("pow(+inf,NaN)", Math.pow(Double.POSITIVE_INFINITY, Double.NaN), Double.NaN);
        check("pow(-inf,NaN)", Math.pow(Double.NEGATIVE_INFINITY, Double.NaN), Double.NaN);
        check("pow(NaN,1)", Math.pow(Double.NaN, 1), Double.NaN);
        check("pow(NaN,+inf)", Math.pow(Double.NaN, Double.POSITIVE_INFINITY), Double.NaN);
        // A base of magnitude exactly 1 with an infinite exponent is NaN in Math.pow, not 1.
        check("pow(1,+inf)", Math.pow(1, Double.POSITIVE_INFINITY), Double.NaN);
        check("pow(-1,+inf)", Math.pow(-1, Double.POSITIVE_INFINITY), Double.NaN);
        check("pow(1,-inf)", Math.pow(1, Double.NEGATIVE_INFINITY), Double.NaN);
        check("pow(-1,-inf)", Math.pow(-1, Double.NEGATIVE_INFINITY), Double.NaN);
        // A negative finite base with a non-integer exponent has no real result, so (-2)^2.5 is
        // NaN.
        check("pow(-2,2.5)", Math.pow(-2, 2.5), Double.NaN);
        // A zero base with a negative exponent gives infinity. It is negative only when the base
        // is -0.0 and the exponent is an odd integer, which -3 is and -2.5 is not.
        check("pow(0,-3)", Math.pow(0, -3), Double.POSITIVE_INFINITY);
        check("pow(-0,-3)", Math.pow(-0.0, -3), Double.NEGATIVE_INFINITY);
        check("pow(0,-2.5)", Math.pow(0, -2.5), Double.POSITIVE_INFINITY);
        check("pow(-0,-2.5)", Math.pow(-0.0, -2.5), Double.POSITIVE_INFINITY);
        // With a positive exponent a zero base stays zero, and it keeps a negative sign only for
        // base -0.0 with an odd integer exponent. So 3 gives -0 while 2.5 and 2 give +0.
        check("pow(0,3)", Math.pow(0, 3), 0d);
        check("pow(-0,3)", Math.pow(-0.0, 3), -0d);
        check("pow(0,2.5)", Math.pow(0, 2.5), 0d);
        check("pow(-0,2.5)", Math.pow(-0.0, 2.5), 0d);
        check("pow(1,1)", Math.pow(1, 1), 1d);
        check("pow(0,-1)", Math.pow(0, -1), Double.POSITIVE_INFINITY);
        check("pow(-0,-1)", Math.pow(-0.0, -1), Double.NEGATIVE_INFINITY);
        // (-1)^-1 = 1/(-1) = -1. -1 is an odd integer, so the sign stays negative.
        check("pow(-1,-1)", Math.pow(-1, -1), -1d);
        check("pow(-0,1)", Math.pow(-0.0, 1), -0d);
        check("pow(-0,2)", Math.pow(-0.0, 2), 0d);
    }

    /**
     * IEEEremainder(x, y) is x - y·n, where n is the integer nearest to x/y with ties going to
     * even. A zero divisor, an infinite dividend or NaN gives NaN, and a zero result takes the
     * sign of x.
     */
    void IEEEremainder() {
        check("IEEEremainder(0,0)", Math.IEEEremainder(0d, 0d), Double.NaN);
        check("IEEEremainder(0,-0)", Math.IEEEremainder(0d, -0.0), Double.NaN);
        check("IEEEremainder(-0,0)", Math.IEEEremainder(-0.0, 0d), Double.NaN);
        check("IEEEremainder(-0,-0)", Math.IEEEremainder(-0.0, -0.0), Double.NaN);
        check("IEEEremainder(1,0)", Math.IEEEremainder(1d, 0d), Double.NaN);
        check("IEEEremainder(-1,0)", Math.IEEEremainder(-1d, 0d), Double.NaN);
        check("IEEEremainder(1,-0)", Math.IEEEremainder(1d, -0.0), Double.NaN);
        check("IEEEremainder(-1,-0)", Math.IEEEremainder(-1d, -0.0), Double.NaN);
        check("IEEEremainder(0,1)", Math.IEEEremainder(0d, 1d), 0d);
        check("IEEEremainder(0,-1)", Math.IEEEremainder(0d, -1d), 0d);
        check("IEEEremainder(-0,1)",Math.IEEEremainder(-0.0, 1d), -0d);
        check("IEEEremainder(-0,-1)", Math.IEEEremainder(-0.0, -1d), -0d);
        // 5/1 is exactly 5, so n = 5 and 5 - 5·1 = 0 with x positive, giving +0. The same steps
        // for -5 give a zero with x negative, hence the -0d expected for both divisor signs below.
        check("IEEEremainder(5,1)", Math.IEEEremainder(5d, 1d), 0d);
        check("IEEEremainder(5,-1)", Math.IEEEremainder(5d, -1d), 0d);
        check("IEEEremainder(-5,1)", Math.IEEEremainder(-5d, 1d), -0d);
        check("IEEEremainder(-5,-1)", Math.IEEEremainder(-5d, -1d), -0d);
        check("IEEEremainder(+inf,+inf)", Math.IEEEremainder(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY), Double.NaN);
        check("IEEEremainder(+inf,-inf)", Math.IEEEremainder(Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY), Double.NaN);
        check("IEEEremainder(-inf,+inf)", Math.IEEEremainder(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY), Double.NaN);
        check("IEEEremainder(-inf,-inf)", Math.IEEEremainder(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY), Double.NaN);
        check("IEEEremainder(+inf,0)", Math.IEEEremainder(Double.POSITIVE_INFINITY, 0d), Double.NaN);
        check("IEEEremainder(-inf,0)", Math.IEEEremainder(Double.NEGATIVE_INFINITY, 0d), Double.NaN);
        check("IEEEremainder(+inf,1)", Math.IEEEremainder(Double.POSITIVE_INFINITY, 1d), Double.NaN);
        check("IEEEremainder(-inf,1)", Math.IEEEremainder(Double.NEGATIVE_INFINITY, 1d), Double.NaN);
        check("IEEEremainder(+inf,-1)", Math.IEEEremainder(Double.POSITIVE_INFINITY, -1d), Double.NaN);
        check("IEEEremainder(-inf,-1)", Math.IEEEremainder(Double.NEGATIVE_INFINITY, -1d), Double.NaN);
        // A finite x with an infinite divisor returns x itself, so 0, 1 and -1 come back unchanged
        // whatever the sign of the infinity.
        check("IEEEremainder(0,+inf)", Math.IEEEremainder(0d, Double.POSITIVE_INFINITY), 0d);
        check("IEEEremainder(0,-inf)", Math.IEEEremainder(0d, Double.NEGATIVE_INFINITY), 0d);
        check("IEEEremainder(1,+inf)", Math.IEEEremainder(1d, Double.POSITIVE_INFINITY), 1d);
        check("IEEEremainder(1,-inf)", Math.IEEEremainder(1d, Double.NEGATIVE_INFINITY), 1d);
        check("IEEEremainder(-1,inf)", Math.IEEEremainder(-1d, Double.POSITIVE_INFINITY), -1d);
        check("IEEEremainder(-1,-inf)", Math.IEEEremainder(-1d, Double.NEGATIVE_INFINITY), -1d);
        check("IEEEremainder(0,NaN)", Math.IEEEremainder(0d, Double.NaN), Double.NaN);
        check("IEEEremainder(NaN,0)", Math.IEEEremainder(Double.NaN, 0d), Double.NaN);
        check("IEEEremainder(1,NaN)", Math.IEEEremainder(1d, Double.NaN), Double.NaN);
        check("IEEEremainder(NaN,1)", Math.IEEEremainder(Double.NaN, 1d), Double.NaN);
        check("IEEEremainder(+inf,NaN)", Math.IEEEremainder(Double.POSITIVE_INFINITY, Double.NaN), Double.NaN);
        check("IEEEremainder(NaN,+inf)", Math.IEEEremainder(Double.NaN, Double.POSITIVE_INFINITY), Double.NaN);
    }

    /**
     * Supplies the fully qualified name of the class whose static methods every check here calls.
     */
    protected String getTestName() {
        return "java.lang.Math";
    }

    /**
     * Runs every group once, in declaration order. No group reads or writes state in this class,
     * so the order only sets the sequence of check calls.
     */
    public void all() {
        ceil();
        floor();
        round();
        rint();
        abs();
        sqrt();
        exp();
        log();
        sin();
        cos();
        tan();
        asin();
        acos();
        atan();
        min();
        max();
        atan2();
        pow();
        IEEEremainder();
    }
}
