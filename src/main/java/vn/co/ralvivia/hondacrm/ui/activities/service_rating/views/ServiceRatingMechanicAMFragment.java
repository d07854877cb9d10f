/*
 * Lets the user rate a mechanic with a star bar and three three-level emoji bars, and reports the
 * choices to a host through IServiceRatingMachenicAMFragment. initView binds the widgets and fixed
 * labels. initData makes the star bar editable at 5 stars and attaches listeners that record each
 * emoji choice as 0 for BAD, 1 for NORMAL and 2 for anything else. It then reports a starting
 * option list of 2, 2, 2. setRatingServiceResponse fills the same widgets from a server response,
 * keeps its own three-entry list, swaps the emoji listeners through initEvent so they edit that
 * list, and reports again. The host is handed the same list objects that the listeners keep
 * changing, so later taps alter what it received.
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

public class ServiceRatingMechanicAMFragment extends BaseFragment {
    /**
     * Host callback that all reports in this fragment go to; stays null with the no-argument
     * constructor.
     */
    private IServiceRatingMachenicAMFragment iServiceRatingMachenicAMFragment;
    /**
     * Last response given to setRatingServiceResponse. It stays null until then, and the star and
     * initData callbacks pass it as is, so the host may receive null.
     */
    private GetRatingServiceResponse mGetRatingServiceResponse;
    private RatingBar ratingBar;
    private EmojiRatingBar emojiRatingBarOptionOne, emojiRatingBarOptionTwo, emojiRatingBarOptionThree;
    private TextView tvOne, tvTwo, tvThree, tvRating;
    /**
     * Latest choice per emoji bar from the initData listeners, on the same 0, 1, 2 scale as the
     * option lists.
     */
    private int OptionOne = 0, OptionTwo = 0, OptionThree = 0;
    /**
     * Starts at 5, matching the bar's first rating in initData. The star listener truncates the
     * float, so 4.5 stars is stored as 4.
     */
    private int rating = 5;
    private List<Integer> mOption = new ArrayList<>();
    /**
     * Option codes for the response path, index i for emoji bar i+1; initEvent's listeners
     * overwrite entries in place.
     */
    private List<Integer> mOptionResponse = new ArrayList<>();
    /**
     * Option codes from the response as strings; rebuilt on each setRatingServiceResponse call.
     */
    private List<String> ratingServiceOption;

    /**
     * Leaves the callback null. initData and the star listener check for that, but
     * setRatingServiceResponse calls it without a check.
     */
    public ServiceRatingMechanicAMFragment() {
    }

    public ServiceRatingMechanicAMFragment(IServiceRatingMachenicAMFragment iServiceRatingMachenicAMFragment) {
        this.iServiceRatingMachenicAMFragment = iServiceRatingMachenicAMFragment;
    }

    /**
     * The star listener sends a rating with null options, initData sends options with a null
     * rating, and setRatingServiceResponse sends both.
     */
    public interface IServiceRatingMachenicAMFragment {
        void onDataChangeServiceRatingMachenicAMFragment(GetRatingServiceResponse getRatingServiceResponse
                , Integer rating, List<Integer> option);
    }

    /**
     * Shows a saved rating and switches the emoji bars to edit mOptionResponse. It reads the
     * widgets, so initView must have run. A non-empty option list must hold at least three
     * entries, because indexes 0 to 2 are read.
     */
    public void setRatingServiceResponse(GetRatingServiceResponse getRatingServiceResponse) {
        GetRatingServiceResponse.Data mRatingServiceResponse = getRatingServiceResponse.getData();
        // With no data nothing changes, not even the stored response, and no callback is sent.
        if (mRatingServiceResponse == null) return;

        ratingServiceOption = new ArrayList<>();
        // Copying into a fresh list turns a null list from the response into an empty one, which
        // then takes the all-GOOD branch.
        if (!CollectionUtils.isEmpty(mRatingServiceResponse.getRateMechanicOptionId())) {
            ratingServiceOption.addAll(mRatingServiceResponse.getRateMechanicOptionId());
        }

        mGetRatingServiceResponse = getRatingServiceResponse;
        // A null point shows 0 stars.
        ratingBar.setRating(mRatingServiceResponse.getRatePointMechanic() == null ? 0 : mRatingServiceResponse.getRatePointMechanic());

        // Entry 0 drives the first bar, 1 the second and 2 the third. The literal is tested
        // against the entry, so a null entry does not throw. "0" gives BAD, "1" gives NORMAL, and
        // any other value, null included, gives GOOD.
        if (!CollectionUtils.isEmpty(ratingServiceOption)) {
            /*set option 1*/
            if (String.valueOf(0).equals(ratingServiceOption.get(0))) {
                emojiRatingBarOptionOne.setCurrentRateStatus(RateStatus.BAD);
                // Entries are appended and only the last three are kept below. The listeners
                // only rewrite indexes 0 to 2.
                mOptionResponse.add(0);
            } else if (String.valueOf(1).equals(ratingServiceOption.get(0))) {
                emojiRatingBarOptionOne.setCurrentRateStatus(RateStatus.NORMAL);
                mOptionResponse.add(1);
            } else {
                emojiRatingBarOptionOne.setCurrentRateStatus(RateStatus.GOOD);
                mOptionResponse.add(2);
            }
            /*set option 2*/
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
            /*set option 3*/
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
            // With no saved options the bars keep their current faces, but the reported codes
            // become 2, 2, 2.
            mOptionResponse.addAll(Arrays.asList(2, 2, 2));
        }
        // Keeps only the last three codes. On the first call the size is 3, and subList(0, 0)
        // removes nothing. A second call appends three more for a size of 6, so the first three,
        // the old ones, are dropped.
        mOptionResponse.subList(0, mOptionResponse.size() - 3).clear();
        // Runs after the trim because the new listeners write indexes 0 to 2. It replaces the
        // emoji listeners set by initData.
        initEvent();
        // Passes the rating field, which is 5 unless the star listener has changed it, not the
        // point just shown on the bar.
        iServiceRatingMachenicAMFragment.onDataChangeServiceRatingMachenicAMFragment(mGetRatingServiceResponse
                , rating, mOptionResponse);
    }

    /**
     * These listeners write into mOptionResponse by index, so it needs three entries first.
     */
    private void initEvent() {
        /*option 1*/
        emojiRatingBarOptionOne.setRateChangeListener(new EmojiRatingBar.OnRateChangeListener() {
            @Override
            public void onRateChanged(RateStatus status) {
                // Same mapping as the response codes: BAD 0, NORMAL 1, any other status 2. Each
                // case writes slot 0 and bolds the matching label.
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
            }
        });

        //option 2
        emojiRatingBarOptionTwo.setRateChangeListener(new EmojiRatingBar.OnRateChangeListener() {
            @Override
            public void onRateChanged(RateStatus status) {
                // As for option 1, writing slot 1.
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
            }
        });

        //option 3
        emojiRatingBarOptionThree.setRateChangeListener(new EmojiRatingBar.OnRateChangeListener() {
            @Override
            public void onRateChanged(RateStatus status) {
                // As for option 1, writing slot 2.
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
            }
        });
    }

    @Override
    protected void initView(View view) {
        ratingBar = view.findViewById(R.id.rating);
        emojiRatingBarOptionOne = view.findViewById(R.id.emoji_rating_bar_option1);
        emojiRatingBarOptionTwo = view.findViewById(R.id.emoji_rating_bar_option2);
        emojiRatingBarOptionThree = view.findViewById(R.id.emoji_rating_bar_option3);
        tvRating = view.findViewById(R.id.tv_rating);
        tvOne = view.findViewById(R.id.tv_otion_1);
        tvTwo = view.findViewById(R.id.tv_otion_2);
        tvThree = view.findViewById(R.id.tv_otion_3);

        // Labels are fixed here; options one to three pair with the bars bound above, in order.
        tvOne.setText(R.string.tv_agility_and_enthusiasm);
        tvTwo.setText(R.string.tv_checking_before_repair);
        tvThree.setText(R.string.tv_advice_of_time_and_expected_costs);
        tvRating.setText(R.string.how_do_you_rate_service_adviser);
    }

    @Override
    protected void initData() {
        // A new list on each call, separate from the fields. The listeners below and the final
        // report share it, so later taps change the list the host was handed.
        List<Integer> mOption = new ArrayList<>();
        mOption.add(2);
        mOption.add(2);
        mOption.add(2);

        // Makes the bar editable and shows the default from the rating field.
        ratingBar.setIsIndicator(false);
        ratingBar.setRating(rating);

        // Stores the truncated value for setRatingServiceResponse and reports only the rating,
        // with null options.
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            ServiceRatingMechanicAMFragment.this.rating = (int) rating;
            if (iServiceRatingMachenicAMFragment != null) {
                iServiceRatingMachenicAMFragment.onDataChangeServiceRatingMachenicAMFragment(mGetRatingServiceResponse, (int) rating, null);
            }
        });

        //option1
        emojiRatingBarOptionOne.setRateChangeListener(new EmojiRatingBar.OnRateChangeListener() {
            @Override
            public void onRateChanged(RateStatus status) {
                // Each listener keeps its Option field and its slot in the local list in step,
                // using the same 0, 1, 2 codes.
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
            }
        });
        //option2
        emojiRatingBarOptionTwo.setRateChangeListener(new EmojiRatingBar.OnRateChangeListener() {
            @Override
            public void onRateChanged(RateStatus status) {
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
            }
        });
        //option 3
        emojiRatingBarOptionThree.setRateChangeListener(new EmojiRatingBar.OnRateChangeListener() {
            @Override
            public void onRateChanged(RateStatus status) {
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
            }
        });

        // First report: options 2, 2, 2 with a null rating and the stored response, which is null
        // if setRatingServiceResponse has not run yet.
        if (iServiceRatingMachenicAMFragment != null) {
            iServiceRatingMachenicAMFragment.onDataChangeServiceRatingMachenicAMFragment(mGetRatingServiceResponse
                    , null, mOption);
        }
    }

    @Override
    protected void listener() {

    }

    @Override
    protected void requestData() {

    }

    @Override
    public int getLayout() {
        // This layout must hold every id looked up in initView.
        return R.layout.layout_rating_service;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
