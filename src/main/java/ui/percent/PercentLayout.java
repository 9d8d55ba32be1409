/*
 * Applies percentage sizes to a child's layout parameters relative to its parent's size. Only
 * width and height percentages are applied, and a value below zero means unset.
 */
package ui.percent;

import android.view.ViewGroup;

public class PercentLayout
{
    public final ViewGroup container;

    public PercentLayout (ViewGroup container)
    {
        this.container = container;
    }

    public interface PercentInfoProvider
    {
        PercentLayoutInfo getPercentInfo ();
    }

    public static class PercentLayoutInfo
    {
        public float widthPercent = -1.0f;
        public float heightPercent = -1.0f;
        public float leftMarginPercent = -1.0f;
        public float topMarginPercent = -1.0f;
        public float rightMarginPercent = -1.0f;
        public float bottomMarginPercent = -1.0f;
        public float startMarginPercent = -1.0f;
        public float endMarginPercent = -1.0f;

        public final ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams (0, 0);

        public void applyToLayoutParams (ViewGroup.LayoutParams params, int parentWidth, int parentHeight)
        {
            // Keeps the original width and height in marginParams before they are replaced.
            marginParams.width = params.width;
            marginParams.height = params.height;
            if (widthPercent >= 0.0f)
            {
                // Percentages are fractions of the parent, rounded to the nearest pixel; for
                // example, 1080 × 0.333 = 359.64, plus 0.5 gives 360.14, which truncates to 360.
                params.width = (int) (parentWidth * widthPercent + 0.5f);
            }
            if (heightPercent >= 0)
            {
                params.height = (int) (parentHeight * heightPercent + 0.5f);
            }

        }

    }
}
