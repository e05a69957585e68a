/*
 * Shows one page of a walkthrough, choosing one of eight layouts by the 1-based index stored in
 * its arguments.
 */
package com.dralenix.android._views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dralenix.android.R;

public class WalkThroughFragment extends Fragment {
    public static final String INDEX = "INDEX";

    /**
     * Use this factory rather than the constructor: onCreateView reads the index from the
     * arguments, which are only set here.
     */
    public static final WalkThroughFragment newInstance(int index) {
        WalkThroughFragment fragment = new WalkThroughFragment();

        Bundle args = new Bundle(1);
        args.putInt(INDEX, index);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = 0;
        int position = getArguments().getInt(INDEX);
        // Indexes 1 to 8 map to their own layouts. Any other value, for example 0 or 9, falls back
        // to the first layout.
        switch (position) {
            case 1:
                layoutId = R.layout.fragment_walk_through;
                break;
            case 2:
                layoutId = R.layout.fragment_walk_through2;
                break;
            case 3:
                layoutId = R.layout.fragment_walk_through3;
                break;
            case 4:
                layoutId = R.layout.fragment_walk_through4;
                break;
            case 5:
                layoutId = R.layout.fragment_walk_through5;
                break;
            case 6:
                layoutId = R.layout.fragment_walk_through6;
                break;
            case 7:
                layoutId = R.layout.fragment_walk_through7;
                break;
            case 8:
                layoutId = R.layout.fragment_walk_through8;
                break;
            default:
                layoutId = R.layout.fragment_walk_through;
        }
        return inflater.inflate(layoutId, container, false);
    }
}
