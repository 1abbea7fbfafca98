/*
 * Shows a full-width modal dialog with one image, loaded by Glide with 10 dp rounded corners, and
 * an optional close button. The constructor only stores its arguments. builder() inflates the
 * layout, wires both clicks and creates the Dialog, so it must run before show(). Tapping the
 * image hands control to the caller's OnClickListener, and whether the dialog closes first depends
 * on the app config's force state.
 */
package com.yy.measuretool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.ScreenUtil;
import com.yy.measuretool.R;

public class LoadBeanDlg {
    private Context context;
    private String imgPath;//底图
    private Dialog dialog;
    private View view;
    private OnClickListener listener;
    /**
     * When false, the close button is set to GONE, so the user can only leave by tapping the
     * image.
     */
    private boolean showClose;

    public LoadBeanDlg(Context context,String imgPath,boolean showClose,OnClickListener listener){
        this.context=context;
        this.imgPath=imgPath;
        this.showClose=showClose;
        this.listener=listener;
    }
    public LoadBeanDlg builder() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_loadbean, null);
        ImageView imageView=view.findViewById(R.id.img_content);
        Glide.with(context).load(imgPath).apply(RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtil.dip2px(context,10)))).into(imageView);
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dissmiss();
            }
        });
        view.findViewById(R.id.img_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A force state of 0 closes the dialog before the callback runs. Any other value
                // leaves it open.
                if(AppUtil.config().getInitDataVo().getForceState()==0){
                    dialog.dismiss();
                }
                // Runs on every image tap, whether or not the dialog was just dismissed.
                listener.onClick();

            }
        });
        if(showClose){
            view.findViewById(R.id.img_close).setVisibility(View.VISIBLE);
        }else {
            view.findViewById(R.id.img_close).setVisibility(View.GONE);

        }
        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCanceledOnTouchOutside(false); // 点击对话框以外的区域不关闭
        // Removing the decor padding and setting the width to MATCH_PARENT lets the content span
        // the whole screen width.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setDimAmount(0.5f);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.setContentView(view);
        return this;
    }
    /**
     * dialog is assigned only in builder(), so calling this first fails on a null dialog.
     */
    public void show() {
        dialog.show();
    }
    public void dissmiss(){
        // The null check lets this run before builder(), and the isShowing check makes repeat
        // calls do nothing.
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }

    }
    public interface  OnClickListener{
        void onClick();
    }
}
