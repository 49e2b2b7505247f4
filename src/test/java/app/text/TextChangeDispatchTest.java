/*
 * Checks that TextChangeDispatch forwards both callbacks to a listener with unchanged arguments,
 * recording each call into one string.
 */
package app.text;

import static org.junit.Assert.assertEquals;

import android.text.Editable;
import android.text.SpannableStringBuilder;

import com.example.hmo.bns.commons.OnTextChangeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextChangeDispatchTest {

    @Test
    public void handsChangesToListener() {
        final StringBuilder calls = new StringBuilder();
        OnTextChangeListener listener = new OnTextChangeListener() {
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // start, before and count are joined without spaces, so (1, 0, 2) gives "102" and
                // the entry reads "ab 102;".
                calls.append(sequence + " " + start + before + count + ";");
            }

            public void afterTextChanged(Editable editable) {
                calls.append(editable);
            }
        };
        TextChangeDispatch.onTextChanged(listener, "ab", 1, 0, 2);
        TextChangeDispatch.afterTextChanged(listener, new SpannableStringBuilder("abc"));
        // "ab 102;" from the change comes first, then "abc" from afterTextChanged, in call order.
        assertEquals("ab 102;abc", calls.toString());
    }
}
