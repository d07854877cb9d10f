/*
 * Shows a mechanic rating screen with one star bar for the overall score and three emoji bars for
 * agility, pre-repair checks, and time and cost advice, each holding 0 for bad, 1 for normal or 2
 * for good. initData starts the star bar at 5 and all options at good, wires the bars, and reports
 * that state once through the callback interface. setRatingServiceResponse later loads a saved
 * rating from a server response, swaps the emoji listeners so they write into mOptionResponse, and
 * reports again. Results leave the fragment only through the callback passed to the second
 * constructor.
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

public class ServiceRatingMechanicMCFragment extends BaseFragment {

    private EmojiRatingBar emojiRatingBarOptionOne;
    private EmojiRatingBar emojiRatingBarOptionTwo;
    private EmojiRatingBar emojiRatingBarOptionThree;
    private IServiceRatingMachenicMCFragment iServiceRatingMachenicMCFragment;
    private TextView tvRating, tvOne, tvTwo, tvThree;
    private RatingBar ratingBar;
    /**
     * Mirrors option one as 0, 1 or 2. Only the listeners set in initData write these three
     * fields, so they stop changing once initEvent replaces those listeners.
     */
    private int OptionOne = 0;
    private int OptionTwo = 0;
    private int OptionThree = 0;
    /**
     * Overall star score, starting at 5. The star bar listener overwrites it with the whole-number
     * part of the chosen value, so 3.5 stars becomes 3.
     */
    private int rating = 5;
    private GetRatingServiceResponse mGetRatingServiceResponse;
    /**
     * Option values reported after a server response. setRatingServiceResponse appends three
     * values per call and then trims the list to the newest three.
     */
    private List<Integer> mOptionResponse = new ArrayList<>();
    /**
     * Raw option strings copied from the response and read by position: indexes 0, 1 and 2 match
     * options one, two and three.
     */
    private List<String> ratingServiceOption;

    /**
     * Leaves the callback unset. It must come through the other constructor before
     * setRatingServiceResponse runs.
     */
    public ServiceRatingMechanicMCFragment() {
    }

    /**
     * Keeps the callback that receives the rating and option values.
     */
    public ServiceRatingMechanicMCFragment(IServiceRatingMachenicMCFragment iServiceRatingMachenicMCFragment) {
        this.iServiceRatingMachenicMCFragment = iServiceRatingMachenicMCFragment;
    }


    @Override
    public int getLayout() {
        return R.layout.layout_rating_service;
    }

    @Override
    protected void initView(View view) {
        // initView must run before initData and setRatingServiceResponse, since both use these
        // views without null checks.
        ratingBar = view.findViewById(R.id.rating);
        emojiRatingBarOptionOne = view.findViewById(R.id.emoji_rating_bar_option1);
        emojiRatingBarOptionTwo = view.findViewById(R.id.emoji_rating_bar_option2);
        emojiRatingBarOptionThree = view.findViewById(R.id.emoji_rating_bar_option3);

        tvOne = view.findViewById(R.id.tv_otion_1);
        tvTwo = view.findViewById(R.id.tv_otion_2);
        tvThree = view.findViewById(R.id.tv_otion_3);
        tvRating = view.findViewById(R.id.tv_rating);

        tvOne.setText(R.string.tv_agility_and_enthusiasm);
        tvTwo.setText(R.string.tv_checking_before_repair);
        tvThree.setText(R.string.tv_advice_of_time_and_expected_costs);
        tvRating.setText(R.string.how_do_you_rate_mechanic);
    }

    @Override
    protected void initData() {
        // Starts all three options at 2 (good). This list object is handed to the callback below,
        // and the listeners keep editing the same object afterwards without calling back again.
        List<Integer> mOption = new ArrayList<>();
        mOption.add(2);
        mOption.add(2);
        mOption.add(2);
        ratingBar.setIsIndicator(false);
        ratingBar.setRating(rating);
        // Passes null for the options, so only the score is new in this call. The float rating is
        // cut to an int before it is stored and sent.
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            this.rating = (int) rating;
            if (iServiceRatingMachenicMCFragment != null)
                iServiceRatingMachenicMCFragment.onDataChangeServiceRatingMachenicMCFragment(mGetRatingServiceResponse, this.rating, null);
        });
        emojiRatingBarOptionOne.setRateChangeListener(new EmojiRatingBar.OnRateChangeListener() {
            @Override
            public void onRateChanged(RateStatus status) {
                // Maps the emoji status to 0 for BAD, 1 for NORMAL and 2 for anything else, bolds
                // the matching label, and writes the value into slot 0 of the local list. The two
                // listeners below do the same for slots 1 and 2.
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
        // Sends the starting state, normally score 5 with options [2, 2, 2], so the receiver has
        // values even if the user never touches a bar.
        if (iServiceRatingMachenicMCFragment != null)
            iServiceRatingMachenicMCFragment.onDataChangeServiceRatingMachenicMCFragment(mGetRatingServiceResponse, rating, mOption);
    }

    @Override
    protected void listener() {

    }

    @Override
    protected void requestData() {

    }

    public void setRatingServiceResponse(GetRatingServiceResponse getRatingServiceResponse) {
        // The response itself must not be null. A response without data leaves the screen and the
        // stored values as they were and sends no callback.
        GetRatingServiceResponse.Data data = getRatingServiceResponse.getData();
        if (data == null) return;
        this.ratingServiceOption = new ArrayList<>();
        if (!CollectionUtils.isEmpty(data.getRateMechanicOptionId()))
            this.ratingServiceOption.addAll(data.getRateMechanicOptionId());

        this.mGetRatingServiceResponse = getRatingServiceResponse;
        // A missing mechanic score shows as zero stars.
        this.ratingBar.setRating(data.getRatePointMechanic() != null ? data.getRatePointMechanic() : 0);
        // option values: 0 = bad, 1 = normal, 2 = good
        if (!CollectionUtils.isEmpty(ratingServiceOption)) {
            // Any string other than "0" or "1", including null, counts as good. For example, ["0",
            // "1", "5"] gives BAD, NORMAL, GOOD and appends 0, 1, 2. A non-empty list needs at
            // least three entries, because indexes 1 and 2 are read without a size check.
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
            // With no saved options, all three default to good.
            mOptionResponse.addAll(Arrays.asList(2, 2, 2));
        }
        // mOptionResponse is never reset, so repeated calls pile up values. Dropping all but the
        // last three keeps one value per option. Example: on a second call the list holds six
        // values; indexes 0 to 2 are removed and the new three move to 0 to 2, where initEvent's
        // listeners expect them.
        mOptionResponse.subList(0, mOptionResponse.size() - 3).clear();
        // Replaces the initData listeners, so from here on emoji changes update mOptionResponse
        // and no longer touch the initData list or the OptionOne to OptionThree fields.
        initEvent();
        // Passes the rating field rather than the server score read above. This method does not
        // assign that field itself.
        this.iServiceRatingMachenicMCFragment.onDataChangeServiceRatingMachenicMCFragment(mGetRatingServiceResponse, rating, mOptionResponse);
    }

    /**
     * Uses the same 0, 1, 2 mapping as initData, but each listener only writes the matching slot
     * of mOptionResponse and sends no callback. The new values live in the same list object that
     * was passed at the end of setRatingServiceResponse.
     */
    private void initEvent() {
        emojiRatingBarOptionOne.setRateChangeListener(new EmojiRatingBar.OnRateChangeListener() {
            @Override
            public void onRateChanged(RateStatus status) {
                switch (status) {
                    case BAD:
                        emojiRatingBarOptionOne.setBoldTxtBad();
                        // Slot 0 exists because setRatingServiceResponse leaves exactly three
                        // values in the list before it installs this listener.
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

        emojiRatingBarOptionTwo.setRateChangeListener(new EmojiRatingBar.OnRateChangeListener() {
            @Override
            public void onRateChanged(RateStatus status) {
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

        emojiRatingBarOptionThree.setRateChangeListener(new EmojiRatingBar.OnRateChangeListener() {
            @Override
            public void onRateChanged(RateStatus status) {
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Implemented by the host. The option argument is null when only the star score changed;
     * otherwise it is a three-element list of 0, 1 or 2 for the three options in order.
     */
    public interface IServiceRatingMachenicMCFragment {
        void onDataChangeServiceRatingMachenicMCFragment(GetRatingServiceResponse responseModel, Integer rating, List<Integer> option);
    }
}
