/*
 * Draws a thin divider: a plain View with a fixed background color whose thickness along one axis
 * is pinned to a dimension resource, while the other axis follows normal layout rules. Every
 * constructor goes through initView, which reads the thickness and, when XML attributes are
 * present, the orientation. onMeasure then applies that thickness to the height for horizontal
 * lines or to the width for vertical ones.
 */
package cn.vallanor.smart.remote.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.pritevio.smart.remote.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LineView extends View {

    public static final int Horizontal = 0;
    public static final int Vertical = 1;
    private int mSize = 0;
    private int mOrientation = Horizontal;
    private Context mContext;

    public LineView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * The one-argument constructor passes null attrs, so such views keep the field default
     * orientation, Horizontal.
     */
    private void initView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        mContext = ctx;
        mSize = ctx.getResources().getDimensionPixelOffset(R.dimen.line_view_size);
        setBackgroundColor(Color.parseColor("#eeeeee"));

        if (attrs == null) {
            return;
        }
        final TypedArray a = ctx.obtainStyledAttributes(attrs, R.styleable.LineView, defStyleAttr, 0);
        // When the attribute is absent from XML, the orientation falls back to Horizontal.
        int orientation = a.getInt(R.styleable.LineView_lineViewOrientation, Horizontal);
        setOrientation(orientation);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only Horizontal pins the height; any other value, not just Vertical, takes the else
        // branch and pins the width. For example, with mSize 2 px and a match_parent width, a
        // horizontal line measures exactly 2 px tall and as wide as its parent allows.
        if (mOrientation == Horizontal) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mSize, MeasureSpec.EXACTLY);
        } else {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(mSize, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Orientation
    public void setOrientation(int orientation) {
        mOrientation = orientation;
        // The pinned axis is chosen in onMeasure, so a new layout pass is needed for a changed
        // orientation to take effect.
        requestLayout();
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface Orientation {
    }
}
