// Stand-in for Android-PickerView's OptionsPickerView (picker UI, not served): a dialog listing the options; choosing one tells the listener its position.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final PickerOptions options;
    private List<T> items = Collections.emptyList();
    private int selected;
    private AlertDialog dialog;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
    }

    public void setPicker(List<T> items) {
        this.items = items;
    }

    public void setSelectOptions(int option1) {
        selected = option1;
    }

    public void show() {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        // This stub reports a choice as soon as an item is tapped and passes null for the view;
        // the library's wheel picker reports only when its confirm button is pressed.
        dialog = new AlertDialog.Builder(options.context).setSingleChoiceItems(labels, selected, (d, which) -> {
            selected = which;
            d.dismiss();
            options.optionsSelectListener.onOptionsSelect(which, 0, 0, null);
        }).show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
