/*
 * Shows an overall star rating plus three emoji-rated service options, and reports the chosen
 * values to a host callback. initView binds the views and fixed option labels. initData sets
 * editable defaults (5 stars, all options good) and listeners, then reports that initial state.
 * setRatingServiceResponse later loads an existing rating from a server response into the same
 * views, rebuilds the option codes, rebinds the emoji listeners, and reports again. Options are
 * coded 0 for bad, 1 for normal and 2 for good, always in the order clean garage, lounge
 * equipment, repair quality.
 */
package vn.co.ralvivia.hondacrm.ui.activities.service_rating.views;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.booking_service.GetRatingServiceResponse;
import vn.co.ralvivia.hondacrm.ui.activities.service_rating.emojiratingbar.EmojiRatingBar;
import vn.co.ralvivia.hondacrm.ui.activities.service_rating.emojiratingbar.RateStatus;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;

public class ServiceRatingMCFragment extends BaseFragment {
    private EmojiRatingBar emojiRatingBarOptionOne;
    private EmojiRatingBar emojiRatingBarOptionTwo;
    private EmojiRatingBar emojiRatingBarOptionThree;
    private RatingBar ratingBar;
    /**
     * Star value reported to the callback; starts at 5 and is updated only by the star bar
     * listener in initData.
     */
    private int rating = 5;
    private int OptionOne;
    private int OptionTwo;
    private int OptionThree;
    private IServiceRatingMCFragment iServiceRatingMCFragment;
    /**
     * Option codes at indices 0 to 2; setRatingServiceResponse appends three codes per call and
     * then trims to the last three.
     */
    private List<Integer> mOptionResponse = new ArrayList<>();
    private GetRatingServiceResponse mGetRatingServiceResponse;
    private List<String> ratingServiceOption;
    private TextView tvOne;
    private TextView tvTwo;
    private TextView tvThree;

    public ServiceRatingMCFragment(IServiceRatingMCFragment iServiceRatingMCFragment) {
        this.iServiceRatingMCFragment = iServiceRatingMCFragment;
    }

    /**
     * Leaves the callback null; initData checks for that before reporting.
     */
    public ServiceRatingMCFragment() {
        super();
    }

    /**
     * Dereferences the bound views, so initView must have run first. A response whose data is null
     * returns before anything is changed or reported.
     */
    public void setRatingServiceResponse(GetRatingServiceResponse getRatingServiceResponse_) {

        GetRatingServiceResponse.Data data_ = getRatingServiceResponse_.getData();
        if (data_ == null) {
            return;
        }
        // Rebuilt on each call so options from an earlier response do not carry over.
        ratingServiceOption = new ArrayList<>();
        if (!CollectionUtils.isEmpty(data_.getRateServiceOptionId())) {
            ratingServiceOption.addAll(data_.getRateServiceOptionId());
        }
        mGetRatingServiceResponse = getRatingServiceResponse_;

        // A missing point shows zero stars; intValue drops any fraction. The value reported below
        // is still the field rating, not this point.
        ratingBar.setRating(data_.getRatePointService() == null ? 0 : data_.getRatePointService().intValue());

        // Option codes: "0" = bad, "1" = normal, anything else = good
        if (!CollectionUtils.isEmpty(ratingServiceOption)) {
            // Reads entries 0, 1 and 2, so a non-empty list must hold at least three codes or get
            // throws IndexOutOfBoundsException. Example: ["1", "0", "5"] sets NORMAL, BAD, GOOD
            // and appends 1, 0, 2.
            if (String.valueOf(0).equals(ratingServiceOption.get(0))) {
                emojiRatingBarOptionOne.setCurrentRateStatus(RateStatus.BAD);
                mOptionResponse.add(0);
            } else if (String.valueOf(1).equals(ratingServiceOption.get(0))) {
                emojiRatingBarOptionOne.setCurrentRateStatus(RateStatus.NORMAL);
                mOptionResponse.add(1);
            } else {
                emojiRatingBarOptionOne.setCurrentRateStatus(RateStatus.GOOD);
                mOptionResponse.add(2);
            }

            if (String.valueOf(0).equals(ratingServiceOption.get(1))) {
                emojiRatingBarOptionTwo.setCurrentRateStatus(RateStatus.BAD);
                mOptionResponse.add(0);
            } else if (String.valueOf(1).equals(ratingServiceOption.get(1))) {
                emojiRatingBarOptionTwo.setCurrentRateStatus(RateStatus.NORMAL);
                mOptionResponse.add(1);
            } else {
                emojiRatingBarOptionTwo.setCurrentRateStatus(RateStatus.GOOD);
                mOptionResponse.add(2);
            }

            if (String.valueOf(0).equals(ratingServiceOption.get(2))) {
                emojiRatingBarOptionThree.setCurrentRateStatus(RateStatus.BAD);
                mOptionResponse.add(0);
            } else if (String.valueOf(1).equals(ratingServiceOption.get(2))) {
                emojiRatingBarOptionThree.setCurrentRateStatus(RateStatus.NORMAL);
                mOptionResponse.add(1);
            } else {
                emojiRatingBarOptionThree.setCurrentRateStatus(RateStatus.GOOD);
                mOptionResponse.add(2);
            }
        } else {
            // With no option codes the emoji bars keep their current state and all three options
            // count as good.
            mOptionResponse.addAll(Arrays.asList(2, 2, 2));
        }

        // Keeps only the three codes just added: after a second call the list holds six,
        // subList(0, 3) is cleared and three remain. On the first call the range is empty and
        // nothing is removed.
        mOptionResponse.subList(0, mOptionResponse.size() - 3).clear();
        // Replaces the listeners set in initData, so later taps edit mOptionResponse, the same
        // list object passed to the callback on the next line.
        initEvent();

        iServiceRatingMCFragment.onDataChangeServiceRatingMCFragment(mGetRatingServiceResponse, rating, mOptionResponse);
    }

