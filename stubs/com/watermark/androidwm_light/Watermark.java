// Replaces AndroidWM-light's Watermark (com.huangyz0918:androidwm-light, not served): draws the text onto a copy of
// the background, once at its position or tiled over the whole image, rotated, in its colour, alpha and size (sp).
package com.watermark.androidwm_light;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.TypedValue;

import com.watermark.androidwm_light.bean.WatermarkText;

public class Watermark {
    private final Bitmap outputImage;

    Watermark(Context context, Bitmap background, WatermarkText text, boolean tileMode) {
        outputImage = background.copy(Bitmap.Config.ARGB_8888, true);
        if (text == null || text.getText() == null || text.getText().isEmpty()) return;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(text.getTextColor());
        paint.setAlpha(text.getTextAlpha());
        float size = (float) text.getTextSize();
        if (context != null) {
            size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics());
        }
        paint.setTextSize(size);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textWidth = paint.measureText(text.getText());
        float textHeight = fm.descent - fm.ascent;
        Canvas canvas = new Canvas(outputImage);
        float rotation = (float) text.getRotation();
        if (tileMode) {
            int gap = (int) textHeight;
            Bitmap tile = Bitmap.createBitmap((int) Math.ceil(textWidth) + gap, (int) Math.ceil(textHeight) + gap,
                    Bitmap.Config.ARGB_8888);
            new Canvas(tile).drawText(text.getText(), gap / 2f, gap / 2f - fm.ascent, paint);
            BitmapShader shader = new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            Matrix matrix = new Matrix();
            matrix.setRotate(rotation);
            shader.setLocalMatrix(matrix);
            Paint tilePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            tilePaint.setShader(shader);
            canvas.drawRect(0, 0, outputImage.getWidth(), outputImage.getHeight(), tilePaint);
        } else {
            float x = (float) (text.getPositionX() * outputImage.getWidth());
            float y = (float) (text.getPositionY() * outputImage.getHeight());
            canvas.save();
            canvas.rotate(rotation, x, y);
            canvas.drawText(text.getText(), x - textWidth / 2, y - (fm.ascent + fm.descent) / 2, paint);
            canvas.restore();
        }
    }

    public Bitmap getOutputImage() {
        return outputImage;
    }
}
