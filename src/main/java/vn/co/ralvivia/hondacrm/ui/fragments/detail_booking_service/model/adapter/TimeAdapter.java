/*
 * Shows a booking's time entries as a date, a start time and an optional finish time joined by a
 * separator whose text comes from the layout. One of two marker views is shown per row based on
 * its index. With a single entry both markers are hidden. Otherwise index 1 shows the "new" view
 * and every other index shows the old-time view.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.model.Time;

public class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.ViewHolder> {
  private Context mContext;
  private List<Time> mListTime;


  public TimeAdapter(Context context, List<Time> timeList) {
    this.mContext = context;
    this.mListTime = timeList;
  }

  @Override
  public TimeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View mView = LayoutInflater.from(mContext).inflate(R.layout.item_time_detail_booking_service, parent, false);
    return new ViewHolder(mView);
  }

  @Override
  public void onBindViewHolder(TimeAdapter.ViewHolder holder, int i) {
    final Time mTime = mListTime.get(i);
    if (mTime != null) {
      // A null date or start time skips setText, so the view keeps whatever text it already held.
      if (mTime.getDate() != null) {
        holder.mTextViewDate.setText(mTime.getDate());
      }
      if (mTime.getTimeStart() != null) {
        holder.mTextViewTimeStart.setText(mTime.getTimeStart());
      }
      // With no finish time the finish time and the separator are cleared. The separator is
      // restored when a recycled row later has a finish time.
      if (mTime.getTimeFinish() != null) {
        holder.mTextViewTimeFinish.setText(mTime.getTimeFinish());
        holder.mNoi.setText(holder.mNoiText);
      } else {
        holder.mTextViewTimeFinish.setText("");
        holder.mNoi.setText("");
      }
    }

    // Example with three entries: row 0 shows the old view, row 1 the new view and row 2 the old
    // view. The visibility is set on every bind, so recycled rows cannot keep a stale marker.
    if (mListTime.size() == 1) {
      holder.viewNew.setVisibility(View.GONE);
      holder.mViewTimeOld.setVisibility(View.GONE);
    } else {
      if (i == 1) {
        holder.viewNew.setVisibility(View.VISIBLE);
        holder.mViewTimeOld.setVisibility(View.GONE);
      } else {
        holder.viewNew.setVisibility(View.GONE);
        holder.mViewTimeOld.setVisibility(View.VISIBLE);
      }
    }

  }

  @Override
  public int getItemCount() {
    // A null list counts as zero rows.
    return mListTime == null ? 0 : mListTime.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    private TextView mTextViewDate;
    private TextView mTextViewTimeStart;
    private TextView mTextViewTimeFinish;
    private View mViewTimeOld;
    private View viewNew;
    private TextView mNoi;
    /**
     * The separator text is captured from the freshly inflated layout, before any bind can clear
     * it, so onBindViewHolder can restore it later.
     */
    private CharSequence mNoiText;

    public ViewHolder(View itemView) {
      super(itemView);
      mTextViewDate = itemView.findViewById(R.id.tv_date_detail_booking_service);
      mTextViewTimeStart = itemView.findViewById(R.id.tv_time_start);
      mTextViewTimeFinish = itemView.findViewById(R.id.tv_time_finish);
      mViewTimeOld = itemView.findViewById(R.id.mViewTimeOld);
      viewNew = itemView.findViewById(R.id.imageNew);
      mNoi = itemView.findViewById(R.id.txtNoi);
      mNoiText = mNoi.getText();
    }
  }
}
