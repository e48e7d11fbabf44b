// Stand-in for SVGAPlayer's SVGADrawable: shows the current frame (here only the dynamic texts, centred).
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import java.util.Map;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final SVGADynamicEntity dynamicItem;
    private int currentFrame = 0;
    private boolean cleared = false;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    public void setCurrentFrame(int frame) {
        if (currentFrame != frame) {
            currentFrame = frame;
            invalidateSelf();
        }
    }

    public void setCleared(boolean cleared) {
        this.cleared = cleared;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (cleared) return;
        Rect b = getBounds();
        // Here every text is drawn at the middle of the whole drawable, and currentFrame is never
        // read. SVGAPlayer instead draws the current frame's sprites and puts each text in the
        // slot of the image named by its key.
        for (Map.Entry<String, String> e : dynamicItem.dynamicText.entrySet()) {
            TextPaint p = dynamicItem.dynamicTextPaint.get(e.getKey());
            if (p == null || e.getValue() == null) continue;
            float w = p.measureText(e.getValue());
            canvas.drawText(e.getValue(), b.exactCenterX() - w / 2, b.exactCenterY() + p.getTextSize() / 2, p);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
