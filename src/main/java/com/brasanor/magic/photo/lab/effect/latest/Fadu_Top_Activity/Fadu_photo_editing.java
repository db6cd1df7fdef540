/*
 * An Android photo editor screen. onCreate takes the shared EditState.sourceBitmap, scales it so
 * its height equals the screen width, shows it through a SandboxView in backContainer and a hidden
 * GPUImageView, and wires click, seek-bar and list-touch listeners that are each built with this
 * activity. Text and sticker overlays are added as children of the static imageContainer by
 * addTextArt and addSticker. Saving hides the overlay controls, captures saveLayout into a bitmap,
 * puts it in EditState.editedBitmap and opens Fadu_shareyourpic. When AdConfig.adEnabled is set
 * and the interstitial has loaded, the save action shows the ad instead of capturing, and
 * EditorAdClosedListener receives this activity.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brasanor.magic.photo.lab.effect.latest.EditState;
import com.brasanor.magic.photo.lab.effect.latest.Fadu_gallery.Fadu_galleryyy;
import com.brasanor.magic.photo.lab.effect.latest.Faduclipboard.Fadu_Stickart;
import com.brasanor.magic.photo.lab.effect.latest.R;
import com.brasanor.magic.photo.lab.effect.latest.adapters.AssetListAdapter;
import com.brasanor.magic.photo.lab.effect.latest.adapters.FontListAdapter;
import com.brasanor.magic.photo.lab.effect.latest.back.SandboxView;
import com.brasanor.magic.photo.lab.effect.latest.txt.TextArt;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class Fadu_photo_editing extends AppCompatActivity {

    /**
     * These static views are reassigned in every onCreate, so they refer to the views of the most
     * recently created instance. addTextArt and addSticker add to imageContainer through this
     * static field, not through the activity they are passed.
     */
    public static ImageView layerForImage;
    public static RelativeLayout imageContainer;
    public static RelativeLayout backContainer;
    ImageView filterImage1;
    ImageView filterImage2;
    ImageView filterImage3;
    ImageView filterImage4;
    ImageView filterImage5;
    ImageView filterImage6;
    ImageView filterImage7;
    ImageView filterImage8;
    ImageView filterImage9;
    ImageView filterImage10;
    ImageView filterImage11;
    ImageView filterImage12;
    ImageView filterImage13;
    ImageView filterImage14;
    ImageView filterImage15;
    ImageView filterImage16;
    ImageView filterImage17;
    ImageView filterImage18;
    RelativeLayout saveLayout;
    RelativeLayout bottomUpLayout;
    RelativeLayout bottomAdjustLayout;
    RelativeLayout bottomUpAdjustLayout;
    RelativeLayout fontStyleLayout;
    RelativeLayout stickerLayout;
    RelativeLayout textBottomLayout;
    RelativeLayout layerLayout;
    ImageView lowerPanelButton;
    ImageView toolbarToggleButton;
    ImageView hideOverlayButton;
    ImageView stickerButton;
    ImageView textButton;
    ImageView layerButton;
    ImageView adjustButton;
    LinearLayout bottomLayout;
    //adjust view
    HorizontalScrollView effectScroll;
    ImageView contrastButton;
    ImageView lightnessButton;
    ImageView hueButton;
    ImageView saturationButton;
    ImageView highlightButton;
    ImageView sharpenButton;
    ImageView warmthButton;
    ImageView vintageButton;
    SeekBar lightnessSeek;
    SeekBar contrastSeek;
    SeekBar hueSeek;
    SeekBar saturationSeek;
    SeekBar highlightSeek;
    SeekBar sharpenSeek;
    SeekBar warmthSeek;
    SeekBar vintageSeek;
    ImageView fontTextButton;
    ImageView fontTextureButton;
    ImageView fontColorButton;
    GPUImageView gpuImageView;
    GPUImage gpuImage;
    // Adjustment values set by the seek bars and read by ApplyEffectsTask.
    float brightness, contrast, hue, saturation, exposure, sharpness, gamma, vignette;
    Bitmap imageBitmap;
    RecyclerView fontRecycler;
    RecyclerView textureRecycler;
    RecyclerView stickerRecycler;
    RecyclerView layerRecycler;
    /**
     * Holds the most recent capture of saveLayout made by the save action. The same object is also
     * published as EditState.editedBitmap.
     */
    Bitmap savedBitmap;
    /**
     * Set to the newest TextArt by addTextArt, so it tracks the last text that was added rather
     * than every text on screen.
     */
    View selectedText;
    /**
     * Set to the newest Fadu_Stickart by addSticker.
     */
    View selectedSticker;
    float startX = 0;
    float startY = 0;
    float endX = 0;
    float endY = 0;
    Menu optionsMenu;
    float scaleX = 0;
    float maxSize = 500;
    float pivotX = 0;
    float pivotY = 0;
    TextView adjustNameText;
    String fontFolder;
    AssetListAdapter assetAdapter;
    /**
     * Holds {width, height} in pixels from the default display, and is passed to each
     * Fadu_Stickart when it is built.
     */
    int[] screenSize;
    final int defaultIndex = -1;
    /**
     * Only created when AdConfig.adEnabled is true, so it stays null otherwise.
     * onOptionsItemSelected only touches it inside the adEnabled branch.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdRequest adRequest;

    /**
     * Renders the view as it currently looks into a new ARGB_8888 bitmap of the view's measured
     * size. The view must already be laid out, because Bitmap.createBitmap rejects a width or
     * height of zero.
     */
    public static Bitmap captureView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        // The background is painted first and the view content on top of it. When there is no
        // background, a white fill stops transparent areas from coming out transparent in the
        // saved image.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Returns the file names directly under the given assets folder. Any exception, such as a
     * missing folder or an IOException, is swallowed and gives an empty list, so the adapters
     * built from it simply show nothing.
     */
    private ArrayList listAssets(String string) {
        ArrayList ars = new ArrayList();
        try {
            ars = new ArrayList(Arrays.asList(getAssets().list(string)));
        } catch (Exception ignored) {
        }
        return ars;
    }

    /**
     * Empty TextArts are cleared before the new one is added, so the new one is not removed for
     * being blank. Its placeholder text is set only after it is attached.
     */
    static void addTextArt(Fadu_photo_editing activity) {
        // This also hides the controls of every existing TextArt and hides the keyboard, so only
        // the new art is in an editing state.
        activity.removeEmptyTextViews();
        TextArt art = new TextArt(activity);
        imageContainer.addView(art);
        activity.selectedText = art;
        art.setText("Double tap to edit");
        // Each TextArt gets its own TextSelectClick bound to both the activity and that art.
        art.setOnClickListener(new TextSelectClick(activity, art));
    }

    static void addSticker(Fadu_photo_editing activity, Bitmap bitmap) {
        // screenSize must already be filled in, which onCreate does before any listener that could
        // call this method is attached.
        Fadu_Stickart stickart = new Fadu_Stickart(activity, activity.screenSize, bitmap);
        imageContainer.addView(stickart);
        stickart.setOnClickListener(new StickerSelectClick(activity, stickart));
        activity.selectedSticker = stickart;
    }

    /**
     * The bitmap is loaded into the GPU view, but the view is kept invisible. The visible picture
     * is the SandboxView that onCreate places in backContainer.
     */
    final void setPreviewImage(Bitmap b) {
        gpuImageView.setImage(b);
        gpuImageView.setVisibility(View.INVISIBLE);
    }

    /**
     * For every TextArt child, this hides its controls and dismisses the soft keyboard for its
     * window, and removes the child if its edit text is empty. Other children, including stickers,
     * are left untouched.
     */
    public final void removeEmptyTextViews() {
        // Counts down, so removing a child does not skip the one after it.
        for (int c = imageContainer.getChildCount() - 1; c >= 0; c--) {
            if (imageContainer.getChildAt(c) instanceof TextArt) {
                TextArt tv = (TextArt) imageContainer.getChildAt(c);
                tv.hideControls();
                if (tv.editText.getText().toString().isEmpty()) {
                    imageContainer.removeView(tv);
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tv.getWindowToken(), 0);
            }
        }
    }

    /**
     * After the default back handling, the gallery is started with FLAG_ACTIVITY_CLEAR_TOP. If a
     * gallery instance is already in the task, the activities above it are cleared instead of a
     * second copy being stacked. This activity is then finished.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(Fadu_photo_editing.this, Fadu_galleryyy.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.fadu_actedit);
        // The interstitial starts loading as soon as the editor opens, so it may be ready by the
        // time the user saves. The listener is attached right after loadAd is called.
        if (AdConfig.adEnabled) {

            adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                    .build();
            interstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
            interstitialAd.setAdUnitId(AdConfig.adUnitId);
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new EditorAdClosedListener(this));

        }
        saveLayout = (RelativeLayout) findViewById(R.id.save_of_relative);
        effectScroll = (HorizontalScrollView) findViewById(R.id.hsv_effect);
        bottomLayout = (LinearLayout) findViewById(R.id.Lin_bottom);
        bottomUpLayout = (RelativeLayout) findViewById(R.id.bottum_up_relative);
        bottomAdjustLayout = (RelativeLayout) findViewById(R.id.bottom_adjust_relative);
        bottomUpAdjustLayout = (RelativeLayout) findViewById(R.id.botoo_up_adjust_relative);
        layerLayout = (RelativeLayout) findViewById(R.id.layer_relative);
        lowerPanelButton = (ImageView) findViewById(R.id.adjus_image);
        toolbarToggleButton = (ImageView) findViewById(R.id.last_effect_image);
        stickerButton = (ImageView) findViewById(R.id.image_sticker);
        adjustButton = (ImageView) findViewById(R.id.adjust_image);
        textButton = (ImageView) findViewById(R.id.text_image);
        layerButton = (ImageView) findViewById(R.id.layer_image);
        layerForImage = (ImageView) findViewById(R.id.layer_for_image);
        imageContainer = (RelativeLayout) findViewById(R.id.img_add_relative);
        backContainer = (RelativeLayout) findViewById(R.id.rel_addback);
        contrastButton = (ImageView) findViewById(R.id.conts_Adjust);
        lightnessButton = (ImageView) findViewById(R.id.L_Ness_Adjust);
        hueButton = (ImageView) findViewById(R.id.huee_Adjust);
        saturationButton = (ImageView) findViewById(R.id.stration_Adjust);
        highlightButton = (ImageView) findViewById(R.id.H_light_Adjust);
        sharpenButton = (ImageView) findViewById(R.id.Shapn_Adjust);
        warmthButton = (ImageView) findViewById(R.id.warth_Adjust);
        vintageButton = (ImageView) findViewById(R.id.Vtteg_Adjust);
        hideOverlayButton = (ImageView) findViewById(R.id.non_image);
        adjustNameText = (TextView) findViewById(R.id.text_AdjustName);
        lightnessSeek = (SeekBar) findViewById(R.id.bness_seek_bar);
        hueSeek = (SeekBar) findViewById(R.id.hue_seek_bar);
        contrastSeek = (SeekBar) findViewById(R.id.con_start_sekkbar);
        saturationSeek = (SeekBar) findViewById(R.id.saturaton_seek_bar);
        highlightSeek = (SeekBar) findViewById(R.id.hlight_seek_bar);
        sharpenSeek = (SeekBar) findViewById(R.id.sharp_seek_bar);
        warmthSeek = (SeekBar) findViewById(R.id.warm_seek_bar);
        vintageSeek = (SeekBar) findViewById(R.id.vint_seek_bar);
        fontRecycler = (RecyclerView) findViewById(R.id.Font_R_View);
        layerRecycler = (RecyclerView) findViewById(R.id.Later_R_View);
        stickerRecycler = (RecyclerView) findViewById(R.id.Stiker_R_View);
        textureRecycler = (RecyclerView) findViewById(R.id.Texur_R_View);
        fontStyleLayout = (RelativeLayout) findViewById(R.id.Font_style_R_Layout);
        stickerLayout = (RelativeLayout) findViewById(R.id.Stikr_R_Layout);
        textBottomLayout = (RelativeLayout) findViewById(R.id.Text_buttom_R_Layout);
        fontColorButton = (ImageView) findViewById(R.id.FTcolor_I_View);
        fontTextureButton = (ImageView) findViewById(R.id.FTexure_I_View);
        fontTextButton = (ImageView) findViewById(R.id.fonttext_I_View);


        // Shows the default frame layers/frame_1.png over the photo. Any failure, such as a
        // missing asset, is ignored and leaves the overlay empty.
        AssetManager mngr = getApplicationContext().getAssets();
        try {
            InputStream is = mngr.open("layers/frame_1.png");
            Bitmap bit = BitmapFactory.decodeStream(is);
            is.close();
            layerForImage.setImageBitmap(bit);

        } catch (Exception e) {

        }


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        // EditState.sourceBitmap must be non-null before this activity starts, or these calls
        // throw.
        int w = EditState.sourceBitmap.getWidth();
        int h = EditState.sourceBitmap.getHeight();
        // A square source becomes width by width. Otherwise the height is set to the screen width
        // and the width keeps the aspect ratio. For a 1000x2000 source on a 1080 px wide screen,
        // nh is 1000*1080/2000 = 540, giving 540x1080. For a 2000x1000 source it is 2160x1080. The
        // result replaces the shared static, so a later onCreate rescales the already scaled
        // bitmap, which gives the same size up to integer rounding.
        if (w >= h && w == h) {
            EditState.sourceBitmap = Bitmap.createScaledBitmap(EditState.sourceBitmap, width, width, false);
        } else {
            int nh = (w * width / h);
            EditState.sourceBitmap = Bitmap.createScaledBitmap(EditState.sourceBitmap, nh, width, false);
        }
        filterImage1 = (ImageView) findViewById(R.id.img1);
        filterImage2 = (ImageView) findViewById(R.id.img2);
        filterImage3 = (ImageView) findViewById(R.id.img3);
        filterImage4 = (ImageView) findViewById(R.id.img4);
        filterImage5 = (ImageView) findViewById(R.id.img5);
        filterImage6 = (ImageView) findViewById(R.id.img6);
        filterImage7 = (ImageView) findViewById(R.id.img7);
        filterImage8 = (ImageView) findViewById(R.id.img8);
        filterImage9 = (ImageView) findViewById(R.id.img9);
        filterImage10 = (ImageView) findViewById(R.id.img10);
        filterImage11 = (ImageView) findViewById(R.id.img11);
        filterImage12 = (ImageView) findViewById(R.id.img12);
        filterImage13 = (ImageView) findViewById(R.id.img13);
        filterImage14 = (ImageView) findViewById(R.id.img14);
        filterImage15 = (ImageView) findViewById(R.id.img15);
        filterImage16 = (ImageView) findViewById(R.id.img16);
        filterImage17 = (ImageView) findViewById(R.id.img17);
        filterImage18 = (ImageView) findViewById(R.id.img18);

        // Same display query as above. Its width and height are stored in screenSize for sticker
        // creation.
        DisplayMetrics displayMetrics1 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics1);
        int height1 = displayMetrics1.heightPixels;
        int width1 = displayMetrics1.widthPixels;


        screenSize = new int[]{width1, height1};
        gpuImageView = (GPUImageView) findViewById(R.id.i_v_gpui);
        // CENTER_INSIDE fits the whole image inside the GPU view without cropping.
        gpuImageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
        setPreviewImage(EditState.sourceBitmap);
        SandboxView sv = new SandboxView(this, EditState.sourceBitmap);
        // Earlier children are cleared first so that a recreated activity does not stack a second
        // SandboxView under the first.
        backContainer.removeAllViews();
        backContainer.addView(sv);
        gpuImage = new GPUImage(getApplicationContext());
        gpuImage.a(EditState.sourceBitmap);

        // OnClicks
        saveLayout.setOnClickListener(new SaveClickListener(this));
        stickerButton.setOnClickListener(new ToggleViewsClickListener(this));
        toolbarToggleButton.setOnClickListener(new ToggleMainToolbarClick(this));
        textButton.setOnClickListener(new ShowTextEditClick(this));
        layerButton.setOnClickListener(new ShowAdjustPanelClick(this));
        adjustButton.setOnClickListener(new ShowLightnessClick(this));
        lowerPanelButton.setOnClickListener(new ShowLowerPanelClick(this));
        hideOverlayButton.setOnClickListener(new HideOverlayClick(this));
        // Adjust View
        lightnessButton.setOnClickListener(new LightnessClickListener(this));
        hueButton.setOnClickListener(new HueClickListener(this));
        contrastButton.setOnClickListener(new ContrastClickListener(this));
        saturationButton.setOnClickListener(new SaturationClickListener(this));
        highlightButton.setOnClickListener(new HighlightIconListener(this));
        sharpenButton.setOnClickListener(new SharpenIconListener(this));
        warmthButton.setOnClickListener(new WarmthIconListener(this));
        vintageButton.setOnClickListener(new VintageIconListener(this));

        // adding image and text
        fontTextButton.setOnClickListener(new FontTextIconListener(this));
        fontTextureButton.setOnClickListener(new FontTextureIconListener(this));
        // The font color button uses an EditorHost instance as its click listener.
        fontColorButton.setOnClickListener(new EditorHost(this));


        // Font List
        fontRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        fontFolder = "fontfile";
        ArrayList fontList = listAssets(fontFolder);
        FontListAdapter fontAdapter = new FontListAdapter(
                getApplicationContext(), fontList, fontFolder);
        fontRecycler.setAdapter(fontAdapter);
        fontRecycler.addOnItemTouchListener(new EditorTouchListener(this.getApplicationContext(),
                fontRecycler, new FontSelectListener(this, fontList)));
        // Font List Ends

        //Texture List
        textureRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList textureList = listAssets("textture");
        // assetAdapter is overwritten for the texture, sticker and layer lists in turn, so after
        // onCreate the field refers to the layers adapter. Each RecyclerView still keeps its own
        // adapter.
        assetAdapter = new AssetListAdapter(getApplicationContext(), textureList, "textture");
        textureRecycler.setAdapter(assetAdapter);
        textureRecycler.addOnItemTouchListener(new EditorTouchListener(this.getApplicationContext(),
                textureRecycler, new TextureSelectListener(this, textureList)));
        //Texture List Ends

        // Sticker List
        stickerRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList stickerList = listAssets("stickers");
        assetAdapter = new AssetListAdapter(getApplicationContext(), stickerList, "stickers");
        stickerRecycler.setAdapter(assetAdapter);
        stickerRecycler.addOnItemTouchListener(new EditorTouchListener(this.getApplicationContext(),
                stickerRecycler, new StickerSelectListener(this, stickerList)));
        // Sticker List Ends

        // Layer List
        layerRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList layerList = listAssets("layers");
        assetAdapter = new AssetListAdapter(getApplicationContext(), layerList, "layers");
        layerRecycler.setAdapter(assetAdapter);
        layerRecycler.addOnItemTouchListener(new EditorTouchListener(this.getApplicationContext(),
                layerRecycler, new LayerSelectListener(this, layerList)));
        // Layer List Ends

        lightnessSeek.setProgress(15);
        lightnessSeek.setOnSeekBarChangeListener(new LightnessSeekListener(this));
        contrastSeek.setProgress(80);
        contrastSeek.setOnSeekBarChangeListener(new ContrastSeekListener(this));
        hueSeek.setProgress(12);
        hueSeek.setOnSeekBarChangeListener(new HueSeekListener(this));
        saturationSeek.setProgress(30);
        saturationSeek.setOnSeekBarChangeListener(new SaturationSeekListener(this));
        highlightSeek.setProgress(17);
        highlightSeek.setOnSeekBarChangeListener(new HighlightSeekListener(this));

        vintageSeek.setProgress(15);
        vintageSeek.setOnSeekBarChangeListener(new VintageSeekListener(this));
        warmthSeek.setProgress(17);
        warmthSeek.setOnSeekBarChangeListener(new WarmthSeekListener(this));
        sharpenSeek.setProgress(15);
        sharpenSeek.setOnSeekBarChangeListener(new SharpenSeekListener(this));


        // Each of the 18 thumbnails gets its own listener class. filterImage11 is wired to
        // ResetFilterClickListener rather than to a filter.
        filterImage1.setOnClickListener(new ApplyFilterAClick(this));
        filterImage2.setOnClickListener(new FilterBClickListener(this));
        filterImage3.setOnClickListener(new ApplyFilterCClick(this));
        filterImage4.setOnClickListener(new ApplyFilterDClick(this));
        filterImage5.setOnClickListener(new ApplyFilterEClick(this));
        filterImage6.setOnClickListener(new FilterFClickListener(this));
        filterImage7.setOnClickListener(new ApplyFilterGClick(this));
        filterImage8.setOnClickListener(new ApplyFilterHClick(this));
        filterImage9.setOnClickListener(new ApplyFilterIClick(this));
        filterImage10.setOnClickListener(new ApplyFilterJClick(this));
        filterImage11.setOnClickListener(new ResetFilterClickListener(this));
        filterImage12.setOnClickListener(new FilterLClickListener(this));
        filterImage13.setOnClickListener(new FilterMClickListener(this));
        filterImage14.setOnClickListener(new ApplyFilterNClick(this));
        filterImage15.setOnClickListener(new ApplyFilterOClick(this));
        filterImage16.setOnClickListener(new ApplyFilterPClick(this));
        filterImage17.setOnClickListener(new ApplyFilterQClick(this));
        filterImage18.setOnClickListener(new ApplyFilterRClick(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mainbacksave, menu);
        // The menu is kept so that action_textdone can switch item visibility later. It is null
        // until the menu has been created.
        this.optionsMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Save follows one of two paths. If ads are enabled and the interstitial is loaded,
            // only the ad is shown here. Otherwise the overlays are prepared and the layout is
            // captured straight away.
            case R.id.action_save:
                //pic save korte hobe
                if (AdConfig.adEnabled) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        // Text and sticker controls are hidden before the capture so their handles
                        // do not appear in the saved image. Empty TextArts are also dropped at
                        // this point.
                        removeEmptyTextViews();
                        for (int c = 0; c < imageContainer.getChildCount(); c++) {
                            if (imageContainer.getChildAt(c) instanceof Fadu_Stickart) {
                                Fadu_Stickart tv = (Fadu_Stickart) imageContainer.getChildAt(c);
                                tv.hideControls();

                            }
                        }

                        // The capture happens synchronously after the controls are hidden, and the
                        // result is shared through EditState.editedBitmap for the share screen to
                        // read.
                        savedBitmap = captureView(saveLayout);
                        EditState.editedBitmap = savedBitmap;
                        startActivity(new Intent(Fadu_photo_editing.this, Fadu_shareyourpic.class));
                    }
                } else {
                    // Same preparation and capture as the ad path uses when no ad is loaded.
                    removeEmptyTextViews();
                    for (int c = 0; c < imageContainer.getChildCount(); c++) {
                        if (imageContainer.getChildAt(c) instanceof Fadu_Stickart) {
                            Fadu_Stickart tv = (Fadu_Stickart) imageContainer.getChildAt(c);
                            tv.hideControls();

                        }
                    }

                    savedBitmap = captureView(saveLayout);
                    EditState.editedBitmap = savedBitmap;
                    startActivity(new Intent(Fadu_photo_editing.this, Fadu_shareyourpic.class));
                }
                return true;

            // Leaves text editing by showing the main bottom toolbar and hiding the text panels,
            // then swapping the menu back from the done item to the save item. This relies on
            // optionsMenu having been set in onCreateOptionsMenu.
            case R.id.action_textdone:
                bottomLayout.setVisibility(View.VISIBLE);
                textBottomLayout.setVisibility(View.GONE);
                fontStyleLayout.setVisibility(View.GONE);
                MenuItem textdone = optionsMenu.findItem(R.id.action_textdone);
                MenuItem save = optionsMenu.findItem(R.id.action_save);
                textdone.setVisible(false);
                save.setVisible(true);
                return true;


        }
        // Any other item, such as the home button, falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
