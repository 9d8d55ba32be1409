/*
 * Draws a 3-column by 4-row keypad as wide as the screen and a third of its height, and turns taps
 * into key presses. On each frame a native helper renders every key image into its own bitmap,
 * which is scaled into its grid cell, and the pressed key is drawn through a dimming filter.
 * onLayout sets the cell sizes that drawing and hit-testing divide by, so it has to run first. A
 * completed tap on a digit or delete key calls the native helper and reports the new input count
 * through a local broadcast that SecurityKeypadManager's receiver handles.
 */
package ui.keypad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.chinaums.securitykeypad.NatvieHelper;

public final class KeypadView extends View {

    // 主键图片
    public Bitmap[] keyBitmaps = new Bitmap[12];
    // 当前按下的键位
    public int pressedKey = -1;
    // 设定好的键盘格大小（这里留了1像素的缝隙）
    public int cellWidth = 0;
    public int cellHeight = 0;
    // 设定好键盘外围左右边距
    public int marginLeft = 10;
    /**
     * onLayout uses both margins once to size the cells and then resets them to 0, so drawing and
     * hit-testing start at the view's edge.
     */
    public int marginTop = 0;
    // Activity实例
    public Activity activity = null;
    // 按下时的变暗过滤器
    public float[] grayMatrix = {
            0.9f,
            0,
            0,
            0,
            0,
            0,
            0.9f,
            0,
            0,
            0,
            0,
            0,
            0.9f,
            0,
            0,
            0,
            0,
            0,
            1,
            0,
    };
    public ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(grayMatrix);
    // 绘制图片的画笔（附带滤镜）
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 用于计算大小的矩形
    public Rect srcRect = new Rect(0, 0, 250, 112);
    public Rect dstRect = new Rect(0, 0, cellWidth, cellHeight);
    public int downX, downY;
    public int upX, upY;
    public int touchX, touchY;
    public int downRow, downColumn;
    public Vibrator vibrator = null;
    public int maskColor = 0xDDDDDDFF;
    /**
     * The display size is read once in the constructor, and onMeasure sizes the view from it
     * instead of from the parent's measure specs.
     */
    public int screenWidth, screenHeight;

// 生命周期管理

    public KeypadView(Context context) {
        super (context);
        DisplayMetrics dm = new DisplayMetrics();
        Activity act = (Activity)context;
        act.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        paint.setColorFilter (colorFilter);

        this.activity = act;
        vibrator = (Vibrator) this.activity.getSystemService (Context.VIBRATOR_SERVICE);
        // Allocates one 250 by 112 RGB_565 bitmap per key, the same size as srcRect, for the
        // native renderer to draw into.
        for (int i = 0; i < 12; ++i)
        {
            if (keyBitmaps[i] == null)
                keyBitmaps[i] = Bitmap.createBitmap (250, 112, Bitmap.Config.RGB_565);
        }
    }

    @Override
    public final void onDetachedFromWindow () {
        super.onDetachedFromWindow ();
        for (int i = 0; i < 12; ++i)
        {
            if (keyBitmaps[i] != null)
            {
                keyBitmaps[i].recycle ();
                keyBitmaps[i] = null;
            }
        }
    }

    @Override
    public final void onDraw (Canvas canvas) {
        canvas.drawColor (maskColor);

        srcRect.left = 0;
        srcRect.top = 0;
        srcRect.right = 250;
        srcRect.bottom = 112;

        dstRect.left = 0;
        dstRect.top = 0;
        dstRect.right = cellWidth;
        dstRect.bottom = cellHeight;

        for (int i = 0; i < 12; ++i)
        {
            // The native call renders key i into its bitmap on every frame; a nonzero result is
            // shown as a toast and the key is still drawn.
            final int result = NatvieHelper.RenderBitmap (keyBitmaps[i], i);
            if (result != 0)
                KeypadErrors.showError (activity, result);

            // The column is i % 3 and the row is i / 3, with one pixel between cells; for example,
            // key 7 with 353 by 160 cells and zero margins lands at left 354 and top 322.
            dstRect.left = marginLeft + (i % 3) * (cellWidth + 1);
            dstRect.top = marginTop + (i / 3) * (cellHeight + 1);
            dstRect.right = dstRect.left + cellWidth;
            dstRect.bottom = dstRect.top + cellHeight;

            canvas.drawBitmap (keyBitmaps[i], srcRect, dstRect, pressedKey == i ? paint : null);
        }
    }

