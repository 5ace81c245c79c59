package com.telvovio.math;

/**
 * An immutable complex number. The functions take the principal branch, and their values at
 * zeros, infinities and NaN follow C99 Annex G. The trigonometric functions follow from the
 * hyperbolic ones (sin z = -i sinh(iz) and so on), so each special case lives in one place.
 */
public class Complex {
    private final double re;
    private final double im;

    public Complex() {
        this(0, 0);
    }

    public Complex(double re) {
        this(re, 0);
    }

    public Complex(double re, double im) {
        this.re = re;
        this.im = im;
    }

    public double real() {
        return re;
    }

    public double imag() {
        return im;
    }

    /**
     * The value in the form valueOf reads, such as 0.2+0.1i or -2.0-3.0i.
     */
    public String toString() {
        String b = Double.toString(im);
        // The sign comes from the string of im, so a negative zero prints as 1.0-0.0i and valueOf
        // reads it back with that sign.
        return re + (b.startsWith("-") ? "" : "+") + b + "i";
    }

    public static Complex negative(Complex z) {
        return new Complex(-z.re, -z.im);
    }

    public static Complex conjugate(Complex z) {
        return new Complex(z.re, -z.im);
    }

    public static Complex plus(Complex a, Complex b) {
        return new Complex(a.re + b.re, a.im + b.im);
    }

    public static Complex minus(Complex a, Complex b) {
        return new Complex(a.re - b.re, a.im - b.im);
    }

    /**
     * When the plain product is NaN in both parts and an operand has an infinite part, that
     * operand is taken as a unit in the direction of its infinity and the result scaled to
     * infinity, so (inf+i)(NaN+5i) gives NaN+i*inf.
     */
    public static Complex times(Complex a, Complex b) {
        double x = a.re * b.re - a.im * b.im;
        double y = a.re * b.im + a.im * b.re;
        if (Double.isNaN(x) && Double.isNaN(y) && (isInfinite(a) || isInfinite(b))) {
            a = unit(a);
            b = unit(b);
            // Zero unit products become NaN here (inf*0) and nonzero ones an infinity of their
            // sign, which is how the documented case ends as NaN+i*inf.
            x = Double.POSITIVE_INFINITY * (a.re * b.re - a.im * b.im);
            y = Double.POSITIVE_INFINITY * (a.re * b.im + a.im * b.re);
        }
        return new Complex(x, y);
    }

    private static boolean isInfinite(Complex z) {
        return Double.isInfinite(z.re) || Double.isInfinite(z.im);
    }

    /**
     * An operand with an infinite part becomes its signed unit parts (1 for an infinity, 0
     * otherwise); in a finite operand a NaN part becomes a signed 0.
     */
    private static Complex unit(Complex z) {
        if (isInfinite(z))
            return new Complex(Math.copySign(Double.isInfinite(z.re) ? 1 : 0, z.re),
                    Math.copySign(Double.isInfinite(z.im) ? 1 : 0, z.im));
        return new Complex(Double.isNaN(z.re) ? Math.copySign(0, z.re) : z.re,
                Double.isNaN(z.im) ? Math.copySign(0, z.im) : z.im);
    }

    /**
     * Each part is scaled on its own, so an infinite s against a zero part gives a NaN part.
     */
    public static Complex times(double s, Complex z) {
        return new Complex(s * z.re, s * z.im);
    }

    public static Complex times(Complex z, double s) {
        return times(s, z);
    }

    public Complex times(Complex b) {
        return times(this, b);
    }

    /**
     * Smith's scaled division, which neither overflows for large divisors nor turns an infinite
     * divisor into NaN: (2+i)/(inf+2i) is 0+0i.
     */
    public static Complex over(Complex a, Complex b) {
        // Dividing through by the larger part of b keeps |r| <= 1, so b.im*r cannot overflow where
        // b.im*b.im would. A zero divisor makes r 0/0 and both parts NaN.
        if (Math.abs(b.re) >= Math.abs(b.im)) {
            double r = b.im / b.re;
            double d = b.re + b.im * r;
            return new Complex((a.re + a.im * r) / d, (a.im - a.re * r) / d);
        }
        double r = b.re / b.im;
        double d = b.im + b.re * r;
        return new Complex((a.re * r + a.im) / d, (a.im * r - a.re) / d);
    }

    public static Complex over(Complex z, double s) {
        return new Complex(z.re / s, z.im / s);
    }

    /**
     * hypot does not overflow on the squares: abs(1e200+1e200i) is about 1.41e200.
     */
    public static double abs(Complex z) {
        return Math.hypot(z.re, z.im);
    }

    /**
     * The sign of a zero im picks the side of the cut: argument(-1+0i) is pi and argument(-1-0i)
     * is -pi.
     */
    public static double argument(Complex z) {
        return Math.atan2(z.im, z.re);
    }

