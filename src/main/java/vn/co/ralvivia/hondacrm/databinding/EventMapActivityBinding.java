/*
 * Binds the event_map_activity layout: a map image with a note, a LinearLayout and a RecyclerView
 * for events, a scroll view, a ConstraintLayout container and a toolbar binding. Callers get an
 * instance from inflate, which builds the layout from its resource and then calls bind, or from
 * bind on an existing root. bind resolves seven ids in a fixed order. It either returns an object
 * with every field set, which then never changes, or throws naming the first absent id. getRoot
 * exposes the top ConstraintLayout.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class EventMapActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout eventActivityQrContainer;

  @NonNull
  public final ImageView registerEventMap;

  @NonNull
  public final TextView registerEventMapNote;

  @NonNull
  public final LinearLayout registerMapListEvents;

  @NonNull
  public final RecyclerView registerMapRvEvents;

  @NonNull
  public final ScrollView registerSuccessScroll;

  @NonNull
  public final ToolBarBackBinding toolBar;

  private EventMapActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout eventActivityQrContainer, @NonNull ImageView registerEventMap,
      @NonNull TextView registerEventMapNote, @NonNull LinearLayout registerMapListEvents,
      @NonNull RecyclerView registerMapRvEvents, @NonNull ScrollView registerSuccessScroll,
      @NonNull ToolBarBackBinding toolBar) {
    this.rootView = rootView;
    this.eventActivityQrContainer = eventActivityQrContainer;
    this.registerEventMap = registerEventMap;
    this.registerEventMapNote = registerEventMapNote;
    this.registerMapListEvents = registerMapListEvents;
    this.registerMapRvEvents = registerMapRvEvents;
    this.registerSuccessScroll = registerSuccessScroll;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The root's layout params are not shaped by
    // any parent, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from attaching. The flag is honoured below with addView,
    // which throws on a null parent.
    View root = inflater.inflate(R.layout.event_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventMapActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every id must be present. A lookup that returns null stores its id and breaks out, so later
    // lookups never run. With register_map_rv_events absent, the first four lookups succeed, id
    // becomes R.id.register_map_rv_events, and the scroll view and toolbar are never searched.
    missingId: {
      ConstraintLayout eventActivityQrContainer = rootView.findViewById(R.id.event_activity_qr_container);
      if (eventActivityQrContainer == null) {
        id = R.id.event_activity_qr_container;
        break missingId;
      }

      ImageView registerEventMap = rootView.findViewById(R.id.register_event_map);
      if (registerEventMap == null) {
        id = R.id.register_event_map;
        break missingId;
      }

      TextView registerEventMapNote = rootView.findViewById(R.id.register_event_map_note);
      if (registerEventMapNote == null) {
        id = R.id.register_event_map_note;
        break missingId;
      }

      LinearLayout registerMapListEvents = rootView.findViewById(R.id.register_map_list_events);
      if (registerMapListEvents == null) {
        id = R.id.register_map_list_events;
        break missingId;
      }

      RecyclerView registerMapRvEvents = rootView.findViewById(R.id.register_map_rv_events);
      if (registerMapRvEvents == null) {
        id = R.id.register_map_rv_events;
        break missingId;
      }

      ScrollView registerSuccessScroll = rootView.findViewById(R.id.register_success_scroll);
      if (registerSuccessScroll == null) {
        id = R.id.register_success_scroll;
        break missingId;
      }

      View toolBar = rootView.findViewById(R.id.tool_bar);
      if (toolBar == null) {
        id = R.id.tool_bar;
        break missingId;
      }
      // Reached only once tool_bar was found, so the nested bind receives a non-null view.
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      return new EventMapActivityBinding((ConstraintLayout) rootView, eventActivityQrContainer,
          registerEventMap, registerEventMapNote, registerMapListEvents, registerMapRvEvents,
          registerSuccessScroll, binding_toolBar);
    }
    // getResourceName converts the int id into its package:type/entry form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
