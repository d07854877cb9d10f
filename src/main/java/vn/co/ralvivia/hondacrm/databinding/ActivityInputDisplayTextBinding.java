/*
 * Binds the activity_input_display_text layout, a LinearLayout root holding twelve EditText
 * fields, to typed references. inflate creates the tree, bind looks up each EditText by id and
 * hands them to the private constructor, and callers read the public fields. Binding either
 * returns an object with every field set or throws a NullPointerException naming the first id it
 * could not find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Fields are declared in alphabetical order of their names (Eight, Eleven, Five, Four, ...), not
 * in numeric order. Code that walks them by position must list them explicitly.
 */
public final class ActivityInputDisplayTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tvInputCharacterEight;

  @NonNull
  public final EditText tvInputCharacterEleven;

  @NonNull
  public final EditText tvInputCharacterFive;

  @NonNull
  public final EditText tvInputCharacterFour;

  @NonNull
  public final EditText tvInputCharacterNine;

  @NonNull
  public final EditText tvInputCharacterOne;

  @NonNull
  public final EditText tvInputCharacterSeven;

  @NonNull
  public final EditText tvInputCharacterSix;

  @NonNull
  public final EditText tvInputCharacterTen;

  @NonNull
  public final EditText tvInputCharacterThree;

  @NonNull
  public final EditText tvInputCharacterTwelve;

  @NonNull
  public final EditText tvInputCharacterTwo;

  /**
   * Parameters follow the same alphabetical order as the fields. Since all twelve share the
   * EditText type, a swapped pair at the call in bind still compiles but binds the wrong box to a
   * field.
   */
  private ActivityInputDisplayTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText tvInputCharacterEight, @NonNull EditText tvInputCharacterEleven,
      @NonNull EditText tvInputCharacterFive, @NonNull EditText tvInputCharacterFour,
      @NonNull EditText tvInputCharacterNine, @NonNull EditText tvInputCharacterOne,
      @NonNull EditText tvInputCharacterSeven, @NonNull EditText tvInputCharacterSix,
      @NonNull EditText tvInputCharacterTen, @NonNull EditText tvInputCharacterThree,
      @NonNull EditText tvInputCharacterTwelve, @NonNull EditText tvInputCharacterTwo) {
    this.rootView = rootView;
    this.tvInputCharacterEight = tvInputCharacterEight;
    this.tvInputCharacterEleven = tvInputCharacterEleven;
    this.tvInputCharacterFive = tvInputCharacterFive;
    this.tvInputCharacterFour = tvInputCharacterFour;
    this.tvInputCharacterNine = tvInputCharacterNine;
    this.tvInputCharacterOne = tvInputCharacterOne;
    this.tvInputCharacterSeven = tvInputCharacterSeven;
    this.tvInputCharacterSix = tvInputCharacterSix;
    this.tvInputCharacterTen = tvInputCharacterTen;
    this.tvInputCharacterThree = tvInputCharacterThree;
    this.tvInputCharacterTwelve = tvInputCharacterTwelve;
    this.tvInputCharacterTwo = tvInputCharacterTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputDisplayTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputDisplayTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself and parent, if
    // given, only supplies layout params. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_input_display_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputDisplayTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run alphabetically, so the reported id is the first missing one in that order. With
    // both tvInputCharacterOne and tvInputCharacterTwo absent, Eight through Nine succeed, One
    // fails first and the message names tvInputCharacterOne.
    missingId: {
      id = R.id.tvInputCharacterEight;
      EditText tvInputCharacterEight = rootView.findViewById(id);
      if (tvInputCharacterEight == null) {
        break missingId;
      }

      id = R.id.tvInputCharacterEleven;
      EditText tvInputCharacterEleven = rootView.findViewById(id);
      if (tvInputCharacterEleven == null) {
        break missingId;
      }

      id = R.id.tvInputCharacterFive;
      EditText tvInputCharacterFive = rootView.findViewById(id);
      if (tvInputCharacterFive == null) {
        break missingId;
      }

      id = R.id.tvInputCharacterFour;
      EditText tvInputCharacterFour = rootView.findViewById(id);
      if (tvInputCharacterFour == null) {
        break missingId;
      }

      id = R.id.tvInputCharacterNine;
      EditText tvInputCharacterNine = rootView.findViewById(id);
      if (tvInputCharacterNine == null) {
        break missingId;
      }

      id = R.id.tvInputCharacterOne;
      EditText tvInputCharacterOne = rootView.findViewById(id);
      if (tvInputCharacterOne == null) {
        break missingId;
      }

      id = R.id.tvInputCharacterSeven;
      EditText tvInputCharacterSeven = rootView.findViewById(id);
      if (tvInputCharacterSeven == null) {
        break missingId;
      }

      id = R.id.tvInputCharacterSix;
      EditText tvInputCharacterSix = rootView.findViewById(id);
      if (tvInputCharacterSix == null) {
        break missingId;
      }

      id = R.id.tvInputCharacterTen;
      EditText tvInputCharacterTen = rootView.findViewById(id);
      if (tvInputCharacterTen == null) {
        break missingId;
      }

      id = R.id.tvInputCharacterThree;
      EditText tvInputCharacterThree = rootView.findViewById(id);
      if (tvInputCharacterThree == null) {
        break missingId;
      }

      id = R.id.tvInputCharacterTwelve;
      EditText tvInputCharacterTwelve = rootView.findViewById(id);
      if (tvInputCharacterTwelve == null) {
        break missingId;
      }

      id = R.id.tvInputCharacterTwo;
      EditText tvInputCharacterTwo = rootView.findViewById(id);
      if (tvInputCharacterTwo == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twelve lookups succeed, so a root of another
      // type raises ClassCastException here rather than the missing-id error.
      return new ActivityInputDisplayTextBinding((LinearLayout) rootView, tvInputCharacterEight,
          tvInputCharacterEleven, tvInputCharacterFive, tvInputCharacterFour, tvInputCharacterNine,
          tvInputCharacterOne, tvInputCharacterSeven, tvInputCharacterSix, tvInputCharacterTen,
          tvInputCharacterThree, tvInputCharacterTwelve, tvInputCharacterTwo);
    }
    // id still holds the value from the failed lookup, which getResourceName expands to the full
    // package:id/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
