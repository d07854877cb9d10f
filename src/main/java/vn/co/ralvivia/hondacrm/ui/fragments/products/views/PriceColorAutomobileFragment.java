/*
 * Shows a product's price and colour options as two switchable child views, one for exterior
 * colours and one for interior colours. requestData relies on the service, token and child
 * fragments set up in initView, and asks the API for the item's versions on an IO thread, handling
 * the reply on the main thread. A non-empty reply reveals the toggle buttons and hands the list
 * and the item to both children. It then adds both children to one container with the interior one
 * hidden, and enables each button only if some version carries a colour of that type. The click
 * handlers flip isExterior, restyle both buttons and swap which child is visible.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import java.util.ArrayList;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.ColorPrice;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.PriceColorAutomobile;
import vn.co.ralvivia.hondacrm.net.model.products.product_list.Item;
import vn.co.ralvivia.hondacrm.ui.adapters.products.ColorPriceAutomobileAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.ColorPriceFurnitureAutomobileAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class PriceColorAutomobileFragment extends BaseFragment implements
        ColorPriceAutomobileAdapter.ItemExteriorClickListener,
        ColorPriceFurnitureAutomobileAdapter.ItemFurniureClickListener {

    /**
     * Set in onAttach only when the given context is non-null; onResume and initView read it,
     * initView through its application context.
     */
    private Context mContext;
    /**
     * Created in initView but given arguments and added to the container only after a non-empty
     * reply arrives.
     */
    Fragment furnitureFragment,exteriorFragment;
    LinearLayout mLayoutPriceColor;
    private LinearLayout lnPrice, lnButton;
    ProgressBar loading;
    private NestedScrollView scr_price_color;
    private Item mAutomobile;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    private ArrayList<ColorPrice> listVersion = new ArrayList<>();
    private TextView txtExterior, txtFurniture;

    /**
     * Chooses which child showFragment reveals; it starts true to match initFragment, which hides
     * the interior child.
     */
    private boolean isExterior = true;
    private boolean isFirst = true;

    /**
     * 1 after a reply with code 1 that carries colour data, 0 when such a reply lacks data or the
     * call fails; a reply with any other code leaves it unchanged.
     */
    public int isData = 0;

    public PriceColorAutomobileFragment(){

    }

    /**
     * The item supplies the id sent to the API and is passed to both children; with the
     * no-argument constructor it stays null and requestData sends nothing.
     */
    public PriceColorAutomobileFragment(Item mAutomobile){
        this.mAutomobile = mAutomobile;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_automobile_price_color;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null){
            this.mContext = context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseUtil.recordScreenView(mContext, "ProductDetail_Price&Color_Screen",
                "Screen showing all detail information of a product");
    }

    @Override
    protected void initView(View v) {
        txtExterior = v.findViewById(R.id.btn_exterior);
        txtFurniture = v.findViewById(R.id.btn_furniture);
        mLayoutPriceColor = v.findViewById(R.id.refresh_auto_color);
        lnPrice = v.findViewById(R.id.lb_price);
        lnButton = v.findViewById(R.id.ln_btn);
        loading = v.findViewById(R.id.progress_loading);
        scr_price_color = v.findViewById(R.id.scr_price_color);

        apiService = ApiClient.getClient(mContext.getApplicationContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext.getApplicationContext());

        furnitureFragment = new PriceColorFurnitureAutomobileFragment();
        exteriorFragment = new PriceColorExteriorAutomobileFragment();
    }


    @Override
    protected void requestData() {
        if (mAutomobile != null) {
            // The callbacks run on the main thread, so they may touch the views directly.
            apiService.getPriceAndColorAutomobile(false, mTypeFullAccessToken, mAutomobile.getId(), 3)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<PriceColorAutomobile>() {
                        @Override
                        public void onSuccess(PriceColorAutomobile value) {
                            // Only code 1 is processed; any other code just hides the spinner and
                            // leaves the buttons and isData as they were.
                            if (value.getCode() == 1) {
                                if (value.getData() != null && value.getData().getColorPrice() != null) {
                                    isData = 1;
                                    // Replacing the field is what lets initDataBundle pick up the
                                    // new list.
                                    listVersion = (ArrayList<ColorPrice>) value.getData().getColorPrice();
                                    if (listVersion != null && listVersion.size() > 0) {
                                        lnButton.setVisibility(View.VISIBLE);
                                        // The child fragment manager is only usable while
                                        // attached, so a reply arriving after detach shows the
                                        // buttons but never adds the children.
                                        if (isAdded()) {
                                            initFragment();
                                            // For example, if every colour in every version is
                                            // exterior, the interior button is disabled and the
                                            // exterior one enabled.
                                            txtFurniture.setEnabled(hasInterior(listVersion));
                                            txtExterior.setEnabled(hasExterior(listVersion));
                                        }

                                    } else {
                                        lnButton.setVisibility(View.GONE);
                                    }
                                } else {
                                    isData = 0;
                                }
                            }
                            // Reached on every success path, including code other than 1 and empty
                            // lists.
                            loading.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Throwable error) {
                            loading.setVisibility(View.GONE);
                            isData = 0;
                        }
                    });
        }
    }

    @Override
    protected void initData() {

    }
    /**
     * A new Bundle is built per call, so each child receives its own instance holding the same
     * list and item.
     */
    private Bundle initDataBundle(){
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("price_color_data", listVersion);
        bundle.putParcelable("price_color_car_data", mAutomobile);
        return bundle;
    }

    /**
     * Both children share one container in a single transaction, with the interior one hidden so
     * the exterior view shows first; committing with state loss allowed lets this run even if the
     * reply lands after state was saved.
     */
    private void initFragment(){
        furnitureFragment.setArguments(initDataBundle());
        exteriorFragment.setArguments(initDataBundle());

        getChildFragmentManager().beginTransaction()
                .add(R.id.view_container, exteriorFragment)
                .add(R.id.view_container, furnitureFragment)
                .hide(furnitureFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Hiding and showing keeps both children alive, so switching never recreates them or reloads
     * their data.
     */
    private void showFragment(){
        FragmentTransaction tracsaction = getChildFragmentManager().beginTransaction();
        if (isExterior){
            tracsaction.hide(furnitureFragment)
                    .show(exteriorFragment);
        }else{
            tracsaction.hide(exteriorFragment)
                    .show(furnitureFragment);
        }
        tracsaction.commit();
    }

    // True if any version offers at least one interior colour
    private boolean hasInterior(ArrayList<ColorPrice> listVersion) {
        // Returns at the first match; an empty list, or versions with no colours, gives false.
        for (ColorPrice colorPrice : listVersion) {
            for (int i = 0; i < colorPrice.getColor().size(); i++) {
                if (vn.co.ralvivia.hondacrm.net.model.products.automobile_product.Color.ColorType.FURNITURE
                        .equals(colorPrice.getColor().get(i).getColorType())) return true;
            }
        }
        return false;
    }

    // True if any version offers at least one exterior colour
    private boolean hasExterior(ArrayList<ColorPrice> listVersion) {
        // Same scan as hasInterior, matching the exterior type instead.
        for (ColorPrice colorPrice : listVersion) {
            for (int i = 0; i < colorPrice.getColor().size(); i++) {
                if (vn.co.ralvivia.hondacrm.net.model.products.automobile_product.Color.ColorType.EXTERIOR
                        .equals(colorPrice.getColor().get(i).getColorType())) return true;
            }
        }
        return false;
    }

    @Override
    protected void listener() {

    }

    @Override
    public void onExteriorItemClick(vn.co.ralvivia.hondacrm.net.model.products.automobile_product.Color color,
            int[] arrayImageLink, boolean needScrollIntro) {

    }

    @Override
    public void onFurnitureItemClick(vn.co.ralvivia.hondacrm.net.model.products.automobile_product.Color color,
            int[] arrayImageLink, boolean needScrollIntro) {

    }

    /**
     * The chosen button gets the btn_exterior background and black text, the other the
     * btn_furniture background and black_alpha_60 text; the colours are read as strings and
     * parsed, so those resources must be literal colour strings.
     */
    @OnClick(R.id.btn_furniture)
    public void onFurnitureClick(){
        isExterior = false;

        txtFurniture.setBackgroundResource(R.drawable.btn_exterior);
        txtExterior.setBackgroundResource(R.drawable.btn_furniture);

        txtFurniture.setTextColor(Color.parseColor(getResources().getString(R.color.black)));
        txtExterior.setTextColor(Color.parseColor(getResources().getString(R.color.black_alpha_60)));

        showFragment();
    }

    /**
     * Mirror of onFurnitureClick with the two buttons swapped.
     */
    @OnClick(R.id.btn_exterior)
    public void onExteriorClick() {
        isExterior = true;

        txtExterior.setBackgroundResource(R.drawable.btn_exterior);
        txtFurniture.setBackgroundResource(R.drawable.btn_furniture);

        txtExterior.setTextColor(Color.parseColor(getResources().getString(R.color.black)));
        txtFurniture.setTextColor(Color.parseColor(getResources().getString(R.color.black_alpha_60)));

        showFragment();
    }

    /**
     * Jumps to the top, then also scrolls up by focus, so the view ends at its top position.
     */
    public void scrollToTop() {
        scr_price_color.scrollTo(0, 0);
        scr_price_color.fullScroll(View.FOCUS_UP);
    }



}
