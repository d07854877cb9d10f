/*
 * Handles the reply to a lucky-draw dealer selection made from DealerTabFragment. Either outcome
 * hides the fragment's progress dialog, and only a reply whose code equals Constants.REQUEST_OK
 * moves on through the fragment's navigateDealerToReview. Errors are logged with their message.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealers.views;

import rx.SingleSubscriber;

import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.ResponseNoData;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.LogUtils;

class NavigateToReviewSubscriber extends SingleSubscriber<ResponseNoData> {

    final DealerTabFragment dealerTabFragment;

    NavigateToReviewSubscriber(DealerTabFragment dealerTabFragment) {
        this.dealerTabFragment = dealerTabFragment;
    }

    @Override
    public void onSuccess(ResponseNoData value) {
        dealerTabFragment.hideProgressBar();
        if (value.getCode() == Constants.REQUEST_OK) {
            dealerTabFragment.navigateDealerToReview.navigateToReview();
        }
    }

    @Override
    public void onError(Throwable error) {
        LogUtils.e(error.getMessage());
        dealerTabFragment.hideProgressBar();
    }
}
