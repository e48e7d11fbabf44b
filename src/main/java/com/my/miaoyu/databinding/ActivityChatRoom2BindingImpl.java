/*
 * Binds a chat-room screen layout to three view-model variables (a prize helper, an activity view
 * model and a chat view model) and keeps its views in step with sixteen LiveData sources read from
 * them. Setters and LiveData change callbacks only record work: they OR bits into the shared
 * mDirtyFlags mask and ask for a rebind. executeBindings later snapshots and clears that mask,
 * re-reads only the sources whose bits are set, moves its observers to the current LiveData
 * objects and pushes the values into the views through static binding adapters. Bits 0x1 to 0x8000
 * stand for the sixteen LiveData slots, 0x10000 to 0x40000 for the three variables and 0x80000 for
 * a full refresh, so every group test carries its owning variable's bit and the full-refresh bit
 * as well. Clicks on the compere seat and the eight seats go through one reused
 * OnClickListenerImpl that forwards them to the activity view model.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.miaoyu.R;

/**
 * Extends the layout's binding class, which holds the views that have ids. The views this class
 * holds as mboundViewN carry binding expressions but no id, so only this class can reach them.
 */
public class ActivityChatRoom2BindingImpl extends ActivityChatRoom2Binding  {

    /**
     * Stays null because the layout passes no binding into an included layout, so mapBindings has
     * nothing extra to wire.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 28 to 45 belong to views that
     * have an id but no expression, and mapBindings finds them through this table. Slots 0 to 27
     * are found through the binding tags set in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to the array index that the private constructor reads back. If
        // an index here changes, the matching bindings[n] cast in the constructor must change with
        // it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_gift_con, 28);
        sViewsWithIds.put(R.id.chat_room_act_body_main, 29);
        sViewsWithIds.put(R.id.chat_room_act_header, 30);
        sViewsWithIds.put(R.id.chat_room_act_navigator, 31);
        sViewsWithIds.put(R.id.tv_room_id, 32);
        sViewsWithIds.put(R.id.iv_music, 33);
        sViewsWithIds.put(R.id.chat_room_notice_img, 34);
        sViewsWithIds.put(R.id.chat_room_header_end_btn, 35);
        sViewsWithIds.put(R.id.chat_room_act_compere_main, 36);
        sViewsWithIds.put(R.id.chat_room_owner_main, 37);
        sViewsWithIds.put(R.id.chat_room_show_music, 38);
        sViewsWithIds.put(R.id.chat_room_act_seat_1_main, 39);
        sViewsWithIds.put(R.id.chat_room_act_seat_2_main, 40);
        sViewsWithIds.put(R.id.chat_room_msg_container, 41);
        sViewsWithIds.put(R.id.gift_panel, 42);
        sViewsWithIds.put(R.id.chat_room_enterroom_svga_player, 43);
        sViewsWithIds.put(R.id.active_banner, 44);
        sViewsWithIds.put(R.id.chat_room_svga_player, 45);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView6 to mboundView11 form three frame-and-avatar pairs for the wealth ranking. Slots
     * 6 and 7 show rank map key 0, slots 8 and 9 show key 1, and slots 10 and 11 show key 2, as
     * executeBindings wires them.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * mboundView12 and mboundView13 show the owner seat's avatar and nickname. Both are read from
     * ChatVM.owner, which is a different source from ChatVM.avatar used for ivAvatar.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * mboundView15 shows the formatted queue count. Its Resources also supply the format string
     * each time that text is rebuilt.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Receives the same prize attachment value as globalGiftView through bindPrize, so both views
     * change together whenever bits 0x90002 fire.
     */
    @NonNull
    private final com.my.miaoyu.component.utils.chat.widget.PrizeView mboundView24;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private OnClickListenerImpl mChatRoomActVMOnSeatClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree once and fills a 46-slot array (indices 0 to 45), using
     * tags for bound views and sViewsWithIds for id-only views. Each slot's view must match the
     * cast applied in the private constructor.
     */
    public ActivityChatRoom2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the id-carrying views to the base class and keeps the id-less bound views as
     * mboundView fields. It then arms the first full bind.
     */
    private ActivityChatRoom2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of local observable slots, which matches cases 0 to 15 in
        // onFieldChange and the slot numbers passed to updateLiveDataRegistration. The view
        // arguments follow the base constructor's parameter order, so if a layout view's type does
        // not match its cast, construction throws ClassCastException here.
        super(bindingComponent, root, 16
            , (com.youth.banner.Banner) bindings[44]
            , (com.my.miaoyu.component.utils.chat.widget.SwitchImageView) bindings[26]
            , (com.my.miaoyu.component.utils.chat.widget.SwitchImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[43]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.FrameLayout) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[45]
            , (com.my.miaoyu.component.activity.chatroom.widget.ChatSeatView) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (com.my.miaoyu.component.utils.gift.GiftPanel) bindings[42]
            , (com.my.miaoyu.component.activity.chatroom.widget.GlobalWallForRoomView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.FrameLayout) bindings[28]
            , (com.my.miaoyu.component.activity.chatroom.widget.ChatSeatView) bindings[16]
            , (com.my.miaoyu.component.activity.chatroom.widget.ChatSeatView) bindings[17]
            , (com.my.miaoyu.component.activity.chatroom.widget.ChatSeatView) bindings[18]
            , (com.my.miaoyu.component.activity.chatroom.widget.ChatSeatView) bindings[19]
            , (com.my.miaoyu.component.activity.chatroom.widget.ChatSeatView) bindings[20]
            , (com.my.miaoyu.component.activity.chatroom.widget.ChatSeatView) bindings[21]
            , (com.my.miaoyu.component.activity.chatroom.widget.ChatSeatView) bindings[22]
            , (com.my.miaoyu.component.activity.chatroom.widget.ChatSeatView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (li.yz.simplemarqueeviewlib.SimpleMarqueeView) bindings[3]
            );
        // Clears the binding tag that mapBindings used to find each expression-bound view, which
        // leaves the tag free for other code.
        this.activeLotteryFBtn.setTag(null);
        this.activeScBtn.setTag(null);
        this.chatRoomBgImg.setTag(null);
        this.chatRoomShowRank.setTag(null);
        this.compereSeat.setTag(null);
        this.flayoutUpMicro.setTag(null);
        this.globalGiftView.setTag(null);
        this.ivAvatar.setTag(null);
        // Slot 0 is the layout's root FrameLayout. Its tag is cleared as well, before setRootTag
        // puts this binding on the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView24 = (com.my.miaoyu.component.utils.chat.widget.PrizeView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.seat1.setTag(null);
        this.seat2.setTag(null);
        this.seat3.setTag(null);
        this.seat4.setTag(null);
        this.seat5.setTag(null);
        this.seat6.setTag(null);
        this.seat7.setTag(null);
        this.seat8.setTag(null);
        this.tvRoomName.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Schedules the first full bind. Without it, views keep their layout defaults until a
        // variable setter or a LiveData change marks something dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping the all-ones initial value and any
                // pending bits. That is harmless because 0x80000 belongs to every group mask
                // tested in executeBindings, so each group is rebound anyway.
                mDirtyFlags = 0x80000L;
        }
        // Schedules a pending executeBindings. Repeated requests made before it runs are merged
        // into a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters and change handlers use to write it. Any
        // set bit, including 0x80000 from invalidateAll, counts as pending work.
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
        if (39 == variableId) {
            setPrizeInfoVM((com.my.miaoyu.component.utils.chat.ChatroomPrizeUtil) variable);
        }
        else if (7 == variableId) {
            setChatRoomActVM((com.my.miaoyu.component.activity.chatroom.ChatRoomActVM) variable);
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
    public void setPrizeInfoVM(@Nullable com.my.miaoyu.component.utils.chat.ChatroomPrizeUtil PrizeInfoVM) {
        // The field is stored before the dirty bit is raised, so the pass that requestRebind
        // triggers reads the new object. Passing null is allowed: the next pass then drops the
        // prize observer and hands null to both prize adapters.
        this.mPrizeInfoVM = PrizeInfoVM;
        synchronized(this) {
            // Bit 0x10000 is included in the 0x90002 mask, so setting this variable refreshes only
            // the prize group.
            mDirtyFlags |= 0x10000L;
        }
        // Tells property-change listeners on this binding that variable 39 changed, separately
        // from the view refresh that follows.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setChatRoomActVM(@Nullable com.my.miaoyu.component.activity.chatroom.ChatRoomActVM ChatRoomActVM) {
        // Same sequence as the prize setter. Bit 0x20000 reaches only the 0xa0000 group, which
        // rebuilds the seat click listener.
        this.mChatRoomActVM = ChatRoomActVM;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setChatVM(@Nullable com.my.miaoyu.component.utils.chat.ChatViewModel ChatVM) {
        // Bit 0x40000 is included in 0xcfffd and in every ChatVM sub-mask, so a new ChatVM
        // re-reads all fifteen of its LiveData sources. It also moves each observer to the new
        // objects or drops it when ChatVM is null.
        this.mChatVM = ChatVM;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts match the LiveData types registered for each slot in executeBindings.
                // Registering a different type under a slot would make this cast fail when that
                // source emits.
                return onChangeChatVMStatistics((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePrizeInfoVMPrizeInfoObs((androidx.lifecycle.MutableLiveData<com.netease.nim.uikit.miaoyu.attachment.CustomAttachment>) object, fieldId);
            case 2 :
                return onChangeChatVMRoomBg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeChatVMBoosseat((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeChatVMIsMeCompere((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeChatVMRankInfo((androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.Integer, com.my.base.network.model.RoomWealthListModel>>) object, fieldId);
            case 6 :
                return onChangeChatVMAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeChatVMCompere((androidx.lifecycle.MutableLiveData<com.my.base.network.model.ChatRoomSeat>) object, fieldId);
            case 8 :
                return onChangeChatVMOwner((androidx.lifecycle.MutableLiveData<com.my.base.network.model.ChatRoomSeat>) object, fieldId);
            case 9 :
                return onChangeChatVMRoomName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeChatVMAnchors((androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.Integer, com.my.base.network.model.ChatRoomSeat>>) object, fieldId);
            case 11 :
                return onChangeChatVMQueueCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeChatVMSendEmojier((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeChatVMSpeakers((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 14 :
                return onChangeChatVMIsMeOwner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeChatVMActiveSwitch((androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String,com.my.base.network.model.BaseActiveSwitch>>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report fieldId 0, so only that id marks the slot dirty; any other id is
     * ignored and returns false. The lock keeps this OR from racing the snapshot-and-clear in
     * executeBindings.
     */
    private boolean onChangeChatVMStatistics(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatVMStatistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 belongs to the prize helper, not to ChatVM, which is why bit 0x2 is left out of the
     * 0xcfffd ChatVM mask.
     */
    private boolean onChangePrizeInfoVMPrizeInfoObs(androidx.lifecycle.MutableLiveData<com.netease.nim.uikit.miaoyu.attachment.CustomAttachment> PrizeInfoVMPrizeInfoObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatVMRoomBg(androidx.lifecycle.MutableLiveData<java.lang.String> ChatVMRoomBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatVMBoosseat(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatVMBoosseat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is tested by the 0xc4010 mask together with the isMeOwner bit, because both values
     * feed the up-microphone visibility.
     */
    private boolean onChangeChatVMIsMeCompere(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatVMIsMeCompere, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatVMRankInfo(androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.Integer, com.my.base.network.model.RoomWealthListModel>> ChatVMRankInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatVMAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ChatVMAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatVMCompere(androidx.lifecycle.MutableLiveData<com.my.base.network.model.ChatRoomSeat> ChatVMCompere, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatVMOwner(androidx.lifecycle.MutableLiveData<com.my.base.network.model.ChatRoomSeat> ChatVMOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatVMRoomName(androidx.lifecycle.MutableLiveData<java.lang.String> ChatVMRoomName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatVMAnchors(androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.Integer, com.my.base.network.model.ChatRoomSeat>> ChatVMAnchors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatVMQueueCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ChatVMQueueCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatVMSendEmojier(androidx.lifecycle.MutableLiveData<java.lang.String> ChatVMSendEmojier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatVMSpeakers(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ChatVMSpeakers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 is not tested alone. It reaches the read of isMeOwner only through the 0xc4010
     * group, which checks isMeCompere first.
     */
    private boolean onChangeChatVMIsMeOwner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatVMIsMeOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is the last of the sixteen slots declared to the base constructor.
     */
    private boolean onChangeChatVMActiveSwitch(androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String, com.my.base.network.model.BaseActiveSwitch>> ChatVMActiveSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.netease.nim.uikit.miaoyu.attachment.CustomAttachment prizeInfoObsGetValue = null;
        // The variable fields are copied into locals once, so every group in this pass sees the
        // same objects even if a setter runs on another thread meanwhile.
        com.my.miaoyu.component.utils.chat.ChatroomPrizeUtil PrizeInfoVM = mPrizeInfoVM;
        com.my.miaoyu.component.activity.chatroom.ChatRoomActVM ChatRoomActVM = mChatRoomActVM;
        com.my.miaoyu.component.utils.chat.ChatViewModel ChatVM = mChatVM;
        androidx.lifecycle.MutableLiveData<com.netease.nim.uikit.miaoyu.attachment.CustomAttachment> PrizeInfoVMPrizeInfoObs = null;
        OnClickListenerImpl chatRoomActVMOnSeatClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatVMStatistics = null;
        java.lang.Boolean ChatVMStatisticsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ChatVMRoomBg = null;
        java.lang.String ChatVMRoomBgGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatVMBoosseat = null;
        java.lang.Boolean BoosseatGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatVMIsMeCompere = null;
        boolean isMeCompereGetValue = false;
        androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.Integer, com.my.base.network.model.RoomWealthListModel>> ChatVMRankInfo = null;
        java.util.Map<java.lang.Integer, com.my.base.network.model.RoomWealthListModel> chatVMRankInfoGetValue = null;
        com.my.base.network.model.RoomWealthListModel chatVMRankInfoGetValueGetR0 = null;
        com.my.base.network.model.RoomWealthListModel chatVMRankInfoGetValueGetR1 = null;
        com.my.base.network.model.RoomWealthListModel chatVMRankInfoGetValueGetR2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ChatVMAvatar = null;
        java.lang.String ivAvatarAndroidStringChatVMAvatarGetValue = null;
        androidx.lifecycle.MutableLiveData<com.my.base.network.model.ChatRoomSeat> ChatVMCompere = null;
        com.my.base.network.model.ChatRoomSeat ChatVMCompereGetValue = null;
        androidx.lifecycle.MutableLiveData<com.my.base.network.model.ChatRoomSeat> ChatVMOwner = null;
        com.my.base.network.model.ChatRoomSeat ChatVMOwnerGetValue = null;
        java.lang.String ownerAvatar = null;
        java.lang.String ownerNickname = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ChatVMRoomName = null;
        java.lang.String tvRoomNameAndroidStringChatVMRoomNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.Integer, com.my.base.network.model.ChatRoomSeat>> ChatVMAnchors = null;
        java.util.Map<java.lang.Integer, com.my.base.network.model.ChatRoomSeat> anchorsGetValue = null;
        com.my.base.network.model.ChatRoomSeat anchorsGet1 = null;
        com.my.base.network.model.ChatRoomSeat anchorsGet2 = null;
        com.my.base.network.model.ChatRoomSeat anchorsGet3 = null;
        com.my.base.network.model.ChatRoomSeat anchorsGet4 = null;
        com.my.base.network.model.ChatRoomSeat anchorsGet5 = null;
        com.my.base.network.model.ChatRoomSeat anchorsGet6 = null;
        com.my.base.network.model.ChatRoomSeat anchorsGet7 = null;
        com.my.base.network.model.ChatRoomSeat anchorsGet8 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ChatVMQueueCount = null;
        java.lang.Integer queueCountGetValue = null;
        java.lang.String queueCountText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ChatVMSendEmojier = null;
        java.lang.String sendEmojierGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ChatVMSpeakers = null;
        java.util.List<java.lang.String> speakersGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String, com.my.base.network.model.BaseActiveSwitch>> ChatVMActiveSwitch = null;
        java.util.Map<java.lang.String, com.my.base.network.model.BaseActiveSwitch> activeSwitchGetValue = null;
        com.my.base.network.model.BaseActiveSwitch fakeLottery = null;
        com.my.base.network.model.BaseActiveSwitch limitTimeActivity = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatVMIsMeOwner = null;
        boolean isMeOwnerGetValue = false;
        boolean isMeCompereOrIsMeOwner = false;
        int flayoutUpMicroVisibility = 0;

        // 0x90002 means full refresh, a new prize helper, or a new value from the prize LiveData.
        if ((dirtyFlags & 0x90002L) != 0) {


            if (PrizeInfoVM != null) {
                // read PrizeInfoVM.prizeInfoObs
                PrizeInfoVMPrizeInfoObs = PrizeInfoVM.getPrizeInfoObs();
            }
            // Moves slot 1's observer to the current LiveData. When PrizeInfoVM is null this
            // passes null, which drops the old observer, and prizeInfoObsGetValue stays null.
            updateLiveDataRegistration(1, PrizeInfoVMPrizeInfoObs);


            if (PrizeInfoVMPrizeInfoObs != null) {
                // read PrizeInfoVM.prizeInfoObs.getValue()
                prizeInfoObsGetValue = PrizeInfoVMPrizeInfoObs.getValue();
            }
        }
        // 0xa0000 means full refresh or a new activity view model. LiveData changes never rebuild
        // the click listener.
        if ((dirtyFlags & 0xa0000L) != 0) {

            // The listener object is created once and then reused, with only its target replaced.
            // Inside this null check setValue always receives a non-null view model and returns
            // the listener. When ChatRoomActVM is null the local stays null and the seats get a
            // null listener.
            if (ChatRoomActVM != null) {
                // read ChatRoomActVM::onSeatClick
                chatRoomActVMOnSeatClickAndroidViewViewOnClickListener = (((mChatRoomActVMOnSeatClickAndroidViewViewOnClickListener == null) ? (mChatRoomActVMOnSeatClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mChatRoomActVMOnSeatClickAndroidViewViewOnClickListener).setValue(ChatRoomActVM));
            }
        }

        // 0xcfffd covers full refresh, a new ChatVM and every LiveData bit except prize bit 0x2. A
        // change that touches only the prize or activity variable skips the whole ChatVM section.
        if ((dirtyFlags & 0xcfffdL) != 0) {


                // Each sub-block tests its own slot bit plus 0xc0000, so a single emission such as
                // statistics (0x1) re-reads only that source.
                if ((dirtyFlags & 0xc0001L) != 0) {

                        if (ChatVM != null) {
                            // read ChatVM.statistics
                            ChatVMStatistics = ChatVM.getStatistics();
                        }
                        // The observer is re-registered on every pass through this block, so if
                        // ChatVM hands back a different LiveData object, later changes come from
                        // the new one.
                        updateLiveDataRegistration(0, ChatVMStatistics);


                        if (ChatVMStatistics != null) {
                            // read ChatVM.statistics.getValue()
                            ChatVMStatisticsGetValue = ChatVMStatistics.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0004L) != 0) {

                        if (ChatVM != null) {
                            // read ChatVM.roomBg
                            ChatVMRoomBg = ChatVM.getRoomBg();
                        }
                        updateLiveDataRegistration(2, ChatVMRoomBg);


                        if (ChatVMRoomBg != null) {
                            // read ChatVM.roomBg.getValue()
                            ChatVMRoomBgGetValue = ChatVMRoomBg.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0008L) != 0) {

                        if (ChatVM != null) {
                            // read ChatVM.Boosseat
                            ChatVMBoosseat = ChatVM.getBoosseat();
                        }
                        updateLiveDataRegistration(3, ChatVMBoosseat);


                        if (ChatVMBoosseat != null) {
                            // read ChatVM.Boosseat.getValue()
                            BoosseatGetValue = ChatVMBoosseat.getValue();
                        }
                }
                // The mask also contains isMeOwner's bit 0x4000. A change in ownership therefore
                // re-reads isMeCompere as well, because the owner value only counts when the user
                // is not the compere.
                if ((dirtyFlags & 0xc4010L) != 0) {

                        if (ChatVM != null) {
                            // read ChatVM.isMeCompere
                            ChatVMIsMeCompere = ChatVM.isMeCompere();
                        }
                        updateLiveDataRegistration(4, ChatVMIsMeCompere);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ChatVM.isMeCompere.getValue())
                        isMeCompereGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ChatVMIsMeCompere != null ? ChatVMIsMeCompere.getValue() : null);
                    // The mask was just tested, so this always holds. It records the outcome in
                    // local bits: 0x200000 when compere, 0x100000 when not. Only 0x100000 is
                    // tested later, where it enables reading isMeOwner.
                    if((dirtyFlags & 0xc4010L) != 0) {
                        if(isMeCompereGetValue) {
                                dirtyFlags |= 0x200000L;

                        }
                        else {
                                dirtyFlags |= 0x100000L;

                        }
                    }
                }
                // The rank map is keyed by Integer, and only keys 0, 1 and 2 are read. A missing
                // key yields null for that rank, and the adapters receive it as is.
                if ((dirtyFlags & 0xc0020L) != 0) {

                        if (ChatVM != null) {
                            // read ChatVM.RankInfo
                            ChatVMRankInfo = ChatVM.getRankInfo();
                        }
                        updateLiveDataRegistration(5, ChatVMRankInfo);


                        if (ChatVMRankInfo != null) {
                            // read ChatVM.RankInfo.getValue()
                            chatVMRankInfoGetValue = ChatVMRankInfo.getValue();
                        }


                        // When the map itself is null, all three rank entries stay null, while
                        // bindShowRank still receives the null map.
                        if (chatVMRankInfoGetValue != null) {
                            // read ChatVM.RankInfo.getValue().get(0)
                            chatVMRankInfoGetValueGetR0 = chatVMRankInfoGetValue.get(0);
                            // read ChatVM.RankInfo.getValue().get(2)
                            chatVMRankInfoGetValueGetR2 = chatVMRankInfoGetValue.get(2);
                            // read ChatVM.RankInfo.getValue().get(1)
                            chatVMRankInfoGetValueGetR1 = chatVMRankInfoGetValue.get(1);
                        }
                }
                // This value feeds ivAvatar. The owner avatar shown in mboundView12 comes from the
                // owner seat further down, not from here.
                if ((dirtyFlags & 0xc0040L) != 0) {

                        if (ChatVM != null) {
                            // read ChatVM.avatar
                            ChatVMAvatar = ChatVM.getAvatar();
                        }
                        updateLiveDataRegistration(6, ChatVMAvatar);


                        if (ChatVMAvatar != null) {
                            // read ChatVM.avatar.getValue()
                            ivAvatarAndroidStringChatVMAvatarGetValue = ChatVMAvatar.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0080L) != 0) {

                        if (ChatVM != null) {
                            // read ChatVM.compere
                            ChatVMCompere = ChatVM.getCompere();
                        }
                        updateLiveDataRegistration(7, ChatVMCompere);


                        if (ChatVMCompere != null) {
                            // read ChatVM.compere.getValue()
                            ChatVMCompereGetValue = ChatVMCompere.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0100L) != 0) {

                        if (ChatVM != null) {
                            // read ChatVM.owner
                            ChatVMOwner = ChatVM.getOwner();
                        }
                        updateLiveDataRegistration(8, ChatVMOwner);


                        if (ChatVMOwner != null) {
                            // read ChatVM.owner.getValue()
                            ChatVMOwnerGetValue = ChatVMOwner.getValue();
                        }


                        // If the owner LiveData is null or holds null, ownerAvatar and
                        // ownerNickname both stay null, and the avatar adapter and the text setter
                        // receive null.
                        if (ChatVMOwnerGetValue != null) {
                            // read ChatVM.owner.getValue().getAvatar()
                            ownerAvatar = ChatVMOwnerGetValue.getAvatar();
                            // read ChatVM.owner.getValue().getNickname()
                            ownerNickname = ChatVMOwnerGetValue.getNickname();
                        }
                }
                if ((dirtyFlags & 0xc0200L) != 0) {

                        if (ChatVM != null) {
                            // read ChatVM.RoomName
                            ChatVMRoomName = ChatVM.getRoomName();
                        }
                        updateLiveDataRegistration(9, ChatVMRoomName);


                        if (ChatVMRoomName != null) {
                            // read ChatVM.RoomName.getValue()
                            tvRoomNameAndroidStringChatVMRoomNameGetValue = ChatVMRoomName.getValue();
                        }
                }
                // The compere seat has its own source (slot 7), so this map is used only for the
                // eight ordinary seats.
                if ((dirtyFlags & 0xc0400L) != 0) {

                        if (ChatVM != null) {
                            // read ChatVM.anchors
                            ChatVMAnchors = ChatVM.getAnchors();
                        }
                        updateLiveDataRegistration(10, ChatVMAnchors);


                        if (ChatVMAnchors != null) {
                            // read ChatVM.anchors.getValue()
                            anchorsGetValue = ChatVMAnchors.getValue();
                        }


                        // Keys 1 to 8 map to seat1 to seat8. Key 0 and any key above 8 are never
                        // read. A missing key gives that seat null, which bindChatSeat receives
                        // directly.
                        if (anchorsGetValue != null) {
                            // read ChatVM.anchors.getValue().get(7)
                            anchorsGet7 = anchorsGetValue.get(7);
                            // read ChatVM.anchors.getValue().get(4)
                            anchorsGet4 = anchorsGetValue.get(4);
                            // read ChatVM.anchors.getValue().get(1)
                            anchorsGet1 = anchorsGetValue.get(1);
                            // read ChatVM.anchors.getValue().get(6)
                            anchorsGet6 = anchorsGetValue.get(6);
                            // read ChatVM.anchors.getValue().get(3)
                            anchorsGet3 = anchorsGetValue.get(3);
                            // read ChatVM.anchors.getValue().get(8)
                            anchorsGet8 = anchorsGetValue.get(8);
                            // read ChatVM.anchors.getValue().get(5)
                            anchorsGet5 = anchorsGetValue.get(5);
                            // read ChatVM.anchors.getValue().get(2)
                            anchorsGet2 = anchorsGetValue.get(2);
                        }
                }
                // The text is rebuilt from a string resource looked up through mboundView15 on
                // every pass. The count is passed to String.format as read, so a null count
                // reaches the formatter as a null argument.
                if ((dirtyFlags & 0xc0800L) != 0) {

                        if (ChatVM != null) {
                            // read ChatVM.queueCount
                            ChatVMQueueCount = ChatVM.getQueueCount();
                        }
                        updateLiveDataRegistration(11, ChatVMQueueCount);


                        if (ChatVMQueueCount != null) {
                            // read ChatVM.queueCount.getValue()
                            queueCountGetValue = ChatVMQueueCount.getValue();
                        }


                        // read String.format(@string/chat_room_queue_count_str, ChatVM.queueCount.getValue())
                        queueCountText = java.lang.String.format(mboundView15.getResources().getString(R.string.chat_room_queue_count_str), queueCountGetValue);
                }
                // One emoji value is read here and handed to all nine seat views below; each
                // seat's adapter receives the same string.
                if ((dirtyFlags & 0xc1000L) != 0) {

                        if (ChatVM != null) {
                            // read ChatVM.sendEmojier
                            ChatVMSendEmojier = ChatVM.getSendEmojier();
                        }
                        updateLiveDataRegistration(12, ChatVMSendEmojier);


                        if (ChatVMSendEmojier != null) {
                            // read ChatVM.sendEmojier.getValue()
                            sendEmojierGetValue = ChatVMSendEmojier.getValue();
                        }
                }
                if ((dirtyFlags & 0xc2000L) != 0) {

                        if (ChatVM != null) {
                            // read ChatVM.speakers
                            ChatVMSpeakers = ChatVM.getSpeakers();
                        }
                        updateLiveDataRegistration(13, ChatVMSpeakers);


                        if (ChatVMSpeakers != null) {
                            // read ChatVM.speakers.getValue()
                            speakersGetValue = ChatVMSpeakers.getValue();
                        }
                }
                // Only the two string keys used below are read from the switch map. Other entries
                // are ignored, and an absent key passes null to bindActiveOpen.
                if ((dirtyFlags & 0xc8000L) != 0) {

                        if (ChatVM != null) {
                            // read ChatVM.ActiveSwitch
                            ChatVMActiveSwitch = ChatVM.getActiveSwitch();
                        }
                        updateLiveDataRegistration(15, ChatVMActiveSwitch);


                        if (ChatVMActiveSwitch != null) {
                            // read ChatVM.ActiveSwitch.getValue()
                            activeSwitchGetValue = ChatVMActiveSwitch.getValue();
                        }


                        if (activeSwitchGetValue != null) {
                            // read ChatVM.ActiveSwitch.getValue().get("fake_lottery")
                            fakeLottery = activeSwitchGetValue.get("fake_lottery");
                            // read ChatVM.ActiveSwitch.getValue().get("limit_time_activity")
                            limitTimeActivity = activeSwitchGetValue.get("limit_time_activity");
                        }
                }
        }

        // isMeOwner is only read when the user is not the compere
        if ((dirtyFlags & 0x100000L) != 0) {

                if (ChatVM != null) {
                    // read ChatVM.isMeOwner
                    ChatVMIsMeOwner = ChatVM.isMeOwner();
                }
                // This block runs only when isMeCompere was false, that is, when 0x100000 was set
                // above. When the user is compere, slot 14's registration is not refreshed in this
                // pass, and isMeOwnerGetValue keeps its default of false.
                updateLiveDataRegistration(14, ChatVMIsMeOwner);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ChatVM.isMeOwner.getValue())
                isMeOwnerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ChatVMIsMeOwner != null ? ChatVMIsMeOwner.getValue() : null);
        }

        // Example: isMeOwner emits true, so 0x4000 is set. isMeCompere is read as false, which
        // adds 0x100000. isMeOwner is then read as true, so the combined flag is true and
        // flayoutUpMicro becomes VISIBLE. If isMeCompere is true, the result is VISIBLE whatever
        // the owner value is.
        if ((dirtyFlags & 0xc4010L) != 0) {

                // read isMeCompere ? true : isMeOwner
                isMeCompereOrIsMeOwner = ((isMeCompereGetValue) ? (true) : (isMeOwnerGetValue));
            // Like the check above, this repeated mask test always holds here. It only records the
            // combined result in local bits 0x800000 and 0x400000.
            if((dirtyFlags & 0xc4010L) != 0) {
                if(isMeCompereOrIsMeOwner) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read (isMeCompere ? true : isMeOwner) ? View.VISIBLE : View.GONE
                flayoutUpMicroVisibility = ((isMeCompereOrIsMeOwner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The compere seat and the eight seats share one listener, so onSeatClick receives the
        // clicked view to tell them apart. A null local clears the click handler on all nine.
        if((dirtyFlags & 0xa0000L) != 0) {
            // api target 1

            this.compereSeat.setOnClickListener(chatRoomActVMOnSeatClickAndroidViewViewOnClickListener);
            this.seat1.setOnClickListener(chatRoomActVMOnSeatClickAndroidViewViewOnClickListener);
            this.seat2.setOnClickListener(chatRoomActVMOnSeatClickAndroidViewViewOnClickListener);
            this.seat3.setOnClickListener(chatRoomActVMOnSeatClickAndroidViewViewOnClickListener);
            this.seat4.setOnClickListener(chatRoomActVMOnSeatClickAndroidViewViewOnClickListener);
            this.seat5.setOnClickListener(chatRoomActVMOnSeatClickAndroidViewViewOnClickListener);
            this.seat6.setOnClickListener(chatRoomActVMOnSeatClickAndroidViewViewOnClickListener);
            this.seat7.setOnClickListener(chatRoomActVMOnSeatClickAndroidViewViewOnClickListener);
            this.seat8.setOnClickListener(chatRoomActVMOnSeatClickAndroidViewViewOnClickListener);
        }
        // GONE rather than INVISIBLE, so when neither role applies the up-microphone frame takes
        // no space in the layout.
        if ((dirtyFlags & 0xc4010L) != 0) {
            // api target 1

            this.flayoutUpMicro.setVisibility(flayoutUpMicroVisibility);
        }
        // Both views receive the same attachment value, and null when the prize helper or its
        // LiveData is missing.
        if ((dirtyFlags & 0x90002L) != 0) {
            // api target 1

            com.my.miaoyu.component.utils.chat.ChatroomPrizeUtilKt.bindGiftWall(this.globalGiftView, prizeInfoObsGetValue);
            com.my.miaoyu.component.utils.chat.ChatroomPrizeUtilKt.bindPrize(this.mboundView24, prizeInfoObsGetValue);
        }
        // ChatVM.avatar goes through the same adapter that shows the owner seat's avatar further
        // down; only the source value differs.
        if ((dirtyFlags & 0xc0040L) != 0) {
            // api target 1

            com.my.miaoyu.component.activity.chatroom.ChatRoomActVMKt.bindOwnerAvatar(this.ivAvatar, ivAvatarAndroidStringChatVMAvatarGetValue);
        }
        // The owner's avatar and nickname are updated together because both come from the single
        // owner seat read under bit 0x100.
        if ((dirtyFlags & 0xc0100L) != 0) {
            // api target 1

            com.my.miaoyu.component.activity.chatroom.ChatRoomActVMKt.bindOwnerAvatar(this.mboundView12, ownerAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, ownerNickname);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, queueCountText);
        }
        // The compere seat is bound from its own LiveData, so its content refreshes on bit 0x80
        // and is unaffected by changes to the anchors map.
        if ((dirtyFlags & 0xc0080L) != 0) {
            // api target 1

            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindChatSeat(this.compereSeat, ChatVMCompereGetValue);
        }
        // bindShowRank receives the whole map, while each frame-and-avatar pair receives one
        // entry. Pair 6/7 gets rank 0, 8/9 rank 1 and 10/11 rank 2, even though the calls are not
        // written in that order.
        if ((dirtyFlags & 0xc0020L) != 0) {
            // api target 1

            com.my.miaoyu.component.activity.chatroom.ChatRoomActVMKt.bindShowRank(this.chatRoomShowRank, chatVMRankInfoGetValue);
            com.my.miaoyu.component.activity.chatroom.ChatRoomActVMKt.bindRankAvatarFrame(this.mboundView10, chatVMRankInfoGetValueGetR2);
            com.my.miaoyu.component.activity.chatroom.ChatRoomActVMKt.bindRankAvatar(this.mboundView11, chatVMRankInfoGetValueGetR2);
            com.my.miaoyu.component.activity.chatroom.ChatRoomActVMKt.bindRankAvatarFrame(this.mboundView6, chatVMRankInfoGetValueGetR0);
            com.my.miaoyu.component.activity.chatroom.ChatRoomActVMKt.bindRankAvatar(this.mboundView7, chatVMRankInfoGetValueGetR0);
            com.my.miaoyu.component.activity.chatroom.ChatRoomActVMKt.bindRankAvatarFrame(this.mboundView8, chatVMRankInfoGetValueGetR1);
            com.my.miaoyu.component.activity.chatroom.ChatRoomActVMKt.bindRankAvatar(this.mboundView9, chatVMRankInfoGetValueGetR1);
        }
        // The same emoji string goes to all eight seats and the compere seat, in that order, each
        // time bit 0x1000 fires.
        if ((dirtyFlags & 0xc1000L) != 0) {
            // api target 1

            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindEmoji(this.seat1, sendEmojierGetValue);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindEmoji(this.seat2, sendEmojierGetValue);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindEmoji(this.seat3, sendEmojierGetValue);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindEmoji(this.seat4, sendEmojierGetValue);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindEmoji(this.seat5, sendEmojierGetValue);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindEmoji(this.seat6, sendEmojierGetValue);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindEmoji(this.seat7, sendEmojierGetValue);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindEmoji(this.seat8, sendEmojierGetValue);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindEmoji(this.compereSeat, sendEmojierGetValue);
        }
        // The statistics flag is passed as a Boolean that may be null, unlike the visibility
        // flags, which go through safeUnbox.
        if ((dirtyFlags & 0xc0001L) != 0) {
            // api target 1

            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindEnableStatistics(this.compereSeat, ChatVMStatisticsGetValue);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindEnableStatistics(this.seat1, ChatVMStatisticsGetValue);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindEnableStatistics(this.seat2, ChatVMStatisticsGetValue);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindEnableStatistics(this.seat3, ChatVMStatisticsGetValue);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindEnableStatistics(this.seat4, ChatVMStatisticsGetValue);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindEnableStatistics(this.seat5, ChatVMStatisticsGetValue);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindEnableStatistics(this.seat6, ChatVMStatisticsGetValue);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindEnableStatistics(this.seat7, ChatVMStatisticsGetValue);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindEnableStatistics(this.seat8, ChatVMStatisticsGetValue);
        }
        // The same speakers list is handed to all nine seat views. Each adapter call receives the
        // whole list.
        if ((dirtyFlags & 0xc2000L) != 0) {
            // api target 1

            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindSpeaks(this.seat1, speakersGetValue);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindSpeaks(this.seat2, speakersGetValue);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindSpeaks(this.seat3, speakersGetValue);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindSpeaks(this.seat4, speakersGetValue);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindSpeaks(this.seat5, speakersGetValue);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindSpeaks(this.seat6, speakersGetValue);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindSpeaks(this.seat7, speakersGetValue);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindSpeaks(this.seat8, speakersGetValue);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindSpeaks(this.compereSeat, speakersGetValue);
        }
        // Only seat1 to seat8 are bound here. The compere seat is bound from its own source under
        // bit 0x80.
        if ((dirtyFlags & 0xc0400L) != 0) {
            // api target 1

            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindChatSeat(this.seat1, anchorsGet1);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindChatSeat(this.seat2, anchorsGet2);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindChatSeat(this.seat3, anchorsGet3);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindChatSeat(this.seat4, anchorsGet4);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindChatSeat(this.seat5, anchorsGet5);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindChatSeat(this.seat6, anchorsGet6);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindChatSeat(this.seat7, anchorsGet7);
            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindChatSeat(this.seat8, anchorsGet8);
        }
        // The boss-seat flag is applied to seat8 alone. No other seat is touched by this value.
        if ((dirtyFlags & 0xc0008L) != 0) {
            // api target 1

            com.my.miaoyu.component.activity.chatroom.widget.ChatSeatViewKt.bindBossSeat(this.seat8, BoosseatGetValue);
        }
        // Each button is driven by its own switch entry: the lottery button by fake_lottery and
        // the other button by limit_time_activity.
        if ((dirtyFlags & 0xc8000L) != 0) {
            // api target 1

            com.my.miaoyu.component.activity.chatroom.ChatRoomActVMKt.bindActiveOpen(this.activeLotteryFBtn, fakeLottery);
            com.my.miaoyu.component.activity.chatroom.ChatRoomActVMKt.bindActiveOpen(this.activeScBtn, limitTimeActivity);
        }
        // The room name goes through a marquee adapter rather than a plain setText, because
        // tvRoomName is a SimpleMarqueeView.
        if ((dirtyFlags & 0xc0200L) != 0) {
            // api target 1

            com.my.miaoyu.component.activity.chatroom.ChatRoomActVMKt.bindMarqueeTxt(this.tvRoomName, tvRoomNameAndroidStringChatVMRoomNameGetValue);
        }
        // This runs last in the pass. It is also the only group driven by the room background
        // value (bit 0x4).
        if ((dirtyFlags & 0xc0004L) != 0) {
            // api target 1

            com.my.miaoyu.component.activity.chatroom.ChatRoomActVMKt.bindRoomBg(this.chatRoomBgImg, ChatVMRoomBgGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity view model that receives clicks. It is replaced in place by setValue each
         * time the 0xa0000 group runs with a non-null view model.
         */
        private com.my.miaoyu.component.activity.chatroom.ChatRoomActVM value;
        /**
         * Returns null for a null view model, so a caller could install no listener instead of one
         * that would dereference null on click.
         */
        public OnClickListenerImpl setValue(com.my.miaoyu.component.activity.chatroom.ChatRoomActVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged, so onSeatClick can tell the compere seat and
            // the eight seats apart by the view it receives.
            this.value.onSeatClick(arg0);
        }
    }
}
