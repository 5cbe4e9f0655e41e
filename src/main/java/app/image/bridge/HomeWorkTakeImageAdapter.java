package app.image.bridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.widget.takeimage.ImageActivity;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import aop.aspect.advice.AdviceRunner;

/**
 * Grid adapter of image urls with a delete button per cell. onClick and onDownLoadFinish only hand
 * off; the work is in the static handleClick and handleDownloadFinish.
 */
public class HomeWorkTakeImageAdapter extends BaseAdapter implements View.OnClickListener, AutoDownloadImgView.OnDownLoadListener {
    /**
     * Both are set once by initJoinPoints in the static initializer, before any instance can
     * receive a callback.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    private static JoinPoint.StaticPart onDownloadJoinPoint = null;
    private Context context;
    private LayoutInflater inflater;
    private OnImageParseFailListener listener;
    /**
     * Never reassigned; setUrls replaces its contents, so a caller's list is copied, not shared.
     */
    private List<String> urls = new ArrayList<>();

    public interface OnImageParseFailListener {
        void onParseFailed(String str);
    }

    /**
     * Caches the three child views of a cell so a recycled row skips findViewById.
     */
    public static class ViewHolder {
        private AutoDownloadImgView photoView;
        private ImageView deleteButton;
        private RelativeLayout itemLayout;

        private ViewHolder() {
        }

        /**
         * The listener argument is ignored; getView passes null.
         */
        public ViewHolder(DeleteDialogListener paramAnonymousDeleteDialogListener) {
            this();
        }

        public static AutoDownloadImgView getPhoto(ViewHolder paramViewHolder) {
            return paramViewHolder.photoView;
        }

        public static AutoDownloadImgView setPhoto(ViewHolder paramViewHolder, AutoDownloadImgView paramAutoDownloadImgView) {
            paramViewHolder.photoView = paramAutoDownloadImgView;
            return paramAutoDownloadImgView;
        }

        public static ImageView getDeleteButton(ViewHolder paramViewHolder) {
            return paramViewHolder.deleteButton;
        }

        public static ImageView setDeleteButton(ViewHolder paramViewHolder, ImageView paramImageView) {
            paramViewHolder.deleteButton = paramImageView;
            return paramImageView;
        }

        public static RelativeLayout getItemLayout(ViewHolder paramViewHolder) {
            return paramViewHolder.itemLayout;
        }

        public static RelativeLayout setItemLayout(ViewHolder paramViewHolder, RelativeLayout paramRelativeLayout) {
            paramViewHolder.itemLayout = paramRelativeLayout;
            return paramRelativeLayout;
        }
    }

    static {
        initJoinPoints();
    }

    public HomeWorkTakeImageAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Static accessor used by DeleteDialogListener; returns null while no listener is set.
     */
    public static OnImageParseFailListener getListener(HomeWorkTakeImageAdapter paramHomeWorkTakeImageAdapter) {
        return paramHomeWorkTakeImageAdapter.listener;
    }

    // Static join points for the woven onClick and onDownLoadFinish
    private static void initJoinPoints() {
        Factory localFactory = new Factory("HomeWorkTakeImageAdapter.java", HomeWorkTakeImageAdapter.class);
        onClickJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onClick", "com.fenvetia.bedrock.widget.takeimage.HomeWorkTakeImageAdapter", "android.view.View", "view", "", "void"), 102);
        onDownloadJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onDownLoadFinish", "com.fenvetia.bedrock.widget.takeimage.HomeWorkTakeImageAdapter", "java.lang.String:android.graphics.drawable.Drawable", "url:drawable", "", "void"), 134);
    }

    public static final void handleClick(HomeWorkTakeImageAdapter paramHomeWorkTakeImageAdapter, View paramView, JoinPoint paramJoinPoint) {
        int i = paramView.getId();
        // A delete click with no listener does nothing, so the confirm dialog only opens when a
        // listener can receive the url.
        if ((i == R.id.delete_btn) && (paramHomeWorkTakeImageAdapter.listener != null)) {
            new DeleteConfirmDialog(paramHomeWorkTakeImageAdapter.context, new DeleteDialogListener(paramHomeWorkTakeImageAdapter, paramView)).show();
        } else if (i == R.id.image_item) {
            // Relies on the Integer position tag that getView sets on the image_item layout.
            int j = (Integer) paramView.getTag();
            Intent localIntent = new Intent(paramHomeWorkTakeImageAdapter.context, ImageActivity.class);
            // The pager gets every url, not only the clicked one, and opens at position j.
            ArrayList<ImageActivity.ImagePagerItem> localArrayList = new ArrayList<>();
            List<String> localUrls = paramHomeWorkTakeImageAdapter.urls;
            if (localUrls != null) {
                Iterator<String> localIterator = localUrls.iterator();
                while (localIterator.hasNext()) {
                    String str = localIterator.next();
                    ImageActivity.ImagePagerItem localImagePagerItem = new ImageActivity.ImagePagerItem();
                    localImagePagerItem.mBigUrl = str;
                    localImagePagerItem.mSmallUrl = str;
                    localImagePagerItem.mId = str;
                    localArrayList.add(localImagePagerItem);
                }
            }
            localIntent.putExtra("key_intent_data", localArrayList);
            localIntent.putExtra("smblog.extra.begin_postion", j);
            paramHomeWorkTakeImageAdapter.context.startActivity(localIntent);
        }
    }

