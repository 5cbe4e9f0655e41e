/*
 * Keeps a crop rectangle in image coordinates, maps it through a display matrix into view
 * coordinates, and draws it over a host view with corner handles and a dimmed surround. initialize
 * must run first, since it sets the crop rectangle, matrix, image bounds and paints that the other
 * methods read. Touch handling calls getEdgeAt to turn a press into a bit mask, then passes that
 * mask with drag deltas to handleMotion. handleMotion either moves the rectangle or resizes it
 * through resizeCrop and adjustEdge. After each change drawRect is recomputed from cropRect and
 * the host view is invalidated, so draw repaints the new selection.
 */
package com.fenvetia.bedrock.widget.takeimage;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;

import com.sybelio.utils.Utils;

public class HighlightView {

    private static final String TAG = "HighlightView";

    /**
     * When true, draw dims everything outside the crop shape; when false, only the outline and
     * handles are drawn.
     */
    public boolean focused;
    public boolean hidden;

    // 图片坐标系（原图坐标系）的裁剪区域。
    public RectF cropRect;

    // 展示的缩放系数，图片矩阵
    public Matrix imageMatrix;

    // 图片坐标系（原图坐标系）的图片范围
    private RectF imageRect;

    // 托管的 View 对象
    public View hostView;

    // View 坐标系下的图片的裁剪缩小后的显示范围
    public Rect drawRect;

    /**
     * Smallest width or height, in pixels converted from 80dp, that adjustEdge lets an edge drag
     * leave behind.
     */
    private int minSize = 0;

    /**
     * Width divided by height of the crop rectangle passed to initialize; resizeCrop uses it to
     * couple dx and dy when the ratio is kept.
     */
    private float aspectRatio;

    private boolean maintainAspectRatio = false;

    /**
     * Circle mode draws and hit-tests a circle inside drawRect, and initialize forces the aspect
     * ratio to be kept.
     */
    private boolean circle = false;

    public enum ModifyMode {
        None, Move, Grow
    }

    /**
     * Puts the host view on a software layer and converts the 80dp minimum crop size to pixels for
     * the device density.
     */
    public HighlightView(View ctx) {
        hostView = ctx;
        ctx.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        minSize = Utils.dip2px(hostView.getContext(), 80f);
    }

    // View 坐标系下的显示范围的裁剪坐标
    private Rect getMappedCropRect() {
        // Copies the rectangle so that mapping leaves cropRect unchanged; mapRect then gives the
        // bounding box of the transformed corners, rounded to whole pixels.
        RectF r = new RectF(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom);
        // ZoomViewMatrix 从左上角原点开始
        imageMatrix.mapRect(r);
        return new Rect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
    }

    private final Paint focusedOutsidePaint = new Paint();
    private final Paint outsidePaint = new Paint();
    private final Paint borderPaint = new Paint();

    /**
     * Draws eight 50-pixel lines, two per corner, forming L-shaped marks set 5 to 10 pixels
     * outside the rectangle so the 10-pixel stroke sits beyond its edge. It leaves borderPaint at
     * width 10, so callers set it back to 3 before drawing the next outline.
     */
    private void drawHandles(Canvas canvas, Rect mDrawRect) {
        borderPaint.setStrokeWidth(10);
        int left = drawRect.left;
        int top = drawRect.top;

        // 左上角
        canvas.drawLine(left - 10, top - 5, left - 10 + 50, top - 5, borderPaint);
        canvas.drawLine(left - 5, top - 10, left - 5, top - 10 + 50, borderPaint);

        int right = drawRect.right;
        int bottom = drawRect.bottom;
        // 右上角
        canvas.drawLine(right + 10, top - 5, right + 10 - 50, top - 5, borderPaint);
        canvas.drawLine(drawRect.left + drawRect.width() +5, drawRect.top - 10, drawRect.left + drawRect.width() + 5, drawRect.top - 10 + 50, borderPaint);

        //右下角
        canvas.drawLine(right + 5, bottom + 10, right + 5, bottom + 10 - 50, borderPaint);
        canvas.drawLine(right + 10, bottom + 5, right + 10 - 50, bottom + 5, borderPaint);

        // 左下角
        canvas.drawLine(left - 10, bottom + 5, left - 10 + 50, bottom + 5, borderPaint);
        canvas.drawLine(left - 5, bottom + 10, left - 5, bottom + 10 - 50, borderPaint);


    }

