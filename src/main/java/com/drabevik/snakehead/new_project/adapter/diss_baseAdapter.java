package com.drabevik.snakehead.new_project.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.entity_class.DiscussRoom;
import com.drabevik.snakehead.new_project.util.url.NetURL;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * Adapter that shows one row per DiscussRoom, with a user portrait and the room name. The list is
 * kept as given, not copied, so changes to it appear only after the list view is told to refresh.
 */
public class diss_baseAdapter extends BaseAdapter {

    Context context;
    List<DiscussRoom> diss;
    ImageView imageView2;

    public diss_baseAdapter(List<DiscussRoom> diss, Context context) {
        this.context = context;
        this.diss = diss;
    }

    /**
     * How many items are in the data set represented by this Adapter.
     *
     * @return Count of items.
     */
    @Override
    public int getCount() {
        // The row count follows the list size; an empty list shows no rows.
        return diss.size();
    }

    /**
     * Get the data item associated with the specified position in the data set.
     *
     * @param position Position of the item whose data we want within the adapter's
     *                 data set.
     * @return The data at the specified position.
     */
    @Override
    public Object getItem(int position) {
        return diss.get(position);
    }

    /**
     * Get the row id associated with the specified position in the list.
     *
     * @param position The position of the item within the adapter's data set whose row id we want.
     * @return The id of the item at the specified position.
     */
    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids shift whenever items are inserted or removed.
        return position;
    }

    /**
     * Get a View that displays the data at the specified position in the data set. You can either
     * create a View manually or inflate it from an XML layout file. When the View is inflated, the
     * parent View (GridView, ListView...) will apply layout parameters defined in the XML file.
     * You can also create an entirely new view in a way similar to how you might create an entirely
     * new layout in an Activity. If the View is inflated from an XML file, it's important to use
     * the information in {@link } to create an appropriate set
     * of layout markers. This allows the parent View in which you place your View to reconcile any
     * of its own layout parameter rules with the View; for instance, GridView needs to reconcile
     * the desired layout of the new item View with the larger grid layout. If you do not wish to
     * have the parent apply layout parameters, you can pass null for the {@code parent}
     * parameter. If you are manually creating the View, you should create a set of layout
     * markers. You can pass 0 for the {@code width} or {@code height} if either of these layout
     * parameters does not apply to the View.
     *
     * @param position    The position of the item within the adapter's data set of the item whose view
     *                    we want.
     * @param convertView The old view to reuse, if possible. Note: You should check that this view
     *                    is non-null and of an appropriate type before using. If it is not possible to convert
     *                    this view to display the correct data, this method can create a new view.
     *                    Heterogeneous lists can specify their number of view types, so that this View is
     *                    always of the right type (see {@link #getViewTypeCount()} and
     *                    {@link #getItemViewType(int)}).
     * @param parent      The parent that this view will eventually be attached to
     * @return A View corresponding to the data at the specified position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewHolder viewHolder;
        // A row is inflated only when the list view offers none to recycle. Its holder is stored
        // as the tag so reused rows skip findViewById.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.news_content, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_useName = (TextView)convertView.findViewById(R.id.textView3);
            viewHolder.iv_usePortrait = (ImageView)convertView.findViewById(R.id.image_user_portrait2222);
            convertView.setTag(viewHolder);
        }else {
            // Every row inflated above gets a ViewHolder tag before it is returned, so a recycled
            // row always has one.
            viewHolder = (ViewHolder)convertView.getTag();
        }
        Log.i("diss_baseAdapter", "getView: diss:----->"+diss);

        // The stored portrait path is relative and gets NetURL.imageU in front. Both getUserId()
        // and getActId() must return non-null objects, or this row throws.
        String url = diss.get(position).getUserId().getUserBody();
            url = NetURL.imageU+url;
        // Portraits are cropped to a circle, and the launcher icon shows while they load. A new
        // options object is built for every row.
        ImageOptions image = new ImageOptions.Builder().setCrop(true)
                .setCircular(true).setAutoRotate(true).setLoadingDrawableId(R.mipmap.ic_launcher)
                .setFadeIn(true).build();
              // The image is bound on every call, so a recycled row shows this position's portrait
              // and not the one it held before.
              x.image().bind(viewHolder.iv_usePortrait,url,image);

        viewHolder.tv_useName.setText(diss.get(position).getActId().getActDiscussRoomName());

        // Bold is set through the paint on every call, so recycled rows stay bold as well.
        TextPaint tp = viewHolder.tv_useName.getPaint();
        tp.setFakeBoldText(true);
        return convertView;
    }
    /**
     * getView fills only the portrait and name fields; the other two always stay null.
     */
    class ViewHolder {
        ImageView  iv_usePortrait;//用户头像
        TextView  tv_useName;//用户名
        TextView  tv_newConent;//消息内容
        TextView  tv_newTime;//发送时间
    }
}
