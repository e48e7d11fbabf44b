// Stand-in for SVGAPlayer's SVGAVideoEntity: the parsed movie (no decoder here: its source, frame rate and frame count).
package com.opensource.svgaplayer;

import java.net.URL;

public class SVGAVideoEntity {
    public static final int FPS = 20;
    public static final int FRAMES = 40;

    private final URL source;

    public SVGAVideoEntity(URL source) {
        this.source = source;
    }

    public URL getSource() {
        return source;
    }

    public int getFPS() {
        return FPS;
    }

    public int getFrames() {
        return FRAMES;
    }
}
