/*
 * Draws a fixed list of shadow-compat operations in list order. The renderer, elevation and canvas
 * passed to draw go to each child, but each child gets the matrix stored at construction rather
 * than the matrix argument.
 */
package isaac.dev.coderph.util;

import android.graphics.Canvas;
import android.graphics.Matrix;

import isaac.dev.coderph.util.ShapePath.ShadowCompatOperation;
import java.util.List;

/**
 * A drawer that's essentially composed by another list of drawers.
 */
public class CompositeDrawer extends ShapePath.ShadowCompatOperation {
    public final List<ShadowCompatOperation> drawables;
    public final Matrix matrix;

    public CompositeDrawer(ShapePath triangle, List<ShadowCompatOperation> drawables, Matrix matrix) {
        this.drawables = drawables;
        this.matrix = matrix;
    }

    @Override
    public void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas) {
        // An empty list draws nothing.
        for (ShadowCompatOperation drawable : drawables) {
            drawable.draw(this.matrix, shadowRenderer, shadowElevation, canvas);
        }
    }
}
