/*
 * Names a set of long palette values under single-letter constants. Most fields copy one
 * PaletteTokens value directly, and nine reuse a field declared higher up in this class, so
 * several names always share one value. The class is abstract and holds only static fields, so it
 * is read through the class name and is never instantiated.
 */
package unnamed;

public abstract class ColorSchemeTokens {
    public static final long a = PaletteTokens.u;
    public static final long b = PaletteTokens.e;
    public static final long c = PaletteTokens.g;
    public static final long d = PaletteTokens.s;
    public static final long e = PaletteTokens.D;
    public static final long f = PaletteTokens.k;
    public static final long g = PaletteTokens.i;
    public static final long h = PaletteTokens.b;
    public static final long i = PaletteTokens.a;
    public static final long j = PaletteTokens.A;
    public static final long k = PaletteTokens.z;
    /**
     * Aliases like this one read an earlier field of this class by qualified name. Static fields
     * initialise in textual order, so each alias must stay below the field it copies.
     */
    public static final long l = ColorSchemeTokens.k;
    public static final long m = PaletteTokens.B;
    public static final long n = PaletteTokens.G;
    public static final long o = PaletteTokens.F;
    public static final long p = ColorSchemeTokens.o;
    public static final long q = PaletteTokens.H;
    public static final long r = ColorSchemeTokens.g;
    public static final long s = PaletteTokens.v;
    public static final long t = PaletteTokens.M;
    public static final long u = PaletteTokens.L;
    public static final long v = ColorSchemeTokens.u;
    public static final long w = PaletteTokens.O;
    public static final long x = PaletteTokens.w;
    public static final long y = PaletteTokens.x;
    public static final long z = PaletteTokens.C;
    public static final long A = PaletteTokens.E;
    public static final long B = ColorSchemeTokens.A;
    public static final long C = ColorSchemeTokens.e;
    public static final long D = PaletteTokens.h;
    public static final long E = PaletteTokens.I;
    public static final long F = PaletteTokens.K;
    public static final long G = ColorSchemeTokens.F;
    public static final long H = PaletteTokens.J;
    public static final long I = ColorSchemeTokens.a;
    /**
     * Two-step alias: J takes I, which itself takes a, so all three hold PaletteTokens.u.
     */
    public static final long J = ColorSchemeTokens.I;
    public static final long K = PaletteTokens.r;
    public static final long L = PaletteTokens.q;
    public static final long M = PaletteTokens.p;
    public static final long N = PaletteTokens.t;
    public static final long O = PaletteTokens.j;
    public static final long P = PaletteTokens.o;
    public static final long Q = PaletteTokens.y;
    public static final long R = PaletteTokens.P;
    public static final long S = PaletteTokens.R;
    /**
     * T repeats S, so both hold PaletteTokens.R.
     */
    public static final long T = ColorSchemeTokens.S;
    public static final long U = PaletteTokens.Q;
}
