/*
 * Gives typed access to the views of its layout, including an HtmlTextView and an included toolbar
 * that is bound as a nested binding. bind checks nine ids in order and wraps the included toolbar.
 * It builds the binding only when every view is present, and otherwise throws with the resource
 * name of the first missing id. inflate only creates the view tree and hands its root to bind.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import vn.co.ralvivia.hondacrm.R;

/**
 * A view binding class for the layout resource {@code R.layout.activity_my_message_detail}.
 */
public final class ActivityMyMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HtmlTextView htmlTextContent;

  @NonNull
  public final ImageView imageMessage;

  @NonNull
  public final CardView imageMessageFrame;

  @NonNull
  public final TextView labelMessageDeleted;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final FrameLayout layoutFab;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final TextView textExpiryDate;

  /**
   * The binding of the included toolbar layout, not a view; it is built in bind from the view
   * found under the top id.
   */
  @NonNull
  public final ToolBarBackBinding top;

  /**
   * Private, so instances come only from bind after all nine lookups pass; the constructor just
   * stores each argument.
   */
  private ActivityMyMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HtmlTextView htmlTextContent, @NonNull ImageView imageMessage,
      @NonNull CardView imageMessageFrame, @NonNull TextView labelMessageDeleted,
      @NonNull TextView labelTitle, @NonNull FrameLayout layoutFab,
      @NonNull ScrollView scrollLayout, @NonNull TextView textExpiryDate,
      @NonNull ToolBarBackBinding top) {
    this.rootView = rootView;
    this.htmlTextContent = htmlTextContent;
    this.imageMessage = imageMessage;
    this.imageMessageFrame = imageMessageFrame;
    this.labelMessageDeleted = labelMessageDeleted;
    this.labelTitle = labelTitle;
    this.layoutFab = layoutFab;
    this.scrollLayout = scrollLayout;
    this.textExpiryDate = textExpiryDate;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params because the inflater is told not to attach.
   * When attachToParent is true the root is added afterwards, and parent must not be null.
   */
  @NonNull
  public static ActivityMyMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout containing every required id. A missing
   * id yields NullPointerException naming it, and a different root type yields ClassCastException
   * at the final cast.
   */
  @NonNull
  public static ActivityMyMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.html_text_content;
      HtmlTextView htmlTextContent = rootView.findViewById(id);
      if (htmlTextContent == null) {
        break missingId;
      }

      id = R.id.image_message;
      ImageView imageMessage = rootView.findViewById(id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.image_message_frame;
      CardView imageMessageFrame = rootView.findViewById(id);
      if (imageMessageFrame == null) {
        break missingId;
      }

      id = R.id.label_message_deleted;
      TextView labelMessageDeleted = rootView.findViewById(id);
      if (labelMessageDeleted == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = rootView.findViewById(id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.layout_fab;
      FrameLayout layoutFab = rootView.findViewById(id);
      if (layoutFab == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.text_expiry_date;
      TextView textExpiryDate = rootView.findViewById(id);
      if (textExpiryDate == null) {
        break missingId;
      }

      id = R.id.top;
      // Fetched as a plain View because only the include's presence is checked here; its inner
      // views are resolved by ToolBarBackBinding.bind.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      ToolBarBackBinding binding_top = ToolBarBackBinding.bind(top);

      return new ActivityMyMessageDetailBinding((ConstraintLayout) rootView, htmlTextContent,
          imageMessage, imageMessageFrame, labelMessageDeleted, labelTitle, layoutFab, scrollLayout,
          textExpiryDate, binding_top);
    }
    // Converts the id of the failed lookup into its resource name for the message, e.g. the name
    // for text_expiry_date if that is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
