/*
 * Edits the settings of an activity being released and hands them back to the caller. getBaoLiu
 * fills the form from the launching intent. The switch turns a discussion group on or off and asks
 * for a group name, and the type row offers six radio choices, the first of which asks for a
 * custom name. The 确定 button validates the type and the notice, then returns everything through
 * setResult. The fields flag, tpyeflag and DangQianZiDingYiZhuTi carry the choices between the
 * dialogs and the result. getBaoLiu runs before the switch listener is attached, so prefilling the
 * switch opens no dialog.
 */
package com.drabevik.snakehead.new_project.activity.release;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.drabevik.snakehead.new_project.R;

public class ActivitySetActivity extends AppCompatActivity {

    Toolbar toolbar;
    Button btnwc;
    EditText edtat;
    Switch swh;
    TextView tvggn;
    RelativeLayout retype;
    TextView tvalltype;
    /**
     * "1" while the discussion group is on, "0" otherwise; returned under the key "flag".
     */
    String flag = "0";
    /**
     * "0" means no type picked; "1" to "6" follow the radio button order, with "1" being the
     * custom type. Returned as "typeflag".
     */
    String tpyeflag = "0";
    /**
     * Custom type name, filled from the intent or the name dialog; it is only added to the result
     * when non-null.
     */
    String DangQianZiDingYiZhuTi = null;
    /**
     * Only set at the moment of a successful confirm.
     */
    String ShiFouYiSheZhe = null;

