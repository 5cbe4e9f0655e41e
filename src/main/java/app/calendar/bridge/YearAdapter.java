/*
 * Feeds the year grid's RecyclerView one item per Month; each item is a month label plus a
 * YearView filled from the shared CalendarDelegate. Creating and binding holders both go through
 * AspectJ around advice: a JoinPoint is built from a static part prepared at class load, the
 * arguments are packed into a closure, and AdviceRunner runs it. The static createYearViewHolder
 * and bindYearItem take the same arguments, in the same order, as the packed arrays. setDelegate
 * and setItemHeight must be called before items are created or bound.
 */
package app.calendar.bridge;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.widget.calendar.Month;
import com.fenvetia.bedrock.widget.calendar.YearView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import aop.aspect.advice.AdviceRunner;

public final class YearAdapter extends BaseRecyclerAdapter<Month> {
    private CalendarDelegate delegate;
    /**
     * Item height in pixels before the padding is subtracted. It stays 0 until setItemHeight is
     * called, so set it before binding.
     */
    private int itemHeight;
    /**
     * Pixel value of 56 dp, set once in the constructor and subtracted from itemHeight to size the
     * YearView.
     */
    private int padding;
    /**
     * Static parts built once by initJoinPoints; makeJP needs them to be set before
     * createItemHolder or bindItem runs.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint;
    private static JoinPoint.StaticPart onBindJoinPoint;

    // Static join point metadata for the two advised methods
    private static void initJoinPoints() {
        Factory factory = new Factory("YearAdapter.java", YearAdapter.class);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "onCreateDefaultViewHolder", "com.fenvetia.bedrock.widget.calendar.YearAdapter", "android.view.ViewGroup:int", "parent:type", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 32);
        onBindJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "onBindViewHolder", "com.fenvetia.bedrock.widget.calendar.YearAdapter", "androidx.recyclerview.widget.RecyclerView$ViewHolder:com.fenvetia.bedrock.widget.calendar.Month:int", "holder:item:position", "", "void"), 37);
    }

    public YearAdapter(Context context) {
        super(context);
        padding = CalendarUtils.dpToPx(context, 56.0f);
    }

    // Runs createYearViewHolder through the around advice
    @Override
    public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        try {
            // The join point records this adapter as both this and target, with parent and the
            // boxed view type as its arguments.
            JoinPoint jp = Factory.makeJP(onCreateJoinPoint, this, this, parent, Conversions.intObject(viewType));
            AdviceRunner runner = AdviceRunner.getInstance();
            // The order must match createYearViewHolder's parameters: adapter, parent, view type,
            // then join point.
            Object[] args = {this, parent, Conversions.intObject(viewType), jp};
            return (RecyclerView.ViewHolder) runner.run(new ViewHolderFactoryInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable p) {
            // sneakyThrow lets any Throwable from the advice, checked or not, leave this method
            // without being wrapped.
            throw sneakyThrow(p);
        }
    }

    public static final RecyclerView.ViewHolder createYearViewHolder(YearAdapter adapter, ViewGroup parent, int viewType, JoinPoint unused) {
        // attachToRoot is false because RecyclerView attaches the item view itself. The new holder
        // sets up its YearView with the adapter's current delegate.
        return new YearViewHolder(adapter.inflater.inflate(R.layout.cv_item_list_year, parent, false), adapter.delegate);
    }

    // Runs bindYearItem through the around advice
    @Override
    public void bindItem(RecyclerView.ViewHolder holder, Month item, int position) {
        try {
            JoinPoint jp = Factory.makeJP(onBindJoinPoint, this, this, new Object[]{holder, item, Conversions.intObject(position)});
            AdviceRunner runner = AdviceRunner.getInstance();
            // Same order as bindYearItem's parameters: adapter, holder, month, boxed position,
            // join point.
            Object[] args = {this, holder, item, Conversions.intObject(position), jp};
            runner.run(new ViewHolderBindInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable p) {
            throw sneakyThrow(p);
        }
    }

    public static final void bindYearItem(YearAdapter adapter, RecyclerView.ViewHolder holder, Month item, int position, JoinPoint unused) {
        YearViewHolder yearHolder = (YearViewHolder) holder;
        yearHolder.yearView.setSchemes(adapter.delegate.schemes);
        yearHolder.yearView.setSchemeColor(adapter.delegate.getSchemeColor());
        yearHolder.yearView.setColors(adapter.delegate.getTextColor(), adapter.delegate.getSelectedTextColor());
        yearHolder.yearView.setMonthData(item.getDiff(), item.getCount(), item.getYear(), item.getMonth());
        // For example, with itemHeight 768 and padding 168 px, the YearView is laid out 600 px
        // tall.
        yearHolder.yearView.getLayoutParams().height = adapter.itemHeight - adapter.padding;
        // Months are 1-based, so month 3 reads index 2 of month_string_array.
        yearHolder.monthLabel.setText(adapter.context.getResources().getStringArray(R.array.month_string_array)[item.getMonth() - 1]);
        yearHolder.monthLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapter.delegate.getMonthTextSize());
        yearHolder.monthLabel.setTextColor(adapter.delegate.getMonthTextColor());
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as it is. The RuntimeException
     * return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setDelegate(CalendarDelegate delegate) {
        this.delegate = delegate;
    }

    static {
        // Runs at class load, before any instance can pass the static parts to makeJP.
        initJoinPoints();
    }

    public static class YearViewHolder extends RecyclerView.ViewHolder {
        public TextView monthLabel;
        public YearView yearView;

        public YearViewHolder(View itemView, CalendarDelegate delegate) {
            super(itemView);
            // The delegate handed in must already be set on the adapter, because YearView.setup
            // receives it here.
            this.yearView = (YearView) itemView.findViewById(R.id.selectView);
            this.yearView.setup(delegate);
            this.monthLabel = (TextView) itemView.findViewById(R.id.tv_month);
        }
    }
}
