/*
 * A dialog built with a layout, a context, a navigator and category types. It lists the categories
 * through CategoriesMenuAdapter with a wrapping navigator that closes the dialog before forwarding
 * a pick. The constructor arguments are held only in fields, so an instance the system recreates
 * has no navigator and closes during onCreate.
 */
package vn.co.ralvivia.hondacrm.ui.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.INavigator;
import vn.co.ralvivia.hondacrm.ui.adapters.categories_menu.CategoriesMenuAdapter;

/**
 * The floating categories menu: lists the Categories of the given types (all of them when none is
 * given) and reports the one picked to the navigator, closing itself.
 */
public class DialogCategoriesMenu extends DialogFragment {
    /**
     * The fields are not saved in arguments, so they are lost when the dialog is recreated.
     */
    private int mLayoutId;
    private Context mContext;
    private INavigator mINavigator;
    private final List<Integer> mTypeItems = new ArrayList<>();

    /** Used when the system recreates the dialog; without a navigator it closes at once. */
    public DialogCategoriesMenu() {
    }

    /**
     * With no types, or a null array, mTypeItems stays empty and is passed on as it is.
     */
    public DialogCategoriesMenu(int layoutId, Context context, INavigator iNavigator, int... typeItems) {
        mLayoutId = layoutId;
        mContext = context;
        mINavigator = iNavigator;
        if (typeItems != null) {
            for (int type : typeItems) {
                mTypeItems.add(type);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, and the dialog keeps the current theme.
        setStyle(STYLE_NO_TITLE, getTheme());
        if (mINavigator == null) {
            // The state-loss variant is used because this can run while state is being restored.
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mINavigator == null) {
            // Returning no view matches the dismiss already requested in onCreate.
            return null;
        }
        View view = inflater.inflate(mLayoutId, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycleCategories);
        // The list is optional, so layouts without recycleCategories still get their close buttons
        // wired.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(new CategoriesMenuAdapter(mContext, new INavigator() {
                @Override
                public void onCategoriesMenuClick(int categoryType) {
                    // The dialog closes before the navigator acts on the pick.
                    dismiss();
                    mINavigator.onCategoriesMenuClick(categoryType);
                }

                @Override
                public void onFloatingMoreClick() {
                    mINavigator.onFloatingMoreClick();
                }
            }, mTypeItems));
        }
        View.OnClickListener close = v -> dismiss();
        // Either close button is wired only if the layout has it.
        for (int id : new int[]{R.id.btn_close, R.id.fab_three_dots}) {
            View button = view.findViewById(id);
            if (button != null) {
                button.setOnClickListener(close);
            }
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The transparent, full-screen window lets the layout draw its own backdrop.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
