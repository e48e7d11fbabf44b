/*
 * Wraps a single Agora RtcEngine shared app-wide through a lazily created singleton. Each session
 * begins with initAgoraEngineAndPreview or initAgoraEngineAndJoinChannel. Both first tear down any
 * previous engine via leaveChannel, store the event handler, create the engine with that handler,
 * then apply a video or audio profile. The engine, handler and local uid are mutable state shared
 * by all methods. Every engine call is null-safe, so calls made before init or after leaveChannel
 * do nothing. Once a remote user appears, setupRemoteVideo binds the local and remote renderers
 * into the caller's containers.
 */
package com.my.miaoyu.component.call.manager

import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import com.my.base.util.loggerD
import com.my.miaoyu.AppApplication
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.ChatLogUtil
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.mediaio.AgoraSurfaceView
import io.agora.rtc.mediaio.MediaIO
import io.agora.rtc.video.BeautyOptions
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration

class AgoraManage private constructor() {

    companion object {

        private val TAG = "AgoraManage"

        val instance: AgoraManage
            get() = AgoraManageHolder.holder
    }

    /**
     * The holder object defers construction until instance is first read, and the lazy delegate
     * makes that creation happen once.
     */
    private object AgoraManageHolder {
        val holder: AgoraManage by lazy { AgoraManage() }
    }

    private var mRtcEngine: RtcEngine? = null
    private var mRtcHandler: IRtcEngineEventHandler? = null
    /**
     * Local uid passed to joinChannel and to the local VideoCanvas. It is assigned only in
     * initAgoraEngineAndJoinChannel, so the preview path reuses whatever value was set last (0 at
     * first).
     */
    private var mUid = 0

    fun initAgoraEngineAndPreview(
        container: FrameLayout,
        handler: IRtcEngineEventHandler
    ) {
        // Destroying any existing engine first keeps at most one engine alive. setHandler must
        // come before initializeAgoraEngine because create reads mRtcHandler.
        leaveChannel()
        setHandler(handler)
        initializeAgoraEngine()
        setupVideoProfile()
        setupLocalVideo(container)
    }

    fun adjustRecordingSignalVolume(
        volume: Int
    ): Int {
        // Returns -1 when no engine exists, otherwise the SDK's result code.
        return mRtcEngine?.adjustRecordingSignalVolume(volume) ?: -1
    }

    fun initAgoraEngineAndJoinChannel(
        channel: String, token: String?, uid: Int,
        enableVideo: Boolean = false,
        container: FrameLayout? = null,
        handler: IRtcEngineEventHandler
    ) {
        leaveChannel()
        setHandler(handler)
        initializeAgoraEngine()
        // Set before setupLocalVideo and joinChannel, both of which read mUid.
        mUid = uid
        // 是否开启视频
        if (enableVideo) {
            setupVideoProfile()
            container?.run {
                setupLocalVideo(this)
            }
        }
        // 纯音频
        else {
            setupAudioProfile()
        }
        // Beauty options are applied only after the join call, and only for video calls.
        joinChannel(channel, token)
        if (enableVideo) {
            enablePreProcessor()
        }
    }

    /**
     * init agora engine with the current handler
     */
    private fun initializeAgoraEngine() {
        try {
            // Registers whatever handler setHandler stored. A create failure is logged and
            // rethrown as RuntimeException, so callers get a crash rather than a null engine.
            mRtcEngine = RtcEngine.create(AppApplication.context, AppApplication.context.getString(R.string.agora_app_id), mRtcHandler)
            ChatLogUtil.log("AgoraManage.initializeAgoraEngine(): 声网版本：${RtcEngine.getSdkVersion()}")
            ChatLogUtil.log("AgoraManage.initializeAgoraEngine(): 初始化声网成功")
        } catch (e: Exception) {
            loggerD(TAG, Log.getStackTraceString(e))
            ChatLogUtil.log("AgoraManage.initializeAgoraEngine(): 初始化声网失败")
            throw RuntimeException("need to check agora sdk init fatal error\n" + Log.getStackTraceString(e))
        }
    }

