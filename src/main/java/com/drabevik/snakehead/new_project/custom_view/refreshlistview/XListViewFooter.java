package com.drabevik.snakehead.new_project.custom_view.refreshlistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drabevik.snakehead.new_project.R;

/**
 * XListView's footer. While idle it shows the hint (its text is set by the callers, e.g. "查看更多" or
 * "到底了"); while loading it shows the progress bar instead. Hidden, it takes no space.
 */
public class XListViewFooter extends LinearLayout {

    public static final int STATE_NORMAL = 0;   //默认状态
    public static final int STATE_LOADING = 1;  //正在加载

    private View mContentView;
    private TextView mHintView;       //提示文字
    private ProgressBar mProgressBar;

    public XListViewFooter(Context context) {
        super(context);
        mContentView = LayoutInflater.from(context).inflate(R.layout.xlistview_footer, null);
        addView(mContentView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mHintView = (TextView) mContentView.findViewById(R.id.xlistview_footer_hint_textview);
        mProgressBar = (ProgressBar) mContentView.findViewById(R.id.xlistview_footer_progressbar);
    }

    /**
     * Only swaps hint and progress bar; the hint's text is left as it is.
     */
    public void setState(int state) {
        if (state == STATE_LOADING) {
            mHintView.setVisibility(View.INVISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mHintView.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.INVISIBLE);
        }
    }

    public void hide() {
        // A GONE child makes this wrap_content layout measure 0 high.
        mContentView.setVisibility(View.GONE);
    }

    public void show() {
        mContentView.setVisibility(View.VISIBLE);
    }

    public TextView getmHintView() {
        return mHintView;
    }
}
