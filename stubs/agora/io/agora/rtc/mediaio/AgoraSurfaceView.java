// Stand-in for Agora RTC 3.x io.agora.rtc.mediaio.AgoraSurfaceView: a SurfaceView used as a video sink.
package io.agora.rtc.mediaio;

import android.content.Context;
import android.view.SurfaceView;

/**
 * Keeps only the formats and draws nothing; the SDK's view renders the frames it receives.
 */
public class AgoraSurfaceView extends SurfaceView implements IVideoSink {
    private MediaIO.BufferType bufferType = MediaIO.BufferType.BYTE_BUFFER;
    private MediaIO.PixelFormat pixelFormat = MediaIO.PixelFormat.I420;

    public AgoraSurfaceView(Context context) {
        super(context);
    }

    public void setBufferType(MediaIO.BufferType bufferType) {
        this.bufferType = bufferType;
    }

    public void setPixelFormat(MediaIO.PixelFormat pixelFormat) {
        this.pixelFormat = pixelFormat;
    }

    @Override
    public int getBufferType() {
        return bufferType.ordinal();
    }

    @Override
    public int getPixelFormat() {
        return pixelFormat.ordinal();
    }
}
