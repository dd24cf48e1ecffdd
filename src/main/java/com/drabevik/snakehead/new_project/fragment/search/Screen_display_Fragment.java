/*
 * Runs a filter panel for the search screen, where the user picks a city, an activity type, a cost
 * option and a time option, and hands the choices to the hosting search activity. onCreateView
 * binds views through the injector, reads the city and type labels from the shared
 * Screening_of_class object and highlights the default options through panduan. Every onClick
 * pushes the current cost and time to that shared object and to the activity. The confirm button
 * also fills the shared Screen_Display_Class, removes this fragment and calls activity.init(). The
 * type option opens a right drawer hosting a child fragment, and the custom-date time option arms
 * the calendar so the next date click sets the start time.
 */
package com.drabevik.snakehead.new_project.fragment.search;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dsw.calendar.component.MonthView;
import com.dsw.calendar.views.ADCircleCalendarView;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.activity.CityActivity;
import com.drabevik.snakehead.new_project.activity.search.Search_type_display_interface_Activity;
import com.drabevik.snakehead.new_project.entity_class.Screen_Display_Class;
import com.drabevik.snakehead.new_project.entity_class.Screening_of_class;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.OnClickCityName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Depends on the host activity: onClick, the drawer listener and SZtime call methods on activity,
 * which is set only when the host is a Search_type_display_interface_Activity.
 */
public class Screen_display_Fragment extends Fragment {
    @InjectView(R.id.screen_display_layout_place_tv_1)
    TextView screenDisplayLayoutPlaceTv1;
    @InjectView(R.id.screen_display_layout_place_tv_2)
    TextView screenDisplayLayoutPlaceTv2;
    @InjectView(R.id.screen_display_layout_place_image_3)
    ImageView screenDisplayLayoutPlaceImage3;
    @InjectView(R.id.screen_display_layout_place)
    RelativeLayout screenDisplayLayoutPlace;
    @InjectView(R.id.screen_display_layout_type_tv_1)
    TextView screenDisplayLayoutTypeTv1;
    @InjectView(R.id.screen_display_layout_type_tv_2)
    public TextView screenDisplayLayoutTypeTv2;
    @InjectView(R.id.screen_display_layout_type_image_3)
    ImageView screenDisplayLayoutTypeImage3;
    @InjectView(R.id.screen_display_layout_type)
    RelativeLayout screenDisplayLayoutType;
    @InjectView(R.id.screen_display_cost_tv_1)
    TextView screenDisplayCostTv1;
    @InjectView(R.id.screen_display_cost_tv_2)
    TextView screenDisplayCostTv2;
    @InjectView(R.id.screen_display_cost_tv_3)
    TextView screenDisplayCostTv3;
    @InjectView(R.id.screen_display_layout_cost)
    RelativeLayout screenDisplayLayoutCost;
    @InjectView(R.id.screen_display_time_tv_1)
    TextView screenDisplayTimeTv1;
    @InjectView(R.id.screen_display_time_tv_2)
    TextView screenDisplayTimeTv2;
    @InjectView(R.id.screen_display_layout_time)
    RelativeLayout screenDisplayLayoutTime;
    @InjectView(R.id.screen_display_adcircleCalendarView)
    ADCircleCalendarView screenDisplayAdcircleCalendarView;

    @InjectView(R.id.screen_display_time_tv_3)
    TextView screenDisplayTimeTv3;
    @InjectView(R.id.screen_display_time_tv_4)
    TextView screenDisplayTimeTv4;
    @InjectView(R.id.screen_display_time_tv_5)
    TextView screenDisplayTimeTv5;
    @InjectView(R.id.screen_display_time_tv_6)
    TextView screenDisplayTimeTv6;
    @InjectView(R.id.custom_left_image)
    ImageView customLeftImage;
    @InjectView(R.id.custom_left_layout)
    RelativeLayout customLeftLayout;
    @InjectView(R.id.screen_display_reset)
    TextView screenDisplayReset;
    @InjectView(R.id.screen_display_determine)
    TextView screenDisplayDetermine;
    /**
     * Child fragment shown in the right drawer; each type click replaces it with a new instance,
     * and the current one is removed when the drawer closes.
     */
    public Screen_display_activityType_Fragment screen_display_activityType_fragment;

