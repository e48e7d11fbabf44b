/*
 * Controls the chat screen's bottom bar, keeping the soft keyboard, emoji picker, action panel and
 * voice-record button from showing together. Each show or toggle call hides the other parts before
 * revealing its own, and records what is up in flags that onConfigurationChanged uses to restore
 * it. A static keyboard height, clamped between 200dp and 380dp and persisted in AppPreferences,
 * is shared by all instances. The action panel is inflated lazily, and setHideActionListener must
 * be called before it is shown.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.module.input;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.session.emoji.EmoticonPickerView;
import com.qiyukf.unicorn.ysfkit.uikit.session.emoji.IEmoticonSelectedListener;
import com.qiyukf.unicorn.ysfkit.unicorn.api.customization.action.BaseAction;
import com.qiyukf.unicorn.ysfkit.unicorn.storage.AppPreferences;
import com.qiyukf.unicorn.ysfkit.unicorn.log.LogWrapper;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.base.constant.Permissions;
import com.qiyukf.unicorn.ysfkit.unicorn.config.SdkConfig;
import com.qiyukf.unicorn.ysfkit.unicorn.util.KeyboardUtils;
import com.qiyukf.unicorn.ysfkit.unicorn.util.PermissionHelper;
import com.qiyukf.unicorn.ysfkit.unicorn.util.DensityUtils;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理底部LinearLayout的布局，包括文本输入，表情，以及可选操作等
 */
public class BottomLayoutHelper {
    // *************  软键盘相关  ***********
    private static int lastKeyboardHeight;

    /**
     * Reads the cached height directly, without the lazy load in getKeyboardHeight, and subtracts
     * 40dp; while the cache is still 0, the result is negative.
     */
    public static int getEmotionPagerHeight() {
        return lastKeyboardHeight - DensityUtils.dpToPx(40f);
    }

    // 该高度作为最终使用的键盘弹出高度值
    static int getValidBottomHeight() {
        // Clamps the stored height into [minBottomHeight, maxBottomHeight]. A 150dp keyboard
        // yields 200dp, a 500dp one yields 380dp, and 300dp passes through.
        int keyboardHeight = getKeyboardHeight();
        int max = Math.max(minBottomHeight, keyboardHeight);
        int min = Math.min(maxBottomHeight, max);
        LogWrapper.uiInfo("getValidBottomHeight:" + min);
        return min;
    }

    private static int getKeyboardHeight() {
        // 0 marks a cache that has not been loaded yet, so the first call reads the saved value,
        // which defaults to minBottomHeight when nothing is stored.
        if (lastKeyboardHeight == 0) {
            lastKeyboardHeight = AppPreferences.getKeyboardHeight(minBottomHeight);
        }
        return lastKeyboardHeight;
    }

    static boolean setKeyboardHeight(int h) {
        h = Math.min(h, maxBottomHeight);
        h = Math.max(h, minBottomHeight);

        // Compares with the persisted value rather than the cache, and writes both only when they
        // differ. The return value tells the caller whether the height changed: saving 250dp over
        // a stored 250dp returns false and writes nothing.
        int oldHeight = AppPreferences.getKeyboardHeight(minBottomHeight);
        if (oldHeight != h) {
            lastKeyboardHeight = h;
            AppPreferences.saveKeyboardHeight(h);
        }
        return oldHeight != h;
    }

    /**
     * Both bounds are fixed in pixels once, at class initialisation.
     */
    private static final int maxBottomHeight = DensityUtils.dpToPx(380f);
    private static final int minBottomHeight = DensityUtils.dpToPx(200f);

    // *************  底部面板  ***********
    private LinearLayout messageActivityBottomLayout;
    private MessageBottomContainer emoticonContainer;
    private EmoticonPickerView emoticonPickerView;
    private IEmoticonSelectedListener listener;
    private Fragment fragment;

    private View messageInputLayout;
    private EditText messageEditText;
    private LinearLayout ysfFlEditAndEmojiParent;
    private View audioSwitchButton;
    private View textSwitchButton;
    private TextView audioRecordBtn;
    /**
     * Receives true when the action panel is shown and false when a showing panel is hidden. It is
     * not null-checked, so it must be set before the panel is toggled.
     */
    private CallbackToHideAction callbackToHideAction;

