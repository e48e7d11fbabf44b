/*
 * Concrete binding for the audio call screen that keeps two LiveData values in step with views:
 * the chat model's enableP2pVoice picks the ivMute drawable, and the call model's duration string
 * fills tvDurationBottom. Setters and LiveData callbacks only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later copies and clears those bits under the lock, re-reads the models
 * the bits cover, re-registers the LiveData observers and writes the views. The bit meanings are
 * listed in the flag mapping comment at the end.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

public class AudioTalkingActBindingImpl extends AudioTalkingActBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This id is taken from the imported R class of another package, unlike the rest, which
        // use com.my.miaoyu.R; it has to match the id set in the layout.
        sViewsWithIds.put(R.id.iv_toolbar_back, 3);
        sViewsWithIds.put(com.my.miaoyu.R.id.btn_hang_up, 4);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_duration_title, 5);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_income_title, 6);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_income, 7);
        sViewsWithIds.put(com.my.miaoyu.R.id.user_show_for_call_left, 8);
        sViewsWithIds.put(com.my.miaoyu.R.id.user_show_for_call_right, 9);
        sViewsWithIds.put(com.my.miaoyu.R.id.llayout_nav_bottom, 10);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_input_text, 11);
        sViewsWithIds.put(com.my.miaoyu.R.id.btn_send_emoji, 12);
        sViewsWithIds.put(com.my.miaoyu.R.id.mes_con, 13);
        sViewsWithIds.put(com.my.miaoyu.R.id.mes_btn, 14);
        sViewsWithIds.put(com.my.miaoyu.R.id.unread_message_count, 15);
        sViewsWithIds.put(com.my.miaoyu.R.id.btn_send_gift, 16);
        sViewsWithIds.put(com.my.miaoyu.R.id.recycler_nim_message_list, 17);
        sViewsWithIds.put(com.my.miaoyu.R.id.new_msg_btn, 18);
        sViewsWithIds.put(com.my.miaoyu.R.id.iv_svga_anim, 19);
    }
    /**
     * Slot 0, the ConstraintLayout root, which the parent class has no public field for.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AudioTalkingActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: 0 is the root, 1 and 2 are the views with expressions, and 3 to 19 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AudioTalkingActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two updateLiveDataRegistration slots; the arguments
        // follow the parent's parameter order, so ivMute is slot 2 and tvDurationBottom is slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.my.miaoyu.component.call.widget.UserShowForCall) bindings[8]
            , (com.my.miaoyu.component.call.widget.UserShowForCall) bindings[9]
            );
        // The two expression views and the root have their mapping tags cleared before setRootTag
        // records this binding on the root.
        this.ivMute.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDurationBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both masks, 0x15 and 0x1a, so a full invalidation recomputes
                // the icon and the duration text.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 routes to setChatVM and id 1 to setAudioTalkingActVM; any other id returns false
        // and stores nothing. A non-null value of the wrong type throws ClassCastException at the
        // cast.
        if (8 == variableId) {
            setChatVM((com.my.miaoyu.component.utils.chat.ChatViewModel) variable);
        }
        else if (1 == variableId) {
            setAudioTalkingActVM((com.my.miaoyu.component.call.one2one.audio.AudioTalkingActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatVM(@Nullable com.my.miaoyu.component.utils.chat.ChatViewModel ChatVM) {
        this.mChatVM = ChatVM;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x15: with flags 0x4, 0x4 & 0x15 = 0x4 recomputes the icon,
            // while 0x4 & 0x1a = 0 leaves the duration text alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setAudioTalkingActVM(@Nullable com.my.miaoyu.component.call.one2one.audio.AudioTalkingActVM AudioTalkingActVM) {
        this.mAudioTalkingActVM = AudioTalkingActVM;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x1a (0x8 & 0x1a = 0x8, 0x8 & 0x15 = 0), so replacing the
            // call model refreshes just the duration text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed LiveData emits; localFieldId is the slot given to
        // updateLiveDataRegistration, 0 for enableP2pVoice and 1 for duration. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeChatVMEnableP2pVoice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAudioTalkingActVMDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatVMEnableP2pVoice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatVMEnableP2pVoice, int fieldId) {
        // Only fieldId 0 counts as a change; it sets bit 0x1, which falls in the icon mask 0x15.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioTalkingActVMDuration(androidx.lifecycle.MutableLiveData<java.lang.String> AudioTalkingActVMDuration, int fieldId) {
        // The same rule for the duration LiveData, using bit 0x2 from the text mask 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so bits set while this pass runs stay in
        // mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model is read once into a local, so the whole pass works from one pair of
        // references even if a setter runs meanwhile.
        com.my.miaoyu.component.utils.chat.ChatViewModel chatVM = mChatVM;
        com.my.miaoyu.component.call.one2one.audio.AudioTalkingActVM audioTalkingActVM = mAudioTalkingActVM;
        boolean androidxDatabindingViewDataBindingSafeUnboxChatVMEnableP2pVoice = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> chatVMEnableP2pVoice = null;
        android.graphics.drawable.Drawable ivMuteAndroidViewViewContextGetDrawableIvMuteAndroidIdDrawableIcMicrophone1IvMuteAndroidViewViewContextGetDrawableIvMuteAndroidIdDrawableIcMicrophone2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> audioTalkingActVMDuration = null;
        java.lang.String audioTalkingActVMDurationGetValue = null;

        if ((dirtyFlags & 0x15L) != 0) {
            if (chatVM != null) {
                // read chatVM.enableP2pVoice
                chatVMEnableP2pVoice = chatVM.getEnableP2pVoice();
            }
            // Re-registers slot 0 on every icon pass; when chatVM is null the LiveData passed is
            // null, so no observer is left on an earlier LiveData.
            updateLiveDataRegistration(0, chatVMEnableP2pVoice);

            // safeUnbox turns a null Boolean into false, so a missing model, LiveData or value all
            // show ic_microphone_2.
            androidxDatabindingViewDataBindingSafeUnboxChatVMEnableP2pVoice = androidx.databinding.ViewDataBinding.safeUnbox(chatVMEnableP2pVoice != null ? chatVMEnableP2pVoice.getValue() : null);
            if((dirtyFlags & 0x15L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxChatVMEnableP2pVoice) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // True selects ic_microphone_1 and false selects ic_microphone_2, each loaded through
            // AppCompatResources with ivMute's context.
            if (androidxDatabindingViewDataBindingSafeUnboxChatVMEnableP2pVoice) {
                ivMuteAndroidViewViewContextGetDrawableIvMuteAndroidIdDrawableIcMicrophone1IvMuteAndroidViewViewContextGetDrawableIvMuteAndroidIdDrawableIcMicrophone2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMute.getContext(), com.my.miaoyu.R.drawable.ic_microphone_1);
            }
            else {
                ivMuteAndroidViewViewContextGetDrawableIvMuteAndroidIdDrawableIcMicrophone1IvMuteAndroidViewViewContextGetDrawableIvMuteAndroidIdDrawableIcMicrophone2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMute.getContext(), com.my.miaoyu.R.drawable.ic_microphone_2);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (audioTalkingActVM != null) {
                // read audioTalkingActVM.duration
                audioTalkingActVMDuration = audioTalkingActVM.getDuration();
            }
            // The same registration step for the duration LiveData, in slot 1.
            updateLiveDataRegistration(1, audioTalkingActVMDuration);

            // Without a model or LiveData the text stays null, and that null is still written to
            // the view below.
            if (audioTalkingActVMDuration != null) {
                // read audioTalkingActVM.duration.getValue()
                audioTalkingActVMDurationGetValue = audioTalkingActVMDuration.getValue();
            }
        }
        // View writes come after all reads, each behind the same mask as its computation, so a
        // view whose inputs did not change keeps its current value.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMute, ivMuteAndroidViewViewContextGetDrawableIvMuteAndroidIdDrawableIcMicrophone1IvMuteAndroidViewViewContextGetDrawableIvMuteAndroidIdDrawableIcMicrophone2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDurationBottom, audioTalkingActVMDurationGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatVM.enableP2pVoice
        flag 1 (0x2L): audioTalkingActVM.duration
        flag 2 (0x4L): chatVM
        flag 3 (0x8L): audioTalkingActVM
        flag 4 (0x10L): null
    flag mapping end*/
}
