/*
 * Offers a bottom sheet with two choices, take a photo or pick photos, and launches
 * PictureSelector for the chosen one. Results return to the calling Activity's onActivityResult,
 * under request code 10092 for the camera and 10091 for the gallery. The context must therefore be
 * an Activity, or the cast fails.
 */
package com.fenretro.ship.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

public class ImagePickerUtils {

    public static void showImagePicker(final Context context, final int maxNum){
        // This is the same sheet with no dismiss listener.
        showImagePickerDialog(context,maxNum,null);
    }

    public static void showImagePickerDialog(final Context context, final int maxNum, DialogInterface.OnDismissListener listener){
        new QMUIBottomSheet.BottomListSheetBuilder(context)
            .addItem("拍照")
            .addItem("照片")
            .setAllowDrag(true)
            .setGravityCenter(true)
            .setAddCancelBtn(true)
            .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                @Override
                public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                    // Position 0 is the first item, 拍照 (take photo); any other position opens the
                    // gallery.
                    if(position == 0) {
                        PictureSelector.create((Activity) context)
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(PictureImageEngine.INSTANCE)
                                .forResult(10092);
                        dialog.dismiss();
                    } else {
                        // Gallery selection is capped at maxNum, with previews enabled and
                        // compression turned off.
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