    @Override
    protected void onCreate(Bundle onSaveInstanceState) {
        super.onCreate(onSaveInstanceState);
        setContentView(R.layout.activity_activity_set);
        // The navigation icon finishes without calling setResult, so the caller gets the default
        // canceled result.
        toolbar = (Toolbar) findViewById(R.id.topPanel);
        btnwc = (Button) findViewById(R.id.btn_w);
        edtat = (EditText) findViewById(R.id.et_att);
        swh = (Switch) findViewById(R.id.sw_act);
        tvggn = (TextView) findViewById(R.id.tv_group);
        retype = (RelativeLayout) findViewById(R.id.rel_actype);
        tvalltype = (TextView) findViewById(R.id.tv_type1);
        //左侧添加返回图标
        toolbar.setNavigationIcon(R.drawable.back32);
        //隐藏title
        toolbar.setTitle("");
        //使toolbar拥有actionbar相同的功能
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //把上个界面传递过来的值写进控件中去
        getBaoLiu();

        //Switch的监听事件
        swh.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // show() does not block, so flag becomes "1" while the name dialog is still open.
                // 取消 or a dismissal calls setChecked(false), which re-enters this listener through
                // the unchecked branch.
                if (isChecked) {
                    final LayoutInflater factory = LayoutInflater.from(ActivitySetActivity.this);
                    final View textEntryView = factory.inflate(R.layout.group_name,
                            null);
                    //通过TextView设置标题
                    TextView tv = (TextView) textEntryView.findViewById(R.id.tv_input_name);
                    tv.setText("输入讨论组名称");

                    new AlertDialog.Builder(ActivitySetActivity.this)
                            .setIcon(android.R.drawable.ic_dialog_info)
                            .setView(textEntryView)
                            .setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The name is taken as typed, and an empty string is
                                            // accepted.
                                            EditText edtgn = (EditText) textEntryView.findViewById(R.id.username_edit);
                                            String groupName = edtgn.getText().toString();
                                            tvggn.setText(groupName);

                                            Log.i("ActivitySetActivity", "onClick: groupName---" + groupName);

                                        }
                                    })
                            .setNegativeButton("取消",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            swh.setChecked(false);
                                        }
                                    })
                            // Back or a tap outside turns the switch off as 取消 does.
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    swh.setChecked(false);
                                }
                            })
                            .show();
                    flag = "1";

                }
                // Turning the switch off resets flag and clears the shown group name, whether the
                // user unchecked it or a dialog cancel did.
                if (!isChecked) {
                    flag = "0";
                    tvggn.setText("");
                }
            }
        });

        //类型的选择
        retype.setOnClickListener(new View.OnClickListener() {

            // Reinflated on every click, so each dialog gets fresh radio buttons.
            View view;

            @Override
            public void onClick(View v) {
                //弹出一个AlertDialog

                view = LayoutInflater.from(ActivitySetActivity.this).inflate(R.layout.activity_lei_xing, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySetActivity.this);
                builder.setTitle("请选择类型");
                builder.setView(view);

                // Each radio click sets tpyeflag to its position and copies its label into
                // tvalltype at once, before 确定 is pressed.
                final RadioButton rb1 = (RadioButton) view.findViewById(R.id.rb_zi_ding_yi);
                final RadioButton rb2 = (RadioButton) view.findViewById(R.id.rb_yao_yue_hu_wai);
                final RadioButton rb3 = (RadioButton) view.findViewById(R.id.rb_zu_zhi_ju_hui);
                final RadioButton rb4 = (RadioButton) view.findViewById(R.id.rb_xiu_xian_yu_le);
                final RadioButton rb5 = (RadioButton) view.findViewById(R.id.rb_ti_yu_huo_dong);
                final RadioButton rb6 = (RadioButton) view.findViewById(R.id.rb_xian_xia_xiao_qiao);

                rb1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tpyeflag = "1";
                        String type = rb1.getText().toString();
                        tvalltype.setText(type);
                    }
                });
                rb2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tpyeflag = "2";
                        String type1 = rb2.getText().toString();
                        tvalltype.setText(type1);
                    }
                });
                rb3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tpyeflag = "3";
                        String type2 = rb3.getText().toString();
                        tvalltype.setText(type2);

                    }
                });
                rb4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tpyeflag = "4";
                        String type3 = rb4.getText().toString();
                        tvalltype.setText(type3);

                    }
                });
                rb5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tpyeflag = "5";
                        String type4 = rb5.getText().toString();
                        tvalltype.setText(type4);

                    }
                });
                rb6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tpyeflag = "6";
                        String type5 = rb6.getText().toString();
                        tvalltype.setText(type5);

                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the custom type opens a second dialog for a name; types 2 to 6 keep
                        // the label their radio click already set.
                        if (tpyeflag.equals("1")) {
                            //输入层
                            final LayoutInflater factory = LayoutInflater.from(ActivitySetActivity.this);
                            final View textEntryView = factory.inflate(R.layout.group_name,
                                    null);

                            new AlertDialog.Builder(ActivitySetActivity.this)
                                    .setIcon(android.R.drawable.ic_dialog_info)
                                    .setView(textEntryView)
                                    .setPositiveButton("确定",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    EditText edtgn = (EditText) textEntryView.findViewById(R.id.username_edit);

                                                    // Shown as the type label and later returned under
                                                    // "DangQianZiDingYiZhuTi".
                                                    DangQianZiDingYiZhuTi = edtgn.getText().toString();

                                                    tvalltype.setText(DangQianZiDingYiZhuTi);

                                                }
                                            })
                                    .setNegativeButton("取消",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                    // Blanks the label, so the finish button asks for a
                                                    // type again; DangQianZiDingYiZhuTi keeps any
                                                    // earlier value.
                                                    tvalltype.setText("");

                                                }
                                            })
                                    .show();
                        }
                    }
                })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Blanks the label but leaves tpyeflag at the last radio clicked;
                                // the empty label then blocks finishing until a type is shown
                                // again.
                                tvalltype.setText("");
                            }
                        })
                        .show();
            }
        });
        Log.i("Ac", "onCreate: " + tvalltype.length());
        btnwc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: an empty type label asks for a type first, then an empty
                // notice asks for the notice. The tvalltype.length() > 0 test always holds in the
                // second branch, because the first branch already caught length 0.
                if (tvalltype.length() == 0) {
                    Toast.makeText(ActivitySetActivity.this, "请选择活动类型", Toast.LENGTH_SHORT).show();
                } else if (edtat.length() == 0 && tvalltype.length() > 0) {
                    Toast.makeText(ActivitySetActivity.this, "请输入注意事项", Toast.LENGTH_SHORT).show();

                } else {
                    String attention = edtat.getText().toString();
                    String groupName = tvggn.getText().toString();
                    ShiFouYiSheZhe = "已设置";

                    // All values go back as string extras under the keys shown, with RESULT_OK, to
                    // whoever started this screen for a result.
                    Intent intent = new Intent();
                    intent.putExtra("flag", flag);//是否开启讨论组
                    intent.putExtra("groupName", groupName);//组名
                    intent.putExtra("ShiFouYiSheZhe", ShiFouYiSheZhe);//是否已设置
                    intent.putExtra("typeflag", tpyeflag);//活动类型ID
                    intent.putExtra("attention", attention);//注意事项
                    // Once set, the custom name stays non-null, so it is still sent after a later
                    // pick of type 2 to 6.
                    if (DangQianZiDingYiZhuTi != null) {
                        intent.putExtra("DangQianZiDingYiZhuTi", DangQianZiDingYiZhuTi);//当前自定义主题名称
                    }
                    Log.i("ActivitySetActivity", "onClick: ");
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }
/*把传过来的值设置进去*/
    public void getBaoLiu() {

        //接受上个界面传过来的值
        Intent intent1 = getIntent();

        Log.i("ActivitySetActivity", "onCreate: 5345534534" + intent1.getStringExtra("groupName"));
        //给三个控件设置默认值
        tvggn.setText(intent1.getStringExtra("groupName"));
        edtat.setText(intent1.getStringExtra("actNotice"));
        // -1 means the extra is absent and blanks the type. 1 takes the custom name from the
        // intent, and 2 to 6 map to fixed labels in radio order. Other ids leave the label as the
        // layout set it. tpyeflag keeps the id passed in, so finishing without a new pick returns it.
        int actGenreId = intent1.getIntExtra("actGenreId", -1);
        // For example an id of 3 makes tpyeflag "3", while 0 or -1 leaves it at "0".
        if (actGenreId > 0) {
            tpyeflag = actGenreId + "";
        }
        if (actGenreId == -1) {
            tvalltype.setText("");
        } else if (actGenreId == 1) {
            DangQianZiDingYiZhuTi = intent1.getStringExtra("zidingyizhutimingcheng");
            tvalltype.setText(DangQianZiDingYiZhuTi);
        } else if (actGenreId == 2) {
            tvalltype.setText("邀约户外");
        } else if (actGenreId == 3) {
            tvalltype.setText("组织聚会");
        } else if (actGenreId == 4) {
            tvalltype.setText("休闲娱乐");
        } else if (actGenreId == 5) {
            tvalltype.setText("体育活动");
        } else if (actGenreId == 6) {
            tvalltype.setText("闲暇消遣");
        }
        //是否开启讨论组
        if (intent1.getIntExtra("isCreateAct", 0) == 0) {
            swh.setChecked(false);
        } else if (intent1.getIntExtra("isCreateAct", 0) == 1) {
            // The switch listener is not attached yet, so flag is set here.
            swh.setChecked(true);
            flag = "1";
        }
    }

    /*编辑框的监听事件*/
    public void onEdChange() {
        // Called from every onStart, so each restart adds one more watcher; they all apply the
        // same coloring.
        edtat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Red needs both a notice and a type label; an empty notice turns the button grey.
                // A notice without a type leaves the color unchanged. The color is only a hint,
                // and the click handler does the real validation.
                if (s.length() > 0 && tvalltype.length() > 0) {
                    btnwc.setBackgroundColor(Color.RED);
                } else if (s.length() == 0) {
                    btnwc.setBackgroundColor(Color.rgb(210, 210, 210));
                }

            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        //控制确定按钮
        if (edtat.length() > 0 && tvalltype.length() > 0) {
            btnwc.setBackgroundColor(Color.RED);
        } else if (edtat.length() == 0) {
            btnwc.setBackgroundColor(Color.rgb(210, 210, 210));
        }
        //监听编辑事件
        onEdChange();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }
}
