// Stand-in for unidentified obfuscated library internals (plain shell).
package v6;

public class q_2 {
    public static Object A;

    public q_2(y6.b_2 a, y6.b_2 b, y6.b_2 c, y6.b_2 d, r_2 e, t_2 f, w4.b_2 g) {
    }
}
