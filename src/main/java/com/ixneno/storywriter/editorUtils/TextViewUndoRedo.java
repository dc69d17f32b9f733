package com.ixneno.storywriter.editorUtils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ixneno.storywriter.lisner.OnTextChangeEditor;

/**
 * Watches the editor's text and reports every edit to the listener with the text's word count.
 * It starts watching when it is created.
 */
public class TextViewUndoRedo {

    TextView textView;
    OnTextChangeEditor onTextChangeEditor;

    public TextViewUndoRedo(TextView textView, OnTextChangeEditor onTextChangeEditor) {
        this.textView = textView;
        this.onTextChangeEditor = onTextChangeEditor;
        textView.addTextChangedListener(new EditTextChangeListener());
    }

    /**
     * Passes the word count of the whole text after each change, counted as
     * FileDataGetter.getTotalWordFromString counts it.
     */
    private class EditTextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            onTextChangeEditor.onTextChange(FileDataGetter.getTotalWordFromString(s.toString()));
        }
    }
}
