/*
 * Shows a dialog pinned to the bottom of the screen with a scrolling wheel of strings. The wheel's
 * selection is kept in selectItem, and the confirm button passes that value to the callback given
 * to the constructor. setWheelItems must run before the dialog is first shown, because onCreate
 * hands the list to the wheel.
 */
package com.sollavo.compresslibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.sollavo.compresslibrary.R;
import com.sollavo.compresslibrary.view.WheelView;

import java.util.List;

/**
 * 底部选择框
 */
public class BottomPickerDialog extends Dialog {

    /**
     * Starts as "JPEG". setWheelItems replaces it with the first item, and each wheel selection
     * replaces it again; confirm reports whatever value it holds at that moment.
     */
    private String selectItem = "JPEG";
    private List<String> wheels;
    private OnConfirmCallback onConfirmCallback;

    public BottomPickerDialog(@NonNull Context context, OnConfirmCallback callback) {
        super(context, R.style.ActionSheetDialogStyle);
        this.onConfirmCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.dialog_bottom_picker);

        Window window = this.getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // Full width, content height and bottom gravity make the window sit as a strip along the
        // bottom edge. The changes only apply once they are written back with setAttributes.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;

        window.setAttributes(layoutParams);

        WheelView mWheelView = findViewById(R.id.mWheelView);
        mWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int position, String item) {
                selectItem = item;
            }
        });
        // The list comes from the last setWheelItems call made before onCreate.
        mWheelView.setItems(wheels);

        findViewById(R.id.mCancleTv).setOnClickListener(v -> dismiss());

        findViewById(R.id.mConfirmTv).setOnClickListener(v -> {
            // The callback runs before dismiss.
            onConfirmCallback.onConfirm(selectItem);
            dismiss();
        });
    }

    public void setWheelItems(List<String> wheels) {
        // With an empty list, get(0) throws IndexOutOfBoundsException. With a non-empty list, the
        // first entry is preselected, so pressing confirm without scrolling reports that entry.
        selectItem = wheels.get(0);
        this.wheels = wheels;
    }

    public String getSelectItem() {
        return selectItem;
    }

    public interface OnConfirmCallback {
        void onConfirm(String result);
    }
}
