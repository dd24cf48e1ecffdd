/*
 * Turns a ListView into a pull-to-refresh list with a load-more trigger. The header is inflated
 * and pushed above the top with negative padding. onTouchEvent drags that padding with the finger
 * and moves a three-value state through idle, ready and refreshing. changeValue redraws the header
 * for each state and, on entering refreshing, calls the listener's downPull. A release in the
 * ready state starts a timed check of the static ISGETDATA flag, then completeRefresh hides the
 * header again; onScroll records the first visible row for the touch logic, and
 * onScrollStateChanged calls upPull at the end of the list.
 */
package com.drabevik.snakehead.new_project.custom_view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.fragment.discuss_the_circle.list_message_fragment;

import java.sql.Date;
import java.text.SimpleDateFormat;

public class RefurbishListView extends ListView implements AbsListView.OnScrollListener {

    View headerView;
    /**
     * Natural height of the header; its negative is the top padding that hides it, and drag
     * padding is measured from that offset.
     */
    int headerHeight;
    int firstVisibleItem;//界面可见Item的第一个条目
    float downY;//按下的Y坐标
    float moveY;//移动过程中的Y坐标
    View footerView;
    int footerHeight;//加载更多条目的高度


    public RefurbishListView(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHeader(context);
        // Must run before any changeValue call, because the idle and ready cases start the dowm
        // and up animations.
        initAnamication();
        // The list listens to its own scrolling so that onScroll can hand firstVisibleItem to the
        // touch logic.
        setOnScrollListener(this);
    }
    public RefurbishListView(Context context) {
        this(context, null);
    }

    public RefurbishListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    TextView tvTitle;
    TextView tvTime;
    ImageView imarrow;
    ProgressBar progressBar;
    int logRefurbishState;
    public static final int initRefurbishState=0;//默认状态
    public static final int refurbishState=1;  //正在刷新状态
    public static final int readyRefurbishState=2; //准备刷新状态
    /**
     * Static, so a single flag is shared by every instance and can be set by whatever answers the
     * refresh request.
     */
    public static boolean ISGETDATA = false;// 判断是否从服务器获取到数据

    /**
     * header部分
     */
    public void initHeader(Context context){
        headerView = LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_head, null);
        // Zero specs mean unspecified, so measuring gives the header's natural height before
        // layout; a height of 120 makes the padding -120 and puts the header fully above the list
        // top.
        headerView.measure(0, 0);
        headerHeight = headerView.getMeasuredHeight();
        headerView.setPadding(0, -headerHeight, 0, 0);
        this.addHeaderView(headerView);

        tvTitle = (TextView) headerView.findViewById(R.id.tv_refreshertext);
        tvTime = (TextView) headerView.findViewById(R.id.tv_refreshtime);
        tvTime.setVisibility(View.INVISIBLE);

