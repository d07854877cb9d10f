/*
 * Binds the views of the activity_view_detail_post_file layout: a toolbar include, a list of
 * detail items and a text view for the post's name. inflate builds the tree and calls bind. bind
 * looks up the include, then the list, then the text view. It stops with an exception at the first
 * view it cannot find, so an instance always has all three views.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityViewDetailPostFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBackTowLineBinding include;

  @NonNull
  public final RecyclerView rcvShowListDetailPost;

  @NonNull
  public final TextView txtNameOfPost;

  /**
   * Private, so every binding comes out of bind with its views already checked.
   */
  private ActivityViewDetailPostFileBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBackTowLineBinding include, @NonNull RecyclerView rcvShowListDetailPost,
      @NonNull TextView txtNameOfPost) {
    this.rootView = rootView;
    this.include = include;
    this.rcvShowListDetailPost = rcvShowListDetailPost;
    this.txtNameOfPost = txtNameOfPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewDetailPostFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes wait until the caller attaches the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewDetailPostFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. It is added below only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_view_detail_post_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewDetailPostFileBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the id that came back null, and any views found before it are
    // dropped. For example, if the list is missing, the message names rcv_show_list_detail_post.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include's root view goes to its own binding class, and the outer binding keeps that
      // nested binding.
      ToolbarBackTowLineBinding binding_include = ToolbarBackTowLineBinding.bind(include);

      id = R.id.rcv_show_list_detail_post;
      RecyclerView rcvShowListDetailPost = rootView.findViewById(id);
      if (rcvShowListDetailPost == null) {
        break missingId;
      }

      id = R.id.txt_name_of_post;
      TextView txtNameOfPost = rootView.findViewById(id);
      if (txtNameOfPost == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityViewDetailPostFileBinding((LinearLayout) rootView, binding_include,
          rcvShowListDetailPost, txtNameOfPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