    /**
     * Shared object filled by Updata on confirm. It is fetched in initData, so Updata must not run
     * before onCreateView.
     */
    Screen_Display_Class sreen_display_class;
    Search_type_display_interface_Activity activity;
    Search_type_display_interface_Activity search_type_display_interface_activity = (Search_type_display_interface_Activity) getActivity();
    @InjectView(R.id.screen_display_fragment_drawer_layout)
    public DrawerLayout drawerLayout;


    /**
     * Shared object fetched when the fragment is constructed; it supplies the city and type labels
     * and receives the city, cost and start time chosen here.
     */
    Screening_of_class screening_of_class = Screening_of_class.getscreening_of_class();
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction1;
    FragmentTransaction fragmentTransaction2;
    FragmentTransaction fragmentTransaction;
    /**
     * activityCost 2 and activityTime 6 match the first cost and time options highlighted by
     * initEven. activityTime -1 (after a calendar pick) is outside 6-11, so SZtime then does nothing.
     */
    int activityCost = 2;
    int activityTime = 6;
    /**
     * Last date picked on the calendar, 0 until one is picked; SZtime hands these to the activity
     * and Updata copies them into Screen_Display_Class.
     */
    int activityYear = 0;
    int activityMonth = 0;
    int activityDay = 0;
    /**
     * Set to 1 only while the custom-date option is chosen: SZtime(11) sets it, and the calendar
     * click consumes it, records the date and sets it back to -1. Every other time option also
     * sets -1.
     */
    int flag = -1;