    public static Complex sqrt(Complex z) {
        double x = z.re, y = z.im;
        if (Double.isInfinite(y))
            return new Complex(Double.POSITIVE_INFINITY, y);
        if (Double.isInfinite(x) && x > 0)
            return new Complex(x, Double.isNaN(y) ? y : Math.copySign(0, y));
        if (Double.isInfinite(x))
            return new Complex(Double.isNaN(y) ? y : 0, Double.isNaN(y) ? -x : Math.copySign(-x, y));
        // A zero would make t zero and y/(2t) NaN. The real part is +0 even for x = -0.
        if (x == 0 && y == 0)
            return new Complex(0, y);
        // hypot keeps the modulus from overflowing on the way to a representable root
        double t = Math.sqrt((Math.abs(x) + Math.hypot(x, y)) / 2);
        // Adding |x| to the modulus avoids the cancellation of modulus minus |x|, and the other
        // part comes from y/(2t). For 3+4i, t = 2 and 4/4 = 1, giving 2+i.
        if (x >= 0)
            return new Complex(t, y / (2 * t));
        // The sign of y picks the side of the cut: sqrt(-4+0i) is 2i and sqrt(-4-0i) is -2i.
        return new Complex(Math.abs(y) / (2 * t), Math.copySign(t, y));
    }

    public static Complex exp(Complex z) {
        double x = z.re, y = z.im;
        // A real argument keeps y and its zero's sign, instead of forming exp(x)*sin(0), which is
        // NaN for x = +inf.
        if (y == 0)
            return new Complex(Math.exp(x), y);
        if (Double.isInfinite(x) && !Double.isFinite(y))
            return x > 0 ? new Complex(x, Double.NaN) : new Complex();
        double r = Math.exp(x);
        return new Complex(r * Math.cos(y), r * Math.sin(y));
    }

    public static Complex log(Complex z) {
        // log(-1+0i) is pi i, log(-1-0i) is -pi i, and log(0) has real part -inf.
        return new Complex(Math.log(abs(z)), argument(z));
    }

    public static Complex pow(Complex z, double x) {
        // pow(-1, 0.5) comes out as 6.1e-17+1.0i, since cos(pi/2) in doubles is not 0.
        return exp(times(x, log(z)));
    }

    private static Complex timesI(Complex z) {
        // Swapping parts and negating one is exact, so zero signs, infinities and NaN reach the
        // hyperbolic function unchanged.
        return new Complex(-z.im, z.re);
    }

    private static Complex timesMinusI(Complex z) {
        return new Complex(z.im, -z.re);
    }

    /**
     * sin z = -i sinh(iz).
     */
    public static Complex sin(Complex z) {
        return timesMinusI(sinh(timesI(z)));
    }

    /**
     * cos z = cosh(iz).
     */
    public static Complex cos(Complex z) {
        return cosh(timesI(z));
    }

    /**
     * tan z = -i tanh(iz).
     */
    public static Complex tan(Complex z) {
        return timesMinusI(tanh(timesI(z)));
    }

    /**
     * asin z = -i asinh(iz).
     */
    public static Complex asin(Complex z) {
        return timesMinusI(asinh(timesI(z)));
    }

    /**
     * acos z = pi/2 - asin z.
     */
    public static Complex acos(Complex z) {
        return minus(new Complex(Math.PI / 2), asin(z));
    }

    /**
     * atan z = -i atanh(iz).
     */
    public static Complex atan(Complex z) {
        return timesMinusI(atanh(timesI(z)));
    }

    /**
     * An infinite real part with a finite nonzero imaginary part y gives x*cos(y) + i*inf*sin(y);
     * with an infinite imaginary part the result is an infinity with that part's sign + i*NaN.
     */
    public static Complex sinh(Complex z) {
        double x = z.re, y = z.im;
        // A real argument keeps y and its zero's sign, and avoids cosh(x)*sin(0) becoming NaN for
        // infinite x.
        if (y == 0)
            return new Complex(Sfun.sinh(x), y);
        if (x == 0)
            return new Complex(x, Math.sin(y));
        if (Double.isInfinite(x) && Double.isFinite(y))
            return new Complex(x * Math.cos(y), Double.POSITIVE_INFINITY * Math.sin(y));
        if (Double.isInfinite(x))
            return new Complex(Double.isInfinite(y) ? y : x, Double.NaN);
        return new Complex(Sfun.sinh(x) * Math.cos(y), Sfun.cosh(x) * Math.sin(y));
    }

    public static Complex cosh(Complex z) {
        double x = z.re, y = z.im;
        if (y == 0)
            return new Complex(Sfun.cosh(x), y);
        // The imaginary part is x itself, so its zero sign survives. An infinite y gives NaN in
        // the real part.
        if (x == 0)
            return new Complex(Math.cos(y), x);
        if (Double.isInfinite(x) && Double.isFinite(y))
            return new Complex(Double.POSITIVE_INFINITY * Math.cos(y), x * Math.sin(y));
        if (Double.isInfinite(x))
            return new Complex(Double.POSITIVE_INFINITY, Double.NaN);
        return new Complex(Sfun.cosh(x) * Math.cos(y), Sfun.sinh(x) * Math.sin(y));
    }

