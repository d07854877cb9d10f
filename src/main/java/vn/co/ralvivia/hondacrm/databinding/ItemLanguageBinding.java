/*
 * Binds the item_language layout. The ConstraintLayout root doubles as frameItemLanguage, and bind
 * looks up an icon, a radio button and a name text beneath it. Inflation through either inflate
 * overload ends in bind. A child missing from the tree produces a NullPointerException with that
 * child's resource name rather than a binding with a null field.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, taken by cast instead of by lookup, so it can never be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout frameItemLanguage;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RadioButton radioItemLanguage;

  @NonNull
  public final TextView textLanguageName;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameItemLanguage, @NonNull ImageView imgIcon,
      @NonNull RadioButton radioItemLanguage, @NonNull TextView textLanguageName) {
    this.rootView = rootView;
    this.frameItemLanguage = frameItemLanguage;
    this.imgIcon = imgIcon;
    this.radioItemLanguage = radioItemLanguage;
    this.textLanguageName = textLanguageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout parameters here; attachment happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast comes before id is first assigned. It compiles because no break can occur until
      // after the imgIcon id is stored. A root of another type fails here with ClassCastException.
      ConstraintLayout frameItemLanguage = (ConstraintLayout) rootView;

      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.radio_item_language;
      RadioButton radioItemLanguage = rootView.findViewById(id);
      if (radioItemLanguage == null) {
        break missingId;
      }

      // This is the last lookup; if it fails, id holds text_language_name and the message names
      // it.
      id = R.id.text_language_name;
      TextView textLanguageName = rootView.findViewById(id);
      if (textLanguageName == null) {
        break missingId;
      }

      return new ItemLanguageBinding((ConstraintLayout) rootView, frameItemLanguage, imgIcon,
          radioItemLanguage, textLanguageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
