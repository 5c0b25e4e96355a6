/*
 * Picks the strokes for one AppIcon and draws them in the stored tint on the draw scope it is
 * invoked with. Coordinates are given on a 24-unit grid and multiplied by a single scale factor,
 * so the icon keeps its proportions and fits the shorter side of the canvas.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Draws an app icon in a tint, scaled from its 24 by 24 grid to the canvas it gets (the onDraw of showIconButton). */
public final class IconDraw implements Function1<Object, Object> {
    public final AppIcon icon;
    public final long tint;

    public IconDraw(AppIcon icon, long tint) {
        this.icon = icon;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object scopeArg) {
        DrawScopeImpl scope = (DrawScopeImpl) scopeArg;
        // The shorter side sets the scale: a 48 by 36 canvas gives 36 / 24 = 1.5, so grid point 19
        // lands at 28.5.
        float scale = Math.min(Offsets.x(scope.getSize()), Offsets.y(scope.getSize())) / 24.0F;
        // One stroke 1.9 grid units wide (2.85 at scale 1.5) serves both the path branches and the
        // wheel.
        DrawStyle stroke = new DrawStyle.Stroke(scale * 1.9F, 1);
        switch (icon) {
            case MINUS:
                ComicsUi.drawScaledLine(scope, tint, scale, 5.0F, 12.0F, 19.0F, 12.0F);
                break;
            case PLUS:
                ComicsUi.drawScaledLine(scope, tint, scale, 5.0F, 12.0F, 19.0F, 12.0F);
                ComicsUi.drawScaledLine(scope, tint, scale, 12.0F, 5.0F, 12.0F, 19.0F);
                break;
            case BACK:
                ComicsUi.drawScaledLine(scope, tint, scale, 5.0F, 12.0F, 19.0F, 12.0F);
                // The arrowhead runs from (11, 6) to the line's left end (5, 12) and back out to
                // (11, 18).
                ComicsUi.drawScaledPath(scope, tint, stroke, scale, 11.0F, 6.0F, 5.0F, 12.0F, 11.0F, 18.0F);
                break;
            case CHECK:
                ComicsUi.drawScaledPath(scope, tint, stroke, scale, 5.0F, 12.5F, 10.0F, 17.5F, 19.0F, 7.0F);
                break;
            default:
                // A wheel with eight teeth around a hub.
                PathBuilder wheel = PathFactory.create();
                // The circles are scaled by hand here because addCircle takes canvas coordinates,
                // not grid units.
                wheel.path.addCircle(12.0F * scale, 12.0F * scale, 6.0F * scale, android.graphics.Path.Direction.CW);
                wheel.path.addCircle(12.0F * scale, 12.0F * scale, 2.4F * scale, android.graphics.Path.Direction.CW);
                scope.drawPath(wheel, tint, stroke);
                for (int tooth = 0; tooth < 8; tooth++) {
                    double angle = Math.PI / 4 * tooth;
                    float cos = (float) Math.cos(angle);
                    float sin = (float) Math.sin(angle);
                    // Each tooth runs outward from the rim at radius 6 to radius 9 in 45-degree
                    // steps; tooth 2 has cos 0 and sin 1, giving (12, 18) to (12, 21), still
                    // inside the 24 grid.
                    ComicsUi.drawScaledLine(scope, tint, scale, 12.0F + 6.0F * cos, 12.0F + 6.0F * sin, 12.0F + 9.0F * cos, 12.0F + 9.0F * sin);
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