    /**
     * profile for video chat
     */
    private fun setupVideoProfile() {
        // Video calls use the live-broadcast profile with this side as broadcaster so it can
        // publish its stream.
        mRtcEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
        mRtcEngine?.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER)
        mRtcEngine?.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x480,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                800,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
            )
        )
        mRtcEngine?.enableVideo()
    }

    private fun setupAudioProfile() {
        // Audio-only calls use the communication profile and route playback to the speakerphone by
        // default.
        mRtcEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION)
        mRtcEngine?.setAudioProfile(
            Constants.AUDIO_PROFILE_MUSIC_HIGH_QUALITY,
            3
        )
        mRtcEngine?.setDefaultAudioRoutetoSpeakerphone(true)
        mRtcEngine?.setEnableSpeakerphone(true)
        mRtcEngine?.muteLocalAudioStream(false)
        mRtcEngine?.adjustPlaybackSignalVolume(200)
    }

    private fun setupLocalVideo(container: FrameLayout) {
        // Creates a renderer view, attaches it to the container and binds it to mUid, then starts
        // the local preview before any channel join.
        val view = RtcEngine.CreateRendererView(AppApplication.context)
        container.addView(view)
        mRtcEngine?.setupLocalVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, mUid))
        mRtcEngine?.startPreview()
    }

    private fun setupRecvLocalView(container: FrameLayout): SurfaceView {
        return AgoraSurfaceView(container.context)
    }

    private fun setupSenderLocalView(container: FrameLayout): SurfaceView {
        // Configures the view for texture input and registers it as the engine's local renderer
        // before adding it to the container.
        return AgoraSurfaceView(container.context).apply {
            setBufferType(MediaIO.BufferType.TEXTURE)
            setPixelFormat(MediaIO.PixelFormat.TEXTURE_2D)
            mRtcEngine?.setLocalVideoRenderer(this)
            container.addView(this)
        }
    }

    /**
     * video local and remote view
     */
    fun setupRemoteVideo(
        selfContainer: FrameLayout, otherUid: Int, otherContainer: FrameLayout?,
        isDefault: Boolean
    ) {
        // Both containers are emptied so views from an earlier setup are not stacked.
        // otherContainer may be null; then the remote view is still created and bound but never
        // attached.
        if (selfContainer.childCount >= 1) {
            selfContainer.removeAllViews()
        }
        if ((otherContainer?.childCount ?: 0) >= 1) {
            otherContainer?.removeAllViews()
        }
        val selfView = RtcEngine.CreateRendererView(AppApplication.context)
        selfContainer.addView(selfView)
        mRtcEngine?.setupLocalVideo(
            VideoCanvas(
                selfView,
                VideoCanvas.RENDER_MODE_HIDDEN, mUid
            )
        )
        mRtcEngine?.setParameters("{\"che.video.enableRemoteViewMirror\":true}")

        val friendView = RtcEngine.CreateRendererView(AppApplication.context)
        otherContainer?.addView(friendView)
        mRtcEngine?.setupRemoteVideo(
            VideoCanvas(
                friendView,
                VideoCanvas.RENDER_MODE_HIDDEN, otherUid
            )
        )
        mRtcEngine?.setParameters("{\"che.video.enableRemoteViewMirror\":true}")
        // The view marked as media overlay draws above the other surface: isDefault true puts the
        // local view on top, false puts the remote one on top.
        if (isDefault) {
            selfView.setZOrderMediaOverlay(true)
        } else {
            friendView.setZOrderMediaOverlay(true)
        }
    }


    fun onRemoteUserLeft(container: FrameLayout) {
        container.removeAllViews()
    }

    fun onBlurrySomeone(container: FrameLayout, isBlur: Boolean) {
        // Only the first child is toggled, which is the renderer view added by setupRemoteVideo.
        // An empty container yields null and nothing changes.
        val view = container.getChildAt(0)
        view?.visibility = if (isBlur) View.GONE else View.VISIBLE
    }

    fun onSwitchCameraClicked() {
        mRtcEngine?.switchCamera()
    }

    private fun setHandler(handler: IRtcEngineEventHandler) {
        mRtcHandler = handler
    }

    private fun joinChannel(channel: String, token: String?) {
        ChatLogUtil.log("加入声网频道 channel:$channel")
        mRtcEngine?.joinChannel(token, channel, "", mUid)
    }

    private fun enablePreProcessor() {
        mRtcEngine?.setBeautyEffectOptions(true, BeautyOptions(1, 0.5f, 0.5f, 0.5f))
    }

    /**
     * Leaves the channel, drops the handler and engine references, then destroys the SDK engine.
     * After this, every null-safe engine call is a no-op until the next init.
     */
    fun leaveChannel() {
        mRtcEngine?.leaveChannel()
        mRtcHandler = null
        mRtcEngine = null
        RtcEngine.destroy()
    }

    fun onResume() {

    }

    fun onPause() {

    }
}
