// Stand-in for Agora RTC 3.x io.agora.rtc.mediaio.MediaIO (buffer and pixel formats of a custom video sink).
package io.agora.rtc.mediaio;

public class MediaIO {
    public enum BufferType { BYTE_BUFFER, BYTE_ARRAY, TEXTURE }

    public enum PixelFormat { I420, NV21, RGBA, TEXTURE_2D, TEXTURE_OES }
}
