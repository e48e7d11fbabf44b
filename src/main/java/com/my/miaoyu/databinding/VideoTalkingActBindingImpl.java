/*
 * Binds a video-call screen's views to two view models: a VideoTalkingActVM whose eleven LiveData
 * values supply texts, a Spanned message and booleans that set visibility, and a ChatViewModel
 * whose enableP2pVoice flag picks the microphone icon. Setters and LiveData callbacks only set
 * bits in mDirtyFlags under the object lock and ask for a rebind. executeBindings later snapshots
 * and clears those bits, re-reads and re-observes only the LiveData whose own bit, owning view
 * model bit or full-invalidate bit (flag 14) is set, and then writes the matching views.
 * Construction maps the layout's 28 views into an array, passes them to the superclass, clears the
 * tags of views that carry expressions and calls invalidateAll so the first pass fills every view.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.miaoyu.BR;
import com.my.miaoyu.R;

/**
 * Concrete binding: the superclass declares the public view fields and the mVideoTalkingActVM and
 * mChatVM variables that this class fills and reads.
 */
public class VideoTalkingActBindingImpl extends VideoTalkingActBinding   {

    /**
     * The layout includes no other binding layouts, so mapBindings has no nested layouts to
     * resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that have an id but no binding expression to their slots 11 to 27
     * in the bindings array; slots 0 to 10 are the root and the views with expressions, which
     * mapBindings finds by their layout tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.my.miaoyu.R.id.container_large_fixed_video, 11);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_duration_title, 12);
        sViewsWithIds.put(com.my.miaoyu.R.id.container_small_floating_video, 13);
        // The plain R here is the imported com.my.miaoyu.R, the same class the fully qualified
        // entries use.
        sViewsWithIds.put(R.id.recycler_nim_message_list, 14);
        sViewsWithIds.put(R.id.new_msg_btn, 15);
        sViewsWithIds.put(R.id.switch_blurry, 16);
        sViewsWithIds.put(com.my.miaoyu.R.id.iv_blur, 17);
        sViewsWithIds.put(com.my.miaoyu.R.id.llayout_nav_bottom, 18);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_input_text, 19);
        sViewsWithIds.put(R.id.btn_send_emoji, 20);
        sViewsWithIds.put(com.my.miaoyu.R.id.mes_con, 21);
        sViewsWithIds.put(com.my.miaoyu.R.id.mes_btn, 22);
        sViewsWithIds.put(com.my.miaoyu.R.id.unread_message_count, 23);
        sViewsWithIds.put(com.my.miaoyu.R.id.iv_flip_camera, 24);
        sViewsWithIds.put(com.my.miaoyu.R.id.btn_send_gift, 25);
        sViewsWithIds.put(R.id.iv_svga_anim, 26);
        sViewsWithIds.put(com.my.miaoyu.R.id.iv_camera_tips, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree into an array of 28 slots, one more than the highest
     * slot 27, before the private constructor casts them.
     */
    public VideoTalkingActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The casts below must follow the superclass constructor's parameter order, not slot order;
     * the slot numbers must match the layout tags and sViewsWithIds, or a cast fails or a field
     * points at the wrong view.
     */
    private VideoTalkingActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of observable local fields, ids 0 to 11, the same ids used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the markers the layout left in the tags of the views that carry expressions once
        // mapBindings has located them, leaving the tag slot empty.
        this.btnChangeVoice.setTag(null);
        this.btnRenewalChat.setTag(null);
        this.ivCloseVideo.setTag(null);
        // Slot 0 is the root ConstraintLayout; the superclass has no public field for it, so it is
        // kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBlurry.setTag(null);
        this.tvDurationReceiver.setTag(null);
        this.tvFreeTimeStartTips.setTag(null);
        this.tvIncomeReceiver.setTag(null);
        this.tvIncomeTitle.setTag(null);
        this.txtFreeTimeOut.setTag(null);
        this.txtRechargeInFree.setTag(null);
        // Stores this binding on the root view so the library can find the binding again from that
        // view.
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is flag 14; plain assignment is enough because that bit alone passes
                // every mask tested in executeBindings, so other pending bits add nothing.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row lead to
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones starting value of mDirtyFlags, before the constructor's
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 and 8 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable. A null variable is
        // accepted, while an object of another type throws ClassCastException at the cast.
        if (66 == variableId) {
            setVideoTalkingActVM((com.my.miaoyu.component.call.one2one.video.VideoTalkingActVM) variable);
        }
        else if (8 == variableId) {
            setChatVM((com.my.miaoyu.component.utils.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoTalkingActVM(@Nullable com.my.miaoyu.component.call.one2one.video.VideoTalkingActVM VideoTalkingActVM) {
        // The field is set before the bit so the next pass reads the new model; flag 12 (0x1000)
        // is in every VideoTalkingActVM mask, so all eleven of its LiveData are read again and
        // re-observed, while the microphone icon is untouched.
        this.mVideoTalkingActVM = VideoTalkingActVM;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setChatVM(@Nullable com.my.miaoyu.component.utils.chat.ChatViewModel ChatVM) {
        // Flag 13 (0x2000) appears only in mask 0x6200, so a new chat model refreshes only the
        // microphone icon on btnChangeVoice.
        this.mChatVM = ChatVM;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case sets bit 1
        // << id; for example slot 9 sets 0x200. A true result tells the superclass to request a
        // rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoTalkingActVMIsShowRenewal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVideoTalkingActVMFreeTimeOutMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVideoTalkingActVMIncome((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVideoTalkingActVMFreeStartMsg((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 4 :
                return onChangeVideoTalkingActVMIsRechargeInFreeTime((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVideoTalkingActVMIsSenderObs((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVideoTalkingActVMIsFreeTimeStart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVideoTalkingActVMRechargeInFreeTimeMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVideoTalkingActVMIsFreeTimeOut((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeChatVMEnableP2pVoice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVideoTalkingActVMBlurText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVideoTalkingActVMDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Flag 0 drives btnRenewalChat's visibility; LiveData changes arrive with fieldId BR._all, and
     * any other field id is ignored with false.
     */
    private boolean onChangeVideoTalkingActVMIsShowRenewal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VideoTalkingActVMIsShowRenewal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 drives the text of txtFreeTimeOut.
     */
    private boolean onChangeVideoTalkingActVMFreeTimeOutMsg(androidx.lifecycle.MutableLiveData<java.lang.String> VideoTalkingActVMFreeTimeOutMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 drives the text of tvIncomeReceiver.
     */
    private boolean onChangeVideoTalkingActVMIncome(androidx.lifecycle.MutableLiveData<java.lang.String> VideoTalkingActVMIncome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 drives the Spanned text of tvFreeTimeStartTips.
     */
    private boolean onChangeVideoTalkingActVMFreeStartMsg(androidx.lifecycle.MutableLiveData<android.text.Spanned> VideoTalkingActVMFreeStartMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 drives the visibility of txtRechargeInFree.
     */
    private boolean onChangeVideoTalkingActVMIsRechargeInFreeTime(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VideoTalkingActVMIsRechargeInFreeTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 drives the visibility of ivCloseVideo, tvIncomeReceiver and tvIncomeTitle together.
     */
    private boolean onChangeVideoTalkingActVMIsSenderObs(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VideoTalkingActVMIsSenderObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 6 drives the visibility of tvFreeTimeStartTips.
     */
    private boolean onChangeVideoTalkingActVMIsFreeTimeStart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VideoTalkingActVMIsFreeTimeStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 7 drives the text of txtRechargeInFree.
     */
    private boolean onChangeVideoTalkingActVMRechargeInFreeTimeMsg(androidx.lifecycle.MutableLiveData<java.lang.String> VideoTalkingActVMRechargeInFreeTimeMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 8 drives the visibility of txtFreeTimeOut.
     */
    private boolean onChangeVideoTalkingActVMIsFreeTimeOut(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VideoTalkingActVMIsFreeTimeOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 9 is the only LiveData flag of the chat model and drives the btnChangeVoice drawable.
     */
    private boolean onChangeChatVMEnableP2pVoice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatVMEnableP2pVoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 10 drives the text of tvBlurry.
     */
    private boolean onChangeVideoTalkingActVMBlurText(androidx.lifecycle.MutableLiveData<java.lang.String> VideoTalkingActVMBlurText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 11 drives the text of tvDurationReceiver.
     */
    private boolean onChangeVideoTalkingActVMDuration(androidx.lifecycle.MutableLiveData<java.lang.String> VideoTalkingActVMDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags from here on, so branch bits added below never reach
        // the field.
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.my.miaoyu.component.call.one2one.video.VideoTalkingActVM videoTalkingActVM = mVideoTalkingActVM;
        com.my.miaoyu.component.utils.chat.ChatViewModel chatVM = mChatVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> videoTalkingActVMIsShowRenewal = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> videoTalkingActVMFreeTimeOutMsg = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> videoTalkingActVMIncome = null;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> videoTalkingActVMFreeStartMsg = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> videoTalkingActVMIsRechargeInFreeTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> videoTalkingActVMIsSenderObs = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> videoTalkingActVMIsFreeTimeStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> videoTalkingActVMRechargeInFreeTimeMsg = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> videoTalkingActVMIsFreeTimeOut = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> chatVMEnableP2pVoice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> videoTalkingActVMBlurText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> videoTalkingActVMDuration = null;
        java.lang.String videoTalkingActVMFreeTimeOutMsgGetValue = null;
        int videoTalkingActVMIsSenderObsViewINVISIBLEViewVISIBLE = 0;
        int videoTalkingActVMIsSenderObsViewVISIBLEViewGONE = 0;
        int videoTalkingActVMIsFreeTimeOutViewVISIBLE = 0;
        java.lang.String videoTalkingActVMIncomeGetValue = null;
        int videoTalkingActVMIsFreeTimeStartViewVISIBLEViewGONE = 0;
        int videoTalkingActVMIsShowRenewalViewVISIBLEViewGONE = 0;
        java.lang.String videoTalkingActVMRechargeInFreeTimeMsgGetValue = null;
        java.lang.String videoTalkingActVMDurationGetValue = null;
        java.lang.Boolean chatVMEnableP2pVoiceGetValue = null;
        android.text.Spanned videoTalkingActVMFreeStartMsgGetValue = null;
        java.lang.Boolean videoTalkingActVMIsRechargeInFreeTimeGetValue = null;
        int videoTalkingActVMIsRechargeInFreeTimeViewVISIBLEViewGONE = 0;
        java.lang.Boolean videoTalkingActVMIsSenderObsGetValue = null;
        java.lang.Boolean videoTalkingActVMIsFreeTimeStartGetValue = null;
        java.lang.Boolean videoTalkingActVMIsFreeTimeOutGetValue = null;
        android.graphics.drawable.Drawable chatVMEnableP2pVoiceBtnChangeVoiceAndroidRDrawableIcMicrophone1BtnChangeVoiceAndroidRDrawableIcMicrophone2 = null;
        java.lang.Boolean videoTalkingActVMIsShowRenewalGetValue = null;
        java.lang.String videoTalkingActVMBlurTextGetValue = null;

        // 0x5dff covers flags 0 to 8, 10, 11, 12 and 14, which is every input from
        // VideoTalkingActVM; flags 9 and 13 belong to the chat model and are handled by the
        // separate block further down.
        if ((dirtyFlags & 0x5dffL) != 0) {


            // Each block's mask is its own flag plus 0x1000 and 0x4000; for example 0x5001 means
            // isShowRenewal changed, the model was replaced or everything was invalidated.
            if ((dirtyFlags & 0x5001L) != 0) {

                    // With no model the LiveData stays null, its value stays null, and safeUnbox
                    // turns that null into false, so the button ends up GONE.
                    if (videoTalkingActVM != null) {
                        // read videoTalkingActVM.isShowRenewal
                        videoTalkingActVMIsShowRenewal = videoTalkingActVM.isShowRenewal();
                    }
                    // Observes this LiveData in slot 0 in place of whatever was registered there
                    // before, so a later change comes back as onFieldChange(0, ...); passing null
                    // removes the old registration.
                    updateLiveDataRegistration(0, videoTalkingActVMIsShowRenewal);


                    if (videoTalkingActVMIsShowRenewal != null) {
                        // read videoTalkingActVM.isShowRenewal.getValue()
                        videoTalkingActVMIsShowRenewalGetValue = videoTalkingActVMIsShowRenewal.getValue();
                    }


                    // Records which branch was taken in bits above flag 14 of the local copy only.
                    if((dirtyFlags & 0x5001L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(videoTalkingActVMIsShowRenewalGetValue)) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                    // For example true gives VISIBLE, while false or a null value gives GONE.
                    videoTalkingActVMIsShowRenewalViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(videoTalkingActVMIsShowRenewalGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x5002L) != 0) {

                    if (videoTalkingActVM != null) {
                        // read videoTalkingActVM.freeTimeOutMsg
                        videoTalkingActVMFreeTimeOutMsg = videoTalkingActVM.getFreeTimeOutMsg();
                    }
                    // Slot 1 ties changes of freeTimeOutMsg back to flag 1 through onFieldChange.
                    updateLiveDataRegistration(1, videoTalkingActVMFreeTimeOutMsg);


                    if (videoTalkingActVMFreeTimeOutMsg != null) {
                        // read videoTalkingActVM.freeTimeOutMsg.getValue()
                        videoTalkingActVMFreeTimeOutMsgGetValue = videoTalkingActVMFreeTimeOutMsg.getValue();
                    }
            }
            if ((dirtyFlags & 0x5004L) != 0) {

                    if (videoTalkingActVM != null) {
                        // read videoTalkingActVM.income
                        videoTalkingActVMIncome = videoTalkingActVM.getIncome();
                    }
                    updateLiveDataRegistration(2, videoTalkingActVMIncome);


                    if (videoTalkingActVMIncome != null) {
                        // read videoTalkingActVM.income.getValue()
                        videoTalkingActVMIncomeGetValue = videoTalkingActVMIncome.getValue();
                    }
            }
            if ((dirtyFlags & 0x5008L) != 0) {

                    if (videoTalkingActVM != null) {
                        // read videoTalkingActVM.freeStartMsg
                        videoTalkingActVMFreeStartMsg = videoTalkingActVM.getFreeStartMsg();
                    }
                    // The value stays a Spanned, so any styling in the free-time start message
                    // reaches the TextView.
                    updateLiveDataRegistration(3, videoTalkingActVMFreeStartMsg);


                    if (videoTalkingActVMFreeStartMsg != null) {
                        // read videoTalkingActVM.freeStartMsg.getValue()
                        videoTalkingActVMFreeStartMsgGetValue = videoTalkingActVMFreeStartMsg.getValue();
                    }
            }
            if ((dirtyFlags & 0x5010L) != 0) {

                    if (videoTalkingActVM != null) {
                        // read videoTalkingActVM.isRechargeInFreeTime
                        videoTalkingActVMIsRechargeInFreeTime = videoTalkingActVM.isRechargeInFreeTime();
                    }
                    updateLiveDataRegistration(4, videoTalkingActVMIsRechargeInFreeTime);


                    if (videoTalkingActVMIsRechargeInFreeTime != null) {
                        // read videoTalkingActVM.isRechargeInFreeTime.getValue()
                        videoTalkingActVMIsRechargeInFreeTimeGetValue = videoTalkingActVMIsRechargeInFreeTime.getValue();
                    }


                    if((dirtyFlags & 0x5010L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(videoTalkingActVMIsRechargeInFreeTimeGetValue)) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    videoTalkingActVMIsRechargeInFreeTimeViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(videoTalkingActVMIsRechargeInFreeTimeGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x5020L) != 0) {

                    if (videoTalkingActVM != null) {
                        // read videoTalkingActVM.isSenderObs
                        videoTalkingActVMIsSenderObs = videoTalkingActVM.isSenderObs();
                    }
                    updateLiveDataRegistration(5, videoTalkingActVMIsSenderObs);


                    if (videoTalkingActVMIsSenderObs != null) {
                        // read videoTalkingActVM.isSenderObs.getValue()
                        videoTalkingActVMIsSenderObsGetValue = videoTalkingActVMIsSenderObs.getValue();
                    }


                    if((dirtyFlags & 0x5020L) != 0) {
                        // isSenderObs feeds two opposite visibilities, so two branch bits are
                        // recorded on each side.
                        if(androidx.databinding.ViewDataBinding.safeUnbox(videoTalkingActVMIsSenderObsGetValue)) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                    // True hides the income views with INVISIBLE, which keeps their layout space,
                    // and shows ivCloseVideo; false or null shows the income views and makes
                    // ivCloseVideo GONE, which frees its space.
                    videoTalkingActVMIsSenderObsViewINVISIBLEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(videoTalkingActVMIsSenderObsGetValue)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    videoTalkingActVMIsSenderObsViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(videoTalkingActVMIsSenderObsGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x5040L) != 0) {

                    if (videoTalkingActVM != null) {
                        // read videoTalkingActVM.isFreeTimeStart
                        videoTalkingActVMIsFreeTimeStart = videoTalkingActVM.isFreeTimeStart();
                    }
                    updateLiveDataRegistration(6, videoTalkingActVMIsFreeTimeStart);


                    if (videoTalkingActVMIsFreeTimeStart != null) {
                        // read videoTalkingActVM.isFreeTimeStart.getValue()
                        videoTalkingActVMIsFreeTimeStartGetValue = videoTalkingActVMIsFreeTimeStart.getValue();
                    }


                    if((dirtyFlags & 0x5040L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(videoTalkingActVMIsFreeTimeStartGetValue)) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                    videoTalkingActVMIsFreeTimeStartViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(videoTalkingActVMIsFreeTimeStartGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x5080L) != 0) {

                    if (videoTalkingActVM != null) {
                        // read videoTalkingActVM.rechargeInFreeTimeMsg
                        videoTalkingActVMRechargeInFreeTimeMsg = videoTalkingActVM.getRechargeInFreeTimeMsg();
                    }
                    updateLiveDataRegistration(7, videoTalkingActVMRechargeInFreeTimeMsg);


                    if (videoTalkingActVMRechargeInFreeTimeMsg != null) {
                        // read videoTalkingActVM.rechargeInFreeTimeMsg.getValue()
                        videoTalkingActVMRechargeInFreeTimeMsgGetValue = videoTalkingActVMRechargeInFreeTimeMsg.getValue();
                    }
            }
            if ((dirtyFlags & 0x5100L) != 0) {

                    if (videoTalkingActVM != null) {
                        // read videoTalkingActVM.isFreeTimeOut
                        videoTalkingActVMIsFreeTimeOut = videoTalkingActVM.isFreeTimeOut();
                    }
                    updateLiveDataRegistration(8, videoTalkingActVMIsFreeTimeOut);


                    if (videoTalkingActVMIsFreeTimeOut != null) {
                        // read videoTalkingActVM.isFreeTimeOut.getValue()
                        videoTalkingActVMIsFreeTimeOutGetValue = videoTalkingActVMIsFreeTimeOut.getValue();
                    }


                    if((dirtyFlags & 0x5100L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(videoTalkingActVMIsFreeTimeOutGetValue)) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                    // Despite the variable's name, false or null gives GONE here.
                    videoTalkingActVMIsFreeTimeOutViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(videoTalkingActVMIsFreeTimeOutGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x5400L) != 0) {

                    if (videoTalkingActVM != null) {
                        // read videoTalkingActVM.blurText
                        videoTalkingActVMBlurText = videoTalkingActVM.getBlurText();
                    }
                    updateLiveDataRegistration(10, videoTalkingActVMBlurText);


                    if (videoTalkingActVMBlurText != null) {
                        // read videoTalkingActVM.blurText.getValue()
                        videoTalkingActVMBlurTextGetValue = videoTalkingActVMBlurText.getValue();
                    }
            }
            if ((dirtyFlags & 0x5800L) != 0) {

                    if (videoTalkingActVM != null) {
                        // read videoTalkingActVM.duration
                        videoTalkingActVMDuration = videoTalkingActVM.getDuration();
                    }
                    updateLiveDataRegistration(11, videoTalkingActVMDuration);


                    if (videoTalkingActVMDuration != null) {
                        // read videoTalkingActVM.duration.getValue()
                        videoTalkingActVMDurationGetValue = videoTalkingActVMDuration.getValue();
                    }
            }
        }
        // 0x6200 is flags 9, 13 and 14; it sits outside the 0x5dff block so that a change in the
        // chat model never makes the other model's LiveData be read again.
        if ((dirtyFlags & 0x6200L) != 0) {

                if (chatVM != null) {
                    // read chatVM.enableP2pVoice
                    chatVMEnableP2pVoice = chatVM.getEnableP2pVoice();
                }
                // Slot 9 is the only slot filled from chatVM.
                updateLiveDataRegistration(9, chatVMEnableP2pVoice);


                if (chatVMEnableP2pVoice != null) {
                    // read chatVM.enableP2pVoice.getValue()
                    chatVMEnableP2pVoiceGetValue = chatVMEnableP2pVoice.getValue();
                }


                if((dirtyFlags & 0x6200L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(chatVMEnableP2pVoiceGetValue)) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // The drawable is loaded with btnChangeVoice's own context: true picks
                // ic_microphone_1, while false or null picks ic_microphone_2.
                chatVMEnableP2pVoiceBtnChangeVoiceAndroidRDrawableIcMicrophone1BtnChangeVoiceAndroidRDrawableIcMicrophone2 = ((androidx.databinding.ViewDataBinding.safeUnbox(chatVMEnableP2pVoiceGetValue)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnChangeVoice.getContext(), R.drawable.ic_microphone_1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnChangeVoice.getContext(), R.drawable.ic_microphone_2)));
        }
        // All view writes come after all reads, and each write uses the same mask as the block
        // that computed its value, so a view is written only when that value was freshly computed
        // in this pass.
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnChangeVoice, chatVMEnableP2pVoiceBtnChangeVoiceAndroidRDrawableIcMicrophone1BtnChangeVoiceAndroidRDrawableIcMicrophone2);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            this.btnRenewalChat.setVisibility(videoTalkingActVMIsShowRenewalViewVISIBLEViewGONE);
        }
        // One flag sets three views at once: ivCloseVideo takes one visibility and both income
        // views take the opposite one.
        if ((dirtyFlags & 0x5020L) != 0) {

            this.ivCloseVideo.setVisibility(videoTalkingActVMIsSenderObsViewVISIBLEViewGONE);
            this.tvIncomeReceiver.setVisibility(videoTalkingActVMIsSenderObsViewINVISIBLEViewVISIBLE);
            this.tvIncomeTitle.setVisibility(videoTalkingActVMIsSenderObsViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBlurry, videoTalkingActVMBlurTextGetValue);
        }
        if ((dirtyFlags & 0x5800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDurationReceiver, videoTalkingActVMDurationGetValue);
        }
        // tvFreeTimeStartTips takes its text from flag 3 and its visibility from flag 6, so either
        // can change without the other; txtFreeTimeOut (flags 1 and 8) and txtRechargeInFree
        // (flags 7 and 4) work the same way.
        if ((dirtyFlags & 0x5008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeTimeStartTips, videoTalkingActVMFreeStartMsgGetValue);
        }
        if ((dirtyFlags & 0x5040L) != 0) {

            this.tvFreeTimeStartTips.setVisibility(videoTalkingActVMIsFreeTimeStartViewVISIBLEViewGONE);
        }
        // tvIncomeReceiver's text comes from flag 2, while its visibility was already set above
        // from flag 5.
        if ((dirtyFlags & 0x5004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomeReceiver, videoTalkingActVMIncomeGetValue);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFreeTimeOut, videoTalkingActVMFreeTimeOutMsgGetValue);
        }
        if ((dirtyFlags & 0x5100L) != 0) {

            this.txtFreeTimeOut.setVisibility(videoTalkingActVMIsFreeTimeOutViewVISIBLE);
        }
        if ((dirtyFlags & 0x5080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRechargeInFree, videoTalkingActVMRechargeInFreeTimeMsgGetValue);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            this.txtRechargeInFree.setVisibility(videoTalkingActVMIsRechargeInFreeTimeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoTalkingActVM.isShowRenewal
        flag 1 (0x2L): videoTalkingActVM.freeTimeOutMsg
        flag 2 (0x4L): videoTalkingActVM.income
        flag 3 (0x8L): videoTalkingActVM.freeStartMsg
        flag 4 (0x10L): videoTalkingActVM.isRechargeInFreeTime
        flag 5 (0x20L): videoTalkingActVM.isSenderObs
        flag 6 (0x40L): videoTalkingActVM.isFreeTimeStart
        flag 7 (0x80L): videoTalkingActVM.rechargeInFreeTimeMsg
        flag 8 (0x100L): videoTalkingActVM.isFreeTimeOut
        flag 9 (0x200L): chatVM.enableP2pVoice
        flag 10 (0x400L): videoTalkingActVM.blurText
        flag 11 (0x800L): videoTalkingActVM.duration
        flag 12 (0x1000L): videoTalkingActVM
        flag 13 (0x2000L): chatVM
        flag 14 (0x4000L): null
    flag mapping end*/
}
