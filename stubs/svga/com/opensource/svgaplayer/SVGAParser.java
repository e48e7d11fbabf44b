// Stand-in for SVGAPlayer's SVGAParser: answers on the main thread like the parser, without fetching or decoding.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        final String protocol = url == null ? "" : url.getProtocol();
        handler.post(() -> {
            // Only the protocol decides: a missing source still completes, where the parser calls
            // onError.
            if (protocol.equals("http") || protocol.equals("https") || protocol.equals("file")) {
                callback.onComplete(new SVGAVideoEntity(url));
            } else {
                callback.onError();
            }
        });
    }
}