    public void draw(Canvas canvas) {
        if (hidden) {
            return;
        }

        // In the focused branch this save is matched by restore before the outline is drawn, so
        // the difference clip limits only the dimming fill and not the border.
        canvas.save();
        Path path = new Path();
        // Unfocused: plain outline and corner handles, with no dimmed surround.
        if (!getFocused()) {
            canvas.drawRect(drawRect, borderPaint);
            drawHandles(canvas, drawRect);
            borderPaint.setStrokeWidth(3);
        } else {
            // The whole visible area of the host view, filled wherever the clip allows.
            Rect viewDrawingRect = new Rect();
            hostView.getDrawingRect(viewDrawingRect);

            if (circle) {
                float width = drawRect.width();
                float height = drawRect.height();

                // The circle is centred on drawRect, and its radius is half of drawRect's width.
                path.addCircle(drawRect.left + (width / 2), drawRect.top + (height / 2), width / 2, Path.Direction.CW);


            } else {
                path.addRect(new RectF(drawRect), Path.Direction.CW);
                drawHandles(canvas, drawRect);
                borderPaint.setStrokeWidth(3);
            }
            // 裁剪区外的区域实心半透外颜色
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawRect(viewDrawingRect, getFocused() ? focusedOutsidePaint: outsidePaint);
            canvas.restore();
            canvas.drawPath(path, borderPaint);
        }
    }

    // 图片裁剪区域的坐标（原图坐标系）
    public Rect getCropBounds() {
        // The casts truncate toward zero, unlike the rounding used for the view mapping.
        return new Rect((int) cropRect.left, (int) cropRect.top, (int) cropRect.right, (int) cropRect.bottom);
    }

    // 依赖于 View 坐标系的边界点，触摸区域是否包含 resize 的临边
    public int getEdgeAt(float x, float y) {
        // Hit testing works in view coordinates, so the crop rectangle is mapped first and the
        // slop is a 20dp distance in pixels.
        Rect r = getMappedCropRect();
        float touchSlopTolerance = Utils.dip2px(hostView.getContext(), 20);
        int retval = MODIFY_MODE_NONE;  // 1
        // Circle mode returns one side bit plus 1 when the touch lies within the slop of the rim,
        // picking the side from whichever offset from the centre, x or y, is larger. A touch
        // further inside gives move and one further outside gives none, so corners are never
        // reported here.
        if (circle) {
            float xDiff = x - r.centerX();
            float yDiff = y - r.centerY();
            int dist = (int) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
            int cropRadius = drawRect.width() / 2;
            if (Math.abs(dist - cropRadius) <= touchSlopTolerance) {
                if (Math.abs(yDiff) > Math.abs(xDiff)) {
                    if (yDiff < 0) {
                        retval = MODIFY_MODE_TOP | MODIFY_MODE_NONE; // 9.
                    } else {
                        retval = MODIFY_MODE_BOTTOM | MODIFY_MODE_NONE; // 17.
                    }
                } else {
                    if (xDiff < 0) {
                        retval = MODIFY_MODE_LEFT | MODIFY_MODE_NONE; // 3.
                    } else {
                        retval = MODIFY_MODE_RIGHT | MODIFY_MODE_NONE; // 5
                    }
                }
            } else if (dist >= cropRadius) {
                retval = MODIFY_MODE_NONE; // 1
            } else {
                retval = MODIFY_MODE_MOVE; // 32
            }
        } else {
            // An edge only counts when the touch also lies within the rectangle's span widened by
            // the slop, so points far along an edge's extension are ignored.
            boolean verticalCheck = (y >= r.top - touchSlopTolerance) && (y < r.bottom + touchSlopTolerance);
            boolean horizCheck = (x >= r.left - touchSlopTolerance) && (x < r.right + touchSlopTolerance);
            // Bits are OR'ed independently, so a corner press sets two of them. Example with a
            // 20-pixel slop and r = (100,100,300,300): a touch at (105,110) sets LEFT and TOP,
            // giving 1|2|8 = 11, the top-left case in adjustEdge. A rectangle narrower than twice
            // the slop can get both LEFT and RIGHT, a mask that no adjustEdge branch matches.
            if ((Math.abs(r.left - x) < touchSlopTolerance) && verticalCheck) {
                retval |= MODIFY_MODE_LEFT; // 2
            }
            if ((Math.abs(r.right - x) < touchSlopTolerance) && verticalCheck) {
                retval |= MODIFY_MODE_RIGHT;  // 4
            }
            if ((Math.abs(r.top - y) < touchSlopTolerance) && horizCheck) {
                retval |= MODIFY_MODE_TOP;   // 8
            }
            if ((Math.abs(r.bottom - y) < touchSlopTolerance) && horizCheck) {
                retval |= MODIFY_MODE_BOTTOM; // 16
            }
            // An inside touch becomes move (32) only when no edge bit was added; an outside touch
            // keeps 1.
            if (retval == MODIFY_MODE_NONE && r.contains((int) x, (int) y)) {
                retval = MODIFY_MODE_MOVE;
            }
        }
        return retval;
    }

