/*
 * Binds the share button, toolbar and list view of a PersonCenterMyPage to its fields by resource
 * id, and routes share-button clicks to the activity's onClick. reset sets the same three fields
 * back to null. inject has to run after the activity's layout is set, because every view is looked
 * up in source.
 */
package com.drabevik.snakehead.new_project.activity.personal_center;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class PersonCenterMyPage$$ViewInjector {
    /**
     * target is final so the anonymous click listener below can capture it.
     */
    public static void inject(ButterKnife.Finder finder, final PersonCenterMyPage target, Object source) {
        View view;
        // The description string names the field and the method that this one view serves.
        view = finder.findRequiredView(source, R.id.ib_my_page_share, "field 'ibMyPageShare' and method 'onClick'");
        target.ibMyPageShare = (ImageButton) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tl_my_page, "field 'tlMyPage'");
        target.tlMyPage = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.lv_my_page, "field 'lvMyPage'");
        target.lvMyPage = (ListView) view;
    }

    /**
     * Only the fields are cleared; the click listener set in inject stays on the view.
     */
    public static void reset(PersonCenterMyPage target) {
        target.ibMyPageShare = null;
        target.tlMyPage = null;
        target.lvMyPage = null;
    }
}
