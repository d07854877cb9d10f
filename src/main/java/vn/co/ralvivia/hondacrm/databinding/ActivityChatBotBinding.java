/*
 * Binds the chat-bot layout's views to final fields: input buttons, a text field, a progress bar,
 * a message list, a shimmer container, several layout regions and an included toolbar. Callers
 * obtain it through inflate, which inflates the layout and passes the root to bind, or through
 * bind on an existing root. bind resolves ids in a fixed sequence, wraps the toolbar in its own
 * binding, and throws naming the first missing id. The fields are final and public, so callers
 * read but never replace them.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityChatBotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnGalery;

  /**
   * Comes from the id btnSend as a RelativeLayout. It is a different view from btnSend1, which
   * comes from the id btn_send as an ImageView.
   */
  @NonNull
  public final RelativeLayout btnSend;

  @NonNull
  public final ImageView btnSend1;

  @NonNull
  public final ImageView btnSimuji;

  @NonNull
  public final EditText edChat;

  @NonNull
  public final ProgressBar progressLoadingChat;

  @NonNull
  public final RecyclerView rvChat;

  /**
   * Only the reference is kept here. Starting or stopping the shimmer effect is left to callers.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Same nested binding type as the change-password screen's top field. Its children are resolved
   * by that binding's bind inside this class's bind.
   */
  @NonNull
  public final ToolBarBackBinding toolBar;

  @NonNull
  public final FrameLayout viewBorderTop;

  @NonNull
  public final RelativeLayout viewBottom;

  @NonNull
  public final LinearLayout viewCollpand;

  @NonNull
  public final LinearLayout viewExpand;

  @NonNull
  public final RelativeLayout viewFuntions;

  /**
   * Private constructor that stores, without checks, views already verified non-null by bind.
   */
  private ActivityChatBotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCamera,
      @NonNull ImageView btnGalery, @NonNull RelativeLayout btnSend, @NonNull ImageView btnSend1,
      @NonNull ImageView btnSimuji, @NonNull EditText edChat,
      @NonNull ProgressBar progressLoadingChat, @NonNull RecyclerView rvChat,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ToolBarBackBinding toolBar,
      @NonNull FrameLayout viewBorderTop, @NonNull RelativeLayout viewBottom,
      @NonNull LinearLayout viewCollpand, @NonNull LinearLayout viewExpand,
      @NonNull RelativeLayout viewFuntions) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGalery = btnGalery;
    this.btnSend = btnSend;
    this.btnSend1 = btnSend1;
    this.btnSimuji = btnSimuji;
    this.edChat = edChat;
    this.progressLoadingChat = progressLoadingChat;
    this.rvChat = rvChat;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolBar = toolBar;
    this.viewBorderTop = viewBorderTop;
    this.viewBottom = viewBottom;
    this.viewCollpand = viewCollpand;
    this.viewExpand = viewExpand;
    this.viewFuntions = viewFuntions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree. Its root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout params. Attachment is
    // done manually below.
    View root = inflater.inflate(R.layout.activity_chat_bot, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is invoked on it
      // with no guard.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBotBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if btn_camera and view_funtions are both absent, the exception names
      // btn_camera.
      id = R.id.btn_camera;
      ImageView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_galery;
      ImageView btnGalery = rootView.findViewById(id);
      if (btnGalery == null) {
        break missingId;
      }

      id = R.id.btnSend;
      RelativeLayout btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      // Checked after btnSend. Both ids must resolve, even though the two fields have similar
      // names.
      id = R.id.btn_send;
      ImageView btnSend1 = rootView.findViewById(id);
      if (btnSend1 == null) {
        break missingId;
      }

      id = R.id.btn_simuji;
      ImageView btnSimuji = rootView.findViewById(id);
      if (btnSimuji == null) {
        break missingId;
      }

      id = R.id.edChat;
      EditText edChat = rootView.findViewById(id);
      if (edChat == null) {
        break missingId;
      }

      id = R.id.progress_loading_chat;
      ProgressBar progressLoadingChat = rootView.findViewById(id);
      if (progressLoadingChat == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = rootView.findViewById(id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar's own bind can throw for a missing inner view, which halts this method before
      // view_border_top and later ids are checked.
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      id = R.id.view_border_top;
      FrameLayout viewBorderTop = rootView.findViewById(id);
      if (viewBorderTop == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      RelativeLayout viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_collpand;
      LinearLayout viewCollpand = rootView.findViewById(id);
      if (viewCollpand == null) {
        break missingId;
      }

      id = R.id.view_expand;
      LinearLayout viewExpand = rootView.findViewById(id);
      if (viewExpand == null) {
        break missingId;
      }

      id = R.id.view_funtions;
      RelativeLayout viewFuntions = rootView.findViewById(id);
      if (viewFuntions == null) {
        break missingId;
      }

      // The root cast to RelativeLayout throws ClassCastException if the supplied view has another
      // type.
      return new ActivityChatBotBinding((RelativeLayout) rootView, btnCamera, btnGalery, btnSend,
          btnSend1, btnSimuji, edChat, progressLoadingChat, rvChat, shimmerViewContainer,
          binding_toolBar, viewBorderTop, viewBottom, viewCollpand, viewExpand, viewFuntions);
    }
    // Only reached via break. getResourceName expands the last assigned id into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