    /**
     * Record which part was last brought up; onConfigurationChanged reads them to restore that
     * part.
     */
    private boolean isEmojiShow = false;
    private boolean isKeyboardShow = false;
    private boolean isActionPanelShow = false;

    private List<BaseAction> actions = new ArrayList<>();

    private View actionPanelBottomLayout;
    private int bgColor;

    public BottomLayoutHelper(Fragment fragment, LinearLayout bottomLayout, IEmoticonSelectedListener
            listener, List<BaseAction> baseActions, int bgColor) {
        this.fragment = fragment;
        this.listener = listener;

        // With the shared setting, the helper keeps the caller's own list, so changes made through
        // notifyActionListModify also reach that list. Otherwise the actions are copied, and a
        // null list leaves the copy empty.
        if (SdkConfig.getInstance().useSharedActionList()) {
            actions = baseActions;
        } else if (baseActions != null) {
            actions.addAll(baseActions);
        }
        this.bgColor = bgColor;

        this.messageActivityBottomLayout = bottomLayout;
        this.emoticonContainer = (MessageBottomContainer) messageActivityBottomLayout.findViewById(R.id.nim_message_emoticon_container);
        this.emoticonPickerView = (EmoticonPickerView) messageActivityBottomLayout.findViewById(R.id.emoticon_picker_view);
        this.messageInputLayout = messageActivityBottomLayout.findViewById(R.id.textMessageLayout);
        this.messageEditText = (EditText) messageActivityBottomLayout.findViewById(R.id.editTextMessage);
        this.ysfFlEditAndEmojiParent = (LinearLayout) messageActivityBottomLayout.findViewById(R.id.ysf_fl_edit_and_emoji_parent);
        this.audioSwitchButton = messageActivityBottomLayout.findViewById(R.id.buttonAudioMessage);
        this.textSwitchButton = messageActivityBottomLayout.findViewById(R.id.buttonTextMessage);
        this.audioRecordBtn = (TextView) messageActivityBottomLayout.findViewById(R.id.audioRecord);
    }

    public void toggleEmojiLayout() {
        // A picker that is VISIBLE or INVISIBLE counts as open, and closing it brings the keyboard
        // back.
        if (emoticonPickerView != null && emoticonPickerView.getVisibility() != View.GONE) {
            hideEmojiLayout(true);
        } else {
            showEmojiLayout();
        }
    }

    public void onConfigurationChanged() {
        // Restores in priority order: emoji picker, then action panel, then keyboard. When only
        // the keyboard was up, both panels are hidden and the keyboard is raised again; otherwise
        // everything is hidden without it.
        if (isEmojiShow) {
            showEmojiLayout();
        } else if (isActionPanelShow) {
            showActionPanelLayout();
        } else if (isKeyboardShow) {
            hideEmojiLayout(true);
            hideActionPanelLayout(true);
        } else {
            hideEmojiLayout(false);
            hideActionPanelLayout(false);
        }

    }

    public void hideAll() {
        hideKeyboard();
        hideEmojiLayout(false);
        hideActionPanelLayout(false);
    }

    public void showAudioRecordView() {
        // The keyboard is hidden before the permission request, but the panels are hidden and the
        // record button shown only once audio permission is granted. On denial, a toast appears
        // and the editor row stays as it was.
        hideKeyboard();
        PermissionHelper.with(fragment)
                .setPermissions(Permissions.AUDIO_PERMISSIONS)
                .setCallback(new PermissionHelper.Callback() {
                    @Override
                    public void onGranted() {
                        hideEmojiLayout(false);
                        hideActionPanelLayout(false);
                        showAudioLayout(true);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort(R.string.ysf_no_permission_send_audio);
                    }
                }).request();
    }

    public void showEditor(boolean needShowKeyboard) {
        // Switches from voice back to text input and closes both panels. With needShowKeyboard
        // true, each hide call may also raise the keyboard, and it is requested once more below.
        showAudioLayout(false);
        hideEmojiLayout(needShowKeyboard);
        hideActionPanelLayout(needShowKeyboard);
        messageInputLayout.setVisibility(View.VISIBLE);
        if (needShowKeyboard) {
            showKeyboard();
        }
    }

