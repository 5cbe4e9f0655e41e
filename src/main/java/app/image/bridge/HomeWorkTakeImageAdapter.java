/*
 * Supplies one square cell per url for an AdapterView, sized to a quarter of the screen width.
 * Clicks and photo download results come back to the adapter. onClick and onDownLoadFinish wrap
 * the real work in closures run by AdviceRunner's around advice, and those closures call
 * handleClick and handleDownloadFinish. A delete click opens a confirmation dialog, and confirming
 * reports the url to OnImageParseFailListener. A cell click opens ImageActivity over all urls. A
 * failed download reports the url and shows a toast.
 */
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

public class HomeWorkTakeImageAdapter extends BaseAdapter implements View.OnClickListener, AutoDownloadImgView.OnDownLoadListener {
    /**
     * Both are built once in the static block by initJoinPoints, and every onClick or
     * onDownLoadFinish passes them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    private static JoinPoint.StaticPart onDownloadJoinPoint = null;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Optional; when it is null, delete clicks do nothing and failed downloads cause neither a
     * report nor a toast.
     */
    private OnImageParseFailListener listener;
    /**
     * Owned by the adapter: setUrls copies elements into this list instead of keeping the caller's
     * list.
     */
    private List<String> urls = new ArrayList<>();

    /**
     * Gets a url when the user confirms deleting that image, and also when its download ends with
     * no drawable.
     */
    public interface OnImageParseFailListener {
        void onParseFailed(String str);
    }

    /**
     * Caches the three child views of one cell so that a recycled cell skips findViewById; the
     * static accessors take the holder explicitly.
     */
    public static class ViewHolder {
        private AutoDownloadImgView photoView;
        private ImageView deleteButton;
        private RelativeLayout itemLayout;

        private ViewHolder() {
        }

        public ViewHolder(DeleteDialogListener listener) {
            this();
        }

        public static AutoDownloadImgView getPhoto(ViewHolder holder) {
            return holder.photoView;
        }

        public static AutoDownloadImgView setPhoto(ViewHolder holder, AutoDownloadImgView photoView) {
            holder.photoView = photoView;
            return photoView;
        }

        public static ImageView getDeleteButton(ViewHolder holder) {
            return holder.deleteButton;
        }

        public static ImageView setDeleteButton(ViewHolder holder, ImageView deleteButton) {
            holder.deleteButton = deleteButton;
            return deleteButton;
        }

        public static RelativeLayout getItemLayout(ViewHolder holder) {
            return holder.itemLayout;
        }

        public static RelativeLayout setItemLayout(ViewHolder holder, RelativeLayout itemLayout) {
            holder.itemLayout = itemLayout;
            return itemLayout;
        }
    }

    static {
        initJoinPoints();
    }

    public HomeWorkTakeImageAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public static OnImageParseFailListener getListener(HomeWorkTakeImageAdapter adapter) {
        return adapter.listener;
    }

    // Static join points for the woven onClick and onDownLoadFinish
    private static void initJoinPoints() {
        Factory localFactory = new Factory("HomeWorkTakeImageAdapter.java", HomeWorkTakeImageAdapter.class);
        onClickJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onClick", "com.fenvetia.bedrock.widget.takeimage.HomeWorkTakeImageAdapter", "android.view.View", "view", "", "void"), 102);
        onDownloadJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onDownLoadFinish", "com.fenvetia.bedrock.widget.takeimage.HomeWorkTakeImageAdapter", "java.lang.String:android.graphics.drawable.Drawable", "url:drawable", "", "void"), 134);
    }

    /**
     * Runs the click body for the delete button and the cell layout, telling them apart by view
     * id; any other id is ignored.
     */
    public static final void handleClick(HomeWorkTakeImageAdapter adapter, View view, JoinPoint joinPoint) {
        int viewId = view.getId();
        // With no listener the delete button does nothing, because confirming would have nowhere
        // to send the url.
        if ((viewId == R.id.delete_btn) && (adapter.listener != null)) {
            new DeleteConfirmDialog(adapter.context, new DeleteDialogListener(adapter, view)).show();
        } else if (viewId == R.id.image_item) {
            // The cell layout's tag is the Integer position that getView set.
            int position = (Integer) view.getTag();
            Intent localIntent = new Intent(adapter.context, ImageActivity.class);
            // The pager gets every url, not only the clicked one, and opens at the clicked position.
            ArrayList<ImageActivity.ImagePagerItem> localArrayList = new ArrayList<>();
            List<String> localUrls = adapter.urls;
            if (localUrls != null) {
                Iterator<String> localIterator = localUrls.iterator();
                while (localIterator.hasNext()) {
                    String url = localIterator.next();
                    ImageActivity.ImagePagerItem localImagePagerItem = new ImageActivity.ImagePagerItem();
                    localImagePagerItem.mBigUrl = url;
                    localImagePagerItem.mSmallUrl = url;
                    localImagePagerItem.mId = url;
                    localArrayList.add(localImagePagerItem);
                }
            }
            localIntent.putExtra("key_intent_data", localArrayList);
            // Example: clicking the third cell passes 2, so the pager opens on the third of all
            // items.
            localIntent.putExtra("smblog.extra.begin_postion", position);
            adapter.context.startActivity(localIntent);
        }
    }

