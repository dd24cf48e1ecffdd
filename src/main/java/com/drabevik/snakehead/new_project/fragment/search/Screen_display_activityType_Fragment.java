/*
 * Shows a drawer panel with six activity-type rows; tapping one records the type as a number from
 * 1 to 6 and closes the panel. The pick is written to the shared Screening_of_class singleton, to
 * the parent Screen_display_Fragment's type label and to the host
 * Search_type_display_interface_Activity, and then this fragment removes itself in a fragment
 * transaction. The parent is reached through the host activity, so the host must be that activity
 * type and its screen_display_fragment must already be set when the view is created. The left
 * image closes the drawers and removes the panel without changing the type.
 */
package com.drabevik.snakehead.new_project.fragment.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.activity.search.Search_type_display_interface_Activity;
import com.drabevik.snakehead.new_project.entity_class.Screening_of_class;

public class Screen_display_activityType_Fragment extends Fragment {


    @InjectView(R.id.screen_activityType_tv_1)
    TextView screenActivityTypeTv1;
    @InjectView(R.id.screen_activityType_layout_1)
    RelativeLayout screenActivityTypeLayout1;
    @InjectView(R.id.screen_activityType_tv_2)
    TextView screenActivityTypeTv2;
    @InjectView(R.id.screen_activityType_layout_2)
    RelativeLayout screenActivityTypeLayout2;
    @InjectView(R.id.screen_activityType_tv_3)
    TextView screenActivityTypeTv3;
    @InjectView(R.id.screen_activityType_layout_3)
    RelativeLayout screenActivityTypeLayout3;
    @InjectView(R.id.screen_activityType_tv_4)
    TextView screenActivityTypeTv4;
    @InjectView(R.id.screen_activityType_layout_4)
    RelativeLayout screenActivityTypeLayout4;
    @InjectView(R.id.screen_activityType_tv_5)
    TextView screenActivityTypeTv5;
    @InjectView(R.id.screen_activityType_layout_5)
    RelativeLayout screenActivityTypeLayout5;
    @InjectView(R.id.screen_activityType_tv_6)
    TextView screenActivityTypeTv6;
    @InjectView(R.id.screen_activityType_layout_6)
    RelativeLayout screenActivityTypeLayout6;

    @InjectView(R.id.custom_left_image)
    ImageView customLeftImage;

    /**
     * Parent fragment, read from the host activity. It owns the drawer layout and the label that
     * shows the chosen type, and it holds the reference to this panel that every removal uses.
     */
    Screen_display_Fragment fragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Stays -1 until a row is tapped; the rows set it to 1 through 6.
     */
    int activityType=-1;
    Search_type_display_interface_Activity activity;
    /**
     * Same singleton instance that The_default_Fragment serialises when it builds its queries.
     */
    Screening_of_class screening_of_class=Screening_of_class.getscreening_of_class();

    public Screen_display_activityType_Fragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with a null parent, so it is not attached to container here.
        View view=inflater.inflate(R.layout.fragment_screen_display_activitytype,null);
        // Must run before any @InjectView field is touched, because customLeftImage is used a few
        // lines below.
        ButterKnife.inject(this,view);
        Log.i("haha", "onCreateView: haha");


        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        activity= (Search_type_display_interface_Activity) getActivity();
        fragment=activity.screen_display_fragment;
        customLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.drawerLayout.closeDrawers();

                fragmentManager=getFragmentManager();
                fragmentTransaction=fragmentManager.beginTransaction();
                // Removes the instance the parent holds, which is expected to be this panel.
                fragmentTransaction.remove(fragment.screen_display_activityType_fragment).commit();

            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Log.i("haha", "onActivityCreated: haha");
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onStart() {
        Log.i("haha", "onStart: haha");
        super.onStart();
    }

    @Override
    public void onResume() {
        Log.i("haha", "onResume: haha");
        super.onResume();
        // Focus is requested again on each resume so that the key listener set below receives key
        // events.
        getFocus();
    }

