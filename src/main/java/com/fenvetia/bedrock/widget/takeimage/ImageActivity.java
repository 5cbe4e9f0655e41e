/*
 * Full-screen viewer that pages through images described by the ImagePagerItem entries passed in
 * the intent. It shows page indicators, a title and comment bar, and a top-right button that
 * either saves or deletes. onCreate builds one ImageItem per entry into imageItems, index-aligned
 * with pagerItems, and currentPosition selects the entry that every page-specific step reads. If
 * the first entry's mBigUrl looks like an http URL, each selected page goes through
 * showCurrentItem, which shows a cached thumbnail and then downloads the full image through
 * CacheResource; this activity receives the progress, completion and error callbacks. Otherwise
 * the adapter loads the files from disk. The listeners, runnables and save task in this package
 * reach private state through the static accessors at the end.
 */
package com.fenvetia.bedrock.widget.takeimage;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenvetia.bedrock.R;
import com.sybelio.activity.BaseActivity;
import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.logger.YrLogger;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import app.util2.ActivityHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that fills the screen with a pager of images.
 */
public class ImageActivity extends BaseActivity implements GetResourcesObserver{
    /**
     * 看大图的来源，FromUrl : 来自网络缓存FromLocalStorage：来自本地sd卡
     */
    public enum ImageSource
    {
        FromUrl,
        FromLocalStorage
    }
    /**
     * 图片右上角按钮的功能
     */
    public enum ButtonFunction
    {
        AsSave(0),
        AsDelete(1);

        public int mValue;
        private ButtonFunction(int value)
        {
            mValue = value;
        }

