/*
 * Shows the publish screen: a single image button whose tap starts ReleaseActivity from the
 * hosting activity.
 */
package com.drabevik.snakehead.new_project.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.activity.release.ReleaseActivity;

/**
 * 发布 碎片
 */

public class Release_Fragment extends Fragment {

    ImageView imfabu;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent; the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_release, null);
        imfabu = (ImageView) view.findViewById(R.id.im_fa);
        imfabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap starts a new ReleaseActivity, with no extras passed.
                Intent intent = new Intent(getActivity(),ReleaseActivity.class);
                startActivity(intent);
            }
        });
        return view;
    }
}
