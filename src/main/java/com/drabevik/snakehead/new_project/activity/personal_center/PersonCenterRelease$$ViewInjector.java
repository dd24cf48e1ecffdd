/*
 * Binds the toolbar and the list view of a PersonCenterRelease to its fields by resource id, and
 * reset sets both back to null. No click listeners are attached here.
 */
package com.drabevik.snakehead.new_project.activity.personal_center;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class PersonCenterRelease$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, PersonCenterRelease target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tl_release_act, "field 'tlReleaseAct'");
        target.tlReleaseAct = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.lv_my_release_act, "field 'lvMyReleaseAct'");
        target.lvMyReleaseAct = (ListView) view;
    }

    public static void reset(PersonCenterRelease target) {
        target.tlReleaseAct = null;
        target.lvMyReleaseAct = null;
    }
}
