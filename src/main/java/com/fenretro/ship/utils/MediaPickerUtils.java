/*
 * Works like the image-only sheet but offers three choices: take a photo, pick videos or pick
 * photos. Each choice opens PictureSelector and then dismisses the sheet. Results reach the
 * calling Activity's onActivityResult under 10092 for the camera, 10093 for videos and 10091 for
 * photos. Because the camera and photo codes match those in ImagePickerUtils, one result handler
 * can serve both sheets.
 */
package com.fenretro.ship.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

public class MediaPickerUtils {

    public static void showMediaPicker(final Context context, final int maxNum){
        // Shows the sheet without a dismiss listener.
        showMediaPickerDialog(context,maxNum,null);
    }

    /**
     * context must be an Activity, because every branch casts it to start PictureSelector.
     */
    public static void showMediaPickerDialog(final Context context, final int maxNum, DialogInterface.OnDismissListener listener){
        new QMUIBottomSheet.BottomListSheetBuilder(context)
                .addItem("拍照")
                .addItem("视频")
                .addItem("照片")
                .setAllowDrag(true)
                .setGravityCenter(true)
                .setAddCancelBtn(true)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        // Positions follow the addItem order: 0 is the camera, 1 the video
                        // gallery, and any other position the photo gallery.
                        if(position == 0) {
                            PictureSelector.create((Activity) context)
                                    .openCamera(PictureMimeType.ofImage())
                                    .imageEngine(PictureImageEngine.INSTANCE)
                                    .forResult(10092);
                            dialog.dismiss();
                        } else if(position == 1) {
                            // Videos use the same maxNum cap and options as photos but return
                            // under 10093, so the result handler can tell the two media types
                            // apart.
                            PictureSelector.create((Activity) context)
                                    .openGallery(PictureMimeType.ofVideo())
                                    .imageEngine(PictureImageEngine.INSTANCE)
                                    .isMaxSelectEnabledMask(true)
                                    .maxSelectNum(maxNum)
                                    .selectionMode(2)
                                    .isPreviewImage(true)
                                    .isCompress(false)
                                    .forResult(10093);
                            dialog.dismiss();
                        } else {
                            PictureSelector.create((Activity) context)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(PictureImageEngine.INSTANCE)
                                    .isMaxSelectEnabledMask(true)
                                    .maxSelectNum(maxNum)
                                    .selectionMode(2)
                                    .isPreviewImage(true)
                                    .isCompress(false)
                                    .forResult(10091);
                            dialog.dismiss();
                        }
                    }
                })
                .setOnBottomDialogDismissListener(listener)
                .build()
                .show();
    }

}
