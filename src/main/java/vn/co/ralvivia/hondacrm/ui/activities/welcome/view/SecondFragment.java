/*
 * Shows one pager page with only its title; the page label is stored in the arguments but never
 * displayed. It must be built with newInstance, because requireArguments throws when no arguments
 * were set.
 */
package vn.co.ralvivia.hondacrm.ui.activities.welcome.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import vn.co.ralvivia.hondacrm.databinding.FragmentSecondBinding;

/**
 * The last page of MyPagerAdapter: its title.
 */
public class SecondFragment extends Fragment {
    private static final String PAGE_KEY = "PAGE_KEY";
    private static final String TITLE_KEY = "TITLE_KEY";

    public static SecondFragment newInstance(String page, String title) {
        SecondFragment fragment = new SecondFragment();
        Bundle args = new Bundle();
        args.putString(PAGE_KEY, page);
        args.putString(TITLE_KEY, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSecondBinding binding = FragmentSecondBinding.inflate(inflater, container, false);
        // Only TITLE_KEY is read, and it goes into the view named titleTopHead.
        binding.titleTopHead.setText(requireArguments().getString(TITLE_KEY));
        return binding.getRoot();
    }
}
