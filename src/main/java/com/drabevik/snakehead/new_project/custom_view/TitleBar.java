/*
 * Builds a three-part title bar by inflating a layout into itself and then styling it from XML
 * attributes. init inflates the layout and looks up the left, middle and right regions with their
 * images and texts, the middle region having three texts. parseStyle then writes the TitleBar_One
 * attributes into those views, so the lookups must come first. The public setters change colours,
 * images and texts after construction. The getters hand out the same child views for anything the
 * setters do not cover.
 */
package com.drabevik.snakehead.new_project.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabevik.snakehead.new_project.R;

public class TitleBar extends RelativeLayout
{
    /**
     * Every view field is filled once in init from the inflated layout, and each is the same
     * object its getter returns.
     */
    private RelativeLayout relativeLayout_main;     //整个布局

    private RelativeLayout relativeLayout_middle;   //中间帧布局

    private RelativeLayout relativeLayout_left;     //左布局

    private RelativeLayout relativeLayout_right;    //右布局

    private ImageView imageView_left;   //左图片

    private ImageView imageView_middle;   //中图片

    private ImageView imageView_right;   //右图片

    private TextView textView_left;   //左文字

    private TextView textView_middle;     //中文字

    private TextView textView_middle1;     //中文字

    private TextView textView_middle2;     //中文字

