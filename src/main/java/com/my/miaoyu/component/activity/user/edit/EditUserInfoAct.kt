/*
 * Lets the signed-in user edit their profile: gallery photos with the avatar in front, nickname,
 * birthday, city, intro, and a read-only row of labels. The profile is fetched through InfoVM
 * first, and the views are wired and filled from the LoginContext user only after that fetch
 * succeeds. Edits are collected in the shared mapSubmit map and the isMediaResourceChanged flag.
 * On submit, changed photos are uploaded before the map of changed fields is sent.
 */
package com.my.miaoyu.component.activity.user.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.my.base.network.model.Tag
import com.my.base.network.model.UserInfoExt
import com.my.base.util.CommonUtil
import com.my.base.util.MediaPicker
import com.my.base.util.login.LoginContext
import com.my.base.util.showToast
import com.my.base.view.BaseActivity
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.user.InfoVM
import com.my.miaoyu.component.activity.user.dialog.choose.ChooseItemDiaFrg
import com.my.miaoyu.component.activity.user.label.LabelAct
import com.my.miaoyu.databinding.EditUserInfoActBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EditUserInfoAct : BaseActivity<EditUserInfoActBinding>() {

    companion object {


        fun entrance(context: Context) {
            context.startActivity(Intent(context, EditUserInfoAct::class.java))
        }
    }

    private val mInfoVM: InfoVM by viewModels()

    private val mEditUserInfoActVM: EditUserInfoActVM by viewModels()


    private val mAdapterGallery by lazy { EditUserInfoGalleryAdapter(this) }

    internal var mapSubmit = mutableMapOf<String, Any>()

    override fun bindViewModel(binding: EditUserInfoActBinding) {
        binding.editUserInfoActVM = mEditUserInfoActVM
    }

    /**
     * The label row is rebuilt from the LoginContext user every time the screen resumes, including
     * on return from LabelAct.
     */
    override fun onResume() {
        super.onResume()
        updateUserLabels()
    }

    override fun entrance(savedInstanceState: Bundle?) {
        // ADJUST_PAN pans the window instead of resizing it, so the focused edit field stays
        // visible above the keyboard.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        mBinding.ivBack.setOnClickListener { finish() }
        showLoading()
        // If the fetch fails, loadViews never runs, so submit, birthday, city and gallery stay
        // unwired and only the back button works.
        mInfoVM.getUserInfo(null, {
            hideLoading()
            loadViews()
            loadData()
        }, {
            hideLoading()
            showToast(it)
        })
    }

    private fun loadData() {
        // Reads the cached LoginContext user rather than a callback value, and the same user is
        // the baseline that isUserInfoChanged compares against.
        val user = LoginContext.getInstance().user
        updateUserGallery(user)
        mBinding.includeNickname.etContent.setText(user?.nickname)
        mEditUserInfoActVM.infoBirthday.value = user?.birthday
        mEditUserInfoActVM.infoCity.value = user?.detail?.region
        mBinding.includeIntro.etContent.setText(user?.detail?.intro)
        mEditUserInfoActVM.infoConstellation.value = user?.constellation
    }

    private fun updateUserGallery(user: UserInfoExt?) {
        // Item 0 is always the avatar, and later positions are photos in server order. If photo is
        // null, the list is empty and the avatar is not shown either.
        mAdapterGallery.addAll((user?.photo?.map {
            EditUserInfoGalleryItem(
                url = it.url
            )
        })?.toMutableList()?.apply {
            add(
                0, EditUserInfoGalleryItem(url = user.avatar)
            )
        } ?: arrayListOf())
    }

    private fun loadViews() {
        mBinding.let {
            it.tvSubmit.setOnClickListener { eventSubmit() }
            it.includeBirthday.root.setOnClickListener { eventBirthday() }
            it.includeCity.root.setOnClickListener { eventCity() }
            it.tvAddLabel.setOnClickListener { LabelAct.entrance(this) }

            it.recyGallery.layoutManager = GridLayoutManager(this, 4)
            it.recyGallery.adapter = mAdapterGallery
            it.recyGallery.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }
    }

    /**
     * The flow is required-field check, then change detection, which also fills mapSubmit, then
     * photo upload, then field update. Any failure only hides the loading indicator.
     */
    private fun eventSubmit() {
        if (!isRequiredInfoExistence()) return

        // Nothing changed, or no logged-in user, so the screen closes without a network call.
        if (!isUserInfoChanged()) {
            finish()
            return
        }

        showLoading()

        uploadGalleryPhotos({
            mInfoVM.updateUserInfoNew(mapSubmit, {
                hideLoading()
                showToast("已修改")
                finish()
            }, { hideLoading() })
        }, { hideLoading() })

    }

    private fun isRequiredInfoExistence(): Boolean {
        return true
    }

    private fun uploadGalleryPhotos(success: () -> Unit, failed: () -> Unit) {

        // Photos are uploaded only after a gallery item has been replaced, and otherwise the flow
        // goes straight to the field update.
        if (!isMediaResourceChanged) {
            success()
            return
        }

        mInfoVM.uploadUserGallery(mAdapterGallery.getSubmitData(), { success() }, { failed() })
    }


    /*** 相册的某项被“点击”了   */
    internal fun onAdapterGalleryClick(pos: Int) = MediaPicker.pickImage(
        this,
        response = { path ->
            isMediaResourceChanged = true
            mAdapterGallery.setData(pos, EditUserInfoGalleryItem(path))
        }
    )

    private fun eventCity() {
        ChooseItemDiaFrg.getInstance(1, { item ->
            mEditUserInfoActVM.infoCity.value = item.name
        }).show(this)
    }

    /**
     * Set only by onAdapterGalleryClick and never reset here, so once set, every later submit
     * uploads the gallery.
     */
    internal var isMediaResourceChanged = false

    /**
     * Has a side effect: every differing field is written into mapSubmit. Keys already in the map
     * stay there, so a field submitted once is sent again on later attempts.
     */
    private fun isUserInfoChanged(): Boolean {
        val user = LoginContext.getInstance().user ?: return false

        var hasChanged = isMediaResourceChanged

        // Gallery item 0 is treated as the avatar. It counts as changed only when its url is
        // non-null and differs from the stored avatar.
        val newAvatar = mAdapterGallery.getItem(0)?.url.takeIf { it != null && user.avatar != it }
        if (newAvatar != null) {
            mapSubmit["avatar"] = newAvatar
            hasChanged = true
        }

        val newNickname = mBinding.includeNickname.etContent.text.toString()
        if (user.nickname != newNickname) {
            hasChanged = true
            mapSubmit["nickname"] = newNickname
        }

        val newBirthday = mBinding.includeBirthday.tvContent.text.toString()
        if (user.birthday != newBirthday) {
            hasChanged = true
            mapSubmit["birthday"] = newBirthday
        }

        val newRegion = mBinding.includeCity.tvContent.text.toString()
        // A missing detail makes the stored value null, so any text, even an empty one, counts as
        // a change.
        if (user.detail?.region != newRegion) {
            hasChanged = true
            mapSubmit["region"] = newRegion
        }

        val newIntro = mBinding.includeIntro.etContent.text.toString()
        if (user.detail?.intro != newIntro) {
            hasChanged = true
            mapSubmit["intro"] = newIntro
        }

        return hasChanged
    }

    override fun layoutId() = R.layout.edit_user_info_act


    private fun updateUserLabels() {
        val user = LoginContext.getInstance().user
        if (user != null) loadLabelsView(user)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        MediaPicker.obtainImageResult(requestCode, resultCode, data)
    }

    /**
     * Clears the row before adding views, so repeated onResume calls don't duplicate labels.
     */
    private fun loadLabelsView(user: UserInfoExt?) {
        mBinding.llayoutLabels.apply {
            removeAllViews()
            user?.tag?.forEach {
                addView(generateLabel(it))
            }
        }
    }

    private fun generateLabel(tag: Tag): View {
        // Inflated with no parent; addView in loadLabelsView attaches it.
        val v = View.inflate(this, R.layout.item_view_label_style_2, null)
        v.findViewById<TextView>(R.id.tv_label).text = tag.name
        return v
    }


    /**
     * Parses the yyyy-MM-dd string written by eventBirthday. Until a birthday has been picked, or
     * a submit has put one in the map, it falls back to 2000-01-01, so index 1 gives 1 and the
     * caller turns that into Calendar month 0.
     */
    private fun getSubOfBir(index: Int) =
        (mapSubmit["birthday"].takeIf { it is String }?.let { it as String } ?: "2000-01-01").split("-")[index].toInt()

    private fun eventBirthday() {
        CommonUtil.hidKeyboard(this)
        val start = Calendar.getInstance().apply {
            set(getSubOfBir(0), getSubOfBir(1) - 1, getSubOfBir(2))
        }

        // Latest pickable date: today minus 18 years.
        val end = Calendar.getInstance().apply {
            set(get(Calendar.YEAR) - 18, get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
        }

        // Despite the name, this is the earliest pickable date, 100 years before end. Opening the
        // picker in year N allows years N-118 through N-18.
        val maxSelectableDate = Calendar.getInstance().apply {
            set(end.get(Calendar.YEAR) - 100, end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH))
        }

        TimePickerBuilder(this) { date, view ->
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)
                .apply {
                    mapSubmit["birthday"] = this
                    mEditUserInfoActVM.infoBirthday.value = this
                }
        }.isCenterLabel(true)
            .setRangDate(maxSelectableDate, end)
            .setDate(start)
            .build()
            .show()
    }
}