    /**
     * Each listener writes its option's code at a fixed index and bolds the matching label; none
     * of them notifies the callback, so the host sees changes only through the shared list.
     */
    private void initEvent() {
        emojiRatingBarOptionOne.setRateChangeListener(status -> {
            switch (status) {
                case BAD:
                    emojiRatingBarOptionOne.setBoldTxtBad();
                    mOptionResponse.set(0, 0);
                    break;
                case NORMAL:
                    emojiRatingBarOptionOne.setBoldTxtNormal();
                    mOptionResponse.set(0, 1);
                    break;
                default:
                    mOptionResponse.set(0, 2);
                    emojiRatingBarOptionOne.setBoldTxtGood();
                    break;
            }
        });

        emojiRatingBarOptionTwo.setRateChangeListener(status -> {
            switch (status) {
                case BAD:
                    mOptionResponse.set(1, 0);
                    emojiRatingBarOptionTwo.setBoldTxtBad();
                    break;
                case NORMAL:
                    mOptionResponse.set(1, 1);
                    emojiRatingBarOptionTwo.setBoldTxtNormal();
                    break;
                default:
                    mOptionResponse.set(1, 2);
                    emojiRatingBarOptionTwo.setBoldTxtGood();
                    break;
            }
        });

        emojiRatingBarOptionThree.setRateChangeListener(status -> {
            switch (status) {
                case BAD:
                    mOptionResponse.set(2, 0);
                    emojiRatingBarOptionThree.setBoldTxtBad();
                    break;
                case NORMAL:
                    mOptionResponse.set(2, 1);
                    emojiRatingBarOptionThree.setBoldTxtNormal();
                    break;
                default:
                    mOptionResponse.set(2, 2);
                    emojiRatingBarOptionThree.setBoldTxtGood();
                    break;
            }
        });

    }

