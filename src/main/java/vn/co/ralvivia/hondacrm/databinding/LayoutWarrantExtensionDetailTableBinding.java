/*
 * Binds a warranty-extension detail table that sits inside a ScrollView root. It exposes five
 * section rows, a header row and one period TextView for each of the five sections. inflate builds
 * the tree from layout_warrant_extension_detail_table and hands the root to bind. bind looks up
 * all eleven children in a fixed order and either builds the object or throws, naming the first id
 * it could not find. Callers fill the period TextViews and toggle the section rows through these
 * fields.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Each section has a LinearLayout row and a matching period TextView, for example engineView with
 * tvEnginePeriod. The field names are used exactly as they are spelled in the layout ids, since
 * bind looks views up by those ids.
 */
public final class LayoutWarrantExtensionDetailTableBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout acSystemView;

  @NonNull
  public final LinearLayout audioView;

  @NonNull
  public final LinearLayout engineView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout suppensedView;

  @NonNull
  public final LinearLayout transmissionView;

  @NonNull
  public final TextView tvAcPeriod;

  @NonNull
  public final TextView tvAudioPeriod;

  @NonNull
  public final TextView tvEnginePeriod;

  @NonNull
  public final TextView tvSuspenseionPeriod;

  @NonNull
  public final TextView tvTransmissionPeriod;

  /**
   * The constructor is private, so a valid instance exists only after bind has checked that every
   * view is present.
   */
  private LayoutWarrantExtensionDetailTableBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout acSystemView, @NonNull LinearLayout audioView,
      @NonNull LinearLayout engineView, @NonNull LinearLayout header,
      @NonNull LinearLayout suppensedView, @NonNull LinearLayout transmissionView,
      @NonNull TextView tvAcPeriod, @NonNull TextView tvAudioPeriod,
      @NonNull TextView tvEnginePeriod, @NonNull TextView tvSuspenseionPeriod,
      @NonNull TextView tvTransmissionPeriod) {
    this.rootView = rootView;
    this.acSystemView = acSystemView;
    this.audioView = audioView;
    this.engineView = engineView;
    this.header = header;
    this.suppensedView = suppensedView;
    this.transmissionView = transmissionView;
    this.tvAcPeriod = tvAcPeriod;
    this.tvAudioPeriod = tvAudioPeriod;
    this.tvEnginePeriod = tvEnginePeriod;
    this.tvSuspenseionPeriod = tvSuspenseionPeriod;
    this.tvTransmissionPeriod = tvTransmissionPeriod;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The one-argument form creates a detached tree; the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static LayoutWarrantExtensionDetailTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWarrantExtensionDetailTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the ScrollView take layout parameters from
    // parent without being added to it. The explicit addView below does the attaching only when
    // requested.
    View root = inflater.inflate(R.layout.layout_warrant_extension_detail_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWarrantExtensionDetailTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All six LinearLayouts are checked before any TextView. So a layout lacking both header and
    // tv_ac_period is reported as missing header.
    missingId: {
      id = R.id.ac_system_view;
      LinearLayout acSystemView = rootView.findViewById(id);
      if (acSystemView == null) {
        break missingId;
      }

      id = R.id.audio_view;
      LinearLayout audioView = rootView.findViewById(id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.engine_view;
      LinearLayout engineView = rootView.findViewById(id);
      if (engineView == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.suppensed_view;
      LinearLayout suppensedView = rootView.findViewById(id);
      if (suppensedView == null) {
        break missingId;
      }

      id = R.id.transmission_view;
      LinearLayout transmissionView = rootView.findViewById(id);
      if (transmissionView == null) {
        break missingId;
      }

      id = R.id.tv_ac_period;
      TextView tvAcPeriod = rootView.findViewById(id);
      if (tvAcPeriod == null) {
        break missingId;
      }

      id = R.id.tv_audio_period;
      TextView tvAudioPeriod = rootView.findViewById(id);
      if (tvAudioPeriod == null) {
        break missingId;
      }

      id = R.id.tv_engine_period;
      TextView tvEnginePeriod = rootView.findViewById(id);
      if (tvEnginePeriod == null) {
        break missingId;
      }

      id = R.id.tv_suspenseion_period;
      TextView tvSuspenseionPeriod = rootView.findViewById(id);
      if (tvSuspenseionPeriod == null) {
        break missingId;
      }

      id = R.id.tv_transmission_period;
      TextView tvTransmissionPeriod = rootView.findViewById(id);
      if (tvTransmissionPeriod == null) {
        break missingId;
      }

      // Needs the root to be a ScrollView; a root of any other type throws ClassCastException here
      // after all eleven lookups pass.
      return new LayoutWarrantExtensionDetailTableBinding((ScrollView) rootView, acSystemView,
          audioView, engineView, header, suppensedView, transmissionView, tvAcPeriod, tvAudioPeriod,
          tvEnginePeriod, tvSuspenseionPeriod, tvTransmissionPeriod);
    }
    // Reached only through one of the breaks above. The message then carries the resource name of
    // the id that failed, for example the entry for tv_engine_period.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
