/*
 * Plays an entry animation for a publish icon and a close button, then either opens
 * ReleaseActivity or plays an exit animation and closes. onCreate binds the views and runs init.
 * init scales and moves ivPub with a view AnimationSet, rotates ibPostClose from -45 to 0 degrees,
 * and also moves ivPub's translationY property with an ObjectAnimator. onClick, wired to both
 * views, opens the release screen for the icon and runs the reverse animation plus a delayed
 * finish for the close button.
 */
package com.drabevik.snakehead.new_project.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.activity.release.ReleaseActivity;

public class ReleaseMainActivity extends AppCompatActivity {

    @InjectView(R.id.iv_pub)
    ImageView ivPub;
    @InjectView(R.id.ib_post_close)
    ImageButton ibPostClose;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release2);
        ButterKnife.inject(this);
        init();
    }

    public void init() {

        // true makes the children share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);

        // Replaced below by OvershootInterpolator before the set starts, so only the overshoot
        // curve applies.
        animationSet.setInterpolator(new AccelerateInterpolator());
        // Grows from nothing to half size around a pivot at the horizontal centre and bottom edge
        // (1 means 100% of its own height).
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 0.5f, 0.0f, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 1);
        scaleAnimation.setDuration(1500);
        // Moves the drawing up 200 pixels over the same 1500 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -200);
        translateAnimation.setDuration(1500);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);

        animationSet.setInterpolator(new OvershootInterpolator());
        animationSet.setRepeatCount(1);
        animationSet.setRepeatMode(AnimationSet.REVERSE);
        // Keeps the set's last transformation on ivPub after it ends instead of snapping back.
        animationSet.setFillAfter(true);

        ivPub.startAnimation(animationSet);

        //旋转动画
        RotateAnimation rotateAnimation = new RotateAnimation(-45, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        ibPostClose.startAnimation(rotateAnimation);


        // Unlike the view animation, this changes the real translationY, so ivPub's touch area
        // moves as well. The two offsets add together while both run.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivPub, "translationY", -200);
        animator.setDuration(1000);
        animator.start();

    }

    @OnClick({R.id.iv_pub, R.id.ib_post_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pub:
                Intent intent = new Intent(this, ReleaseActivity.class);
                startActivity(intent);
                // Finishing here means Back from ReleaseActivity skips this screen.
                finish();
                break;
            case R.id.ib_post_close:

                AnimationSet animationSet = new AnimationSet(true);

                animationSet.setInterpolator(new AccelerateInterpolator());
                // Exit motion: shrinks from half size to nothing and moves from -200 to -80
                // pixels.
                ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 0.0f, 0.5f, 0.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 1);
                scaleAnimation.setDuration(1500);
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -200, -80);
                translateAnimation.setDuration(1500);
                animationSet.addAnimation(scaleAnimation);
                animationSet.addAnimation(translateAnimation);

                animationSet.setInterpolator(new OvershootInterpolator());
                animationSet.setRepeatCount(1);
                animationSet.setRepeatMode(AnimationSet.REVERSE);
                animationSet.setFillAfter(true);
                ivPub.startAnimation(animationSet);

                RotateAnimation rotateAnimation = new RotateAnimation(0, -45, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1000);
                // Holds the button at -45 degrees after the 1000 ms turn.
                rotateAnimation.setFillAfter(true);
                ibPostClose.startAnimation(rotateAnimation);

                Handler handler = new Handler();
                // finish runs 500 ms after the click, while the 1500 ms set is a third done and
                // the rotation is halfway. This Handler binds to the main looper because onClick
                // runs on the main thread.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 500);
                break;
        }
    }
}