    @Override
    protected void initView(View view) {
        // Must run before initData and setRatingServiceResponse, which both use these fields.
        ratingBar = view.findViewById(R.id.rating);
        emojiRatingBarOptionOne = view.findViewById(R.id.emoji_rating_bar_option1);
        emojiRatingBarOptionTwo = view.findViewById(R.id.emoji_rating_bar_option2);
        emojiRatingBarOptionThree = view.findViewById(R.id.emoji_rating_bar_option3);
        tvOne = view.findViewById(R.id.tv_otion_1);
        tvTwo = view.findViewById(R.id.tv_otion_2);
        tvThree = view.findViewById(R.id.tv_otion_3);

        // Label order fixes the meaning of indices 0, 1 and 2 in the option lists.
        tvOne.setText(R.string.tv_clean_garage);
        tvTwo.setText(R.string.tv_lounge_equipment);
        tvThree.setText(R.string.tv_repair_quality);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        // Local list captured by the listeners below; it starts as three good options to match the
        // emoji defaults reported at the end.
        List<Integer> mOption = new ArrayList<>();
        mOption.add(2);
        mOption.add(2);
        mOption.add(2);

        // Makes the bar editable by the user rather than display only.
        ratingBar.setIsIndicator(false);
        ratingBar.setRating(rating);

        // The cast truncates, so 4.5 stars reports 4. This path passes null for the options, so a
        // receiver must handle a null list.
        ratingBar.setOnRatingBarChangeListener((ratingBar, v, b) -> {
            rating = (int) v;
            if (iServiceRatingMCFragment != null)
                iServiceRatingMCFragment.onDataChangeServiceRatingMCFragment(mGetRatingServiceResponse, rating, null);
        });

        // Updates both the field and the captured list; no callback fires, so the host reads
        // changes through the list reference sent by the final report.
        emojiRatingBarOptionOne.setRateChangeListener(status -> {
            switch (status) {
                case BAD:
                    OptionOne = 0;
                    emojiRatingBarOptionOne.setBoldTxtBad();
                    mOption.set(0, 0);
                    break;
                case NORMAL:
                    OptionOne = 1;
                    emojiRatingBarOptionOne.setBoldTxtNormal();
                    mOption.set(0, 1);
                    break;
                default:
                    OptionOne = 2;
                    mOption.set(0, 2);
                    emojiRatingBarOptionOne.setBoldTxtGood();

                    break;
            }
        });

        emojiRatingBarOptionTwo.setRateChangeListener(status -> {
            switch (status) {
                case BAD:
                    OptionTwo = 0;
                    mOption.set(1, 0);
                    emojiRatingBarOptionTwo.setBoldTxtBad();
                    break;
                case NORMAL:
                    OptionTwo = 1;
                    mOption.set(1, 1);
                    emojiRatingBarOptionTwo.setBoldTxtNormal();
                    break;
                default:
                    OptionTwo = 2;
                    mOption.set(1, 2);
                    emojiRatingBarOptionTwo.setBoldTxtGood();
                    break;
            }
        });

        emojiRatingBarOptionThree.setRateChangeListener(status -> {
            switch (status) {
                case BAD:
                    OptionThree = 0;
                    mOption.set(2, 0);
                    emojiRatingBarOptionThree.setBoldTxtBad();
                    break;
                case NORMAL:
                    OptionThree = 1;
                    mOption.set(2, 1);
                    emojiRatingBarOptionThree.setBoldTxtNormal();
                    break;
                default:
                    OptionThree = 2;
                    mOption.set(2, 2);
                    emojiRatingBarOptionThree.setBoldTxtGood();
                    break;
            }
        });

        // Initial report with rating 5 and all-good options; the response is still null unless
        // setRatingServiceResponse ran earlier.
        if (iServiceRatingMCFragment != null)
            iServiceRatingMCFragment.onDataChangeServiceRatingMCFragment(mGetRatingServiceResponse, rating, mOption);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        // Layout must contain every view id looked up in initView.
        return R.layout.layout_rating_service;
    }

    @Override
    protected void listener() {

    }

    @Override
    protected void requestData() {

    }

    /**
     * Receives the loaded response (possibly null), the current star count, and either three
     * option codes or null when only the stars changed.
     */
    public interface IServiceRatingMCFragment {
        void onDataChangeServiceRatingMCFragment(GetRatingServiceResponse mGetRatingServiceResponse, Integer rating, List<Integer> mOption);
    }
}