    public void notifyActionListModify(List<BaseAction> baseActions) {
        actions.clear();
        actions.addAll(baseActions);
        // If the panel has never been shown, it is inflated now with the new list; otherwise the
        // existing pager is rebuilt in place.
        if (actionPanelBottomLayout == null) {
            this.addActionPanelLayout();
        } else {
            ActionsPanel.init(actionPanelBottomLayout, actions);
        }
    }

    private void showKeyboard() {
        isKeyboardShow = true;
        KeyboardUtils.showKeyboard(messageEditText);
    }

    private void hideKeyboard() {
        isKeyboardShow = false;
        KeyboardUtils.hideKeyboard(messageEditText);
    }

    public void toggleActionPanelLayout() {
        if (actionPanelBottomLayout != null
                && actionPanelBottomLayout.getVisibility() != View.GONE) {
            hideActionPanelLayout(true);
        } else {
            showActionPanelLayout();
        }
    }

    public View getActionPanelLayout() {
        return actionPanelBottomLayout;
    }

    private void showActionPanelLayout() {
        isActionPanelShow = true;
        callbackToHideAction.callback(true);
        // Inflates the panel on first use, then hides the emoji picker and keyboard before making
        // the panel visible.
        if (actionPanelBottomLayout == null) {
            this.addActionPanelLayout();
        }
        hideEmojiLayout(false);
        hideKeyboard();
        actionPanelBottomLayout.setVisibility(View.VISIBLE);
    }

    private void hideActionPanelLayout(boolean needShowKeyboard) {
        if (actionPanelBottomLayout != null) {
            // The listener hears false only when the panel was marked as shown, so repeated hides
            // do not repeat the notification.
            if (isActionPanelShow) {
                callbackToHideAction.callback(false);
            }
            isActionPanelShow = false;
            actionPanelBottomLayout.setVisibility(View.GONE);
            if (needShowKeyboard) {
                showKeyboard();
            }
        }
    }

    private void addActionPanelLayout() {
        // Inflates into the bottom layout, which attaches the new panel to it, then looks the
        // panel up by id.
        View.inflate(fragment.getContext(),
                R.layout.ysf_message_activity_actions_layout, messageActivityBottomLayout);
        actionPanelBottomLayout = messageActivityBottomLayout.findViewById(R.id.actionsLayout);
        actionPanelBottomLayout.setBackgroundColor(bgColor);
        ActionsPanel.init(actionPanelBottomLayout, actions);
    }

    private void showEmojiLayout() {
        isEmojiShow = true;
        showAudioLayout(false);
        hideKeyboard();
        hideActionPanelLayout(false);
        messageEditText.requestFocus();
        emoticonPickerView.setVisibility(View.VISIBLE);
        emoticonContainer.setVisibility(View.VISIBLE);
        emoticonPickerView.show(listener);
    }

    private void hideEmojiLayout(boolean needShowKeyboard) {
        // Without a picker view nothing happens, including the keyboard request.
        if (emoticonPickerView != null) {
            isEmojiShow = false;
            emoticonPickerView.setVisibility(View.GONE);
            emoticonContainer.setVisibility(View.GONE);

            if (needShowKeyboard) {
                showKeyboard();
            }
        }
    }

    private void showAudioLayout(boolean needShow) {
        // Swaps two pairs, the record button with the editor row and the text-switch button with
        // the audio-switch button, so one of each pair is visible.
        audioRecordBtn.setVisibility(needShow ? View.VISIBLE : View.GONE);
        ysfFlEditAndEmojiParent.setVisibility(needShow ? View.GONE : View.VISIBLE);
        textSwitchButton.setVisibility(needShow ? View.VISIBLE : View.GONE);
        audioSwitchButton.setVisibility(needShow ? View.GONE : View.VISIBLE);
    }

    public void setHideActionListener(CallbackToHideAction hideActionListener) {
        this.callbackToHideAction = hideActionListener;
    }

    interface CallbackToHideAction {
        void callback(boolean hide);
    }
}
