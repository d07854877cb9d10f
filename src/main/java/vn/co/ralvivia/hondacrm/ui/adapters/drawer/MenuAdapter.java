/*
 * Binds each Menu to the platform's one-line text row, with the icon on the start side of the
 * text. A click passes the row's Menu to the drawer listener through OnSingleClickListener. The
 * list is held by reference and must be non-null, and the caller must notify the adapter after
 * changing it.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.fragments.drawer.interfaces.IDrawerListener;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

/**
 * The side menu's rows: each shows its icon and title and reports a click to the drawer listener.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    private final List<Menu> mMenus;
    private final IDrawerListener mDrawerListener;

    public MenuAdapter(List<Menu> menus, IDrawerListener drawerListener) {
        mMenus = menus;
        mDrawerListener = drawerListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Menu menu = mMenus.get(position);
        // getTitle returns an int, so this setText overload reads it as a string resource id. The
        // icon is likewise a drawable id, and the zeros leave the other three sides empty.
        holder.tvTitle.setText(menu.getTitle());
        holder.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(menu.getIcon(), 0, 0, 0);
        // A new listener is set on every bind and captures this position's Menu, so a recycled row
        // reports the item it shows now.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mDrawerListener.onItemMenuClick(menu);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check, so a null list throws here.
        return mMenus.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // The root of simple_list_item_1 is itself a TextView, which is why this cast works.
            tvTitle = (TextView) itemView;
        }
    }
}
