/*
 * Binds each view field of chatActivity to the view with the matching id, and clears those fields
 * again. The activity's ButterKnife.inject call reaches inject, and the fields are filled in the
 * order listed.
 */
package com.drabevik.snakehead.new_project.activity.discussCurcle;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class chatActivity$$ViewInjector {
  /**
   * Each id is looked up in source through finder. findRequiredView fails with the quoted field
   * description when the id is absent, so a layout missing any of these ten views stops injection
   * at that view. Each result is cast to its field's type, so a view of another class throws
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final chatActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actName, "field 'actName'");
    target.actName = (TextView) view;
    view = finder.findRequiredView(source, R.id.li_chat_news_content, "field 'liChatNewsContent'");
    target.liChatNewsContent = (ListView) view;
    view = finder.findRequiredView(source, R.id.but_chat_send_news, "field 'butChatSendNews'");
    target.butChatSendNews = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.yuyin, "field 'yuyin'");
    target.yuyin = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.chat_input_news, "field 'chatInputNews'");
    target.chatInputNews = (EditText) view;
    view = finder.findRequiredView(source, R.id.input, "field 'input'");
    target.input = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.zhen_zheng_de_fa_song_anNiu, "field 'zhenZhengDeFaSongAnNiu'");
    target.zhenZhengDeFaSongAnNiu = (Button) view;
    view = finder.findRequiredView(source, R.id.send, "field 'send'");
    target.send = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.input_layotu, "field 'inputLayotu'");
    target.inputLayotu = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.topPanel_cha_act, "field 'topPanelChaAct'");
    target.topPanelChaAct = (Toolbar) view;
  }

  /**
   * Drops the references to the same ten fields that inject filled. Any later use of them in
   * chatActivity then meets null.
   */
  public static void reset(chatActivity target) {
    target.actName = null;
    target.liChatNewsContent = null;
    target.butChatSendNews = null;
    target.yuyin = null;
    target.chatInputNews = null;
    target.input = null;
    target.zhenZhengDeFaSongAnNiu = null;
    target.send = null;
    target.inputLayotu = null;
    target.topPanelChaAct = null;
  }
}
