/*
 * Holds the pull-to-refresh header's changing height and hint in one view. The constructor
 * inflates the layout into a zero-height container, finds the hint, time and progress views inside
 * it, and records the content height. setVisibleHeight grows or shrinks that container, and
 * getVisibleHeight and getContentHeight let the caller compare the shown height with the full one.
 * setState swaps the hint text and the progress bar's visibility among the three states, and
 * setTime fills in the time line.
 */
package com.drabevik.snakehead.new_project.custom_view.refreshlistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drabevik.snakehead.new_project.R;

/**
 * XListView's header. The inflated xlistview_header sits in this view with a height that XListView
 * changes while the list is pulled; at 0 the header takes no space.
 */
public class XListViewHeader extends LinearLayout {

    /**
     * The three states the header can be in, as passed to setState.
     */
    public static final int STATE_NORMAL = 0;      //默认状态
    public static final int STATE_READY = 1;       //松开即刷新
    public static final int STATE_REFRESHING = 2;  //正在刷新

    private LinearLayout mContainer;   //高度可变的布局
    private TextView mHintTextView;    //提示文字
    private TextView mTimeTextView;    //刷新时间
    private ProgressBar mProgressBar;
    private int mContentHeight;        //内容高度
    /**
     * The header starts in STATE_NORMAL, so a first setState(STATE_NORMAL) changes nothing.
     */
    private int mState = STATE_NORMAL;

    public XListViewHeader(Context context) {
        super(context);
        // With a null parent the root's XML layout params are not applied, so the addView call
        // below supplies the width and the height of 0.
        mContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
        // Starts hidden: height 0.
        addView(mContainer, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));

        // findViewById searches this view's children, so these lookups work only after mContainer
        // has been added.
        mHintTextView = (TextView) findViewById(R.id.xlistview_header_hint_textview);
        mTimeTextView = (TextView) findViewById(R.id.xlistview_header_time);
        mProgressBar = (ProgressBar) findViewById(R.id.xlistview_header_progressbar);
        // The content has a fixed height in the layout (60dp), read here in pixels.
        mContentHeight = findViewById(R.id.xlistview_header_content).getLayoutParams().height;
    }

    /**
     * 根据状态更新提示文字和进度条
     */
    public void setState(int state) {
        // Setting the current state again returns at once, so the text and progress bar are not
        // touched.
        if (state == mState) {
            return;
        }
        switch (state) {
            case STATE_NORMAL:
                mProgressBar.setVisibility(View.INVISIBLE);
                mHintTextView.setText("下拉刷新");
                break;
            case STATE_READY:
                mProgressBar.setVisibility(View.INVISIBLE);
                mHintTextView.setText("松开刷新数据");
                break;
            case STATE_REFRESHING:
                mProgressBar.setVisibility(View.VISIBLE);
                mHintTextView.setText("正在加载...");
                break;
            default:
                break;
        }
        // An unknown value still becomes mState, while the views keep their last look.
        mState = state;
    }

    public void setVisibleHeight(int height) {
        // Negative heights become 0, for example -15 gives 0. Otherwise -1 and -2 would be read as
        // MATCH_PARENT and WRAP_CONTENT.
        if (height < 0) {
            height = 0;
        }
        // The cast holds because the constructor added mContainer with LinearLayout.LayoutParams.
        // setLayoutParams then requests a new layout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
        lp.height = height;
        mContainer.setLayoutParams(lp);
    }

    public int getVisibleHeight() {
        // Returns the height last set in the layout params, not a measured height.
        return mContainer.getLayoutParams().height;
    }

    public int getContentHeight() {
        return mContentHeight;
    }

    public void setTime(String time) {
        mTimeTextView.setText(time);
    }
}
