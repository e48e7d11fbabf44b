/*
 * Launches a single-image picker, either Matisse or the system ACTION_PICK activity, from an
 * activity or fragment, and later delivers the chosen Uri to a callback. pickImage stores the
 * callback and the engine in object-wide state. The host must forward its onActivityResult
 * arguments to obtainImageResult, which reads that state to interpret the result. Only one pick
 * can be pending, because a new call overwrites the stored callback and engine.
 */
package com.my.base.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine

object MediaPicker {

    /**
     * Request Code
     */
    const val CODE_RESULT_CODE = 3000

    /**
     * 图片选择器 之 Matisse
     */
    const val PICK_ENGINE_MATISSE = 3001

    /**
     * 图片选择器 之 默认系统图片选择器
     */
    const val PICK_ENGINE_SYSTEM = 3002

    /**
     * 回调函数
     */

    private var mResponse: (Uri?) -> Unit = {}

    /**
     * 默认引擎 系统图片选择器
     */
    private var mPickEngine = PICK_ENGINE_SYSTEM

    /**
     * Any engine value other than PICK_ENGINE_MATISSE uses the system picker.
     */
    fun pickImage(activity: FragmentActivity? = null,
                  fragment: Fragment? = null,
                  pickEngine: Int = PICK_ENGINE_SYSTEM,
                  response: (Uri?) -> Unit) {

        // Returning before any assignment keeps an earlier pending callback and engine unchanged.
        if (activity == null && fragment == null) return

        mResponse = response

        mPickEngine = pickEngine

        when (pickEngine) {

            PICK_ENGINE_MATISSE -> {
                pickImageByEngineMatisse(activity, fragment)
            }

            else -> {
                pickImageByEngineSystem(activity, fragment)
            }

        }

    }

    /**
     * 获取图片选择器回调结果
     */
    fun obtainImageResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Cancelled picks and other request codes are ignored entirely, so the callback is not
        // invoked for them.
        if (requestCode == CODE_RESULT_CODE && resultCode == Activity.RESULT_OK) {

            when (mPickEngine) {

                // Matisse返回
                PICK_ENGINE_MATISSE -> {
                    val uriList = Matisse.obtainResult(data)
                    // maxSelectable(1) limits the list to one entry, so the first element is the
                    // pick; an empty list yields null.
                    mResponse.invoke(uriList.firstOrNull())
                }

                // 系统图片选择器返回
                else -> {
                    // The system picker returns the chosen item in the intent's data field, which
                    // is null if the intent is missing.
                    mResponse.invoke(data?.data)
                }

            }

        }

    }

    /**
     * Matisse选择图片
     *
     * @param activity 活动
     * @param fragment 碎片
     */
    private fun pickImageByEngineMatisse(activity: FragmentActivity? = null, fragment: Fragment? = null) {
        //使用Matisse配置选择器搜索图片
        val picker = if (activity == null) Matisse.from(fragment) else Matisse.from(activity)
        picker.choose(MimeType.ofImage()) // 媒体信息
                .showSingleMediaType(true) // 是否只显示单一的图片类型
                .countable(true)// 是否显示图片选择的数量
                .maxSelectable(1)// 最大图片选择数量
                .thumbnailScale(0.85f)// 缩略图的比例
                .imageEngine(GlideEngine()) // 图片加载引擎
                .forResult(CODE_RESULT_CODE)// 请求回调
    }

    /**
     * 系统图片选择器选择图片
     *
     * @param activity 活动
     * @param fragment 碎片
     */
    private fun pickImageByEngineSystem(activity: FragmentActivity? = null, fragment: Fragment? = null) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        activity?.startActivityForResult(intent, CODE_RESULT_CODE)
        fragment?.startActivityForResult(intent, CODE_RESULT_CODE)
    }

}
