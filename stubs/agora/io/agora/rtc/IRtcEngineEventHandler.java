// Stand-in for Agora RTC 3.x io.agora.rtc.IRtcEngineEventHandler: the engine's callbacks (the stand-in RtcEngine fires them).
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public static class ClientRole {
        public static final int CLIENT_ROLE_BROADCASTER = Constants.CLIENT_ROLE_BROADCASTER;
        public static final int CLIENT_ROLE_AUDIENCE = Constants.CLIENT_ROLE_AUDIENCE;
    }

    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
        public int vad;
        public String channelId;
    }

    public void onError(int err) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onMicrophoneEnabled(boolean enabled) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onAudioMixingStateChanged(int state, int errorCode) {
    }
}
