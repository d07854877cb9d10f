/*
 * Binds the item_profile_event_edit layout, whose root is a LinearLayout. It exposes a selection
 * check box, a rounded image, title and content text views, a plain view found under line_event,
 * and line9, which is the root itself. inflate defers to bind, which resolves each child by id
 * before calling the private constructor. A missing child stops binding with an exception naming
 * it.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemProfileEventEditBinding implements ViewBinding {
  /**
   * Top-level LinearLayout, returned by getRoot and also exposed as line9.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final RoundedImageView imageProfileTabevent;

  @NonNull
  public final TextView labelProfileContent;

  @NonNull
  public final TextView labelProfileTitle;

  /**
   * The same object as rootView: bind stores the cast root here instead of looking up a child.
   */
  @NonNull
  public final LinearLayout line9;

  /**
   * Typed as a plain View, so any view class under line_event is accepted without a cast failure.
   */
  @NonNull
  public final View lineEvent;

  private ItemProfileEventEditBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxSelect, @NonNull RoundedImageView imageProfileTabevent,
      @NonNull TextView labelProfileContent, @NonNull TextView labelProfileTitle,
      @NonNull LinearLayout line9, @NonNull View lineEvent) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.imageProfileTabevent = imageProfileTabevent;
    this.labelProfileContent = labelProfileContent;
    this.labelProfileTitle = labelProfileTitle;
    this.line9 = line9;
    this.lineEvent = lineEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileEventEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileEventEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the item view. If attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.item_profile_event_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileEventEditBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // On a failed lookup the break leaves id set to that view's id. Example: if
    // label_profile_content is absent, id equals R.id.label_profile_content when the block exits,
    // and label_profile_title and line_event are not searched.
    missingId: {
      id = R.id.checkbox_select;
      CheckBox checkboxSelect = rootView.findViewById(id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.image_profile_tabevent;
      // The assignment casts to RoundedImageView, so a view of another class with this id throws
      // ClassCastException here.
      RoundedImageView imageProfileTabevent = rootView.findViewById(id);
      if (imageProfileTabevent == null) {
        break missingId;
      }

      id = R.id.label_profile_content;
      TextView labelProfileContent = rootView.findViewById(id);
      if (labelProfileContent == null) {
        break missingId;
      }

      id = R.id.label_profile_title;
      TextView labelProfileTitle = rootView.findViewById(id);
      if (labelProfileTitle == null) {
        break missingId;
      }

      // No lookup is done, so id stays at R.id.label_profile_title, which was already found. The
      // cast throws ClassCastException if the bound view is not a LinearLayout, before line_event
      // is searched.
      LinearLayout line9 = (LinearLayout) rootView;

      id = R.id.line_event;
      View lineEvent = rootView.findViewById(id);
      if (lineEvent == null) {
        break missingId;
      }

      // rootView is passed as both the root and line9, so getRoot() and line9 return one instance.
      return new ItemProfileEventEditBinding((LinearLayout) rootView, checkboxSelect,
          imageProfileTabevent, labelProfileContent, labelProfileTitle, line9, lineEvent);
    }
    // getResourceName gives the readable name of the id that failed, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
