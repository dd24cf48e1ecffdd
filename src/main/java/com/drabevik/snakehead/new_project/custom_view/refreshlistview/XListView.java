package com.drabevik.snakehead.new_project.custom_view.refreshlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * ListView with pull-down refresh and load-more. It adds one header (list position 0) and one
 * footer after the items. Pulling the header lower than its content height and releasing calls
 * onRefresh(); with load enabled, tapping the footer or a scroll that stops on it calls onLoadMore().
 * The callers end both with stopRefresh() and stopLoadMore().
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    private static final float OFFSET_RADIO = 1.8f;  //下拉阻力, 手指移动1.8像素头部增高1像素

    private float mLastY = -1;              //上一次触摸的Y坐标(屏幕坐标)
    private IXListViewListener mListViewListener;

    private XListViewHeader mHeaderView;    //下拉刷新头部
    private boolean mPullRefreshing = false; //是否正在刷新

    private XListViewFooter mFooterView;    //加载更多尾部
    private boolean mEnablePullLoad = false; //是否可以加载更多
    private boolean mPullLoading = false;    //是否正在加载

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    private void initWithContext(Context context) {
        super.setOnScrollListener(this);

        // Not selectable, so a tap on either never reaches the callers' OnItemClickListener.
        mHeaderView = new XListViewHeader(context);
        addHeaderView(mHeaderView, null, false);

        mFooterView = new XListViewFooter(context);
        mFooterView.hide();
        addFooterView(mFooterView, null, false);
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
    }

    /**
     * 设置是否可以加载更多; true时显示尾部及"查看更多"
     */
    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (enable) {
            mPullLoading = false;
            mFooterView.getmHintView().setText("查看更多");
            mFooterView.setState(XListViewFooter.STATE_NORMAL);
            mFooterView.show();
        } else {
            mFooterView.hide();
        }
    }

    /**
     * 结束下拉刷新, 收起头部
     */
    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
            mHeaderView.setState(XListViewHeader.STATE_NORMAL);
            resetHeaderHeight();
        }
    }

    /**
     * 结束加载更多
     */
    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            mFooterView.setState(XListViewFooter.STATE_NORMAL);
        }
    }

    /**
     * 设置头部显示的刷新时间
     */
    public void setRefreshTime(String time) {
        mHeaderView.setTime(time);
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    public XListViewFooter getmFooterView() {
        return mFooterView;
    }

    private void updateHeaderHeight(float delta) {
        mHeaderView.setVisibleHeight((int) delta + mHeaderView.getVisibleHeight());
        if (!mPullRefreshing) {
            if (mHeaderView.getVisibleHeight() > mHeaderView.getContentHeight()) {
                mHeaderView.setState(XListViewHeader.STATE_READY);
            } else {
                mHeaderView.setState(XListViewHeader.STATE_NORMAL);
            }
        }
        // super.onTouchEvent also scrolls the list on this move; keep the header at the top.
        setSelection(0);
    }

    /**
     * Not refreshing: hide the header. Refreshing: show exactly the content, unless the user has
     * pushed it lower than that already.
     */
    private void resetHeaderHeight() {
        int height = mHeaderView.getVisibleHeight();
        if (mPullRefreshing && height <= mHeaderView.getContentHeight()) {
            return;
        }
        mHeaderView.setVisibleHeight(mPullRefreshing ? mHeaderView.getContentHeight() : 0);
    }

    private void startLoadMore() {
        // Not while refreshing: a pull on a short list also comes to rest on the footer.
        if (!mEnablePullLoad || mPullLoading || mPullRefreshing) {
            return;
        }
        mPullLoading = true;
        mFooterView.setState(XListViewFooter.STATE_LOADING);
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // ACTION_DOWN may have gone to a child (e.g. a ViewPager row), so start from the first
        // event seen here.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // At the top, a downward move (or any move while the header shows) resizes it.
                if (getFirstVisiblePosition() == 0
                        && (mHeaderView.getVisibleHeight() > 0 || deltaY > 0)) {
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                }
                break;
            default:
                // ACTION_UP / ACTION_CANCEL
                mLastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    if (!mPullRefreshing
                            && mHeaderView.getVisibleHeight() > mHeaderView.getContentHeight()) {
                        mPullRefreshing = true;
                        mHeaderView.setState(XListViewHeader.STATE_REFRESHING);
                        if (mListViewListener != null) {
                            mListViewListener.onRefresh();
                        }
                    }
                    resetHeaderHeight();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A scroll that comes to rest with the footer (last position) in view loads more.
        if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
                && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * 下拉刷新和加载更多的回调接口
     */
    public interface IXListViewListener {
        /**
         * 下拉刷新时回调
         */
        public void onRefresh();

        /**
         * 加载更多时回调
         */
        public void onLoadMore();
    }
}