    private TextView textView_right;     //右文字

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr)
    {
        // defStyleAttr is dropped and the call goes to the two-argument constructor, so a default
        // style passed here has no effect.
        this(context, attrs);
    }

    public TitleBar(Context context)
    {
        super(context);
        // With null attrs parseStyle does nothing, so the layout's own texts, colours and images
        // stay as they are.
        init(context, null);    //初始化方法
    }

    public TitleBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);      //初始化方法
    }

    private void init(Context context, AttributeSet attrs)
    {
        // Passing this as the root attaches the inflated views as children of this layout, which
        // is why findViewById on this finds them below.
        LayoutInflater.from(context).inflate(R.layout.custom_toolbat, this); //载入布局

        relativeLayout_main = (RelativeLayout)findViewById(R.id.custom_titlebar_main_layout);  //找到资源
        relativeLayout_left = (RelativeLayout)findViewById(R.id.custom_left_layout);  //找到资源
        imageView_left = (ImageView)findViewById(R.id.custom_left_image);  //找到资源
        textView_left = (TextView)findViewById(R.id.custom_letf_tv);  //找到资源

        relativeLayout_middle = (RelativeLayout)findViewById(R.id.custom_middle_layout);
        imageView_middle = (ImageView)findViewById(R.id.custom_middle_image);  //找到资源
        textView_middle = (TextView)findViewById(R.id.custom_middle_tv);  //找到资源
        textView_middle1 = (TextView)findViewById(R.id.custom_middle_tv1);  //找到资源
        textView_middle2 = (TextView)findViewById(R.id.custom_middle_tv2);  //找到资源

        relativeLayout_right = (RelativeLayout)findViewById(R.id.custom_right_layout);
        imageView_right = (ImageView)findViewById(R.id.custom_right_image);  //找到资源
        textView_right = (TextView)findViewById(R.id.custom_right_tv);  //找到资源


        // Must follow the lookups above, since it writes into those views.
        parseStyle(context, attrs);     //解析属性方法
    }

    private void parseStyle(Context context, AttributeSet attrs)
    {
        if (attrs != null)
        {
            // The TypedArray stays valid only until recycle at the end of this block, so no
            // attribute may be read after that.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar_One);


            // getString gives null for an attribute not set in XML, and a TextView shows null as
            // empty text. So a missing text attribute clears any text the layout had.
            String title_left = ta.getString(R.styleable.TitleBar_One_tb07_left_text);
            textView_left.setText(title_left);

            String title_middle = ta.getString(R.styleable.TitleBar_One_tb08_middle_text);
            textView_middle.setText(title_middle);

            String title_middle1 = ta.getString(R.styleable.TitleBar_One_tb09_middle1_text);
            textView_middle1.setText(title_middle1);

            String title_middle2 = ta.getString(R.styleable.TitleBar_One_tb10_middle2_text);
            textView_middle2.setText(title_middle2);



            String title_right = ta.getString(R.styleable.TitleBar_One_tb11_right_text);
            textView_right.setText(title_right);

            // When unset, white is applied. Only the left, middle and right texts get this
            // colour; middle1 and middle2 keep the layout's colour.
            int color = ta.getColor(R.styleable.TitleBar_One_tb12_text_color, Color.WHITE);

            textView_left.setTextColor(color);
            textView_middle.setTextColor(color);
            textView_right.setTextColor(color);

            // Unlike the texts, images and backgrounds replace the layout's values only when the
            // attribute is present.
            Drawable leftDrawable = ta.getDrawable(R.styleable.TitleBar_One_tb00_left_image);
            if (leftDrawable != null)
                imageView_left.setImageDrawable(leftDrawable);

            Drawable middleDrawable = ta.getDrawable(R.styleable.TitleBar_One_tb01_middle_image);
            if (middleDrawable != null)
                imageView_middle.setImageDrawable(middleDrawable);

            Drawable rightDrawable = ta.getDrawable(R.styleable.TitleBar_One_tb02_right_image);
            if (rightDrawable != null)
                imageView_right.setImageDrawable(rightDrawable);

            Drawable background_main = ta.getDrawable(R.styleable.TitleBar_One_tb03_main_background);
            // A background given here replaces the region's layout background; a later call to the
            // matching colour setter replaces it again with a plain colour.
            if (background_main != null)
                relativeLayout_main.setBackgroundDrawable(background_main);

            Drawable background_left = ta.getDrawable(R.styleable.TitleBar_One_tb04_left_background);
            if (background_left != null)
                relativeLayout_left.setBackgroundDrawable(background_left);

            Drawable background_middle = ta.getDrawable(R.styleable.TitleBar_One_tb05_middle_background);
            if (background_middle != null)
                relativeLayout_middle.setBackgroundDrawable(background_middle);

            Drawable background_right = ta.getDrawable(R.styleable.TitleBar_One_tb06_right_background);
            if (background_right != null)
                relativeLayout_right.setBackgroundDrawable(background_right);


            // Hands the array back for reuse, which is why every read happens above.
            ta.recycle();

        }
    }

    /**
     * 设置整个布局背景
     * @param color
     */
    public void setMainBackgroundColor(int color)
    {
        // The setters act on the views parseStyle styled, so calling them after construction
        // overrides the XML values.
        relativeLayout_main.setBackgroundColor(color);
    }

    /**
     * 设置左布局背景
     * @param color
     */
    public void setLeftBackgroundColor(int color)
    {
        relativeLayout_left.setBackgroundColor(color);
    }

    /**
     * 设置中布局背景
     * @param color
     */
    public void setMiddleBackgroundColor(int color)
    {
        relativeLayout_middle.setBackgroundColor(color);
    }

    /**
     * 设置右布局背景
     * @param color
     */
    public void setRightBackgroundColor(int color)
    {
        relativeLayout_right.setBackgroundColor(color);
    }

    /**
     * 设置坐标箭头ImageView的图片资源
     * @param resId
     */
    public void setLeftImageResource(int resId)
    {
        // Takes a drawable resource id, whereas the XML path supplies a ready Drawable.
        imageView_left.setImageResource(resId);
    }

    /**
     * 设置中布局的ImageView图片资源
     * @param resId
     */
    public void setMiddleImageResource(int resId)
    {
        imageView_middle.setImageResource(resId);
    }

    /**
     * 设置右布局的ImageView图片资源
     * @param resId
     */
    public void setRightImageResource(int resId)
    {
        imageView_right.setImageResource(resId);
    }

    /**
     * 设置左布局的TextView资源
     * @param title
     */
    public void setLeftTextView(String title)
    {
        textView_left.setText(title);
    }

    /**
     * 设置中布局的TextView资源
     * @param title
     */
    public void setMiddleTextView(String title)
    {
        textView_middle.setText(title);
    }
    public void setMiddleTextView1(String title)
    {
        // middle1 and middle2 have text setters but no colour setter, and the XML colour is not
        // applied to them; their colour can be changed through their getters.
        textView_middle1.setText(title);
    }
    public void setMiddleTextView2(String title)
    {
        textView_middle2.setText(title);
    }

    /**
     * 设置右布局的TextView资源
     * @param title
     */
    public void setRightTextView(String title)
    {
        textView_right.setText(title);
    }

    /**
     * The getters return the live child views, so a change made through them shows at once and the
     * setters do not track it.
     */
    public RelativeLayout getRelativeLayout_main()
    {
        return relativeLayout_main;
    }
    public RelativeLayout getRelativeLayout_middle()
    {
        return relativeLayout_middle;
    }

    public RelativeLayout getRelativeLayout_left()
    {
        return relativeLayout_left;
    }

    public RelativeLayout getRelativeLayout_right()
    {
        return relativeLayout_right;
    }

    public ImageView getImageView_left()
    {
        return imageView_left;
    }

    public ImageView getImageView_middle()
    {
        return imageView_middle;
    }

    public ImageView getImageView_right()
    {
        return imageView_right;
    }

    public TextView getTextView_left()
    {
        return textView_left;
    }

    public TextView getTextView_middle()
    {
        return textView_middle;
    }

    public TextView getTextView_middle1()
    {
        return textView_middle1;
    }

    public TextView getTextView_middle2()
    {
        return textView_middle2;
    }
    public TextView getTextView_right()
    {
        return textView_right;
    }
}
