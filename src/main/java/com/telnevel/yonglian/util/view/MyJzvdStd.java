/*
 * Wraps the standard JZVideo player with its own layout, logs user actions and screen changes
 * through Timber, and adds a floating tiny-window mode. Pressing the start button also posts a bus
 * message that asks the rest of the app to pause audio. Every method first passes its arguments to
 * Robust's PatchProxy; if a patch reports the call as supported, the method returns at once and
 * skips its own body. Otherwise it calls the JzvdStd version first and then runs its extra step,
 * so the base class's state is already current when the logging or bus post happens.
 */
package com.telnevel.yonglian.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.telnevel.yonglian.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.JzvdStd;

import app.rxbus.RxBus;

import timber.log.Timber;

public class MyJzvdStd extends JzvdStd {
    /**
     * Read by every PatchProxy.proxy call in this class; it is static, so all player instances
     * share one redirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void init(Context context) {
        // This hook is repeated in every override: a supported result means a patch has handled
        // the call, so the base init is skipped entirely.
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 5604, new Class[]{Context.class}, void.class).isSupported) {
            return;
        }
        super.init(context);
    }


    @Override
    public int getLayoutId() {
        // The base class inflates this layout instead of its default one; the ids fullscreen,
        // start and surface_container compared in onClick and onTouch are views in it.
        return R.layout.mydefault_jz_layout_std;
    }


    @Override
    public void changeUiToNormal() {
        // Like the other changeUiTo* overrides below, this adds only the patch hook and leaves the
        // base class's UI switching unchanged.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5620, new Class[0], void.class).isSupported) {
            return;
        }
        super.changeUiToNormal();
    }

    @Override
    public void changeUiToPreparing() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5621, new Class[0], void.class).isSupported) {
            return;
        }
        super.changeUiToPreparing();
    }

    @Override
    public void changeUiToPlayingShow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5622, new Class[0], void.class).isSupported) {
            return;
        }
        super.changeUiToPlayingShow();
    }

    @Override
    public void changeUiToPlayingClear() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5623, new Class[0], void.class).isSupported) {
            return;
        }
        super.changeUiToPlayingClear();
    }

    @Override
    public void changeUiToPauseShow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5624, new Class[0], void.class).isSupported) {
            return;
        }
        super.changeUiToPauseShow();
    }

    @Override
    public void changeUiToPauseClear() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5625, new Class[0], void.class).isSupported) {
            return;
        }
        super.changeUiToPauseClear();
    }

    @Override
    public void changeUiToComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5626, new Class[0], void.class).isSupported) {
            return;
        }
        super.changeUiToComplete();
    }

    @Override
    public void changeUiToError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5627, new Class[0], void.class).isSupported) {
            return;
        }
        super.changeUiToError();
    }

    @Override
    public void onInfo(int what, int extra) {
        // onInfo and onError pass the player's what/extra codes straight to the base class without
        // reading them.
        if (PatchProxy.proxy(new Object[]{what, extra}, this, changeQuickRedirect, false, 5628, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }
        super.onInfo(what, extra);
    }

    @Override
    public void onError(int what, int extra) {
        if (PatchProxy.proxy(new Object[]{what, extra}, this, changeQuickRedirect, false, 5629, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }
        super.onError(what, extra);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5606, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        // The base click handling runs first, so the fullscreen or start action has already taken
        // effect before the id is checked and logged.
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.fullscreen) {
            Timber.i("onClick: fullscreen button");
        } else if (i == R.id.start) {
            Timber.i("onClick: start button");
            // The event is a plain string on the app-wide RxBus, and a subscriber elsewhere must
            // match this exact text to react. It is posted on every start-button tap, whether
            // playback is starting or pausing.
            RxBus.Companion.getInstance().post("fun_pauseAudio");
        }
    }

    /**
     * ###################### 进度条 ######################
     */

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (PatchProxy.proxy(new Object[]{seekBar}, this, changeQuickRedirect, false, 5609, new Class[]{SeekBar.class}, void.class).isSupported) {
            return;
        }
        super.onStopTrackingTouch(seekBar);
        Timber.i("Seek position");
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 5607, new Class[]{View.class, MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            // The patch's result is unboxed to a Boolean, so a patch for this method must supply a
            // non-null Boolean.
            return (Boolean) result.result;
        }
        // Reads the base-class flags mChangePosition and mChangeVolume only on ACTION_UP of the
        // surface container. Both can be true for one gesture, and then both lines are logged.
        super.onTouch(v, event);
        int i = v.getId();
        if (i == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (mChangePosition) {
                        Timber.i("Touch screen seek position");
                    }
                    if (mChangeVolume) {
                        Timber.i("Touch screen change volume");
                    }
                    break;
            }
        }
        // The value returned by super.onTouch is not used; this override returns false for every
        // event.
        return false;
    }


    /**
     * ###################### 状态 ######################
     */

    @Override
    public void onStateNormal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5614, new Class[0], void.class).isSupported) {
            return;
        }
        super.onStateNormal();
    }

    @Override
    public void onStatePlaying() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5616, new Class[0], void.class).isSupported) {
            return;
        }
        super.onStatePlaying();
    }

    @Override
    public void onStatePause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5617, new Class[0], void.class).isSupported) {
            return;
        }
        super.onStatePause();
    }

    @Override
    public void onStateError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5618, new Class[0], void.class).isSupported) {
            return;
        }
        super.onStateError();
    }

    @Override
    public void onStateAutoComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5619, new Class[0], void.class).isSupported) {
            return;
        }
        super.onStateAutoComplete();
        // Logs only after the base class has finished its own auto-complete handling.
        Timber.i("Auto complete");

    }

    @Override
    public void onStatePreparing() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5615, new Class[0], void.class).isSupported) {
            return;
        }
        super.onStatePreparing();
    }

    /**
     * ###################### 全屏 ######################
     */

    @Override
    public void onClickUiToggle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5613, new Class[0], void.class).isSupported) {
            return;
        }
        // The base toggle runs before the log, so the controls are already shown or hidden when
        // the message is written.
        super.onClickUiToggle();
        Timber.i("click blank");
    }

    @Override
    public void autoFullscreen(float x) {
        if (PatchProxy.proxy(new Object[]{x}, this, changeQuickRedirect, false, 5612, new Class[]{float.class}, void.class).isSupported) {
            return;
        }
        // The tilt value x goes to the base class unchanged, and the log is written after the base
        // call whether or not the screen actually switched.
        super.autoFullscreen(x);
        Timber.i("auto Fullscreen");
    }

    @Override
    public void setScreenNormal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5611, new Class[0], void.class).isSupported) {
            return;
        }
        // Logs after the base class has returned the player to its normal screen.
        super.setScreenNormal();
        Timber.i("quit Fullscreen");
    }

    @Override
    public void setScreenFullscreen() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5610, new Class[0], void.class).isSupported) {
            return;
        }
        // Logs after the base class has moved the player to fullscreen.
        super.setScreenFullscreen();
        Timber.i("goto Fullscreen");
    }

    /**
     * 小窗播放
     */
    public void gotoScreenTiny() {
        // This method is not an override, so no base method runs; all of the tiny-window handling
        // is the code below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5630, new Class[0], void.class).isSupported) {
            return;
        }
        Timber.i("startWindowTiny  [" + hashCode() + "] ");
        // normal, error and auto-complete states stay where they are
        if (state == 0 || state == 8 || state == 7) {
            return;
        }
        // The player must be attached to a ViewGroup parent at this point, because a null or
        // non-ViewGroup parent fails here before anything is moved.
        ViewGroup vg = (ViewGroup) getParent();
        vg.removeView(this);
        // The old parent is handed to cloneAJzvd and then pushed onto the base class's
        // CONTAINER_LIST, so the original container stays on record while the player is floating.
        cloneAJzvd(vg);
        CONTAINER_LIST.add(vg);
        // The hosting activity is found from the context, and its decor view is the root of the
        // window, so the player is drawn above all of the activity's content.
        vg = (ViewGroup) JZUtils.scanForActivity(getContext()).getWindow().getDecorView();
        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(480, 270);
        lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;

        vg.addView(this, lp);

        // Called only after the view has been re-added, so the tiny-screen UI is applied to the
        // view in its new place.
        setScreenTiny();

    }

    @Override
    public void startVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5608, new Class[0], void.class).isSupported) {
            return;
        }
        super.startVideo();
        // Logs after the base class has started the video.
        Timber.i("startVideo");

    }

    @Override
    public void setUp(JZDataSource dataSource, int screen, Class mediaInterfaceClass) {
        if (PatchProxy.proxy(new Object[]{dataSource, screen, mediaInterfaceClass}, this, changeQuickRedirect, false, 5605, new Class[]{JZDataSource.class, int.class, Class.class}, void.class).isSupported) {
            return;
        }
        // The data source, screen mode and media interface class go to the base class unchanged.
        super.setUp(dataSource, screen, mediaInterfaceClass);
    }

}
