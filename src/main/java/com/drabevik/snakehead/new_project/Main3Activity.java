/*
 * Shows a DrawerLayout screen, puts a Screen_display_Fragment into the left_drawer container at
 * creation, and wires three buttons to open or close the drawer on the right edge. The fragment is
 * added under the tag "haha" in a single transaction committed in onCreate. The open button calls
 * openDrawer(Gravity.RIGHT), and both the close button and the test button call
 * closeDrawer(Gravity.RIGHT), so they behave the same.
 */
package com.drabevik.snakehead.new_project;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.drabevik.snakehead.new_project.fragment.search.Screen_display_Fragment;

public class Main3Activity extends AppCompatActivity{
    DrawerLayout mDrawerLayout;
    Button button_open;
    Button button_close;
    Button button_test_main3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout3);
        button_open = (Button)findViewById(R.id.btn_open);
        button_close = (Button) findViewById(R.id.btn_close);
        button_test_main3 = (Button) findViewById(R.id.button_text_main3);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();//开启管理器的Transaction
        Screen_display_Fragment fragment2 = new Screen_display_Fragment();
        // The tag "haha" is what findFragmentByTag would need to find this fragment again.
        fragmentTransaction.add(R.id.left_drawer, fragment2,"haha");//将fragment放入左侧抽屉
        // commit schedules the change; the fragment is attached when the manager runs pending
        // transactions, not on this line.
        fragmentTransaction.commit();//执行管理器的更改


        button_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DrawerLayout acts on the child whose layout_gravity matches the right edge and
                // throws IllegalArgumentException if no drawer is there.
                mDrawerLayout.openDrawer(Gravity.RIGHT);
            }
        });
        button_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
            }
        });
        button_test_main3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same action as the close button.
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
            }
        });
    }
}
