// Stand-in for the NIM UIKit's P2P chat screen: the session's messages and an input panel, on the NIM SDK.
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.miaoyu.P2PInputPanel;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class P2PMessageActivity extends AppCompatActivity {
    public static final String EXTRA_ACCOUNT = "account";
    private String account;
    private List<IMMessage> messages;
    private MsgAdapter adapter;
    private RecyclerView list;
    private InputPanel inputPanel;

    private final Observer<List<IMMessage>> incoming = received -> {
        for (IMMessage m : received) {
            if (m.getSessionType() == SessionTypeEnum.P2P && account.equals(m.getSessionId())) append(m);
        }
        // UIKit instead marks the open session with setChattingAccount so its messages are not
        // counted as unread; here the count is cleared again after every received batch.
        NIMClient.getService(MsgService.class).clearUnreadCount(account, SessionTypeEnum.P2P);
    };

    private final Observer<IMMessage> status = changed -> {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).isTheSame(changed)) {
                messages.set(i, changed);
                adapter.notifyDataItemChanged(i);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_message_activity);
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        MsgService service = NIMClient.getService(MsgService.class);
        // Loads the whole stored session at once, while UIKit's message list pages older messages
        // in as the user pulls down.
        messages = new ArrayList<>(service.queryMessageList(account, SessionTypeEnum.P2P));
        service.clearUnreadCount(account, SessionTypeEnum.P2P);
        list = findViewById(R.id.messageListView);
        list.setLayoutManager(new LinearLayoutManager(this));
        Container container = new Container(this, account, SessionTypeEnum.P2P, this::send);
        adapter = new MsgAdapter(list, messages, container, 0);
        list.setAdapter(adapter);
        inputPanel = new P2PInputPanel(this, account, container, findViewById(R.id.messageActivityBottomLayout), null); // the fork's P2P input: text, image, gift
        observe(true);
    }

    private boolean send(IMMessage message) {
        append(message);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        return true;
    }

    private void append(IMMessage message) {
        adapter.appendData(message);
        list.scrollToPosition(adapter.getBottomDataPosition());
    }

    private void observe(boolean register) {
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeReceiveMessage(incoming, register);
        observe.observeMsgStatus(status, register);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        inputPanel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        observe(false);
        super.onDestroy();
    }
}
