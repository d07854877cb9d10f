/*
 * Collects the frame, event list, web content and progress bar of the safety_detail_fragment
 * layout, whose root is a NestedScrollView. The inflate methods inflate the layout without
 * attaching, optionally add it to the parent, and hand the root to bind. bind looks the four
 * children up by id and either builds the binding or throws NullPointerException naming the first
 * id it could not find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * A view binding for a {@link ViewBinding} class SafetyDetailFragmentBinding.
 */
public final class SafetyDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout frameComing;

  @NonNull
  public final RecyclerView listEvent;

  @NonNull
  public final WebView mContent;

  @NonNull
  public final ProgressBar progressBar;

  private SafetyDetailFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout frameComing, @NonNull RecyclerView listEvent, @NonNull WebView mContent,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.frameComing = frameComing;
    this.listEvent = listEvent;
    this.mContent = mContent;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the NestedScrollView that bind
    // casts; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.safety_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findViewById means a break leaves the failing id in it. With mContent
    // absent, frame_coming and listEvent succeed and the message names id/mContent.
    missingId: {
      id = R.id.frame_coming;
      FrameLayout frameComing = rootView.findViewById(id);
      if (frameComing == null) {
        break missingId;
      }

      id = R.id.listEvent;
      RecyclerView listEvent = rootView.findViewById(id);
      if (listEvent == null) {
        break missingId;
      }

      id = R.id.mContent;
      WebView mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // A root of any class other than NestedScrollView makes this cast throw ClassCastException.
      return new SafetyDetailFragmentBinding((NestedScrollView) rootView, frameComing, listEvent,
          mContent, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
