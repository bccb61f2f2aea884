/*
 * Lets EditText text-change callbacks be given as lambdas. with() stores the field, and each
 * setter adds a new TextWatcher that passes one TextWatcher event to its callback and leaves the
 * other two empty. addTextChangedListener adds rather than replaces, so calling a setter twice
 * registers two watchers and both keep firing.
 */
package com.talvevex.custom;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class LambdableTextChangeListener {
    private EditText editText;

    private LambdableTextChangeListener(EditText editText) {
        this.editText = editText;
    }

    public static LambdableTextChangeListener with(EditText editext) {
        return new LambdableTextChangeListener(editext);
    }

    public void setAfterTextChangedListener(AfterTextChangedListener afterTextChangedListener) {

        // The field can only be null if null was passed to with(); that case fails here with an
        // explicit message.
        if (editText == null)
            throw new IllegalStateException("Specify target EditText before set listener");

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The live Editable is passed as is, so the callback can read or edit the field's
                // text; editing it fires the watchers again.
                afterTextChangedListener.afterTextChanged(s);
            }
        });
    }

    public void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {

        if (editText == null)
            throw new IllegalStateException("Specify target EditText before set listener");

        // This is a second, independent watcher; using both setters leaves two watchers on the
        // same field.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the current text is passed on; start, before and count are dropped, so the
                // callback cannot tell which range changed.
                onTextChangedListener.onTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @FunctionalInterface
    public static interface AfterTextChangedListener {
        void afterTextChanged(Editable s);
    }

    @FunctionalInterface
    public static interface OnTextChangedListener {
        void onTextChanged(CharSequence s);
    }
}
