/*
 * Plays the device's default ringtone in a loop as a notification-ringtone stream, through one
 * MediaPlayer held by a process-wide singleton. playRingSound calls stopPlay before building a new
 * player, so repeated calls replace the previous player rather than adding another. stopPlay
 * releases the player and clears the field.
 */
package com.my.base.util

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager

/**
 * 来电铃声
 */
class SoundUtil private constructor(private val context: Context) {
    private var player: MediaPlayer? = null

    fun playRingSound() {
        stopPlay()
        try {
            player = MediaPlayer().apply {
                setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build())
                setDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
                isLooping = true
                prepare()
                start()
            }
        } catch (e: Exception) {
            loggerD("SoundUtil", e.toString())
        }
    }

    fun stopPlay() {
        player?.run {
            // stop() can throw in some player states, so its exception is swallowed to let
            // release() still run.
            try { stop() } catch (e: Exception) { }
            release()
        }
        player = null
    }

    companion object {
        @Volatile
        private var instance: SoundUtil? = null

        /**
         * Double-checked locking on the companion. The application context is stored, so the
         * singleton does not keep the caller's activity alive.
         */
        fun getInstance(context: Context): SoundUtil =
            instance ?: synchronized(this) { instance ?: SoundUtil(context.applicationContext).also { instance = it } }
    }
}
