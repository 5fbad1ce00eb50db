/*
 * Links an emoji panel to a text field. A tapped emoji's text is inserted at the cursor and the
 * whole field is re-rendered through EmojiUtils. Delete removes a complete bracketed emoji code or
 * one character before the cursor.
 */
package com.live.jk.im;

import android.text.Editable;
import android.widget.EditText;

import unnamed.EmojiItem;
import unnamed.EmojiPanel;
import unnamed.EmojiUtils;

public class EmojiClickListener implements EmojiPanel.EmojiListener {
    public EditText editText;

    public EmojiClickListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onCustomFaceClick(int pagerPosition, EmojiItem emojiItem) {
    }

    @Override
    public void onEmojiClick(EmojiItem emojiItem) {
        int index = editText.getSelectionStart();
        Editable editable = editText.getText();
        editable.insert(index, emojiItem.text);
        EmojiUtils.setEmojiText(editText, editable.toString(), true);
    }

    @Override
    public void onEmojiDelete() {
        int index = editText.getSelectionStart();
        Editable editable = editText.getText();

        // A cursor at the start has nothing before it to delete.
        if (index <= 0)
            return;

        // 光标前是一个完整的表情时整体删除
        if (editable.charAt(index - 1) == ']') {
            // Scans left to the nearest '[' only, e.g. "ab[x]" with the cursor at 5 removes
            // indexes 2 to 5 when "[x]" is a key in emojiMap; an unknown code breaks out and loses
            // just the ']'.
            for (int i = index - 2; i >= 0; i--) {
                if (editable.charAt(i) == '[') {
                    CharSequence emoji = editable.subSequence(i, index);
                    if (EmojiUtils.emojiMap.get(emoji.toString()) != null) {
                        editable.delete(i, index);
                        return;
                    }
                    break;
                }
            }
        }

        editable.delete(index - 1, index);
    }
}
