/*
 * Shared spring configurations, each built once by ComicsUi.springSpec. Three pass 0.9 with 300,
 * 700 or 1400, and three pass 1.0 with 800, 1600 or 3800; all six pass null and 4 as the last two
 * arguments.
 */
package unnamed;

public final class SpringSpecs {
   public static final SpringSpecs INSTANCE = new SpringSpecs();
   public static final SpringConfig mediumBouncySpring = ComicsUi.springSpec(0.9F, 700.0F, null, 4);
   public static final SpringConfig stiffBouncySpring = ComicsUi.springSpec(0.9F, 1400.0F, null, 4);
   public static final SpringConfig softBouncySpring;
   public static final SpringConfig noBounceSpring1600;
   public static final SpringConfig noBounceSpring3800;
   public static final SpringConfig noBounceSpring800;

   static {
      softBouncySpring = ComicsUi.springSpec(0.9F, 300.0F, null, 4);
      noBounceSpring1600 = ComicsUi.springSpec(1.0F, 1600.0F, null, 4);
      noBounceSpring3800 = ComicsUi.springSpec(1.0F, 3800.0F, null, 4);
      noBounceSpring800 = ComicsUi.springSpec(1.0F, 800.0F, null, 4);
   }

}
