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

/**
 * Screen shown after a ticket succeeds, with a toolbar and four text fields.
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
    }

    private void initEvent() {

        tlTicketSuccess.setNavigationIcon(R.mipmap.back);
        tlTicketSuccess.setBackground(getResources().getDrawable(R.drawable.blue));
        // An empty, non-null title is set before setSupportActionBar, so the toolbar keeps it
        // instead of showing the activity's own title.
        tlTicketSuccess.setTitle("");
        setSupportActionBar(tlTicketSuccess);

        // The back icon closes this activity, returning to the previous screen.
        tlTicketSuccess.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("abcd", "onClick: ");
                finish();
            }
        });
    }
}
