// Stand-in for the NIM UIKit's business.session.module.input.InputPanel: the text box and send button of a chat screen.
package com.netease.nim.uikit.business.session.module.input;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.util.List;

public class InputPanel {
    protected final Container container;
    protected final View view;
    protected final List<BaseAction> actions;
    protected final EditText messageEditText;

    public InputPanel(Container container, View view, List<BaseAction> actions) {
        this.container = container;
        this.view = view;
        this.actions = actions;
        messageEditText = view.findViewById(R.id.editTextMessage);
        view.findViewById(R.id.buttonSendMessage).setOnClickListener(v -> onTextMessageSendButtonPressed());
    }

    private void onTextMessageSendButtonPressed() {
        String text = messageEditText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) return;
        if (container.proxy.sendMessage(MessageBuilder.createTextMessage(container.account, container.sessionType, text))) {
            messageEditText.setText("");
        }
    }

    /**
     * Empty in this stub; the UIKit's panel hands the result on to the input action that started
     * the request.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
