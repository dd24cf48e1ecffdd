/*
 * Binds OutdoorsActivity's toolbar and list fields to views from the layout and later clears them:
 * inject looks each view up by id, and reset drops both references.
 */
package com.drabevik.snakehead.new_project.activity.homepage.act;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class OutdoorsActivity$$ViewInjector
{
    
    public static void inject(ButterKnife.Finder finder, OutdoorsActivity target, Object source)
    {
        // findRequiredView throws if the id is absent from the source; the quoted text names the
        // field in that error.
        View view = finder.findRequiredView(source, R.id.tl_special_act, "field 'tlSpecialAct'");

        target.tlSpecialAct = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.lv_special_act, "field 'lvSpecialAct'");

        target.lvSpecialAct = (ListView) view;
    }
    
    /**
     * Nulls both fields, so the target no longer holds these views.
     */
    public static void reset(OutdoorsActivity target)
    {
        target.tlSpecialAct = null;
        target.lvSpecialAct = null;
    }
}
