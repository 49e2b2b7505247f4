package app.text;

import android.text.Editable;

import com.example.hmo.bns.commons.OnTextChangeListener;

/**
 * Both methods ignore every argument and never call the listener, so text changes trigger nothing.
 */
public final class TextChangeDispatch
{
  // Default no-op implementation.
  public static void afterTextChanged(final OnTextChangeListener listener, final Editable editable)
  {
  }
  
  // Default no-op implementation.
  public static void onTextChanged(final OnTextChangeListener listener, final CharSequence sequence, final int start, final int before, final int count) {
  }
}
