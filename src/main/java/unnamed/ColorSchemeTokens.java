package unnamed;

/**
 * Each alias copies a field declared above it. Static fields initialize in order, so an alias must
 * stay below its source or it reads zero.
 */
public abstract class wh {
    public static final long a = kv0.u;
    public static final long b = kv0.e;
    public static final long c = kv0.g;
    public static final long d = kv0.s;
    public static final long e = kv0.D;
    public static final long f = kv0.k;
    public static final long g = kv0.i;
    public static final long h = kv0.b;
    public static final long i = kv0.a;
    public static final long j = kv0.A;
    public static final long k = kv0.z;
    /**
     * Same value as k.
     */
    public static final long l = wh.k;
    public static final long m = kv0.B;
    public static final long n = kv0.G;
    public static final long o = kv0.F;
    /**
     * Same value as o.
     */
    public static final long p = wh.o;
    public static final long q = kv0.H;
    public static final long r = wh.g;
    public static final long s = kv0.v;
    public static final long t = kv0.M;
    public static final long u = kv0.L;
    public static final long v = wh.u;
    public static final long w = kv0.O;
    public static final long x = kv0.w;
    public static final long y = kv0.x;
    public static final long z = kv0.C;
    public static final long A = kv0.E;
    public static final long B = wh.A;
    /**
     * Same value as e.
     */
    public static final long C = wh.e;
    public static final long D = kv0.h;
    public static final long E = kv0.I;
    public static final long F = kv0.K;
    public static final long G = wh.F;
    public static final long H = kv0.J;
    public static final long I = wh.a;
    /**
     * Goes through I, so it equals a.
     */
    public static final long J = wh.I;
    public static final long K = kv0.r;
    public static final long L = kv0.q;
    public static final long M = kv0.p;
    public static final long N = kv0.t;
    public static final long O = kv0.j;
    public static final long P = kv0.o;
    public static final long Q = kv0.y;
    public static final long R = kv0.P;
    public static final long S = kv0.R;
    public static final long T = wh.S;
    public static final long U = kv0.Q;
}