    // 调整边界，dx dy 是图片坐标系的图片偏移，edge 是 View 坐标系的点击边界类型
    // edge:左(2)右(4)上(8)下(16)，可以结合，并总带有 1 位。
    private void adjustEdge(RectF r, float dx, float dy, int edge) {
        // Each branch matches the whole mask exactly and moves only the named edges. A change is
        // dropped entirely when the new width or height would not exceed minSize. resizeCrop
        // passes negated growth amounts, so subtracting from right or bottom and adding to left or
        // top all enlarge the rectangle for positive growth.
        if (edge == (MODIFY_MODE_BOTTOM | MODIFY_MODE_NONE)) {
            if (r.bottom - dy - r.top > minSize) {
                r.set(r.left, r.top, r.right, r.bottom - dy);
            }
        } else if (edge == (MODIFY_MODE_TOP | MODIFY_MODE_NONE)) {
            if (r.bottom - dy - r.top > minSize) {
                r.set(r.left, r.top + dy, r.right, r.bottom);
            }
        } else if (edge == (MODIFY_MODE_RIGHT | MODIFY_MODE_NONE)) {
            if (r.right - dx - r.left > minSize) {
                r.set(r.left, r.top, r.right - dx, r.bottom);
            }
        } else if (edge == (MODIFY_MODE_LEFT | MODIFY_MODE_NONE)) {
            if (r.right - dx - r.left > minSize) {
                r.set(r.left + dx, r.top, r.right, r.bottom);
            }
        } else if (edge == (MODIFY_MODE_TOP | MODIFY_MODE_LEFT | MODIFY_MODE_NONE)) {// 左上
            if (r.right - r.left - dx > minSize && r.bottom - r.top - dy > minSize) {
                r.set(r.left + dx, r.top + dy, r.right, r.bottom);
            }
        } else if (edge == (MODIFY_MODE_TOP | MODIFY_MODE_RIGHT | MODIFY_MODE_NONE)) {// 右上
            if (r.right - dx - r.left > minSize && r.bottom - r.top - dy > minSize) {
                r.set(r.left, r.top + dy, r.right - dx, r.bottom);
            }
        } else if (edge == (MODIFY_MODE_BOTTOM | MODIFY_MODE_LEFT | MODIFY_MODE_NONE)) {// 左下
            if (r.right - dx - r.left > minSize && r.bottom - r.top - dy > minSize) {
                r.set(r.left + dx, r.top, r.right, r.bottom - dy);
            }
        } else if (edge == (MODIFY_MODE_BOTTOM | MODIFY_MODE_RIGHT | MODIFY_MODE_NONE)) {// 右下
            if (r.right - dx - r.left > minSize && r.bottom - r.top - dy > minSize) {
                r.set(r.left, r.top, r.right - dx, r.bottom - dy);
            }
        }
    }

    /**
     * dx and dy are growth amounts in image coordinates, positive to enlarge the dragged edges;
     * handleMotion has already flipped the sign for left and top drags.
     */
    public void resizeCrop(float dx, float dy, int edge) {
        // With a kept ratio the non-zero delta drives the other one, horizontal first; for
        // example, ratio 2 and dx 40 give dy 20.
        if (maintainAspectRatio) {
            if (dx != 0) {
                dy = dx / aspectRatio;
            } else if (dy != 0) {
                dx = dy * aspectRatio;
            }
        }
        RectF resultCropRect = new RectF(cropRect);
        // 越出了左右边界
        if (dx > 0f && resultCropRect.width() + 2 * dx > imageRect.width()) {
            dx = (imageRect.width() - resultCropRect.width()) / 2f;
            if (maintainAspectRatio) {
                dy = dx / aspectRatio;
            }
        }
        // 越出上下边界
        if (dy > 0f && resultCropRect.height() + 2 * dy > imageRect.height()) {
            dy = (imageRect.height() - resultCropRect.height()) / 2f;
            if (maintainAspectRatio) {
                dx = dy * aspectRatio;
            }
        }

        adjustEdge(resultCropRect, -dx, -dy, edge);

        // 最小宽
        float widthCap = 25;
        if (resultCropRect.width() < widthCap) {
            resultCropRect.inset(-(widthCap - resultCropRect.width()) / 2f, 0);
        }

        // 最小高
        float heightCap = maintainAspectRatio ? (widthCap / aspectRatio) : widthCap;
        if (resultCropRect.height() < heightCap) {
            resultCropRect.inset(0, -(heightCap - resultCropRect.height()) / 2f);
        }

        // 校正左右边界
        if (resultCropRect.left < imageRect.left) {
            resultCropRect.offset(imageRect.left - resultCropRect.left, 0);
        } else if (resultCropRect.right > imageRect.right) {
            resultCropRect.offset(-(resultCropRect.right - imageRect.right), 0);
        }

        // 校正上下边界
        if (resultCropRect.top < imageRect.top) {
            resultCropRect.offset(0, imageRect.top - resultCropRect.top);
        } else if (resultCropRect.bottom > imageRect.bottom) {
            resultCropRect.offset(0, -(resultCropRect.bottom - imageRect.bottom));
        }

        // Writes into the shared cropRect object, then refreshes the view-space rectangle and
        // repaints the whole host view.
        cropRect.set(resultCropRect);
        drawRect = getMappedCropRect();
        hostView.invalidate();
    }

