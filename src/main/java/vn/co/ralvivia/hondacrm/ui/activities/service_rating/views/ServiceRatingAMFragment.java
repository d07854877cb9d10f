/*
 * Shows a star rating bar and three emoji rating bars, and reports the star count and the three
 * option values (0 bad, 1 normal, 2 good) to the callback passed to the one-argument constructor.
 * initView binds the widgets and sets the option labels. initData makes the stars editable,
 * installs emoji listeners that write into a local three-entry list, and reports that list once.
 * setRatingServiceResponse then loads a server response into the widgets, rebuilds
 * mOptionResponse, reinstalls the emoji listeners on it and reports again. initView must have run
 * before setRatingServiceResponse, which writes straight to the bound widgets.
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

public class ServiceRatingAMFragment extends BaseFragment {
    private RatingBar ratingBar;
    private EmojiRatingBar emojiRatingBarOptionOne, emojiRatingBarOptionTwo, emojiRatingBarOptionThree;
    private TextView tvOne, tvTwo, tvThree;
    /**
     * Starting star count, shown by initData and replaced by each star change, so a report made
     * before any change carries 5.
     */
    private int rating = 5;
    private int OptionOne, OptionTwo, OptionThree;
    private GetRatingServiceResponse mGetRatingServiceResponse;
    private IServiceRatingAMFragment iServiceRatingAMFragment;
    /**
     * Grows by appends in setRatingServiceResponse and is then cut to its last three entries;
     * index 0, 1 and 2 hold options one, two and three.
     */
    private List<Integer> mOptionResponse = new ArrayList<>();
    /**
     * Option values from the response as strings, matched against "0" and "1".
     */
    private List<String> ratingServiceOption;

    public ServiceRatingAMFragment(IServiceRatingAMFragment iServiceRatingAMFragment) {
        this.iServiceRatingAMFragment = iServiceRatingAMFragment;
    }

    public ServiceRatingAMFragment() {
    }

    @Override
    public int getLayout() {
        return R.layout.layout_rating_service;
    }


    /**
     * Returns early without touching any widget or reporting when the response has no data.
     */
    public void setRatingServiceResponse(GetRatingServiceResponse ratingService) {
        GetRatingServiceResponse.Data data = ratingService.getData();
        if (data == null) {
            return;
        }

        ratingServiceOption = new ArrayList<>();
        // A null or empty id list leaves ratingServiceOption empty, which sends control to the
        // all-GOOD default below.
        if (!CollectionUtils.isEmpty(data.getRateServiceOptionId())) {
            ratingServiceOption.addAll(data.getRateServiceOptionId());
        }

        mGetRatingServiceResponse = ratingService;

        // A null point value shows 0 stars. Otherwise the point value is cut to an int, so 4.7
        // shows as 4.
        ratingBar.setRating(data.getRatePointService() == null ? 0 : data.getRatePointService().intValue());
        // A non-empty list is read at indices 0, 1 and 2, so it needs at least three entries. "0"
        // maps to BAD and 0, "1" to NORMAL and 1, anything else to GOOD and 2; for example ["1",
        // "0", "5"] sets NORMAL, BAD, GOOD and appends 1, 0, 2.
        if (!CollectionUtils.isEmpty(ratingServiceOption)) {

            if (String.valueOf(0).equals(ratingServiceOption.get(0))) {
                emojiRatingBarOptionOne.setCurrentRateStatus(RateStatus.BAD);
                // Entries are appended, and only the last three are kept below; the listeners
                // from initEvent overwrite indices 0 to 2.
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
            // With no stored options the emoji bars keep their current state and only the values
            // are set to GOOD.
            mOptionResponse.addAll(Arrays.asList(2, 2, 2));
        }
        // Keeps only the three values just appended. On a first call the list has 3 entries and
        // subList(0, 0) clears nothing; on a second call [2, 2, 2, 1, 0, 2] loses its first three
        // and becomes [1, 0, 2].
        mOptionResponse.subList(0, mOptionResponse.size() - 3).clear();
        // Replaces the listeners set in initData, so later emoji changes go to mOptionResponse
        // rather than initData's local list.
        initEvent();
        // The rating sent is the default 5 or the last value the star listener stored, not the
        // point value just shown on the bar.
        iServiceRatingAMFragment.onDataChangeServiceRatingAMFragment(mGetRatingServiceResponse, rating, mOptionResponse);
    }

    /**
     * Each listener bolds the label of the chosen state and writes 0, 1 or 2 at its own index,
     * which needs mOptionResponse to hold three entries.
     */
    private void initEvent() {
        emojiRatingBarOptionOne.setRateChangeListener(rate -> {
            switch (rate) {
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

        emojiRatingBarOptionTwo.setRateChangeListener(rate -> {
            switch (rate) {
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

        emojiRatingBarOptionThree.setRateChangeListener(rate -> {
            switch (rate) {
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
    protected void requestData() {

    }

    @Override
    protected void initView(View view) {
        // Every widget used by initData and setRatingServiceResponse is bound here, so those
        // methods depend on this running first.
        ratingBar = view.findViewById(R.id.rating);
        emojiRatingBarOptionOne = view.findViewById(R.id.emoji_rating_bar_option1);
        emojiRatingBarOptionTwo = view.findViewById(R.id.emoji_rating_bar_option2);
        emojiRatingBarOptionThree = view.findViewById(R.id.emoji_rating_bar_option3);

        tvOne = view.findViewById(R.id.tv_otion_1);
        tvTwo = view.findViewById(R.id.tv_otion_2);
        tvThree = view.findViewById(R.id.tv_otion_3);

        // Labels are fixed in this order: first option, then second, then third.
        tvOne.setText(R.string.tv_clean_garage);
        tvTwo.setText(R.string.tv_lounge_equipment);
        tvThree.setText(R.string.tv_repair_quality);


    }

    @Override
    protected void initData() {

        // Each option starts as GOOD (2)
        List<Integer> mOption = new ArrayList<>();
        mOption.add(2);
        mOption.add(2);
        mOption.add(2);


        ratingBar.setIsIndicator(false);
        ratingBar.setRating(rating);
        // The float rating is cut to an int, so 3.5 becomes 3; the report carries a null option
        // list, so the receiver must accept a null list.
        ratingBar.setOnRatingBarChangeListener((ratingBar1, rating1, fromUser) -> {
            rating = (int) rating1;
            iServiceRatingAMFragment.onDataChangeServiceRatingAMFragment(mGetRatingServiceResponse, rating, null);
        });

        // These listeners also record each choice in OptionOne, OptionTwo and OptionThree and in
        // the local list, until initEvent replaces them.
        emojiRatingBarOptionOne.setRateChangeListener(rate -> {
            switch (rate) {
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

        emojiRatingBarOptionTwo.setRateChangeListener(rate -> {
            switch (rate) {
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

        emojiRatingBarOptionThree.setRateChangeListener(rate -> {
            switch (rate) {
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

        // Reports a null rating with the local list; the response is still null here unless
        // setRatingServiceResponse already ran.
        iServiceRatingAMFragment.onDataChangeServiceRatingAMFragment(mGetRatingServiceResponse, null, mOption);

    }

    @Override
    protected void listener() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public interface IServiceRatingAMFragment {
        /**
         * Depending on the caller, either rating or the option list may be null, and the response
         * may be null too.
         */
        void onDataChangeServiceRatingAMFragment(GetRatingServiceResponse response, Integer rating, List<Integer> mOptionResponse);
    }
}
