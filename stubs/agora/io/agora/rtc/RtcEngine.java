// Stand-in for Agora RTC 3.x io.agora.rtc.RtcEngine (native engine): channels live in this process and callbacks fire on the main thread as the engine's would.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {
    /** length of every mixed track here (no decoder to read the file's own) */
    public static final int MIXING_DURATION_MS = 180_000;

    /** channel name -> users in it (uid -> engine), shared by every engine of this process */
    private static final Map<String, Map<Integer, RtcEngine>> CHANNELS = new HashMap<>();
    private static final List<RtcEngine> ENGINES = new ArrayList<>();
    private static final Random RANDOM = new Random();

    private final Handler main = new Handler(Looper.getMainLooper());
    private IRtcEngineEventHandler handler;
    private boolean destroyed;

    private int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private int clientRole = Constants.CLIENT_ROLE_BROADCASTER;
    private boolean videoEnabled;
    private boolean localAudioMuted;
    private int recordingVolume = 100;
    private int playbackVolume = 100;
    private int mixingVolume = 100;
    private String channel;
    private int uid;

    private int volumeInterval;
    private final Runnable volumeTick = this::reportVolumes;

    private long mixingStartedAt = -1;
    private int mixingPosition;
    private int mixingCycles;
    private final Runnable mixingEnd = this::onMixingEnd;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("RtcEngine.create: a context and an App ID are needed");
        }
        RtcEngine engine = new RtcEngine(handler);
        ENGINES.add(engine);
        return engine;
    }

    /** Destroys the engines made by create(): each leaves its channel first. */
    public static synchronized void destroy() {
        for (RtcEngine e : new ArrayList<>(ENGINES)) {
            e.leaveChannel();
            e.destroyed = true;
            e.handler = null;
        }
        ENGINES.clear();
    }

    public static String getSdkVersion() {
        // A fixed string in this stub, while the real getSdkVersion reports the version of the
        // native library that is linked in.
        return "3.4.0";
    }

    public static SurfaceView CreateRendererView(Context context) {
        // A bare SurfaceView that nothing draws into; the real method returns a view that the
        // engine renders video onto.
        return new SurfaceView(context);
    }

    private void fire(Runnable r) {
        main.post(() -> {
            if (!destroyed && handler != null) r.run();
        });
    }

    /** seen by the others in the channel: everyone in communication, broadcasters in live broadcasting */
    private boolean visible() {
        return channelProfile == Constants.CHANNEL_PROFILE_COMMUNICATION || clientRole == Constants.CLIENT_ROLE_BROADCASTER;
    }

    private List<RtcEngine> others() {
        List<RtcEngine> list = new ArrayList<>();
        Map<Integer, RtcEngine> users = channel == null ? null : CHANNELS.get(channel);
        if (users != null) {
            for (RtcEngine e : users.values()) if (e != this) list.add(e);
        }
        return list;
    }

    private void appearTo(RtcEngine other) {
        final int me = uid;
        other.fire(() -> other.handler.onUserJoined(me, 0));
        if (videoEnabled && other.videoEnabled) {
            VideoEncoderConfiguration.VideoDimensions d = videoConfig != null ? videoConfig.dimensions : VideoEncoderConfiguration.VD_640x480;
            other.fire(() -> other.handler.onFirstRemoteVideoDecoded(me, d.width, d.height, 0));
        }
    }

    private void leaveSightOf(RtcEngine other, int reason) {
        final int me = uid;
        other.fire(() -> other.handler.onUserOffline(me, reason));
    }

    /**
     * The token and optionalInfo are never read here, so any token joins; the real engine hands
     * the token to its servers, which reject a join with an invalid one.
     */
    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (destroyed) return -Constants.ERR_NOT_READY;
        if (TextUtils.isEmpty(channelName)) return -Constants.ERR_INVALID_ARGUMENT;
        if (channel != null) {
            fire(() -> handler.onError(Constants.ERR_JOIN_CHANNEL_REJECTED));
            return -Constants.ERR_JOIN_CHANNEL_REJECTED;
        }
        Map<Integer, RtcEngine> users = CHANNELS.get(channelName);
        if (users == null) CHANNELS.put(channelName, users = new LinkedHashMap<>());
        int id = optionalUid;
        while (id == 0 || users.containsKey(id)) id = RANDOM.nextInt(Integer.MAX_VALUE - 1) + 1;
        channel = channelName;
        uid = id;
        final int joined = id;
        users.put(id, this);
        fire(() -> handler.onJoinChannelSuccess(channelName, joined, 0));
        for (RtcEngine other : others()) {
            if (other.visible()) other.appearTo(this);
            if (visible()) appearTo(other);
        }
        scheduleVolumes();
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) return 0;
        if (mixingStartedAt >= 0) stopAudioMixing();
        if (visible()) for (RtcEngine other : others()) leaveSightOf(other, Constants.USER_OFFLINE_QUIT);
        Map<Integer, RtcEngine> users = CHANNELS.get(channel);
        if (users != null) {
            users.remove(uid);
            if (users.isEmpty()) CHANNELS.remove(channel);
        }
        main.removeCallbacks(volumeTick);
        channel = null;
        return 0;
    }

    public int setChannelProfile(int profile) {
        if (channel != null) return -Constants.ERR_NOT_READY;
        channelProfile = profile;
        return 0;
    }

    public synchronized int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        final int old = clientRole;
        boolean wasVisible = visible();
        clientRole = role;
        if (channel != null && old != role) {
            fire(() -> handler.onClientRoleChanged(old, role));
            if (!wasVisible && visible()) for (RtcEngine other : others()) appearTo(other);
            if (wasVisible && !visible()) {
                for (RtcEngine other : others()) leaveSightOf(other, Constants.USER_OFFLINE_BECOME_AUDIENCE);
            }
        }
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        // Ignores both arguments in this stub; the real engine applies the profile and scenario to
        // its audio processing.
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        if (volume < 0 || volume > 400) return -Constants.ERR_INVALID_ARGUMENT;
        recordingVolume = volume;
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        if (volume < 0 || volume > 400) return -Constants.ERR_INVALID_ARGUMENT;
        playbackVolume = volume;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        // Routes nothing in this stub; the real engine switches playback between the speakerphone
        // and the earpiece.
        return 0;
    }

    public int setParameters(String parameters) {
        // The string is ignored here; the real engine parses it as JSON parameters and applies
        // them.
        return 0;
    }

    public int enableLastmileTest() {
        // Runs no test, so onLastmileQuality never fires; the real engine probes the network and
        // reports through that callback.
        return 0;
    }

    // ---- volume indication: what each user sends, at the level its recording volume gives (no microphone here) ----

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeInterval = interval > 0 ? Math.max(interval, 10) : 0;
        scheduleVolumes();
        return 0;
    }

    private void scheduleVolumes() {
        main.removeCallbacks(volumeTick);
        if (volumeInterval > 0 && channel != null && !destroyed) main.postDelayed(volumeTick, volumeInterval);
    }

    private int sendingLevel() {
        if (localAudioMuted || !visible() || clientRole != Constants.CLIENT_ROLE_BROADCASTER
                && channelProfile == Constants.CHANNEL_PROFILE_LIVE_BROADCASTING) return 0;
        return Math.min(255, recordingVolume * 255 / 400);
    }

    private void reportVolumes() {
        if (channel == null || destroyed || handler == null) return;
        IRtcEngineEventHandler.AudioVolumeInfo local = new IRtcEngineEventHandler.AudioVolumeInfo();
        local.uid = 0;
        local.volume = sendingLevel();
        local.vad = local.volume > 0 ? 1 : 0;
        local.channelId = channel;
        handler.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[]{local}, local.volume);
        List<IRtcEngineEventHandler.AudioVolumeInfo> remote = new ArrayList<>();
        int total = 0;
        for (RtcEngine other : others()) {
            int level = other.sendingLevel() * playbackVolume / 100;
            if (level <= 0) continue;
            IRtcEngineEventHandler.AudioVolumeInfo info = new IRtcEngineEventHandler.AudioVolumeInfo();
            info.uid = other.uid;
            info.volume = Math.min(255, level);
            info.channelId = channel;
            remote.add(info);
            total = Math.max(total, info.volume);
        }
        if (!remote.isEmpty() && handler != null) {
            handler.onAudioVolumeIndication(remote.toArray(new IRtcEngineEventHandler.AudioVolumeInfo[0]), total);
        }
        scheduleVolumes();
    }

    // ---- audio mixing ----

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        if (destroyed) return -Constants.ERR_NOT_READY;
        main.removeCallbacks(mixingEnd);
        // No file is opened here: only an empty path fails, any other path counts as playing, and
        // loopback and replace are ignored, while the real engine decodes the file and with
        // loopback plays it only locally.
        if (TextUtils.isEmpty(filePath)) {
            mixingStartedAt = -1;
            fire(() -> handler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_FAILED,
                    Constants.AUDIO_MIXING_REASON_CAN_NOT_OPEN));
            return 0;
        }
        mixingCycles = cycle;
        mixingPosition = 0;
        mixingStartedAt = SystemClock.uptimeMillis();
        fire(() -> handler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_PLAYING,
                Constants.AUDIO_MIXING_REASON_STARTED_BY_USER));
        if (cycle > 0) main.postDelayed(mixingEnd, (long) MIXING_DURATION_MS * cycle);
        return 0;
    }

    private void onMixingEnd() {
        mixingPosition = MIXING_DURATION_MS;
        mixingStartedAt = -1;
        fire(() -> handler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_STOPPED,
                Constants.AUDIO_MIXING_REASON_ALL_LOOPS_COMPLETED));
    }

    public int stopAudioMixing() {
        if (mixingStartedAt < 0) return 0;
        mixingPosition = getAudioMixingCurrentPosition();
        mixingStartedAt = -1;
        main.removeCallbacks(mixingEnd);
        fire(() -> handler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_STOPPED,
                Constants.AUDIO_MIXING_REASON_STOPPED_BY_USER));
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        if (volume < 0 || volume > 100) return -Constants.ERR_INVALID_ARGUMENT;
        mixingVolume = volume;
        return 0;
    }

    public int getAudioMixingDuration() {
        return MIXING_DURATION_MS;
    }

    public int getAudioMixingCurrentPosition() {
        if (mixingStartedAt < 0) return mixingPosition;
        return (int) ((SystemClock.uptimeMillis() - mixingStartedAt) % MIXING_DURATION_MS);
    }

    // ---- video: kept as set; rendering is not done here ----

    private VideoEncoderConfiguration videoConfig;
    private VideoCanvas localCanvas;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private IVideoSink localRenderer;
    private BeautyOptions beautyOptions;
    private boolean frontCamera = true;

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        videoConfig = config;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvases.put(canvas.uid, canvas);
        return 0;
    }

    public int setLocalVideoRenderer(IVideoSink render) {
        localRenderer = render;
        return 0;
    }

    public int startPreview() {
        // Starts no camera in this stub; the real engine begins the local camera preview into the
        // canvas given to setupLocalVideo.
        return videoEnabled ? 0 : -Constants.ERR_NOT_READY;
    }

    public int switchCamera() {
        // Only flips a flag here; the real engine switches between the front and rear cameras.
        frontCamera = !frontCamera;
        return 0;
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        beautyOptions = enabled ? options : null;
        return 0;
    }
}