    /**
     * Every mask from getEdgeAt except move carries this bit, which is why adjustEdge compares
     * against combinations that include it.
     */
    public static final int MODIFY_MODE_NONE = 1;
    public static final int MODIFY_MODE_LEFT = 1 << 1; // 2
    public static final int MODIFY_MODE_RIGHT = 1 << 2; // 4
    public static final int MODIFY_MODE_TOP = 1 << 3; // 8
    public static final int MODIFY_MODE_BOTTOM = 1 << 4; // 16
    public static final int MODIFY_MODE_MOVE = 1 << 5; // 32

    /**
     * dx and dy are view-pixel drag deltas, scaled by the crop's size in image coordinates over
     * its mapped size in view coordinates. Example: a crop 400 wide in the image, drawn 200 pixels
     * wide, turns a 10-pixel drag into 20 image units.
     */
    public void handleMotion(int edge, float dx, float dy) {
        Rect r = getMappedCropRect();
        if (edge == MODIFY_MODE_NONE) {
            return;
        } else if(edge == MODIFY_MODE_MOVE) {
            // 将 View 坐标系移动的点映射到图片坐标系，计算出偏移量；
            moveBy(dx * (cropRect.width() / r.width()),
                    dy * (cropRect.height() / r.height()));
        } else {
            // 图片缩放：只保留所拖动边界方向上的偏移
            if ((edge & (MODIFY_MODE_LEFT | MODIFY_MODE_RIGHT)) == 0) {
                dx = 0;
            }
            if ((edge & (MODIFY_MODE_TOP | MODIFY_MODE_BOTTOM)) == 0) {
                dy = 0;
            }
            float xDelta = dx * (cropRect.width() / r.width());
            float yDelta = dy * (cropRect.height() / r.height());
            // 拖动左、上边界时，偏移方向与放大方向相反
            resizeCrop(((edge & MODIFY_MODE_LEFT) != 0 ? -1 : 1) * xDelta,
                    ((edge & MODIFY_MODE_TOP) != 0 ? -1 : 1) * yDelta, edge);
        }
    }

    public boolean getFocused() {
        return focused;
    }

    public void updateDisplayRect() {
        drawRect = getMappedCropRect();
    }

    /**
     * Shifts by image-coordinate deltas, then pushes the rectangle back by however far it crossed
     * the left/top bounds and then the right/bottom bounds, keeping its size.
     */
    public void moveBy(float dx, float dy) {
        Rect invalRect = new Rect(drawRect);

        cropRect.offset(dx, dy);
        cropRect.offset(Math.max(0, imageRect.left - cropRect.left),
                        Math.max(0, imageRect.top - cropRect.top));

        cropRect.offset(Math.min(0, imageRect.right - cropRect.right),
                        Math.min(0, imageRect.bottom - cropRect.bottom));

        drawRect = getMappedCropRect();
        invalRect.union(drawRect);
        // Invalidates the union of the old and new positions grown by 10 pixels, so the handles
        // drawn just outside drawRect are repainted too.
        invalRect.inset(-10, -10);

        hostView.invalidate(invalRect);
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void invalidateView() {
        hostView.invalidate();
    }

    /**
     * Circle mode forces the ratio to be kept. The matrix and image bounds are copied, but
     * cropRect is stored as given, so later moves and resizes change the caller's RectF. The
     * aspect ratio is fixed here from that initial rectangle.
     */
    public void initialize(Matrix m, Rect imageRect, RectF cropRect, boolean circle, boolean maintainAspectRatio) {
        boolean useCircle = circle;
        boolean useMaintainAspectRatio = maintainAspectRatio;
        if (useCircle) {
            useMaintainAspectRatio = true;
        }

        imageMatrix = new Matrix(m);
        this.cropRect = cropRect;
        this.imageRect = new RectF(imageRect);

        this.maintainAspectRatio = useMaintainAspectRatio;
        this.circle = useCircle;
        this.aspectRatio = this.cropRect.width() / this.cropRect.height();

        drawRect = getMappedCropRect();

        // Both outside paints are the same translucent grey, so the focused and unfocused fills
        // look alike.
        focusedOutsidePaint.setARGB(125, 50, 50, 50);
        outsidePaint.setARGB(125, 50, 50, 50);

        borderPaint.setStrokeWidth(3);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.parseColor("#26a6d1"));

        afterSetup();
    }

    private void afterSetup() {
    }
}