    /**
     * tanh z = (sinh x cosh x + i sin y cos y) / (sinh^2 x + cos^2 y), a denominator without the
     * cancellation of cosh 2x + cos 2y near the poles. Beyond |x| = 20 the result is +-1 to
     * double precision.
     */
    public static Complex tanh(Complex z) {
        double x = z.re, y = z.im;
        if (y == 0)
            return new Complex(Sfun.tanh(x), y);
        // The imaginary part is under 1e-17 here against a real part of 1, so only its sign, that
        // of sin(2y), is kept.
        if (Math.abs(x) > 20)
            return new Complex(Math.copySign(1, x), Math.copySign(0, Math.sin(2 * y)));
        double s = Sfun.sinh(x), c = Math.cos(y), d = s * s + c * c;
        // At the pole i*pi/2, cos y is 6.1e-17 rather than 0, so the result is about 1.6e16 i
        // instead of a division by zero.
        return new Complex(s * Sfun.cosh(x) / d, Math.sin(y) * c / d);
    }

    /**
     * asinh z = log(z + sqrt(z+i)*sqrt(z-i)) in the right half-plane, where the two terms do not
     * cancel; the left half follows from asinh(-z) = -asinh(z).
     */
    public static Complex asinh(Complex z) {
        double x = z.re, y = z.im;
        if (x < 0)
            return negative(asinh(negative(z)));
        if (Double.isInfinite(x) || Double.isInfinite(y))
            return new Complex(Double.isNaN(x) ? y : Double.POSITIVE_INFINITY, Math.atan2(y, x));
        if (Double.isNaN(x) && y == 0)
            return z;
        // Two roots rather than sqrt(z*z+1) keep z*z from overflowing. For asinh(i), sqrt(2i) =
        // 1+i times sqrt(0) = 0, so the result is log(i) = pi/2 i.
        return log(plus(z, times(sqrt(new Complex(x, y + 1)), sqrt(new Complex(x, y - 1)))));
    }

    /**
     * acosh z = log(z + sqrt(z+1)*sqrt(z-1)); the product of the two roots keeps the sign that
     * avoids cancellation in every quadrant.
     */
    public static Complex acosh(Complex z) {
        double x = z.re, y = z.im;
        if (Double.isInfinite(x) || Double.isInfinite(y))
            return new Complex(Double.POSITIVE_INFINITY, Math.atan2(y, x));
        return log(plus(z, times(sqrt(new Complex(x + 1, y)), sqrt(new Complex(x - 1, y)))));
    }

    /**
     * atanh z = (log(1+z) - log(1-z))/2; on the imaginary axis atanh(iy) = i atan(y).
     */
    public static Complex atanh(Complex z) {
        double x = z.re, y = z.im;
        if (Double.isInfinite(x) || Double.isInfinite(y))
            return new Complex(Math.copySign(0, x), Double.isNaN(y) ? y : Math.copySign(Math.PI / 2, y));
        // On the axis atan is used directly, which keeps x's zero sign.
        if (x == 0)
            return new Complex(x, Math.atan(y));
        // 1-z is built with -y rather than by subtraction, so a zero y flips its sign too. This
        // makes atanh(2+0i) have imaginary part pi/2 and atanh(2-0i) -pi/2.
        return over(minus(log(new Complex(1 + x, y)), log(new Complex(1 - x, -y))), 2);
    }

    /**
     * Reads a, bi, a+bi or a-bi, where a lone i or -i has the coefficient 1 or -1 and an exponent
     * may carry its own sign. Anything else throws NumberFormatException.
     */
    public static Complex valueOf(String s) {
        if (!s.endsWith("i"))
            return new Complex(Double.parseDouble(s));
        // the split is the last sign that does not follow an exponent's e
        int split = 0;
        // k stops above 0, so a leading sign stays with the first number, as in -3i or -2.0-3.0i.
        for (int k = s.length() - 2; k > 0 && split == 0; k--) {
            char c = s.charAt(k);
            // Lower-casing matches the E that Double.toString writes, so 1.0E-5-2.0i splits before
            // the 2 and 1e-5i is all imaginary.
            if ((c == '+' || c == '-') && Character.toLowerCase(s.charAt(k - 1)) != 'e')
                split = k;
        }
        String b = s.substring(split, s.length() - 1);
        double im = b.isEmpty() || b.equals("+") ? 1 : b.equals("-") ? -1 : Double.parseDouble(b);
        return new Complex(split == 0 ? 0 : Double.parseDouble(s.substring(0, split)), im);
    }
}