    private void getFocus() {
        // Without focusable-in-touch-mode, the view cannot take focus after touch input, and the
        // key listener would get no events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Log.i("FragmentB", "onKey: fragment层抽屉fragment");

                }
                // Returning false leaves the back key unconsumed, so the activity still handles
                // it.
                return false;
            }
        });
    }
    @Override
    public void onPause() {
        Log.i("haha", "onPause: haha");
        super.onPause();
    }

    @Override
    public void onStop() {
        Log.i("haha", "onDestroyView: haha");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("haha", "onDestroyView: haha");

        fragmentManager=getFragmentManager();
        fragmentTransaction=fragmentManager.beginTransaction();
        // commitAllowingStateLoss is used because the view can be destroyed after state has been
        // saved, when a plain commit throws IllegalStateException.
        fragmentTransaction.remove(fragment.screen_display_activityType_fragment).commitAllowingStateLoss();

        // Nulls the injected views; none of them may be used after this point.
        ButterKnife.reset(this);
    }

    @OnClick({R.id.screen_activityType_layout_1, R.id.screen_activityType_layout_2, R.id.screen_activityType_layout_3, R.id.screen_activityType_layout_4, R.id.screen_activityType_layout_5, R.id.screen_activityType_layout_6})
    public void onClick(View view) {
        // Example: tapping screen_activityType_layout_3 sets activityType to 3. An id outside the
        // six leaves the previous value, which starts at -1.
        switch (view.getId()) {
            case R.id.screen_activityType_layout_1:
                Log.i("haha", "onClick: 1");
                activityType=1;
                break;
            case R.id.screen_activityType_layout_2:
                Log.i("haha", "onClick: 2");
                activityType=2;
                break;
            case R.id.screen_activityType_layout_3:
                Log.i("haha", "onClick: 3");
                activityType=3;
                break;
            case R.id.screen_activityType_layout_4:
                Log.i("haha", "onClick: 4");
                activityType=4;
                break;
            case R.id.screen_activityType_layout_5:
                Log.i("haha", "onClick: 5");
                activityType=5;
                break;
            case R.id.screen_activityType_layout_6:
                Log.i("haha", "onClick: 6");
                activityType=6;
                break;
        }
        // The picked type goes to three places: the screening object (with its label), the
        // parent's label and the host activity.
        screening_of_class.setActivityType(activityType);
        // SZtext must run before the next line, which reads the label back and stores that text as
        // the type text in the screening object.
        SZtext(activityType);
        screening_of_class.setActivityTYPE(activity.screen_display_fragment.screenDisplayLayoutTypeTv2.getText().toString());
        activity.setActivityType(activityType);

        // Closing the drawers comes before removal, so the panel slides away first.
        fragment.drawerLayout.closeDrawers();

        fragmentManager=getFragmentManager();
        fragmentTransaction=fragmentManager.beginTransaction();
        fragmentTransaction.remove(fragment.screen_display_activityType_fragment).commit();

        Log.i("haha", "onClick: activityType="+activityType);
    }

    /**
     * Maps types 1 to 6 onto fixed labels in the parent's screenDisplayLayoutTypeTv2. Any other
     * key, such as -1, leaves the label as it was.
     */
    public void  SZtext(int key){
        if(key==1){
            activity.screen_display_fragment.screenDisplayLayoutTypeTv2.setText("自定义主题");
        }
        if(key==2){
            activity.screen_display_fragment.screenDisplayLayoutTypeTv2.setText("邀约户外");
        }
        if(key==3){
            activity.screen_display_fragment.screenDisplayLayoutTypeTv2.setText("组织聚会");
        }
        if(key==4){
            activity.screen_display_fragment.screenDisplayLayoutTypeTv2.setText("休闲娱乐");
        }
        if(key==5){
            activity.screen_display_fragment.screenDisplayLayoutTypeTv2.setText("体育活动");
        }
        if(key==6){
            activity.screen_display_fragment.screenDisplayLayoutTypeTv2.setText("闲暇消遣");
        }
    }
}
