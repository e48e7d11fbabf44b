// Stand-in for SVGAPlayer's SVGAImageView: steps the SVGADrawable's frames and fires step/repeat/finished like the player.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private SVGACallback callback;
    /** times to play; 0 repeats until stopped (as the player's loopCount) */
    private int loops;
    private boolean clearsAfterStop;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only loopCount and clearsAfterStop are read from the XML attributes here. SVGAPlayer's
        // view also reads source and autoPlay, and loads and starts the movie by itself.
        if (attrs != null) {
            loops = attrs.getAttributeIntValue(APP_NS, "loopCount", 0);
            clearsAfterStop = attrs.getAttributeBooleanValue(APP_NS, "clearsAfterStop", true);
        } else {
            clearsAfterStop = true;
        }
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    /**
     * The player's SVGAImageView also has pauseAnimation, which reports onPause. This stub has no
     * pause and never calls onPause.
     */
    public void startAnimation() {
        Drawable d = getDrawable();
        if (!(d instanceof SVGADrawable)) return;
        final SVGADrawable drawable = (SVGADrawable) d;
        stopAnimation(false);
        drawable.setCleared(false);
        final SVGAVideoEntity video = drawable.getVideoItem();
        final int frames = video.getFrames();
        final ValueAnimator a = ValueAnimator.ofInt(0, frames - 1);
        a.setInterpolator(new LinearInterpolator());
        a.setDuration(frames * 1000L / video.getFPS());
        a.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        a.addUpdateListener(va -> {
            int frame = (int) va.getAnimatedValue();
            drawable.setCurrentFrame(frame);
            if (callback != null) callback.onStep(frame, (frame + 1) / (double) frames);
        });
        a.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) callback.onRepeat();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) return;
                animator = null;
                if (clearsAfterStop) drawable.setCleared(true);
                if (callback != null) callback.onFinished();
            }
        });
        animator = a;
        a.start();
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        ValueAnimator a = animator;
        animator = null;
        if (a != null) {
            a.cancel();
            a.removeAllListeners();
            a.removeAllUpdateListeners();
        }
        Drawable d = getDrawable();
        if (d instanceof SVGADrawable) ((SVGADrawable) d).setCleared(clear);
    }
}
