// Stand-in for the NIM UIKit fork's chat-room message fragment: the room's message list and its bottom bar (say
// something, emoji, mic queue, microphone, private messages with their unread count, gift), on the NIM SDK.
package com.netease.nim.uikit.business.chatroom.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.my.base.network.model.UserInfoExt;
import com.my.base.util.login.LoginContext;
import com.netease.nim.uikit.miaoyu.ChatRoomMsgHelper;
import com.netease.nim.uikit.miaoyu.NimMsgRoomCache;
import com.netease.nim.uikit.miaoyu.attachment.P2pCustomTextAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomMessageFragment extends Fragment {
    public interface InitListener {
        void done();
    }

    private String roomId;
    private InitListener initListener;
    private View root;
    private MsgAdapter adapter;
    private RecyclerView list;
    private final List<IMMessage> messages = new ArrayList<>();
    private View.OnClickListener txtMesListener, emojiListener, micListener, p2pRecentListener, microphoneListener, giftListener;

    // as the fork's fragment: the app's ChatRoomMsgHelper acts on each message (seats, queue, kicks...) and says which to show
    private final Observer<List<ChatRoomMessage>> incoming = received -> {
        for (ChatRoomMessage m : ChatRoomMsgHelper.INSTANCE.filterMsg(received, false, roomId)) append(m);
    };

    public void init(String roomId, InitListener listener) {
        this.roomId = roomId;
        this.initListener = listener;
        if (root != null) done();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.nim_chat_room_message_fragment, container, false);
        list = root.findViewById(R.id.messageListView);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MsgAdapter(list, messages, null, 1);
        list.setAdapter(adapter);
        click(R.id.tv_mes_message, () -> txtMesListener);
        click(R.id.iv_emoji, () -> emojiListener);
        click(R.id.tv_up_voice, () -> micListener);
        click(R.id.iv_p2p_recent, () -> p2pRecentListener);
        click(R.id.iv_microphone, () -> microphoneListener);
        click(R.id.iv_gift, () -> giftListener);
        return root;
    }

    private interface Listener {
        View.OnClickListener get();
    }

    private void click(int id, Listener listener) {
        root.findViewById(id).setOnClickListener(v -> {
            View.OnClickListener l = listener.get();
            if (l != null) l.onClick(v);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (roomId != null) done();
    }

    private void done() {
        // the room's kept messages first (its notices, what came while it was minimised), then the incoming ones
        if (messages.isEmpty()) for (ChatRoomMessage m : NimMsgRoomCache.INSTANCE.get()) append(m);
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incoming, true);
        if (initListener != null) initListener.done();
        initListener = null;
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incoming, false);
        root = null;
        super.onDestroyView();
    }

    private void append(IMMessage m) {
        adapter.appendData(m);
        list.scrollToPosition(adapter.getBottomDataPosition());
    }

    public boolean onBackPressed() {
        // Always false, so back is never taken here; the UIKit fragment first collapses its input
        // panel and returns true when it did.
        return false;
    }

    public void sendMessage(ChatRoomMessage message) {
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                // Shows the message only after a 200 result; the UIKit fragment puts it in the
                // list as soon as it is sent.
                if (code == 200 && root != null) append(message);
            }
        });
    }

    /** A room text goes as the app's custom text (500: the sender's name and dress-up; banned words starred when packed). */
    public void sendTxt(String text) {
        UserInfoExt user = LoginContext.getInstance().getUser();
        if (user == null) return;
        P2pCustomTextAttachment attachment = new P2pCustomTextAttachment();
        attachment.setModel(new P2pCustomTextAttachment.P2pCustomTextModel());
        attachment.getModel().setSId(user.getUid());
        attachment.getModel().setSName(user.getNickname());
        attachment.getModel().setContent(text);
        attachment.getModel().setColorAttributes(user.getAdornAsset());
        sendMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, attachment));
    }

    /** The microphone switch shows for a user on a seat: on or off, or disabled when the seat is banned. */
    public void setIvMicrophoneIcon(boolean inSeat, boolean turnOn, boolean ban) {
        View mic = root.findViewById(R.id.iv_microphone);
        mic.setVisibility(inSeat ? View.VISIBLE : View.GONE);
        mic.setSelected(turnOn && !ban);
        mic.setEnabled(!ban);
    }

    /** The mic button: "下麦" on a seat, else "排麦" with the queue length. */
    public void setUpVoiceBg(int queueCount, boolean inSeat) {
        TextView upVoice = root.findViewById(R.id.tv_up_voice);
        upVoice.setText(inSeat ? getString(R.string.cs_down_micphone)
                : queueCount > 0 ? getString(R.string.uikit_up_voice_count, queueCount) : getString(R.string.uikit_up_voice));
    }

    public void setMicEnable(boolean enable) {
        root.findViewById(R.id.tv_up_voice).setEnabled(enable);
    }

    public void updateMesCount(String count) {
        TextView tv = root.findViewById(R.id.tv_mes_count);
        tv.setText(count);
        tv.setVisibility(TextUtils.isEmpty(count) ? View.GONE : View.VISIBLE);
    }

    public void isShowEmoji(boolean show) {
        root.findViewById(R.id.iv_emoji).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void hideInput() {
        root.findViewById(R.id.chat_room_bottom_bar).setVisibility(View.GONE);
    }

    public void setTxtMesMessageLis(View.OnClickListener l) {
        txtMesListener = l;
    }

    public void setEmojiListener(View.OnClickListener l) {
        emojiListener = l;
    }

    public void setMicListener(View.OnClickListener l) {
        micListener = l;
    }

    public void setP2pRecentListener(View.OnClickListener l) {
        p2pRecentListener = l;
    }

    public void setIvMicrophoneListener(View.OnClickListener l) {
        microphoneListener = l;
    }

    public void setGiftListener(View.OnClickListener l) {
        giftListener = l;
    }
}