    public static final void handleDownloadFinish(HomeWorkTakeImageAdapter paramHomeWorkTakeImageAdapter, String paramString, Drawable paramDrawable, JoinPoint paramJoinPoint) {
        // A non-empty url with no drawable counts as a decode failure; successful loads and empty
        // urls are ignored.
        if (!TextUtils.isEmpty(paramString) && paramDrawable == null) {
            OnImageParseFailListener localListener = paramHomeWorkTakeImageAdapter.listener;
            if (localListener != null) {
                localListener.onParseFailed(paramString);
                YQZYToast.getCustomToast(paramHomeWorkTakeImageAdapter.context.getString(R.string.student_pic_parse_fail)).show();
            }
        }
    }

    public void setUrls(List<String> paramList) {
        // Clear then copy, so the adapter keeps its own list; a null argument throws from addAll.
        this.urls.clear();
        this.urls.addAll(paramList);
        notifyDataSetChanged();
    }

    public void setListener(OnImageParseFailListener paramOnImageParseFailListener) {
        this.listener = paramOnImageParseFailListener;
    }

    @Override
    public int getCount() {
        return this.urls.size();
    }

    @Override
    public Object getItem(int paramInt) {
        return this.urls.get(paramInt);
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        String str = this.urls.get(paramInt);
        ViewHolder localViewHolder;
        // First use of this row view: inflate it, cache its children in a ViewHolder and store
        // that as the view's tag.
        if (paramView == null) {
            localViewHolder = new ViewHolder(null);
            paramView = this.inflater.inflate(R.layout.student_item_homework_img, null);
            ViewHolder.setPhoto(localViewHolder, (AutoDownloadImgView) paramView.findViewById(R.id.photo_img));
            ViewHolder.setDeleteButton(localViewHolder, (ImageView) paramView.findViewById(R.id.delete_btn));
            ViewHolder.setItemLayout(localViewHolder, (RelativeLayout) paramView.findViewById(R.id.image_item));
            paramView.setTag(localViewHolder);
        } else {
            localViewHolder = (ViewHolder) paramView.getTag();
        }
        ViewGroup.LayoutParams localLayoutParams = ViewHolder.getItemLayout(localViewHolder).getLayoutParams();
        // Square cell a quarter of the screen width: 1080 px gives 270 by 270, and integer
        // division drops any remainder.
        localLayoutParams.height = (DeviceInfo.getScreenWidth() / 4);
        localLayoutParams.width = localLayoutParams.height;
        ViewHolder.getItemLayout(localViewHolder).setLayoutParams(localLayoutParams);
        // Listeners and tags are reset on every call because a recycled view may still carry
        // another position's values.
        ViewHolder.getPhoto(localViewHolder).setOnDownLoadListener(this);
        ViewHolder.getDeleteButton(localViewHolder).setOnClickListener(this);
        ViewHolder.getItemLayout(localViewHolder).setOnClickListener(this);
        ViewHolder.getPhoto(localViewHolder).setUrl(str);
        // The delete button carries the url for DeleteDialogListener; the item layout carries the
        // position for handleClick.
        ViewHolder.getDeleteButton(localViewHolder).setTag(str);
        ViewHolder.getItemLayout(localViewHolder).setTag(Integer.valueOf(paramInt));
        return paramView;
    }

    @Override
    public void onClick(View paramView) {
        try {
            JoinPoint localJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, paramView);
            AdviceRunner localAdviceRunner = AdviceRunner.aspectOf();
            // Order must match what HomeWorkTakeImageAdapterClickAdvice reads: adapter, view, join
            // point.
            Object[] localArgs = {this, paramView, localJoinPoint};
            // The click body runs inside the around advice
            localAdviceRunner.aroundJoinPoint(new HomeWorkTakeImageAdapterClickAdvice(localArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable localThrowable) {
            throw sneakyThrow(localThrowable);
        }
    }

    @Override
    public void onDownLoadFinish(String paramString, Drawable paramDrawable) {
        try {
            JoinPoint localJoinPoint = Factory.makeJP(onDownloadJoinPoint, this, this, paramString, paramDrawable);
            AdviceRunner localAdviceRunner = AdviceRunner.aspectOf();
            Object[] localArgs = {this, paramString, paramDrawable, localJoinPoint};
            // handleDownloadFinish runs from the closure; the order adapter, url, drawable, join
            // point matches its run.
            localAdviceRunner.aroundJoinPoint(new HomeWorkTakeImageAdapterDownloadAdvice(localArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable localThrowable) {
            throw sneakyThrow(localThrowable);
        }
    }

    @Override
    public long getItemId(int paramInt) {
        // Ids are positions, so they are not stable across setUrls.
        return paramInt;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
