/*
 * Makes a copy of a bitmap clipped to rounded corners or a circle, with a stroke border, drawing
 * into bitmaps taken from a Glide BitmapPool. roundBitmap first normalizes the source config
 * through pickConfig and copyWithConfig, then paints the shape with a bitmap shader. For rounded
 * shapes it then squares off unmasked corners with drawCornerSquares and redraws their border with
 * drawCornerLines.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * 处理圆角、边框等情况图片显示问题
 */
public class RoundedBitmaps {

    /**
     * radiusDp and borderDp are applied to the canvas directly as pixel values.
     */
    public static Bitmap roundBitmap(
            BitmapPool pool,
            Bitmap bitmap,
            float radiusDp,
            boolean isCircle,
            float borderDp,
            int borderColor,
            CornerMask mask
    ) {
        Bitmap.Config targetConfig = pickConfig(bitmap);
        Bitmap originalBitmap = copyWithConfig(pool, bitmap);
        // The result has the source's width and height. setHasAlpha(true) lets the area outside
        // the shape stay transparent.
        Bitmap result = pool.get(originalBitmap.getWidth(), originalBitmap.getHeight(), targetConfig);
        result.setHasAlpha(true);

        BitmapShader bitmapShader =
                new BitmapShader(originalBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        // 抗锯齿
        paint.setAntiAlias(true);
        paint.setShader(bitmapShader);

        RectF rectF = new RectF(0, 0, result.getWidth(), result.getHeight());
        // Insetting by half the border keeps the centered stroke inside the bitmap. For example,
        // 100x100 with borderDp 4 gives the rect 2..98, and the 4-wide stroke then covers 0..4 and
        // 96..100.
        float border = borderDp / 2;
        rectF.inset(border, border);

        Paint borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderDp);

        Canvas canvas = new Canvas(result);

        // 画透明
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        if (isCircle) {
            canvas.drawOval(rectF, paint); // 画圆
            canvas.drawOval(rectF, borderPaint); // 画边框
        } else {
            // 画圆角
            canvas.drawRoundRect(rectF, radiusDp, radiusDp, paint);
            // 画边框
            canvas.drawRoundRect(rectF, radiusDp, radiusDp, borderPaint);

            // Order matters: the squares overwrite the rounded fill in unmasked corners with
            // source pixels, and the lines then redraw the border over them.
            drawCornerSquares(canvas, rectF, paint, radiusDp, mask);
            drawCornerLines(canvas, rectF, borderPaint, radiusDp, mask, borderDp);
        }
        canvas.setBitmap(null);
        // copyWithConfig returns the input itself when no conversion is needed. Only a converted
        // copy goes back to the pool; the caller keeps ownership of the input, and the result is
        // the caller's too.
        if (!originalBitmap.equals(bitmap)) {
            pool.put(originalBitmap);
        }
        return result;
    }

    /**
     * Squares off every corner whose flag in the mask is not set.
     */
    public static void drawCornerSquares(
            Canvas canvas,
            RectF rectF,
            Paint paint,
            float radius,
            CornerMask mask
    ){
        // Nothing is drawn when mask.isAll() is true or when radius is 0, since a zero radius
        // already gives square corners.
        if (mask.isAll()) return;

        if(radius == 0f) return;

        final float left = rectF.left;
        final float top = rectF.top;
        final float right = left + rectF.width();
        final float bottom = top + rectF.height();

        RectF corner = new RectF();
        // Each square is radius by radius at the rect's corner and uses the shader paint, so it
        // fills that corner with the source pixels. With radius 10, the top-left square covers
        // left..left+10 by top..top+10.
        if (!mask.topLeft){
            corner.set(left, top, left + radius, top + radius);
            canvas.drawRect(corner, paint);
        }

        if (!mask.topRight){
            corner.set(right - radius, top, right, top + radius);
            canvas.drawRect(corner, paint);
        }

        if (!mask.bottomRight){
            corner.set(right - radius, bottom - radius, right, bottom);
            canvas.drawRect(corner, paint);
        }

        if (!mask.bottomLeft){
            corner.set(left, bottom - radius, left + radius, bottom);
            canvas.drawRect(corner, paint);
        }
    }

    /**
     * Draws the square border edges for every corner whose flag in the mask is not set.
     */
    public static void drawCornerLines(
            Canvas canvas,
            RectF rectF,
            Paint paint,
            float radius,
            CornerMask mask,
            float borderDp
    ){
        if (mask.isAll()) return;

        if(radius == 0f) return;

        final float left = rectF.left;
        final float top = rectF.top;
        final float right = left + rectF.width();
        final float bottom = top + rectF.height();
        // Half the stroke width. Some lines start this far past the corner so the stroke's end
        // meets the perpendicular edge without a notch.
        final float border = borderDp / 2;

        if (!mask.topLeft){
            // Two edge segments, each radius long, replace the arc: one along the top edge and one
            // down the left edge, both on the same line as the round rect's border.
            canvas.drawLine(left - border, top, left + radius, top, paint);
            canvas.drawLine(left, top - border, left, top + radius, paint);
        }

        if (!mask.topRight){
            canvas.drawLine(right - radius - border, top, right, top, paint);
            canvas.drawLine(right, top - border, right, top + radius, paint);
        }

        if (!mask.bottomRight){
            canvas.drawLine(right - radius - border, bottom, right + border, bottom, paint);
            canvas.drawLine(right, bottom - radius, right, bottom, paint);
        }

        if (!mask.bottomLeft){
            canvas.drawLine(left - border, bottom, left + radius, bottom, paint);
            canvas.drawLine(left, bottom - radius, left, bottom, paint);
        }
    }

    /**
     * Keeps RGBA_F16 for F16 sources on API 26 and above and uses ARGB_8888 for anything else. For
     * example, an RGB_565 source becomes ARGB_8888 so it can hold transparent corners.
     */
    public static Bitmap.Config pickConfig(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                Bitmap.Config.RGBA_F16.equals(bitmap.getConfig())) {
            return Bitmap.Config.RGBA_F16;
        }
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * Returns the {@code original} if it already has the picked config, otherwise draws it
     * into a pooled {@link Bitmap} with that config and returns the copy.
     */
    public static Bitmap copyWithConfig(
            BitmapPool bitmapPool, Bitmap original) {
        Bitmap.Config config = pickConfig(original);
        // For an ARGB_8888 source this returns the same object, which roundBitmap then keeps out
        // of the pool.
        if (config.equals(original.getConfig())) {
            return original;
        } else {
            Bitmap result =
                    bitmapPool.get(original.getWidth(), original.getHeight(), config);
            new Canvas(result).drawBitmap(original, 0, 0, null);
            return result;
        }
    }

}