    @Override
    public final void onLayout (boolean changed, int left, int top, int right, int bottom)
    {
        final int actualWidth = getWidth ();
        // For example, a width of 1080 with marginLeft 10 gives (1080 - 20) / 3 = 353, and a
        // height of 640 with marginTop 0 gives 160; integer division drops any remainder.
        cellWidth = (actualWidth - marginLeft * 2) / 3;
        final int actualHeight = getHeight ();
        cellHeight = (actualHeight - marginTop * 2) / 4;

        srcRect.left = 0;
        srcRect.top = 0;
        srcRect.right = 250;
        srcRect.bottom = 112;

        dstRect.left = 0;
        dstRect.top = 0;
        dstRect.right = cellWidth;
        dstRect.bottom = cellHeight;

        marginLeft = 0;
        marginTop = 0;

        super.onLayout (changed, left, top, right, bottom);
    }

    @Override
    public final void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored: width is the screen width and height is a third of the
        // screen height, so a 1920-pixel screen gives 640.
        setMeasuredDimension (screenWidth, screenHeight / 3);
    }

    @Override
    public final boolean onTouchEvent (MotionEvent event)
    {
        touchX = (int) event.getX ();
        touchY = (int) event.getY ();
        switch (event.getAction ())
        {
            case MotionEvent.ACTION_DOWN:
                this.downX = touchX;
                this.downY = touchY;
                this.downColumn = (downX - marginLeft) / cellWidth;
                this.downRow = (downY - marginTop) / cellHeight;
                this.pressedKey = downColumn + this.downRow * 3;
                break;

            case MotionEvent.ACTION_UP:
                this.upX = touchX;
                this.upY = touchY;
                // A tap counts only when press and release fall in the same cell within the three
                // columns; a release in another cell only clears the highlight.
                final int startColumn = (downX - marginLeft) / cellWidth;
                final int startRow = (downY - marginTop) / cellHeight;
                final int currentColumn = (upX - marginLeft) / cellWidth;
                final int currentRow = (upY - marginTop) / cellHeight;
                if (startColumn == currentColumn && startRow == currentRow && startColumn <= 2)
                {
                    // 震动100毫秒
                    if (vibrator != null)
                        vibrator.vibrate (100);

                    pressedKey = startColumn + startRow * 3;
                    // Indexes 0 to 8 and 10 are digit keys, and 10 is shifted to 9 so the native
                    // call gets 0 to 9. For example, a tap at (400, 500) with 353 by 160 cells is
                    // column 1, row 3, index 10, and is sent as 9. Index 9 sends nothing.
                    if ((pressedKey >= 0 && pressedKey <= 8) || pressedKey == 10)
                    {
                        int currentCount;
                        if (pressedKey == 10)
                            pressedKey--;
                        currentCount = NatvieHelper.ClickPad (pressedKey);
                        Intent intent = new Intent("SecurityKeypad");
                        intent.putExtra("action_key", "click");
                        intent.putExtra("count_key", currentCount);
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                        // Reaching the current field's password length broadcasts finish and
                        // closes the keypad activity; the click intent is queued first, so the
                        // field shows the last digit before onFinish.
                        if (currentCount == SecurityKeypadManager.passwordLength)
                        {
                            Intent itt = new Intent("SecurityKeypad");
                            itt.putExtra("action_key", "finish");
                            LocalBroadcastManager.getInstance(activity).sendBroadcast(itt);
                            activity.finish();
                        }
                    }
                    else if (pressedKey == 11)
                    {
                        int currentCount;
                        currentCount = NatvieHelper.DeletePassword (pressedKey);
                        Intent intent = new Intent("SecurityKeypad");
                        intent.putExtra("action_key", "delete");
                        intent.putExtra("count_key", currentCount);
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    }
                }
                this.pressedKey = -1;
                break;

            default:
                // Other actions, such as moves, are consumed without a redraw; only down and up
                // reach invalidate.
                return true;
        }

        invalidate ();
        return true;
    }

}
