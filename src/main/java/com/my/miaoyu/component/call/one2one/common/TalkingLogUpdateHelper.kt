/*
 * Tracks call log files and uploads them. saveItem runs on the main thread and stores a matching
 * file's path through TalkingLogSP. autoUploadLog removes stored entries whose files are gone and
 * saves the shorter list. It then sends each remaining file on an IO thread and deletes the file
 * once its upload succeeds.
 */
package com.my.miaoyu.component.call.one2one.common

import android.os.Handler
import android.os.Looper
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.UploadSingleLog
import com.my.base.network.rx.ResponseObserver
import com.my.miaoyu.component.utils.ChatLogUtil
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object TalkingLogUpdateHelper {

    private const val TAG = "TalkingLogUpdateHelper"

    private val handler = Handler(Looper.getMainLooper())

    // Records the chat log file whose name ends with "_<channel>" for a later upload
    fun saveItem(channel:String) {
        handler.post {
            File(ChatLogUtil.BASE_CACHE_FOLDER_PATH).let { dir->
                if(dir.exists() && dir.isDirectory){
                    // For example, channel "abc" matches "call_abc.log", because the name without
                    // its extension splits on "_" and the last piece is "abc". Only the first
                    // match is kept.
                    dir.listFiles().find { f->
                        f.nameWithoutExtension.split("_").last() == channel
                    }?.let {
                        TalkingLogSP.add(TalkingLogUpdateItem(channel = channel, path = it.canonicalPath))
                    }
                }
            }
        }
    }

    fun autoUploadLog() {
        runCatching{
            uploadTalkLog()
        }.onFailure {
            it.printStackTrace()
        }
    }

    private fun uploadTalkLog() {
        runCatching{
            val list = TalkingLogSP.get()
            val filterList = list.data.filter {
                File(it.path).run { exists() && isFile }
            }
            // Entries with missing files are dropped from the stored list now. Entries uploaded in
            // this run stay stored until a later run finds their files deleted.
            list.data.clear()
            list.data.addAll(filterList)
            TalkingLogSP.save(list)
            filterList.forEach {
                upload(File(it.path), it.channel, {
                    File(it.path).delete()
                }, {
                    //don't handle
                })
            }
        }.onFailure {
            it.printStackTrace()
        }

    }

    private fun upload(
        file: File,
        channel:String,
        success: () -> Unit,
        failed: () -> Unit,
    ) {
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val multipartBodyPart = MultipartBody.Part.createFormData("log", file.name, requestBody)
        // The request carries the log type "user_call", a "channel" form field and the file as the
        // "log" part.
        val body = MultipartBody.Part.createFormData("channel", channel)
        RepositoryFactory.userInfoRepo.uploadLog("user_call", body, multipartBodyPart)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                object : ResponseObserver<UploadSingleLog>() {
                    override fun onSuccess(t: UploadSingleLog) {
                        success()
                    }

                    override fun onError(rxError: RxError) {
                        failed()
                    }
                }
            )
    }
}
