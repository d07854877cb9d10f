/*
 * Binds the item_job_type layout, whose LinearLayout root holds a check box, a contentRecall
 * container, a radio group and a text view. inflate creates the view tree and passes it to bind.
 * bind resolves the four children in order and throws a NullPointerException naming the first id
 * it cannot find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemJobTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final LinearLayout contentRecall;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tv;

  private ItemJobTypeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull LinearLayout contentRecall, @NonNull RadioGroup radioGroup, @NonNull TextView tv) {
    this.rootView = rootView;
    this.cb = cb;
    this.contentRecall = contentRecall;
    this.radioGroup = radioGroup;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added to parent
    // here, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_job_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup. For example, a layout lacking only radioGroup breaks
    // out with id equal to R.id.radioGroup, after cb and contentRecall were found.
    missingId: {
      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.contentRecall;
      LinearLayout contentRecall = rootView.findViewById(id);
      if (contentRecall == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ItemJobTypeBinding((LinearLayout) rootView, cb, contentRecall, radioGroup, tv);
    }
    // This line is reached only through a break, which guarantees id was set; getResourceName
    // turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
