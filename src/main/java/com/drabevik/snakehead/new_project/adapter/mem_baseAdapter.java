package com.drabevik.snakehead.new_project.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.entity_class.User;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * Adapter that lists users from the given list, showing each user's name and portrait. The list is
 * kept by reference.
 */
public class mem_baseAdapter extends BaseAdapter {
    List<User> signupList;
    Context context;

    public mem_baseAdapter(List<User> signupList, Context context) {
        this.signupList = signupList;
        this.context = context;
    }

    /**
     * How many items are in the data set represented by this Adapter.
     *
     * @return Count of items.
     */
    @Override
    public int getCount() {
        // The row count follows the list size; an empty list shows no rows.
        return signupList.size();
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
        return signupList.get(position);
    }

    /**
     * Get the row id associated with the specified position in the list.
     *
     * @param position The position of the item within the adapter's data set whose row id we want.
     * @return The id of the item at the specified position.
     */
    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable across list changes.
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
        // A new row is inflated only when no recycled row is passed in. The holder goes into the
        // tag so reused rows skip findViewById.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.members_iten, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_usePortrait = (ImageView)convertView.findViewById(R.id.imageView );
            viewHolder.tv_bodyName = (TextView)convertView.findViewById(R.id.name);
            // findViewById returns null if members_iten has no view with this id. This log line
            // shows that case.
            Log.i("", "----->image" + viewHolder.iv_usePortrait);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        String name = signupList.get(position).getUserName();
        Log.i("mem_baseAdapter", "getView: userName:" + name);
        // Text is set on every call, so a recycled row never keeps the previous user's name.
        viewHolder.tv_bodyName.setText(name);
        // Unlike the discussion adapter, getUserBody() is bound as-is, with no NetURL.imageU
        // prefix. It must therefore already be a complete, loadable address.
        String uri = signupList.get(position).getUserBody();
        Log.i("mem_baseAdapter", "getView: uri:"+uri);
        // Circular crop, with the launcher icon as placeholder. Options are rebuilt for each row.
        ImageOptions image = new ImageOptions.Builder().setCrop(true)
                .setCircular(true).setAutoRotate(true).setLoadingDrawableId(R.mipmap.ic_launcher)
                .setFadeIn(true).build();
        // Binding again on every call replaces whatever portrait the recycled view showed.
        x.image().bind(viewHolder.iv_usePortrait,uri,image);
        return convertView;

    }
    class ViewHolder {
        ImageView iv_usePortrait;//用户头像
        TextView tv_bodyName;//用户名

    }
}
