/*
 * Callbacks for text edits, one during a change and one after.
 */
package com.example.hmo.bns.commons;

import android.text.Editable;

public interface OnTextChangeListener {
    void onTextChanged(CharSequence sequence, int start, int before, int count);

    void afterTextChanged(Editable editable);
}