        imarrow = (ImageView) headerView.findViewById(R.id.iv_refresher);
        progressBar = (ProgressBar) headerView.findViewById(R.id.pb_refresher);
    }



    //刷新操作接口
     onUpDowmRefurbish onUpDowmRefurbish = new list_message_fragment();
    /**
     * footer部分
     * @param context
     */
    public void addFooter(Context context){
        // The footer is added only when a caller invokes this method; the constructors do not.
        footerView = LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_footer, null);
        TextView footer_hint_textview = (TextView) footerView.findViewById(R.id.footer_hint_textview);
        ProgressBar footer_progressbar = (ProgressBar) footerView.findViewById(R.id.footer_progressbar);
        this.addFooterView(footerView);
    }
    /**
     * Bound to the looper of the thread that builds the view, which is where the delayed refresh
     * checks run.
     */
    Handler handler = new Handler();
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                moveY = ev.getY();
                // Padding follows the finger: with headerHeight 120, a 150 px downward drag gives
                // 30, the header shown plus a 30 px gap, and an 80 px drag gives -40.
                int padding = -headerHeight+(int)(moveY-downY);
                headerView.setPadding(0,padding, 0, 0);

                // The state changes only while the top row is visible and the finger is below its
                // start point. Each threshold crossing flips the state once, so changeValue and
                // its arrow animation run once per crossing and not on every move.
                if(firstVisibleItem == 0 && moveY>downY){
                    if(padding>0 && logRefurbishState == initRefurbishState){
                        logRefurbishState = readyRefurbishState;
                        changeValue();
                    }else if(padding<0 && logRefurbishState == readyRefurbishState){
                        logRefurbishState = initRefurbishState ;
                        changeValue();
                    }
                }
                // Above the down point the header stays hidden
                if(moveY<downY){
                    padding = -headerHeight;
                    headerView.setPadding(0, padding, 0, 0);

                }
                break;
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A release before the header is fully shown snaps it back out of sight without a
                // refresh.
                if(logRefurbishState == initRefurbishState){
                    headerView.setPadding(0, -headerHeight, 0, 0);
                }
                // changeValue() calls downPull() in the refreshing state; the listener's answer
                // sets ISGETDATA again.
                if(logRefurbishState == readyRefurbishState){
                    logRefurbishState = refurbishState;
                    ISGETDATA = false;
                    changeValue();
                    // After 1000 ms the flag is read: true ends the refresh at once, false waits
                    // another 1000 ms and then ends it with the failure text. That text is set
                    // after completeRefresh because the call resets the title to the idle text.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                               if(ISGETDATA){
                                   completeRefresh();
                               }else if(!ISGETDATA){
                                   handler.postDelayed(new Runnable() {
                                       @Override
                                       public void run() {
                                           completeRefresh();
                                            tvTitle.setText("刷新失败");
                                       }
                                   }, 1000);
                               }
                        }
                    }, 1000);


                    // Returning here skips ListView's own handling of this up event.
                    return false;

                }

                break;
        }
        return super.onTouchEvent(ev);
    }
    public String getTime(){
        // Current local time in this pattern; java.sql.Date extends java.util.Date, so
        // SimpleDateFormat can format it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(System.currentTimeMillis()));

    }
    /**
     * 根据当前刷新状态更新header显示
     */
    public void changeValue(){
        switch (logRefurbishState) {
            case initRefurbishState:
                progressBar.setVisibility(View.INVISIBLE);
                imarrow.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.INVISIBLE);
                tvTitle.setText("下拉刷新");
                // dowm turns the arrow from -180 back to 0 degrees, undoing the flip made on
                // entering the ready state.
                imarrow.startAnimation(dowm);
                break;
            case refurbishState:
                imarrow.setVisibility(View.INVISIBLE);
                imarrow.clearAnimation();
                tvTime.setVisibility(View.INVISIBLE);
                tvTitle.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                // Zero padding keeps the whole header in view while the request runs.
                headerView.setPadding(0, 0, 0, 0);
                if (onUpDowmRefurbish != null) {
                    onUpDowmRefurbish.downPull();//请求信息类表
                }
                break;
            case readyRefurbishState:
                // The time shown is when the drag crossed the ready threshold, not when data
                // arrived.
                String time = getTime();
                progressBar.setVisibility(View.INVISIBLE);
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(time);
                tvTitle.setText("释放刷新");
                imarrow.startAnimation(up);
                break;

            default:
                break;
        }
    }

    /**
     * 请求完成后需要执行完成刷新操作
     */
    public void completeRefresh(){
        // Hides the header, returns to idle and redraws the header. The timed check in
        // onTouchEvent calls this, and outside code can call it when its data arrives.
        headerView.setPadding(0, -headerHeight, 0, 0);
        logRefurbishState = initRefurbishState;
        changeValue();
    }
    /**
     * 刷新父控件操作处理回调方法
     */
    public interface OnRefreshUploadChangeListener
    {
        /**
         * 刷新时回调
         */
        public void onRefresh();

        /**
         * 上拉加载时回调
         */
        public void onPull();

    }

    /**
     * 设置刷新监听器
     *
     * @param onRefreshUploadChangeListener
     */
    public void setOnRefreshUploadChangeListener(
            onUpDowmRefurbish onRefreshUploadChangeListener)
    {
        // Replaces the default listener, a new list_message_fragment created when the field is
        // initialised, so that callbacks reach the caller's object.
        this.onUpDowmRefurbish = onRefreshUploadChangeListener;
    }

    /**
     *上下拉刷新
     */
    public interface onUpDowmRefurbish{

        /**
         * upPull is called from onScrollStateChanged; downPull is called from changeValue when
         * refreshing starts.
         */
        public void upPull();
        public void downPull();

    }
    RotateAnimation up;
    RotateAnimation dowm;
    /**
     * 向上向下改变的动画
     */
    public void initAnamication(){
        // Both rotate about the arrow's centre for 500 ms. Fill-after keeps the end angle, so up
        // leaves the arrow flipped until dowm turns it back.
        up = new RotateAnimation(0,180,RotateAnimation.RELATIVE_TO_SELF,0.5f,
                RotateAnimation.RELATIVE_TO_SELF,0.5f);
        up.setDuration(500);
        up.setFillAfter(true);

        dowm = new RotateAnimation(-180,0,RotateAnimation.RELATIVE_TO_SELF,0.5f,
                RotateAnimation.RELATIVE_TO_SELF,0.5f);
        dowm.setDuration(500);
        dowm.setFillAfter(true);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A scroll that comes to rest on the last row asks the listener for more.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1 && onUpDowmRefurbish != null) {
            // ListView's count includes the header row, and the footer once it is added. So this
            // fires when the last row of the whole list is visible, which for a list shorter than
            // the screen is on every idle stop.
            onUpDowmRefurbish.upPull();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Position 0 is the header row, so the touch logic treats 0 as the list being scrolled to
        // its top.
        this.firstVisibleItem = firstVisibleItem;
    }
}
