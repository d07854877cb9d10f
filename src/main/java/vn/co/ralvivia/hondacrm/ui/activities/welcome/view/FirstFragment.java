/*
 * Shows one pager page with two texts passed as arguments: the page label above the title. It must
 * be created with newInstance, because onCreateView reads both values through requireArguments,
 * which throws when no arguments were set.
 */
package vn.co.ralvivia.hondacrm.ui.activities.welcome.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import vn.co.ralvivia.hondacrm.databinding.FragmentFirstBinding;

/**
 * A page of MyPagerAdapter: its title under the page number it was given.
 */
public class FirstFragment extends Fragment {
    /**
     * Argument keys; newInstance writes and onCreateView reads under the same keys.
     */
    private static final String PAGE_KEY = "PAGE_KEY";
    private static final String TITLE_KEY = "TITLE_KEY";

    public static FirstFragment newInstance(String page, String title) {
        FirstFragment fragment = new FirstFragment();
        Bundle args = new Bundle();
        args.putString(PAGE_KEY, page);
        args.putString(TITLE_KEY, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFirstBinding binding = FragmentFirstBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        // A missing key gives null, which the TextView shows as empty text.
        binding.titleTopHead.setText(args.getString(PAGE_KEY));
        binding.titleTop.setText(args.getString(TITLE_KEY));
        return binding.getRoot();
    }
}