        /**
         * Maps the int extra back to a mode; any value other than 1, including the -1 used when
         * EXTRA_BUTTON_FUNC is missing, gives AsSave.
         */
        public static ButtonFunction from(int val)
        {
            switch (val) {
                case 1:
                    return AsDelete;
                case 0:
                default:
                    return AsSave;
            }
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * One page: mSmallUrl is the cache key for the preview thumbnail, and mBigUrl is the full
     * image URL or local path; mBigUrl also tags the page's ImageItem and is what downloads,
     * deletion and saving use. mTitle and mComment form the caption.
     */
    public static class ImagePagerItem implements Parcelable
    {
        public String mId = "";
        public String mSmallUrl = "";
        public String mBigUrl = "";
        public boolean mCanDel = true;
        public String mComment = "";
        public String mTitle = "";

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // The field order here must match the Parcel constructor below; the boolean mCanDel is
            // written as the int 1 or 0.
            dest.writeString(mSmallUrl);
            dest.writeString(mBigUrl);
            dest.writeInt(mCanDel? 1:0);
            dest.writeString(mComment);
            dest.writeString(mId);
            dest.writeString(mTitle);
        }

        public static final Parcelable.Creator<ImagePagerItem> CREATOR = new Parcelable.Creator<ImagePagerItem>() {
            @Override
            public ImagePagerItem createFromParcel(Parcel in) {
                return new ImagePagerItem(in);
            }
            @Override
            public ImagePagerItem[] newArray(int size) {
                return new ImagePagerItem[size];
            }
        };

        public ImagePagerItem() {

        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them; any int other than 1
         * reads back as mCanDel false.
         */
        private ImagePagerItem(Parcel in) {
            mSmallUrl = in.readString();
            mBigUrl = in.readString();
            mCanDel = in.readInt() == 1;
            mComment = in.readString();
            mId = in.readString();
            mTitle = in.readString();
        }
    }

    /**
     * Intent keys. EXTRA_INTENT_DATA carries the ArrayList of ImagePagerItem and EXTRA_BUTTON_FUNC
     * a ButtonFunction value. EXTRA_BEGIN_POSITION gives the page to open at, and
     * EXTRA_GLOBAL_VISIBLE_RECT a Rect handed to each ImageItem's animation settings.
     */
    public static final String EXTRA_INTENT_DATA = "key_intent_data";
    public static final String EXTRA_BUTTON_FUNC = "smblog.extra.button_func";
    public static final String EXTRA_BEGIN_POSITION = "smblog.extra.begin_postion";
    public static final String EXTRA_GLOBAL_VISIBLE_RECT = "smblog.extra.globalvisiblerect";

    private static final int ANIMATION_DURATION = 300;

    /**
     * Milliseconds that showActionBar waits before the bar is hidden again.
     */
    private static final int AUTO_HIDE_DELAY = 5000;

    /**
     * Duration in milliseconds given to both fade animations in onCreate.
     */
    private final int animationDuration = 500;

    private final Animation fadeInAnimation = new AlphaAnimation(0,1);

    private final Animation fadeOutAnimation = new AlphaAnimation(1,0);

    private ViewGroup opBar;

    private ImageView backButton;

    private RelativeLayout rootLayout;

    private Rect globalVisibleRect;

    private ViewGroup pageIndexLayout;

    /**
     * One ImageItem view per entry of pagerItems, at the same index; the pager adapter hands these
     * out instead of creating views.
     */
    private ArrayList<ImageItem> imageItems;

    private ViewPager viewPager;

    private ImageView saveButton;

    /**
     * The ImageItem at currentPosition as of the last showCurrentItem; the download callbacks
     * compare URLs against its tag.
     */
    private ImageItem currentItem;

    private TextView pageNumberText;

    private TextView loadingText;

    /**
     * File that saving copies: showImage sets it to the cached thumbnail, and onResourcesCompleted
     * replaces it with the full image.
     */
    private File completedFile;

    private TextView centerText;

    private TextView commentText;

    private TextView arrowUpText;

    private View bottomLayout;

    private static final String JPG_SUFFIX = ".jpg";
    private static final String GIF_SUFFIX = ".gif";

    /**
     * Last progress percentage as a string; reset to "0" for each page and set to "100" when
     * loading finishes.
     */
    private String lastProgress = "0";

    private int beginPosition = 0;

    public interface OnItemDeleteListener
    {
        public void onItemDeleted(String deletedItemId);
    }

    /**
     * Whether the first image has already been shown with the animation.
     */
    private Boolean animated = Boolean.FALSE;

    /**
     * Optional; DeleteClickListener notifies it with the deleted entry's mBigUrl.
     */
    private OnItemDeleteListener onDeleteListener;

    /**
     * Replaced in onCreate by the list from the intent; the adapter count and all per-page lookups
     * read it.
     */
    private List<ImagePagerItem> pagerItems = new ArrayList<ImagePagerItem>();
    private ImageSource imageSource = ImageSource.FromUrl;
    private ButtonFunction buttonFunction = ButtonFunction.AsSave;

    public void setDeleteListener(OnItemDeleteListener listener)
    {
        onDeleteListener = listener;
    }

    private YrLogger logger = new YrLogger("ImageActivity");

    /**
     * Created at field initialization, before onCreate; getCount reads pagerItems on every call,
     * so it follows deletions.
     */
    public PagerAdapter pagerAdapter = new ImagePagerAdapter(this);

    private final Runnable showLoadingRunnable = new ShowLoadingRunnable(ImageActivity.this);

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutInflater.from(this).inflate(R.layout.student_image_activity, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

        bottomLayout = findViewById(R.id.bottom_layout);
        arrowUpText = (TextView) findViewById(R.id.arraw_up);
        commentText = (TextView) findViewById(R.id.comment);


        centerText = (TextView)findViewById(R.id.center_text);
        backButton = (ImageView)findViewById(R.id.back_btn);
        backButton.setOnClickListener(new FinishClickListener(ImageActivity.this));

        globalVisibleRect = this.getIntent().getParcelableExtra(EXTRA_GLOBAL_VISIBLE_RECT);
        loadingText = (TextView) findViewById(R.id.student_loadingImage);
        saveButton = (ImageView) findViewById(R.id.student_imageSaveBtn);
        pageNumberText = (TextView) findViewById(R.id.student_img_num);
        viewPager = (ViewPager) findViewById(R.id.student_imageViewPager);
        // The intent must carry this list, because its size() is read below without a null check.
        pagerItems = this.getIntent().getParcelableArrayListExtra(EXTRA_INTENT_DATA);
        // Must run after pagerItems is read, since the source is decided from the first item.
        imageSource = computeImageSource();
        // -1 is the default when the extra is absent, and ButtonFunction.from turns it into
        // AsSave.
        buttonFunction = ButtonFunction.from(getIntent().getIntExtra(EXTRA_BUTTON_FUNC, -1));
        beginPosition = getIntent().getIntExtra(EXTRA_BEGIN_POSITION, 0);

        rootLayout = (RelativeLayout) findViewById(R.id.student_imageroot);
        pageIndexLayout = (ViewGroup) findViewById(R.id.student_imagePageIndex);
        fadeInAnimation.setDuration(animationDuration);
        fadeOutAnimation.setDuration(animationDuration);
        opBar = (ViewGroup) findViewById(R.id.student_opbar);

        ImageView closeBtn = (ImageView) findViewById(R.id.student_imageCloseBtn);
        closeBtn.setOnClickListener(new CloseClickListener(ImageActivity.this));

        // One indicator child is added per page; each has zero width and weight 1, so they share
        // the row equally, and the height comes from Utils.sp2px(2.0f).
        int pageLen = pagerItems.size();
        //初始化页码
        pageIndexLayout.removeAllViews();
        int indexHeight = Utils.sp2px(2.0f);
        for(int i = 0; i < pageLen; i++)
        {
            View v = new View(ImageActivity.this);
            LinearLayout.LayoutParams p= new LinearLayout.LayoutParams(0, indexHeight, 1.0f);
            v.setLayoutParams(p);
            pageIndexLayout.addView(v, p);
        }

        // The indicator row is hidden for a single image or for local files.
        if(pageLen == 1 || imageSource == ImageSource.FromLocalStorage)
        {
            pageIndexLayout.setVisibility(View.GONE);
        }

        if(imageSource == ImageSource.FromLocalStorage)
        {
            saveButton.setVisibility(View.VISIBLE);
        }

        imageItems = new ArrayList<ImageItem>();
        // Each ImageItem is tagged with its mBigUrl so download callbacks can tell which page a
        // URL belongs to; a tap closes the viewer and a long press offers saving.
        for(int i = 0; i < pageLen; i++)
        {
            ImageItem imgitem = new ImageItem(ImageActivity.this);
            imgitem.setAnimationSettings(globalVisibleRect, 0, 0);
            imgitem.setTag(pagerItems.get(i).mBigUrl);
            imgitem.setOnClickListener(itemClickListener);
            imgitem.setOnLongClickListener(itemLongClickListener);

            imageItems.add(imgitem);
        }
        // Both run before the adapter is set, while currentPosition is still 0, so with 4 images
        // the texts read "1/4".
        updatePageNumber();
        updateTitleAndComment();

        // In AsSave mode the button keeps its drawable and saves; otherwise it switches to the
        // delete drawable and deletes the current image.
        if(buttonFunction == ButtonFunction.AsSave)
        {
            saveButton.setOnClickListener(saveClickListener);
        }
        else
        {
            saveButton.setImageResource(R.drawable.student_upload_delete);
            saveButton.setOnClickListener(new DeleteClickListener(ImageActivity.this));
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new PageChangeListener(ImageActivity.this));
        viewPager.setCurrentItem(beginPosition);

        // Only network images go through showCurrentItem and the download observer; local files
        // are loaded by ImagePagerAdapter.instantiateItem.
        if(imageSource == ImageSource.FromUrl)
        {
            showCurrentItem();
        }

    }

    private void updatePageNumber() {
        // Example: currentPosition 0 with 3 items shows "1/3".
        pageNumberText.setText((currentPosition + 1) + "/" + imageItems.size());
    }

    @Override
    public void onDestroy() {
        this.setContentVisible(false);
        super.onDestroy();
    }

    /**
     * Loads the page at currentPosition from the network. It colors the indicators, shows the
     * cached thumbnail if one exists, then asks CacheResource for the full image with this
     * activity as observer, whose callbacks complete the page.
     */
    private void showCurrentItem()
    {
        for(int i = 0; i < imageItems.size(); i++)
            pageIndexLayout.getChildAt(i).setBackgroundColor(0xA6000000);

        // Every indicator is painted in the non-current color first, then only the current index
        // gets the highlight.
        pageIndexLayout.getChildAt(currentPosition).setBackgroundColor(0xFF58CED0);

        currentItem = imageItems.get(currentPosition);
        lastProgress = "0";
        // Save stays hidden until onResourcesCompleted shows it again for this page.
        if(buttonFunction == ButtonFunction.AsSave)
        {
            saveButton.setVisibility(View.GONE);
        }

        // The thumbnail is looked up by mSmallUrl; if no cached file exists, showImage does
        // nothing and the page waits for the full image.
        File cachedFile = CacheResource.getInstance().getCacheFile(pagerItems.get(currentPosition).mSmallUrl);
        // Only the first image shown gets the opening animation; later page changes call showImage
        // without it.
        if(!animated)
        {
            animated = true;
            showImage(cachedFile, true);
        }
        else
        {
            showImage(cachedFile, false);
        }

        this.setContentVisible(true);
        // The full image is requested by mBigUrl, matching the tag on the ImageItem, so onProgress
        // and onResourcesCompleted can recognize it.
        CacheResource.getInstance().getCacheResource(ImageActivity.this, pagerItems.get(currentPosition).mBigUrl);
    }

    private void startSaveTask()
    {
        (new SaveImageTask(ImageActivity.this)).execute();
    }

    private final View.OnClickListener saveClickListener = new SaveClickListener(ImageActivity.this);

    @Override
    public void onProgress(int progress, String url) {
        // ""+url turns a null URL into "null" instead of throwing; the tag compared is the mBigUrl
        // set in onCreate.
        if((""+url).equals(currentItem.getTag()))
        {
            ImageActivity.this.lastProgress = ""+progress;
            loadingText.setText(progress+"%");
        }
    }

    @Override
    public void onResourcesCompleted(final String url, final CompletedResource completedResource) {
        logger.d("onResourcesCompleted" + url);
        // A late callback for a page the user already left is ignored, so it can't overwrite the
        // current image.
        if(!(""+url).equals(currentItem.getTag()))
            return;

        if(buttonFunction == ButtonFunction.AsSave)
        {
            saveButton.setVisibility(View.VISIBLE);
        }

        // From here on, saving copies the full image instead of the thumbnail.
        completedFile = completedResource.getCompleteFile();
        if(currentItem != null) currentItem.setImage(completedResource.getCompleteFile(), false);

        mYrLogger.d("Image load completed: " + url);
        ImageActivity.this.lastProgress = "100";
        loadingText.setVisibility(View.GONE);
    }

    @Override
    public void onResourcesError(String url, StatusMessage errorMessage) {
        // No toast is shown once the activity is finishing.
        if (this.isFinishing()) {
            return;
        }
        logger.w("Image load failed: " + url);

        // Unlike the progress and completion callbacks, no URL match is checked, so a failure for
        // any requested image shows the toast.
        YQZYToast.getCustomToast("加载失败").show();
        ImageActivity.this.setContentVisible(false);
    }

    private final View.OnClickListener itemClickListener = new BackPressClickListener(ImageActivity.this);

    private void setContentVisible(boolean visible)
    {
    }

    private ImageSource computeImageSource()
    {
        if(pagerItems != null && pagerItems.size() > 0 && !Utils.isStringEmpty(pagerItems.get(0).mBigUrl) &&
                !pagerItems.get(0).mBigUrl.toLowerCase().startsWith("http")) {
            return ImageSource.FromLocalStorage;
        } else {
            return ImageSource.FromUrl;
        }
    }


    /**
     * Index of the shown page; PageChangeListener writes it and DeleteClickListener clamps it, and
     * every per-page lookup and SaveImageTask read it.
     */
    private int currentPosition = 0;

    private void updateTitleAndComment()
    {
        // The count comes from the adapter, which equals pagerItems.size().
        String titleString = (currentPosition+1) + "/" +pagerAdapter.getCount();
        centerText.setText(titleString);

        ImagePagerItem item = null;
        // The size check covers an empty list, leaving item null so the bottom bar is hidden.
        if(pagerItems.size() > 0)
        {
            item = pagerItems.get(currentPosition);
        }

        if(item == null || (Utils.isStringEmpty(item.mTitle) && Utils.isStringEmpty(item.mComment)))
        {
            bottomLayout.setVisibility(View.GONE);
            bottomLayout.setOnClickListener(null);
        }
        else
        {
            bottomLayout.setVisibility(View.VISIBLE);
            // Example: title "A" and comment "B" give "A\nB"; only a comment gives "B"; only a
            // title gives "A\n".
            String titleAndCommentStr = "";
            if(!Utils.isStringEmpty(item.mTitle)) {
                titleAndCommentStr += item.mTitle + "\n";
            }
            if(!Utils.isStringEmpty(item.mComment)) {
                titleAndCommentStr += item.mComment;
            }
            commentText.setText(titleAndCommentStr);

            // Each refresh resets the arrow so the new caption starts expanded, and attaches a
            // fresh ArrowClickListener.
            arrowUpText.setText("∧");
            arrowUpText.setOnClickListener(new ArrowClickListener(ImageActivity.this));
        }
    }

    /**
     * 显示返回按钮（使用动画）
     */
    public void showActionBar() {
        if(opBar != null) {
            // Fade in, mark the bar visible, then schedule the auto-hide; because the bar is now
            // VISIBLE, hideActionBarDelayed does post it.
            opBar.startAnimation(fadeInAnimation);
            setActionBarVisibility(View.VISIBLE);
            hideActionBarDelayed(AUTO_HIDE_DELAY);
        }
    }

    /**
     * 隐藏返回按钮（限时执行一次）
     */
    private final Runnable hideActionBarRunnable = new HideActionBarRunnable(ImageActivity.this);

    public void hideActionBar() {
        if(opBar != null) {
            opBar.startAnimation(fadeOutAnimation);
            setActionBarVisibility(View.GONE);
        }
    }

    public void hideActionBarDelayed(final int delay) {
        // Any pending hide is cancelled first, so at most one is queued and each new show restarts
        // the wait.
        rootLayout.removeCallbacks(hideActionBarRunnable);

        // Nothing is scheduled when the bar is already hidden.
        if(opBar.getVisibility() == View.VISIBLE) {
            rootLayout.postDelayed(hideActionBarRunnable, delay);
        }
    }

    private void toggleActionBar()
    {
        rootLayout.removeCallbacks(hideActionBarRunnable);

        // The flag is true when the bar is not VISIBLE (GONE, INVISIBLE, or no opBar), and that
        // case shows the bar; a visible bar is hidden.
        boolean isActionBarVisible = getActionBarVisibility() != View.VISIBLE;
        if(isActionBarVisible) {
            showActionBar();
        } else { 
            hideActionBar();
        }
    }

    public void setActionBarVisibility(final int visibility) {
        if(opBar != null) {
            opBar.setVisibility(visibility);
        }
    }

    public int getActionBarVisibility() {
        // Reports GONE when there is no opBar.
        return opBar != null ? opBar.getVisibility() : View.GONE;
    }

    /**
     * Displays src on currentItem and records it as the file to save; a null src, meaning no
     * cached thumbnail, leaves both unchanged.
     */
    private void showImage(File src, Boolean animated)
    {
        if(src != null)
        {
            this.completedFile = src;
            if(currentItem != null) currentItem.setImage(src, animated);
        }
    }

    private final View.OnLongClickListener itemLongClickListener = new ItemLongClickListener(ImageActivity.this);

    // 图片保存弹出对话框
    public void showSaveImageDialog(final View v)
    {
        // Returns without building a dialog when ActivityHelper reports the activity as invalid.
        if(ActivityHelper.isActivityInvalid(ImageActivity.this))
            return;

        // Index 0 is the save entry; SaveDialogClickListener acts only on which == 0, so index 1
        // just closes the list.
        final String[] items = new String[] {"保存图片", "取消"};
        AlertDialog.Builder builder = new AlertDialog.Builder(ImageActivity.this);
        AlertDialog dialog = builder.setItems(items, new SaveDialogClickListener(ImageActivity.this)).create();

        dialog.show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // No state is saved.
    }

    // Accessors for the listeners, runnables and tasks of this package.

    public static List<ImagePagerItem> getPagerItems(ImageActivity activity) {
        return activity.pagerItems;
    }

    public static ViewPager getViewPager(ImageActivity activity) {
        return activity.viewPager;
    }

    public static TextView getCommentText(ImageActivity activity) {
        return activity.commentText;
    }

    public static void runSaveTask(ImageActivity activity) {
        activity.startSaveTask();
    }

    public static void runToggleActionBar(ImageActivity activity) {
        activity.toggleActionBar();
    }

    public static TextView getLoadingText(ImageActivity activity) {
        return activity.loadingText;
    }

    public static File getCompletedFile(ImageActivity activity) {
        return activity.completedFile;
    }

    public static ArrayList<ImageItem> getImageItems(ImageActivity activity) {
        return activity.imageItems;
    }

    public static void runUpdatePageNumber(ImageActivity activity) {
        activity.updatePageNumber();
    }

    public static void runUpdateTitleAndComment(ImageActivity activity) {
        activity.updateTitleAndComment();
    }

    public static OnItemDeleteListener getDeleteListener(ImageActivity activity) {
        return activity.onDeleteListener;
    }

    public static int getCurrentPosition(ImageActivity activity) {
        return activity.currentPosition;
    }

    /**
     * Returns the position it stored.
     */
    public static int setCurrentPosition(ImageActivity activity, int position) {
        activity.currentPosition = position;
        return position;
    }

    public static ImageSource getImageSource(ImageActivity activity) {
        return activity.imageSource;
    }

    public static void runShowCurrentItem(ImageActivity activity) {
        activity.showCurrentItem();
    }

    public static TextView getArrowUpText(ImageActivity activity) {
        return activity.arrowUpText;
    }
}
