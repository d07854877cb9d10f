/*
 * Holds the view references for the fragment_photo_view_detail_chat_bot layout: a LinearLayout
 * root, a back ImageView and a ViewPager. Inflation always ends in bind, which looks the two child
 * views up by ID in that order and builds the holder only if both are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentPhotoViewDetailChatBotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ViewPager pagerPhotoList;

  private FragmentPhotoViewDetailChatBotBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull ViewPager pagerPhotoList) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.pagerPhotoList = pagerPhotoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoViewDetailChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoViewDetailChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so the root is returned either
    // way; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_view_detail_chat_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoViewDetailChatBotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btnBack is missing, the pager is never looked up and the error names btnBack.
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // The pager is the support ViewPager, not ViewPager2.
      id = R.id.pager_photo_list;
      ViewPager pagerPhotoList = rootView.findViewById(id);
      if (pagerPhotoList == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type shows up as a
      // ClassCastException only when both views exist.
      return new FragmentPhotoViewDetailChatBotBinding((LinearLayout) rootView, btnBack,
          pagerPhotoList);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into a readable
    // "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
