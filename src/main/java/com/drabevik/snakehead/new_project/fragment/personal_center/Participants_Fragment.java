/*
 * Personal-center page that shows the user's name and circular avatar and routes taps to the
 * profile, login, participation, collection and follow screens. onCreateView looks up several
 * views by hand, then ButterKnife binds all of them and wires their clicks to onClick. On each
 * onStart the application's user is read into user and its userId is posted to QueryUser; the
 * parsed reply is kept in userToZiLiao and fills the name and avatar. onClick gives the profile
 * screen userToZiLiao, or the application's user while there is no reply, and gives the other
 * screens user.
 */
package com.drabevik.snakehead.new_project.fragment.personal_center;

import com.drabevik.snakehead.new_project.util.url.NetURL;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.activity.login.LoginActivity;
import com.drabevik.snakehead.new_project.activity.personal_center.CollectionActivity;
import com.drabevik.snakehead.new_project.activity.personal_center.Focus_onActivity;
import com.drabevik.snakehead.new_project.activity.personal_center.PersonZiLiaoActivity;
import com.drabevik.snakehead.new_project.activity.personal_center.To_participate_inActivity;
import com.drabevik.snakehead.new_project.entity_class.User;
import com.drabevik.snakehead.new_project.myapplication.Myapplication;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class Participants_Fragment extends Fragment {


    @InjectView(R.id.participants_title_image2)
    ImageView participantsTitleImage2;
    @InjectView(R.id.participant_fengexian)
    View participantFengexian;
    @InjectView(R.id.participants_title_image3)
    ImageView participantsTitleImage3;
    @InjectView(R.id.participants_title)
    RelativeLayout participantsTitle;
    @InjectView(R.id.participants_touxiang)
    ImageView participantsTouxiang;
    @InjectView(R.id.participants_username)
    TextView participantsUsername;
    @InjectView(R.id.participants_people_center)
    RelativeLayout participantsPeopleCenter;
    @InjectView(R.id.participants_huitui_image)
    ImageView participantsHuituiImage;
    @InjectView(R.id.participants_participate)
    RelativeLayout participantsParticipate;
    @InjectView(R.id.participants_daifukuanshu)
    TextView participantsDaifukuanshu;
    @InjectView(R.id.participants_daifukuan)
    LinearLayout participantsDaifukuan;
    @InjectView(R.id.participants_daicanyushu)
    TextView participantsDaicanyushu;
    @InjectView(R.id.participants_daicanyu)
    LinearLayout participantsDaicanyu;
    @InjectView(R.id.participants_tuikuanshu)
    TextView participantsTuikuanshu;
    @InjectView(R.id.participants_tuikuan)
    LinearLayout participantsTuikuan;
    @InjectView(R.id.participants_shouchang_image)
    ImageView participantsShouchangImage;
    @InjectView(R.id.participants_wodeshoucang)
    RelativeLayout participantsWodeshoucang;
    @InjectView(R.id.participants_guanzhu_image)
    ImageView participantsGuanzhuImage;
    @InjectView(R.id.participants_wodeguanzhu)
    RelativeLayout participantsWodeguanzhu;
    RelativeLayout participantsWodezuji;
    /**
     * Copied from the application on every onStart and passed to the participation, collection and
     * follow screens.
     */
    User user = null;
    Myapplication myapplication = null;

    boolean ziliao = false;
    /**
     * The last user parsed from the server reply; null until the first successful response.
     */
    User userToZiLiao = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so the root element's layout parameters are not applied
        // against a parent.
        View view = inflater.inflate(R.layout.fragment_participants, null);
        // ButterKnife.inject then assigns the same fields again from the same ids and also
        // attaches the click listeners.
        initKongjian(view);
        ButterKnife.inject(this, view);
        return view;
    }

    public void initKongjian(View view) {
        participantsUsername = (TextView) view.findViewById(R.id.participants_username);
        participantsTouxiang = (ImageView) view.findViewById(R.id.participants_touxiang);
        participantsPeopleCenter = (RelativeLayout) view.findViewById(R.id.participants_people_center);
        participantsParticipate = (RelativeLayout) view.findViewById(R.id.participants_participate);
        participantsWodeshoucang = (RelativeLayout) view.findViewById(R.id.participants_wodeshoucang);
        participantsWodeguanzhu = (RelativeLayout) view.findViewById(R.id.participants_wodeguanzhu);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Needs the fragment to be attached, since it reads the application through getActivity.
     */
    public void initPeople_center() {
        myapplication =
                (Myapplication) getActivity().getApplication();
        user = myapplication.getUser_2();
    }
/**
 * participant_fengexian is listed but has no case, so its clicks reach default and do nothing.
 */
@OnClick({R.id.participants_people_center,R.id.participants_participate,R.id.participants_wodeshoucang,R.id.participants_wodeguanzhu,R.id.participant_fengexian})
public void onClick(View v){
    switch (v.getId()){
        case R.id.participants_people_center:
            // User id 1 is handled as not logged in and goes to login. Any other id opens the
            // profile with the last server copy, or the application's user while there is none.
            if(myapplication.getUser_2().getUserId()!=1) {
                Log.i("haha", "onClick: 个人资料设置");
                Intent intent = new Intent(getActivity(), PersonZiLiaoActivity.class);
                // Prefers the server copy so the profile screen gets the latest name and avatar
                // path.
                intent.putExtra("userData", userToZiLiao != null ? userToZiLiao : myapplication.getUser_2());
                Log.i("Participants_Fragment", "onClick: 跳过去带的用户信息--》" + userToZiLiao);
                startActivity(intent);
            }else if(myapplication.getUser_2().getUserId()==1){
                Log.i("haha", "onClick: 跳转登陆");
                Intent intent=new Intent(getActivity(),LoginActivity.class);
                startActivity(intent);
            }
            break;
        case R.id.participants_participate:
            // These three screens get user, the application's copy from the last onStart, not the
            // server reply.
            Intent intent1=new Intent(getActivity(),To_participate_inActivity.class);
            intent1.putExtra("userData",user);
            startActivity(intent1);
            break;
        case R.id.participants_wodeshoucang:
            Intent intent2=new Intent(getActivity(),CollectionActivity.class);
            intent2.putExtra("userData",user);
            startActivity(intent2);
            break;
        case R.id.participants_wodeguanzhu:
            Intent intent3=new Intent(getActivity(),Focus_onActivity.class);
            intent3.putExtra("userData",user);
            startActivity(intent3);
            break;
        default:
            break;
    }
}

    @Override
    public void onStart() {
        super.onStart();
        Log.i("Participants_Fragment", "onStart: ");
        // Runs on every onStart, so returning from another screen re-reads the user and reloads
        // the name and avatar.
        initPeople_center();
        getUserData();
    }
    public void getUserData() {
        myapplication = (Myapplication) getActivity().getApplication();
        user = myapplication.getUser_2();
        String uri = NetURL.url3 + "QueryUser";
        Log.i("Participants_Fragment", "getUserData: 查询用户信息：" + uri);
        RequestParams requestParams = new RequestParams(uri);
        Log.i("Participants_Fragment", "getUserData: " + user);
        // Requires the application's user to be set; the id is sent as a form body parameter.
        requestParams.addBodyParameter("userId", user.getUserId() + "");


        // The request is not kept, so it is not cancelled with the view; the null check below
        // covers replies that arrive later.
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // reset nulls this field once the view is destroyed, so a late reply is dropped
                // and userToZiLiao is left unchanged.
                if (participantsUsername == null) return;
                Gson gson = new Gson();
                userToZiLiao = gson.fromJson(result, User.class);
                Log.i("Participants_Fragment", "onSuccess: 查询的用户信息---》" + result);
                // The avatar path in the reply is relative to url3.
                String uri=NetURL.url3+userToZiLiao.getUserBody();
              participantsUsername.setText(userToZiLiao.getUserName());
                // Crops the avatar to a circle and fades it in when loaded.
                ImageOptions imageOptions=new ImageOptions.Builder().setCircular(true)
                        .setFadeIn(true)
                        .build();
                x.image().bind(participantsTouxiang,uri,imageOptions);
            }

            // Failures are only logged; the name, the avatar and userToZiLiao keep their previous
            // values.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("Participants_Fragment", "onError: " + ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.i("Participants_Fragment", "onCancelled: 我来了");
            }

            @Override
            public void onFinished() {

                }

        });


    }

}