    public static final void handleDownloadFinish(HomeWorkTakeImageAdapter adapter, String url, Drawable drawable, JoinPoint joinPoint) {
        // A download counts as failed only when it names a url and returns no drawable; an empty
        // or null url, or a non-null drawable, has no effect.
        if (!TextUtils.isEmpty(url) && drawable == null) {
            OnImageParseFailListener localListener = adapter.listener;
            if (localListener != null) {
                localListener.onParseFailed(url);
                YQZYToast.getCustomToast(adapter.context.getString(R.string.student_pic_parse_fail)).show();
            }
        }
    }

    /**
     * Replaces the contents in place, then asks the view to refresh; duplicates are kept, and each
     * gets its own cell.
     */
    public void setUrls(List<String> newUrls) {
        this.urls.clear();
        this.urls.addAll(newUrls);
        notifyDataSetChanged();
    }

    public void setListener(OnImageParseFailListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return this.urls.size();
    }

    @Override
    public Object getItem(int position) {
        return this.urls.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String url = this.urls.get(position);
        ViewHolder localViewHolder;
        // A null convertView means there is no recycled cell, so a cell is inflated and its holder
        // stored in the root tag; otherwise the holder comes back from that tag.
        if (convertView == null) {
            localViewHolder = new ViewHolder(null);
            convertView = this.inflater.inflate(R.layout.student_item_homework_img, null);
            ViewHolder.setPhoto(localViewHolder, (AutoDownloadImgView) convertView.findViewById(R.id.photo_img));
            ViewHolder.setDeleteButton(localViewHolder, (ImageView) convertView.findViewById(R.id.delete_btn));
            ViewHolder.setItemLayout(localViewHolder, (RelativeLayout) convertView.findViewById(R.id.image_item));
            convertView.setTag(localViewHolder);
        } else {
            localViewHolder = (ViewHolder) convertView.getTag();
        }
        ViewGroup.LayoutParams localLayoutParams = ViewHolder.getItemLayout(localViewHolder).getLayoutParams();
        // Each cell is square at a quarter of the screen width; on a 1080-pixel screen both sides
        // become 270, and integer division drops any remainder.
        localLayoutParams.height = (DeviceInfo.getScreenWidth() / 4);
        localLayoutParams.width = localLayoutParams.height;
        ViewHolder.getItemLayout(localViewHolder).setLayoutParams(localLayoutParams);
        // Listeners and tags are set on every call, for new and recycled cells alike, because a
        // recycled cell still holds the url and index of its old position.
        ViewHolder.getPhoto(localViewHolder).setOnDownLoadListener(this);
        ViewHolder.getDeleteButton(localViewHolder).setOnClickListener(this);
        ViewHolder.getItemLayout(localViewHolder).setOnClickListener(this);
        ViewHolder.getPhoto(localViewHolder).setUrl(url);
        // The delete button carries the url and the cell layout carries the position; handleDelete
        // and handleClick read these tags back.
        ViewHolder.getDeleteButton(localViewHolder).setTag(url);
        ViewHolder.getItemLayout(localViewHolder).setTag(Integer.valueOf(position));
        return convertView;
    }

    @Override
    public void onClick(View view) {
        try {
            // The join point records this adapter as both this and target, with the view as its
            // argument, matching the static signature built for onClick.
            JoinPoint localJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            AdviceRunner localAdviceRunner = AdviceRunner.aspectOf();
            Object[] localArgs = {this, view, localJoinPoint};
            // The click body runs inside the around advice
            localAdviceRunner.aroundJoinPoint(new HomeWorkTakeImageAdapterClickAdvice(localArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable localThrowable) {
            throw sneakyThrow(localThrowable);
        }
    }

    @Override
    public void onDownLoadFinish(String url, Drawable drawable) {
        try {
            // HomeWorkTakeImageAdapterDownloadAdvice.run casts by index, so this array must hold
            // adapter, url, drawable and join point in that order.
            JoinPoint localJoinPoint = Factory.makeJP(onDownloadJoinPoint, this, this, url, drawable);
            AdviceRunner localAdviceRunner = AdviceRunner.aspectOf();
            Object[] localArgs = {this, url, drawable, localJoinPoint};
            localAdviceRunner.aroundJoinPoint(new HomeWorkTakeImageAdapterDownloadAdvice(localArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable localThrowable) {
            throw sneakyThrow(localThrowable);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever setUrls reorders or removes urls.
        return position;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
