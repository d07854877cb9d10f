/*
 * Connects a TabProfile to fifteen clickable views, eight tab TextViews and seven containers, each
 * wired to its own click method on the target. It then builds the target's mTabHomes list from the
 * eight TextViews. Handlers are matched by the code, not by id name: tvTabInfo calls
 * clickProducts, tvTabFollow calls clickVehicles and tvTabEvent calls clickHome. Every clickable
 * view is kept in a field so that unbind can remove its listener. Any missing id fails during
 * construction.
 */
package vn.co.ralvivia.hondacrm.ui.customview.tabs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class TabProfile_ViewBinding implements Unbinder {
  private TabProfile target;

  /**
   * Adding a binding takes four changes: a field here, a listener in the constructor, and a
   * matching listener removal and null assignment in unbind.
   */
  private View tvTabInfoView;
  private View tvTabFollowView;
  private View tvTabEventView;
  private View containerTabInfoView;
  private View containerTabEventView;
  private View containerTabCourseView;
  private View tvTabCourseView;
  private View tvTabPromotionView;
  private View containerTabPromotionView;
  private View tvTabMessageView;
  private View containerTabMessageView;
  private View tvTabEVoucherView;
  private View containerTabEVoucherView;
  private View containerTabSurveysView;
  private View tvTabSurveysView;

  public TabProfile_ViewBinding(TabProfile target) {
    // The target both receives the calls and serves as the root that is searched for ids.
    this(target, target);
  }

  /**
   * Each block below finds a required view by id, stores it, and attaches a debouncing listener
   * that forwards to one method on the target. A missing id throws, and the quoted member name
   * appears in the message.
   */
  public TabProfile_ViewBinding(final TabProfile target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvTabInfo, "method 'clickProducts'");
    tvTabInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickProducts();
      }
    });
    // tvTabFollow is the only tab TextView without a matching container binding.
    view = Utils.findRequiredView(source, R.id.tvTabFollow, "method 'clickVehicles'");
    tvTabFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVehicles();
      }
    });
    // tvTabEvent forwards to clickHome, and its container forwards to clickHomeContainer.
    view = Utils.findRequiredView(source, R.id.tvTabEvent, "method 'clickHome'");
    tvTabEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHome();
      }
    });
    // Container views have handlers separate from their TextViews; for example, containerTabInfo
    // calls clickProductsContainer while tvTabInfo calls clickProducts.
    view = Utils.findRequiredView(source, R.id.containerTabInfo, "method 'clickProductsContainer'");
    containerTabInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickProductsContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.containerTabEvent, "method 'clickHomeContainer'");
    containerTabEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHomeContainer();
      }
    });
    // Here the container is bound before its TextView, the reverse of the info and promotion
    // pairs. This changes only the order in which fields are set, not what a click does.
    view = Utils.findRequiredView(source, R.id.containerTabCourse, "method 'clickCourseContainer'");
    containerTabCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCourseContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabCourse, "method 'clickCourse'");
    tvTabCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCourse();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabPromotion, "method 'clickPromotion'");
    tvTabPromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPromotion();
      }
    });
    view = Utils.findRequiredView(source, R.id.containerTabPromotion, "method 'clickPromotionsContainer'");
    containerTabPromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPromotionsContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabMessage, "method 'clickMessage'");
    tvTabMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.containerTabMessage, "method 'clickMessageContainer'");
    containerTabMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMessageContainer();
      }
    });
    // The e-voucher pair follows the same split: the text calls clickEVoucher and the container
    // calls clickEVoucherContainer.
    view = Utils.findRequiredView(source, R.id.tvTabEVoucher, "method 'clickEVoucher'");
    tvTabEVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEVoucher();
      }
    });
    view = Utils.findRequiredView(source, R.id.containerTabEVoucher, "method 'clickEVoucherContainer'");
    containerTabEVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEVoucherContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.containerTabSurveys, "method 'clickSurveysContainer'");
    containerTabSurveysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSurveysContainer();
      }
    });
    // The handler name is used exactly as the target declares it; the quoted string only feeds the
    // error message.
    view = Utils.findRequiredView(source, R.id.tvTabSurveys, "method 'onCLickSurveys'");
    tvTabSurveysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickSurveys();
      }
    });
    // The list holds info, promotion, surveys, e-voucher, message, follow, course and event at
    // indexes 0 to 7, so index 3 is tvTabEVoucher. This order differs from the order listeners are
    // attached above, so any index the target uses must follow this list. Each view is looked up
    // again and cast to TextView, which fails if the layout uses another view type.
    target.mTabHomes = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tvTabInfo, "field 'mTabHomes'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tvTabPromotion, "field 'mTabHomes'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tvTabSurveys, "field 'mTabHomes'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tvTabEVoucher, "field 'mTabHomes'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tvTabMessage, "field 'mTabHomes'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tvTabFollow, "field 'mTabHomes'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tvTabCourse, "field 'mTabHomes'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tvTabEvent, "field 'mTabHomes'", TextView.class));
  }

  @Override
  public void unbind() {
    TabProfile target = this.target;
    // Calling unbind twice throws instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target's mTabHomes is null, so any code on the target that reads it after
    // unbind must expect null.
    target.mTabHomes = null;

    // Each listener is removed before its field is cleared, and the order mirrors the constructor,
    // so a view added there needs a matching pair of lines here.
    tvTabInfoView.setOnClickListener(null);
    tvTabInfoView = null;
    tvTabFollowView.setOnClickListener(null);
    tvTabFollowView = null;
    tvTabEventView.setOnClickListener(null);
    tvTabEventView = null;
    containerTabInfoView.setOnClickListener(null);
    containerTabInfoView = null;
    containerTabEventView.setOnClickListener(null);
    containerTabEventView = null;
    containerTabCourseView.setOnClickListener(null);
    containerTabCourseView = null;
    tvTabCourseView.setOnClickListener(null);
    tvTabCourseView = null;
    tvTabPromotionView.setOnClickListener(null);
    tvTabPromotionView = null;
    containerTabPromotionView.setOnClickListener(null);
    containerTabPromotionView = null;
    tvTabMessageView.setOnClickListener(null);
    tvTabMessageView = null;
    containerTabMessageView.setOnClickListener(null);
    containerTabMessageView = null;
    tvTabEVoucherView.setOnClickListener(null);
    tvTabEVoucherView = null;
    containerTabEVoucherView.setOnClickListener(null);
    containerTabEVoucherView = null;
    containerTabSurveysView.setOnClickListener(null);
    containerTabSurveysView = null;
    tvTabSurveysView.setOnClickListener(null);
    tvTabSurveysView = null;
  }
}
