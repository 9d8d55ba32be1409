package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Stand-in for ViewBindingAdapter of androidx.databinding:databinding-adapters (not served). */
public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
