/*
 * Runs the editor's adjustment sliders over the current image in the background, behind a modal
 * progress dialog. onPreExecute shows the dialog. doInBackground starts from EditState.savedState,
 * or from EditState.sourceBitmap when nothing is saved yet, and passes the image through each
 * active adjustment in a fixed order, storing the result in editor.imageBitmap. onPostExecute
 * copies that bitmap into EditState.savedState and replaces the contents of backContainer with a
 * SandboxView showing it. Because the next run starts from savedState, adjustments from successive
 * runs build on each other.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.WindowManager;
import android.widget.TextView;

import com.brasanor.magic.photo.lab.effect.latest.EditState;
import com.brasanor.magic.photo.lab.effect.latest.R;
import com.brasanor.magic.photo.lab.effect.latest.back.SandboxView;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

final class ApplyEffectsTask extends AsyncTask {
    /**
     * Created in onPreExecute and dismissed in onPostExecute, so onPostExecute relies on
     * onPreExecute having set it first.
     */
    ProgressDialog progressDialog;
    final Fadu_photo_editing editor;

    private ApplyEffectsTask(Fadu_photo_editing fadu_photo_editing) {
        editor = fadu_photo_editing;
    }

    /**
     * The byte argument is ignored; this constructor gives package code a non-private way to reach
     * the private one.
     */
    ApplyEffectsTask(Fadu_photo_editing fadu_photo_editing, byte unused) {
        this(fadu_photo_editing);
    }

    private ProgressDialog createProgressDialog(Context context, String str) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        // A transparent window background leaves only the custom layout set below visible.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // If showing fails with BadTokenException, the exception is swallowed and the dialog is
        // still configured and returned; onPreExecute calls show() again afterwards.
        try {
            progressDialog.show();
        } catch (WindowManager.BadTokenException unused) {
        }
        // The dialog is not cancelable, so the back key does not close it by default; the key
        // listener below handles back instead and also finishes the editor.
        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.fadu_progressdialog);
        ((TextView) progressDialog.findViewById(R.id.txt_msg_progress)).setText(str);
        progressDialog.setOnKeyListener(new BackKeyListener(this));
        return progressDialog;
    }

    // Each adjustment that is set is rendered on top of the result of the previous one.
    @Override
    protected final Object doInBackground(Object[] objArr) {
        Fadu_photo_editing fadu_photo_editing = this.editor;
        // The starting image is the last saved result if there is one, otherwise the original
        // source bitmap.
        if (EditState.savedState == null) {
            EditState.currentState = EditState.sourceBitmap;
        } else {
            EditState.currentState = EditState.savedState;
        }
        // Brightness uses a different guard from the other adjustments: it runs for any value
        // below 500, including 0. It is scaled by 1/100, so 50 becomes 0.5.
        if (fadu_photo_editing.brightness < 500.0f) {
            // Every block repeats one sequence: call gpuImage.b(), show currentState in the
            // preview, pass it to gpuImage.a, set the filter on both the view and gpuImage, then
            // take gpuImage.c() as the new currentState. That final step lets the next block build
            // on this one.
            fadu_photo_editing.gpuImage.b();
            fadu_photo_editing.setPreviewImage(EditState.currentState);
            fadu_photo_editing.gpuImage.a(EditState.currentState);
            GPUImageBrightnessFilter brightnessFilter = new GPUImageBrightnessFilter();
            brightnessFilter.setBrightness(fadu_photo_editing.brightness / 100.0f);
            fadu_photo_editing.gpuImageView.setFilter(brightnessFilter);
            fadu_photo_editing.gpuImage.a(brightnessFilter);
            EditState.currentState = fadu_photo_editing.gpuImage.c();
        }
        if (fadu_photo_editing.saturation != 0.0f) {
            fadu_photo_editing.gpuImage.b();
            fadu_photo_editing.setPreviewImage(EditState.currentState);
            fadu_photo_editing.gpuImage.a(EditState.currentState);
            // Saturation is passed unscaled, and so is exposure further down. The view and
            // gpuImage each get their own filter instance.
            fadu_photo_editing.gpuImageView.setFilter(new GPUImageSaturationFilter(fadu_photo_editing.saturation));
            fadu_photo_editing.gpuImage.a(new GPUImageSaturationFilter(fadu_photo_editing.saturation));
            EditState.currentState = fadu_photo_editing.gpuImage.c();
        }
        if (fadu_photo_editing.vignette != 0.0f) {
            fadu_photo_editing.gpuImage.b();
            fadu_photo_editing.setPreviewImage(EditState.currentState);
            fadu_photo_editing.gpuImage.a(EditState.currentState);
            // The vignette is centred at (0.5, 0.5) in black. Its start is vignette/100 and its
            // end is fixed at 0.75, so a vignette of 75 gives start 0.75, equal to the end.
            PointF pointF = new PointF();
            pointF.x = 0.5f;
            pointF.y = 0.5f;
            fadu_photo_editing.gpuImageView.setFilter(new GPUImageVignetteFilter(pointF, new float[]{0.0f, 0.0f, 0.0f}, fadu_photo_editing.vignette / 100.0f, 0.75f));
            fadu_photo_editing.gpuImage.a(new GPUImageVignetteFilter(pointF, new float[]{0.0f, 0.0f, 0.0f}, fadu_photo_editing.vignette / 100.0f, 0.75f));
            EditState.currentState = fadu_photo_editing.gpuImage.c();
        }
        if (fadu_photo_editing.sharpness != 0.0f) {
            fadu_photo_editing.gpuImage.b();
            fadu_photo_editing.setPreviewImage(EditState.currentState);
            fadu_photo_editing.gpuImage.a(EditState.currentState);
            // Sharpness and hue are divided by 50, so 25 becomes 0.5.
            fadu_photo_editing.gpuImageView.setFilter(new GPUImageSharpenFilter(fadu_photo_editing.sharpness / 50.0f));
            fadu_photo_editing.gpuImage.a(new GPUImageSharpenFilter(fadu_photo_editing.sharpness / 50.0f));
            EditState.currentState = fadu_photo_editing.gpuImage.c();
        }
        if (fadu_photo_editing.hue != 0.0f) {
            fadu_photo_editing.gpuImage.b();
            fadu_photo_editing.setPreviewImage(EditState.currentState);
            fadu_photo_editing.gpuImage.a(EditState.currentState);
            fadu_photo_editing.gpuImageView.setFilter(new GPUImageHueFilter(fadu_photo_editing.hue / 50.0f));
            fadu_photo_editing.gpuImage.a(new GPUImageHueFilter(fadu_photo_editing.hue / 50.0f));
            EditState.currentState = fadu_photo_editing.gpuImage.c();
        }
        if (fadu_photo_editing.exposure != 0.0f) {
            fadu_photo_editing.gpuImage.b();
            fadu_photo_editing.setPreviewImage(EditState.currentState);
            fadu_photo_editing.gpuImage.a(EditState.currentState);
            fadu_photo_editing.gpuImageView.setFilter(new GPUImageExposureFilter(fadu_photo_editing.exposure));
            fadu_photo_editing.gpuImage.a(new GPUImageExposureFilter(fadu_photo_editing.exposure));
            EditState.currentState = fadu_photo_editing.gpuImage.c();
        }
        if (fadu_photo_editing.contrast != 0.0f) {
            fadu_photo_editing.gpuImage.b();
            fadu_photo_editing.setPreviewImage(EditState.currentState);
            fadu_photo_editing.gpuImage.a(EditState.currentState);
            // Contrast and gamma are divided by 100, so 150 becomes 1.5.
            fadu_photo_editing.gpuImageView.setFilter(new GPUImageContrastFilter(fadu_photo_editing.contrast / 100.0f));
            fadu_photo_editing.gpuImage.a(new GPUImageContrastFilter(fadu_photo_editing.contrast / 100.0f));
            EditState.currentState = fadu_photo_editing.gpuImage.c();
        }
        if (fadu_photo_editing.gamma != 0.0f) {
            fadu_photo_editing.gpuImage.b();
            fadu_photo_editing.setPreviewImage(EditState.currentState);
            fadu_photo_editing.gpuImage.a(EditState.currentState);
            fadu_photo_editing.gpuImageView.setFilter(new GPUImageGammaFilter(fadu_photo_editing.gamma / 100.0f));
            fadu_photo_editing.gpuImage.a(new GPUImageGammaFilter(fadu_photo_editing.gamma / 100.0f));
            EditState.currentState = fadu_photo_editing.gpuImage.c();
        }
        // The final bitmap reaches onPostExecute through the editor field, not through the return
        // value, which is always null.
        this.editor.imageBitmap = EditState.currentState;
        return null;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        super.onPostExecute((Void) obj);
        // Storing the result here makes the next ApplyEffectsTask run, and ShowLightnessClick,
        // start from it.
        EditState.savedState = this.editor.imageBitmap;
        SandboxView sandboxView = new SandboxView(this.editor, EditState.savedState);
        // The static backContainer is cleared first, so the new SandboxView ends up as its only
        // child.
        Fadu_photo_editing.backContainer.removeAllViews();
        Fadu_photo_editing.backContainer.addView(sandboxView);
        this.progressDialog.dismiss();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // The dialog is built only if this task has not created one already.
        if (this.progressDialog == null) {
            this.progressDialog = createProgressDialog(this.editor, "Processing...");
        }
        this.progressDialog.show();
    }
}
