// Stand-in for TextViewBindingAdapter of androidx.databinding:databinding-adapters (not on Maven Central):
// the setText that generated *BindingImpl classes call for android:text expressions.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {
  /** Sets the text unless it is unchanged, so that a rebind does not reset the cursor or selection. */
  public static void setText(TextView view, CharSequence text) {
    CharSequence oldText = view.getText();
    if (text == null ? oldText.length() == 0 : !(text instanceof Spanned) && text.toString().contentEquals(oldText)) {
      return;
    }
    view.setText(text);
  }
}
