/*
 * Shows the result of a ticket check: onCreate inflates the layout, binds the five fields, sets up
 * the toolbar and then fills three text views from the "result" string extra. This order matters,
 * since initEvent and the parsing both use fields that are null before ButterKnife.inject runs.
 */
package com.drabevik.snakehead.new_project.activity.personal_center;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.drabevik.snakehead.new_project.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Screen shown after a ticket succeeds, with a toolbar and four text fields: the scanned voucher's
 * activity id, name and phone follow their labels.
 */
public class TicketSuccess extends AppCompatActivity {

    @InjectView(R.id.tl_ticket_success)
    Toolbar tlTicketSuccess;
    @InjectView(R.id.tv_ticket1)
    TextView tvTicket1;
    @InjectView(R.id.tv_ticket2)
    TextView tvTicket2;
    @InjectView(R.id.tv_ticket3)
    TextView tvTicket3;
    @InjectView(R.id.tv_ticket4)
    TextView tvTicket4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_success);
        ButterKnife.inject(this);

        initEvent();
        // The scanned voucher, "actId:<id> name:<name> Tel:<tel>" as SeeRegistrationVouchActivity
        // puts it into its QR code.
        Matcher matcher = Pattern.compile("actId:(.*) name:(.*) Tel:(.*)").matcher(getIntent().getStringExtra("result"));
        // The launching Intent must carry the "result" extra. matches() requires the whole string
        // to fit the pattern, and each (.*) is greedy: "actId:7 name:Li Tel:138" gives 7, Li and
        // 138. A string without this shape leaves the three views showing only their layout text.
        if (matcher.matches()) {
            // append keeps the label already in each view; tvTicket1 is never changed here.
            tvTicket2.append(matcher.group(1));
            tvTicket3.append(matcher.group(2));
            tvTicket4.append(matcher.group(3));
        }
    }

    private void initEvent() {

        tlTicketSuccess.setNavigationIcon(R.mipmap.back);
        tlTicketSuccess.setBackground(getResources().getDrawable(R.drawable.blue));
        tlTicketSuccess.setTitle("");
        setSupportActionBar(tlTicketSuccess);

        tlTicketSuccess.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the navigation icon finishes this activity, returning to whichever
                // screen started it.
                Log.i("abcd", "onClick: ");
                finish();
            }
        });
    }
}
