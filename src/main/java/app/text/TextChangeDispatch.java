/*
 * Static helpers that forward text-change callbacks to an OnTextChangeListener, passing every
 * argument through unchanged.
 */
package app.text;

import android.text.Editable;

import com.example.hmo.bns.commons.OnTextChangeListener;

public final class TextChangeDispatch
{
  /**
   * A null listener throws NullPointerException here, since neither helper checks it.
   */
  public static void afterTextChanged(final OnTextChangeListener listener, final Editable editable)
  {
    listener.afterTextChanged(editable);
  }
  
  public static void onTextChanged(final OnTextChangeListener listener, final CharSequence sequence, final int start, final int before, final int count) {
    listener.onTextChanged(sequence, start, before, count);
  }
}
