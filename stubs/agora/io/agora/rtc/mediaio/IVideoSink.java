// Stand-in for Agora RTC 3.x io.agora.rtc.mediaio.IVideoSink: a custom local video renderer.
package io.agora.rtc.mediaio;

public interface IVideoSink {
    int getBufferType();

    int getPixelFormat();
}
