/*
 * Declares the drawing operation whose draw receives a matrix, a shadow renderer, an elevation and
 * a canvas.
 */
package isaac.dev.coderph.util;

import android.graphics.Canvas;
import android.graphics.Matrix;

public final class ShapePath {
    public abstract static class ShadowCompatOperation {
        public abstract void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas);
    }
}
