/*
 * Shows a dialog that lists promotions in a RecyclerView through PromotionAdapter, or shows a
 * not-available message when the list is empty. The list must be supplied through setData or
 * getListPromotion before the view is created, because initView builds the adapter from it once.
 * Tapping a promotion reports it to the listener set with setItemOnClickListener and then closes
 * the dialog; the close icon only dismisses it. It also implements IBookingAServiceFragment, but
 * only getListPromotion has a body.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Data;
import vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.adapter.PromotionAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.PromotionProgress;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.Service;

public class DialogSelectPromotionFragment extends DialogFragment implements PromotionAdapter.OnItemClickListener, IBookingAServiceFragment {
    private TextView  mTextViewNotAvailable, mTvSelectPromotion;
    private ImageView mImgClose;
    private RecyclerView mReCycleview;
    private PromotionAdapter mPromotionAdapter;
    private List<PromotionProgress> mListPromotion;
    /**
     * Must be set before a promotion is tapped, since onClickItemPromotion calls it directly.
     */
    private OnItemClickListener onItemClickListener;
    private PromotionProgress promotion;

    /**
     * Lets the host receive the promotion the user chose.
     */
    public interface OnItemClickListener {
        void onItemClickPromotion(PromotionProgress promotion);
    }
    public void setItemOnClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dialog_select_promotion, container, false);
        initView(v);
        mImgClose.setOnClickListener(view ->
                DialogSelectPromotionFragment.this.dismiss()

        );
        return v;
    }

    private void initView(View v) {
        mTvSelectPromotion=v.findViewById(R.id.tvSelect);
        mTextViewNotAvailable = v.findViewById(R.id.tv_promotion_not_avaiable);
        mImgClose = v.findViewById(R.id.imgClose);
        mReCycleview = v.findViewById(R.id.rc_list_promotion);
        // mListPromotion is normally set through setData or getListPromotion; if it was not, an empty
        // list is used. Both the adapter and the isEmpty check below read it while the view is being built.
        if (mListPromotion == null) mListPromotion = new ArrayList<>();
        // The adapter is given the list once here; a later setData assigns only the field.
        mPromotionAdapter = new PromotionAdapter(getContext(), mListPromotion);
        mPromotionAdapter.setListenerCallBack(this);
        mReCycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        mReCycleview.setAdapter(mPromotionAdapter);
        mPromotionAdapter.notifyDataSetChanged();

        // With an empty list, the RecyclerView is hidden and the message gets its text. Otherwise
        // the message view is made invisible.
        if (mListPromotion.isEmpty()) {
            mReCycleview.setVisibility(View.INVISIBLE);
            mReCycleview.setVisibility(View.GONE);
            mTextViewNotAvailable.setText(getContext().getResources().getString(R.string.tv_promotion_not_avaiable));

        } else mTextViewNotAvailable.setVisibility(View.INVISIBLE);
            // Sizes the dialog window to 90% of the screen width; for example, 1080 px gives 972
            // px, with height wrapping the content. It also sets the background,
            // resize-on-keyboard behaviour and animation style.
            Window window = getDialog().getWindow();
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9F);
            if (window != null) {
                window.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawableResource(R.drawable.border_dialog);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                window.getAttributes().windowAnimations = R.style.Animations_SmileWindow;
            }


    }


    /**
     * The listener is called before dismiss, so it runs while the dialog is still showing.
     */
    @Override
    public void onClickItemPromotion(PromotionProgress promotion) {
        onItemClickListener.onItemClickPromotion(promotion);
        dismiss();
    }

    @Override
    public void getListPromotion(List<PromotionProgress> listPromotion) {
        this.mListPromotion = listPromotion;

    }

    /**
     * Does the same as getListPromotion; call it before the dialog's view is created.
     */
    public void setData(List<PromotionProgress> listPromotion){
        this.mListPromotion =listPromotion;
    }

    @Override
    public void getJobTypeServices(List<Service> services) {

    }

    @Override
    public void getData(Data data) {

    }

    @Override
    public void showProgressBar(Context mContent) {

    }
    @Override
    public void popupErrLoadServer(Throwable t) {

    }
    @Override
    public void hideProgressBar() {

    }
    @Override
    public void showCurrentLocation(int requestCode, String[] permissions, int[] grantResults) {


    }



}