    /**
     * Backgrounds for unselected and selected options, decoded in initData. panduan needs them, so
     * initData has to run before initEven.
     */
    BitmapDrawable drawable_normal;
    BitmapDrawable drawable_down;
    Bitmap bitmap_down;
    Bitmap bitmap_normal;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so no container applies the root's XML layout parameters.
        View view = inflater.inflate(R.layout.fragment_screen_display, null);
        ButterKnife.inject(this, view);
        Log.i("haha", "onCreateView: Screen_display_Fragment");
        // Must be set before initEven, because the drawer listener and click handler dereference
        // activity. Main3Activity hosts this screen too, without the search activity.
        if (getActivity() instanceof Search_type_display_interface_Activity) {
            activity = (Search_type_display_interface_Activity) getActivity();
        }
        // initData creates the drawables and the Screen_Display_Class reference that initEven's
        // panduan calls and later clicks rely on.
        initData();
        initEven();
        return view;
    }

    public void initData() {
        screenDisplayLayoutPlaceTv2.setText(screening_of_class.getCity());
        screenDisplayLayoutTypeTv2.setText(screening_of_class.getActivityTYPE());
        bitmap_normal = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.iv_allparty_check_normal);
        bitmap_down = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.iv_allparty_check_down);
        drawable_normal = new BitmapDrawable(bitmap_normal);
        drawable_down = new BitmapDrawable(bitmap_down);
        // An instance exists from the start, so onDrawerClosed has a non-null fragment to remove
        // even before the type row is tapped.
        screen_display_activityType_fragment = new Screen_display_activityType_Fragment();
        // While locked closed, the drawer can't be swiped open; it opens only through openDrawer
        // on the type click.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        sreen_display_class = Screen_Display_Class.getScreen_Display_Class();


    }

    public void initEven() {
        // Highlights the default cost and time options, the ones activityCost and activityTime
        // start with.
        panduan(3);
        panduan(6);
        screenDisplayAdcircleCalendarView.setDateClick(new MonthView.IDateClick() {
            @Override
            public void onClickOnDate(int year, int month, int day) {
                // Dates clicked while the custom-date option is not armed only show the toast
                // below.
                if (flag == 1) {
                    activityYear = year;
                    activityMonth = month;
                    activityDay = day;
                    String str = "";
                    // Builds a yyyyMMddHHmmss string with zero padding and a midnight time. For
                    // example, month 3 and day 5 give "0305" after the year, then "000000".
                    str = str + year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day + "000000";
                    Log.i("haha", "onClickOnDate: str=" + str);
                    Calendar c = Calendar.getInstance();
                    try {
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(str));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Stored as milliseconds from now until the picked midnight. A date one day
                    // ahead gives a little under 86,400,000; today gives a negative value.
                    screening_of_class.setActivityStartTime(c.getTimeInMillis() - System.currentTimeMillis());
                    flag = -1;
                    // Later clicks in the panel keep the picked date.
                    activityTime = -1;
                }
                Toast.makeText(getContext(), "点击了" + year + "-" + month + "-" + day, Toast.LENGTH_SHORT).show();
            }

        });


        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {

                Log.i("haha", "onDrawerOpened: haha");

                // The drawer's open state is kept on the activity in flag_drawerLayout: set true
                // here and false on close.
                activity.flag_drawerLayout = true;


            }

            @Override
            public void onDrawerClosed(View drawerView) {
                Log.i("haha", "onDrawerClosed: haha2");
                activity.flag_drawerLayout = false;
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();

                // Removing the child on every close lets the next type click add a fresh instance
                // to the drawer container instead of stacking a second one.
                fragmentTransaction.remove(screen_display_activityType_fragment).commit();


            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields; they stay null until the next onCreateView.
        ButterKnife.reset(this);
    }

    @OnClick({R.id.custom_left_layout, R.id.screen_display_layout_place, R.id.screen_display_layout_type, R.id.screen_display_cost_tv_1, R.id.screen_display_cost_tv_2, R.id.screen_display_cost_tv_3, R.id.screen_display_time_tv_1, R.id.screen_display_time_tv_2, R.id.screen_display_time_tv_3, R.id.screen_display_time_tv_4, R.id.screen_display_time_tv_5, R.id.screen_display_time_tv_6, R.id.screen_display_reset, R.id.screen_display_determine})
    public void onClick(View view) {
        // Each branch sets state or navigates. The statements after the switch then run for every
        // click, including place and type clicks, which resend unchanged values.
        switch (view.getId()) {
            case R.id.custom_left_layout:
                Log.i("haha", "onClick: 12");
                // Closes the drawers of activity.mDrawerLayout and removes the fragment the
                // activity holds in screen_display_fragment.
                activity.mDrawerLayout.closeDrawers();
                fragmentManager = getFragmentManager();
                fragmentTransaction2 = fragmentManager.beginTransaction();
                // Casts again rather than using activity, so a host of another type fails here
                // with a ClassCastException.
                Search_type_display_interface_Activity grandparent = (Search_type_display_interface_Activity) getActivity();
                fragmentTransaction2.remove(grandparent.screen_display_fragment).commit();
                break;
            case R.id.screen_display_layout_place:
                Intent intentdidian = new Intent(getActivity(), CityActivity.class);
                // Request code 100 is matched in onActivityResult, together with result code 110.
                startActivityForResult(intentdidian, 100);
                break;
            case R.id.screen_display_layout_type:
                // Opens the drawer that the lock mode otherwise keeps closed, then adds a new
                // child fragment to its container under a fixed tag.
                drawerLayout.openDrawer(Gravity.RIGHT);
                fragmentManager = getFragmentManager();
                fragmentTransaction1 = fragmentManager.beginTransaction();

                screen_display_activityType_fragment = new Screen_display_activityType_Fragment();
                fragmentTransaction1.add(R.id.screen_display_fragment_right_drawer, screen_display_activityType_fragment, "screen_display_activityType_fragment");
                fragmentTransaction1.commit();
                break;
            case R.id.screen_display_cost_tv_1:
                Log.i("haha", "onClick: 3");
                panduan(3);
                // Each cost option maps to a code: option 3 to 2, option 4 to 0, option 5 to 1.
                activityCost = 2;
                break;
            case R.id.screen_display_cost_tv_2:
                Log.i("haha", "onClick: 4");
                panduan(4);
                activityCost = 0;
                break;
            case R.id.screen_display_cost_tv_3:
                Log.i("haha", "onClick: 5");
                panduan(5);
                activityCost = 1;
                break;
            case R.id.screen_display_time_tv_1:
                Log.i("haha", "onClick: 6");
                panduan(6);
                // For time options the stored value equals the option key, 6 to 11, which is the
                // range SZtime acts on.
                activityTime = 6;
                break;
            case R.id.screen_display_time_tv_2:
                Log.i("haha", "onClick: 7");
                panduan(7);
                activityTime = 7;
                break;
            case R.id.screen_display_time_tv_3:
                Log.i("haha", "onClick: 8");
                panduan(8);
                activityTime = 8;
                break;

            case R.id.screen_display_time_tv_4:
                Log.i("haha", "onClick: 9");
                panduan(9);
                activityTime = 9;

                break;
            case R.id.screen_display_time_tv_5:
                Log.i("haha", "onClick: 10");
                panduan(10);
                activityTime = 10;
                break;
            case R.id.screen_display_time_tv_6:
                Log.i("haha", "onClick: 11");
                panduan(11);
                // Choosing 11 makes the SZtime call after the switch set flag to 1, arming the
                // calendar for the next date click.
                activityTime = 11;
                break;
            case R.id.screen_display_reset:
                Log.i("haha", "onClick: 13-重置");
                // Reset redraws the default highlights and reloads the labels from the shared
                // object. The default cost and time are pushed by the code after the switch.
                panduan(3);
                panduan(6);
                activityCost = 2;
                activityTime = 6;
                // The labels are reloaded from the shared object; a city picked earlier was
                // already written there by onActivityResult, so it is kept.
                screenDisplayLayoutPlaceTv2.setText(screening_of_class.getCity());
                screenDisplayLayoutTypeTv2.setText(screening_of_class.getActivityTYPE());
                break;
            case R.id.screen_display_determine:
                Log.i("haha", "onClick: 14");
                // Updata and SZtime run first so the shared objects already hold the fee and time
                // the drawer shows when activity.init() sends the query. The commit is
                // asynchronous, so the code after the switch still runs.
                Updata();
                SZtime(activityTime);
                // Closes the right drawer of activity.mDrawerLayout and removes the fragment held
                // in activity.screen_display_fragment before the activity runs init.
                activity.mDrawerLayout.closeDrawer(Gravity.RIGHT);
                fragmentManager = getFragmentManager();
                fragmentTransaction2 = fragmentManager.beginTransaction();
                fragmentTransaction2.remove(activity.screen_display_fragment).commit();
                activity.init();
                break;


        }
        // Runs for every click: the current cost code goes to both the shared object and the
        // activity.
        screening_of_class.setActivityCost(activityCost);
        activity.setActivityCost(activityCost);

        // Re-applies the time choice on every click. While option 11 is still chosen, this writes
        // 0 to the start time again and re-arms the calendar until a date is picked.
        SZtime(activityTime);
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.i("haha", "onResume: ");
        // Set up on each resume, since the view may have been recreated since the last one.
        getFocus();
    }


    /**
     * The listener only logs a back-key release and returns false, so the key event still goes on
     * to normal handling.
     */
    private void getFocus() {
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Log.i("FragmentB", "onKey: activity层抽屉fragment");
                }
                return false;
            }


        });
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.i("haha", "onPause: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i("haha", "onStop: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("haha", "onDestroy: ");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the city picker that carries code 110 is handled; other results are
        // ignored.
        if (requestCode == 100 && resultCode == 110) {
            // The name comes from the static OnClickCityName.Cityname, not from the returned
            // Intent, and is written to both the label and the shared object.
            screenDisplayLayoutPlaceTv2.setText(OnClickCityName.Cityname);
            screening_of_class.setCity(OnClickCityName.Cityname);

        }
    }


    /**
     * Turns a time option into the start-time value in the shared object. Option 6 stores minus
     * the current time in milliseconds and 7 stores 0. Options 8, 9 and 10 store 2, 7 and 30 days
     * counted in seconds (172800, 604800, 2592000), and 11 stores 0 and sets flag to 1. Keys
     * outside 6-11 change nothing.
     */
    public void SZtime(int key) {
        long time = 0;
        if (key >= 6 && key <= 11) {
            if (key == 6) {
                time = -1 * System.currentTimeMillis();
                Log.i("haha", "SZtime: time=" + time);
                flag = -1;
            }

            if (key == 7) {
                time = 0;
                flag = -1;
            }
            // Key 8 sends a weekend's two days in seconds, read as the coming Saturday and Sunday.
            if (key == 8) {
                Log.i("haha", "SZtime: 周末");
                time = 24 * 60 * 60 * 2;
                flag = -1;
            }
            if (key == 9) {
                time = 24 * 60 * 60 * 7;
                flag = -1;
            }
            if (key == 10) {
                time = 24 * 60 * 60 * 30;
                flag = -1;
            }
            if (key == 11) {
                flag = 1;
            }
            // Sent for every key in range, so the activity receives 0 for year, month and day
            // until a date is picked.
            activity.setActivityYear(activityYear);
            activity.setActivityMonth(activityMonth);
            activity.setActivityDay(activityDay);

            screening_of_class.setActivityStartTime(time);

        }

    }

    /**
     * Copies the panel's state into Screen_Display_Class, with the type and coordinates read from
     * activity, and mirrors the cost into Screening_of_class. The start time is not copied here;
     * SZtime and the date click write it.
     */
    public void Updata() {
        sreen_display_class.setActivityYear(activityYear);
        sreen_display_class.setActivityMonth(activityMonth);
        sreen_display_class.setActivityDay(activityDay);
        sreen_display_class.setActivityCost(activityCost);
        sreen_display_class.setActivityType(activity.getActivityType());
        sreen_display_class.setLa(activity.getLa());
        sreen_display_class.setLo(activity.getLo());
        screening_of_class.setActivityCost(sreen_display_class.getActivityCost());
        Log.i("123123", "Updata: " + screening_of_class.getActivityStartTime());

    }

    /**
     * The currently highlighted cost key and time key as strings, null until the first selection
     * in each group.
     */
    String flag1 = null;
    String flag2 = null;

    // Keys 3-5 are the cost options, 6-11 the time options; one of each group stays selected
    public void panduan(int key) {
        Log.i("haha", "panduan: key=" + key);
        if (key >= 3 && key <= 5) {
            if (flag1 != null) {
                // Unhighlights the previous choice first. Picking the same key again unhighlights
                // and rehighlights it, so it stays selected.
                show_disselecte(Integer.parseInt(flag1));
            }

            show_selecte(key);
            flag1 = "" + key;
        }


        // The two ranges do not overlap, so a key changes at most one group; keys outside 3-11 do
        // nothing.
        if (key <= 11 && key >= 6) {
            if (flag2 != null) {
                show_disselecte(Integer.parseInt(flag2));
            }

            show_selecte(key);
            flag2 = "" + key;
        }
    }


    /**
     * Keys 3-5 map to the cost views in order and 6-11 to the time views in order; other keys
     * change nothing.
     */
    public void show_selecte(int key) {
        if (key == 3) {
            screenDisplayCostTv1.setBackground(drawable_down);
        }
        if (key == 4) {
            screenDisplayCostTv2.setBackground(drawable_down);
        }
        if (key == 5) {
            screenDisplayCostTv3.setBackground(drawable_down);
        }
        if (key == 6) {
            screenDisplayTimeTv1.setBackground(drawable_down);
        }
        if (key == 7) {
            screenDisplayTimeTv2.setBackground(drawable_down);
        }
        if (key == 8) {
            screenDisplayTimeTv3.setBackground(drawable_down);
        }
        if (key == 9) {
            screenDisplayTimeTv4.setBackground(drawable_down);
        }
        if (key == 10) {
            screenDisplayTimeTv5.setBackground(drawable_down);
        }
        if (key == 11) {
            screenDisplayTimeTv6.setBackground(drawable_down);
        }
    }

    /**
     * Uses the same key-to-view mapping as show_selecte, but restores the normal background.
     */
    public void show_disselecte(int key) {
        if (key == 3) {
            screenDisplayCostTv1.setBackground(drawable_normal);
        }
        if (key == 4) {
            screenDisplayCostTv2.setBackground(drawable_normal);
        }
        if (key == 5) {
            screenDisplayCostTv3.setBackground(drawable_normal);
        }
        if (key == 6) {
            screenDisplayTimeTv1.setBackground(drawable_normal);
        }
        if (key == 7) {
            screenDisplayTimeTv2.setBackground(drawable_normal);
        }
        if (key == 8) {
            screenDisplayTimeTv3.setBackground(drawable_normal);
        }
        if (key == 9) {
            screenDisplayTimeTv4.setBackground(drawable_normal);
        }
        if (key == 10) {
            screenDisplayTimeTv5.setBackground(drawable_normal);
        }
        if (key == 11) {
            screenDisplayTimeTv6.setBackground(drawable_normal);
        }
    }

}
